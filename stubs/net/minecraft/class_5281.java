// Stand-in for StructureWorldAccess.
package net.minecraft;

/**
 * Only four methods here; the game's StructureWorldAccess declares many more.
 */
public interface class_5281 {
    class_5455 method_30349();
    class_2802 method_8398();
    class_6880<class_1959> method_16359(int x, int y, int z);
    boolean method_8652(class_2338 pos, class_2680 state, int flags);
}
