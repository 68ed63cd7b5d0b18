/*
 * Gives both class_2975 and class_3195 a StructureTransformerProvider implementation. The first
 * call fetches a pool from StructureTransformerManager for the passed id and keeps it. Every call
 * then samples a transformer from that pool for the given biome and random source. When the biome
 * holder has a key, its id is written into the transformer's context.
 */
package io.github.norrorio.structurepalettes.mixin;

import io.github.norrorio.structurepalettes.transformers.StructureTransformer;
import io.github.norrorio.structurepalettes.transformers.StructureTransformerManager;
import io.github.norrorio.structurepalettes.transformers.StructureTransformerProvider;

import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3195;
import net.minecraft.class_5819;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;

@Mixin({class_2975.class, class_3195.class})
public abstract class ConfiguredFeatureMixin implements StructureTransformerProvider {
    // Filled once per instance, so the pool stays bound to whichever identifier the first call
    // passed; later identifiers are not used for lookup.
    private StructureTransformerManager.Pool structureTransformerPool = null;

    @Override
    public StructureTransformer getStructureTransformer(class_2960 featureIdentifier, class_6880<class_1959> biome, class_5819 rng) {
        if(structureTransformerPool == null) {
            structureTransformerPool = StructureTransformerManager.getPool(featureIdentifier);
        }
        var transformer = structureTransformerPool.sample(biome, rng);
        // A null biome skips the context step; a holder without a key also falls back to the plain
        // transformer through orElse.
        if(biome != null) {
            return biome.method_40230().map(k -> transformer.withContext(ctx -> ctx.biome = k.method_29177())).orElse(transformer);
        } else {
            return transformer;
        }
    }
}
