// Stand-in for Registry: ids to entries.
package net.minecraft;

import java.util.HashMap;
import java.util.Optional;

public class class_2378<T> extends HashMap<class_2960, class_6880<T>> {
    public static <T> void method_10230(class_2378<T> registry, class_2960 id, T value) { registry.put(id, new class_6880<>(value, new class_5321<>(id))); }
    public class_2960 method_10221(T value) { return method_29113(value).map(class_5321::method_29177).orElse(null); }
    /**
     * An unknown id gives null here; the game's block registry, a defaulted one, gives air.
     */
    public T method_10223(class_2960 id) { return containsKey(id) ? get(id).comp_349() : null; }
    public Optional<class_5321<T>> method_29113(T value) { return values().stream().filter(entry -> entry.comp_349() == value).map(class_6880::key).findFirst(); }
    public Optional<class_6880<T>> method_40264(class_5321<T> key) { return Optional.ofNullable(get(key.method_29177())); }
}
