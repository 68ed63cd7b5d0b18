// Stand-in for StructureStart.
package net.minecraft;

import java.util.List;

public record class_3449(class_3195 field_16714, class_1923 field_29070, List<class_3443> method_14963) {
    /**
     * Every piece is placed here and the box is ignored; the game places only pieces that
     * intersect the box.
     */
    public void method_14974(class_5281 world, class_5138 accessor, class_2794 generator, class_5819 random, class_3341 box, class_1923 pos) {
        for(var piece : method_14963) piece.method_14931(world);
    }
}
