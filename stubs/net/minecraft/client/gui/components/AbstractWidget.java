// Stand-in: Minecraft's AbstractWidget.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.TextComponent;

public abstract class AbstractWidget {
    public int f_93620_, f_93621_, f_93618_, f_93619_;
    private TextComponent message;

    protected AbstractWidget(int x, int y, int width, int height, TextComponent message) {
        f_93620_ = x;
        f_93621_ = y;
        f_93618_ = width;
        f_93619_ = height;
        this.message = message;
    }

    public void m_93666_(TextComponent message) { this.message = message; }

    /**
     * Ignores the button and any active or visible state; the game's widget needs all three valid
     * and plays a click sound.
     */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        boolean inside = mouseX >= f_93620_ && mouseY >= f_93621_ && mouseX < f_93620_ + f_93618_ && mouseY < f_93621_ + f_93619_;
        if (inside) {
            m_5716_(mouseX, mouseY);
        }
        return inside;
    }

    public abstract void m_5716_(double mouseX, double mouseY);

    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
        Minecraft.m_91087_().f_91062_.m_92883_(poseStack, message.text(), f_93620_ + 4, f_93621_ + 6, 0xFFFFFF);
    }
}
