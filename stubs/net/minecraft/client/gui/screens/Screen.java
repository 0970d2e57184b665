// Stand-in: Minecraft's Screen.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.TextComponent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Screen extends GuiComponent {
    private final List<AbstractWidget> widgets = new ArrayList<>();
    public int f_96543_, f_96544_;

    /**
     * The title is ignored here, whereas the game's Screen stores it.
     */
    protected Screen(TextComponent title) {}

    public void m_6575_(Minecraft minecraft, int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        widgets.clear();
        m_7856_();
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.InitScreenEvent.Post(this));
    }

    protected void m_7856_() {}

    public <T extends AbstractWidget> T m_142416_(T widget) { widgets.add(widget); return widget; }

    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) { widgets.forEach(widget -> widget.m_6305_(poseStack, mouseX, mouseY, partialTicks)); }

    /**
     * Draws a solid fill, whereas the game draws a gradient inside a world and a dirt background
     * otherwise.
     */
    public void m_7333_(PoseStack poseStack) { m_93172_(poseStack, 0, 0, f_96543_, f_96544_, 0xC0101010); }

    public boolean m_6375_(double mouseX, double mouseY, int button) { return widgets.stream().anyMatch(widget -> widget.m_6375_(mouseX, mouseY, button)); }
}
