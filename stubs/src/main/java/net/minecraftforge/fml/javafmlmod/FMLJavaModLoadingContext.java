// Stand-in for Forge.
package net.minecraftforge.fml.javafmlmod;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.item.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext CONTEXT = new FMLJavaModLoadingContext();
    private static final Map<Class<?>, Object> LOADED = new HashMap<>();
    private IEventBus modEventBus;

    public static FMLJavaModLoadingContext get() { return CONTEXT; }
    public IEventBus getModEventBus() { return modEventBus; }

    public static synchronized Object load(Class<?> modClass) throws ReflectiveOperationException {
        if (LOADED.containsKey(modClass)) { return LOADED.get(modClass); }
        IEventBus bus = CONTEXT.modEventBus = new IEventBus();
        Object mod = modClass.getConstructor().newInstance();
        for (Class<?> nested : modClass.getDeclaredClasses()) {
            Mod.EventBusSubscriber subscriber = nested.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(nested);
            }
        }
        bus.post(new DeferredRegister.RegisterEvent());
        for (Item item : ForgeRegistries.ITEMS.entries.values()) {
            if (item.tab != null) { item.tab.contents.add(item); }
        }
        bus.post(new FMLCommonSetupEvent());
        // Client setup is always posted here, where Forge posts it only on the client.
        bus.post(new FMLClientSetupEvent());
        for (CreativeModeTab tab : CreativeModeTabs.ALL) { bus.post(new BuildCreativeModeTabContentsEvent(tab)); }
        LOADED.put(modClass, mod);
        return mod;
    }
}
