/*
 * Asks in a modal dialog for one int option of the main window and passes it on. The one-argument
 * constructor supplies the iterations title, label, current value and range 1..Integer.MAX_VALUE;
 * SpeedWindow passes its own and overrides set. Ok calls set only for a value inside min..max and
 * then hides the dialog; Cancel only hides it.
 */
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IterationsWindow extends Dialog {

	/* number of points the next Calculation searches, at least 1 */

	GmjApplicationManager pp;
	TextField vv;

	IterationsWindow(GmjApplicationManager pp) {
		this(pp, "Iterations", " Iterations = ", pp.iterations, 1, Integer.MAX_VALUE);
	}

	/* a dialog for one int option: Ok passes a value inside min..max to set(), else Warning */
	IterationsWindow(final GmjApplicationManager pp, String title, String label, int value, final int min, final int max) {

		super(pp, title, true);
		this.pp = pp;
		vv = new TextField("" + value, 6);

		Panel p1 = new Panel();
		p1.setLayout(new FlowLayout());
		p1.add(new Label(label));
		p1.add(vv);

		Panel pb = new Panel();
		pb.setLayout(new FlowLayout());
		Button b = new Button("   Ok   ");
		pb.add(b);
		b.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Text that is not an int makes Integer.valueOf throw, so neither set nor
					// setVisible is reached and the dialog stays open.
					int value = Integer.valueOf(vv.getText().trim()).intValue();
					if ( ( value < min ) || ( value > max ) ) {
						// Warning is modal, so this call returns only after its Ok hides it; the
						// option dialog is still showing and can be edited again.
						new Warning(pp);
					} else {
						set(value);
						setVisible(false);
					};
				}
			}
		);
		Button bcan = new Button(" Cancel ");
		pb.add(bcan);
		bcan.addActionListener(new Action_HideWindow(this));

		add(p1,"North");
		add(pb,"South");

		// Placed relative to the owner window, so pp must already be showing or have a location
		// set.
		setLocation(pp.getLocation().x + 270,pp.getLocation().y + 220);
		pack();
		show();
	}

	void set(int value) {
		pp.setIterations(value);
	}
}
