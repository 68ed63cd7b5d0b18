/*
 * Gives each class_3195 an optional replacement biome list through HasModifiedBiomeList: the
 * injection at the head of getValidBiomes returns the stored list when one is set, and otherwise
 * lets the method's own body run.
 */
package io.github.norrorio.structurepalettes.mixin;

import io.github.norrorio.structurepalettes.interfaces.HasModifiedBiomeList;

import net.minecraft.class_1959;
import net.minecraft.class_3195;
import net.minecraft.class_6885;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3195.class)
public abstract class StructureMixin implements HasModifiedBiomeList {
    /**
     * Null means no override, so setting it back to null brings back the method's own result.
     */
    private class_6885<class_1959> modifiedBiomeList = null;

    @Override
    public void setModifiedBiomeList(class_6885<class_1959> biomes) {
        modifiedBiomeList = biomes;
    }

    @Override
    public class_6885<class_1959> getModifiedBiomeList() {
        return modifiedBiomeList;
    }

    @Inject(method = "getValidBiomes", at = @At("HEAD"), cancellable = true)
    private void getValidBiomes(CallbackInfoReturnable<class_6885<class_1959>> cir) {
        if(modifiedBiomeList != null) cir.setReturnValue(modifiedBiomeList);
    }
}
