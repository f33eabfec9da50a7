/*
 * Stand-in for the host's Item class: only what mod_PStoneRecipes and the stand-ins call. An item
 * made with id n sits at byId[256 + n]; a block's item sits at byId[block id].
 */
package net.minecraft.server;

public class Item
{
	public static final Item[] byId = new Item[32000];
	/**
	 * Ids here follow list order, not the game's. The game's coal is 263 and its diamond 264, but
	 * this stub gives them 270 and 274.
	 */
	public static final Item APPLE = new Item(0);
	public static final Item ARROW = new Item(1);
	public static final Item BLAZE_POWDER = new Item(2);
	public static final Item BLAZE_ROD = new Item(3);
	public static final Item BONE = new Item(4);
	public static final Item BOOK = new Item(5);
	public static final Item BREAD = new Item(6);
	public static final Item BUCKET = new Item(7);
	public static final Item CHAINMAIL_BOOTS = new Item(8);
	public static final Item CHAINMAIL_CHESTPLATE = new Item(9);
	public static final Item CHAINMAIL_HELMET = new Item(10);
	public static final Item CHAINMAIL_LEGGINGS = new Item(11);
	public static final Item CLAY_BALL = new Item(12);
	public static final Item CLAY_BRICK = new Item(13);
	public static final Item COAL = new Item(14);
	public static final Item COOKED_BEEF = new Item(15);
	public static final Item COOKED_CHICKEN = new Item(16);
	public static final Item COOKED_FISH = new Item(17);
	public static final Item DIAMOND = new Item(18);
	public static final Item DIAMOND_AXE = new Item(19);
	public static final Item DIAMOND_BOOTS = new Item(20);
	public static final Item DIAMOND_CHESTPLATE = new Item(21);
	public static final Item DIAMOND_HELMET = new Item(22);
	public static final Item DIAMOND_HOE = new Item(23);
	public static final Item DIAMOND_LEGGINGS = new Item(24);
	public static final Item DIAMOND_PICKAXE = new Item(25);
	public static final Item DIAMOND_SPADE = new Item(26);
	public static final Item DIAMOND_SWORD = new Item(27);
	public static final Item EGG = new Item(28);
	public static final Item ENDER_PEARL = new Item(29);
	public static final Item FEATHER = new Item(30);
	public static final Item FLINT = new Item(31);
	public static final Item GHAST_TEAR = new Item(32);
	public static final Item GLASS_BOTTLE = new Item(33);
	public static final Item GLOWSTONE_DUST = new Item(34);
	public static final Item GOLD_AXE = new Item(35);
	public static final Item GOLD_BOOTS = new Item(36);
	public static final Item GOLD_CHESTPLATE = new Item(37);
	public static final Item GOLD_HELMET = new Item(38);
	public static final Item GOLD_HOE = new Item(39);
	public static final Item GOLD_INGOT = new Item(40);
	public static final Item GOLD_LEGGINGS = new Item(41);
	public static final Item GOLD_PICKAXE = new Item(42);
	public static final Item GOLD_SPADE = new Item(43);
	public static final Item GOLD_SWORD = new Item(44);
	public static final Item GRILLED_PORK = new Item(45);
	public static final Item INK_SACK = new Item(46);
	public static final Item IRON_AXE = new Item(47);
	public static final Item IRON_BOOTS = new Item(48);
	public static final Item IRON_CHESTPLATE = new Item(49);
	public static final Item IRON_HELMET = new Item(50);
	public static final Item IRON_HOE = new Item(51);
	public static final Item IRON_INGOT = new Item(52);
	public static final Item IRON_LEGGINGS = new Item(53);
	public static final Item IRON_PICKAXE = new Item(54);
	public static final Item IRON_SPADE = new Item(55);
	public static final Item IRON_SWORD = new Item(56);
	public static final Item LAVA_BUCKET = new Item(57);
	public static final Item LEATHER = new Item(58);
	public static final Item LEATHER_BOOTS = new Item(59);
	public static final Item LEATHER_CHESTPLATE = new Item(60);
	public static final Item LEATHER_HELMET = new Item(61);
	public static final Item LEATHER_LEGGINGS = new Item(62);
	public static final Item MELON = new Item(63);
	public static final Item MELON_SEEDS = new Item(64);
	public static final Item MILK_BUCKET = new Item(65);
	public static final Item MINECART = new Item(66);
	public static final Item NETHER_STALK = new Item(67);
	public static final Item PAPER = new Item(68);
	public static final Item PORK = new Item(69);
	public static final Item POWERED_MINECART = new Item(70);
	public static final Item PUMPKIN_SEEDS = new Item(71);
	public static final Item RAW_BEEF = new Item(72);
	public static final Item RAW_CHICKEN = new Item(73);
	public static final Item RAW_FISH = new Item(74);
	public static final Item REDSTONE = new Item(75);
	public static final Item ROTTEN_FLESH = new Item(76);
	public static final Item SEEDS = new Item(77);
	public static final Item SHEARS = new Item(78);
	public static final Item SLIME_BALL = new Item(79);
	public static final Item SPIDER_EYE = new Item(80);
	public static final Item STICK = new Item(81);
	public static final Item STONE_AXE = new Item(82);
	public static final Item STONE_HOE = new Item(83);
	public static final Item STONE_PICKAXE = new Item(84);
	public static final Item STONE_SPADE = new Item(85);
	public static final Item STONE_SWORD = new Item(86);
	public static final Item STORAGE_MINECART = new Item(87);
	public static final Item STRING = new Item(88);
	public static final Item SUGAR = new Item(89);
	public static final Item SULPHUR = new Item(90);
	public static final Item WATER_BUCKET = new Item(91);
	public static final Item WHEAT = new Item(92);
	public static final Item WOOD_AXE = new Item(93);
	public static final Item WOOD_HOE = new Item(94);
	public static final Item WOOD_PICKAXE = new Item(95);
	public static final Item WOOD_SPADE = new Item(96);
	public static final Item WOOD_SWORD = new Item(97);

	public final int id;
	/**
	 * Item left in the crafting grid in place of this one; null when it is used up.
	 */
	protected Item craftingResult;

	protected Item(int n)
	{
		id = 256 + n;
		byId[id] = this;
	}

	public boolean k()
	{
		return craftingResult != null;
	}

	public Item j()
	{
		return craftingResult;
	}
}
