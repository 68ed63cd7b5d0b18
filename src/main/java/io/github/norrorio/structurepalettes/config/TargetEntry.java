/*
 * Carries one config entry as a list of pairs, each a Double and a String target, which
 * TargetBlock.fromEntry turns into sampled blocks.
 */
package io.github.norrorio.structurepalettes.config;

import java.util.List;

import net.minecraft.class_3545;

public class TargetEntry {
    public final List<class_3545<Double, String>> targets;

    public TargetEntry(List<class_3545<Double, String>> targets) {
        this.targets = targets;
    }
}
