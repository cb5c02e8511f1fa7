/*
 * Forge mod entry point that registers the lava bottle item and its thrown entity type, hooks
 * dispenser behaviours, and lets players fill an Items.f_42590_ with lava by right-clicking. Both
 * right-click handlers delegate to fillBottle, which ray-traces from the player's eyes through
 * getPlayerPOVHitResult and swaps the held item when the target qualifies. LAVA_BOTTLE and
 * LAVA_BOTTLE_TYPE are static and shared with the dispenser behaviours and ThrownLavaBottle, and
 * their get() calls resolve only once the registries have been filled.
 */
package com.pelvolor.giacomos_lava;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("giacomos_lava_bottle")
public class LavaBottlesMod
{
    public static final String MODID = "giacomos_lava_bottle";
    public static final String VERSION = "1.0.5-1.20.1-47.0.1";
    
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final RegistryObject<Item> LAVA_BOTTLE = ITEMS.register("giacomos_lava_bottle", () -> new LavaBottleItem(new Item.Properties().m_41487_(1))
        );

    public static final DeferredRegister<EntityType<?>> TYPES = DeferredRegister.create( ForgeRegistries.ENTITY_TYPES, MODID);

    /**
     * Uses the same path as the item, but items and entity types live in separate registries, so
     * the names do not collide. The builder's factory is ThrownLavaBottle's (EntityType, Level)
     * constructor.
     */
    public static final RegistryObject<EntityType<?>> LAVA_BOTTLE_TYPE = TYPES.register("giacomos_lava_bottle", 
                () -> EntityType.Builder.<ThrownLavaBottle>m_20704_(ThrownLavaBottle::new, MobCategory.MISC).m_20699_(0.25f, 0.25f).m_20702_(4).m_20717_(10).m_20712_( MODID+":"+"giacomos_lava_bottle"));

    
    public LavaBottlesMod()
    {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(this::commonSetup);
        ITEMS.register(modEventBus);
	TYPES.register(modEventBus);
        MinecraftForge.EVENT_BUS.register(this);        
    }

    private void commonSetup(final FMLCommonSetupEvent event)
    {
        // The dispenser registrations are queued to run on the main thread after setup, when
        // LAVA_BOTTLE.get() already resolves. One behaviour covers empty bottles and the other the
        // lava bottle itself.
        event.enqueueWork(() -> {
            DispenserBlock.m_52672_(Items.f_42590_, new DispenserGlassBottleBehaviour());
            DispenserBlock.m_52672_(LavaBottlesMod.LAVA_BOTTLE.get(), new DispenserLavaBottleBehaviour());
        });
    }

    @SubscribeEvent 
    public void onRightClickItem( PlayerInteractEvent.RightClickItem event) {
	
        final Level $_level = event.getLevel();

        // On success the event is cancelled so the normal handling of the click does not also run.
        // The result passed to m_19078_ follows the level's f_46443_ flag, so client and server
        // report differently.
        if (fillBottle( $_level, event.getEntity(), event.getHand(), event.getPos())) {
	    event.setCanceled(true);
	    event.setCancellationResult(InteractionResult.m_19078_($_level.f_46443_));
	}

    }

    
    @SubscribeEvent 
    public void onRightClickBlock( PlayerInteractEvent.RightClickBlock event) {
	final Level $_level = event.getLevel();

        if (fillBottle( $_level, event.getEntity(), event.getHand(), event.getPos())) {
	    event.setCanceled(true);
	    event.setCancellationResult(InteractionResult.m_19078_($_level.f_46443_));
	}

    }

    /**
     * Acts only when the hand holds Items.f_42590_. The fluid test uses the ray-traced position,
     * found with ClipContext.Fluid.ANY so fluid surfaces stop the ray, while the Blocks.f_152477_
     * test uses $_pos from the event. m_7966_ must pass for the hit position. On success it plays
     * two sounds, emits a game event and a stat, replaces the held item via ItemUtils.m_41813_
     * with a new lava bottle, and returns true; every other path returns false with no side
     * effects.
     */
    public static boolean fillBottle(final Level $_level, final Player $_player, final InteractionHand $_hand, final BlockPos $_pos) {
        final ItemStack $_itemInHand =  $_player.m_21120_($_hand);
        if ($_itemInHand.m_41720_() == Items.f_42590_) {
	    final BlockState $_blockState = $_level.m_8055_($_pos);
	    final Block $_block = $_blockState.m_60734_();
	    final BlockHitResult $_rayTrace = getPlayerPOVHitResult($_level, $_player, ClipContext.Fluid.ANY);
	    final BlockPos $_hitPos = $_rayTrace.m_82425_();
	    if ($_level.m_7966_($_player, $_hitPos)) {
		final FluidState $_fluidState = $_level.m_6425_($_hitPos);
		if ($_fluidState.m_205070_(FluidTags.f_13132_) || $_block == Blocks.f_152477_) {
		    $_level.m_6263_(null, $_player.m_20185_(), $_player.m_20186_(), $_player.m_20189_(), SoundEvents.f_11770_, SoundSource.NEUTRAL, 1.0F, 1.0F);
		    $_level.m_6263_(null, $_player.m_20185_(), $_player.m_20186_(), $_player.m_20189_(), SoundEvents.f_11783_, SoundSource.NEUTRAL, 1.0F, 1.0F);
		    $_level.m_142346_($_player, GameEvent.f_157816_, $_hitPos);
		    $_player.m_36246_(Stats.f_12982_.m_12902_(Items.f_42590_));
		    $_player.m_21008_($_hand, ItemUtils.m_41813_($_itemInHand, $_player, new ItemStack(LAVA_BOTTLE.get())));
		    return true; 
		}
	    }
	}
	return false;
    }

    /**
     * Casts a ray of length getBlockReach from the eye position. Degrees become radians through
     * 0.017453292, which is π/180, and yaw is also shifted by π, so a yaw of 90 gives
     * -90·0.017453292 - π ≈ -4.712.
     */
    public static BlockHitResult getPlayerPOVHitResult(final Level $_level, final Player $_player, final ClipContext.Fluid $_fluidMode)
    {
        float $_pitch = $_player.m_146909_();
        float $_yaw = $_player.m_146908_();
	final Vec3 $_eyePos = $_player.m_146892_();
	
	final float $_yawCos = Mth.m_14089_(-$_yaw * 0.017453292F - (float)Math.PI);
        final float $_yawSin = Mth.m_14031_(-$_yaw * 0.017453292F - (float)Math.PI);
        final float $_horizontal = -Mth.m_14089_(-$_pitch * 0.017453292F);
        final float $_dirY = Mth.m_14031_(-$_pitch * 0.017453292F);
	final float $_dirX = $_yawSin * $_horizontal;
        final float $_dirZ = $_yawCos * $_horizontal;
	
        
        final double $_reach = $_player.getBlockReach();
        final Vec3 $_endPos = $_eyePos.m_82520_( $_dirX * $_reach,  $_dirY * $_reach, $_dirZ * $_reach);
        // ClipContext.Block.OUTLINE plus the caller's fluid mode decide what stops the ray;
        // fillBottle passes ANY.
        return $_level.m_45547_(new ClipContext($_eyePos, $_endPos, ClipContext.Block.OUTLINE, $_fluidMode, $_player));
    }

    
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientModEvents
    {
        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {
            // The raw cast drops the wildcard on LAVA_BOTTLE_TYPE so it fits the renderer
            // registration, and the thrown bottle is drawn with ThrownItemRenderer.
            EntityRenderers.m_174036_((EntityType) LAVA_BOTTLE_TYPE.get(), ThrownItemRenderer::new);
        }
	
         @SubscribeEvent
        public static void onCreativeModeTabEvent(BuildCreativeModeTabContentsEvent event)
        {
	    // Only the tab keyed CreativeModeTabs.f_256869_ receives the item, and each matching event
	    // also prints the tab to standard error.
	    if (event.getTabKey() == CreativeModeTabs.f_256869_) {
		event.m_246326_(LAVA_BOTTLE.get());
		System.err.println("event.getTab()="+event.getTab());
	    }
	}
    }
}
