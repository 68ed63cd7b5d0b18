// Stand-in for SinglePoolElement.
package net.minecraft;

import com.mojang.datafixers.util.Either;

public class class_3781 {
    private Either<class_2960, class_3499> field_24015;
}
