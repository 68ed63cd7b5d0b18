/*
 * Holds the weighted candidates a block may become and draws one per sample call. Each candidate
 * is an Either: on the left a class_2960 id, or null for a "?" entry; on the right a
 * VirtualIdentifier. fromEntry parses config strings into these, while the public constructor
 * takes ids directly. The Double of each pair is passed as the first argument of
 * WeightedRandomList.add.
 */
package io.github.norrorio.structurepalettes.palettes;

import com.mojang.datafixers.util.Either;

import io.github.norrorio.structurepalettes.config.TargetEntry;
import io.github.norrorio.structurepalettes.utils.WeightedRandomList;

import java.util.Collection;

import net.minecraft.class_2960;
import net.minecraft.class_3545;
import net.minecraft.class_5819;

public class TargetBlock {
    private final WeightedRandomList<Either<class_2960, VirtualIdentifier>> targetBlocks;

    /**
     * Empty list for fromEntry, which fills the field directly.
     */
    private TargetBlock() {
        targetBlocks = new WeightedRandomList<>();
    }

    public TargetBlock(Collection<class_3545<Double, class_2960>> blocks) {
        targetBlocks = new WeightedRandomList<>();
        for(var entry : blocks) {
            targetBlocks.add(entry.method_15442(), Either.left(entry.method_15441()));
        }
    }

    public static TargetBlock fromEntry(TargetEntry entry) {
        TargetBlock targetBlock = new TargetBlock();
        for(var target : entry.targets) {
            // "?" is tested first, so it never reaches VirtualIdentifier.isVirtual or the
            // class_2960 constructor and is stored as a left null.
            if(target.method_15441().equals("?")) {
                targetBlock.targetBlocks.add(target.method_15442(), Either.left(null));
            } else if(VirtualIdentifier.isVirtual(target.method_15441())) {
                targetBlock.targetBlocks.add(target.method_15442(), Either.right(new VirtualIdentifier(target.method_15441())));
            } else {
                targetBlock.targetBlocks.add(target.method_15442(), Either.left(new class_2960(target.method_15441())));
            }
        }
        return targetBlock;
    }

    public Either<class_2960, VirtualIdentifier> sample(class_5819 rng) {
        return targetBlocks.sample(rng);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for(Either<class_2960, VirtualIdentifier> entry : targetBlocks) {
            if(!first) builder.append(", ");
            first = false;
            // Both sides print "?" for null, weights are left out, and entries are joined with a
            // comma and a space; a "?" target and an id "a:b" give "?, " followed by that id's own
            // text.
            builder.append(entry.<String>map(id -> id == null ? "?" : id.toString(), id -> id == null ? "?" : id.toString()));
        }
        return builder.toString();
    }
}
