/*
 * Builds the settings screen on demand: one category holding one group, with a tick box for
 * turning shadows on and a 0..100 slider for opacity. Both options are bound straight to fields of
 * the handler's shared instance, and saving goes through the handler, which writes that instance
 * to disk.
 */
package silly.homak.itemshadows.config;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.IntegerSliderControllerBuilder;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ShadowConfigScreen {
    public static class_437 createScreen(class_437 parentScreen) {
        // The getters and setters below capture this instance, so edits change the object the
        // mixins read on the next frame, even before save writes it to the file.
        ShadowConfig config = ShadowConfig.HANDLER.instance();

        return YetAnotherConfigLib.createBuilder()
                .title(class_2561.method_43470("Item Shadows Configuration"))
                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43470("General Settings"))
                        .tooltip(class_2561.method_43470("Core tweaks for the mod"))
                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43470("Shadow Settings"))
                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("Enable Item Shadows"))
                                        .description(OptionDescription.of(class_2561.method_43470("Toggles item shadows on or off globally.")))
                                        .binding(true, () -> config.enableMod, value -> config.enableMod = value)
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())
                                .option(Option.<Integer>createBuilder()
                                        .name(class_2561.method_43470("Shadow Opacity"))
                                        .description(OptionDescription.of(class_2561.method_43470("Adjust the transparency of the item shadows.")))
                                        .binding(35, () -> config.shadowOpacity, value -> config.shadowOpacity = value)
                                        .controller(opt -> IntegerSliderControllerBuilder.create(opt)
                                                .range(0, 100)
                                                .step(1))
                                        .build())
                                .build())
                        .build())
                .save(ShadowConfig.HANDLER::save)
                .build()
                .generateScreen(parentScreen);
    }
}
