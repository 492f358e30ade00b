/*
 * Stand-in for the GMJ host program, which no registry serves: it does the host's part for one task.
 * java -cp target/classes GmjHost TaskClass count [property values...]
 * It builds the task, sets its properties in the order customize() adds them, evaluates f at the
 * domain's default point and at random points inside min..max (count points in all), prints each
 * value and the smallest, then opens each analyzer the task names, handing it the task.
 */
import java.lang.reflect.Constructor;

import lt.ktu.gmj.AbstractTask;
import lt.ktu.gmj.Domain;
import lt.ktu.gmj.Point;
import lt.ktu.gmj.TaskWithAnalyzers;
import lt.ktu.gmj.propertySheet.IntProperty;
import lt.ktu.gmj.propertySheet.PropertyManager;

public class GmjHost {

	public static void main(String[] args) throws Exception {
		AbstractTask task = (AbstractTask) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		int count = Integer.parseInt(args[1]);
		PropertyManager pm = new PropertyManager();
		task.customize(pm);
		for (int i = 2; i < args.length && i - 2 < pm.properties.size(); i++) {
			IntProperty property = pm.properties.get(i - 2);
			if (property.set(Integer.parseInt(args[i])))
				System.out.println(property.name + "= " + property.get());
			else
				System.out.println(property.name + ": " + args[i] + " refused, stays " + property.get());
		}
		Domain domain = task.domain();
		double smallest = Double.MAX_VALUE;
		for (int k = 0; k < count; k++) {
			Point point = new Point(domain.min.length);
			for (int d = 0; d < point.x.length; d++)
				point.x[d] = k == 0 ? domain.defaultPoint.x[d]
						: domain.min[d] + Math.random() * (domain.max[d] - domain.min[d]);
			double value = task.f(point);
			smallest = Math.min(smallest, value);
			System.out.println("f" + java.util.Arrays.toString(point.x) + " = " + value);
		}
		System.out.println("smallest f = " + smallest);
		if (task instanceof TaskWithAnalyzers)
			for (Class analyzer : ((TaskWithAnalyzers) task).analyzers())
				for (Constructor<?> c : analyzer.getConstructors())
					if (c.getParameterCount() == 1 && c.getParameterTypes()[0].isInstance(task))
						c.newInstance(task);
	}
}
