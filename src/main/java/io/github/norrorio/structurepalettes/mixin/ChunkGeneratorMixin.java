/*
 * Widens the biomes a structure may start in by rewriting a local of class_2794's
 * trySetStructureStart as it is stored. The structure's id is looked up in
 * StructureTransformerManager for extra biome ids. Each id is resolved against the live biome
 * registry, and the hits are put ahead of the original entries to form a new set. The result is
 * stored on the structure through HasModifiedBiomeList. The lookup only runs while that stored
 * list is null.
 */
package io.github.norrorio.structurepalettes.mixin;

import io.github.norrorio.structurepalettes.interfaces.HasModifiedBiomeList;
import io.github.norrorio.structurepalettes.transformers.StructureTransformerManager;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.class_1959;
import net.minecraft.class_2794;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_5138;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_7059;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_2794.class)
public class ChunkGeneratorMixin {
    /**
     * At STORE, the handler gets the value being written as its first parameter, then the target
     * method's leading arguments in order, and whatever it returns is what actually gets stored.
     */
    @ModifyVariable(method = "trySetStructureStart(Lnet/minecraft/structure/StructureSet$WeightedEntry;Lnet/minecraft/world/gen/StructureAccessor;Lnet/minecraft/registry/DynamicRegistryManager;Lnet/minecraft/world/gen/noise/NoiseConfig;Lnet/minecraft/structure/StructureTemplateManager;JLnet/minecraft/world/chunk/Chunk;Lnet/minecraft/util/math/ChunkPos;Lnet/minecraft/util/math/ChunkSectionPos;)Z", at=@At("STORE"))
    public class_6885<class_1959> modifyStructureBiomes(class_6885<class_1959> biomes, class_7059.class_7060 weightedEntry, class_5138 structureAccessor, class_5455 dynamicRegistryManager) {
        class_3195 structure = weightedEntry.comp_512().comp_349();
        // Structures not implementing HasModifiedBiomeList pass through with the original set.
        if(structure instanceof HasModifiedBiomeList modifiedBiomes) {
            if(modifiedBiomes.getModifiedBiomeList() == null) {
                // Requires the entry to carry a registry key, since .get() is called on it
                // directly; its id is what the manager is queried with.
                class_2960 structureId = weightedEntry.comp_512().method_40230().get().method_29177();
                // A one-element array because the lambda below may only capture effectively final
                // locals, yet it must record that some biome resolved.
                boolean modified[] = {false};
                List<class_6880<class_1959>> entries = new LinkedList<>();
                for(var biomeId : StructureTransformerManager.getAdditionalBiomes(structureId)) {
                    class_5321<class_1959> biomeKey = class_5321.method_29179(class_7924.field_41236, biomeId);
                    // Ids absent from the registry are skipped silently, so a config naming an
                    // unknown biome adds nothing instead of failing.
                    dynamicRegistryManager.method_30530(class_7924.field_41236).method_40264(biomeKey).ifPresent(entry -> {
                        entries.add(entry);
                        modified[0] = true;
                    });
                }
                // Example: extra ids [a, b] where only b is registered gives [b, then the original
                // entries]; with neither registered, biomes is left untouched.
                if(modified[0]) {
                    entries.addAll(biomes.method_40239().toList());
                    biomes = class_6885.method_40242(entries);
                }
                // Stored even when nothing was added, so the non-null value marks this structure
                // as processed and the registry lookups are not repeated.
                modifiedBiomes.setModifiedBiomeList(biomes);
            }
        }
        return biomes;
    }
}
