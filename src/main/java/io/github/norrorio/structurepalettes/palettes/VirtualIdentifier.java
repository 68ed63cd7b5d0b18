/*
 * Marks names starting with "$" as virtual; toString returns the name as written.
 */
package io.github.norrorio.structurepalettes.palettes;

public record VirtualIdentifier(String name) {
    public static boolean isVirtual(String id) {
        return id.startsWith("$");
    }

    public String toString() {
        return name;
    }
}
