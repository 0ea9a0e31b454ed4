// Stand-in for the game's resource.
package net.minecraft;

public class class_3298 {
}
