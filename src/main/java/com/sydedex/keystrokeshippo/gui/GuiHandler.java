/*
 * Adds an entry point to the settings screen: after a screen finishes initialising, at low
 * listener priority on the client, it checks for OptionsScreen and adds a 150-by-20 button,
 * centred horizontally, whose press passes a new KeystrokesSettingsGUI to
 * Minecraft.m_91087_().m_91152_.
 */
package com.sydedex.keystrokeshippo.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.network.chat.TextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class GuiHandler {

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onGuiPostInit(ScreenEvent.InitScreenEvent.Post event) {
        // Add a button to the Options menu
        if (event.getScreen() instanceof OptionsScreen) {
            int centerX = event.getScreen().f_96543_ / 2;

            int buttonWidth = 150;
            int buttonHeight = 20;

            double percentageFromTop = 0.25;
            // The button's middle sits on the quarter mark of f_96544_: with 240 there, y is 60 -
            // 10 = 50.
            int yPosition = (int) (event.getScreen().f_96544_ * percentageFromTop) - (buttonHeight / 2);

            event.addListener(new Button(
                    centerX - buttonWidth / 2, yPosition, buttonWidth, buttonHeight,
                    new TextComponent("HippoKeystrokes Settings"), button -> Minecraft.m_91087_().m_91152_(new KeystrokesSettingsGUI())));
        }
    }
}
