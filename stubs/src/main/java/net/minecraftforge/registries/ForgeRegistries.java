// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final Registry<Item> ITEMS = new Registry<>();
    public static final Registry<EntityType<?>> ENTITY_TYPES = new Registry<>();

    public static class Registry<T> {
        public final Map<String, T> entries = new LinkedHashMap<>();

        public <V extends T> V register(String id, V value) {
            entries.put(id, value);
            return value;
        }

        /**
         * Returns the id as a string, where Forge returns a ResourceLocation.
         */
        public String getKey(T value) {
            for (Map.Entry<String, T> entry : entries.entrySet()) {
                if (entry.getValue() == value) { return entry.getKey(); }
            }
            return null;
        }
    }
}
