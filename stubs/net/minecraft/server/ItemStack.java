/*
 * Stand-in for the host's ItemStack: an item id, a count and a damage, where damage -1 matches
 * any damage.
 */
package net.minecraft.server;

public class ItemStack
{
	public final int id;
	public final int count;
	public final int damage;

	public ItemStack(Item item, int count, int damage)
	{
		this.id = item.id;
		this.count = count;
		this.damage = damage;
	}

	public ItemStack(Block block, int count, int damage)
	{
		this(Item.byId[block.id], count, damage);
	}

	public ItemStack(Item item, int count)
	{
		this(item, count, 0);
	}

	public ItemStack(Block block, int count)
	{
		this(block, count, 0);
	}

	public String toString()
	{
		return id + ":" + damage + " x" + count;
	}
}
