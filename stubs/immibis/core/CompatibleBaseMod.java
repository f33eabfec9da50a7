/*
 * Stand-in for the author's core library base class: a BaseMod that also tells whether clients
 * need it.
 */
package immibis.core;

import net.minecraft.server.BaseMod;

public abstract class CompatibleBaseMod extends BaseMod
{
	public abstract boolean clientSideRequired();
}
