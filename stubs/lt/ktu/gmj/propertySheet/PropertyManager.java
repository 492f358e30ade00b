/* Stand-in for the GMJ framework's property sheet, which no registry serves: it holds the task's properties for the host. */
package lt.ktu.gmj.propertySheet;

import java.util.ArrayList;
import java.util.List;

public class PropertyManager {

	public final List<IntProperty> properties = new ArrayList<IntProperty>();

	public void add(IntProperty property) {
		properties.add(property);
	}
}
