/*
 * Shows a help text as a modal dialog: one centred bold label per line on white, then an Ok button
 * that hides the dialog. The one-argument constructor shows the star wars rules; GameControlWindow
 * reuses the general constructor with its own title and lines.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

class StarWarProblemWindow extends Dialog {

	/* the "Star wars problem" window */

	static final String[] text = {
		" 'STAR WARS' PROBLEM ",
		"",
		" Two objects, RED and BLUE, fly to one meeting point: ",
		" red on the horizontal line from z0, blue on the vertical line from w0. ",
		" Each path solves x'' = a x - g x' with x(0) = start and x(1) = 0: ",
		" red with a0 and g0, blue with b0 and h0. ",
		" Each object fires once: red at time t1, blue at time t2. ",
		" A shot at time t hits with probability p(t) = exp(-d(t)), ",
		" d(t) the distance between the two objects at that time. ",
		" The earlier shot is resolved first: a hit wins, a miss leaves the other shot. ",
		" Shots at the same time are resolved together. ",
		" Equilibrium: each side's (t, g) is its best response to the other's; ",
		" the minimized function is the squared distance to both best responses. "
	};

	StarWarProblemWindow (Frame owner) {
		// Delegates with this class's static text, so the rules dialog and the control dialog
		// share one layout.
		this (owner, "Star wars problem", text);
	}

	/* a help window in About's form: the lines of text and an Ok button */
	StarWarProblemWindow (Frame owner, String title, String[] text) {
		super (owner, title, true);

		Panel p1 = new Panel();
		Panel p2 = new Panel();

		p1.setBackground (Color.white);
		p2.setBackground (Color.white);

		// One grid row per line, so every line of text, including the empty spacer line, gets an
		// equal-height row.
		p1.setLayout (new GridLayout (text.length, 1));

		for (int i = 0; i < text.length; i++) {
			Label l = new Label (text[i], Label.CENTER);
			l.setFont (new Font (" Helvetica ", Font.BOLD, 12));
			l.setForeground (Color.black);
			p1.add (l);
		}

		p2.setLayout (new FlowLayout());

		Button b = new Button ("   Ok   ");
		b.setFont (new Font (" Helvetica ", Font.BOLD, 14));
		b.setForeground (Color.black);
		p2.add (b);

		// Ok only hides the dialog; it is not disposed here, so it stays a window until something
		// disposes it.
		b.addActionListener (new Action_HideWindow (this));

		add (p1, "North");
		add (p2, "South");

		setLocation (owner.getLocation().x + 100,
						owner.getLocation().y + 100);

		pack();

		// show on a modal dialog blocks the calling thread until the dialog is hidden, so the
		// constructor returns only after Ok is pressed.
		show();
	}
}
