/*
 * Reads the id table in mod_EE.props and registers a large set of shapeless crafting recipes
 * through ModLoader, each of which uses the item named ItemPhilStone as one ingredient. modsLoaded
 * parses the file into the ids, items and blocks maps and resolves the stone into pstone and
 * pstoneIS. It then calls AddFuelRecipes and AddMatterRecipes, and calls AddReversalRecipes only
 * when its flag is set. Most recipes go through the add overloads, which build the ingredient
 * array as the stone plus N copies of one input via makeItemStack. Every recipe builder reads
 * pstoneIS or the items map, so none may run before modsLoaded has filled them.
 */
package net.minecraft.server;

import immibis.core.CompatibleBaseMod;
import immibis.core.ModInfoReader;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.logging.Level;

public class mod_PStoneRecipes extends CompatibleBaseMod
{
    /**
     * Empty priority string returned unchanged by getPriorities.
     */
    public static final String PRIORITIES = "";

	/**
	 * Raw key/value pairs read from mod_EE.props; kept only as the source for the three maps
	 * below.
	 */
	private Properties ee_props;
	/**
	 * Master switch checked in modsLoaded; while false, none of the tool, armour or EE reversal
	 * recipes are registered, whatever the other flags hold.
	 */
	private boolean ENABLE_REVERSAL_RECIPES = false;
	/**
	 * Consulted only inside the vanilla block of AddReversalRecipes, so it has effect only when
	 * ENABLE_VANILLA_REVERSAL is also true.
	 */
	private boolean ENABLE_CHAINMAIL_REVERSAL = true;
	private boolean ENABLE_VANILLA_REVERSAL = true;
	private boolean ENABLE_REDPOWER_REVERSAL = true;
	private boolean ENABLE_EE_REVERSAL = true;
	/**
	 * The stone item resolved from the ItemPhilStone id; if it stays null, modsLoaded registers
	 * nothing.
	 */
	private Item pstone;
	/**
	 * Wildcard stack of the stone with damage -1, placed first in nearly every ingredient list so
	 * that a stone of any damage matches.
	 */
	private ItemStack pstoneIS;
	/**
	 * Name-to-id map covering every property whose value parses as an int; names starting with
	 * Item are stored with 256 added.
	 */
	private HashMap ids;
	/**
	 * Name-to-Item map for Item and Block entries, filled from Item.byId; recipe code casts its
	 * values back to Item.
	 */
	private HashMap items;
	/**
	 * Name-to-Block map, only for names starting with Block; AddReversalRecipes reads it for the
	 * pedestal recipe.
	 */
	private HashMap blocks;

    @Override
    public String getVersion()
    {
        // Version string read from the version field of the bundled info file on the classpath.
        return ModInfoReader.getModInfoField("/immibis/mod_PStoneRecipes.info.txt", "version");
    }
    
    @Override
    public boolean clientSideRequired()
    {
        return false;
    }
	
	@Override
    public String getPriorities()
    {
        return PRIORITIES;
    }

    /**
     * Does nothing; all setup happens in modsLoaded, which depends on the ids in mod_EE.props.
     */
    @Override
	public void load()
	{
	}
	
	/**
	 * Builds the id maps from the props file, resolves the stone, then registers recipes in a
	 * fixed order. Any exception while reading the file is logged and ends the method before a
	 * single recipe is added.
	 */
	public void modsLoaded()
	{
		
		// Relative path, so java.io.File resolves it against the process working directory.
		File f = new File("mod_EE.props");
		
		// The maps are created before the try, so they already exist and are empty if reading the
		// file fails.
		ids = new HashMap();
		items = new HashMap();
		blocks = new HashMap();
		try {
			FileInputStream fis = new FileInputStream(f);
			ee_props = new Properties();
			try {
				// The finally block closes the stream even when load throws; the exception then
				// reaches the outer catch and is logged.
				ee_props.load(fis);
			} finally {
				fis.close();
			}
			
			for(Iterator it = ee_props.keySet().iterator(); it.hasNext();) {
				Object k = it.next();
				// Properties can hold non-String keys, and those are skipped instead of cast.
				if(!(k instanceof String))
					continue;
				try {
					String name = (String)k;
					// A value that is not an int throws NumberFormatException, which the inner
					// catch swallows, so that name ends up in no map and the loop moves on.
					int id = Integer.parseInt(ee_props.getProperty(name));
					if(name.startsWith("Item")) {
						// Item names are shifted by 256 before lookup; for example, a file value
						// of 100 stores 356 and reads Item.byId[356].
						ids.put(name, id+256);
						items.put(name, Item.byId[id+256]);
					} else if(name.startsWith("Block")) {
						ids.put(name, id);
						// Block ids index Item.byId unshifted, so block names also get an Item
						// entry that the recipe code can use as an output.
						items.put(name, Item.byId[id]);
						blocks.put(name, Block.byId[id]);
					} else {
						// Names with neither prefix are kept only as ids and are never looked up
						// as items or blocks.
						ids.put(name, id);
					}
					
				} catch(NumberFormatException e) {}
			}
		} catch(Exception e) {
			ModLoader.getLogger().log(Level.WARNING, "Failed to load mod_EE.props", e);
			return;
		}
		// The stone's id is already offset by 256 because its key starts with Item, so it indexes
		// Item.byId directly.
		pstone = ids.containsKey("ItemPhilStone") ? Item.byId[(Integer)ids.get("ItemPhilStone")] : null;
		if(pstone == null)
			return;
		// Must be set before the recipe builders below run, because each of them puts pstoneIS
		// into its ingredient array.
		pstoneIS = new ItemStack(pstone, 1, -1);
		AddFuelRecipes();
		AddMatterRecipes();
		if(ENABLE_REVERSAL_RECIPES)
			AddReversalRecipes();

	}
	

	/**
	 * Turns each of the five tools back into the ingot counts 3, 1, 2, 3 and 2, which match the
	 * material cost of the vanilla pickaxe, shovel, hoe, axe and sword recipes. The tool stacks
	 * use damage 0, so only unworn tools match.
	 */
	private void AddToolSetReversal(Item ingot, Item pickaxe, Item shovel, Item hoe, Item axe, Item sword)
	{
		
		ModLoader.addShapelessRecipe(new ItemStack(ingot, 3, 0), new Object[] { pstoneIS, new ItemStack(pickaxe, 1, 0) });
		ModLoader.addShapelessRecipe(new ItemStack(ingot, 1, 0), new Object[] { pstoneIS, new ItemStack(shovel, 1, 0) });
		ModLoader.addShapelessRecipe(new ItemStack(ingot, 2, 0), new Object[] { pstoneIS, new ItemStack(hoe, 1, 0) });
		ModLoader.addShapelessRecipe(new ItemStack(ingot, 3, 0), new Object[] { pstoneIS, new ItemStack(axe, 1, 0) });
		ModLoader.addShapelessRecipe(new ItemStack(ingot, 2, 0), new Object[] { pstoneIS, new ItemStack(sword, 1, 0) });
		
	}
	
	/**
	 * Same counts as AddToolSetReversal, but every tool stack uses damage -1, so worn tools of any
	 * damage also match.
	 */
	private void AddToolSetReversalIgnoreDamage(Item ingot, Item pickaxe, Item shovel, Item hoe, Item axe, Item sword)
	{
		
		ModLoader.addShapelessRecipe(new ItemStack(ingot, 3, 0), new Object[] { pstoneIS, new ItemStack(pickaxe, 1, -1) });
		ModLoader.addShapelessRecipe(new ItemStack(ingot, 1, 0), new Object[] { pstoneIS, new ItemStack(shovel, 1, -1) });
		ModLoader.addShapelessRecipe(new ItemStack(ingot, 2, 0), new Object[] { pstoneIS, new ItemStack(hoe, 1, -1) });
		ModLoader.addShapelessRecipe(new ItemStack(ingot, 3, 0), new Object[] { pstoneIS, new ItemStack(axe, 1, -1) });
		ModLoader.addShapelessRecipe(new ItemStack(ingot, 2, 0), new Object[] { pstoneIS, new ItemStack(sword, 1, -1) });
		
	}
	
	/**
	 * Converts a block to the Item registered under the same id in Item.byId.
	 */
	private Item getBlockItem(Block block){return Item.byId[block.id];}
	
	/**
	 * Returns 5, 8, 7 and 4 units for helmet, chest piece, leggings and boots, the same amounts
	 * the vanilla armour recipes use.
	 */
	private void AddArmourSetReversal(Item item, Item helmet, Item breastplate, Item leggings, Item boots)
	{
		
		ModLoader.addShapelessRecipe(new ItemStack(item, 5, 0), new Object[] { pstoneIS, new ItemStack(helmet, 1, 0) });
		ModLoader.addShapelessRecipe(new ItemStack(item, 8, 0), new Object[] { pstoneIS, new ItemStack(breastplate, 1, 0) });
		ModLoader.addShapelessRecipe(new ItemStack(item, 7, 0), new Object[] { pstoneIS, new ItemStack(leggings, 1, 0) });
		ModLoader.addShapelessRecipe(new ItemStack(item, 4, 0), new Object[] { pstoneIS, new ItemStack(boots, 1, 0) });
		
	}
	
	/**
	 * Registers the stone plus one source item, of any damage, producing demand copies of the
	 * target named in the items map. It returns without registering when the source item's k()
	 * check is true and its j() result is the item itself.
	 */
	private void AddPowerItemReversal(String source, String target, int demand)
	{
		Item sourceItem = (Item)items.get(source);
		if(sourceItem.k() && sourceItem.j() == sourceItem)
			return;
		ModLoader.addShapelessRecipe(new ItemStack((Item)items.get(target), demand, 0), new Object[] { pstoneIS, new ItemStack(sourceItem, 0, -1) });
		
	}
	
	/**
	 * Same as the String overload, except the target is an Item passed in directly, such as an
	 * iron ingot or a diamond.
	 */
	private void AddPowerItemReversal(String source, Item target, int demand)
	{
		Item sourceItem = (Item)items.get(source);
		if(sourceItem.k() && sourceItem.j() == sourceItem)
			return;
		ModLoader.addShapelessRecipe(new ItemStack(target, demand, 0), new Object[] { pstoneIS, new ItemStack(sourceItem, 0, -1) });
		
	}

	/**
	 * Registers the reversal recipes, grouped by their flags; the EE group reads every item by its
	 * props name from the items map.
	 */
	private void AddReversalRecipes()
	{
		
		// Runs the wooden and stone sets through getBlockItem, so a log or a cobblestone block comes out
		// as the Item for that block id.
		if(ENABLE_VANILLA_REVERSAL)
		{
			AddToolSetReversal(getBlockItem(Block.LOG), Item.WOOD_PICKAXE, Item.WOOD_SPADE, Item.WOOD_HOE, Item.WOOD_AXE, Item.WOOD_SWORD);
			AddToolSetReversal(getBlockItem(Block.COBBLESTONE), Item.STONE_PICKAXE, Item.STONE_SPADE, Item.STONE_HOE, Item.STONE_AXE, Item.STONE_SWORD);
			AddToolSetReversal(Item.IRON_INGOT, Item.IRON_PICKAXE, Item.IRON_SPADE, Item.IRON_HOE, Item.IRON_AXE, Item.IRON_SWORD);
			AddToolSetReversal(Item.GOLD_INGOT, Item.GOLD_PICKAXE, Item.GOLD_SPADE, Item.GOLD_HOE, Item.GOLD_AXE, Item.GOLD_SWORD);
			AddToolSetReversal(Item.DIAMOND, Item.DIAMOND_PICKAXE, Item.DIAMOND_SPADE, Item.DIAMOND_HOE, Item.DIAMOND_AXE, Item.DIAMOND_SWORD);
			
			ModLoader.addShapelessRecipe(new ItemStack(Item.IRON_INGOT, 2, 0), new Object[] { pstoneIS, new ItemStack(Item.SHEARS, 1, 0) });
			
			AddArmourSetReversal(Item.LEATHER, Item.LEATHER_HELMET, Item.LEATHER_CHESTPLATE, Item.LEATHER_LEGGINGS, Item.LEATHER_BOOTS);
			AddArmourSetReversal(Item.IRON_INGOT, Item.IRON_HELMET, Item.IRON_CHESTPLATE, Item.IRON_LEGGINGS, Item.IRON_BOOTS);
			AddArmourSetReversal(Item.GOLD_INGOT, Item.GOLD_HELMET, Item.GOLD_CHESTPLATE, Item.GOLD_LEGGINGS, Item.GOLD_BOOTS);
			AddArmourSetReversal(Item.DIAMOND, Item.DIAMOND_HELMET, Item.DIAMOND_CHESTPLATE, Item.DIAMOND_LEGGINGS, Item.DIAMOND_BOOTS);
			
			// Nested inside the vanilla group, so chainmail reversal also needs
			// ENABLE_VANILLA_REVERSAL.
			if(ENABLE_CHAINMAIL_REVERSAL)
			{
				
				AddArmourSetReversal(getBlockItem(Block.FIRE), Item.CHAINMAIL_HELMET, Item.CHAINMAIL_CHESTPLATE, Item.CHAINMAIL_LEGGINGS, Item.CHAINMAIL_BOOTS);
				
			}
		}
		
		if(ENABLE_EE_REVERSAL)
		{
			
			// Uses the ignore-damage variant so that dark and red matter tools of any wear can be
			// reversed.
			AddToolSetReversalIgnoreDamage((Item)items.get("ItemDarkMatter")     , (Item)items.get("ItemDarkPickaxe")    , (Item)items.get("ItemDarkSpade")    , (Item)items.get("ItemDarkHoe")    , (Item)items.get("ItemDarkAxe")    , (Item)items.get("ItemDarkSword"));
			AddToolSetReversalIgnoreDamage((Item)items.get("ItemRedMatter")     , (Item)items.get("ItemRedPickaxe")    , (Item)items.get("ItemRedSpade")    , (Item)items.get("ItemRedHoe")    , (Item)items.get("ItemRedAxe")    , (Item)items.get("ItemRedSword"));
			
			// Unlike the tools above, the shears stack uses damage 0, so only an unworn pair
			// matches.
			ModLoader.addShapelessRecipe(new ItemStack((Item)items.get("ItemDarkMatter"), 1, 0), new Object[] { pstoneIS, new ItemStack((Item)items.get("ItemDarkShears"), 1, 0) });
			
			AddPowerItemReversal("ItemBaseRing", Item.IRON_INGOT, 8);
			AddPowerItemReversal("ItemGrimarchRing", "ItemDarkMatter", 2);
			AddPowerItemReversal("ItemAttractionRing", "ItemDarkMatter", 2);
			AddPowerItemReversal("ItemHarvestRing", "ItemDarkMatter", 2);
			AddPowerItemReversal("ItemIgnitionRing", "ItemDarkMatter", 2);
			AddPowerItemReversal("ItemSwiftWolfRing", "ItemDarkMatter", 4);
			AddPowerItemReversal("ItemZeroRing", "ItemDarkMatter", 2);
			AddPowerItemReversal("ItemVoidRing", "ItemDarkMatter", 6);
			AddPowerItemReversal("ItemArcaneRing", "ItemDarkMatter", 13);
			
			AddPowerItemReversal("ItemBodyStone", "ItemRedMatter", 2);
			AddPowerItemReversal("ItemMindStone", "ItemRedMatter", 2);
			AddPowerItemReversal("ItemSoulStone", "ItemRedMatter", 2);
			AddPowerItemReversal("ItemLifeStone", "ItemRedMatter", 4);
			AddPowerItemReversal("ItemPhilStone", Item.DIAMOND, 1);
			
			AddPowerItemReversal("ItemCatalystStone", "ItemMobiusFuel", 7);
			
			AddPowerItemReversal("ItemHyperkineticLens", "ItemDarkMatter", 2);
			AddPowerItemReversal("ItemHyperCatalyst", "ItemDarkMatter", 9);
			AddPowerItemReversal("ItemEvertide", "ItemDarkMatter", 3);
			AddPowerItemReversal("ItemVolcanite", "ItemDarkMatter", 3);
			
			// The pedestal is looked up in the blocks map, not items, because the ItemStack is
			// built from a Block.
			ModLoader.addShapelessRecipe(new ItemStack((Item)items.get("ItemDarkMatter"), 9), new Object[] { pstoneIS, new ItemStack((Block)blocks.get("BlockEEPedestal"), 1, 0) });
			
			AddPowerItemReversal("ItemEternalDensity", "ItemDarkMatter", 2);
			AddPowerItemReversal("ItemMercurialEye", "ItemRedMatter", 1);
		}
		
		if(ENABLE_REDPOWER_REVERSAL)
		{
		}
		
	}
	
	/**
	 * Normalises an add input into an ingredient stack: an ItemStack passes through as given,
	 * keeping its own damage and count. An Item, Block or items-map name is wrapped with damage -1
	 * so that any damage matches, and any other type yields null.
	 */
	private ItemStack makeItemStack(Object o){
		return o instanceof ItemStack ? (ItemStack)o
			:  o instanceof Item      ? new ItemStack((Item)o, 0, -1)
			:  o instanceof Block     ? new ItemStack((Block)o, 0, -1)
			:  o instanceof String    ? new ItemStack((Item)items.get(o), 0, -1)
			: null;
	}
	
	/**
	 * Convenience overloads that default the output damage to 0 and turn Block or name outputs
	 * into Items before delegating to the five-argument add.
	 */
	private void add(Object input, int count, Item output, int amount){this.add(input,count,output,amount,0);                                     }
	private void add(Object input, int count, Block output, int amount){this.add(input,count,getBlockItem(output),amount,0);                       }
	/**
	 * The only Block overload that keeps a chosen output damage, used to produce block variants
	 * such as logs from saplings.
	 */
	private void add(Object input, int count, Block output, int amount, int damage){this.add(input,count,getBlockItem(output),amount,damage);      }
	/**
	 * A name missing from the items map gives a null output Item.
	 */
	private void add(Object input, int count, String output, int amount){this.add(input,count,(Item)items.get(output),amount, 0);                  }
	// Registers a shapeless recipe of the stone plus "count" copies of "input"
	private void add(Object input, int count, Item output, int amount, int damage)
	{
		
		// Sized count + 1 because slot 0 holds the stone; a count of 8 fills all nine crafting
		// slots.
		Object[] ingredients = new Object[count + 1];
		int i = 0;
		ingredients[i++] = pstoneIS;
		// The stack is built once and the same object fills every remaining slot; for example,
		// add(Item.REDSTONE, 2, Item.COAL, 1) gives {pstoneIS, redstone, redstone} producing
		// one coal with damage 0.
		ItemStack stack = makeItemStack(input);
		for(; i <= count; i++)
			ingredients[i] = stack;
		
		ModLoader.addShapelessRecipe(new ItemStack(output,amount,damage), ingredients);
		
	}
		
	/**
	 * Registers conversions among coal, redstone, sulphur, glowstone and blaze items, with more
	 * inputs giving proportionally more output.
	 */
	private void AddFuelRecipes()
	{
		
		// Coal with damage 1 only; the three recipes take 2, 4 and 6 of it for 1, 2 and 3
		// redstone.
		add(new ItemStack(Item.COAL, 0, 1), 2, Item.REDSTONE, 1);
		add(new ItemStack(Item.COAL, 0, 1), 4, Item.REDSTONE, 2);
		add(new ItemStack(Item.COAL, 0, 1), 6, Item.REDSTONE, 3);
		
		add(Item.REDSTONE, 2, Item.COAL        , 1);
		add(Item.REDSTONE, 4, Item.COAL        , 2);
		// These three produce coal with damage 1, where the two above produce damage 0.
		add(Item.REDSTONE, 1, Item.COAL        , 2 , 1);
		add(Item.REDSTONE, 5, Item.COAL        , 10, 1);
		add(Item.REDSTONE, 7, Item.COAL        , 14, 1);
		add(Item.REDSTONE, 8, "ItemAlchemicalCoal", 1);
		add(Item.REDSTONE, 3, Item.SULPHUR     , 1);
		add(Item.REDSTONE, 6, Item.SULPHUR     , 2);

		add(Item.SULPHUR, 2, Item.GLOWSTONE_DUST, 1);
		add(Item.SULPHUR, 6, Item.GLOWSTONE_DUST, 3);
		add(Item.SULPHUR, 8, getBlockItem(Block.GLOWSTONE), 1);
		add(Item.SULPHUR, 4, Item.BLAZE_POWDER  , 1);
		add(Item.SULPHUR, 1, Item.REDSTONE      , 3);
		add(Item.SULPHUR, 3, Item.REDSTONE      , 9);
		add(Item.SULPHUR, 5, Item.REDSTONE      , 15);
		add(Item.SULPHUR, 7, Item.REDSTONE      , 21);

		add(Item.BLAZE_POWDER, 1, Item.SULPHUR, 4);
		add(Item.BLAZE_POWDER, 3, Item.SULPHUR, 12);
		add(Item.BLAZE_POWDER, 5, Item.SULPHUR, 20);
		add(Item.BLAZE_POWDER, 7, Item.SULPHUR, 28);
		add(Item.BLAZE_POWDER, 2, Item.BLAZE_ROD, 1);
		add(Item.BLAZE_POWDER, 4, Item.BLAZE_ROD, 2);
		add(Item.BLAZE_POWDER, 6, Item.BLAZE_ROD, 3);
		add(Item.BLAZE_POWDER, 8, Item.BLAZE_ROD, 4);
		
		int i;

		// Doubles the count: i glowstone dust gives 2i sulphur, so 8 dust gives 16.
		for(i=1;i<=8;++i)
			add(Item.GLOWSTONE_DUST, i, Item.SULPHUR, i*2);
		for(i=1;i<=8;++i)
			add(Item.BLAZE_ROD, i, getBlockItem(Block.GLOWSTONE), i);
		
		// Odd counts of glowstone blocks give dust and even counts give alchemical coal; for i =
		// 3, three blocks make 12 dust and four blocks make 12 alchemical coal.
		for(i=1;i<=7;i+=2)
		{
			
			add(Block.GLOWSTONE, i, Item.GLOWSTONE_DUST, i*4);
			add(Block.GLOWSTONE, i+1, "ItemAlchemicalCoal", (i+1)*3);
			
		}
	}
	
	/**
	 * Registers conversions among wood, plant, dye, stone, food, mob-drop and iron items, mostly
	 * as loops over input counts 1 to 8.
	 */
	private void AddMatterRecipes()
	{
		
		int i,j;
		// For each sapling damage 0 to 2, j saplings of that damage give j logs of the same
		// damage, which adds 24 recipes.
		for(i=0; i<3; ++i)
			for(j=1; j<=8; ++j)
				add(new ItemStack(Block.SAPLING, 0, i), j, getBlockItem(Block.LOG), j, i);
		
		add(Block.WOOD, 4, Block.LOG, 1);
		add(Block.WOOD, 8, Block.LOG, 2);
		
		// Even stick counts only, so that i/2 is exact: 2, 4, 6 and 8 sticks give 1 to 4 planks.
		for(i=2;i<=8;i+=2)
			add(Item.STICK, i, Block.WOOD, i/2);
		
		for(i=1;i<=8;++i)
			add(Block.FENCE, i, Item.STICK, i*3);
		
		for(i=1;i<=8;++i)
			add(Block.FENCE_GATE, i, Block.WOOD, i*4);
		
		// With i even, i*7/2 has no remainder: 2 ladders give 7 sticks and 8 ladders give 28.
		for(i=2;i<=8;i+=2)
			add(Block.LADDER, i, Item.STICK, i*7/2);
		
		for(i=1;i<=8;++i)
		{
			add(Block.WOOD, i, Item.INK_SACK, i, 12);
			// The reverse direction starts at 2, so a single dye of damage 12 has no plank recipe.
			if(i>1)
				add(new ItemStack(Item.INK_SACK, 0, 12), i, Block.WOOD, i);
		}
		
		add(new ItemStack(Item.INK_SACK, 0, 15), 3, Item.BONE, 1);
		add(new ItemStack(Item.INK_SACK, 0, 15), 6, Item.BONE, 2);
		
		// Each dye converts into the next one in this cycle
		int[] dye_sequence = {0,1,2,3,5,6,7,8,9,10,11,12,13,14,0};
		// The inner loop runs only for j = 1, so each neighbouring pair gets one single-dye
		// recipe; 15 entries give 14 recipes, and the final 14 to 0 step closes the cycle. Damages
		// 4 and 15 are left out and handled by separate recipes in this method.
		for(i=0;i<dye_sequence.length-1;++i)
			for(j=1;j<=1;++j)
				add(new ItemStack(Item.INK_SACK, 0, dye_sequence[i]), j, Item.INK_SACK, j, dye_sequence[i+1]);
		
		for(i=2;i<=8;i+=2)
		{
			// Even dye counts halve into flowers: for i = 6, six dyes make three flowers.
			add(new ItemStack(Item.INK_SACK, 0, 11), i, Block.YELLOW_FLOWER, i/2);
			add(new ItemStack(Item.INK_SACK, 0, 1), i, Block.RED_ROSE, i/2);
		}
		
		for(i=1;i<=7;++i)
			if(i!=4)
			{
				add(Block.YELLOW_FLOWER, i, Block.RED_ROSE, i);
				add(Block.RED_ROSE, i, Block.YELLOW_FLOWER, i);
			}
		
		for(i=4;i<=8;++i)
		{
			// Integer division by 4: counts 4 to 7 give one mushroom and 8 gives two.
			add(Block.YELLOW_FLOWER, i, Block.RED_MUSHROOM, (i/4));
			add(Block.RED_ROSE, i, Block.BROWN_MUSHROOM, (i/4));
		}
		
		add(Block.SAPLING, 3, Item.BONE, 1);
		add(Block.SAPLING, 6, Item.BONE, 2);

		for(i=1;i<=8;++i)
			add(new ItemStack(Item.INK_SACK, 0, 15), i, Item.INK_SACK, i*4, 0);

		add(new ItemStack(Item.INK_SACK, 0, 0), 4, Item.INK_SACK, 1, 15);
		add(new ItemStack(Item.INK_SACK, 0, 0), 8, Item.INK_SACK, 2, 15);
		
		// Built by hand because it mixes four covalence dust stacks of damage 2 with one coal of
		// damage 1, which a single-input add cannot express.
		ModLoader.addShapelessRecipe(new ItemStack(Item.INK_SACK, 1, 4), new Object[] { pstoneIS, new ItemStack((Item)items.get("ItemCovalenceDust"), 0, 2), new ItemStack((Item)items.get("ItemCovalenceDust"), 0, 2), new ItemStack((Item)items.get("ItemCovalenceDust"), 0, 2), new ItemStack((Item)items.get("ItemCovalenceDust"), 0, 2), new ItemStack(Item.COAL, 0, 1)});
		add(new ItemStack((Item)items.get("ItemCovalenceDust"), 0, 1), 4, Block.LOG, 1);
		add(new ItemStack((Item)items.get("ItemCovalenceDust"), 0, 1), 8, Block.LOG, 2);
		
		for(i=2;i<=8;i+=2)
			add(Block.WOOL, i, Item.BONE, i/2);
		
		for(i=1;i<=7;i+=2)
			add(Item.BONE, i, Block.WOOL, i*2);
		
		// Even bone counts give 3/2 as much redstone: 2 make 3, 4 make 6, 6 make 9.
		for(i=2;i<=6;i+=2)
			add(Item.BONE, i, Item.REDSTONE, i*3/2);
		
		add(Item.BONE, 8, Item.IRON_INGOT, 8);
		
		add(new ItemStack(Item.INK_SACK, 0, 15), 3, Item.BONE, 1);
		add(new ItemStack(Item.INK_SACK, 0, 15), 6, Item.BONE, 2);
		for(i=1;i<=7;i+=2)
			add(Item.IRON_INGOT, i, Block.OBSIDIAN, i*4);
		
		add(Block.OBSIDIAN, 4, Item.IRON_INGOT, 1);
		add(Block.OBSIDIAN, 8, Item.IRON_INGOT, 2);
		
		add(Block.OBSIDIAN, 2, Item.SPIDER_EYE, 1);
		add(Block.OBSIDIAN, 6, Item.SPIDER_EYE, 3);

		// Even counts add sand to cobblestone and dirt to grass; odd counts swap dirt and sand.
		// Among odd counts, (i&3)==1 picks 1 and 5 for mycelium, and 3 and 7 give long grass.
		for(i=1;i<=8;++i)
		{
			add(Block.DEAD_BUSH, i, Block.LONG_GRASS, i);
			if((i&1) == 0)
			{
				
				add(Block.SAND, i, Block.COBBLESTONE, i);
				add(Block.DIRT, i, Block.GRASS, i);
				if(i<8)add(Block.GRASS, i, Block.DIRT, i);
				add(Block.LONG_GRASS, i, Block.DEAD_BUSH, i);
				
			} else {
				
				add(Block.DIRT, i, Block.SAND, i);
				add(Block.SAND, i, Block.DIRT, i);
				
				if((i&3)==1)
				{
				
					add(Block.GRASS, i, Block.MYCEL, i);
				
				} else {
				
					add(Block.GRASS, i, Block.LONG_GRASS, i);
				
				}
				add(Block.LONG_GRASS, i, Block.GRASS, i);
				
			}
		}
		
		add(Block.GRASS, 8, Block.VINE, 1);

		// Each pass registers even-count recipes with i and odd-count recipes with i-1; for i = 4,
		// four vines give two lilies and three lilies give six vines.
		for(i=2;i<=8;i+=2)
		{
			add(Block.VINE, i, Block.WATER_LILY, i/2);
			add(Block.WATER_LILY, i, Block.LOG, i/2);
			add(Block.WATER_LILY, i-1, Block.VINE, (i-1)*2);
			
			add(Block.VINE, i-1, Block.SANDSTONE, (i-1)*2);
			add(Block.SANDSTONE, i-1, Block.SAND, (i-1)*4);
		}
		
		// Step stacks with damage 1, any count, convert one-for-one into sandstone.
		for(i=1;i<=8;++i)
			add(new ItemStack(Block.STEP, 0, 1), i, Block.SANDSTONE, i);
		
		add(Block.SANDSTONE, 2, Block.VINE, 1);
		add(Block.SANDSTONE, 6, Block.VINE, 3);
		
		add(Block.SANDSTONE, 4, Block.GRAVEL, 4);
		add(Block.SANDSTONE, 8, Block.LOG, 1);
		
		for(i=1;i<=8;++i)
		{
			
			add(Block.GLASS, i, Block.SAND, i);
			add(Item.GLASS_BOTTLE, i, Block.GLASS, i);
			
		}

		// Gravel alternates by parity: odd counts give flint one-for-one and even counts give
		// sandstone.
		for(i=1;i<=7;i+=2)
		{
			
			add(Block.GRAVEL, i, Item.FLINT, i);
			add(Block.GRAVEL, i+1, Block.SANDSTONE, i+1);
			
		}

		for(i=1;i<=8;++i)
		{
			
			add(Item.FLINT, i, Block.GRAVEL, i);
			add(Item.FEATHER, i, Item.INK_SACK, i*6, 10);
			
		}

		add(new ItemStack(Item.INK_SACK, 0, 10), 6, Item.FEATHER, 1);
		
		for(i=1;i<=3;++i)
			add(Item.ARROW, i, Block.DIRT, 13*i);
		
		add(Item.ARROW, 4, Item.FLINT, 13);
		add(Item.ARROW, 8, Item.FLINT, 26);
		
		for(i=1;i<=8;++i)
		{
			add(Block.FURNACE, i, Block.COBBLESTONE, i*8);
			add(new ItemStack(Block.STEP, 0, 3), i, Block.COBBLESTONE, i);
			add(Block.COBBLESTONE_STAIRS, i, Block.COBBLESTONE, i);
			add(Block.LEVER, i, Block.COBBLESTONE, i*5);
			add(Block.STONE_BUTTON, i, Block.STONE, i*2);
			
			add(Block.COBBLESTONE, i, Block.SAND, i);
			add(Block.STONE, i, Block.COBBLESTONE, i);
			
			add(new ItemStack(Block.STEP, 0, 0), i, Block.STONE, i);
		}
		
		// These four recipes list the pstone Item itself in place of the wildcard stack. One to
		// four pairs of damage-2 smooth brick and seeds give one brick of damage 1 to 4.
		ModLoader.addShapelessRecipe(new ItemStack(Block.SMOOTH_BRICK, 1, 1), new Object[] { pstone, new ItemStack(Block.SMOOTH_BRICK, 1, 2), Item.SEEDS });
		ModLoader.addShapelessRecipe(new ItemStack(Block.SMOOTH_BRICK, 1, 2), new Object[] { pstone, new ItemStack(Block.SMOOTH_BRICK, 1, 2), Item.SEEDS, new ItemStack(Block.SMOOTH_BRICK, 1, 2), Item.SEEDS });
		ModLoader.addShapelessRecipe(new ItemStack(Block.SMOOTH_BRICK, 1, 3), new Object[] { pstone, new ItemStack(Block.SMOOTH_BRICK, 1, 2), Item.SEEDS, new ItemStack(Block.SMOOTH_BRICK, 1, 2), Item.SEEDS, new ItemStack(Block.SMOOTH_BRICK, 1, 2), Item.SEEDS });
		ModLoader.addShapelessRecipe(new ItemStack(Block.SMOOTH_BRICK, 1, 4), new Object[] { pstone, new ItemStack(Block.SMOOTH_BRICK, 1, 2), Item.SEEDS, new ItemStack(Block.SMOOTH_BRICK, 1, 2), Item.SEEDS, new ItemStack(Block.SMOOTH_BRICK, 1, 2), Item.SEEDS, new ItemStack(Block.SMOOTH_BRICK, 1, 2), Item.SEEDS });
		
		// Damage-0 smooth brick at odd counts gives damage-2 brick, and at even counts gives
		// stone.
		for(i=1;i<=7;i+=2)
		{
			add(new ItemStack(Block.SMOOTH_BRICK, 1, 0), i, Block.SMOOTH_BRICK, i, 2);
			add(new ItemStack(Block.SMOOTH_BRICK, 1, 0), i+1, Block.STONE, i+1);
		}
		
		for(i=1;i<=8;++i)
		{
			// Damage-2 and damage-1 smooth brick both convert back to damage-0 brick one-for-one.
			add(new ItemStack(Block.SMOOTH_BRICK, 1, 2), i, Block.SMOOTH_BRICK, i);
			add(new ItemStack(Block.SMOOTH_BRICK, 1, 1), i, Block.SMOOTH_BRICK, i);
			
			add(Block.STONE_STAIRS, i, Block.SMOOTH_BRICK, i);
			add(new ItemStack(Block.STEP, 1, 5), i, Block.SMOOTH_BRICK, i);
		}
		
		// For i = 4: four slimeballs give eight webs, three slimeballs give six string, and four
		// string give two slimeballs.
		for(i=2;i<=8;i+=2)
		{
			add(Item.SLIME_BALL, i, Block.WEB, i*2);
			add(Item.SLIME_BALL, i-1, Item.STRING, (i-1)*2);
			add(Item.STRING, i, Item.SLIME_BALL, i/2);
		}
		
		// Built by hand because the ingredients combine one cobblestone with five wheat, or six
		// slimeballs on the next line.
		ModLoader.addShapelessRecipe(new ItemStack(Block.MOSSY_COBBLESTONE, 1), new Object[] { pstoneIS, Block.COBBLESTONE, Item.WHEAT, Item.WHEAT, Item.WHEAT, Item.WHEAT, Item.WHEAT });
		ModLoader.addShapelessRecipe(new ItemStack(Block.MOSSY_COBBLESTONE, 1), new Object[] { pstoneIS, Block.COBBLESTONE, Item.SLIME_BALL, Item.SLIME_BALL, Item.SLIME_BALL, Item.SLIME_BALL, Item.SLIME_BALL, Item.SLIME_BALL });
		
		for(i=1;i<=8;++i)
			add(Block.WOOL, i, Item.STRING, i*4);
		
		for(i=2;i<=8;i+=2)
			add(Item.SEEDS, i, Block.SUGAR_CANE_BLOCK, i/2);
		
		for(i=1;i<=8;++i)
		{
			add(Item.SUGAR, i, Block.SUGAR_CANE_BLOCK, i);
			add(Item.PAPER, i, Block.SUGAR_CANE_BLOCK, i);
			add(Item.BOOK, i, Block.SUGAR_CANE_BLOCK, i*3);
			add(Item.BREAD, i, Item.WHEAT, i*3);
			
			add(Item.MELON_SEEDS, i, Item.MELON, i);
			// Melon blocks stop at 7, which gives 63 slices.
			if(i<8)
				add(Block.MELON, i, Item.MELON, i*9);
		}
		
		add(Block.WOOL, 7, Block.BOOKSHELF, 1);
		
		add(Block.CACTUS, 2, Item.MELON, 1);
		add(Block.CACTUS, 4, Item.MELON, 2);
		add(Block.CACTUS, 6, Item.MELON, 3);
		add(Block.CACTUS, 8, Item.MELON, 4);
		
		add(Item.WHEAT, 6, Block.PUMPKIN, 1);
		add(Block.WOOL, 3, Block.PUMPKIN, 1);

		for(i=1;i<=8;++i)
		{
			
			add(Block.JACK_O_LANTERN, i, Block.PUMPKIN, i);
			add(Block.RED_MUSHROOM, i, Block.BROWN_MUSHROOM, i);
			// Brown mushrooms split by parity: even counts give half as much leather and odd
			// counts give the same number of red mushrooms.
			if((i&1)==0)
				add(Block.BROWN_MUSHROOM, i, Item.LEATHER, i/2);
			else
				add(Block.BROWN_MUSHROOM, i, Block.RED_MUSHROOM, i);
		}
		
		add(Item.PUMPKIN_SEEDS, 4, Block.PUMPKIN, 1);
		add(Item.PUMPKIN_SEEDS, 8, Block.PUMPKIN, 2);
		add(Item.LEATHER, 3, Item.ROTTEN_FLESH, 8);
		add(Item.LEATHER, 6, Item.ROTTEN_FLESH, 16);
		
		add(Item.LEATHER, 2, Item.APPLE, 1);
		add(Item.LEATHER, 4, Item.APPLE, 2);
		add(Item.LEATHER, 6, Item.APPLE, 3);
		
		// Odd leather counts only, each giving two eggs: 7 leather give 14 eggs.
		for(i=1;i<=7;i+=2)
			add(Item.LEATHER, i, Item.EGG, i*2);
		add(Item.SPIDER_EYE, 8, Item.ENDER_PEARL, 1);

		for(i=1;i<=8;++i)
			add(Item.NETHER_STALK, i, Item.INK_SACK, i*3, 14);

		add(new ItemStack(Item.INK_SACK, 0, 14), 3, Item.NETHER_STALK, 1);
		add(new ItemStack(Item.INK_SACK, 0, 14), 6, Item.NETHER_STALK, 2);
		
		for(i=1;i<=8;++i)
		{
			
			// Raw meats form a four-step cycle of pork, chicken, beef, fish, pork, and the cooked
			// versions repeat it on the next four lines.
			add(Item.PORK, i, Item.RAW_CHICKEN, i);
			add(Item.RAW_CHICKEN, i, Item.RAW_BEEF, i);
			add(Item.RAW_BEEF, i, Item.RAW_FISH, i);
			add(Item.RAW_FISH, i, Item.PORK, i);
			
			add(Item.GRILLED_PORK, i, Item.COOKED_CHICKEN, i);
			add(Item.COOKED_CHICKEN, i, Item.COOKED_BEEF, i);
			add(Item.COOKED_BEEF, i, Item.COOKED_FISH, i);
			add(Item.COOKED_FISH, i, Item.GRILLED_PORK, i);
			
			// Even counts only, so i*3/2 is exact: 8 brick stairs give 12 bricks.
			if((i&1)==0)
				add(Block.BRICK_STAIRS, i, Block.BRICK, i*3/2);
			
			add(Item.CLAY_BALL, i, Item.INK_SACK, i*8, 13);
			
			add(Block.CLAY, i, Item.CLAY_BALL, i*4);
			add(Item.CLAY_BRICK, i, Item.CLAY_BALL, i);
			add(Block.BRICK, i, Item.CLAY_BRICK, i*4);
			
		}

		add(new ItemStack(Item.INK_SACK, 0, 13), 8, Item.CLAY_BALL, 1);
		
		// Soul sand takes one wool and one cobblestone per unit, from 1 to 4 pairs.
		ModLoader.addShapelessRecipe(new ItemStack(Block.SOUL_SAND, 1), new Object[] { pstoneIS, Block.WOOL, Block.COBBLESTONE });
		ModLoader.addShapelessRecipe(new ItemStack(Block.SOUL_SAND, 2), new Object[] { pstoneIS, Block.WOOL, Block.COBBLESTONE, Block.WOOL, Block.COBBLESTONE });
		ModLoader.addShapelessRecipe(new ItemStack(Block.SOUL_SAND, 3), new Object[] { pstoneIS, Block.WOOL, Block.COBBLESTONE, Block.WOOL, Block.COBBLESTONE, Block.WOOL, Block.COBBLESTONE });
		ModLoader.addShapelessRecipe(new ItemStack(Block.SOUL_SAND, 4), new Object[] { pstoneIS, Block.WOOL, Block.COBBLESTONE, Block.WOOL, Block.COBBLESTONE, Block.WOOL, Block.COBBLESTONE, Block.WOOL, Block.COBBLESTONE });
		
		add(Block.RAILS, 8, Item.IRON_INGOT, 3);
		for(i=1;i<=8;++i)
		{
			add(Block.DETECTOR_RAIL, i, Item.IRON_INGOT, i);
			add(Item.MINECART, i, Item.IRON_INGOT, i*5);
			add(Item.BUCKET, i, Item.IRON_INGOT, i*3);
			add(Block.SNOW_BLOCK, i, Block.ICE, i);
			
			// Ice to snow stops at 7, and the damage-13 dye recipe also needs at least 2, so it
			// covers counts 2 to 7 and gives 8 snow per dye.
			if(i<8) {
				add(Block.ICE, i, Block.SNOW_BLOCK, i);
				if(i>1)add(new ItemStack(Item.INK_SACK, 0, 13), i, Block.SNOW_BLOCK, i*8);
			}
		}
		
		add(Block.IRON_FENCE, 8, Item.IRON_INGOT, 3);
		add(Item.STORAGE_MINECART, 1, Item.MINECART, 1);
		add(Item.POWERED_MINECART, 1, Item.MINECART, 1);
		ModLoader.addShapelessRecipe(new ItemStack(Item.WATER_BUCKET, 1), new Object[] { pstoneIS, Item.IRON_INGOT, Item.IRON_INGOT, Item.IRON_INGOT, Block.SNOW_BLOCK });
		
		add(Block.ICE, 8, Item.INK_SACK, 1, 13);
		
		ModLoader.addShapelessRecipe(new ItemStack(Item.MILK_BUCKET, 1), new Object[] { pstoneIS, Block.PUMPKIN, Block.PUMPKIN, Block.PUMPKIN, Block.PUMPKIN, Item.BUCKET });
		ModLoader.addShapelessRecipe(new ItemStack(Item.MILK_BUCKET, 1), new Object[] { pstoneIS, Block.MELON, Block.MELON, Block.MELON, Block.MELON, Item.BUCKET });
		// Four covalence dust stacks of damage 2 with no bucket; the Volcanite recipe below takes
		// that item at any damage.
		ModLoader.addShapelessRecipe(new ItemStack(Item.MILK_BUCKET, 1), new Object[] { pstoneIS, new ItemStack((Item)items.get("ItemCovalenceDust"), 0, 2), new ItemStack((Item)items.get("ItemCovalenceDust"), 0, 2), new ItemStack((Item)items.get("ItemCovalenceDust"), 0, 2), new ItemStack((Item)items.get("ItemCovalenceDust"), 0, 2) });
		ModLoader.addShapelessRecipe(new ItemStack(Item.MILK_BUCKET, 1), new Object[] { pstoneIS, new ItemStack((Item)items.get("ItemVolcanite"), 0, -1), Item.REDSTONE, Item.BUCKET });
		
		// Odd obsidian counts give twice as many logs; even counts give four damage-5 dyes per
		// block.
		for(i=1;i<=7;i+=2)
		{
			add(Block.OBSIDIAN, i, Block.LOG, i*2);
			add(Block.OBSIDIAN, i+1, Item.INK_SACK, (i+1)*4, 5);
		}
		
		add(new ItemStack(Item.INK_SACK, 0, 5), 4, Block.OBSIDIAN, 1);
		add(new ItemStack(Item.INK_SACK, 0, 5), 8, Block.OBSIDIAN, 2);
		add(new ItemStack(Item.INK_SACK, 0, 5), 3, Item.INK_SACK, 1, 15);
		add(new ItemStack(Item.INK_SACK, 0, 5), 6, Item.INK_SACK, 2, 15);
		
		// One water and one lava bucket per obsidian block, for 1 to 4 pairs.
		ModLoader.addShapelessRecipe(new ItemStack(Block.OBSIDIAN, 1), new Object[] { pstoneIS, Item.WATER_BUCKET, Item.LAVA_BUCKET });
		ModLoader.addShapelessRecipe(new ItemStack(Block.OBSIDIAN, 2), new Object[] { pstoneIS, Item.WATER_BUCKET, Item.LAVA_BUCKET, Item.WATER_BUCKET, Item.LAVA_BUCKET });
		ModLoader.addShapelessRecipe(new ItemStack(Block.OBSIDIAN, 3), new Object[] { pstoneIS, Item.WATER_BUCKET, Item.LAVA_BUCKET, Item.WATER_BUCKET, Item.LAVA_BUCKET, Item.WATER_BUCKET, Item.LAVA_BUCKET });
		ModLoader.addShapelessRecipe(new ItemStack(Block.OBSIDIAN, 4), new Object[] { pstoneIS, Item.WATER_BUCKET, Item.LAVA_BUCKET, Item.WATER_BUCKET, Item.LAVA_BUCKET, Item.WATER_BUCKET, Item.LAVA_BUCKET, Item.WATER_BUCKET, Item.LAVA_BUCKET });
		
		for(i=1;i<=8;++i)
			add(Block.GOLDEN_RAIL, i, Item.GOLD_INGOT, i);
		// Even counts only: 2 ghast tears give one diamond, and 2 diamonds give four tears.
		for(i=2;i<=8;i+=2)
		{
			
			add(Item.GHAST_TEAR, i, Item.DIAMOND, i/2);
			add(Item.DIAMOND, i, Item.GHAST_TEAR, i*2);
			
		}
		
		add(Block.LEAVES, 8, Item.INK_SACK, 1, 6);
		
		for(i=1;i<=8;++i)
			add(new ItemStack(Item.INK_SACK, 0, 6), i, Block.LEAVES, i*8);
		
	}
}
