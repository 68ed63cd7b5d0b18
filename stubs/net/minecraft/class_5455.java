// Stand-in for DynamicRegistryManager: registries made on first use.
package net.minecraft;

import java.util.HashMap;

public class class_5455 extends HashMap<class_5321<?>, class_2378<?>> {
    public <E> class_2378<E> method_30530(class_5321<class_2378<E>> key) { return (class_2378<E>)computeIfAbsent(key, k -> new class_2378<>()); }
}
