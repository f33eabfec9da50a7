/*
 * Stand-in for the mod that owns the stone: when loaded it reads mod_EE.props from the working
 * directory and creates an item for each Item* id (at 256 + id) and a block for each Block* id.
 * The stone stays in the crafting grid.
 */
package net.minecraft.server;

import java.io.FileInputStream;
import java.util.Properties;

public class mod_EE extends BaseMod
{
	public String getVersion()
	{
		return "stand-in";
	}

	public void load()
	{
		Properties props = new Properties();
		try {
			FileInputStream fis = new FileInputStream("mod_EE.props");
			try {
				props.load(fis);
			} finally {
				fis.close();
			}
		} catch(Exception e) {
			return;
		}
		for(String name : props.stringPropertyNames()) {
			int id;
			try {
				id = Integer.parseInt(props.getProperty(name));
			} catch(NumberFormatException e) {
				continue;
			}
			if(name.startsWith("Item")) {
				Item item = new Item(id);
				if(name.equals("ItemPhilStone"))
					item.craftingResult = item;
			} else if(name.startsWith("Block"))
				new Block(id);
		}
	}
}
