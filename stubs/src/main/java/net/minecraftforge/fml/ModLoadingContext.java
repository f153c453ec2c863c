// Stand-in for Forge.
package net.minecraftforge.fml;

import com.moandjiezana.toml.Toml;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;

import java.net.URI;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

public class ModLoadingContext {
    /** Each SERVER config, with its modId. */
    private static final Map<ForgeConfigSpec, String> SERVER_CONFIGS = new HashMap<>();
    private static final Map<String, EventBus> MOD_BUSES = new HashMap<>();
    /** The mod being constructed. */
    private static String activeModId;

    /**
     * A new context on every call; Forge returns one kept per thread.
     */
    public static ModLoadingContext get() {
        return new ModLoadingContext();
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        // Configs of other types are dropped here; Forge registers every type.
        if (type == ModConfig.Type.SERVER) {
            SERVER_CONFIGS.put(spec, activeModId);
        }
    }

    /** Constructs the @Mod class of each modId in a mods.toml and registers its @EventBusSubscriber classes. */
    public static void loadMods() throws Exception {
        for (java.net.URL file : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
            URI uri = file.toURI();
            if (uri.getScheme().equals("jar")) {
                FileSystems.newFileSystem(uri, Collections.emptyMap());
            }
            Path modsToml = Paths.get(uri);
            for (Toml mod : new Toml().read(Files.newBufferedReader(modsToml)).getTables("mods")) {
                MOD_BUSES.put(mod.getString("modId"), new EventBus());
            }
            try (Stream<Path> paths = Files.walk(modsToml.getParent().getParent())) {
                for (Path path : (Iterable<Path>) paths.filter(p -> p.toString().endsWith(".class"))::iterator) {
                    ClassNode node = new ClassNode();
                    new ClassReader(Files.readAllBytes(path)).accept(node, ClassReader.SKIP_CODE);
                    for (AnnotationNode annotation : node.visibleAnnotations == null ? Collections.<AnnotationNode>emptyList() : node.visibleAnnotations) {
                        if (annotation.desc.equals(Type.getDescriptor(Mod.class)) && MOD_BUSES.containsKey(annotation.values.get(1))) {
                            activeModId = (String) annotation.values.get(1);
                            Class.forName(node.name.replace('/', '.')).getConstructor().newInstance();
                        } else if (annotation.desc.equals(Type.getDescriptor(Mod.EventBusSubscriber.class))) {
                            Class<?> subscriber = Class.forName(node.name.replace('/', '.'));
                            Mod.EventBusSubscriber target = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
                            if (MOD_BUSES.containsKey(target.modid())) {
                                (target.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUSES.get(target.modid()) : MinecraftForge.EVENT_BUS).register(subscriber);
                            }
                        }
                    }
                }
            }
        }
    }

    /** At server start, loads each SERVER config and tells its mod. */
    public static void loadServerConfigs(Path world) throws ReflectiveOperationException {
        for (Map.Entry<ForgeConfigSpec, String> config : SERVER_CONFIGS.entrySet()) {
            config.getKey().load(world.resolve("serverconfig").resolve(config.getValue() + "-server.toml"));
            // Posts a bare ModConfigEvent; Forge posts a Loading event that carries the loaded
            // config.
            MOD_BUSES.get(config.getValue()).post(new ModConfig.ModConfigEvent());
        }
    }
}
