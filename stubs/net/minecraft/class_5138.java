// Stand-in for StructureAccessor.
package net.minecraft;

public class class_5138 {
    public class_3449 start;
}
