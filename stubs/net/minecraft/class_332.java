// Stands in for the game's draw context; each draw is printed.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_332 {
    final class_4668 layer = new class_4668();

    /**
     * Passes a null entity and world, while the game passes its client player and world.
     */
    public void method_51428(class_1799 stack, int x, int y, int seed) { method_51424(null, null, stack, x, y, seed); }
    public void method_51431(class_327 font, class_1799 stack, int x, int y) { if (!stack.method_7960()) System.out.println("overlay " + stack.item() + " " + x + " " + y); }
    public void method_51424(class_1309 entity, class_1937 world, class_1799 stack, int x, int y, int seed) { method_51429(stack, x, y, seed, 0); }

    public void method_51429(class_1799 stack, int x, int y, int seed, int z) {
        if (stack.method_7960()) return;
        layer.method_23516();
        System.out.println("draw " + stack.item() + " " + x + " " + y + " " + z + " " + RenderSystem.state());
        layer.method_23518();
    }
}
