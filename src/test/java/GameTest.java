/*
 * Drives the game through its main window as a user would. Each case starts a fresh window through
 * GmjApplicationManager.main, waits until it is shown and disposes every window afterwards.
 * Actions that open a modal dialog are queued with Awt.later so the test thread can find the
 * dialog by title and press its buttons; other actions run with Awt.now so their effects are
 * complete before the checks. The checks compare the stored values, the text fields and the drawn
 * start positions.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.TextField;
import java.awt.event.WindowEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/* The game's jobs, driven through the window that GmjApplicationManager.main builds. */
public class GameTest {

	GmjApplicationManager game;

	@Before
	public void start() throws Exception {
		GmjApplicationManager.main(new String[0]);
		// main returns before the window may be showing, so the frame is polled for.
		game = Awt.frame(GmjApplicationManager.class);
	}

	@After
	public void close() {
		Awt.disposeAll();
	}

	static int offset(double start) {
		// The same scale Gui's constructor applies: for z0 = 0.5, 0.5 * 535 / 3.0648542 gives an
		// offset of 87 pixels.
		return (int) (start * 535 / 3.0648542);
	}

	/* the start positions are drawn at their scaled offsets from the meeting point */
	void assertStartsDrawn() {
		// Mode 1 means Gui holds the offsets from the meeting point, not screen positions.
		assertEquals(1, game.gui.paint);
		assertEquals(offset(game.z0), game.gui.x);
		assertEquals(offset(game.w0), game.gui.y);
	}

	void assertFieldsShowValues() {
		// Fields hold each double as Java prints it, so 0.5 shows as "0.5".
		assertEquals("" + game.a0, game.text_a0.getText());
		assertEquals("" + game.z0, game.text_z0.getText());
		assertEquals("" + game.w0, game.text_w0.getText());
		assertEquals("" + game.b0, game.text_b0.getText());
		assertEquals("" + game.t2, game.text_t2.getText());
		assertEquals("" + game.h0, game.text_h0.getText());
	}

	@Test
	public void startOpensTheMainWindow() {
		assertTrue(game.isShowing());
		assertTrue(((BorderLayout) game.getLayout()).getLayoutComponent(BorderLayout.CENTER) instanceof Gui);
		String menus = "";
		// Menus are read in menu bar order, so this also fixes their order.
		for (int i = 0; i < game.getMenuBar().getMenuCount(); i++) menus += game.getMenuBar().getMenu(i).getLabel().trim() + ",";
		assertEquals("Game,Options,Simulation,Help,", menus);
		Awt.button(game, "Start");
		// The eight fields of the main window itself, besides any in dialogs.
		assertEquals(8, Awt.fields(game).size());
	}

	@Test
	public void personVsPersonWarnsThenStoresAndCalculates() throws Exception {
		// The button opens a modal dialog, so clicking it on the test thread or in now would
		// block.
		Awt.later(Awt.button(game, "Person      vs      Person"));
		Dialog d = Awt.dialog("Person vs Person");
		java.util.List<TextField> f = Awt.fields(d); // a0 b0 z0 w0 t1 t2 g0 h0, as laid out
		// 2 lies outside a0's range [0, 1], so Ok has to refuse it.
		Awt.now(() -> f.get(0).setText("2"));
		Awt.later(Awt.button(d, "Ok"));
		// Clicked from the test thread; this only hides the modal Warning, which lets the queued
		// Ok handler return.
		Awt.click(Awt.button(Awt.dialog("Warning"), "Ok"));
		assertTrue(d.isShowing());
		// In the dialog's field order a0, b0, z0, w0, t1, t2, g0, h0, which is why z0 is checked
		// against 0.6 and b0 against 0.4 below.
		String[] good = { "0.5", "0.4", "0.6", "0.3", "0.2", "0.7", "-0.5", "-0.25" };
		// Valid values open no modal dialog, so Ok can be clicked inside now.
		Awt.now(() -> { for (int i = 0; i < 8; i++) f.get(i).setText(good[i]); Awt.click(Awt.button(d, "Ok")); });
		// Drains the events that Ok queued before the results are read.
		Awt.now(() -> {});
		assertFalse(d.isShowing());
		assertEquals(0.6, game.z0, 0); assertEquals(0.5, game.a0, 0); assertEquals(0.2, game.t1, 0);
		assertEquals(0.3, game.w0, 0); assertEquals(0.4, game.b0, 0); assertEquals(0.7, game.t2, 0);
		assertEquals(-0.5, game.g0, 0); assertEquals(-0.25, game.h0, 0);
		assertFieldsShowValues();
		assertStartsDrawn();
		assertTrue(game.minFun >= 0 && game.t11 >= 0 && game.t11 <= 1 && game.t21 >= 0 && game.t21 <= 1);
		// Red and blue win at most 100 percent between them, since both win probabilities come
		// from one duel.
		assertTrue(game.red + game.blue > 0 && game.red + game.blue <= 100);

		// The Game menu item opens the same dialog as the button.
		Awt.later(Awt.item(game, "Person vs Person"));
		Dialog again = Awt.dialog("Person vs Person");
		Awt.now(() -> Awt.click(Awt.button(again, "Cancel")));
		Awt.now(() -> {});
		assertFalse(again.isShowing());
	}

	@Test
	public void personVsComputerCalculatesTheComputersStartOrCancels() throws Exception {
		Awt.later(Awt.button(game, "Person    vs   Computer"));
		Dialog d = Awt.dialog("Person vs Computer");
		java.util.List<TextField> f = Awt.fields(d); // a0 z0 t1 g0
		String[] good = { "0.5", "0.6", "0.2", "-0.5" };
		Awt.now(() -> { for (int i = 0; i < 4; i++) f.get(i).setText(good[i]); Awt.click(Awt.button(d, "Ok")); });
		Awt.now(() -> {});
		assertEquals(0.6, game.z0, 0); assertEquals(0.5, game.a0, 0); assertEquals(-0.5, game.g0, 0);
		assertTrue(game.w0 > 0 && game.w0 < 1 && game.b0 > 0 && game.b0 < 1);
		// The dialog does not ask for h0, so it is drawn in [-1, 0].
		assertTrue(game.h0 <= 0 && game.h0 >= -1);
		assertStartsDrawn();
		assertTrue(game.red + game.blue > 0);

		double w0 = game.w0;
		// A value no calculation can produce, so it shows whether Cancel recalculated.
		game.minFun = -1;
		Awt.later(Awt.item(game, "Person vs Computer"));
		Dialog again = Awt.dialog("Person vs Computer");
		Awt.now(() -> Awt.click(Awt.button(again, "Cancel")));
		Awt.now(() -> {});
		assertEquals(w0, game.w0, 0);
		assertEquals(-1, game.minFun, 0);
	}

	@Test
	public void computerVsComputerDrawsEveryValue() throws Exception {
		// Computer vs Computer opens no dialog, so it runs to completion inside now.
		Awt.now(() -> Awt.click(Awt.button(game, "Computer vs Computer")));
		double z0 = game.z0;
		assertTrue(z0 > 0 && z0 < 1 && game.a0 > 0 && game.w0 > 0 && game.b0 > 0);
		assertTrue(game.g0 <= 0 && game.g0 >= -1 && game.t1 >= 0 && game.t1 < 1);
		assertFieldsShowValues();
		assertStartsDrawn();
		Awt.now(() -> Awt.click(Awt.item(game, "Computer vs Computer")));
		// Each click draws new random start values.
		assertTrue(z0 != game.z0);
		assertStartsDrawn();
	}

	@Test
	public void startFliesFromTheDrawnStartThenShowsTheResult() throws Exception {
		Awt.now(() -> Awt.click(Awt.button(game, "Computer vs Computer")));
		// Speed 1000 makes each flight step sleep 100 ms, so the first step can be caught early.
		game.setSpeed(1000);
		// In mode 2 Gui holds screen positions, so the expected start is the meeting point (300,
		// 300) plus the offset.
		int startX = 300 + game.gui.x, startY = 300 + game.gui.y;
		double z0 = game.z0;
		Awt.now(() -> Awt.click(Awt.button(game, "Start")));
		Awt.waitFor(() -> game.gui.paint == 2, 2000);
		assertTrue(game.gui.t < 0.1);
		// The first step has moved a little from the start, so 12 pixels of slack are allowed.
		assertEquals(startX, game.gui.x, 12);
		assertEquals(startY, game.gui.y, 12);
		// every other action waits for the flight
		Awt.now(() -> Awt.click(Awt.button(game, "Computer vs Computer")));
		// The start value z0 is unchanged because the click had no effect while the flight was on.
		assertEquals(z0, game.z0, 0);

		// The results dialog opens when the flight ends, so it is polled for.
		Dialog result = Awt.dialog("Results");
		String text = Awt.text(result);
		// A tie counts as a red win, as in Gui, where red's shot hits blue when red >= blue.
		assertTrue(text, text.startsWith((game.red >= game.blue ? "Red" : "Blue") + " object won"));
		// Values are shown as floats, so the expected text is built the same way.
		assertTrue(text, text.contains("Minimized function: " + (float) game.minFun));
		assertTrue(text, text.contains(" RED OBJECT | Shooting time: " + (float) game.t11));
		assertTrue(text, text.contains(" BLUE OBJECT | Shooting time: " + (float) game.t21));
		assertEquals(0, game.single.returnKK());
		// Initial positions opens a modal dialog on top of the modal results, so it is queued.
		Awt.later(Awt.button(result, "Initial positions"));
		Dialog initial = Awt.dialog("Initial positions");
		assertTrue(Awt.text(initial).contains(" z0 = " + z0));
		Awt.now(() -> Awt.click(Awt.button(initial, "Ok")));
		Awt.now(() -> Awt.click(Awt.button(result, "Ok")));
		assertFalse(result.isShowing());
	}

	@Test
	public void refreshRedrawsTheStartPositions() throws Exception {
		game.setZ0(0.5);
		game.setW0(0.25);
		// Mode 2 is set first, so the check shows that Refresh goes back to mode 1 with the new
		// offsets.
		game.gui.setPaint(2);
		Awt.now(() -> Awt.click(Awt.item(game, "Refresh")));
		assertStartsDrawn();
	}

	@Test
	public void closeAndTheTitleBarDisposeTheWindow() throws Exception {
		Awt.now(() -> Awt.click(Awt.item(game, "Close")));
		// A disposed window is no longer displayable.
		assertFalse(game.isDisplayable());
		GmjApplicationManager.main(new String[0]);
		GmjApplicationManager other = Awt.frame(GmjApplicationManager.class);
		// The title bar's close button sends WINDOW_CLOSING, which must dispose the window too.
		Awt.now(() -> other.dispatchEvent(new WindowEvent(other, WindowEvent.WINDOW_CLOSING)));
		assertFalse(other.isDisplayable());
	}

	@Test
	public void iterationsSetTheNextCalculationsCount() throws Exception {
		Awt.later(Awt.item(game, "Iterations..."));
		Dialog d = Awt.dialog("Iterations");
		// The default number of iterations is 20.
		assertEquals("20", Awt.fields(d).get(0).getText());
		Awt.now(() -> { Awt.fields(d).get(0).setText("1"); Awt.click(Awt.button(d, "Ok")); });
		// The lower bound 1 is accepted.
		assertEquals(1, game.iterations);
		Awt.now(() -> Awt.click(Awt.button(game, "Computer vs Computer")));
		// one iteration searches only StarDomain's default point, whose t1 and t2 are 0
		assertEquals(0, game.t11, 0);
		assertEquals(0, game.t21, 0);
	}

	@Test
	public void speedRefusesAValueOutOfRangeAndKeepsAGoodOne() throws Exception {
		Awt.later(Awt.item(game, "Speed of objects..."));
		Dialog d = Awt.dialog("Speed of objects");
		// The default speed is 900.
		assertEquals("900", Awt.fields(d).get(0).getText());
		Awt.now(() -> Awt.fields(d).get(0).setText("1001"));
		// 1001 is above the range 1..1000, so Ok opens the modal Warning and must be queued.
		Awt.later(Awt.button(d, "Ok"));
		Awt.click(Awt.button(Awt.dialog("Warning"), "Ok"));
		assertTrue(d.isShowing());
		// A refused value leaves the speed unchanged.
		assertEquals(900, game.speed);
		// The upper bound 1000 is accepted and hides the dialog.
		Awt.now(() -> { Awt.fields(d).get(0).setText("1000"); Awt.click(Awt.button(d, "Ok")); });
		assertEquals(1000, game.speed);
		assertFalse(d.isShowing());
	}

	/* a Help or Simulation item opens its dialog, and Ok hides it */
	String openAndClose(String item, String title) throws Exception {
		// Every one of these items opens a modal dialog, so the click is queued.
		Awt.later(Awt.item(game, item));
		Dialog d = Awt.dialog(title);
		String text = Awt.text(d);
		Awt.now(() -> Awt.click(Awt.button(d, "Ok")));
		assertFalse(d.isShowing());
		return text;
	}

	@Test
	public void currentSituationShowsTheValues() throws Exception {
		game.setA0(0.125);
		// The dialog lists each value with a leading space and " = ", as Java prints the double.
		assertTrue(openAndClose("Current situation ...", "Current Situation").contains(" a0 = 0.125"));
	}

	@Test
	public void starWarsProblemExplainsTheGame() throws Exception {
		assertTrue(openAndClose("Star wars problem...", "Star wars problem").contains("p(t) = exp(-d(t))"));
	}

	@Test
	public void gameControlExplainsTheControls() throws Exception {
		assertTrue(openAndClose("Game control...", "Game control").contains("Person vs Computer"));
	}

	@Test
	public void aboutNamesTheGame() throws Exception {
		assertTrue(openAndClose("About...", "About").contains("DIFFERENTIAL GAME MODEL"));
	}

	@Test
	public void replayIntroOpensANewWindowWithTheValues() throws Exception {
		game.setT1(0.25);
		game.setW0(0.75);
		game.red = 40;
		Awt.now(() -> Awt.click(Awt.item(game, "Replay intro")));
		// Replay intro disposes the main window before the intro starts.
		assertFalse(game.isDisplayable());
		IntroApplication intro = Awt.frame(IntroApplication.class);
		assertTrue(intro.getComponent(0) instanceof IntroGui);
		// The intro hides its own window when its animation ends, which can take several seconds.
		Awt.waitFor(() -> !intro.isVisible(), 15000);
		// A new main window must carry over the values set on the old one, including what its text
		// fields show.
		GmjApplicationManager next = Awt.frame(GmjApplicationManager.class);
		assertEquals(0.25, next.t1, 0);
		assertEquals(0.75, next.w0, 0);
		assertEquals(40, next.red);
		assertEquals("0.75", next.text_w0.getText());
	}
}
