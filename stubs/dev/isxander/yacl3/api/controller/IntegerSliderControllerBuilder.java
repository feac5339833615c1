// Stands in for the config library's integer slider.
package dev.isxander.yacl3.api.controller;

public class IntegerSliderControllerBuilder implements ControllerBuilder<Integer> {
    int min, max, step;

    /**
     * The option is ignored here; YACL binds the slider to it.
     */
    public static IntegerSliderControllerBuilder create(dev.isxander.yacl3.api.Option<Integer> option) { return new IntegerSliderControllerBuilder(); }
    public IntegerSliderControllerBuilder range(int min, int max) { this.min = min; this.max = max; return this; }
    public IntegerSliderControllerBuilder step(int step) { this.step = step; return this; }
    public String toString() { return "slider " + min + " to " + max + " step " + step; }

    public Integer input(String text) { return Math.max(min, Math.min(max, Integer.parseInt(text))); }
}
