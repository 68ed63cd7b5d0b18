// Stand-in for ChunkRegion: one biome; prints each block set as "x y z id".
package net.minecraft;

public record class_3233(class_5455 method_30349, class_6880<class_1959> biome) implements class_5281 {
    public class_2802 method_8398() { return new class_3215(); }
    public class_6880<class_1959> method_16359(int x, int y, int z) { return biome; }
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        System.out.println(pos.x() + " " + pos.y() + " " + pos.z() + " " + class_7923.field_41175.method_10221(state.method_26204()));
        return true;
    }
}
