/*
 * Fabric entry point: the loader calls onInitialize through ModInitializer, and it only hands off
 * to the shared StructurePalettesMod.init setup.
 */
package io.github.norrorio.structurepalettes.fabric;

import io.github.norrorio.structurepalettes.StructurePalettesMod;

import net.fabricmc.api.ModInitializer;

public class StructurePalettesModFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // Run our common setup.
        StructurePalettesMod.init();
    }
}
