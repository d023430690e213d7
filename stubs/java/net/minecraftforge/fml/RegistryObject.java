// Stand-in for Forge's (1.15) registry object: the entry that a deferred register creates.
package net.minecraftforge.fml;

import java.util.function.Supplier;

public final class RegistryObject<T> {
    private final Supplier<T> value;

    public RegistryObject(Supplier<T> value) {
        this.value = value;
    }

    /** Null until the registry's entries are created. */
    public T get() {
        return value.get();
    }
}
