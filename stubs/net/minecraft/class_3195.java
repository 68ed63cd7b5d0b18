// Stand-in for Structure.
package net.minecraft;

public class class_3195 {
    private final class_6885<class_1959> biomes;
    public class_3195(class_6885<class_1959> biomes) { this.biomes = biomes; }
    public class_6885<class_1959> method_41607() { return biomes; }
}
