/*
 * Modal dialog for a game against the computer. The user enters a0, z0, t1 and g0, w0 and b0 stay
 * 0, and t2 and h0 for the opponent are drawn at random on every Ok. Valid input goes into the
 * GmjApplicationManager and sets cal to 1, while Cancel sets cal to 0. After the dialog closes,
 * the caller reads the outcome through returnCal.
 */
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EnterValuesWindow extends Dialog {

	GmjApplicationManager pp;
	TextField zz0;
	TextField aa0;
	TextField tt1;
	TextField gg0;

	double z0 = 0.;
	double a0 = 0.;
	double t1 = 0.;
	/**
	 * These have no initializer, so they start at Java's default of 0.0.
	 */
	double g0;
	double h0;
	double w0 = 0.;
	double b0 = 0.;
	double t2 = 0.;
	/**
	 * Starts at 0, becomes 1 after a valid Ok, and becomes 0 again after Cancel.
	 */
	int cal;

	EnterValuesWindow(final GmjApplicationManager pp) {

		super(pp, "Person vs Computer", true);
		this.pp = pp;
		zz0 = new TextField("" + z0, 6);
		aa0 = new TextField("" + a0, 6);
		tt1 = new TextField("" + t1, 6);
		gg0 = new TextField("" + g0, 6);

		Panel input = new Panel();
		input.setLayout(new GridLayout(4,1));
		Panel p1 = new Panel();
		Panel p2 = new Panel();
		Panel p3 = new Panel();
		Panel p4 = new Panel();

		p1.setLayout(new FlowLayout());
		p2.setLayout(new FlowLayout());
		p3.setLayout(new FlowLayout());
		p1.add(new Label(" a0 = "));
		p1.add(aa0);
		p2.add(new Label(" z0 = "));
		p2.add(zz0);
		p3.add(new Label(" t1 = "));
		p3.add(tt1);
		p4.add(new Label(" g0 = "));
		p4.add(gg0);

		input.add(p1);
		input.add(p2);
		input.add(p3);
		input.add(p4);

		Panel pb = new Panel();
		pb.setLayout(new FlowLayout());
		Button b = new Button("   Ok   ");
		pb.add(b);

		b.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					try {
						z0 = Double.valueOf(zz0.getText()).doubleValue();
						a0 = Double.valueOf(aa0.getText()).doubleValue();
						t1 = Double.valueOf(tt1.getText()).doubleValue();
						g0 = Double.valueOf(gg0.getText()).doubleValue();
					} catch (NumberFormatException ex) {
						new Warning(pp);
						return;
					}
					// Math.random is in [0, 1), so t2 falls in [0, 1) and h0 in (-1, 0]. Both
					// therefore always pass the range check, and only the four user values can
					// fail it.
					t2 = Math.random();
					h0 = -1. * Math.random();
					if (!( ( z0 >= 0. ) && ( z0 <= 1. ) && ( a0 >= 0. ) && ( a0 <= 1. ) &&
					    ( t1 >= 0. ) && ( t1 <= 1. ) && ( w0 >= 0. ) && ( w0 <= 1. ) &&
					    ( b0 >= 0. ) && ( b0 <= 1. ) && ( t2 >= 0. ) && ( t2 <= 1. ) &&
					    ( h0 <= 0. ) && ( h0 >= -1. ) && ( g0 <= 0. ) && ( g0 >= -1. ) ))  {
						new Warning(pp);
					} else {
						pp.setZ0(z0);
						pp.setA0(a0);
						pp.setT1(t1);
						pp.setW0(w0);
						pp.setB0(b0);
						pp.setT2(t2);
						pp.setG0(g0);
						pp.setH0(h0);
						cal = 1;
						setVisible(false);
					};
				}
			}
		);

		Button bcan = new Button(" Cancel ");
		pb.add(bcan);
		bcan.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					cal = 0;
					setVisible(false);
				}
			}
		);

		add(input,"North");
		add(pb,"South");

		setLocation(pp.getLocation().x + 270,pp.getLocation().y + 220);
		pack();
	}

	public int returnCal() {
		return ( cal );
	}

}
