// Stand-in: Forge's ScreenEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;

public class ScreenEvent {
    public static class InitScreenEvent {
        public record Post(Screen getScreen) {
            public void addListener(AbstractWidget widget) { getScreen.m_142416_(widget); }
        }
    }
}
