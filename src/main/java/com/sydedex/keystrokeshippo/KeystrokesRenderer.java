/*
 * Each frame, after the whole game overlay is drawn, the renderer shows four movement keys and a
 * space bar, each lit while held, plus counts of frames and presses over the last second. Public
 * static flags are read on every frame: one hides everything, and the others hide one part each.
 * The parts stack downward from START_X, START_Y and close up when one is hidden. The two
 * timestamp lists and the previous press state persist between frames and are touched only from
 * the render event.
 */
package com.sydedex.keystrokeshippo;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Draws the keystroke overlay on the HUD, its top left corner at START_X, START_Y.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class KeystrokesRenderer {
    public static int START_X = 25;
    public static int START_Y = 22;
    /**
     * While true, onRenderOverlay returns before recording anything, so frames and presses in that
     * time are not counted.
     */
    public static boolean isDisabled;
    public static boolean FPSisDisabled;
    public static boolean SpaceBARisDisabled;
    public static boolean KEYSisDisabled;
    public static boolean CPSisDisabled;

    /**
     * Millisecond timestamps of drawn frames from the last second; its size is the FPS shown, so
     * 60 entries show "FPS: 60".
     */
    private static final List<Long> frameTimes = new ArrayList<>();
    /**
     * Timestamps of new f_92096_ presses in the last second; its size is the CPS shown.
     */
    private static final List<Long> clickTimes = new ArrayList<>();
    /**
     * State of f_92096_ on the previous drawn frame, so that a held press is counted only on the
     * frame it first reads down.
     */
    private static boolean attackWasDown;

    /**
     * Each toggler flips its flag and returns the new value, where true means that part is now
     * hidden.
     */
    public static boolean toggleDisabled() { return isDisabled = !isDisabled; }

    public static boolean toggleFPS() { return FPSisDisabled = !FPSisDisabled; }

    public static boolean toggleSpaceBAR() { return SpaceBARisDisabled = !SpaceBARisDisabled; }

    public static boolean toggleKeys() { return KEYSisDisabled = !KEYSisDisabled; }

    public static boolean toggleCPS() { return CPSisDisabled = !CPSisDisabled; }

    @SubscribeEvent
    public static void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        // Reacting only to the ALL pass keeps each frame to one draw and one frame count.
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL || isDisabled) {
            return;
        }
        Options options = Minecraft.m_91087_().f_91066_;
        Font font = Minecraft.m_91087_().f_91062_;
        PoseStack poseStack = event.getMatrixStack();
        long now = System.currentTimeMillis();
        frameTimes.add(now);
        boolean attackDown = options.f_92096_.m_90857_();
        // Only the change from up to down counts, so a press held for three frames adds one entry.
        if (attackDown && !attackWasDown) {
            clickTimes.add(now);
        }
        attackWasDown = attackDown;
        // Entries that are 1000 ms old or more are dropped, so a press at t=0 still counts at
        // t=999 and is gone at t=1000.
        frameTimes.removeIf(time -> now - time >= 1000);
        clickTimes.removeIf(time -> now - time >= 1000);

        // Each shown part moves y down by its height, so hidden parts leave no gap; with the keys
        // hidden, Space draws at START_Y.
        int x = START_X;
        int y = START_Y;
        if (!KEYSisDisabled) {
            // Keys are 22 px squares on a 24 px grid, with W above S; with START_X 25, W fills x
            // 49 to 71.
            drawKey(poseStack, font, options.f_92085_, "W", x + 24, y, 22);
            drawKey(poseStack, font, options.f_92086_, "A", x, y + 24, 22);
            drawKey(poseStack, font, options.f_92087_, "S", x + 24, y + 24, 22);
            drawKey(poseStack, font, options.f_92088_, "D", x + 48, y + 24, 22);
            y += 48;
        }
        if (!SpaceBARisDisabled) {
            // The 70 px width matches the three bottom keys and their gaps: 22+2+22+2+22.
            drawKey(poseStack, font, options.f_92089_, "Space", x, y, 70);
            y += 24;
        }
        if (!FPSisDisabled) {
            // Text lines take 10 px each; with the defaults, FPS sits at y 22+48+24 = 94 and CPS
            // at 104.
            font.m_92883_(poseStack, "FPS: " + frameTimes.size(), x, y, 0xFFFFFF);
            y += 10;
        }
        if (!CPSisDisabled) {
            font.m_92883_(poseStack, "CPS: " + clickTimes.size(), x, y, 0xFFFFFF);
        }
    }

    /**
     * Fills a box 22 px tall, half-transparent white while the key's m_90857_ is true and
     * half-transparent black otherwise. The label is then centred using its measured width, so a 6
     * px label in a 22 px key starts 8 px in and 7 px down.
     */
    private static void drawKey(PoseStack poseStack, Font font, KeyMapping key, String label, int x, int y, int width) {
        GuiComponent.m_93172_(poseStack, x, y, x + width, y + 22, key.m_90857_() ? 0x80FFFFFF : 0x80000000);
        font.m_92883_(poseStack, label, x + (width - font.m_92895_(label)) / 2f, y + 7, 0xFFFFFF);
    }
}
