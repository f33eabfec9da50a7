/*
 * Stand-in for ModLoader's BaseMod: the methods that the host calls on every mod.
 */
package net.minecraft.server;

public abstract class BaseMod
{
	public abstract String getVersion();

	public abstract void load();

	public void modsLoaded()
	{
	}

	public String getPriorities()
	{
		return "";
	}
}
