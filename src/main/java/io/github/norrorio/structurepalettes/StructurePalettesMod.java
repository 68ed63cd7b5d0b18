/*
 * Loads structurepalettes.txt from the directory given by ExampleExpectPlatform.getConfigDirectory
 * into StructureTransformerManager; with no file nothing is loaded, and a read or parse failure is
 * printed instead of thrown.
 */
package io.github.norrorio.structurepalettes;

import io.github.norrorio.structurepalettes.transformers.StructureTransformerManager;

import java.io.IOException;
import java.nio.file.Files;

public class StructurePalettesMod {
    public static void init() {
        var configFile = ExampleExpectPlatform.getConfigDirectory().resolve("structurepalettes.txt");
        if(!Files.exists(configFile)) return;
        try {
            StructureTransformerManager.load(Files.readAllLines(configFile));
        } catch(IOException | IllegalArgumentException e) {
            System.out.println("[structurepalettes] Could not load " + configFile + ", " + e.getMessage());
        }
    }
}
