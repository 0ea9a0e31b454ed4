/*
 * Prunes resource lookups: when findResources on class_6861 returns, JSON ids that the loaded
 * config marks disabled are removed from the captured list res. The static helpers are shared by
 * the nested mixins, and the disable decision comes from ConfigLoader's current config.
 */
package com.ralrivel.recipedisable.mixins;

import com.ralrivel.recipedisable.ConfigLoader;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.class_2960;
import net.minecraft.class_3294;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_6861;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

public abstract class ResourceFactoryMixins {
    @Mixin(class_6861.class)
    public static abstract class LifecycledResourceManagerImplMixin implements class_3300 {
        /**
         * CAPTURE_FAILEXCEPTION makes Mixin throw if the locals at RETURN do not match set and
         * res, rather than injecting with wrong arguments.
         */
        @Inject(
                method = "findResources",
                at = @At(value = "RETURN"),
                locals = LocalCapture.CAPTURE_FAILEXCEPTION)
        private void injectFindResource(
                String startingPath,
                Predicate<String> pathPredicate,
                CallbackInfoReturnable<Collection<class_2960>> cir,
                Set<Object> set,
                List<class_2960> res) {
            // Removing shifts the next entry into index i, so i only advances when nothing is removed
            int i = 0;
            while (i < res.size()) {
                class_2960 id = res.get(i);
                // Ids not ending in ".json" are never checked against the config and always stay.
                if (!isResourceJson(id)) {
                    i++;
                    continue;
                }
                // Example: for [a.json (disabled), b.json], index 0 is removed, b.json moves to
                // index 0 and is checked next; i becomes 1 and the loop ends.
                if (checkIdDisabled(id)) {
                    res.remove(i);
                    continue;
                }
                i++;
            }
        }
    }

    @Mixin(class_3294.class)
    public static abstract class NamespaceResourceManagerMixin implements class_3300 {
        @Shadow
        public abstract class_3298 method_14486(class_2960 id) throws IOException;
    }

    /**
     * A true result means the loop above drops the id.
     */
    public static boolean checkIdDisabled(class_2960 id) {
        return ConfigLoader.getConfig().checkId(id);
    }

    private static boolean isPathAbsolute(class_2960 id) {
        return !id.method_12832().contains("..");
    }

    /**
     * The suffix test is case-sensitive on the string from method_12832, so "x.JSON" is not
     * matched.
     */
    public static boolean isResourceJson(class_2960 id) {
        return id.method_12832().endsWith(".json");
    }
}
