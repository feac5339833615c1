/*
 * Gives the mod menu a factory that builds the settings screen through
 * ShadowConfigScreen.createScreen for a given parent screen.
 */
package silly.homak.itemshadows.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ShadowConfigScreen::createScreen;
    }
}
