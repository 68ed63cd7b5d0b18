// Stand-in for the game's start: Main BIOME STRUCTURE BLOCK...
package net.minecraft.server;

import java.util.*;

import net.minecraft.*;

public class Main {
    private static final class_5455 REGISTRIES = new class_5455();

    static {
        for(var id : "stone dirt sand glass clay oak_planks cobblestone mossy_cobblestone spruce_planks".split(" ")) class_2378.method_10230(class_7923.field_41175, new class_2960(id), new class_2248());
        for(var id : "plains desert savanna".split(" ")) {
            class_2378.method_10230(REGISTRIES.method_30530(class_7924.field_41236), new class_2960(id), new class_1959());
            class_2378.method_10230(REGISTRIES.method_30530(class_7924.field_41246), new class_2960("village_" + id), new class_3195(class_6885.method_40242(List.of(entry(class_7924.field_41236, id)))));
        }
    }

    private static <T> class_6880<T> entry(class_5321<class_2378<T>> registry, String id) {
        return REGISTRIES.method_30530(registry).method_40264(class_5321.method_29179(registry, new class_2960(id))).orElseThrow();
    }

    public static void main(String[] args) {
        var biome = entry(class_7924.field_41236, args[0]);
        var generator = new class_2794(biome, Arrays.stream(args, 2, args.length).map(id -> class_7923.field_41175.method_10223(new class_2960(id))).toList());
        var accessor = new class_5138();
        if(!generator.method_41044(new class_7059.class_7060(entry(class_7924.field_41246, args[1])), accessor, REGISTRIES)) {
            System.out.println(args[1] + " does not start in " + args[0]);
            return;
        }
        // Every run seeds its random with 0 here; the game derives structure randoms from the
        // world seed.
        accessor.start.method_14974(new class_3233(REGISTRIES, biome), accessor, generator, class_5819.method_43049(0), null, null);
    }
}
