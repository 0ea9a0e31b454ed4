// Stand-in for the game's namespace resource manager.
package net.minecraft;

public class class_3294 {
}
