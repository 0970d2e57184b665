// Stand-in: Forge's RegisterClientCommandsEvent.
package net.minecraftforge.client.event;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;

public record RegisterClientCommandsEvent(CommandDispatcher<CommandSourceStack> getDispatcher) {}
