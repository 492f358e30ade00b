/**
 * Thread that animates two objects along their trajectories, then shows the results. setGUI and
 * setResults must be called before start, because gui and single are dereferenced in run. Each
 * step plots Trajectory(a0,g0,z0) against Trajectory(b0,h0,w0), both reaching zero at time 1, then
 * scales them, offsets them by 300 pixels, repaints and sleeps 1100 − speed ms. pos goes from 0 to
 * 245 in steps of 5, giving 50 steps with t from 0 to 0.98. Afterwards it lowers the shared Single
 * counter and opens a ResultWindow.
 */
class Flying extends Thread implements Runnable {

	static Gui gui;
	double a0 = 0.;
	double z0 = 0.;
	double b0 = 0.;
	double w0 = 0.;
	double t1 = 0.;
	double t2 = 0.;
	double g0 = 0.;
	double h0 = 0.;
	double t11;
	double t21;
	double minFun;
	int red;
	int blue;
	int speed;
	GmjApplicationManager ap;
	Single single;
	int value;

	Flying(GmjApplicationManager ap,int speed) {
		this.ap = ap;
		this.speed = speed;
	}

	public static void setGUI(Gui gu) {
		gui = gu;
	}

	public void setValues(double z, double a, double t1, double w, double b, double t2, double g, double h) {
		z0 = z;
		a0 = a;
		this.t1 = t1;
		w0 = w;
		b0 = b;
		this.t2 = t2;
		g0 = g;
		h0 = h;
	}

	public void setResults(double t11, double t21, int red, int blue, double minFun, Single single, int value) {
		this.t11 = t11;
		this.t21 = t21;
		this.red = red;
		this.blue = blue;
		this.minFun = minFun;
		this.single = single;
		this.value = value;
	}

	public void run() {

		double pos = 0.;
		double t = 0.;
		double x = 0.;
		double y = 0.;
		boolean next = true;
		Trajectory t1 = new Trajectory(a0,g0,z0,1.0);
		Trajectory t2 = new Trajectory(b0,h0,w0,1.0);

		while ( (pos < 250.) && (next == true) ) {

			next = false;
			// scale trajectory values to screen coordinates
			x = (500.+35.) * t1.calc(t) / 3.0648542;
			y = (500.+35.) * t2.calc(t) / 3.0648542;
			try {
				gui.setPaint(2);
				gui.setCoordinates((int) (300.+x), (int) (300.+y), (int) pos, t, this.t1, this.t2);
				gui.setWinner(red,blue);
				gui.repaint(10);
				sleep(1100-speed);
			} catch (InterruptedException e) {}
			next = true;
			pos += 5.0;
			t += 0.02;
		}

		single.decreaseKK();

		new ResultWindow(ap, t11, t21, red, blue, minFun, a0, z0, this.t1, b0, w0, this.t2, g0, h0);
	}
}
