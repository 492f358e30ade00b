class SpeedWindow extends IterationsWindow {

	/* speed of objects in the next Flying, 1..1000: it sleeps 1100 - speed ms a step */

	SpeedWindow(GmjApplicationManager pp) {
		super(pp, "Speed of objects", " Speed = ", pp.speed, 1, 1000);
	}

	void set(int value) {
		pp.setSpeed(value);
	}
}
