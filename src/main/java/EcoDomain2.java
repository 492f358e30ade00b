import lt.ktu.gmj.Domain;

/*
 * EconomicDuel2's domain: each server's base rates and growth rates, as f reads them from the
 * point, each in [0, 1].
 */
class EcoDomain2 extends Domain {

	static final String[] dimensions = { "y", "by", "x", "bx", "y2", "by2", "x2", "bx2" };

	public String[] dimensions() {
		return dimensions;
	}

	EcoDomain2() {

		for (int i = 0; i < dimensions.length; i++) {
			min[i] = 0.;
			max[i] = 1.;
			defaultPoint.x[i] = 0.5;
		}
	}
}
