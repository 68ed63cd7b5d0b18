// Stand-in for NoiseConfig.
package net.minecraft;

public class class_7138 {}
