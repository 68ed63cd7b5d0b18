// Stand-in for RegistryKeys.
package net.minecraft;

public interface class_7924 {
    class_5321<class_2378<class_1959>> field_41236 = new class_5321<>(new class_2960("worldgen/biome"));
    class_5321<class_2378<class_3195>> field_41246 = new class_5321<>(new class_2960("worldgen/structure"));
}
