// Stands in for the config library's screen and its builder.
package dev.isxander.yacl3.api;

import java.util.*;
import net.minecraft.*;

/**
 * YACL's built object is not a screen and its generateScreen creates a new one; here the object is
 * itself the screen and generateScreen returns it.
 */
public class YetAnotherConfigLib extends class_437 {
    class_2561 title;
    final List<ConfigCategory> categories = new ArrayList<>();
    Runnable saveAction;
    class_437 parent;

    public static YetAnotherConfigLib createBuilder() { return new YetAnotherConfigLib(); }
    public YetAnotherConfigLib title(class_2561 title) { this.title = title; return this; }
    public YetAnotherConfigLib category(ConfigCategory category) { categories.add(category); return this; }
    public YetAnotherConfigLib save(Runnable saveAction) { this.saveAction = saveAction; return this; }
    public YetAnotherConfigLib build() { return this; }
    public class_437 generateScreen(class_437 parent) { this.parent = parent; return this; }
    public class_437 close() { return parent; }
    public void input(String widget, String value) { categories.stream().flatMap(category -> category.groups.stream()).flatMap(group -> group.options.stream()).filter(option -> option.name.text().equals(widget)).forEach(option -> option.edit(value)); }

    public void render(class_332 context) {
        System.out.println("screen " + title);
        for (ConfigCategory category : categories) {
            System.out.println("category " + category.name + ": " + category.tooltip);
            for (OptionGroup group : category.groups) {
                System.out.println("group " + group.name);
                group.options.forEach(System.out::println);
            }
        }
    }

    public void press(String button) { saveAction.run(); }
}
