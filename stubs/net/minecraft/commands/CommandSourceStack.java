// Stand-in: Minecraft's CommandSourceStack; chat goes to standard output.
package net.minecraft.commands;

import net.minecraft.network.chat.TextComponent;

public record CommandSourceStack(int permissionLevel) {
    public boolean m_6761_(int level) { return permissionLevel >= level; }

    public void m_81354_(TextComponent message, boolean broadcastToOps) { System.out.println(message.text()); }
}
