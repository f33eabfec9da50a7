/*
 * Stand-in for the author's core library reader of a mod's info file: reads one "field=value"
 * line from a class-path resource.
 */
package immibis.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ModInfoReader
{
	public static String getModInfoField(String resource, String field)
	{
		Properties p = new Properties();
		try {
			InputStream in = ModInfoReader.class.getResourceAsStream(resource);
			try {
				p.load(in);
			} finally {
				in.close();
			}
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
		return p.getProperty(field);
	}
}
