// Stand-in: Forge's RenderGameOverlayEvent.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

public class RenderGameOverlayEvent {
    public enum ElementType { ALL }

    public record Post(PoseStack getMatrixStack, ElementType getType) {}
}
