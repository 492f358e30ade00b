import lt.ktu.gmj.Point;

/*
 * The game's calculation. Red (a0, z0, g0) and blue (b0, w0, h0) move along their Trajectory to the
 * meeting point, red on the horizontal line and blue on the vertical one, and each fires once. A
 * shot at time t hits with p(t) = exp(-d(t)), d(t) the distance between the two objects. f() draws
 * the computer's start values, searches StarDomain for the equilibrium (t1, t2, g1, g2) and gives
 * both sides' win probabilities in the duel the players chose.
 */
class Calculation {

	double t1;
	double t2;
	double z0;
	double a0;
	double w0;
	double b0;
	double g0;
	double h0;
	double t11;
	double t21;
	double minFun;
	int red;
	int blue;
	int value;
	int iterations;
	StarDomain domain = new StarDomain();

	Calculation(GmjApplicationManager ap, double t1, double t2, int value, int iterations) {
		this.t1 = t1;
		this.t2 = t2;
		this.value = value;
		this.iterations = iterations;
	}

	public void setValues(double z0, double a0, double w0, double b0, double g0, double h0) {
		this.z0 = z0;
		this.a0 = a0;
		this.w0 = w0;
		this.b0 = b0;
		this.g0 = g0;
		this.h0 = h0;
	}

	public void f() {
		// the computer's start values: blue in mode 2, both sides in mode 3
		if ( value == 3 ) {
			z0 = Math.random();
			a0 = Math.random();
		}
		if ( value >= 2 ) {
			w0 = Math.random();
			b0 = Math.random();
		}
		// equilibrium search: the default point, then random points inside the domain
		Point point = domain.defaultPoint;
		minFun = fun( point );
		t11 = point.x[0];
		t21 = point.x[1];
		for ( int i = 1; i < iterations; i++ ) {
			point = new Point( 4 );
			for ( int k = 0; k < 4; k++ )
				point.x[k] = domain.min[k] + Math.random() * ( domain.max[k] - domain.min[k] );
			double fun = fun( point );
			if ( fun < minFun ) {
				minFun = fun;
				t11 = point.x[0];
				t21 = point.x[1];
			}
		}
		// the duel the players chose, in percent
		double[] p = duel( t1, g0, t2, h0 );
		red = (int) ( 100. * p[0] );
		blue = (int) ( 100. * p[1] );
	}

	/* hit probability of a shot fired at time t, red flying with g1 and blue with g2 */
	double hit(double t, double g1, double g2) {
		double xr = new Trajectory( a0, g1, z0, 1.0 ).calc( t );
		double xb = new Trajectory( b0, g2, w0, 1.0 ).calc( t );
		return ( Math.exp( - Math.sqrt( xr * xr + xb * xb ) ) );
	}

	/* red's and blue's win probabilities: the earlier shot is resolved first */
	double[] duel(double t1, double g1, double t2, double g2) {
		double pr = hit( t1, g1, g2 );
		double pb = hit( t2, g1, g2 );
		if ( t1 < t2 ) return ( new double[] { pr, ( 1. - pr ) * pb } );
		if ( t2 < t1 ) return ( new double[] { ( 1. - pb ) * pr, pb } );
		return ( new double[] { pr * ( 1. - pb ), pb * ( 1. - pr ) } );
	}

	/* squared distance from the point (t1, t2, g1, g2) to both players' best responses */
	double fun(Point point) {
		double h = 0.125;
		double bestRed = -1., bestBlue = -1.;
		double rt = 0., rg = 0., bt = 0., bg = 0.;
		for ( double t = 0.; t <= 1.; t += h ) {
			for ( double g = -1.; g <= 0.; g += h ) {
				double r = duel( t, g, point.x[1], point.x[3] )[0];
				if ( r > bestRed ) {
					bestRed = r;
					rt = t;
					rg = g;
				}
				double b = duel( point.x[0], point.x[2], t, g )[1];
				if ( b > bestBlue ) {
					bestBlue = b;
					bt = t;
					bg = g;
				}
			}
		}
		return ( ( point.x[0] - rt ) * ( point.x[0] - rt ) + ( point.x[1] - bt ) * ( point.x[1] - bt )
			+ ( point.x[2] - rg ) * ( point.x[2] - rg ) + ( point.x[3] - bg ) * ( point.x[3] - bg ) );
	}

	public double returnT11() {
		return ( t11 );
	}

	public double returnT21() {
		return ( t21 );
	}

	public double returnMinFun() {
		return ( minFun );
	}

	public int returnRed() {
		return ( red );
	}

	public int returnBlue() {
		return ( blue );
	}

	public double returnZ0() {
		return ( z0 );
	}

	public double returnA0() {
		return ( a0 );
	}

	public double returnW0() {
		return ( w0 );
	}

	public double returnB0() {
		return ( b0 );
	}
}
