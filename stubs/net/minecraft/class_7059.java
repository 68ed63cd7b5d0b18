// Stand-in for StructureSet.
package net.minecraft;

public interface class_7059 {
    record class_7060(class_6880<class_3195> comp_512) {}
}
