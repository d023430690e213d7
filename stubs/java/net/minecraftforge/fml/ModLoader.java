// Stand-in for Forge's (1.15) mod loader. Among the classes beside META-INF/mods.toml it finds the
// one whose @Mod value is the modId there, constructs it on a bus of its own, creates the registry
// entries in Forge's order (blocks, items, tile entity types), posts the setup events and shows
// the main menu.
package net.minecraftforge.fml;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
    public static void load(File gameDir) throws Exception {
        Minecraft minecraft = new Minecraft(gameDir);
        ClassLoader loader = ModLoader.class.getClassLoader();
        Path toml = Paths.get(loader.getResource("META-INF/mods.toml").toURI());
        // Forge parses mods.toml as TOML and loads every listed mod; this takes only the first
        // modId the regex finds.
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]*)\"").matcher(new String(Files.readAllBytes(toml), StandardCharsets.UTF_8));
        if (!modId.find()) {
            throw new IllegalStateException("no modId in " + toml);
        }
        Path root = toml.getParent().getParent();
        List<Path> classes;
        try (Stream<Path> files = Files.walk(root)) {
            classes = files.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList());
        }
        Class<?> modClass = null;
        for (Path file : classes) {
            String name = root.relativize(file).toString().replace(File.separatorChar, '.');
            Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, loader);
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId.group(1))) {
                modClass = type;
            }
        }
        if (modClass == null) {
            throw new IllegalStateException("no class is @Mod(\"" + modId.group(1) + "\")");
        }
        IEventBus bus = new FMLJavaModLoadingContext(new IEventBus()).getModEventBus();
        modClass.getConstructor().newInstance();
        // Forge posts a Register event for every registry, not only these three.
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.TILE_ENTITIES));
        bus.post(new FMLCommonSetupEvent());
        bus.post(new FMLClientSetupEvent(() -> minecraft));
        bus.post(new InterModEnqueueEvent());
        bus.post(new InterModProcessEvent());
        minecraft.func_147108_a(new MainMenuScreen());
    }
}
