// Stand-in for RegistryEntry.
package net.minecraft;

import java.util.Optional;

public record class_6880<T>(T comp_349, class_5321<T> key) {
    public Optional<class_5321<T>> method_40230() { return Optional.of(key); }
    public boolean method_40226(class_2960 id) { return key.method_29177().equals(id); }
}
