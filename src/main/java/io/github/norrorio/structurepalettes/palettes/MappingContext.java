/*
 * Mutable holder of four class_2960 ids, each null until set; the copy constructor copies the four
 * references field by field.
 */
package io.github.norrorio.structurepalettes.palettes;

import net.minecraft.class_2960;

public class MappingContext {
    public class_2960 feature = null;
    public class_2960 piece = null;
    public class_2960 biome = null;
    public class_2960 poolelement = null;

    public MappingContext() {}

    public MappingContext(MappingContext ctx) {
        this.feature = ctx.feature;
        this.piece = ctx.piece;
        this.biome = ctx.biome;
        this.poolelement = ctx.poolelement;
    }
}
