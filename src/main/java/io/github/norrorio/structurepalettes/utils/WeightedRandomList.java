/*
 * Picks an item with chance proportional to its weight by scaling a uniform draw to the total and
 * subtracting weights in insertion order.
 */
package io.github.norrorio.structurepalettes.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_5819;

public class WeightedRandomList<T> implements Iterable<T> {
    private final List<T> items = new ArrayList<>();
    private final List<Double> weights = new ArrayList<>();
    private double totalWeight = 0;

    public void add(double weight, T item) {
        items.add(item);
        weights.add(weight);
        totalWeight += weight;
    }

    public T sample(class_5819 rng) {
        double r = rng.method_43058() * totalWeight;
        for(int i = 0; i < items.size(); i++) {
            r -= weights.get(i);
            // With weights 0 and 1, r stays in [0, 1) after the first, so weight 0 is never
            // picked; an empty list or zero total returns null.
            if(r < 0) return items.get(i);
        }
        return null;
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }
}
