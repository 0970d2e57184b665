/*
 * Client entry point of the mod: at client setup it reloads the saved overlay settings, and when
 * client commands are registered it adds the mod's commands to the dispatcher it is given.
 */
package com.sydedex.keystrokeshippo;

import com.sydedex.keystrokeshippo.commands.KeystrokesCommand;
import com.sydedex.keystrokeshippo.gui.KeystrokesSettingsGUI;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("keystrokeshippo")
@Mod.EventBusSubscriber(Dist.CLIENT)
public class KeystrokesHippo {

    public KeystrokesHippo() {
        // Registering the instance puts only its non-static listener on the mod bus; the static
        // command listener comes through the class-level Forge bus subscription instead.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @SubscribeEvent
    public void onClientSetup(FMLClientSetupEvent event) {
        KeystrokesSettingsGUI.loadSettings(null, false);
    }

    @SubscribeEvent
    public static void onRegisterClientCommands(RegisterClientCommandsEvent event) {
        KeystrokesCommand.register(event.getDispatcher());
    }
}
