// Stands in for the game's main.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.util.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class Main {
    /**
     * Arguments are item names and Name=value edits, not the game's launch options, and only one
     * frame is drawn.
     */
    public static void main(String[] args) throws Exception {
        class_1657 player = new class_1657();
        class_332 context = new class_332();
        class_437 screen = new class_437() {
            public void render(class_332 context) {
                for (int i = 0; i < 10; i++) context.method_51428(player.slots[i], 18 * i + 8, 100, i + 1);
            }
        };
        List<String[]> edits = new ArrayList<>();
        int slot = 0;
        for (String arg : args) {
            if (arg.contains("=")) edits.add(arg.split("=", 2));
            else if (slot < 10) player.slots[slot++] = new class_1799(arg);
        }
        if (!edits.isEmpty()) {
            class_437 settings = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(screen);
            settings.render(context);
            edits.forEach(edit -> settings.input(edit[0], edit[1]));
            settings.press("Save");
            screen = settings.close();
        }
        new class_329(player).method_1759(context, new class_9779());
        screen.render(context);
    }
}
