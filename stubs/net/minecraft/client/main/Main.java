// Stand-in: the game client; loads the mods as Forge would, then plays typed lines.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.CommandDispatcher;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Main {
    private static final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private static final Minecraft minecraft = Minecraft.m_91087_();

    public static void main(String[] modClasses) throws ReflectiveOperationException {
        start(modClasses);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            try {
                type(in.nextLine());
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
        }
    }

    public static void start(String... modClasses) throws ReflectiveOperationException {
        for (String name : modClasses) {
            Class<?> modClass = Class.forName(name);
            if (modClass.isAnnotationPresent(Mod.class)) {
                modClass.getConstructor().newInstance();
            }
            if (modClass.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                MinecraftForge.EVENT_BUS.register(modClass);
            }
        }
        // Posts client setup straight after loading, without the construction and common setup
        // events that Forge sends first.
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        MinecraftForge.EVENT_BUS.post(new RegisterClientCommandsEvent(dispatcher));
    }

    public static void type(String line) {
        String[] words = line.split(" +");
        Options options = minecraft.f_91066_;
        KeyMapping[] keys = {options.f_92085_, options.f_92086_, options.f_92087_, options.f_92088_, options.f_92089_, options.f_92096_};
        switch (words[0]) {
            case "options" -> minecraft.m_91152_(new OptionsScreen());
            case "click" -> minecraft.f_91080_.m_6375_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0);
            case "hold", "release" -> keys[List.of("w", "a", "s", "d", "space", "attack").indexOf(words[1])].m_7249_(words[0].equals("hold"));
            case "frame" -> {
                PoseStack poseStack = new PoseStack();
                MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(poseStack, RenderGameOverlayEvent.ElementType.ALL));
                if (minecraft.f_91080_ != null) {
                    minecraft.f_91080_.m_6305_(poseStack, 0, 0, 0);
                }
            }
            case "close" -> minecraft.m_91152_(null);
            default -> dispatcher.execute(line.replaceFirst("^/", ""), new CommandSourceStack(0));
        }
    }
}
