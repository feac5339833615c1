// Stands in for the config library's option and its builder.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;
import java.util.function.*;
import net.minecraft.class_2561;

public class Option<T> {
    class_2561 name, description;
    Supplier<T> getter;
    Consumer<T> setter;
    ControllerBuilder<T> controller;

    public static <T> Option<T> createBuilder() { return new Option<>(); }
    public Option<T> name(class_2561 name) { this.name = name; return this; }
    public Option<T> description(class_2561 description) { this.description = description; return this; }
    public Option<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) { this.getter = getter; this.setter = setter; return this; }
    public Option<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) { this.controller = controller.apply(this); return this; }
    public Option<T> build() { return this; }
    /**
     * Edits reach the setter at once, whereas YACL holds them as pending values until changes are
     * applied.
     */
    void edit(String text) { setter.accept(controller.input(text)); }
    public String toString() { return "option " + name + " = " + getter.get() + ", " + controller + ": " + description; }
}
