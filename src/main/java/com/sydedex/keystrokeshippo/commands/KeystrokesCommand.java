/*
 * Registers the hippoKeystrokes_toggle_gui command, which flips the disabled flag kept by
 * KeystrokesRenderer and sends the command source a message naming the new state.
 */
package com.sydedex.keystrokeshippo.commands;

import com.sydedex.keystrokeshippo.KeystrokesRenderer;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TextComponent;

public class KeystrokesCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("hippoKeystrokes_toggle_gui").requires((commandSource) ->
                commandSource.m_6761_(0)
        ).executes(context -> {
            // toggleDisabled returns the state after flipping, so true selects the disabled
            // message.
            boolean isNowDisabled = KeystrokesRenderer.toggleDisabled();
            String message = isNowDisabled ? "Keystrokes GUI disabled" : "Keystrokes GUI enabled";
            context.getSource().m_81354_(new TextComponent(message), false);
            // Brigadier takes this int as the command's result.
            return 1;
        }));
    }
}
