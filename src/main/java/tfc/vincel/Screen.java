/*
 * Edits a model built from four-vertex textured quads in a Minecraft GUI and saves it to a file.
 * Each render call rebuilds a TexturedModel from the static quads list and draws the previous
 * screen behind this one. It then draws the panel, the rotated and scaled model and an optional
 * grid, followed by controls that read and write the quad holding the selected vertex
 * (selectedVertex / 4). The input handlers only set shared fields (leftDown, lastPressActivity,
 * rotation, scale, modifier flags and the typed texture name), and the next render call acts on
 * them.
 */
package tfc.vincel;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Date;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

import org.lwjgl.glfw.GLFW;

import tfc.dynamic_rendering.API.ModelAcessesor;
import tfc.dynamic_rendering.API.QuadAccessor;
import tfc.dynamic_rendering.API.Stringify;
import tfc.dynamic_rendering.API.TextureWrapper;
import tfc.dynamic_rendering.API.TexturedModel;
import tfc.dynamic_rendering.API.TexturedQuad;
import tfc.dynamic_rendering.API.Vec3d;
import tfc.dynamic_rendering.API.WrapperModifier;
import tfc.vincel.Utils.ItemModelReader;

public class Screen extends net.minecraft.client.gui.screen.Screen {

    /**
     * Both textures are drawn as a 248 by 166 region centred on the screen; the overlay goes on
     * top of the model at z 256.
     */
    private static final ResourceLocation DEMO_BACKGROUND_LOCATION = new ResourceLocation("vincel:textures/gui/demo_background.png");
    private static final ResourceLocation DEMO_BACKGROUND_OVERLAY_LOCATION = new ResourceLocation("vincel:textures/gui/demo_background_overlay.png");

    public Screen(ITextComponent titleIn) {
        super(titleIn);
    }

    protected void init() {
    }

    /**
     * Centres the 248 by 166 panel: for a 400 by 300 screen, i = 76 and j = 67. The model is drawn
     * at panel offset (60, 70) and z 128, rotated by xRot then yRot and scaled by scale, so drag
     * and scroll input show up here. Any exception skips the rest of the drawing.
     */
    public void renderBackground() {
        RenderSystem.pushMatrix();
        try {
            RenderSystem.translatef(0, 0, 0);
            RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
            int i = (this.width - 248) / 2;
            int j = (this.height - 166) / 2;
            this.minecraft.func_110434_K().func_110577_a(DEMO_BACKGROUND_LOCATION);
            this.blit(i, j, 0, 0, 248, 166);
            // The panel's matrix is closed and a new one opened, so the model's translation and
            // rotation do not apply to the panel image.
            RenderSystem.popMatrix();
            RenderSystem.pushMatrix();
            RenderSystem.translatef(i + 60, j + 70, 128);
            RenderSystem.rotatef(xRot, 1, 0, 0);
            RenderSystem.rotatef(yRot, 0, 1, 0);
            RenderHelper.func_227780_a_();
            RenderSystem.scaled(scale, scale, scale);
            RendererWrapper.RenderModelIntoGUI(model);
            RenderHelper.func_74518_a();
            // Texturing stays off while the grid is drawn, so its blits come out as flat
            // translucent lines; it is turned back on before the overlay.
            RenderSystem.disableTexture();
            RenderSystem.translatef(8, -7.5f, 0);
            if (showGrid) {
                RenderSystem.rotatef(90f, 1, 0, 0);
                RenderSystem.pushMatrix();
                // Scaling x by 1/6 turns each blit at x * 6 into a line at x model units, 1/6 unit
                // wide; with x from 0 to 16 that gives 17 lines one unit apart across 16 units.
                RenderSystem.scalef(1f / 6f, 1f, 1);
                RenderSystem.color4f(0.2f, 0.2f, 0.2f, 0.2f);
                for (int x = 0; x <= 16; x++) {
                    this.blit(x * 6, 0, 0, 0, 1, 16);
                }
                RenderSystem.clearCurrentColor();
                RenderSystem.popMatrix();

                // The second set is rotated a quarter turn about z and offset by -16, so its 17
                // lines cross the first set; its scale is undone by the pop that follows the grid.
                RenderSystem.rotatef(90, 0, 0, 1);
                RenderSystem.scalef(1f / 6f, 1f, 1);
                RenderSystem.color4f(0.2f, 0.2f, 0.2f, 0.2f);
                for (int x = 0; x <= 16; x++) {
                    this.blit(x * 6, -16, 0, 0, 1, 16);
                }
                RenderSystem.clearCurrentColor();
            }
            RenderSystem.color4f(1f, 1f, 1f, 1f);
            RenderSystem.enableTexture();
            RenderSystem.popMatrix();

            RenderSystem.pushMatrix();
            // z 256 puts the overlay in front of the model, which was drawn at z 128.
            RenderSystem.translatef(0, 0, 256f);
            this.minecraft.func_110434_K().func_110577_a(DEMO_BACKGROUND_OVERLAY_LOCATION);
            this.blit(i, j, 0, 0, 248, 166);
            RenderSystem.disableDepthTest();
        } catch (Exception err) {
        }
        // Closes the matrix pushed for the overlay; it runs after the catch as well.
        RenderSystem.popMatrix();
    }

    /**
     * Index over all vertices of all quads: quad n holds indices 4n to 4n + 3, so index 6 belongs
     * to the second quad and is shown to the user as 7.
     */
    int selectedVertex = 0;
    /**
     * Debounce clock shared by every control. It starts at construction time, so one-shot buttons
     * do nothing until the first left release sets it to the epoch, and each action sets it to
     * now.
     */
    Date lastPressActivity = new Date();
    /**
     * Amount added or removed by one click on a coordinate or texture arrow; its own arrows keep
     * it at zero or above.
     */
    double stepSize = 1;
    /**
     * Static, so the edited quads stay between instances of this screen. Load Model replaces the
     * list object, while the other buttons change it in place.
     */
    public static ArrayList<TexturedQuad> quads = new ArrayList<>();
    /**
     * Rebuilt from quads at the start of every render call; the coordinate and texture edits go
     * through this model.
     */
    TexturedModel model = new TexturedModel(new TexturedQuad[]{});
    /**
     * Texture name typed by the user or read from the selected quad's sprite; keyPressed applies
     * it to that quad after each key.
     */
    String texture = "";

    @Override
    public void render(int MouseX, int MouseY, float partialTicks) {
        // Seeds a unit square with the full dirt sprite whenever the list is empty, so there is a
        // quad to select at the start of each frame.
        if (quads.isEmpty()) {
            quads.add(new TexturedQuad(new Vec3d(0, 0, 0),
                    new Vec3d(0, 1, 0),
                    new Vec3d(1, 1, 0),
                    new Vec3d(1, 0, 0),
                    new TextureWrapper(0, 0, 16, 16), Minecraft.func_71410_x().func_228015_a_(AtlasTexture.field_110575_b).apply(new ResourceLocation("minecraft:block/dirt"))).setNotPrimary());
        }
        // The local array hides the static field, so from here on Screen.quads names the list and
        // quads the array handed to TexturedModel.
        TexturedQuad[] quads = new TexturedQuad[Screen.quads.size()];
        for (int i = 0; i < Screen.quads.size(); i++) {
            quads[i] = Screen.quads.get(i);
        }
        model = new TexturedModel(quads);
        try {
            // The previous screen is drawn first, at z -128 with depth squeezed to a tenth, behind
            // this panel. It gets mouse (0, 0), so its own hover effects do not follow the cursor.
            if (Vincel.currentScreen != null) {
                RenderSystem.pushMatrix();
                RenderSystem.translatef(0, 0, -128f);
                RenderSystem.scalef(1f, 1f, 0.1f);
                Vincel.currentScreen.render(0, 0, partialTicks);
                RenderSystem.popMatrix();
            }
            renderBackground();
        } catch (Exception err) {
        }
        // Everything after this is lifted to z 256, in front of the model and the previous screen.
        RenderSystem.pushMatrix();
        RenderSystem.translatef(0, 0, 256f);
        try {
            ResourceLocation texture = new ResourceLocation("minecraft:block/dirt");
            // Text origin is 10 right and 8 down from the panel corner; the title is drawn there.
            int i = (this.width - 248) / 2 + 10;
            int j = (this.height - 166) / 2 + 8;
            this.font.func_211126_b(this.title.func_150254_d(), i, j, 2039583);

            RenderSystem.pushMatrix();
            // Controls are drawn at half scale, so positions use i * 2 and j * 2, and hit tests
            // compare MouseX * 2 and MouseY * 2: a cursor at x 200 tests as 400.
            RenderSystem.scalef(0.5f, 0.5f, 0.5f);
            RenderSystem.disableTexture();
            float brightness = 0.6f;
            RenderSystem.color4f(brightness, brightness, brightness, 1);
            try {
                String sprite = QuadAccessor.getTexture(Screen.quads.get(selectedVertex / 4)).toString();
                // Takes the text between the first and last single quote of the sprite's toString
                // as the texture name. A sprite named minecraft:missingno does not overwrite the
                // field, so the typed name stays shown.
                String currentTexture = sprite.substring(sprite.indexOf("'") + 1, sprite.lastIndexOf("'"));
                if (!currentTexture.equals("minecraft:missingno"))
                    this.texture = currentTexture;
                // Grey box behind the name, 3 wider than the func_78256_a value of the text and 12
                // high; with texturing off the blit is a flat fill.
                this.blit(i * 2 + 238, j * 2 + 28, 0, 0, this.font.func_78256_a("" + this.texture + ".png") + 3, 12);
                RenderSystem.enableTexture();
                this.font.func_211126_b(this.texture + ".png", i * 2 + 240, j * 2 + 30, 2039583);
            } catch (Exception err) {
                RenderSystem.enableTexture();
            }
            this.font.func_211126_b("SelectedVertex:", i * 2 + 240, j * 2 + 42, 2039583);

            RenderSystem.disableTexture();
            brightness = 0.6f;
            RenderSystem.color4f(brightness, brightness, brightness, 1);
            this.blit(i * 2 + 320, j * 2 + 40, 0, 0, this.font.func_78256_a("" + (selectedVertex + 1)) + 3, 12);
            // The field is shown one-based; the handler steps the zero-based index, so its clamp
            // keeps it at the first vertex.
            selectedVertex = (int) handleButtons(MouseX, MouseY, i * 2 + 317 + this.font.func_78256_a("" + (selectedVertex + 1)) + 6, j * 2 + 40, selectedVertex, 1, true);
            // Drawn after the buttons, so a changed selection shows in the same frame.
            this.font.func_211126_b("" + (selectedVertex + 1), i * 2 + 322, j * 2 + 42, 2039583);

            int labelX = i * 2 + 240;
            // drawString returns the label's func_78256_a value, so labelX lands just after the
            // label, where the step size arrows go.
            labelX += drawString("Step Size:" + stepSize, labelX, j * 2 + 52, 2039583);

            // Per-click change for the step size: 0.1 by default, 0.001 with shift, 0.0001 with
            // alt and 0.5 with ctrl. With shift and ctrl both held it is 0.1 / 100 * 5 = 0.005.
            double stepAmount = 0.1;
            if (modifs.shift) stepAmount /= 100;
            if (modifs.alt) stepAmount /= 1000;
            if (modifs.ctrl) stepAmount *= 5;

            // Clamped at zero, so the coordinate arrows that use it never swap direction.
            stepSize = handleButtons(MouseX, MouseY, labelX, j * 2 + 52, stepSize, stepAmount, true);

//            Coordinates for the quad
            try {
                int x = i * 2 + 240;
                int y = j * 2 + 64;
                x += drawString("Coords[", x, y, 2039583);
                // Each label advances x by its width plus 8, and the arrows are placed at x - 8,
                // in that gap before the next label.
                x += drawString("x:" + ModelAcessesor.getX(ModelAcessesor.getVector(ModelAcessesor.getQuad(model, selectedVertex / 4), selectedVertex)), x, y, 2039583) + 8;
                // The value is written back every frame even when no arrow was clicked; in that
                // case handleButtons returns the current value rounded to four decimals.
                ModelAcessesor.setVertexPosX(model, selectedVertex / 4, selectedVertex, handleButtons(MouseX, MouseY, x - 8, y, ModelAcessesor.getX(ModelAcessesor.getVector(ModelAcessesor.getQuad(model, selectedVertex / 4), selectedVertex)), stepSize));

                x += drawString("y:" + ModelAcessesor.getY(ModelAcessesor.getVector(ModelAcessesor.getQuad(model, selectedVertex / 4), selectedVertex)), x, y, 2039583) + 8;
                ModelAcessesor.setVertexPosY(model, selectedVertex / 4, selectedVertex, handleButtons(MouseX, MouseY, x - 8, y, ModelAcessesor.getY(ModelAcessesor.getVector(ModelAcessesor.getQuad(model, selectedVertex / 4), selectedVertex)), stepSize));

                x += drawString("z:" + ModelAcessesor.getZ(ModelAcessesor.getVector(ModelAcessesor.getQuad(model, selectedVertex / 4), selectedVertex)), x, y, 2039583) + 8;
                ModelAcessesor.setVertexPosZ(model, selectedVertex / 4, selectedVertex, handleButtons(MouseX, MouseY, x - 8, y, ModelAcessesor.getZ(ModelAcessesor.getVector(ModelAcessesor.getQuad(model, selectedVertex / 4), selectedVertex)), stepSize));
                x--;
                x += drawString("]", x, y, 2039583);
            } catch (Exception err) {
                // Reached when no quad exists for the selected index or an accessor throws. It
                // replaces the rest of the row with a placeholder after "Coords[".
                int x = i * 2 + 240;
                int y = j * 2 + 64;
                drawString("Missing Vertex]", x + this.font.func_78256_a("Coords["), y, 2039583);
            }
//            Texture info for texture mapping
            try {
                int x = i * 2 + 240;
                int y = j * 2 + 76;
                // U, V, width and height are shown as the wrap value / 16 times the sprite's
                // func_94211_a or func_94216_b, but the arrows step and store the raw wrap values.
                TextureAtlasSprite sprite = QuadAccessor.getTexture(ModelAcessesor.getQuad(model, selectedVertex / 4));
                TextureWrapper wrapper = WrapperModifier.getWrap(ModelAcessesor.getQuad(model, selectedVertex / 4));
                x += drawString("Texture[", x, y, 2039583);
                x += drawString("x:" + WrapperModifier.getU(wrapper) / 16 * sprite.func_94211_a(), x, y, 2039583) + 8;
                double u = handleButtons(MouseX, MouseY, x - 8, y, WrapperModifier.getU(wrapper), stepSize);

                x += drawString("y:" + WrapperModifier.getV(wrapper) / 16 * sprite.func_94216_b(), x, y, 2039583) + 8;
                double v = handleButtons(MouseX, MouseY, x - 8, y, WrapperModifier.getV(wrapper), stepSize);

                x += drawString("w:" + WrapperModifier.getWidth(wrapper) / 16 * sprite.func_94211_a(), x, y, 2039583) + 8;
                double w = handleButtons(MouseX, MouseY, x - 8, y, WrapperModifier.getWidth(wrapper), stepSize);

                x += drawString("h:" + WrapperModifier.getHeight(wrapper) / 16 * sprite.func_94216_b(), x, y, 2039583);
                // The height arrows sit right after the label without the gap of 8; the x += 7
                // below leaves room for them before the closing bracket.
                double h = handleButtons(MouseX, MouseY, x, y, WrapperModifier.getHeight(wrapper), stepSize);

                // The wrap is replaced as a whole each frame with the four values, stepped or not.
                WrapperModifier.setWrap(ModelAcessesor.getQuad(model, selectedVertex / 4), new TextureWrapper(u, v, w, h));

                x += 7;
                x += drawString("]", x, y, 2039583);
            } catch (Exception err) {
                int x = i * 2 + 240;
                int y = j * 2 + 76;
                drawString("Missing Vertex]", x + this.font.func_78256_a("Texture["), y, 2039583);
            }

            try {
                int x = i * 2 + 242;
                int y = j * 2 + 88;
                RenderSystem.disableTexture();
                brightness = 0.4f;
                // Hit box is the text width plus 3 wide and 12 high, in half-scale coordinates.
                // Hovering darkens the fill from 0.4 to 0.25.
                if (MouseX * 2 <= x + this.font.func_78256_a("Add Quad") + 3 && MouseX * 2 >= x && MouseY * 2 <= y + 12 && MouseY * 2 >= y) {
                    brightness = 0.25f;
                    // Epoch time means the left button was released and no action has run since.
                    // Setting the clock to now below makes each click act once, however long the
                    // button is held.
                    if (leftDown && lastPressActivity.getTime() == 0) {
                        Screen.quads.add(new TexturedQuad(new Vec3d(0, 0, 0),
                                new Vec3d(0, 1, 0),
                                new Vec3d(1, 1, 0),
                                new Vec3d(1, 0, 0),
                                new TextureWrapper(0, 0, 16, 16), Minecraft.func_71410_x().func_228015_a_(AtlasTexture.field_110575_b).apply(new ResourceLocation("minecraft:block/dirt"))).setNotPrimary());
                        lastPressActivity = new Date();
                    }
                }
                RenderSystem.color4f(brightness, brightness, brightness, 1);
                this.blit(x, y, 0, 0, this.font.func_78256_a("Add Quad") + 3, 12);
                RenderSystem.clearCurrentColor();
                x += drawString("Add Quad", x + 2, y, 2039583) + 4;

                RenderSystem.disableTexture();
                brightness = 0.4f;
                // Shows the one-based number of the selected quad and the total, e.g. "Delete
                // Quad#2/3" for selectedVertex 4 with three quads.
                String text = "Delete Quad#" + (selectedVertex / 4 + 1) + "/" + Screen.quads.size();
                if (MouseX * 2 <= x + this.font.func_78256_a(text) + 3 && MouseX * 2 >= x && MouseY * 2 <= y + 12 && MouseY * 2 >= y) {
                    brightness = 0.25f;
                    // The size check skips deletion when the selection points past the end. If the
                    // list becomes empty, render seeds a new quad on the next frame.
                    if (leftDown && lastPressActivity.getTime() == 0 && Screen.quads.size() > selectedVertex / 4) {
                        lastPressActivity = new Date();
                        Screen.quads.remove(selectedVertex / 4);
                    }
                }
                RenderSystem.color4f(brightness, brightness, brightness, 1);
                this.blit(x, y, 0, 0, this.font.func_78256_a(text) + 3, 12);
                RenderSystem.clearCurrentColor();
                x += drawString(text, x + 2, y, 2039583) + 4;

                RenderSystem.disableTexture();
                brightness = 0.4f;
                text = "Mirror Quad#" + (selectedVertex / 4 + 1) + "/" + Screen.quads.size();
                if (MouseX * 2 <= x + this.font.func_78256_a(text) + 3 && MouseX * 2 >= x && MouseY * 2 <= y + 12 && MouseY * 2 >= y) {
                    brightness = 0.25f;
                    if (leftDown && lastPressActivity.getTime() == 0) {
                        // Rebuilds the quad with its vertices in reverse order 3, 2, 1, 0, which
                        // flips its winding, and keeps its wrap and sprite.
                        TexturedQuad qd = Screen.quads.get(selectedVertex / 4);
                        if (Screen.quads.size() >= selectedVertex / 4) {
                            lastPressActivity = new Date();
                            Screen.quads.set(selectedVertex / 4, new TexturedQuad(
                                    ModelAcessesor.getVector(qd, 3),
                                    ModelAcessesor.getVector(qd, 2),
                                    ModelAcessesor.getVector(qd, 1),
                                    ModelAcessesor.getVector(qd, 0),
                                    WrapperModifier.getWrap(qd),
                                    QuadAccessor.getTexture(qd)));
                        }
                    }
                }
                RenderSystem.color4f(brightness, brightness, brightness, 1);
                this.blit(x, y, 0, 0, this.font.func_78256_a(text) + 3, 12);
                RenderSystem.clearCurrentColor();
                x += drawString(text, x + 2, y, 2039583) + 4;
            } catch (Exception err) {
            }

            try {
                int x = i * 2 + 242;
                int y = j * 2 + 100;
                RenderSystem.disableTexture();
                // The darker fill means the flag is set; hovering swaps the two shades so the
                // button still reacts.
                brightness = QuadAccessor.getTransparency(Screen.quads.get(selectedVertex / 4)) ? 0.25f : 0.4f;
                String text = "Toggle Transparency";
                if (MouseX * 2 <= x + this.font.func_78256_a(text) + 3 && MouseX * 2 >= x && MouseY * 2 <= y + 12 && MouseY * 2 >= y) {
                    brightness = QuadAccessor.getTransparency(Screen.quads.get(selectedVertex / 4)) ? 0.4f : 0.25f;
                    if (leftDown && lastPressActivity.getTime() == 0) {
                        QuadAccessor.setTransparency(Screen.quads.get(selectedVertex / 4), !QuadAccessor.getTransparency(Screen.quads.get(selectedVertex / 4)));
                        lastPressActivity = new Date();
                    }
                }
                RenderSystem.color4f(brightness, brightness, brightness, 1);
                this.blit(x, y, 0, 0, this.font.func_78256_a(text) + 3, 12);
                RenderSystem.clearCurrentColor();
                x += drawString(text, x + 2, y, 2039583) + 4;

                RenderSystem.disableTexture();
                // Same two-shade scheme as the transparency button, here for the primary flag.
                brightness = QuadAccessor.getIsPrime(Screen.quads.get(selectedVertex / 4)) ? 0.25f : 0.4f;
                text = "Toggle Prime";
                if (MouseX * 2 <= x + this.font.func_78256_a(text) + 3 && MouseX * 2 >= x && MouseY * 2 <= y + 12 && MouseY * 2 >= y) {
                    brightness = QuadAccessor.getIsPrime(Screen.quads.get(selectedVertex / 4)) ? 0.4f : 0.25f;
                    if (leftDown && lastPressActivity.getTime() == 0) {
                        QuadAccessor.setPrimary(Screen.quads.get(selectedVertex / 4), !QuadAccessor.getIsPrime(Screen.quads.get(selectedVertex / 4)));
                        lastPressActivity = new Date();
                    }
                }
                RenderSystem.color4f(brightness, brightness, brightness, 1);
                this.blit(x, y, 0, 0, this.font.func_78256_a(text) + 3, 12);
                RenderSystem.clearCurrentColor();
                x += drawString(text, x + 2, y, 2039583) + 4;
            } catch (Exception err) {
            }

            try {
                int x = i * 2 + 242;
                int y = j * 2 + 112;
                RenderSystem.disableTexture();
                brightness = 0.4f;
                String text = "Save Model";
                if (MouseX * 2 <= x + this.font.func_78256_a(text) + 3 && MouseX * 2 >= x && MouseY * 2 <= y + 12 && MouseY * 2 >= y) {
                    brightness = 0.25f;
                    if (leftDown && lastPressActivity.getTime() == 0) {
                        if (!Vincel.dir.exists())
                            Vincel.dir.mkdirs();
                        // Each save writes a new file in Vincel.dir named by the current time in
                        // milliseconds, with a .java extension; write failures are discarded.
                        try (FileWriter writer = new FileWriter(Vincel.dir + File.separator + new Date().getTime() + ".java")) {
                            writer.write(Stringify.toString(model));
                        } catch (Exception err) {
                        }

                        lastPressActivity = new Date();
                    }
                }
                RenderSystem.color4f(brightness, brightness, brightness, 1);
                this.blit(x, y, 0, 0, this.font.func_78256_a(text) + 3, 12);
                RenderSystem.clearCurrentColor();
                x += drawString(text, x + 2, y, 2039583) + 4;

                RenderSystem.disableTexture();
                brightness = 0.4f;
                text = "Load Model";
                if (MouseX * 2 <= x + this.font.func_78256_a(text) + 3 && MouseX * 2 >= x && MouseY * 2 <= y + 12 && MouseY * 2 >= y) {
                    brightness = 0.25f;
                    if (leftDown && lastPressActivity.getTime() == 0) {
                        if (!Vincel.dir.exists())
                            Vincel.dir.mkdirs();
                        try {
                            // Reads from Vincel.fileLoad. A null result or an exception leaves the
                            // current list, while success swaps in the loaded list object.
                            ArrayList<TexturedQuad> qdsNew = Stringify.loadFromFile(Vincel.fileLoad);
                            if (qdsNew != null)
                                Screen.quads = qdsNew;
                        } catch (Exception err) {
                        }
                        lastPressActivity = new Date();
                    }
                }
                RenderSystem.color4f(brightness, brightness, brightness, 1);
                this.blit(x, y, 0, 0, this.font.func_78256_a(text) + 3, 12);
                RenderSystem.clearCurrentColor();
                x += drawString(text, x + 2, y, 2039583) + 4;
            } catch (Exception err) {
            }


            try {
                int x = i * 2 + 242;
                int y = j * 2 + 124;
                RenderSystem.disableTexture();
                brightness = 0.4f;
                String text = "Import Held Item";
                if (MouseX * 2 <= x + this.font.func_78256_a(text) + 3 && MouseX * 2 >= x && MouseY * 2 <= y + 12 && MouseY * 2 >= y) {
                    brightness = 0.25f;
                    if (leftDown && lastPressActivity.getTime() == 0) {

                        ItemModelReader reader = new ItemModelReader();
                        // Passes reader to func_229110_a_ together with the player's held item;
                        // the loop below reads what reader gathered in vertexReaders.
                        Minecraft.func_71410_x().func_175599_af().func_229110_a_(Minecraft.func_71410_x().field_71439_g.func_184614_ca(), ItemCameraTransforms.TransformType.NONE, 0, 0, new MatrixStack(), reader);

                        // Group every four captured vertices into one quad
                        for (ItemModelReader.VertexReader rdr : reader.vertexReaders) {
                            // Vertices are taken four at a time in order. The slots reset for each
                            // reader, so a trailing group of one to three vertices in a reader
                            // adds no quad.
                            ItemModelReader.Vertex vert1 = null;
                            ItemModelReader.Vertex vert2 = null;
                            ItemModelReader.Vertex vert3 = null;
                            ItemModelReader.Vertex vert4 = null;
                            for (ItemModelReader.Vertex vert : rdr.vertices) {
                                if (vert1 == null) {
                                    vert1 = vert;
                                    continue;
                                }
                                if (vert2 == null) {
                                    vert2 = vert;
                                    continue;
                                }
                                if (vert3 == null) {
                                    vert3 = vert;
                                    continue;
                                }
                                if (vert4 == null) {
                                    vert4 = vert;
                                    // An imported quad gets the full 0 to 16 wrap and the dirt
                                    // sprite named by the local texture, not the typed texture
                                    // field.
                                    Screen.quads.add(new TexturedQuad(new Vec3d(vert1.x, vert1.y, vert1.z),
                                            new Vec3d(vert2.x, vert2.y, vert2.z),
                                            new Vec3d(vert3.x, vert3.y, vert3.z),
                                            new Vec3d(vert4.x, vert4.y, vert4.z),
                                            new TextureWrapper(0, 0, 16, 16),
                                            Minecraft.func_71410_x().func_228015_a_(AtlasTexture.field_110575_b).apply(texture)));
                                    vert1 = null;
                                    vert2 = null;
                                    vert3 = null;
                                    vert4 = null;
                                }
                            }
                        }
                        lastPressActivity = new Date();
                    }
                }
                RenderSystem.color4f(brightness, brightness, brightness, 1);
                this.blit(x, y, 0, 0, this.font.func_78256_a(text) + 3, 12);
                RenderSystem.clearCurrentColor();
                x += drawString(text, x + 2, y, 2039583) + 4;
                RenderSystem.disableTexture();
            } catch (Exception err) {
            }

            // Closes the half-scale matrix opened for the controls, before the superclass draws
            // its widgets.
            RenderSystem.popMatrix();
            super.render(MouseX, MouseY, partialTicks);
        } catch (Exception err) {
        }
        // Closes the z 256 matrix; it sits after the catch, so it runs even when the drawing above
        // throws.
        RenderSystem.popMatrix();
    }

    /**
     * Set on left press and cleared on release; buttons and arrows act only while it is true.
     */
    boolean leftDown = false;

    boolean rightDown = false;
    double scale = 1;
    /**
     * Degrees passed to rotatef in renderBackground; xRot starts at -180, a half turn about x.
     */
    float xRot = -180, yRot = 0;

    /**
     * Only records the button state and returns false; the next render call acts on the click.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (button == 0)
            leftDown = true;
        if (button == 1)
            rightDown = true;
        return false;
    }

    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        if (button == 0) {
            // Resets the debounce clock to the epoch. This arms the one-shot buttons and lets the
            // arrows step at once on the next press.
            lastPressActivity = new Date(0);
            leftDown = false;
        }
        if (button == 1)
            rightDown = false;
        return false;
    }

    /**
     * Right-drag turns the model: horizontal movement adds to yRot and vertical movement to xRot,
     * one degree per unit of drag.
     */
    @Override
    public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (button == 1) {
            yRot += dragX;
            xRot += dragY;
        }
        return super.mouseDragged(mouseX, mouseY, button, dragX, dragY);
    }

    /**
     * Does not call the superclass; it puts Vincel.currentScreen, the screen drawn behind this
     * one, into field_71462_r.
     */
    public void onClose() {
        Minecraft.func_71410_x().field_71462_r = Vincel.currentScreen;
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double amount) {

        // One unit of scroll changes the scale by 1/30. The result is held between 0.1 and 4, e.g.
        // 3.99 + 0.0333 becomes 4.
        scale += amount / 30;

        if (scale >= 4)
            scale = 4;
        if (scale <= 0.1)
            scale = 0.1;

        return super.mouseScrolled(mouseX, mouseY, amount);
    }

    /**
     * Held modifier keys, set in keyPressed and cleared in func_223281_a_; they change the step
     * size increment and the characters typed for ';' and '-'.
     */
    Modifiers modifs = new Modifiers();
    /**
     * Toggled by Q while alt is held; decides whether renderBackground draws the grid.
     */
    boolean showGrid = true;

    @Override
    public boolean keyPressed(int key, int scanCode, int modifiers) {
        try {
            // Either alt key sets alt. The release handler clears it again.
            if (key == GLFW.GLFW_KEY_LEFT_ALT || key == GLFW.GLFW_KEY_RIGHT_ALT) {
                modifs.alt = true;
            } else if (key == GLFW.GLFW_KEY_BACKSPACE) {
                // Removes the last typed character. On an empty name the substring call throws,
                // and the outer catch drops the key.
                texture = texture.substring(0, texture.length() - 1);
            } else {
                // While alt is held, keys do not type anything; only Q toggles the grid.
                if (modifs.alt) {
                    if (key == GLFW.GLFW_KEY_Q) {
                        showGrid = !showGrid;
                    }
                } else {
                    // Keys with no name are not typed. The shift and ctrl keys among them set the
                    // flags used for step sizes and character substitution.
                    String text = GLFW.glfwGetKeyName(key, scanCode);
                    if (text == null) {
                        if (GLFW.GLFW_KEY_LEFT_SHIFT == key || GLFW.GLFW_KEY_RIGHT_SHIFT == key) {
                            modifs.shift = true;
                        }
                        if (GLFW.GLFW_KEY_LEFT_CONTROL == key || GLFW.GLFW_KEY_RIGHT_CONTROL == key) {
                            modifs.ctrl = true;
                        }
                    } else {
                        // With shift held, ';' and '-' add ':' and '_', so a namespaced texture
                        // name can be typed.
                        if (key == GLFW.GLFW_KEY_MINUS || key == GLFW.GLFW_KEY_SEMICOLON) {
                            if (key == GLFW.GLFW_KEY_SEMICOLON) {
                                if (modifs.shift) {
                                    texture += ':';
                                } else {
                                    texture += text;
                                }
                            } else {
                                if (modifs.shift) {
                                    texture += '_';
                                } else {
                                    texture += text;
                                }
                            }
                        } else {
                            texture += text;
                        }
                    }
                }
            }
            try {
                // Applies the name to the selected quad after every key, including modifier keys;
                // errors such as a selection past the end are ignored.
                QuadAccessor.setTexture(quads.get(selectedVertex / 4), texture);
            } catch (Exception err) {
            }
        } catch (Exception err) {
        }
        return super.keyPressed(key, scanCode, modifiers);
    }

    @Override
    public boolean func_223281_a_(int keyCode, int scanCode, int modifiers) {
        // Clears the modifier flags that the same keys set in keyPressed.
        if (keyCode == GLFW.GLFW_KEY_LEFT_ALT || keyCode == GLFW.GLFW_KEY_RIGHT_ALT) {
            modifs.alt = false;
        } else if (GLFW.GLFW_KEY_LEFT_SHIFT == keyCode || GLFW.GLFW_KEY_RIGHT_SHIFT == keyCode) {
            modifs.shift = false;
        } else if (GLFW.GLFW_KEY_LEFT_CONTROL == keyCode || GLFW.GLFW_KEY_RIGHT_CONTROL == keyCode) {
            modifs.ctrl = false;
        }
        return super.func_223281_a_(keyCode, scanCode, modifiers);
    }

    /**
     * Draws the text 2 below y and returns its func_78256_a value, which callers add to x to place
     * the next item.
     */
    public int drawString(String string, int x, int y, int color) {
        this.font.func_211126_b(string, x, y + 2, color);
        return this.font.func_78256_a(string);
    }

    /**
     * Forwards the new size to the screen drawn behind, so it lays out for the same window as this
     * one.
     */
    @Override
    public void resize(Minecraft minecraft, int width, int height) {
        if (Vincel.currentScreen != null) {
            Vincel.currentScreen.resize(minecraft, width, height);
        }
        super.resize(minecraft, width, height);
    }

    /**
     * Unclamped form: the value may go below zero.
     */
    public double handleButtons(int mx, int my, int x, int y, double startVal, double stepSize) {
        return handleButtons(mx, my, x, y, startVal, stepSize, false);
    }

    /**
     * Draws a 6 by 12 dark box at (x, y), with an up arrow in its top half and a down arrow in its
     * bottom half. Returns startVal plus or minus stepSize when an arrow is clicked. mx and my are
     * doubled to match the half-scale drawing.
     */
    public double handleButtons(int mx, int my, int x, int y, double startVal, double stepSize, boolean limitToPositive) {
        GlStateManager.func_227621_I_();

        RenderSystem.color4f(0.25f, 0.25f, 0.25f, 1);

        this.blit(x, y, 0, 0, 6, 12);

        float brightness = 0;
        double val = startVal;

        // Each pass draws one row of each arrow. The rows are 5 - k wide (4 down to 0), shifted
        // right by k / 2 and placed k rows above or below y + 5, which forms two triangles.
        for (int k = 1; k <= 5; k++) {

            brightness = 0.6f;
            // Up zone runs from y to y + 5, starting one left of x plus the func_78256_a("")
            // offset, 17 wide. The test repeats in every pass, but after a step lastPressActivity
            // is now, so the 300 ms check allows one step per frame.
            if (mx * 2 <= x + this.font.func_78256_a("") - 1 + 5 + 12 && mx * 2 >= x + this.font.func_78256_a("") - 1 && my * 2 <= (y + 5) && my * 2 >= y) {
                brightness = 0.2f;
                if (leftDown) {
                    brightness = 0.3f;
                    // Steps at once on a fresh press, since a release leaves the clock at the
                    // epoch, then every 300 ms while the button is held.
                    if (lastPressActivity.getTime() + 300 <= new Date().getTime()) {
                        val += stepSize;
                        lastPressActivity = new Date();
                    }
                }
            }
            RenderSystem.color4f(brightness, brightness, brightness, 1);
            this.blit(x + this.font.func_78256_a("") + 1 + k / 2, y + 5 - k, 0, 0, 5 - k, 1);

            brightness = 0.6f;
            // Down zone covers y + 5 to y + 10 and is only 5 wide.
            if (mx * 2 <= x + this.font.func_78256_a("") - 1 + 5 && mx * 2 >= x + this.font.func_78256_a("") - 1 && my * 2 <= y + 5 + 5 && my * 2 >= y + 5) {
                brightness = 0.2f;
                if (leftDown) {
                    brightness = 0.3f;
                    if (lastPressActivity.getTime() + 300 <= new Date().getTime()) {
                        val -= stepSize;
                        lastPressActivity = new Date();

                        // With limitToPositive the value is held at zero: stepping 0.05 down by
                        // 0.1 gives -0.05, which becomes 0.
                        if (val <= 0 && limitToPositive) {
                            val = 0;
                        }
                    }
                }
            }
            RenderSystem.color4f(brightness, brightness, brightness, 1);
            this.blit(x + this.font.func_78256_a("") + 1 + k / 2, y + 5 + k, 0, 0, 5 - k, 1);
        }

        RenderSystem.clearCurrentColor();
        RenderSystem.enableTexture();

        // Rounds to four decimals to drop floating error from repeated steps, e.g. 0.1 + 0.2 =
        // 0.30000000000000004 becomes 0.3. Coordinates written back each frame are rounded this
        // way too.
        val = Math.round(val * 10000) / (double) 10000;

        return val;
    }
}
