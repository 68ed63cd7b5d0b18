// Stand-in for StructureTemplate.
package net.minecraft;

public class class_3499 {}
