// Stand-in: Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;

public record FMLJavaModLoadingContext(EventBus getModEventBus) {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext(new EventBus());

    /**
     * Every mod shares this one bus, whereas Forge gives each mod its own.
     */
    public static FMLJavaModLoadingContext get() { return INSTANCE; }
}
