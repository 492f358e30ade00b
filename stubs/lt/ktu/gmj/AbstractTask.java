/* Stand-in for the GMJ framework's task, which no registry serves: only what this project calls. */
package lt.ktu.gmj;

import lt.ktu.gmj.propertySheet.PropertyManager;

public abstract class AbstractTask {

	public abstract Domain domain();

	public abstract double f(Point point);

	public abstract void customize(PropertyManager pm);
}
