/*
 * Mod entry point for the client-side model editor. The constructor hooks lifecycle listeners,
 * attaches the `Registry` deferred registers to the mod bus, and subscribes this instance to the
 * game event bus. Client setup registers the editor key binding and creates the
 * `vincel_models/to_load/mdl.java` path. It also binds the renderer for the test tile entity.
 * After that, each key event can open the editor screen when no screen or only the main menu is
 * showing.
 */
package tfc.vincel;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.glfw.GLFW;

import tfc.vincel.Preview.RendererBlock;

@Mod("vincel")
public class Vincel
{
	public static final Logger LOGGER = LogManager.getLogger();
	
	public static String ModID = "vincel";
	/**
	 * These three paths stay null until `doClientStuff` runs.
	 */
	public static File dir;
	public static File dirLoad;
	public static File fileLoad;
	
	public Vincel()
	{
		final IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		
		// Register the setup method for modloading
		modEventBus.addListener(this::setup);
		// Register the enqueueIMC method for modloading
		modEventBus.addListener(this::enqueueIMC);
		// Register the processIMC method for modloading
		modEventBus.addListener(this::processIMC);
		// Register the doClientStuff method for modloading
		modEventBus.addListener(this::doClientStuff);
		
		// Attaching each deferred register to the mod bus is what makes the entries declared in
		// `Registry` get created.
		Registry.ITEMS.register(modEventBus);
		// Register the tileEntities Registry
		Registry.TILE_ENTITIES.register(modEventBus);
		// Register the blocks Registry
		Registry.BLOCKS.register(modEventBus);
		
		// Register ourselves for server and other game events we are interested in
		MinecraftForge.EVENT_BUS.register(this);
	}
	
	private void setup(final FMLCommonSetupEvent event)
	{
	}
	
	/**
	 * Registered with the client in doClientStuff. keyPress compares against the binding's current
	 * key, not the default G.
	 */
	public static KeyBinding key = new KeyBinding("Open model editor", GLFW.GLFW_KEY_G, "Vincel");
	
	private void doClientStuff(final FMLClientSetupEvent event)
	{
		ClientRegistry.registerKeyBinding(key);
		// All three paths hang off the directory held in the Minecraft instance's `field_71412_D`.
		dir = new File(event.getMinecraftSupplier().get().field_71412_D+File.separator+"vincel_models");
		dirLoad = new File(event.getMinecraftSupplier().get().field_71412_D+File.separator+"vincel_models"+File.separator+"to_load");
		fileLoad = new File(event.getMinecraftSupplier().get().field_71412_D+File.separator+"vincel_models"+File.separator+"to_load"+File.separator+"mdl.java");
		// The directories are created before the file, since `createNewFile` fails without its
		// parent. Failures there are silently ignored.
		if(!dir.exists())dir.mkdirs();
		if(!dirLoad.exists())dirLoad.mkdirs();
		try
		{
			if(!fileLoad.exists())fileLoad.createNewFile();
		}catch(Exception ignored){}
		
		
		try
		{
			// The raw `TileEntityType` cast lets the wildcard-typed entry be bound to
			// `RendererBlock`. Any exception during binding is swallowed.
			ClientRegistry.bindTileEntityRenderer((TileEntityType) Registry.TILE_ENTITY.get(), RendererBlock::new);
		}catch(Exception ignored){}
		
	}
	
	private void enqueueIMC(final InterModEnqueueEvent event)
	{
	
	}
	
	private void processIMC(final InterModProcessEvent event)
	{
	
	}
	
	public static net.minecraft.client.gui.screen.Screen currentScreen = null;
	
	@SubscribeEvent
	public void keyPress(InputEvent.KeyInputEvent event)
	{
		// The check only passes with no screen (in game) or the main menu open, so keys typed into
		// other screens never open the editor. The open screen, null in game, is stored in
		// `currentScreen` before being replaced.
		if(Minecraft.func_71410_x().field_71462_r==null||Minecraft.func_71410_x().field_71462_r instanceof MainMenuScreen)
		{
			currentScreen = Minecraft.func_71410_x().field_71462_r;
			int openKey = Vincel.key.getKey().func_197937_c();
			int key = event.getKey();
			
			if(key==openKey)
			{
				// `Screen` here is the unqualified type from this package. Its title is the
				// literal text `vincel.gui.model_editor`.
				Minecraft.func_71410_x().func_147108_a(new Screen(new StringTextComponent("vincel.gui.model_editor")));
			}
		}
	}
	
	/**
	 * This handler is subscribed to every overlay render event but does nothing.
	 */
	@SubscribeEvent
	public void renderOverlay(RenderGameOverlayEvent event)
	{
	}
}
