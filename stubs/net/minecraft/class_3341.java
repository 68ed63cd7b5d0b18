// Stand-in for BlockBox.
package net.minecraft;

public class class_3341 {}
