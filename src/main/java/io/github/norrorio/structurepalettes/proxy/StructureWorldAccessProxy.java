/*
 * Wraps a class_5281 so that block writes pass through a StructureTransformer: method_8652 swaps
 * the state for transformer.transform(state) before delegating, while the other methods shown
 * forward to the wrapped world unchanged. One transformer serves every write made through a proxy,
 * so a choice it caches during one write holds for later writes through the same proxy.
 */
package io.github.norrorio.structurepalettes.proxy;

import io.github.norrorio.structurepalettes.transformers.StructureTransformer;

import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2802;
import net.minecraft.class_5281;
import net.minecraft.class_5455;
import net.minecraft.class_6880;

public class StructureWorldAccessProxy implements class_5281 {
    private final class_5281 world;
    private final StructureTransformer transformer;

    public StructureWorldAccessProxy(class_5281 world, StructureTransformer transformer) {
        this.world = world;
        this.transformer = transformer;
    }

    @Override
    public class_5455 method_30349() {
        return world.method_30349();
    }

    @Override
    public class_2802 method_8398() {
        return world.method_8398();
    }

    @Override
    public class_6880<class_1959> method_16359(int biomeX, int biomeY, int biomeZ) {
        return world.method_16359(biomeX, biomeY, biomeZ);
    }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        return world.method_8652(pos, transformer.transform(state), flags);
    }
}
