// Stand-in: Minecraft's Font; prints what it draws, each character 6 pixels wide.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class Font {
    public void m_92883_(PoseStack poseStack, String text, float x, float y, int colour) { System.out.printf("text \"%s\" at %.0f,%.0f colour %08X%n", text, x, y, colour); }

    public int m_92895_(String text) { return text.length() * 6; }
}
