package io.github.norrorio.structurepalettes.fabric;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ExampleExpectPlatformImpl {
    /**
     * This is our actual method to {@link io.github.norrorio.structurepalettes.ExampleExpectPlatform#getConfigDirectory()}.
     */
    public static Path getConfigDirectory() {
        // The Fabric loader decides where the config directory is.
        return FabricLoader.getInstance().getConfigDir();
    }
}
