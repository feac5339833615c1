// Stands in for the config library's category and its builder.
package dev.isxander.yacl3.api;

import java.util.*;
import net.minecraft.class_2561;

public class ConfigCategory {
    class_2561 name, tooltip;
    final List<OptionGroup> groups = new ArrayList<>();

    public static ConfigCategory createBuilder() { return new ConfigCategory(); }
    public ConfigCategory name(class_2561 name) { this.name = name; return this; }
    public ConfigCategory tooltip(class_2561 tooltip) { this.tooltip = tooltip; return this; }
    public ConfigCategory group(OptionGroup group) { groups.add(group); return this; }
    /**
     * build() returns this same object, where YACL returns a new category from a separate builder.
     */
    public ConfigCategory build() { return this; }
}
