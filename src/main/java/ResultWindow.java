/*
 * Modal dialog shown after a run. It reports the winner, the minimized function value and each
 * object's shooting time. It keeps the eight starting parameters so that its Initial positions
 * button can open a CurrentSituationWindowR with them, while Ok hides it. The constructor ends by
 * calling show, so creating one blocks until the dialog is hidden.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResultWindow extends Dialog {

	/**
	 * Copies of the starting parameters, read by the button listener through ResultWindow.this
	 * after the constructor has returned.
	 */
	double a0;
	double z0;
	double t1;
	double b0;
	double w0;
	double t2;
	double g0;
	double h0;

	ResultWindow(final GmjApplicationManager pp, double t11, double t21, int red, int blue, double minFun,
		     double a0, double z0, double t1, double b0, double w0, double t2, double g0, double h0) {

		super(pp,(" Results "),true);
		this.a0 = a0;
		this.z0 = z0;
		this.t1 = t1;
		this.b0 = b0;
		this.w0 = w0;
		this.t2 = t2;
		this.g0 = g0;
		this.h0 = h0;
		setBackground(Color.lightGray);
		setForeground(Color.white);

		Panel p0 = new Panel();
		Panel p = new Panel();
		Panel bp = new Panel();

		p0.setLayout( new GridLayout(2,1) );
		String s = "";
		// A tie counts as a red win: red = 3 and blue = 3 gives "Red object won !!!".
		if ( red >= blue ) { s = "Red "; } else { s = "Blue "; };
		Label h = new Label( s + "object won !!! ",Label.CENTER );
		h.setFont(new Font(" Helvetica ",Font.BOLD,16));
		if ( red >= blue )    h.setForeground(Color.red);
		else                  h.setForeground(Color.blue);
		p0.add( h );
		// The cast to float shortens the printed value; a double 0.1234567891 prints as
		// 0.12345679.
		Label lm = new Label("Minimized function: "+(float)minFun,Label.CENTER);
		lm.setFont(new Font(" Helvetica ",Font.BOLD,12));
		p0.add( lm );

		Panel p1 = new Panel();
		p1.setBackground(Color.lightGray);
		p1.setForeground(Color.red);
		p1.setFont(new Font(" Helvetica ",Font.BOLD,12));
		p1.setLayout( new GridLayout(2,1) );
		p1.add(new Label(" RED OBJECT ",Label.CENTER));
		p1.add(new Label(" Shooting time: "+ (float)t11,Label.CENTER));
		Panel p2 = new Panel();
		p2.setBackground(Color.lightGray);
		p2.setForeground(Color.blue);
		p2.setFont(new Font(" Helvetica ",Font.BOLD,12));
		p2.setLayout( new GridLayout(2,1) );
		p2.add(new Label(" BLUE OBJECT ",Label.CENTER));
		p2.add(new Label(" Shooting time: "+(float)t21,Label.CENTER));

		p.setLayout(new BorderLayout());
		p.add(p1,"West");
		p.add(p2,"East");
		setForeground(Color.black);
		Button b = new Button("           Ok            ");
		bp.add(b);
		b.addActionListener(
			new   Action_HideWindow(this)
		);

		Button b1 = new Button("Initial positions");
		b1.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent a) {
					new CurrentSituationWindowR(ResultWindow.this, ResultWindow.this.a0, ResultWindow.this.z0, ResultWindow.this.t1,
						ResultWindow.this.b0, ResultWindow.this.w0, ResultWindow.this.t2, ResultWindow.this.g0,
						ResultWindow.this.h0);
				}
			}
		);
		bp.add(b1);

		add(p0,BorderLayout.NORTH);
		add(p,BorderLayout.CENTER);
		add(bp,BorderLayout.SOUTH);
		setLocation(pp.getLocation().x + 50, pp.getLocation().y + 50);
		pack();
		show();
	}

}
