// Stand-in for BiomeCoords.
package net.minecraft;

public interface class_5742 {
    static int method_33100(int blockCoord) { return blockCoord >> 2; }
}
