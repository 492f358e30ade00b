import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/*
 * The game's drawing area. The meeting point is at (300, 300); red flies on the horizontal line
 * through it, blue on the vertical one. Mode 1 draws the start positions from their scaled
 * offsets, mode 2 a step of the flight from Flying's screen positions, with the shots from their
 * shooting times and the object the winner's shot hits.
 */
public class Gui extends Applet {

	int paint = 1;
	int x;
	int y;
	int pos;
	double t;
	double t1;
	double t2;
	int red;
	int blue;

	Gui( double z0, double w0 ) {
		x = (int) ( z0 * 535 / 3.0648542 );
		y = (int) ( w0 * 535 / 3.0648542 );
	}

	public void setPaint( int paint ) {
		this.paint = paint;
	}

	public void setCoordinates( int x, int y, int pos, double t, double t1, double t2 ) {
		this.x = x;
		this.y = y;
		this.pos = pos;
		this.t = t;
		this.t1 = t1;
		this.t2 = t2;
	}

	public void setWinner( int red, int blue ) {
		this.red = red;
		this.blue = blue;
	}

	public void update( Graphics g ) {
		paint( g );
	}

	public void paint( Graphics g ) {
		setBackground( Color.black );
		g.setColor( Color.black );
		g.fillRect( 0, 0, getWidth(), getHeight() );
		g.setColor( Color.darkGray );
		g.drawLine( 0, 300, getWidth(), 300 );
		g.drawLine( 300, 0, 300, getHeight() );
		g.setColor( Color.white );
		g.drawOval( 295, 295, 10, 10 );
		g.setFont( new Font( " Helvetica ", Font.BOLD, 12 ) );

		// screen positions of red and blue
		int rx = ( paint == 1 ) ? 300 + x : x;
		int by = ( paint == 1 ) ? 300 + y : y;
		boolean redHit = false;
		boolean blueHit = false;
		if ( paint == 2 ) {
			g.drawString( " Step " + pos + "   t = " + (float) t, 10, 20 );
			if ( t >= t1 ) {
				g.setColor( Color.red );
				g.drawLine( rx, 300, 300, by );
				blueHit = ( red >= blue );
			}
			if ( t >= t2 ) {
				g.setColor( Color.cyan );
				g.drawLine( 300, by, rx, 300 );
				redHit = ( red < blue );
			}
		}
		// the hit object first, so that the winner stays in sight when they meet
		if ( blueHit ) drawObject( g, 300, by, Color.blue, true );
		drawObject( g, rx, 300, Color.red, redHit );
		if ( !blueHit ) drawObject( g, 300, by, Color.blue, false );
	}

	private void drawObject( Graphics g, int px, int py, Color c, boolean hit ) {
		if ( hit ) {
			g.setColor( Color.orange );
			g.fillOval( px - 14, py - 14, 28, 28 );
			g.setColor( Color.yellow );
			g.fillOval( px - 7, py - 7, 14, 14 );
		} else {
			g.setColor( c );
			g.fillOval( px - 8, py - 8, 16, 16 );
		}
	}
}
