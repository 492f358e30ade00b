/* Stand-in for the GMJ framework's point, which no registry serves: only what this project calls. */
package lt.ktu.gmj;

public class Point {

	public double[] x;

	public Point(int dimensions) {
		x = new double[dimensions];
	}
}
