/**
 * Thread that animates the intro, then opens the main window. Over 82 steps of 100 ms, the first
 * 60 steps pass IntroGui a font size growing from 6 by 2 and an x falling from 325 by 5. The
 * remaining 22 steps pass letter numbers 1 to 22. Finally it hides the applet and builds a
 * GmjApplicationManager from the stored values, with red and blue cast to int.
 */
class Intro extends Thread implements Runnable {

	double a0;
	double z0;
	double t1;
	double t11;
	double red;
	double blue;
	double minFun;
	double b0;
	double w0;
	double t2;
	double t21;
	int pzm;
	static IntroGui   gui;
	IntroApplication p;


	Intro(IntroApplication ap, double a0,double z0, double t1, double b0, double w0, double t2, double t11, double t21, double red, double blue, double minFun) {
		this.p = ap;
		this.a0 = a0;
		this.z0 = z0;
		this.t1 = t1;
		this.t11 = t11;
		this.b0 = b0;
		this.w0 = w0;
		this.t2 = t2;
		this.t21 = t21;
		this.red = red;
		this.blue = blue;
		this.minFun = minFun;
	}

	public static void setGUI(IntroGui apl) {
		gui = apl;
	}


	public void run() {
		int beg = 6;
		int b = 325;
		int c = 0;

		for ( int i=0; i<82; i++ ) {
			try {
				if ( i < 60 ) {
					gui.setFontSize( beg, b);
					beg += 2;
					b -= 5;
				} else {
					c += 1;		
					gui.setLetter( c );
				}
				gui.repaint( 10 );
				sleep( 100 );
			} catch (InterruptedException e) {}
		}
		p.setVisible( false );
		new GmjApplicationManager(t1, t2, t11, t21, a0,z0, b0, w0, (int)red, (int)blue, minFun );
	}
}
