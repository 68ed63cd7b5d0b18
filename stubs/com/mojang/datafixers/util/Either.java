// Stand-in for DataFixerUpper's Either.
package com.mojang.datafixers.util;

import java.util.function.Function;

public record Either<L, R>(L left, R right) {
    public static <L, R> Either<L, R> left(L value) { return new Either<>(value, null); }
    public static <L, R> Either<L, R> right(R value) { return new Either<>(null, value); }
    /**
     * Either.right(null) applies the left function here; DataFixerUpper's applies the right one.
     */
    public <T> T map(Function<L, T> l, Function<R, T> r) { return right == null ? l.apply(left) : r.apply(right); }
}
