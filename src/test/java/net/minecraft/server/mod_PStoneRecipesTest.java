package net.minecraft.server;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.Test;

public class mod_PStoneRecipesTest
{
	private static final String PROPS = "ItemPhilStone=27526\nItemAlchemicalCoal=27527\nItemCovalenceDust=27529\nItemVolcanite=27560\n";
	/**
	 * Creating an item adds 256 to the id in props, so the stone's id here is 27782.
	 */
	private static final int STONE = 27526 + 256;

	private mod_PStoneRecipes mod;

	/**
	 * Writes mod_EE.props (or removes it when props is null), then loads the mods as the host does.
	 */
	private ArrayList run(String props, boolean withEE) throws Exception
	{
		File f = new File("mod_EE.props");
		// Deleting first means a null props leaves no file, rather than the one that an earlier
		// run wrote.
		f.delete();
		if(props != null) {
			FileWriter w = new FileWriter(f);
			w.write(props);
			w.close();
		}
		// The recipe list is static and shared by every test, so it is emptied before each load.
		ModLoader.recipes.clear();
		mod = new mod_PStoneRecipes();
		if(withEE)
			new mod_EE().load();
		mod.load();
		mod.modsLoaded();
		ArrayList shown = new ArrayList();
		for(Object r : ModLoader.recipes)
			shown.add(ModLoader.show((ItemStack[])r));
		return shown;
	}

	private static String stack(int id, int damage, int count)
	{
		return id + ":" + damage + " x" + count;
	}

	private static String times(String stack, int n)
	{
		String out = "";
		// Each copy is written with a leading comma so that it follows the stone's entry. An n of
		// 0 gives an empty string.
		for(int i = 0; i < n; i++)
			out += ", " + stack;
		return out;
	}

	@Test
	public void registersFuelAndMatterRecipes() throws Exception
	{
		ArrayList shown = run(PROPS, true);
		String stone = "[" + stack(STONE, -1, 1);
		assertTrue(shown.contains(stack(Item.COAL.id, 0, 1) + " <- " + stone + times(stack(Item.REDSTONE.id, -1, 0), 2) + "]"));
		assertTrue(shown.contains(stack(27527 + 256, 0, 1) + " <- " + stone + times(stack(Item.REDSTONE.id, -1, 0), 8) + "]"));
		assertTrue(shown.contains(stack(Block.LOG.id, 1, 2) + " <- " + stone + times(stack(Block.SAPLING.id, 1, 0), 2) + "]"));
		assertTrue(shown.contains(stack(Block.SMOOTH_BRICK.id, 1, 1) + " <- " + stone + ", " + stack(Block.SMOOTH_BRICK.id, 2, 1) + ", " + stack(Item.SEEDS.id, -1, 1) + "]"));
		assertEquals(752, shown.size());
	}

	@Test
	public void reversalRecipesStayOff() throws Exception
	{
		for(Object r : run(PROPS, true))
			assertFalse((String)r, ((String)r).contains(stack(Item.IRON_PICKAXE.id, 0, 1)));
	}

	@Test
	public void warnsWhenPropsCannotBeRead() throws Exception
	{
		final ArrayList warnings = new ArrayList();
		Handler h = new Handler()
		{
			public void publish(LogRecord r)
			{
				if(r.getLevel() == Level.WARNING)
					warnings.add(r.getMessage());
			}
			public void flush() {}
			public void close() {}
		};
		ModLoader.getLogger().addHandler(h);
		try {
			assertTrue(run(null, true).isEmpty());
			// A malformed escape makes Properties.load throw after the file is open.
			assertTrue(run(PROPS + "ItemBad=\\u00zz\n", true).isEmpty());
		} finally {
			ModLoader.getLogger().removeHandler(h);
		}
		assertEquals(Arrays.asList("Failed to load mod_EE.props", "Failed to load mod_EE.props"), warnings);
	}

	@Test
	public void registersNothingWithoutTheStone() throws Exception
	{
		// Without mod_EE, no item exists at the stone's id. An unfilled but numeric id and a
		// non-number must both register nothing.
		assertTrue(run("ItemPhilStone=31000\n", false).isEmpty());
		assertTrue(run("ItemPhilStone=abc\n", false).isEmpty());
	}

	@Test
	public void versionComesFromInfoFile()
	{
		assertEquals("1.0", new mod_PStoneRecipes().getVersion());
	}

	private HashMap map(String name) throws Exception
	{
		// These maps are private fields, read by reflection from the mod of the latest run.
		Field f = mod_PStoneRecipes.class.getDeclaredField(name);
		f.setAccessible(true);
		return (HashMap)f.get(mod);
	}

	@Test
	public void propsRules() throws Exception
	{
		run(PROPS + "BlockEEPedestal=130\nItemKleinStar=twelve\nEnableFlight=1\n", true);
		HashMap ids = map("ids"), items = map("items");
		// Block ids are not shifted, and are looked up as items and blocks.
		assertEquals(130, ids.get("BlockEEPedestal"));
		assertSame(Item.byId[130], items.get("BlockEEPedestal"));
		assertSame(Block.byId[130], map("blocks").get("BlockEEPedestal"));
		// A value that is not a whole number is skipped, and the other keys stay.
		assertFalse(ids.containsKey("ItemKleinStar"));
		assertEquals(STONE, ids.get("ItemPhilStone"));
		// A key with neither prefix is an id only.
		assertEquals(1, ids.get("EnableFlight"));
		assertFalse(items.containsKey("EnableFlight"));
	}
}
