// Stand-in for the game.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    /**
     * Public so callers read providers directly; in the game this map is private and only register
     * fills it.
     */
    public static final Map<EntityType<?>, Function<Object, ?>> PROVIDERS = new HashMap<>();

    public static void m_174036_(EntityType<?> type, Function<Object, ?> provider) { PROVIDERS.put(type, provider); }
}
