// Stands in for the game's GL state manager.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    public enum class_4535 { SRC_ALPHA, ONE }

    public enum class_4534 { ONE_MINUS_SRC_ALPHA }
}
