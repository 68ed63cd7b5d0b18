// Stand-in for ServerChunkManager.
package net.minecraft;

public class class_3215 extends class_2802 {
    public class_7138 method_41248() { return null; }
}
