// Stand-in for the game's resource manager.
package net.minecraft;

public interface class_3300 {
}
