/*
 * Tells the user that entered values are out of range, in a modal dialog with a red message and an
 * Ok button that hides it. The option and value dialogs create it when a value falls outside their
 * bounds.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;

class Warning extends Dialog {

	/* the values entered are out of range */

	Warning (Frame owner) {
		super (owner, " Warning ", true);

		Label l1 = new Label (" Values are out of range ! ", Label.CENTER);
		l1.setFont (new Font (" Helvetica ", Font.BOLD, 14));
		l1.setForeground (Color.red);
		l1.setBackground (Color.white);

		Panel p2 = new Panel();
		p2.setBackground (Color.white);
		p2.setLayout (new FlowLayout());

		Button b = new Button ("   Ok   ");
		b.setFont (new Font (" Helvetica ", Font.BOLD, 14));
		b.setForeground (Color.black);
		b.addActionListener (new Action_HideWindow (this));
		p2.add (b);

		add (l1, "North");
		add (p2, "South");

		setLocation (owner.getLocation().x + 300,
						owner.getLocation().y + 250);

		pack();

		// Modal, so the code that created the warning waits here until the user presses Ok.
		show();
	}
}
