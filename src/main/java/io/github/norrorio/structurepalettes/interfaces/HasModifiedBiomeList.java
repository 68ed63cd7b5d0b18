/*
 * Lets a structure keep the widened biome set that ChunkGeneratorMixin builds; a null result from
 * the getter means none has been stored.
 */
package io.github.norrorio.structurepalettes.interfaces;

import net.minecraft.class_1959;
import net.minecraft.class_6885;

public interface HasModifiedBiomeList {
    void setModifiedBiomeList(class_6885<class_1959> biomes);
    class_6885<class_1959> getModifiedBiomeList();
}
