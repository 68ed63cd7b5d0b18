// Stand-in for StructurePiece: one block.
package net.minecraft;

public record class_3443(class_2338 pos, class_2680 state) {
    public void method_14931(class_5281 world) { world.method_8652(pos, state, 2); }
}
