// Stand-in: Minecraft's KeyMapping.
package net.minecraft.client;

public class KeyMapping {
    private boolean down;

    public boolean m_90857_() { return down; }

    public void m_7249_(boolean down) { this.down = down; }
}
