import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;

/*
 * The intro window: Intro animates the title in an IntroGui, then hides this window and opens a
 * new main window with the values handed on.
 */
public class IntroApplication extends Frame {

	IntroApplication(double t1, double t2, double t11, double t21, double red, double blue, double minFun,
			 double a0, double z0, double b0, double w0) {

		setTitle(" STAR WARS - differential game model ");
		setBackground(Color.black);
		setLayout(new BorderLayout());
		IntroGui gui = new IntroGui();
		add("Center", gui);
		Intro.setGUI(gui);
		setLocation(1,1);
		pack();
		setSize(770,590);
		show();
		new Intro(this, a0, z0, t1, b0, w0, t2, t11, t21, red, blue, minFun).start();
	}
}
