/* Stand-in for the GMJ framework's domain, which no registry serves: only what this project calls. */
package lt.ktu.gmj;

public abstract class Domain {

	public double[] min;
	public double[] max;
	public Point defaultPoint;

	protected Domain() {
		int n = dimensions().length;
		min = new double[n];
		max = new double[n];
		defaultPoint = new Point(n);
	}

	public abstract String[] dimensions();
}
