/*
 * Parses config lines into three static stores shared by every caller: named palettes, structure
 * rules and extra biomes per structure. In load, "palette NAME" selects the palette that later
 * mapping lines fill, "add BIOME to STRUCTURE" records an extra biome, and any other line goes to
 * readMapping as a structure rule or a block mapping. A failing line clears all three stores and
 * throws with its 1-based number. Pool.sample then walks the rules in file order, drawing one
 * palette per matching rule into a StructureTransformer.
 */
package io.github.norrorio.structurepalettes.transformers;

import io.github.norrorio.structurepalettes.config.TargetEntry;
import io.github.norrorio.structurepalettes.palettes.MappingContext;
import io.github.norrorio.structurepalettes.palettes.TargetBlock;
import io.github.norrorio.structurepalettes.palettes.VirtualIdentifier;
import io.github.norrorio.structurepalettes.utils.WeightedRandomList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_3545;
import net.minecraft.class_5819;
import net.minecraft.class_6880;

public class StructureTransformerManager {
    // Each palette maps "SOURCE" and "SOURCE in BIOME" to targets.
    private static final Map<String, Map<String, TargetBlock>> palettes = new HashMap<>();
    /**
     * File order is kept; sample checks every rule, so this order is also the order in which drawn
     * palettes apply.
     */
    private static final List<Rule> rules = new ArrayList<>();
    private static final Map<class_2960, List<class_2960>> additionalBiomes = new HashMap<>();

    // A null structure stands for "*", a null biome for any biome.
    private record Rule(class_2960 structure, class_2960 biome, WeightedRandomList<String> palettes) {}

    public static void load(List<String> lines) {
        // Null until the first palette line; a block mapping before it makes palette.put throw,
        // which becomes the line error.
        Map<String, TargetBlock> palette = null;
        for(int i = 0; i < lines.size(); i++) {
            var words = List.of(lines.get(i).trim().split(" +"));
            try {
                if(words.get(0).isEmpty() || words.get(0).startsWith("#")) {
                    continue;
                } else if(words.size() == 2 && words.get(0).equals("palette")) {
                    palette = palettes.computeIfAbsent(words.get(1), k -> new HashMap<>());
                } else if(words.size() == 4 && words.get(0).equals("add") && words.get(2).equals("to")) {
                    // Biome ids are not looked up here, so "add nowhere to village_plains" is
                    // accepted.
                    additionalBiomes.computeIfAbsent(new class_2960(words.get(3)), k -> new ArrayList<>()).add(new class_2960(words.get(1)));
                } else {
                    readMapping(words, palette);
                }
            } catch(RuntimeException e) {
                // Lines read before the bad one are dropped too, leaving no partial config.
                palettes.clear();
                rules.clear();
                additionalBiomes.clear();
                throw new IllegalArgumentException("line " + (i + 1) + ": " + lines.get(i));
            }
        }
    }

    private static void readMapping(List<String> words, Map<String, TargetBlock> palette) {
        int eq = words.indexOf("=");
        // Example: "dirt in desert = clay" has "=" at index 3 and "in" at 1, so biome is desert
        // and left is [dirt].
        var biome = eq > 2 && words.get(eq - 2).equals("in") ? new class_2960(words.get(eq - 1)) : null;
        var left = words.subList(0, biome == null ? eq : eq - 2);
        List<class_3545<Double, String>> targets = new ArrayList<>();
        // "0 sand, glass" splits into "0 sand" (weight 0) and "glass" (weight 1); an empty item,
        // as in "dirt =", throws.
        for(var item : String.join(" ", words.subList(eq + 1, words.size())).split(", *")) {
            var parts = item.split(" ");
            if(parts.length > 2 || item.isEmpty()) throw new IllegalArgumentException();
            targets.add(new class_3545<>(parts.length == 2 ? Double.parseDouble(parts[0]) : 1, parts[parts.length - 1]));
        }
        // Targets here are palette names that are not checked to exist; "structure village_savanna
        // = ?" stores "?", which names no palette.
        if(left.size() == 2 && left.get(0).equals("structure")) {
            var names = new WeightedRandomList<String>();
            targets.forEach(target -> names.add(target.method_15442(), target.method_15441()));
            rules.add(new Rule(left.get(1).equals("*") ? null : new class_2960(left.get(1)), biome, names));
        } else if(left.size() == 1) {
            // Non-virtual names pass through class_2960, so "dirt" is stored as "minecraft:dirt";
            // "$" names stay as written.
            var source = VirtualIdentifier.isVirtual(left.get(0)) ? left.get(0) : new class_2960(left.get(0)).toString();
            palette.put(biome == null ? source : source + " in " + biome, TargetBlock.fromEntry(new TargetEntry(targets)));
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns the stored list itself when present, else an empty immutable list.
     */
    public static List<class_2960> getAdditionalBiomes(class_2960 structure) {
        return additionalBiomes.getOrDefault(structure, List.of());
    }

    public static Pool getPool(class_2960 structure) {
        return new Pool(structure);
    }

    public record Pool(class_2960 structure) {
        public StructureTransformer sample(class_6880<class_1959> biome, class_5819 rng) {
            List<Map<String, TargetBlock>> drawn = new ArrayList<>();
            for(var rule : rules) {
                if(rule.structure() != null && !rule.structure().equals(structure)) continue;
                if(rule.biome() != null && (biome == null || !biome.method_40226(rule.biome()))) continue;
                // Example: village_plains in desert matches three rules and draws [p, p, q], so p
                // runs twice; a rule with a biome never matches a null biome, and an unknown or
                // null name adds nothing.
                var palette = palettes.get(rule.palettes().sample(rng));
                if(palette != null) drawn.add(palette);
            }
            return new StructureTransformer(drawn, rng, new MappingContext(), new HashMap<>());
        }
    }
}
