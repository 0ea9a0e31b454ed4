// Stand-in for the game's lifecycled resource manager.
package net.minecraft;

public class class_6861 {
}
