// Stands in for the game's player.
package net.minecraft;

public class class_1657 extends class_1309 {
    public final class_1799[] slots = java.util.Collections.nCopies(10, new class_1799("air")).toArray(new class_1799[10]);
}
