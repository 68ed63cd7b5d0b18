/*
 * Runs the mod end to end on stub game classes: play writes the config, starts Knot so the mod
 * loads it and the mixins apply, then calls the stub server Main once per run and returns the
 * printed lines.
 */
package io.github.norrorio.structurepalettes;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import net.fabricmc.loader.impl.launch.knot.Knot;

import org.junit.jupiter.api.Test;

class StructurePalettesTest {
    static final String CONFIG = """
    palette p
    dirt = 0 sand, glass
    dirt in desert = clay
    sand = ?
    clay = sandstone
    glass = stone
    stone = $wall
    $wall = sand, glass, clay
    palette q
    sand = clay
    structure village_plains = p
    structure * in desert = p
    structure village_plains in desert = q
    structure village_savanna = ?
    add nowhere to village_plains
    add desert to village_plains
    """;

    static String play(String config, String... runs) throws Exception {
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config/structurepalettes.txt"), config);
        var out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        // Knot.start runs the main entrypoints, so the config is written before it.
        var main = Knot.start().loadClass("net.minecraft.server.Main").getMethod("main", String[].class);
        for(var run : runs) main.invoke(null, (Object)run.split(" "));
        // "0 64 0 minecraft:glass" becomes "0 glass".
        return out.toString().replace(" 64 0 minecraft:", " ");
    }

    @Test
    void startReadsConfig() throws Exception {
        assertEquals("[structurepalettes] Could not load config/structurepalettes.txt, line 17: bad line\n0 dirt\n", play(CONFIG + "bad line", "plains village_plains dirt"));
    }

    // Also: weight 0, "?" and missing blocks, rules that do not fit, one pass a block.
    @Test
    void palettesReplaceBlocks() throws Exception {
        var out = play(CONFIG, "plains village_plains dirt dirt sand clay stone stone stone", "desert village_desert dirt", "savanna village_savanna dirt");
        // Plains: dirt draws glass (sand weighs 0), "?" keeps sand, unregistered sandstone keeps
        // clay, and the stones share one $wall draw; desert uses "dirt in desert"; "?" names no
        // palette, so savanna keeps dirt.
        assertTrue(out.matches("0 glass\n1 glass\n2 sand\n3 clay\n4 (sand|glass|clay)\n5 \\1\n6 \\1\n0 clay\n0 dirt\n"), out);
    }

    // The second try reads the stored list.
    @Test
    void addedBiomes() throws Exception {
        assertEquals("village_plains does not start in desert\n", play("", "desert village_plains dirt"));
        assertEquals("0 clay\n0 clay\n", play(CONFIG, "desert village_plains clay", "desert village_plains clay"));
    }
}
