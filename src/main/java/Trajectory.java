/**
 * Evaluates x(t) for x'' + g x' − a x = 0, with x(0) = z and x equal to zero at the constructor's
 * t. The roots of r² + g r − a = 0 choose the form: two real exponentials, a repeated root, or a
 * damped cosine and sine. A negative discriminant makes r1 and r2 NaN, so both comparisons fail
 * and the oscillating branch runs.
 */
public class Trajectory {
	
	private double a;
	private double g;
	private double z;
	private double T;
	private double r1;
	private double r2;
	private double beta;
	private double C1;
	private double C2;

	public Trajectory( double a, double g, double z, double t ) {
		this.a = a;
		this.g = g;
		this.z = z;
		this.T = 1.;
		this.r1 = - g/2. + Math.sqrt( g/2. * (g/2.) + a );
		this.r2 = - g/2. - Math.sqrt( g/2. * (g/2.) + a );
		this.beta = Math.sqrt( - a - g/2. * (g/2.) );
		if ( r1 > r2 ) {
			this.C2 = z * Math.exp( r1*t ) / ( Math.exp( r1*t ) - Math.exp( r2*t ) );
			this.C1 = z - C2;
		} else {
			this.C1 = z;
			this.C2 = ( r1 == r2 ) ? - z / t : - z * Math.cos( beta*t ) / Math.sin( beta*t );
		}
	}
	
	public double calc( double t ) {

		if ( r1 > r2 ) {
			return ( C1 * Math.exp( r1 * t ) + C2 * Math.exp( r2 * t ) );
		} else 
			if ( r1 == r2 ) {
				return ( ( C1 + C2 * t ) * Math.exp( - g/2. * t ) );
			} else return ( ( C1 * Math.cos( beta * t ) + C2 * Math.sin( beta * t ) ) * Math.exp( - g/2. * t ) );
	}	
}
