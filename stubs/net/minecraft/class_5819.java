// Stand-in for Random.
package net.minecraft;

public class class_5819 extends java.util.Random {
    public static class_5819 method_43049(long seed) { var random = new class_5819(); random.setSeed(seed); return random; }
    public double method_43058() { return nextDouble(); }
}
