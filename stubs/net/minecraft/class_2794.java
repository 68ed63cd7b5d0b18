// Stand-in for ChunkGenerator: flat, of one biome; a structure is a row of blocks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_2794(class_6880<class_1959> biome, List<class_2248> blocks) {
    public boolean method_41044(class_7059.class_7060 entry, class_5138 accessor, class_5455 registries) {
        class_3195 structure = entry.comp_512().comp_349();
        class_6885<class_1959> biomes = structure.method_41607();
        if(!biomes.method_40241(biome)) return false;
        var pieces = new ArrayList<class_3443>();
        for(var block : blocks) pieces.add(new class_3443(new class_2338(pieces.size(), 64, 0), block.method_9564()));
        accessor.start = new class_3449(structure, new class_1923(0, 0), pieces);
        return true;
    }
    /**
     * Every column is 64 high here; the game computes heights from its terrain.
     */
    public int method_18028(int x, int z, class_2902.class_2903 heightmap, class_5281 world, class_7138 noise) { return 64; }
}
