/*
 * Lets an implementer supply the StructureTransformer for a structure id, its biome entry and a
 * random source.
 */
package io.github.norrorio.structurepalettes.transformers;

import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_5819;
import net.minecraft.class_6880;

public interface StructureTransformerProvider {
    StructureTransformer getStructureTransformer(class_2960 featureIdentifier, class_6880<class_1959> biome, class_5819 rng);
}
