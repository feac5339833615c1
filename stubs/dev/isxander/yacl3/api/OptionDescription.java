// Stands in for the config library's option description.
package dev.isxander.yacl3.api;

import net.minecraft.class_2561;

public class OptionDescription {
    public static class_2561 of(class_2561 text) { return text; }
}
