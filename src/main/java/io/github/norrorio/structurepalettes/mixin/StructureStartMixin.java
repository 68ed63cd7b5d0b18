/*
 * Lets a class_3449 place its pieces through a block-rewriting view of the world. A transformer
 * may be handed in through StructureTransformerReceiver. If none is set when place runs, one is
 * chosen then from the structure's StructureTransformerProvider, using the biome at the
 * coordinates from field_29070. When the result is not a nop, the world argument of place is
 * swapped for a StructureWorldAccessProxy carrying it; otherwise the world passes through.
 */
package io.github.norrorio.structurepalettes.mixin;

import io.github.norrorio.structurepalettes.proxy.StructureWorldAccessProxy;
import io.github.norrorio.structurepalettes.transformers.StructureTransformer;
import io.github.norrorio.structurepalettes.transformers.StructureTransformerProvider;
import io.github.norrorio.structurepalettes.transformers.StructureTransformerReceiver;

import java.util.List;

import net.minecraft.class_1923;
import net.minecraft.class_2794;
import net.minecraft.class_2902;
import net.minecraft.class_3195;
import net.minecraft.class_3215;
import net.minecraft.class_3341;
import net.minecraft.class_3443;
import net.minecraft.class_3449;
import net.minecraft.class_5138;
import net.minecraft.class_5281;
import net.minecraft.class_5742;
import net.minecraft.class_5819;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_3449.class)
public abstract class StructureStartMixin implements StructureTransformerReceiver {
    /**
     * Null means no active transformer; only setStructureTransformer assigns it, and it never
     * stores a nop one.
     */
    private StructureTransformer structureTransformer = null;

    @Shadow
    @Final
    private class_1923 field_29070;

    @Shadow public abstract List<class_3443> method_14963();

    @Shadow @Final private class_3195 field_16714;

    @Override
    public void setStructureTransformer(StructureTransformer st) {
        // Null and nop inputs both clear the field, which makes the next place call pick a
        // transformer again.
        if(st != null && !st.isNop()) structureTransformer = st;
        else structureTransformer = null;
    }

    /**
     * At HEAD the single class_5281 parameter is matched by type, so world and localWorld hold the
     * same argument, and the return value replaces it for the rest of place.
     */
    @ModifyVariable(method = "place(Lnet/minecraft/world/StructureWorldAccess;Lnet/minecraft/world/gen/StructureAccessor;Lnet/minecraft/world/gen/chunk/ChunkGenerator;Lnet/minecraft/util/math/random/Random;Lnet/minecraft/util/math/BlockBox;Lnet/minecraft/util/math/ChunkPos;)V", at=@At("HEAD"))
    public class_5281 onPlace(class_5281 world, class_5281 localWorld, class_5138 structureAccessor, class_2794 chunkGenerator, class_5819 random, class_3341 chunkBox, class_1923 chunkPos) {
        // A transformer picked here stays in the field, so later place calls on this start reuse
        // it instead of sampling again.
        if(structureTransformer == null) {
            // A structure with no registry key gets no transformer here, and its world passes
            // through unchanged.
            var optEntry = world.method_30349().method_30530(class_7924.field_41246).method_29113(field_16714);
            optEntry.ifPresent( k -> {
                if(field_16714 instanceof StructureTransformerProvider stProvider) {
                    int x = field_29070.method_33940();
                    int z = field_29070.method_33942();
                    var chunkSource = world.method_8398();
                    int y;
                    // Only a class_3215 source supplies the extra argument method_18028 needs; any
                    // other source falls back to a fixed y of 64.
                    if(chunkSource instanceof class_3215 serverChunkManager) {
                        y = chunkGenerator.method_18028(x, z, class_2902.class_2903.field_13194, world, serverChunkManager.method_41248());
                    } else {
                        y = 64;
                    }
                    var biome = world.method_16359(class_5742.method_33100(x), class_5742.method_33100(y), class_5742.method_33100(z));
                    // Sampling uses the same random passed into place, so it draws from that
                    // source before the pieces are placed.
                    setStructureTransformer(stProvider.getStructureTransformer(k.method_29177(), biome, random));
                }
            });
        }
        // Without a working transformer no proxy is built, and the original world goes on
        // unchanged.
        if(structureTransformer != null && !structureTransformer.isNop()) {
            return new StructureWorldAccessProxy(world, structureTransformer);
        } else {
            return world;
        }
    }
}
