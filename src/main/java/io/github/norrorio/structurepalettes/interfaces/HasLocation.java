/*
 * Exposes a pool element's location, either a class_2960 or a class_3499, which
 * SinglePoolElementMixin supplies as an accessor.
 */
package io.github.norrorio.structurepalettes.interfaces;

import com.mojang.datafixers.util.Either;

import net.minecraft.class_2960;
import net.minecraft.class_3499;

public interface HasLocation {
    Either<class_2960, class_3499> getLocation();
}
