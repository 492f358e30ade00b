/*
 * Checks Calculation's rules directly, without windows. Each case starts from one fixed set of
 * start values and shooting times, then checks which values f redraws in each mode, how hit and
 * duel turn distances into win probabilities, and that the equilibrium search keeps the smallest
 * function value it finds.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/* The game's rules: the computer's start values, the hit and shot rules, the equilibrium search. */
public class CalculationTest {

	static Calculation calculation(int value, int iterations) {
		// No manager is needed by these calculations; red fires at t1 = 0.2 and blue at t2 = 0.6.
		Calculation c = new Calculation(null, 0.2, 0.6, value, iterations);
		// The argument order is z0, a0, w0, b0, g0, h0.
		c.setValues(0.6, 0.5, 0.8, 0.3, -0.5, -0.25);
		return c;
	}

	@Test
	public void eachModeDrawsOnlyTheComputersStartValues() {
		Calculation person = calculation(1, 1);
		person.f();
		assertArrayEquals(new double[] { 0.6, 0.5, 0.8, 0.3 },
			new double[] { person.returnZ0(), person.returnA0(), person.returnW0(), person.returnB0() }, 0);
		Calculation blue = calculation(2, 1);
		blue.f();
		assertEquals(0.6, blue.returnZ0(), 0);
		assertEquals(0.5, blue.returnA0(), 0);
		// Mode 2 redraws blue's start values only; Math.random landing exactly on 0.8 or 0.3 is
		// not expected.
		assertNotEquals(0.8, blue.returnW0(), 0);
		assertNotEquals(0.3, blue.returnB0(), 0);
		Calculation both = calculation(3, 1);
		both.f();
		assertNotEquals(0.6, both.returnZ0(), 0);
		assertNotEquals(0.5, both.returnA0(), 0);
		for (double v : new double[] { both.returnZ0(), both.returnA0(), both.returnW0(), both.returnB0() })
			assertTrue(v >= 0 && v < 1);
	}

	@Test
	public void aShotHitsByDistanceAndTheEarlierShotIsResolvedFirst() {
		Calculation c = calculation(1, 1);
		// at t = 0 the objects are at their starts z0 = 0.6 and w0 = 0.8, at t = 1 both meet
		assertEquals(Math.exp(-1), c.hit(0, -0.5, -0.25), 1e-12);
		assertEquals(1, c.hit(1, -0.5, -0.25), 1e-9);
		double pr = c.hit(0.2, -0.5, -0.25), pb = c.hit(0.6, -0.5, -0.25);
		assertTrue(pr < pb);
		// Red fires first, so blue wins only if red misses: (1 - pr) * pb.
		assertArrayEquals(new double[] { pr, (1 - pr) * pb }, c.duel(0.2, -0.5, 0.6, -0.25), 1e-12);
		// Swapping the times makes hit(0.6) red's probability and hit(0.2) blue's, so blue is
		// resolved first.
		assertArrayEquals(new double[] { (1 - pr) * pb, pr }, c.duel(0.6, -0.5, 0.2, -0.25), 1e-12);
		// Equal times use one probability pb for both, and each side wins only if the other
		// misses.
		assertArrayEquals(new double[] { pb * (1 - pb), pb * (1 - pb) }, c.duel(0.6, -0.5, 0.6, -0.25), 1e-12);
		// With mode 1 and one iteration, f keeps every start value and runs the duel at 0.2 and
		// 0.6, so the percentages are pr and (1 - pr) * pb truncated.
		c.f();
		assertEquals((int) (100 * pr), c.returnRed());
		assertEquals((int) (100 * (1 - pr) * pb), c.returnBlue());
	}

	@Test
	public void anOscillatingPathStillRunsFromItsStartToTheMeetingPoint() {
		Calculation c = calculation(1, 1);
		// a0 = b0 = -1 with g = 0: each object is at z (cos t - cot 1 sin t), and 0.6, 0.8 make d = |x| / 0.6
		c.setValues(0.6, -1, 0.8, -1, 0, 0);
		double path = Math.cos(0.5) - Math.cos(1) / Math.sin(1) * Math.sin(0.5);
		assertEquals(Math.exp(-path), c.hit(0.5, 0, 0), 1e-12);
		assertEquals(1, c.hit(1, 0, 0), 1e-9);
	}

	@Test
	public void theSearchKeepsTheSmallestValueOfItsFunction() {
		Calculation one = calculation(1, 1);
		one.f();
		double atDefault = one.fun(new StarDomain().defaultPoint);
		assertEquals(atDefault, one.returnMinFun(), 0);
		// One iteration evaluates only the default point, whose first two coordinates are 0.
		assertEquals(0, one.returnT11(), 0);
		assertEquals(0, one.returnT21(), 0);
		Calculation many = calculation(1, 40);
		many.f();
		assertTrue(many.returnMinFun() >= 0 && many.returnMinFun() <= atDefault);
		// A smaller value can only come from one of the random points drawn inside the domain.
		if (many.returnMinFun() < atDefault) assertTrue(many.returnT11() > 0 && many.returnT21() > 0);
	}
}
