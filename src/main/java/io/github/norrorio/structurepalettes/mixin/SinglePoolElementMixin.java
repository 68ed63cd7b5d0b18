/*
 * Adds HasLocation to class_3781 with a Mixin accessor, so getLocation returns the private
 * location field, Either a class_2960 or a class_3499.
 */
package io.github.norrorio.structurepalettes.mixin;

import com.mojang.datafixers.util.Either;

import io.github.norrorio.structurepalettes.interfaces.HasLocation;

import net.minecraft.class_2960;
import net.minecraft.class_3499;
import net.minecraft.class_3781;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_3781.class)
public abstract class SinglePoolElementMixin
                implements HasLocation {
    @Override
    @Accessor("location")
    public abstract Either<class_2960, class_3499> getLocation();
}
