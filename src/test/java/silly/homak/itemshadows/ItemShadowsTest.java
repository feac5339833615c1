/*
 * Launches the stubbed game in a child JVM through FabricLoader's main and compares its printed
 * lines with expected draw, overlay and settings lines. Each start runs in the test's temporary
 * directory, so a config saved by one start is loaded by the next start in the same test.
 */
package silly.homak.itemshadows;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.*;
import java.util.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ItemShadowsTest {
    static final String WRITES = " depth true func 515 blend off shader 1.0,1.0,1.0,1.0", LAYER = " color true,true,true,true" + WRITES;
    @TempDir Path dir;

    List<String> start(String... args) throws Exception {
        ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.api.FabricLoader");
        builder.command().addAll(List.of(args));
        Process process = builder.directory(dir.toFile()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        return new String(process.getInputStream().readAllBytes()).lines().toList();
    }

    /**
     * One shadowed item expects three draws: at (x+1, y+1) with color writes off, then blended
     * black at the given alpha with depth writes off, then the item at (x, y), z 3; stone at 2,220
     * shadows at 3,221.
     */
    static List<String> shadowed(String item, int x, int y, String alpha) {
        String shadow = "draw " + item + " " + (x + 1) + " " + (y + 1) + " 0 color ";
        return List.of(shadow + "false,false,false,false" + WRITES,
                shadow + "true,true,true,true depth false func 514 blend SRC_ALPHA,ONE_MINUS_SRC_ALPHA,ONE,ONE_MINUS_SRC_ALPHA shader 0.0,0.0,0.0," + alpha,
                "draw " + item + " " + x + " " + y + " 3" + LAYER);
    }

    @Test
    void hotbarOffhandAndScreenItemsGetDepthShadowAndItemPassesAndAirNone() throws Exception {
        List<String> frame = new ArrayList<>(shadowed("stone", 2, 220, "0.35"));
        frame.add("overlay stone 2 220");
        frame.addAll(shadowed("shield", 200, 220, "0.35"));
        frame.add("overlay shield 200 220");
        frame.addAll(shadowed("stone", 8, 100, "0.35"));
        frame.addAll(shadowed("shield", 170, 100, "0.35"));
        // HUD lines at y 220, with overlays, precede screen lines at y 100; air slots print
        // nothing.
        assertEquals(frame, start("stone", "air", "air", "air", "air", "air", "air", "air", "air", "shield"));
    }

    @Test
    void settingsScreenFromModListSavesEditsAndTheNextStartLoadsHandWrittenJson5() throws Exception {
        // Opacity 150 is clamped to 100 and shadows are switched off, so dirt draws once per
        // place.
        assertEquals(List.of("option Enable Item Shadows = true, tick box: Toggles item shadows on or off globally.", "option Shadow Opacity = 35, slider 0 to 100 step 1: Adjust the transparency of the item shadows.",
                "draw dirt 2 220 0" + LAYER, "overlay dirt 2 220", "draw dirt 8 100 0" + LAYER), start("Shadow Opacity=150", "Enable Item Shadows=false", "dirt").subList(3, 8));
        Path file = dir.resolve("config/item_shadows.json5");
        assertEquals("{\n  \"enableMod\": false,\n  \"shadowOpacity\": 100\n}", Files.readString(file));
        Files.writeString(file, "{\n  // darker\n  shadowOpacity: 60\n}");
        assertEquals(shadowed("dirt", 2, 220, "0.6"), start("dirt").subList(0, 3));
    }
}
