// Stands in for the game's HUD.
package net.minecraft;

public class class_329 {
    final class_1657 player;

    public class_329(class_1657 player) { this.player = player; }

    public class_327 method_1756() { return new class_327(); }

    /**
     * Draws only ten item slots, where the game's HUD draws all its elements.
     */
    public void method_1759(class_332 context, class_9779 tickCounter) {
        for (int i = 0; i < 9; i++) method_1762(context, 20 * i + 2, 220, tickCounter, player, player.slots[i], i + 1);
        method_1762(context, 200, 220, tickCounter, player, player.slots[9], 10);
    }

    private void method_1762(class_332 context, int x, int y, class_9779 tickCounter, class_1657 player, class_1799 stack, int seed) {
        context.method_51424(player, null, stack, x, y, seed);
        context.method_51431(method_1756(), stack, x, y);
    }
}
