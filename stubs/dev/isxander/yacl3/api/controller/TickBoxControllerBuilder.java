// Stands in for the config library's tick box.
package dev.isxander.yacl3.api.controller;

public class TickBoxControllerBuilder implements ControllerBuilder<Boolean> {
    public static TickBoxControllerBuilder create(dev.isxander.yacl3.api.Option<Boolean> option) { return new TickBoxControllerBuilder(); }
    public Boolean input(String text) { return Boolean.parseBoolean(text); }
    public String toString() { return "tick box"; }
}
