/*
 * Hooks the start and end of render layer setup so that item-shadow passes get their own GL state.
 * At start, the depth pre-pass writes depth with colour masked off, and the colour pass blends
 * without writing depth. At end, both masks are turned back on whenever either flag is set. Layers
 * drawn with neither flag set are left alone.
 */
package silly.homak.itemshadows.mixin;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_4668;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import silly.homak.itemshadows.ShadowRenderState;

@Mixin(class_4668.class)
public class RenderLayerMixin {
    /**
     * TAIL runs after the layer's own setup, so these settings override whatever that setup chose.
     */
    @Inject(method = "method_23516", at = @At("TAIL"))
    private void onStartDrawing(CallbackInfo ci) {
        if (ShadowRenderState.isDepthPrePass) {
            RenderSystem.depthMask(true);
            RenderSystem.colorMask(false, false, false, false);
        } else if (ShadowRenderState.isShadowColorPass) {
            RenderSystem.enableBlend();
            // Use SRC_ALPHA for color and ONE for alpha.
            RenderSystem.blendFuncSeparate(
                GlStateManager.class_4535.SRC_ALPHA,
                GlStateManager.class_4534.ONE_MINUS_SRC_ALPHA,
                GlStateManager.class_4535.ONE,
                GlStateManager.class_4534.ONE_MINUS_SRC_ALPHA
            );
            RenderSystem.colorMask(true, true, true, true);
            // Depth writes stay off so the tint pass leaves the pre-pass depth unchanged.
            RenderSystem.depthMask(false);
        }
    }

    /**
     * HEAD runs before the layer's own teardown, so that code sees masks back in their normal
     * state.
     */
    @Inject(method = "method_23518", at = @At("HEAD"))
    private void onEndDrawing(CallbackInfo ci) {
        if (ShadowRenderState.isDepthPrePass || ShadowRenderState.isShadowColorPass) {
            RenderSystem.colorMask(true, true, true, true);
            RenderSystem.depthMask(true);
        }
    }
}
