// Stands in for the game's render system.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager.*;

public class RenderSystem {
    static String colorMask = "true,true,true,true", blendFactors, shaderColor = "1.0,1.0,1.0,1.0";
    static boolean depthMask = true, blend;
    static int depthFunc = 515;

    /**
     * These setters only record state for state() to print, whereas the game's RenderSystem passes
     * them on to OpenGL.
     */
    public static void depthFunc(int func) { depthFunc = func; }
    public static void depthMask(boolean mask) { depthMask = mask; }
    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
    public static void colorMask(boolean red, boolean green, boolean blue, boolean alpha) { colorMask = red + "," + green + "," + blue + "," + alpha; }
    public static void setShaderColor(float red, float green, float blue, float alpha) { shaderColor = red + "," + green + "," + blue + "," + alpha; }
    public static void blendFuncSeparate(class_4535 srcColor, class_4534 dstColor, class_4535 srcAlpha, class_4534 dstAlpha) { blendFactors = srcColor + "," + dstColor + "," + srcAlpha + "," + dstAlpha; }
    public static String state() { return "color " + colorMask + " depth " + depthMask + " func " + depthFunc + " blend " + (blend ? blendFactors : "off") + " shader " + shaderColor; }
}
