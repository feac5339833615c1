/*
 * Global flags the item-drawing redirects raise around each shadow pass; RenderLayerMixin reads
 * them to choose GL state.
 */
package silly.homak.itemshadows;

public class ShadowRenderState {
    public static boolean isDepthPrePass = false;
    public static boolean isShadowColorPass = false;
}
