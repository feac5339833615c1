/*
 * Holds the two user settings and a handler that reads and writes them as JSON5 in the loader's
 * config directory. The handler's instance is the single shared copy: the settings screen edits it
 * and the mixins read it on each draw.
 */
package silly.homak.itemshadows.config;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.config.v2.api.SerialEntry;
import dev.isxander.yacl3.config.v2.api.serializer.GsonConfigSerializerBuilder;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;

import silly.homak.itemshadows.ItemShadows;

public class ShadowConfig {
    public static ConfigClassHandler<ShadowConfig> HANDLER = ConfigClassHandler.createBuilder(ShadowConfig.class)
            .id(class_2960.method_60655(ItemShadows.MOD_ID, "shadowconfig"))
            .serializer(config -> GsonConfigSerializerBuilder.create(config)
                    .setPath(FabricLoader.getInstance().getConfigDir().resolve("item_shadows.json5"))
                    .setJson5(true)
                    .build())
            .build();

    @SerialEntry
    public boolean enableMod = true;

    /**
     * Percentage; the settings slider limits it to 0..100, and the mixins divide it by 100 for the
     * shadow alpha, so 35 gives 0.35.
     */
    @SerialEntry
    public int shadowOpacity = 35;
}
