// Stand-in for Minecraft 1.12.2 (host stand-in, not the game): the block base with the host's and Forge's defaults.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import javax.annotation.Nullable;

import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    public static final AxisAlignedBB field_185506_k = null;
    /**
     * Minecraft takes block ids from the block registry; this list holds every constructed block,
     * registered or not.
     */
    private static final List<Block> BY_ID = new ArrayList<>();
    private static final Random DROP_RANDOM = new Random();

    protected final BlockStateContainer field_176227_L;
    protected Material field_149764_J;
    protected final MapColor field_181083_K;
    protected SoundType field_149762_H = SoundType.field_185851_d;
    protected float field_149782_v;
    protected float field_149781_w;
    protected int field_149786_r;
    protected int field_149784_t;
    protected boolean field_149789_z;
    private IBlockState defaultState;
    private CreativeTabs tab;
    private String unlocalizedName = "null";
    private String harvestTool;
    private int harvestLevel = -1;

    /**
     * Minecraft's constructor also sets light opacity to 255 when the default state is an opaque
     * cube; here field_149786_r stays 0 unless set.
     */
    public Block(Material material, MapColor color) {
        this.field_149764_J = material;
        this.field_181083_K = color;
        this.field_176227_L = this.func_180661_e();
        this.func_180632_j(this.field_176227_L.func_177621_b());
        BY_ID.add(this);
    }

    public Block(Material material) { this(material, material.func_151565_r()); }

    // ids follow creation order.
    public static int func_149682_b(Block block) { return BY_ID.indexOf(block); }

    public static Block func_149634_a(Item item) { return item instanceof ItemBlock ? ((ItemBlock) item).func_179223_d() : Blocks.field_150350_a; }

    // The drop is placed at a random spot in the middle half of the block.
    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        if (!world.field_72995_K && !stack.func_190926_b() && world.func_82736_K().func_82766_b("doTileDrops") && !world.restoringBlockSnapshots) {
            double x = pos.func_177958_n() + world.field_73012_v.nextFloat() * 0.5D + 0.25D;
            double y = pos.func_177956_o() + world.field_73012_v.nextFloat() * 0.5D + 0.25D;
            double z = pos.func_177952_p() + world.field_73012_v.nextFloat() * 0.5D + 0.25D;
            EntityItem item = new EntityItem(world, x, y, z, stack);
            item.func_174869_p();
            world.func_72838_d(item);
        }
    }

    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }

    public BlockStateContainer func_176194_O() { return field_176227_L; }

    protected final void func_180632_j(IBlockState state) { this.defaultState = state; }

    public final IBlockState func_176223_P() { return defaultState; }

    public IBlockState func_176203_a(int meta) { return func_176223_P(); }

    /**
     * Minecraft throws for a state that has properties; this stub returns 0 for every state.
     */
    public int func_176201_c(IBlockState state) { return 0; }

    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state; }

    public IBlockState func_185499_a(IBlockState state, Rotation rot) { return state; }

    public IBlockState func_185471_a(IBlockState state, Mirror mirror) { return state; }

    public Block func_149672_a(SoundType sound) { this.field_149762_H = sound; return this; }

    /**
     * Minecraft also raises field_149781_w to five times the hardness when it is lower; this only
     * stores the hardness.
     */
    public Block func_149711_c(float hardness) { this.field_149782_v = hardness; return this; }

    /**
     * Minecraft stores three times the given resistance; this stores it unchanged.
     */
    public Block func_149752_b(float resistance) { this.field_149781_w = resistance; return this; }

    public Block func_149713_g(int opacity) { this.field_149786_r = opacity; return this; }

    public Block func_149715_a(float light) { this.field_149784_t = (int) (15.0F * light); return this; }

    public Block func_149675_a(boolean ticks) { this.field_149789_z = ticks; return this; }

    public Block func_149647_a(CreativeTabs tab) { this.tab = tab; return this; }

    public Block func_149663_c(String name) { this.unlocalizedName = name; return this; }

    public CreativeTabs func_149708_J() { return tab; }

    public String func_149739_a() { return "tile." + unlocalizedName; }

    public String func_149732_F() { return func_149739_a() + ".name"; }

    public SoundType func_185467_w() { return field_149762_H; }

    public Material func_149688_o(IBlockState state) { return field_149764_J; }

    public float func_176195_g(IBlockState state, World world, BlockPos pos) { return field_149782_v; }

    /**
     * Minecraft divides the stored resistance by five here; this returns it as stored.
     */
    public float func_149638_a(Entity exploder) { return field_149781_w; }

    public void setHarvestLevel(String toolClass, int level) {
        this.harvestTool = toolClass;
        this.harvestLevel = level;
    }

    /**
     * Minecraft's base answer is always true; this stub asks the material instead.
     */
    public boolean func_149662_c(IBlockState state) { return field_149764_J.func_76218_k(); }

    public boolean func_149686_d(IBlockState state) { return true; }

    public boolean func_185481_k(IBlockState state) { return state.func_185904_a().func_76218_k() && state.func_185913_b(); }

    public boolean func_149637_q(IBlockState state) { return state.func_185904_a().func_76218_k() && state.func_185913_b() && !state.func_185897_m(); }

    public boolean func_149744_f(IBlockState state) { return false; }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) { return field_185505_j; }

    // Blocks whose material lets things through have no collision box.
    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        // Minecraft's base block returns the bounding box whatever the material.
        return state.func_185904_a().func_76230_c() ? state.func_185900_c(world, pos) : field_185506_k;
    }

    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        // Minecraft's base block always reports SOLID.
        return state.func_185913_b() && state.func_185904_a().func_76230_c() ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
    }

    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return field_149764_J == Material.field_151579_a ? EnumBlockRenderType.INVISIBLE : EnumBlockRenderType.MODEL;
    }

    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }

    public boolean canRenderInLayer(IBlockState state, BlockRenderLayer layer) { return func_180664_k() == layer; }

    public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        BlockPos other = pos.func_177972_a(side);
        IBlockState o = world.func_180495_p(other);
        return !o.func_177230_c().doesSideBlockRendering(o, world, other, side.func_176734_d());
    }

    public boolean doesSideBlockRendering(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face) { return func_149662_c(state); }

    public MapColor func_180659_g(IBlockState state, IBlockAccess world, BlockPos pos) { return field_181083_K; }

    public EnumPushReaction func_149656_h(IBlockState state) { return field_149764_J.func_186274_m(); }

    public boolean isSideSolid(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        if (side == EnumFacing.UP && state.func_185896_q()) return true;
        return func_149637_q(state);
    }

    /**
     * Forge also accepts a solid top face shape and lets fences, walls and glass hold a torch;
     * this stub only checks isSideSolid.
     */
    public boolean canPlaceTorchOnTop(IBlockState state, IBlockAccess world, BlockPos pos) { return isSideSolid(state, world, pos, EnumFacing.UP); }

    public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185904_a() == Material.field_151579_a; }

    public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185904_a() == Material.field_151584_j; }

    public boolean isLadder(IBlockState state, IBlockAccess world, BlockPos pos, EntityLivingBase entity) { return false; }

    public boolean canCreatureSpawn(IBlockState state, IBlockAccess world, BlockPos pos, EntityLiving.SpawnPlacementType type) { return state.func_185896_q(); }

    public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
        // Forge also matches the plant's type against the soil; here only bushes whose own soil
        // test passes are sustained.
        return plantable instanceof BlockBush && ((BlockBush) plantable).func_185514_i(state);
    }

    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) { return field_149784_t; }

    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) { return Blocks.field_150480_ab.func_176532_c(this); }

    public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face) { return getFlammability(world, pos, face) > 0; }

    public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) { return Blocks.field_150480_ab.func_176534_d(this); }

    public boolean isFireSource(World world, BlockPos pos, EnumFacing side) { return this == Blocks.field_150424_aL && side == EnumFacing.UP; }

    public boolean isBurning(IBlockAccess world, BlockPos pos) { return false; }

    public boolean func_176200_f(IBlockAccess world, BlockPos pos) { return world.func_180495_p(pos).func_185904_a().func_76222_j(); }

    public boolean func_176196_c(World world, BlockPos pos) { return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos); }

    public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) { return func_176196_c(world, pos); }

    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return func_176203_a(meta);
    }

    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        return func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer);
    }

    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {}

    public void func_176213_c(World world, BlockPos pos, IBlockState state) {}

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {}

    public void func_176199_a(World world, BlockPos pos, Entity entity) {}

    public void func_180658_a(World world, BlockPos pos, Entity entity, float fallDistance) { entity.func_180430_e(fallDistance, 1.0F); }

    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {}

    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {}

    public void func_176224_k(World world, BlockPos pos) {}

    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {}

    public int func_149738_a(World world) { return 10; }

    /**
     * Forge's version removes the tile entity of a block that has one and is not a container; this
     * does nothing.
     */
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {}

    public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) {}

    public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
        func_176208_a(world, pos, state, player);
        return world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), world.field_72995_K ? 11 : 3);
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }

    public int func_149745_a(Random rand) { return 1; }

    public int quantityDropped(IBlockState state, int fortune, Random rand) { return func_149745_a(rand); }

    public int func_180651_a(IBlockState state) { return 0; }

    // One stack: the dropped item times the quantity, with damageDropped as metadata.
    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        Random rand = world instanceof World ? ((World) world).field_73012_v : DROP_RANDOM;
        NonNullList<ItemStack> drops = NonNullList.func_191196_a();
        // Forge instead adds count separate one-item stacks and asks for the dropped item once per
        // stack.
        int count = quantityDropped(state, fortune, rand);
        Item item = func_180660_a(state, rand, fortune);
        if (count > 0 && item != null && item != Items.field_190931_a) drops.add(new ItemStack(item, count, func_180651_a(state)));
        return drops;
    }

    public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) { func_180653_a(world, pos, state, 1.0F, fortune); }

    public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
        // Forge also fires its harvest-drops event here, which lets listeners change the drops and
        // the chance; this stub does not.
        if (world.field_72995_K || world.restoringBlockSnapshots) return;
        for (ItemStack stack : getDrops(world, pos, state, fortune))
            if (world.field_73012_v.nextFloat() <= chance) func_180635_a(world, pos, stack);
    }

    /**
     * Minecraft also refuses silk touch for blocks with a tile entity; this check leaves that out.
     */
    protected boolean func_149700_E() { return func_149686_d(func_176223_P()); }

    public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) { return func_149700_E(); }

    public boolean func_149659_a(Explosion explosion) { return true; }

    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items) { items.add(new ItemStack(this)); }

    public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {}

    public boolean addLandingEffects(IBlockState state, WorldServer world, BlockPos pos, IBlockState iblockstate, EntityLivingBase entity, int particles) { return false; }

    public boolean addHitEffects(IBlockState state, World world, RayTraceResult target, ParticleManager manager) { return false; }

    public boolean addDestroyEffects(World world, BlockPos pos, ParticleManager manager) { return false; }

    @Override
    public String toString() { return "Block{" + getRegistryName() + "}"; }
}
