/*
 * Runs the mixin's private injectFindResource handler by reflection on ids given as strings and
 * returns the list the callback holds afterwards. main prints that result for command-line ids,
 * and the test asserts which ids survive.
 */
package com.ralrivel.recipedisable;

import static org.junit.Assert.assertEquals;

import com.ralrivel.recipedisable.mixins.ResourceFactoryMixins.LifecycledResourceManagerImplMixin;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.class_2960;

import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Plays the game: runs the mod's findResources handler on the ids given.
public class FindResourcesTest {
    public static void main(String[] args) throws Exception {
        System.out.println(findResources(args));
    }

    static List<class_2960> findResources(String... ids) throws Exception {
        // Copied into an ArrayList because toList() is unmodifiable, leaving the handler free to
        // change the list.
        List<class_2960> res = new ArrayList<>(Stream.of(ids).map(class_2960::new).toList());
        // Not cancellable; its return value starts as the same list res.
        var cir = new CallbackInfoReturnable<>("findResources", false, res);
        var handler = LifecycledResourceManagerImplMixin.class.getDeclaredMethod("injectFindResource",
                String.class, Predicate.class, CallbackInfoReturnable.class, Set.class, List.class);
        handler.setAccessible(true);
        // An empty anonymous subclass supplies the receiver; the handler gets an empty string, a
        // null predicate, a set snapshot of the ids and the live list.
        handler.invoke(new LifecycledResourceManagerImplMixin() {}, "", null, cir, Set.copyOf(res), res);
        return cir.getReturnValue();
    }

    // The config names stick.json, torch.json and bow.txt
    @Test
    public void removesDisabledJsonIds() throws Exception {
        // Expects bow.txt to remain although the config lists it, with survivors kept in input
        // order.
        assertEquals("[minecraft:apple.json, minecraft:bow.txt]", findResources(
                "minecraft:stick.json", "minecraft:torch.json", "minecraft:apple.json", "minecraft:bow.txt").toString());
    }
}
