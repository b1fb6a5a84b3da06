// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): a world of block states, tile entities and entities.
// Weather, light, power, snow and biome are whatever a test sets; sounds, particles, events and updates are recorded.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.DimensionManager;

public abstract class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final WorldProvider field_73011_w;
    public boolean restoringBlockSnapshots;
    public final List<Entity> field_72996_f = new ArrayList<>();

    // What a test reads back.
    public final List<SoundRecord> sounds = new ArrayList<>();
    public final List<ParticleRecord> particles = new ArrayList<>();
    public final List<EventRecord> events = new ArrayList<>();
    public final List<UpdateRecord> scheduledUpdates = new ArrayList<>();
    public final List<EntityStateRecord> entityStates = new ArrayList<>();

    private final Map<BlockPos, IBlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tiles = new HashMap<>();
    private final Map<BlockPos, Integer> blockLight = new HashMap<>(), skyLight = new HashMap<>();
    private final Set<BlockPos> powered = new HashSet<>();
    private final GameRules gameRules = new GameRules();
    private boolean raining, thundering, daytime = true, canSnow;
    private int skylightSubtracted;
    private Biome biome = new Biome("plains");

    protected World(int dimension, boolean isRemote) {
        this.field_72995_K = isRemote;
        this.field_73011_w = DimensionManager.createProviderFor(dimension);
        this.field_73011_w.func_76558_a(this);
    }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState s = states.get(pos);
        return s == null ? Blocks.field_150350_a.func_176223_P() : s;
    }

    // When the block changes: the old block's breakBlock, the tile entity swapped, then the new block's onBlockAdded (server).
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        // flags is ignored: no neighbour gets neighborChanged (Minecraft notifies the six
        // neighbours when bit 1 is set), nothing goes to clients and light is not recomputed.
        if (func_189509_E(pos)) return false;
        pos = pos.func_185334_h();
        IBlockState old = func_180495_p(pos);
        if (old == state) return false;
        if (state.func_177230_c() == Blocks.field_150350_a) states.remove(pos);
        else states.put(pos, state);
        Block oldBlock = old.func_177230_c(), block = state.func_177230_c();
        if (oldBlock != block) {
            if (!field_72995_K) oldBlock.func_180663_b(this, pos, old);
            tiles.remove(pos);
            if (block instanceof ITileEntityProvider) {
                TileEntity tile = ((ITileEntityProvider) block).func_149915_a(this, block.func_176201_c(state));
                if (tile != null) func_175690_a(pos, tile);
            }
            if (!field_72995_K) block.func_176213_c(this, pos, state);
        }
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

    public boolean func_175698_g(BlockPos pos) { return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3); }

    // Plays event 2001 (block broken, data = block id) and drops the block's items when asked.
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        IBlockState state = func_180495_p(pos);
        if (state.func_177230_c().isAir(state, this, pos)) return false;
        // Minecraft sends Block.getStateId here, which also carries the metadata (id plus meta
        // shifted left 12); this data is the bare block id.
        func_175718_b(2001, pos, Block.func_149682_b(state.func_177230_c()));
        if (dropBlock) state.func_177230_c().func_176226_b(this, pos, state, 0);
        return func_175698_g(pos);
    }

    public boolean func_175623_d(BlockPos pos) {
        IBlockState state = func_180495_p(pos);
        return state.func_177230_c().isAir(state, this, pos);
    }

    public boolean isSideSolid(BlockPos pos, EnumFacing side, boolean _default) {
        return func_189509_E(pos) ? _default : func_180495_p(pos).isSideSolid(this, pos, side);
    }

    public int func_72800_K() { return 256; }

    public boolean func_175667_e(BlockPos pos) { return true; }

    public boolean func_189509_E(BlockPos pos) { return pos.func_177956_o() < 0 || pos.func_177956_o() >= 256; }

    // Sea level is 63: the first block there with air above.
    public IBlockState func_184141_c(BlockPos pos) {
        BlockPos p = new BlockPos(pos.func_177958_n(), 63, pos.func_177952_p());
        while (!func_175623_d(p.func_177984_a())) p = p.func_177984_a();
        return func_180495_p(p);
    }

    /**
     * Only recorded: updateTick is never called, where Minecraft runs it after delay ticks.
     */
    public void func_175684_a(BlockPos pos, Block block, int delay) { scheduledUpdates.add(new UpdateRecord(pos.func_185334_h(), block, delay)); }

    @Nullable
    public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }

    public void func_175690_a(BlockPos pos, @Nullable TileEntity tile) {
        pos = pos.func_185334_h();
        // A null tile removes the entry here; Minecraft ignores a null tile, and also ignores
        // positions outside the build height, which this stub stores.
        if (tile == null) { tiles.remove(pos); return; }
        tile.func_145834_a(this);
        tile.func_174878_a(pos);
        tiles.put(pos, tile);
    }

    /**
     * Minecraft also invalidates the removed tile; the stub only drops the map entry.
     */
    public void func_175713_t(BlockPos pos) { tiles.remove(pos); }

    // As Forge does, a plain EntityItem whose item has a custom entity is replaced by that entity.
    public boolean func_72838_d(Entity entity) {
        if (entity.getClass() == EntityItem.class) {
            ItemStack stack = ((EntityItem) entity).func_92059_d();
            if (!stack.func_190926_b() && stack.func_77973_b().hasCustomEntity(stack)) {
                Entity custom = stack.func_77973_b().createEntity(this, entity, stack);
                if (custom != null) {
                    entity.func_70106_y();
                    // In Forge the original spawn is cancelled, so the call returns false; here it
                    // returns the custom entity's result.
                    return func_72838_d(custom);
                }
            }
        }
        return field_72996_f.add(entity);
    }

    public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) {
        List<Entity> list = new ArrayList<>();
        for (Entity e : field_72996_f) if (e != except && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box)) list.add(e);
        return list;
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
        List<T> list = new ArrayList<>();
        for (Entity e : func_72839_b(null, box)) if (type.isInstance(e)) list.add(type.cast(e));
        return list;
    }

    // Living entities are the ones that block placement.
    public boolean func_72855_b(AxisAlignedBB box) { return func_72872_a(EntityLivingBase.class, box).isEmpty(); }

    public void func_72960_a(Entity entity, byte state) { entityStates.add(new EntityStateRecord(entity, state)); }

    public void func_184133_a(@Nullable EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        func_184148_a(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, sound, category, volume, pitch);
    }

    public void func_184148_a(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        sounds.add(new SoundRecord(sound, category, x, y, z, volume, pitch));
    }

    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        func_184148_a(null, x, y, z, sound, category, volume, pitch);
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) {
        particles.add(new ParticleRecord(type, x, y, z));
    }

    public void func_180498_a(@Nullable EntityPlayer player, int type, BlockPos pos, int data) { events.add(new EventRecord(type, pos.func_185334_h(), data)); }

    public void func_175718_b(int type, BlockPos pos, int data) { func_180498_a(null, type, pos, data); }

    public GameRules func_82736_K() { return gameRules; }

    public boolean func_72896_J() { return raining; }

    public boolean func_72911_I() { return thundering; }

    public boolean func_72935_r() { return daytime; }

    /**
     * Minecraft also needs the biome to rain, not snow, and the position to be at the
     * precipitation height; this stub checks only rain and open sky.
     */
    public boolean func_175727_C(BlockPos pos) { return raining && func_175678_i(pos); }

    // The sky is seen where no non-air block stands above, up to the build height.
    public boolean func_175678_i(BlockPos pos) {
        // Minecraft reads the height map, which counts only blocks with light opacity above zero,
        // so sky shows through glass there but not here.
        for (int y = Math.max(pos.func_177956_o() + 1, 0); y < 256; y++)
            if (!func_175623_d(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()))) return false;
        return true;
    }

    // Forge's canSnowAtBody; plain here: false unless a test calls setCanSnow(true).
    public boolean canSnowAtBody(BlockPos pos, boolean checkLight) { return canSnow; }

    public boolean func_175640_z(BlockPos pos) { return powered.contains(pos); }

    // Sky light: what a test set, else 15 under open sky and 0 below cover. Block light: what a test set, else the block's own light.
    public int func_175642_b(EnumSkyBlock type, BlockPos pos) {
        // Light never spreads here: beside a torch block light reads 0 unless a test sets it,
        // where Minecraft propagates it one level less per block.
        if (type == EnumSkyBlock.SKY) {
            Integer v = skyLight.get(pos);
            return v != null ? v : func_175678_i(pos) ? 15 : 0;
        }
        Integer v = blockLight.get(pos);
        return v != null ? v : func_180495_p(pos).getLightValue(this, pos);
    }

    public int func_175671_l(BlockPos pos) {
        return Math.max(0, Math.max(func_175642_b(EnumSkyBlock.SKY, pos) - skylightSubtracted, func_175642_b(EnumSkyBlock.BLOCK, pos)));
    }

    public int func_175657_ab() { return skylightSubtracted; }

    public void func_175692_b(int value) { this.skylightSubtracted = value; }

    public Biome func_180494_b(BlockPos pos) { return biome; }

    // Stand-in setters for tests.

    public void setRaining(boolean raining) { this.raining = raining; }

    public void setThundering(boolean thundering) { this.thundering = thundering; }

    public void setDaytime(boolean daytime) { this.daytime = daytime; }

    public void setCanSnow(boolean canSnow) { this.canSnow = canSnow; }

    public void setLight(BlockPos pos, int light) { blockLight.put(pos.func_185334_h(), light); }

    public void setSkyLight(BlockPos pos, int light) { skyLight.put(pos.func_185334_h(), light); }

    public void setPowered(BlockPos pos, boolean on) {
        if (on) powered.add(pos.func_185334_h());
        else powered.remove(pos);
    }

    public void setBiome(Biome biome) { this.biome = biome; }

    // What was recorded.
    public static final class SoundRecord {
        public final SoundEvent sound;
        public final SoundCategory category;
        public final double x, y, z;
        public final float volume, pitch;

        SoundRecord(SoundEvent sound, SoundCategory category, double x, double y, double z, float volume, float pitch) {
            this.sound = sound; this.category = category; this.x = x; this.y = y; this.z = z; this.volume = volume; this.pitch = pitch;
        }
    }

    public static final class ParticleRecord {
        public final EnumParticleTypes type;
        public final double x, y, z;

        ParticleRecord(EnumParticleTypes type, double x, double y, double z) { this.type = type; this.x = x; this.y = y; this.z = z; }
    }

    public static final class EventRecord {
        public final int type, data;
        public final BlockPos pos;

        EventRecord(int type, BlockPos pos, int data) { this.type = type; this.pos = pos; this.data = data; }
    }

    public static final class UpdateRecord {
        public final BlockPos pos;
        public final Block block;
        public final int delay;

        UpdateRecord(BlockPos pos, Block block, int delay) { this.pos = pos; this.block = block; this.delay = delay; }
    }

    public static final class EntityStateRecord {
        public final Entity entity;
        public final byte state;

        EntityStateRecord(Entity entity, byte state) { this.entity = entity; this.state = state; }
    }
}
