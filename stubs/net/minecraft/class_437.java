// Stands in for the game's screen.
package net.minecraft;

public class class_437 {
    public void render(class_332 context) {}
    public void input(String widget, String value) {}
    public void press(String button) {}
    public class_437 close() { return null; }
}
