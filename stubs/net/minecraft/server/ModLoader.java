/*
 * Stand-in for the host (the game's server with ModLoader). It keeps each shapeless recipe as an
 * ItemStack array, output first, and its main plays the host's part: it creates the mods named on
 * the command line, calls load() then modsLoaded() on each, and shows the mods and the recipes.
 */
package net.minecraft.server;

import immibis.core.CompatibleBaseMod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Logger;

public class ModLoader
{
	public static final ArrayList recipes = new ArrayList();

	public static Logger getLogger()
	{
		return Logger.getLogger("ModLoader");
	}

	/**
	 * An Item or a Block among the ingredients becomes a stack of one that matches any damage.
	 */
	public static void addShapelessRecipe(ItemStack output, Object[] ingredients)
	{
		ItemStack[] recipe = new ItemStack[ingredients.length + 1];
		recipe[0] = output;
		for(int i = 0; i < ingredients.length; i++) {
			Object o = ingredients[i];
			recipe[i + 1] = o instanceof Item ? new ItemStack((Item)o, 1, -1)
				: o instanceof Block ? new ItemStack((Block)o, 1, -1)
				: (ItemStack)o;
		}
		recipes.add(recipe);
	}

	/**
	 * One recipe on one line: the output, then its ingredients.
	 */
	static String show(ItemStack[] recipe)
	{
		return recipe[0] + " <- " + Arrays.toString(Arrays.copyOfRange(recipe, 1, recipe.length));
	}

	public static void main(String[] args) throws Exception
	{
		BaseMod[] mods = new BaseMod[args.length];
		for(int i = 0; i < args.length; i++)
			mods[i] = (BaseMod)Class.forName("net.minecraft.server." + args[i]).getDeclaredConstructor().newInstance();
		for(BaseMod mod : mods)
			mod.load();
		for(BaseMod mod : mods)
			mod.modsLoaded();
		for(BaseMod mod : mods)
			System.out.println("mod " + mod.getClass().getSimpleName() + " version " + mod.getVersion()
				+ (mod instanceof CompatibleBaseMod ? " clientSideRequired " + ((CompatibleBaseMod)mod).clientSideRequired() : "")
				+ " priorities \"" + mod.getPriorities() + "\"");
		for(Object r : recipes)
			System.out.println(show((ItemStack[])r));
		System.out.println(recipes.size() + " recipes");
	}
}
