// Stand-in for the game's (Minecraft 1.15) main class. It loads the mod with the game folder given
// as its argument, then reads device input from standard input, a line each:
//   press KEY / release KEY          GLFW key code
//   down BUTTON X Y / up BUTTON X Y  0 left, 1 right; GUI coordinates
//   drag BUTTON X Y DX DY
//   scroll X Y AMOUNT
//   move X Y
//   hold ITEM                        the player holds the registered item ITEM from then on
// After each line it renders one frame of the open screen at the mouse's position and prints the
// strings drawn in it, joined by " | ", then the number of vertices drawn.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.Vector3d;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    private static int mouseX;
    private static int mouseY;

    public static void main(String[] args) throws Exception {
        ModLoader.load(new File(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            System.out.println(input(line));
        }
    }

    /** Hands one line of input to the game and answers the frame rendered after it. */
    public static String input(String line) {
        Minecraft minecraft = Minecraft.func_71410_x();
        Screen screen = minecraft.field_71462_r;
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "press":
            case "release":
                int key = Integer.parseInt(words[1]);
                int action = words[0].equals("press") ? 1 : 0;
                if (screen != null) {
                    if (action == 1) {
                        screen.keyPressed(key, 0, 0);
                    } else {
                        screen.func_223281_a_(key, 0, 0);
                    }
                }
                MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, 0, action, 0));
                break;
            case "down":
            case "up":
            case "drag":
                int button = Integer.parseInt(words[1]);
                move(words[2], words[3]);
                if (screen != null) {
                    if (words[0].equals("down")) {
                        screen.mouseClicked(mouseX, mouseY, button);
                    } else if (words[0].equals("up")) {
                        screen.mouseReleased(mouseX, mouseY, button);
                    } else {
                        screen.mouseDragged(mouseX, mouseY, button, Double.parseDouble(words[4]), Double.parseDouble(words[5]));
                    }
                }
                break;
            case "scroll":
                move(words[1], words[2]);
                if (screen != null) {
                    screen.mouseScrolled(mouseX, mouseY, Double.parseDouble(words[3]));
                }
                break;
            case "move":
                move(words[1], words[2]);
                break;
            case "hold":
                minecraft.field_71439_g = new ClientPlayerEntity(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[1]))));
                break;
            default:
                return "unknown input: " + line;
        }
        return frame(minecraft);
    }

    private static void move(String x, String y) {
        mouseX = Integer.parseInt(x);
        mouseY = Integer.parseInt(y);
    }

    private static String frame(Minecraft minecraft) {
        List<String> drawn = minecraft.field_71466_p.drawn;
        List<Vector3d> vertices = minecraft.func_228019_au_().func_228487_b_().vertices;
        drawn.clear();
        vertices.clear();
        if (minecraft.field_71462_r != null) {
            minecraft.field_71462_r.render(mouseX, mouseY, 0);
        }
        return String.join(" | ", drawn) + " | vertices: " + vertices.size();
    }
}
