package io.github.norrorio.structurepalettes;

import dev.architectury.injectables.annotations.ExpectPlatform;

import io.github.norrorio.structurepalettes.fabric.ExampleExpectPlatformImpl;

import java.nio.file.Path;

public class ExampleExpectPlatform {
    /**
     * Returns the config directory in a platform independent way.
     * <p>
     * The actual implementation is located in:
     *     {@link io.github.norrorio.structurepalettes.fabric.ExampleExpectPlatformImpl#getConfigDirectory()} for Fabric
     */
    @ExpectPlatform
    @ExpectPlatform.Transformed
    public static Path getConfigDirectory() {
        // The body forwards straight to the Fabric implementation, so this always returns that
        // loader's config directory.
        return ExampleExpectPlatformImpl.getConfigDirectory();
    }
}
