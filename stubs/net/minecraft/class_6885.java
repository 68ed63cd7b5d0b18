// Stand-in for RegistryEntryList.
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

public record class_6885<T>(List<class_6880<T>> entries) {
    public static <T> class_6885<T> method_40242(List<class_6880<T>> entries) { return new class_6885<>(entries); }
    public Stream<class_6880<T>> method_40239() { return entries.stream(); }
    public boolean method_40241(class_6880<T> entry) { return entries.contains(entry); }
}
