/*
 * Shows the game's control help in a modal dialog: it passes its own title and lines to
 * StarWarProblemWindow's general constructor, which lays them out and adds an Ok button that hides
 * the dialog.
 */
import java.awt.Frame;

class GameControlWindow extends StarWarProblemWindow {

	/* the "Game control" window */

	static final String[] text = {
		" GAME CONTROL ",
		"",
		" Person vs Person: enter a0, b0, z0, w0, t1, t2 in [0, 1] and g0, h0 in [-1, 0]. ",
		" Person vs Computer: enter a0, z0, t1 in [0, 1] and g0 in [-1, 0]; ",
		" t2 and h0 are drawn at random and the computer chooses w0 and b0. ",
		" Computer vs Computer: every value is chosen by the computer. ",
		" Each mode searches the equilibrium and redraws the start positions. ",
		" Start (button or Game menu): the objects fly, then the results are shown. ",
		" Game > Refresh redraws the start positions; Game > Close closes the window. ",
		" Options: iterations of the search and speed of objects (1..1000). ",
		" Simulation > Current situation... shows the values in use. "
	};

	GameControlWindow (Frame owner) {
		// The text passed here is this class's static array, which hides the parent's field of the
		// same name; the parent constructor uses only this parameter.
		super (owner, "Game control", text);
	}
}
