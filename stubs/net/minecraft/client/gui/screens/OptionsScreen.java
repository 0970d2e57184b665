// Stand-in: Minecraft's Options menu.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.TextComponent;

public class OptionsScreen extends Screen {
    /**
     * Adds no widgets of its own, unlike the game's Options screen.
     */
    public OptionsScreen() { super(new TextComponent("Options")); }
}
