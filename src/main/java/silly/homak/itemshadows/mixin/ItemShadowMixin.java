/*
 * Adds the same three-pass shadow to items drawn through the context's four-argument method_51428
 * by replacing its call to method_51424. The shadow passes draw at x+1, y+1 with the
 * ShadowRenderState flags set for RenderLayerMixin, and then the item is drawn at x, y over them.
 */
package silly.homak.itemshadows.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import silly.homak.itemshadows.ShadowRenderState;
import silly.homak.itemshadows.config.ShadowConfig;

@Mixin(class_332.class)
public abstract class ItemShadowMixin {
    
    @Redirect(
            method = "method_51428(Lnet/minecraft/class_1799;III)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_332;method_51424(Lnet/minecraft/class_1309;Lnet/minecraft/class_1937;Lnet/minecraft/class_1799;III)V"
            )
    )
    private void drawItemWithShadow(class_332 instance, class_1309 entity, class_1937 world, class_1799 stack, int x, int y, int seed) {
        // Empty stacks return before any draw, in both modes.
        if (stack.method_7960()) {
            return;
        }

        ShadowConfig config = ShadowConfig.HANDLER.instance();

        if (!config.enableMod) {
            // With shadows off the stack is drawn once through method_51429 with a last argument
            // of 0; the entity and world arguments of the replaced call are not used on either
            // path.
            instance.method_51429(stack, x, y, seed, 0);
            return;
        }

        // Depth pre-pass
        ShadowRenderState.isDepthPrePass = true;
        instance.method_51429(stack, x + 1, y + 1, seed, 0);
        ShadowRenderState.isDepthPrePass = false;

        // Shadow color pass
        RenderSystem.depthFunc(514); // GL_EQUAL
        ShadowRenderState.isShadowColorPass = true;

        float alpha = config.shadowOpacity / 100.0f;
        RenderSystem.setShaderColor(0.0f, 0.0f, 0.0f, alpha);
        // Reset before the final draw so the real item keeps its own colours.
        instance.method_51429(stack, x + 1, y + 1, seed, 0);
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);

        RenderSystem.depthFunc(515); // GL_LEQUAL
        ShadowRenderState.isShadowColorPass = false;

        // Draw item on top
        instance.method_51429(stack, x, y, seed, 3);
    }
}
