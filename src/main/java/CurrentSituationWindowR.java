/*
 * Shows the same RED/BLUE two-column read-out of initial values in a modal dialog, with one more
 * pair, g0 in red and h0 in blue, so there are four value rows. Its owner is a ResultWindow rather
 * than a Frame, and the dialog sits at a smaller offset from it. One constructor call builds,
 * positions, packs and displays the dialog, and it blocks until the dialog is closed.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

class CurrentSituationWindowR extends Dialog {
	
	/* initial situation window */	
	
	CurrentSituationWindowR (ResultWindow owner, double a0, double z0,
		double t1, double b0, double w0, double t2, double g0, double h0) {
		
		// true makes it modal, so the constructor returns only after the dialog has been hidden.
		super (owner, " Initial positions ", true);

		Panel p1 = new Panel();
		Panel p2 = new Panel();
		Panel p3 = new Panel();
		Panel p4 = new Panel();
		Panel p5 = new Panel();
		Panel p6 = new Panel();
		Panel p7 = new Panel();
		
		p1.setBackground (Color.white);
		p7.setBackground (Color.white);
		
		// Five rows: the header p2 plus value rows p3 to p6; p7 with the button goes south
		// instead, outside the grid.
		p1.setLayout (new GridLayout (5, 1));
		
		Label l1 = new Label (" RED ");
		l1.setFont (new Font (" Helvetica ", Font.BOLD, 16));
		l1.setForeground (Color.red);
		
		Label l2 = new Label (" BLUE ");
		l2.setFont (new Font (" Helvetica ", Font.BOLD, 16));
		l2.setForeground (Color.blue);
		
		p2.setLayout (new FlowLayout());
		
		p2.add (l1);
		p2.add (l2);
		
		p3.setLayout (new FlowLayout());
		
		Label l3 = new Label (" a0 = " + a0);
		l3.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		l3.setForeground (Color.red);
		
		Label l4 = new Label (" b0 = " + b0);
		l4.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		l4.setForeground (Color.blue);
		
		p3.add (l3);
		p3.add (l4);
		
		Label l5 = new Label (" z0 = " + z0);
		l5.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		l5.setForeground (Color.red);
		
		Label l6 = new Label (" w0 = " + w0);
		l6.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		l6.setForeground (Color.blue);
		
		// Like p4, p6 has no setLayout call and relies on the Panel default FlowLayout, so its
		// pair sits side by side.
		p4.add (l5);
		p4.add (l6);
		
		p5.setLayout (new FlowLayout());
		
		Label l7 = new Label (" t1 = " + t1);
		l7.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		l7.setForeground (Color.red);
		
		Label l8 = new Label (" t2 = " + t2);
		l8.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		l8.setForeground (Color.blue);
		
		p5.add (l7);
		p5.add (l8);
		
		Label l9 = new Label (" g0 = " + g0);
		l9.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		l9.setForeground (Color.red);
		
		Label l10 = new Label (" h0 = " + h0);
		l10.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		l10.setForeground (Color.blue);
		
		// Red value left, blue value right, the same order as in every other row, so each column
		// stays one colour.
		p6.add (l9);
		p6.add (l10);
		
		p1.add (p2);
		p1.add (p3);
		p1.add (p4);
		p1.add (p5);
		p1.add (p6);
		
		p7.setLayout (new FlowLayout());
		
		Button b = new Button ("   Ok   ");
		
		b.setFont (new Font (" Helvetica ", Font.BOLD, 14));
		b.setForeground (Color.black);
		
		// Registered before show(), since a modal show() does not return until the dialog goes
		// away and any setup after it would come too late.
		b.addActionListener (new Action_HideWindow (this));
		
		p7.add (b);
		
		add (p1, "North");
		add (p7, "South");
		
		// Smaller offset than the other dialogs: an owner at (200, 100) puts this one at (370,
		// 230).
		setLocation (owner.getLocation().x + 170,
						owner.getLocation().y + 130);

		pack();

		show();
	}
}
