// Stand-in for the game's (Minecraft 1.15) item camera transforms: only the transform the mod names.
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms {
    public enum TransformType {
        NONE
    }
}
