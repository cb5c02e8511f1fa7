// Stand-in for Forge.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    final String id;
    Object value;

    RegistryObject(String id) { this.id = id; }

    @SuppressWarnings("unchecked")
    public T get() {
        if (value == null) { throw new NullPointerException("Registry Object not present: " + id); }
        return (T) value;
    }
}
