// Stands in for the game's tick counter.
package net.minecraft;

public class class_9779 {
}
