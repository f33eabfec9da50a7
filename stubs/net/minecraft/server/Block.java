/*
 * Stand-in for the host's Block class: only what mod_PStoneRecipes and the stand-ins call. Each
 * block also gets its item at Item.byId[id].
 */
package net.minecraft.server;

public class Block
{
	public static final Block[] byId = new Block[256];
	/**
	 * Ids here are given out in list order, not as the game's ids. The game's stone block has id
	 * 1, for example, but this stub gives it 44.
	 */
	public static final Block BOOKSHELF = new Block(1);
	public static final Block BRICK = new Block(2);
	public static final Block BRICK_STAIRS = new Block(3);
	public static final Block BROWN_MUSHROOM = new Block(4);
	public static final Block CACTUS = new Block(5);
	public static final Block CLAY = new Block(6);
	public static final Block COBBLESTONE = new Block(7);
	public static final Block COBBLESTONE_STAIRS = new Block(8);
	public static final Block DEAD_BUSH = new Block(9);
	public static final Block DETECTOR_RAIL = new Block(10);
	public static final Block DIRT = new Block(11);
	public static final Block FENCE = new Block(12);
	public static final Block FENCE_GATE = new Block(13);
	public static final Block FIRE = new Block(14);
	public static final Block FURNACE = new Block(15);
	public static final Block GLASS = new Block(16);
	public static final Block GLOWSTONE = new Block(17);
	public static final Block GOLDEN_RAIL = new Block(18);
	public static final Block GRASS = new Block(19);
	public static final Block GRAVEL = new Block(20);
	public static final Block ICE = new Block(21);
	public static final Block IRON_FENCE = new Block(22);
	public static final Block JACK_O_LANTERN = new Block(23);
	public static final Block LADDER = new Block(24);
	public static final Block LEAVES = new Block(25);
	public static final Block LEVER = new Block(26);
	public static final Block LOG = new Block(27);
	public static final Block LONG_GRASS = new Block(28);
	public static final Block MELON = new Block(29);
	public static final Block MOSSY_COBBLESTONE = new Block(30);
	public static final Block MYCEL = new Block(31);
	public static final Block OBSIDIAN = new Block(32);
	public static final Block PUMPKIN = new Block(33);
	public static final Block RAILS = new Block(34);
	public static final Block RED_MUSHROOM = new Block(35);
	public static final Block RED_ROSE = new Block(36);
	public static final Block SAND = new Block(37);
	public static final Block SANDSTONE = new Block(38);
	public static final Block SAPLING = new Block(39);
	public static final Block SMOOTH_BRICK = new Block(40);
	public static final Block SNOW_BLOCK = new Block(41);
	public static final Block SOUL_SAND = new Block(42);
	public static final Block STEP = new Block(43);
	public static final Block STONE = new Block(44);
	public static final Block STONE_BUTTON = new Block(45);
	public static final Block STONE_STAIRS = new Block(46);
	public static final Block SUGAR_CANE_BLOCK = new Block(47);
	public static final Block VINE = new Block(48);
	public static final Block WATER_LILY = new Block(49);
	public static final Block WEB = new Block(50);
	public static final Block WOOD = new Block(51);
	public static final Block WOOL = new Block(52);
	public static final Block YELLOW_FLOWER = new Block(53);

	public final int id;

	protected Block(int id)
	{
		this.id = id;
		byId[id] = this;
		new Item(id - 256);
	}
}
