/*
 * Rewrites block states through an ordered list of palettes, each mapping a source id, or "id in
 * BIOME", to weighted targets. transform looks up the block's registry id once in each palette, in
 * order, so a later palette sees an earlier one's result but a palette never maps its own output
 * again. A target may name a "$" slot instead of a block; map then recurses into that slot's
 * entry, and the draw is cached in slots so each use in this transformer gets the same block.
 */
package io.github.norrorio.structurepalettes.transformers;

import com.mojang.datafixers.util.Either;

import io.github.norrorio.structurepalettes.palettes.MappingContext;
import io.github.norrorio.structurepalettes.palettes.TargetBlock;
import io.github.norrorio.structurepalettes.palettes.VirtualIdentifier;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

/**
 * rng serves every draw; slots is keyed by a slot's target list, not by its name.
 */
public record StructureTransformer(List<Map<String, TargetBlock>> palettes, class_5819 rng, MappingContext context, Map<TargetBlock, Either<class_2960, VirtualIdentifier>> slots) {
    public boolean isNop() {
        return palettes.isEmpty();
    }

    public StructureTransformer withContext(Consumer<MappingContext> modifier) {
        var ctx = new MappingContext(context);
        modifier.accept(ctx);
        // The copy starts with an empty slot map, so its slot draws are made afresh.
        return new StructureTransformer(palettes, rng, ctx, new HashMap<>());
    }

    public class_2680 transform(class_2680 state) {
        for(var palette : palettes) {
            var block = map(palette, class_7923.field_41175.method_10221(state.method_26204()).toString());
            if(block != null) state = block.method_9564();
        }
        return state;
    }

    // Null keeps the block.
    private class_2248 map(Map<String, TargetBlock> palette, String source) {
        // A biome-specific entry wins; without one the plain entry is used, and with neither the
        // block stays.
        var targets = palette.getOrDefault(source + " in " + context.biome, palette.get(source));
        if(targets == null) return null;
        // Example: stone = $wall draws $wall, the recursion looks up "$wall", and because that
        // source is virtual its sample is stored, so every later stone resolves to that same
        // block.
        var target = VirtualIdentifier.isVirtual(source) ? slots.computeIfAbsent(targets, t -> t.sample(rng)) : targets.sample(rng);
        // A null id or a null target keeps the block.
        return target == null ? null : target.map(id -> id == null ? null : class_7923.field_41175.method_10223(id), slot -> map(palette, slot.toString()));
    }
}
