/*
 * Changes what animals drop when they die and what happens to dropped items when they expire.
 * onEntityDrop applies its config-gated rules in a fixed order. First, water mobs killed by
 * anything but a player lose their drops. Next, kills by an ICarnivore keep only the food it does
 * not eat. Then one species branch adds pelts, meat and fat, and last any EntityAnimal may add a
 * bone. Where vanilla drops must be thinned, it cancels the event and drops the kept stacks again
 * itself. onItemDespawn keeps items near soulglass alive and lets expiring plantable stacks place
 * their plant where they lie.
 */
package nmd.primal.core.common.events;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityPolarBear;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityDonkey;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityLlama;
import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.entity.passive.EntityMule;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.passive.EntityZombieHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.event.entity.item.ItemExpireEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.ICarnivore;
import nmd.primal.core.api.interfaces.IInvasive;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.helper.BlockMultiplexer;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.helper.ShimWood;
import nmd.primal.core.common.init.ModConfig;

@Mod.EventBusSubscriber
public class ItemEvents
{
    static
    {
        PrimalCore.getLogger().info("Registering Item Events");
    }

    /**
     * LOWEST priority with receiveCanceled set means this runs after other handlers, even ones
     * that cancelled the event, so its own cancel and re-drop decisions have the last word.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
    public static void onEntityDrop(LivingDropsEvent event)
    {
        EntityLivingBase entity = event.getEntityLiving();
        World world = entity.func_130014_f_();

        // Nothing is added or cancelled when the world's field_72995_K flag is set.
        if (world.field_72995_K) return;

        List<EntityItem> drops = event.getDrops();
        DamageSource source = event.getSource();
        Entity attacker = source.func_76346_g();

        boolean meat_drops = ModConfig.Survival.DROPS_VANILLA_MEAT;
        boolean lard_drops = ModConfig.Survival.DROPS_EXTRA_ANIMAL_STUFF;
        // hard_leather is already false when func_70631_g_ is true, so no pelt rule below can fire
        // in that case.
        boolean hard_leather = ModConfig.Survival.HARD_LEATHER && !entity.func_70631_g_();
        // Drawn once per death, so every threshold below compares the same value: with rand 0.9 a
        // horse drops its pelt (below 0.95) but a donkey does not (below 0.85 fails).
        float rand = CommonUtils.getRandomFloat();

        if (ModConfig.Monsters.SAFETY_WATER_DROPS)
        {
            // A kill with no attacking entity gives a null attacker, which also fails the
            // instanceof test, so those deaths cancel too.
            if (entity instanceof EntityWaterMob && !(attacker instanceof EntityPlayer))
            {
                // Cancelling stops Forge spawning the drops list, and returning skips the species
                // extras and the bone roll as well.
                event.setCanceled(true);
                return;
            }
        }

        if (ModConfig.Monsters.HANGRY_MONSTERS && entity instanceof EntityLiving)
        {
            if (attacker instanceof ICarnivore)
            {
                // The whole list is suppressed first; only the uneaten stacks are put back by the
                // loop below.
                event.setCanceled(true);

                // carnivores eat any food drop that satisfies their hunger level
                for (EntityItem drop : drops)
                {
                    ItemStack stack = drop.func_92059_d();
                    Item item = stack.func_77973_b();

                    // With a hungerLevel of 4, a food stack whose func_150905_g value is 3 is
                    // dropped again, one worth 4 or more is eaten, and any non-food item is always
                    // dropped again.
                    if (!(item instanceof ItemFood && ((ItemFood)item).func_150905_g(stack) >= ((ICarnivore)attacker).hungerLevel()))
                    {
                        // The kept drop is dropped again as the whole stack, with its metadata
                        // and tag.
                        entity.func_70099_a(stack, 0.0F);
                    }
                }
                // Returning here means a carnivore kill never gets pelts, fat or the extra bone.
                return;
            }
        }

        // The else-if chain stops at the first type that matches, so a mooshroom takes the cow
        // branch and is told apart only when its pelt is chosen.
        if (entity instanceof EntityPig)
        {
            if (hard_leather)
            {
                if (rand < 0.75F)
                {
                    entity.func_145779_a(PrimalAPI.Items.PELT_PIG, 1);
                }
            }
            if (lard_drops)
            {
                entity.func_145779_a(PrimalAPI.Items.LARD, CommonUtils.getRandomInt(4));
            }
        }
        else if (entity instanceof EntityCow)
        {
            if (hard_leather)
            {
                // Cancelling and then dropping the rest again is how the leather item is removed;
                // the pelt below takes its place only when rand is under 0.75.
                event.setCanceled(true);

                // re-drop everything except vanilla leather
                for (EntityItem drop : drops)
                {
                    ItemStack stack = drop.func_92059_d();
                    if (!stack.func_77969_a(new ItemStack(Items.field_151116_aA)))
                    {
                        entity.func_70099_a(stack, 0.0F);
                    }
                }
                if (rand < 0.75F)
                {
                    entity.func_145779_a(entity instanceof EntityMooshroom ? PrimalAPI.Items.PELT_MOOSHROOM : PrimalAPI.Items.PELT_COW, 1);
                }
            }
            if (lard_drops)
            {
                entity.func_145779_a(PrimalAPI.Items.SUET, CommonUtils.getRandomInt(5));
            }
        }
        else if (entity instanceof EntitySheep)
        {
            if (hard_leather)
            {
                if (!entity.func_70631_g_() && rand < 0.98F)
                {
                    entity.func_145779_a(PrimalAPI.Items.PELT_SHEEP, 1);
                }
            }
            if (lard_drops)
            {
                entity.func_145779_a(PrimalAPI.Items.SUET, CommonUtils.getRandomInt(2));
            }
        }
        else if (entity instanceof EntityHorse)
        {
            if (hard_leather)
            {
                // Same pattern as the cow branch: suppress the list, drop back everything but the
                // leather item, then roll for this animal's pelt.
                event.setCanceled(true);

                for (EntityItem drop : drops)
                {
                    ItemStack stack = drop.func_92059_d();
                    if (!drop.func_92059_d().func_77969_a(new ItemStack(Items.field_151116_aA)))
                    {
                        entity.func_70099_a(stack, 0.0F);
                    }
                }
                if (rand < 0.95F)
                {
                    entity.func_145779_a(PrimalAPI.Items.PELT_HORSE, 1);
                }
            }
            if (meat_drops)
            {
                // Cooked or raw meat is picked by func_70027_ad, and the bound passed to
                // getRandomInt drops from 6 to 3 when func_70631_g_ is true.
                entity.func_145779_a(entity.func_70027_ad() ? PrimalAPI.Items.HORSE_MEAT_COOKED : PrimalAPI.Items.HORSE_MEAT_RAW, CommonUtils.getRandomInt(entity.func_70631_g_() ? 3 : 6));
            }
            if (lard_drops)
            {
                entity.func_145779_a(PrimalAPI.Items.SUET, CommonUtils.getRandomInt(6));
            }
        }
        else if (entity instanceof EntityZombieHorse)
        {
            if (hard_leather)
            {
                // Unlike the horse branch there is no cancel here, so the vanilla drops stay and
                // the spoiled hide is added on top.
                entity.func_145779_a(PrimalAPI.Items.HIDE_SPOILED, CommonUtils.getRandomInt(3));
            }
            if (meat_drops)
            {
                entity.func_145779_a(PrimalAPI.Items.HORSE_MEAT_ROTTEN, CommonUtils.getRandomInt(3));
            }
            if (lard_drops)
            {
                entity.func_145779_a(PrimalAPI.Items.SUET, CommonUtils.getRandomInt(6));
            }
        }
        else if (entity instanceof EntityDonkey)
        {
            if (hard_leather)
            {
                event.setCanceled(true);

                for (EntityItem drop : drops)
                {
                    ItemStack stack = drop.func_92059_d();
                    if (!drop.func_92059_d().func_77969_a(new ItemStack(Items.field_151116_aA)))
                    {
                        entity.func_70099_a(stack, 0.0F);
                    }
                }
                if (rand < 0.85F)
                {
                    entity.func_145779_a(PrimalAPI.Items.PELT_DONKEY, 1);
                }
            }
            if (meat_drops)
            {
                entity.func_145779_a(entity.func_70027_ad() ? PrimalAPI.Items.HORSE_MEAT_COOKED : PrimalAPI.Items.HORSE_MEAT_RAW, CommonUtils.getRandomInt(entity.func_70631_g_() ? 2 : 4));
            }
            if (lard_drops)
            {
                entity.func_145779_a(PrimalAPI.Items.SUET, CommonUtils.getRandomInt(4));
            }
        }
        else if (entity instanceof EntityMule)
        {
            if (hard_leather)
            {
                event.setCanceled(true);

                for (EntityItem drop : drops)
                {
                    ItemStack stack = drop.func_92059_d();
                    if (!drop.func_92059_d().func_77969_a(new ItemStack(Items.field_151116_aA)))
                    {
                        entity.func_70099_a(stack, 0.0F);
                    }
                }
                if (rand < 0.85F)
                {
                    entity.func_145779_a(PrimalAPI.Items.PELT_MULE, 1);
                }
            }
            if (meat_drops)
            {
                entity.func_145779_a(entity.func_70027_ad() ? PrimalAPI.Items.HORSE_MEAT_COOKED : PrimalAPI.Items.HORSE_MEAT_RAW, CommonUtils.getRandomInt(entity.func_70631_g_() ? 2 : 4));
            }
            if (lard_drops)
            {
                entity.func_145779_a(PrimalAPI.Items.SUET, CommonUtils.getRandomInt(4));
            }
        }
        else if (entity instanceof EntityLlama)
        {
            if (hard_leather)
            {
                event.setCanceled(true);

                for (EntityItem drop : drops)
                {
                    ItemStack stack = drop.func_92059_d();
                    if (!drop.func_92059_d().func_77969_a(new ItemStack(Items.field_151116_aA)))
                    {
                        entity.func_70099_a(stack, 0.0F);
                    }
                }
                if (rand < 0.85F)
                {
                    entity.func_145779_a(PrimalAPI.Items.PELT_LLAMA, 1);
                }
            }
            if (meat_drops)
            {
                // The count comes from world.field_73012_v rather than CommonUtils as in the other
                // branches, with bound 4, or 2 when func_70631_g_ is true.
                entity.func_145779_a(entity.func_70027_ad() ? PrimalAPI.Items.LLAMA_MEAT_COOKED : PrimalAPI.Items.LLAMA_MEAT_RAW, world.field_73012_v.nextInt(entity.func_70631_g_() ? 2 : 4));
            }
            if (lard_drops)
            {
                entity.func_145779_a(PrimalAPI.Items.SUET, CommonUtils.getRandomInt(4));
            }
        }
        else if (entity instanceof EntityWolf)
        {
            if (hard_leather && !entity.func_70631_g_() && rand < 0.75F)
            {
                // A single roll gives either ash or a pelt, depending on func_70027_ad; it never
                // gives both.
                entity.func_145779_a(entity.func_70027_ad() ? PrimalAPI.Items.WOLF_ASH : PrimalAPI.Items.WOLF_PELT, 1);
            }
            if (meat_drops)
            {
                entity.func_145779_a(entity.func_70027_ad() ? PrimalAPI.Items.WOLF_MEAT_COOKED : PrimalAPI.Items.WOLF_MEAT_RAW, CommonUtils.getRandomInt(entity.func_70631_g_() ? 1 : 3));
            }
            if (lard_drops)
            {
                entity.func_145779_a(PrimalAPI.Items.SUET, CommonUtils.getRandomInt(5));
            }
        }
        else if (entity instanceof EntityPolarBear)
        {
            if (hard_leather && !entity.func_70631_g_() && rand < 0.98F)
            {
                entity.func_145779_a(PrimalAPI.Items.PELT_BEAR_POLAR, 1);
            }
            if (meat_drops)
            {
                entity.func_145779_a(entity.func_70027_ad() ? PrimalAPI.Items.BEAR_MEAT_COOKED : PrimalAPI.Items.BEAR_MEAT_RAW, CommonUtils.getRandomInt(entity.func_70631_g_() ? 2 : 6));
            }
            if (lard_drops)
            {
                entity.func_145779_a(PrimalAPI.Items.SUET, CommonUtils.getRandomInt(8));
            }
        }
        // This sits outside the else-if chain. It runs for every EntityAnimal, including after a
        // hard-leather cancel, because those branches do not return.
        if (entity instanceof EntityAnimal && !entity.func_70631_g_())
        {
            // The bone is added when randomCheckFail returns true for the configured
            // DROPS_EXTRA_BONES value.
            if (CommonUtils.randomCheckFail(ModConfig.Survival.DROPS_EXTRA_BONES))
            {
                entity.func_145779_a(Items.field_151103_aS, 1);
            }
        }
    }

    /**
     * receiveCanceled means this still runs after another handler has kept the item alive, and it
     * may plant from that item anyway.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
    public static void onItemDespawn(ItemExpireEvent event)
    {
        World world = event.getEntity().func_130014_f_();
        EntityItem entityItem = event.getEntityItem();
        BlockPos pos = entityItem.func_180425_c();
        ItemStack stack = entityItem.func_92059_d();

        if (world.field_72995_K) return;

        // items resting on or just above soulglass never expire
        for (int i = 0; i <= 2; i++)
        {
            IBlockState state = world.func_180495_p(entityItem.func_180425_c().func_177979_c(i));
            // The offsets 0, 1 and 2 are each tested against any of the four soulglass blocks, and
            // the first match ends the search.
            if (BlockMultiplexer.forBlock(PrimalAPI.Blocks.SOULGLASS, PrimalAPI.Blocks.SLAB_SOULGLASS, PrimalAPI.Blocks.THIN_SLAB_SOULGLASS, PrimalAPI.Blocks.PRESSPLATE_SOULGLASS).apply(state))
            {
                // Cancelling the expire event keeps the item entity, and returning also skips the
                // planting step below.
                event.setCanceled(true);
                return;
            }
        }

        if (ModConfig.Plants.PLANTS_AUTO_MAGIC) {

            // expiring seeds and saplings plant themselves where possible
            IBlockState plant_state = ShimWood.getPlantState(world, pos, stack);
            // A null state means the stack has no plant to place, so the item simply expires.
            if (plant_state != null)
            {
                Block plant = plant_state.func_177230_c();
                Block ground = world.func_180495_p(pos.func_177977_b()).func_177230_c();

                // && binds tighter than ||, so this reads as (invasive and can spread) or
                // (plantable, ground can sustain it, and func_176196_c allows it at pos).
                if (plant instanceof IInvasive && ((IInvasive)plant).canSpreadTo(world, pos, pos)
                        || plant instanceof IPlantable && ground.canSustainPlant(world.func_180495_p(pos.func_177977_b()), world, pos.func_177977_b(), EnumFacing.UP, (IPlantable) plant) && plant.func_176196_c(world, pos))
                {
                    // The event is not cancelled after planting, so the item still expires: a
                    // stack of five saplings places one block and the whole stack is gone.
                    world.func_180501_a(pos, plant_state, 2);
                }
            }
        }
    }
}
