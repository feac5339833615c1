// Stands in for the config library's option group and its builder.
package dev.isxander.yacl3.api;

import java.util.*;
import net.minecraft.class_2561;

public class OptionGroup {
    class_2561 name;
    final List<Option<?>> options = new ArrayList<>();

    public static OptionGroup createBuilder() { return new OptionGroup(); }
    public OptionGroup name(class_2561 name) { this.name = name; return this; }
    public OptionGroup option(Option<?> option) { options.add(option); return this; }
    public OptionGroup build() { return this; }
}
