// Stands in for the game's render phase.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_4668 {
    public void method_23518() {}

    public void method_23516() {
        RenderSystem.colorMask(true, true, true, true);
        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();
    }
}
