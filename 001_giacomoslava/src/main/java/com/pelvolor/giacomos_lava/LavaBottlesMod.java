/*
 * Mod entry point that registers the lava bottle item and its thrown entity type through deferred
 * registers. It hooks common setup to install the two dispenser behaviours, and it listens on the
 * game bus for player right-clicks. Both right-click handlers share fillBottle, which ray-traces
 * the player's view and, when the right target is found, swaps one held bottle for a lava bottle
 * and cancels the event. The nested client class only binds a thrown-item renderer to the entity
 * type.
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
import net.minecraft.world.item.CreativeModeTab;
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

@Mod(LavaBottlesMod.MODID)
public class LavaBottlesMod {
    public static final String MODID = "giacomos_lava_bottle";
    public static final String VERSION = "1.0.2-1.19.2";

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    /**
     * The supplier runs only after ITEMS is attached to the mod bus in the constructor, so
     * LAVA_BOTTLE.get() is valid only after registration.
     */
    public static final RegistryObject<Item> LAVA_BOTTLE = ITEMS.register(MODID,
            () -> new LavaBottleItem(new Item.Properties().m_41487_(1).m_41491_(CreativeModeTab.f_40753_)));

    public static final DeferredRegister<EntityType<?>> TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);
    /**
     * The factory is the ThrownLavaBottle constructor taking type and level. The final string
     * concatenates the literal prefix with MODID, giving
     * "giacomos_lava_bottle:giacomos_lava_bottle".
     */
    public static final RegistryObject<EntityType<?>> LAVA_BOTTLE_TYPE = TYPES.register(MODID, () -> EntityType.Builder.m_20704_(ThrownLavaBottle::new, MobCategory.MISC).m_20699_(0.25f, 0.25f).m_20702_(4).m_20717_(10).m_20712_("giacomos_lava_bottle:" + MODID));

    public LavaBottlesMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(this::commonSetup);
        ITEMS.register(modEventBus);
        TYPES.register(modEventBus);
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Subscribes on the mod bus. Its method is present only in the client distribution, so the
     * renderer binding never runs on a dedicated server.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientModEvents {
        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            EntityRenderers.m_174036_((EntityType)LAVA_BOTTLE_TYPE.get(), ThrownItemRenderer::new);
        }
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // Queued with enqueueWork so the shared dispenser behaviour map is changed on the main
        // thread, not during parallel mod setup.
        event.enqueueWork(() -> {
            DispenserBlock.m_52672_(Items.f_42590_, new DispenserGlassBottleBehaviour());
            DispenserBlock.m_52672_(LAVA_BOTTLE.get(), new DispenserLavaBottleBehaviour());
        });
    }

    @SubscribeEvent
    public void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        Level level = event.getLevel();
        // Cancelling stops the normal item or block use from also running once the bottle has been
        // filled.
        if (fillBottle(level, event.getEntity(), event.getHand(), event.getPos())) {
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.m_19078_(level.f_46443_));
        }
    }
    @SubscribeEvent
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        if (fillBottle(level, event.getEntity(), event.getHand(), event.getPos())) {
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.m_19078_(level.f_46443_));
        }
    }

    /**
     * Returns true only when the held item is the bottle, the player may modify the ray-traced
     * position, and that position holds fluid with the matching tag or the block at pos is the one
     * specific block. In that case it plays two sounds, emits a game event at the hit position,
     * awards the use stat, and replaces the held stack with an ItemUtils result built from the old
     * stack and a new lava bottle. Every other case returns false and leaves the event untouched.
     */
    public static boolean fillBottle(Level level, Player player, InteractionHand usedHand, BlockPos pos) {
        ItemStack itemStack = player.m_21120_(usedHand);
        if (itemStack.m_41720_() == Items.f_42590_) {
            BlockState blockState = level.m_8055_(pos);
            Block block = blockState.m_60734_();
            // ClipContext.Fluid.ANY makes the ray stop at any fluid, source or flowing, instead of
            // passing through it.
            BlockHitResult blockHitResult = getPlayerPOVHitResult(level, player, ClipContext.Fluid.ANY);
            BlockPos hitPos = blockHitResult.m_82425_();

            // The permission and fluid checks use the ray's hit position, while the block check
            // uses pos from the event; the two can differ.
            if (level.m_7966_(player, hitPos)) {
                FluidState fluidState = level.m_6425_(hitPos);

                if (fluidState.m_205070_(FluidTags.f_13132_) || block == Blocks.f_152477_)
                {
                    level.m_6263_(null,player.m_20185_(), player.m_20186_(), player.m_20189_(),
                            SoundEvents.f_11770_, SoundSource.NEUTRAL, 1.0f, 1.0f);

                    level.m_6263_(null,player.m_20185_(), player.m_20186_(), player.m_20189_(),
                            SoundEvents.f_11783_, SoundSource.NEUTRAL, 1.0f, 1.0f);

                    level.m_142346_(player, GameEvent.f_157816_, hitPos);
                    player.m_36246_(Stats.f_12982_.m_12902_(Items.f_42590_));
                    player.m_21008_(usedHand, ItemUtils.m_41813_(itemStack, player, new ItemStack(LAVA_BOTTLE.get())));
                    return true;
                }
            }
        }
        return false;
    }

    // Ray-traces from the player's eyes along the look direction, up to the player's reach distance
    public static BlockHitResult getPlayerPOVHitResult(Level pLevel, Player pPlayer, ClipContext.Fluid pFluidMode) {
       float pitch = pPlayer.m_146909_();
       float yaw = pPlayer.m_146908_();
       Vec3 eyePos = pPlayer.m_146892_();
       // yawCos to dirZ turn the two angles pitch and yaw into a direction. The direction times reach
       // gives the end point of the ray.
       float yawCos = Mth.m_14089_(-yaw * ((float)Math.PI / 180F) - (float)Math.PI);
       float yawSin = Mth.m_14031_(-yaw * ((float)Math.PI / 180F) - (float)Math.PI);
       // Example: pitch 0 and yaw 0 give yawCos = cos(-π) = -1, yawSin ≈ 0, horizontal = -1 and
       // dirY = 0, so the direction is (0, 0, 1), toward positive z. A pitch of 90 gives
       // horizontal ≈ 0 and dirY = sin(-π/2) = -1, straight down.
       float horizontal = -Mth.m_14089_(-pitch * ((float)Math.PI / 180F));
       float dirY = Mth.m_14031_(-pitch * ((float)Math.PI / 180F));
       float dirX = yawSin * horizontal;
       float dirZ = yawCos * horizontal;
       double reach = pPlayer.getReachDistance();
       Vec3 endPos = eyePos.m_82520_(dirX * reach, dirY * reach, dirZ * reach);
       // OUTLINE tests blocks against their outline shape; the fluid mode comes from the caller.
       return pLevel.m_45547_(new ClipContext(eyePos, endPos, ClipContext.Block.OUTLINE, pFluidMode, pPlayer));
    }
}
