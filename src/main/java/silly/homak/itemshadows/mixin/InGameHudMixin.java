/*
 * Takes over drawing of the first two per-slot stacks in the HUD method method_1759 by redirecting
 * its first and second method_1762 calls. When shadows are on, each non-empty stack is drawn three
 * times: an offset copy one pixel right and down with only depth written, that copy again under an
 * equal depth test with a black translucent shader colour, then the real item at its own place.
 * The ShadowRenderState flags tell RenderLayerMixin which GL state each pass needs, so each flag
 * must be raised just before its draw call and cleared right after.
 */
package silly.homak.itemshadows.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import silly.homak.itemshadows.ShadowRenderState;
import silly.homak.itemshadows.config.ShadowConfig;

@Mixin(class_329.class)
public abstract class InGameHudMixin {
    /**
     * Gives the redirects a way to run the original per-slot draw when the mod is disabled.
     */
    @Shadow
    protected abstract void method_1762(class_332 context, int x, int y, class_9779 tickCounter, class_1657 player, class_1799 stack, int seed);

    /**
     * Replaces the first method_1762 call inside method_1759. The original draws only while the
     * mod is disabled.
     */
    @Redirect(
            method = "method_1759",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_329;method_1762(Lnet/minecraft/class_332;IILnet/minecraft/class_9779;Lnet/minecraft/class_1657;Lnet/minecraft/class_1799;I)V",
                    ordinal = 0
            )
    )
    private void drawItemWithShadow(class_329 instance, class_332 context, int x, int y, class_9779 tickCounter, class_1657 player, class_1799 stack, int seed) {
        // Empty stacks draw nothing, whether or not shadows are enabled.
        if (stack.method_7960()) return;

        ShadowConfig config = ShadowConfig.HANDLER.instance();

        if (!config.enableMod) {
            method_1762(context, x, y, tickCounter, player, stack, seed);
            return;
        }

        // Depth pre-pass
        ShadowRenderState.isDepthPrePass = true;
        // Only lays down depth for the shadow shape; RenderLayerMixin masks colour writes while
        // the flag is set.
        context.method_51429(stack, x + 1, y + 1, seed, 0);
        ShadowRenderState.isDepthPrePass = false;

        // Shadow color pass
        RenderSystem.depthFunc(514); // GL_EQUAL
        ShadowRenderState.isShadowColorPass = true;

        // Example: opacity 35 gives alpha 0.35, so with the blend set in RenderLayerMixin each
        // shadow pixel becomes 0.35 black plus 0.65 of what was there.
        float alpha = config.shadowOpacity / 100.0f;
        RenderSystem.setShaderColor(0.0f, 0.0f, 0.0f, alpha);
        context.method_51429(stack, x + 1, y + 1, seed, 0);
        // Reset to opaque white so the real item and any later draw are not tinted black.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);

        // Restores the less-or-equal test before the real item is drawn, so it is not limited to
        // the shadow's depth.
        RenderSystem.depthFunc(515); // GL_LEQUAL
        ShadowRenderState.isShadowColorPass = false;

        // Draw item on top
        context.method_51429(stack, x, y, seed, 3);
        // Runs after the item draw so whatever it draws lands above the item; it is reached only
        // on the shadow path.
        context.method_51431(instance.method_1756(), stack, x, y);
    }

    /**
     * Same three passes for the second method_1762 call in method_1759 (ordinal 1); any change to
     * the first redirect must be mirrored here.
     */
    @Redirect(
            method = "method_1759",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_329;method_1762(Lnet/minecraft/class_332;IILnet/minecraft/class_9779;Lnet/minecraft/class_1657;Lnet/minecraft/class_1799;I)V",
                    ordinal = 1
            )
    )
    private void drawOffhandItemWithShadow(class_329 instance, class_332 context, int x, int y, class_9779 tickCounter, class_1657 player, class_1799 stack, int seed) {
        if (stack.method_7960()) return;

        ShadowConfig config = ShadowConfig.HANDLER.instance();

        if (!config.enableMod) {
            method_1762(context, x, y, tickCounter, player, stack, seed);
            return;
        }

        // Depth pre-pass
        ShadowRenderState.isDepthPrePass = true;
        context.method_51429(stack, x + 1, y + 1, seed, 0);
        ShadowRenderState.isDepthPrePass = false;

        // Shadow color pass
        RenderSystem.depthFunc(514); // GL_EQUAL
        ShadowRenderState.isShadowColorPass = true;

        float alpha = config.shadowOpacity / 100.0f;
        RenderSystem.setShaderColor(0.0f, 0.0f, 0.0f, alpha);
        context.method_51429(stack, x + 1, y + 1, seed, 0);
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);

        RenderSystem.depthFunc(515); // GL_LEQUAL
        ShadowRenderState.isShadowColorPass = false;

        // Draw item on top
        context.method_51429(stack, x, y, seed, 3);
        context.method_51431(instance.method_1756(), stack, x, y);
    }
}
