/*
 * Four-dimensional search domain: t1 and t2 lie in [0, 1], g1 and g2 in [-1, 0], and the default
 * point is (0, 0, -1, -1).
 */
import lt.ktu.gmj.Domain;

class StarDomain extends Domain {

	static final String[] dimensions = { "t1", "t2", "g1", "g2" };

	public String[] dimensions() {
		return dimensions;
	}

	StarDomain() {

		min[1] = 0.;
		min[0] = 0.;
		max[1] = 1.;
		max[0] = 1.;
		min[3] = -1.;
		min[2] = -1.;
		max[3] = 0.;
		max[2] = 0.;
		defaultPoint.x[0] = 0.;
		defaultPoint.x[1] = 0.;
		defaultPoint.x[2] = -1.;
		defaultPoint.x[3] = -1.;
	}
}
