// Stand-in for ChunkManager.
package net.minecraft;

public class class_2802 {}
