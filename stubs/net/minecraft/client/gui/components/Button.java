// Stand-in: Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.TextComponent;

public class Button extends AbstractWidget {
    private final OnPress onPress;

    public Button(int x, int y, int width, int height, TextComponent message, OnPress onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    @Override
    public void m_5716_(double mouseX, double mouseY) { onPress.m_93750_(this); }

    public interface OnPress { void m_93750_(Button button); }
}
