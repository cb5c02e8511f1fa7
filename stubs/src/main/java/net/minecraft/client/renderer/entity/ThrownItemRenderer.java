// Stand-in: not the game's code.
package net.minecraft.client.renderer.entity;

public class ThrownItemRenderer {
    public ThrownItemRenderer(Object context) { }
}
