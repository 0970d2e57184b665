// Stand-in: Minecraft's Options.
package net.minecraft.client;

public class Options {
    public final KeyMapping f_92085_ = new KeyMapping(), f_92086_ = new KeyMapping(), f_92087_ = new KeyMapping(),
            f_92088_ = new KeyMapping(), f_92089_ = new KeyMapping(), f_92096_ = new KeyMapping();
}
