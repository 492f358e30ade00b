import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import lt.ktu.gmj.Point;
import lt.ktu.gmj.propertySheet.IntProperty;
import lt.ktu.gmj.propertySheet.PropertyManager;

import org.junit.After;
import org.junit.Test;

/* EconomicDuel2 as the host joins it: property sheet, evaluation, analysis. */
public class EconomicDuelTest {

	@After
	public void close() {
		Awt.disposeAll();
	}

	static double distanceToBest(EconomicDuel2 task, Point p) {
		double[] best = { task.bestY1, task.bestBy1, task.bestX1, task.bestBx1, task.bestY2, task.bestBy2, task.bestX2, task.bestBx2 };
		double d = 0;
		for (int i = 0; i < 8; i++) d += (p.x[i] - best[i]) * (p.x[i] - best[i]);
		return d;
	}

	@Test
	public void propertiesReachTheTaskInsideTheirRange() {
		EconomicDuel2 task = new EconomicDuel2();
		PropertyManager pm = new PropertyManager();
		task.customize(pm);
		assertEquals(4, pm.properties.size());
		int[] values = { 60, 7, 9, 13 };
		for (int i = 0; i < 4; i++) assertTrue(pm.properties.get(i).set(values[i]));
		assertArrayEquals(values, new int[] { task.a, task.c0, task.U_crit, task.U_crti });
		IntProperty a = pm.properties.get(0);
		assertFalse(a.set(0));
		assertFalse(a.set(1001));
		assertEquals(60, task.a);
	}

	@Test
	public void fReturnsTheDistanceToTheBestResponsesAndKeepsTheSmallest() {
		EconomicDuel2 task = new EconomicDuel2();
		task.a = 1;
		assertTrue(task.domain() instanceof EcoDomain2);
		assertArrayEquals(new String[] { "y", "by", "x", "bx", "y2", "by2", "x2", "bx2" }, task.domain().dimensions());
		Point first = task.domain().defaultPoint;
		double f1 = task.f(first);
		assertEquals(distanceToBest(task, first), f1, 1e-12);
		assertEquals(f1, task.ffun, 0);
		Point second = new Point(8);
		double f2 = task.f(second);
		assertEquals(Math.min(f1, f2), task.ffun, 0);
		assertEquals(task.ffun, distanceToBest(task, f2 < f1 ? second : first), 1e-12);
	}

	@Test
	public void theReplayStopsTheServerWhoseTotalFellBelowItsOwnLimit() {
		EconomicDuel2 task = new EconomicDuel2();
		task.a = 20;
		EcoThread2 replay = new EcoThread2(null, new EcoGui2(), task);
		// run 1: the second server loses 1 an event and passes -U2* = -1 at -2, the first at -2 stays above -U1* = -8
		task.U_crit = 8; task.U_crti = 1;
		task.bestY1 = 1; task.bestX1 = 1; task.bestY2 = 0; task.bestX2 = 1;
		do replay.replay(1); while (replay.n < 3); // a run can end after its first event
		assertEquals(-2, replay.gain2[replay.n - 1], 0);
		// run 2: the first server loses 1 an event and passes -U1* = -1 at -2, the second stays above -U2* = -1000
		task.U_crit = 1; task.U_crti = 1000;
		task.bestY1 = 0; task.bestY2 = 1;
		do replay.replay(2); while (replay.n < 3); // a run can end after its first event
		assertEquals(-2, replay.gain1[replay.n - 1], 0);
	}

	@Test
	public void analysisReplaysTheDuelThenGraphsItsValues() throws Exception {
		EconomicDuel2 task = new EconomicDuel2();
		task.a = 2;
		task.bestY1 = 0.5; task.bestBy1 = 0.25; task.bestX1 = 0.75; task.bestBx1 = 0.5;
		task.bestY2 = 0.25; task.bestBy2 = 0.5; task.bestX2 = 0.5; task.bestBx2 = 0.25;
		Class[] analyzers = task.analyzers();
		assertEquals(EconomicDuelAnalysis2.class, analyzers[0]);
		analyzers[0].getConstructor(EconomicDuel2.class).newInstance(task);
		EconomicDuelAnalysis2 analysis = Awt.frame(EconomicDuelAnalysis2.class);
		EcoGui2 gui = (EcoGui2) analysis.getComponent(0);
		EcoDuelGraphicsGui2 rates = (EcoDuelGraphicsGui2) Awt.frame(EcoDuelGraphics2.class).getComponent(0);
		EcoDuelGraphicsGuiProfit2 gains = (EcoDuelGraphicsGuiProfit2) Awt.frame(EcoDuelGraphicsProfit2.class).getComponent(0);
		assertEquals(2, gui.name);
		assertTrue(gui.ttau >= 1);
		assertTrue(rates.n >= 2 && rates.n <= 420 && gains.n == rates.n);
		// the graphs start from the start of the last run: the base rates and no gains
		assertEquals(0.5, rates.a[0], 0);
		assertEquals(0.25, rates.b[0], 0);
		assertEquals(0, gains.a[0], 0);
		for (int i = 0; i < rates.n; i++) assertTrue(rates.a[i] >= 0 && rates.b[i] >= 0 && !Double.isNaN(gains.a[i]));
	}
}
