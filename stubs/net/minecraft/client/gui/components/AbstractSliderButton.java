// Stand-in: Minecraft's AbstractSliderButton.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.TextComponent;

public abstract class AbstractSliderButton extends AbstractWidget {
    protected double f_93577_;

    protected AbstractSliderButton(int x, int y, int width, int height, TextComponent message, double value) {
        super(x, y, width, height, message);
        f_93577_ = value;
    }

    protected abstract void m_5695_();

    protected abstract void m_5697_();

    @Override
    public void m_5716_(double mouseX, double mouseY) { m_93611_((mouseX - (f_93620_ + 4)) / (f_93618_ - 8)); }

    /**
     * Calls m_5697_ even when the clamped value is unchanged, unlike Minecraft, which then skips
     * it.
     */
    private void m_93611_(double value) {
        f_93577_ = Math.min(Math.max(value, 0), 1);
        m_5697_();
        m_5695_();
    }
}
