/*
 * Applet canvas that the Intro thread drives through setFontSize and setLetter. While loc is above
 * 60, update draws the title in red at the current size and position. On every frame except the
 * first, at 325, it first redraws the previous frame's title in blue. After that, each call draws
 * one letter at a fixed spot. paint only sets a black background.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class IntroGui extends Applet {

	int ff;
	int font;
	int ll;
	int loc;
	int let;

	/**
	 * This has a return type, so it is an ordinary method, not a constructor, and the implicit
	 * default constructor is what runs.
	 */
	public void IntroGui() {
	}

	/**
	 * Saves the previous font and loc in ff and ll so update can draw the last frame's title
	 * behind the new one.
	 */
	public void setFontSize( int font, int loc ) {
		ff = this.font;
		this.font = font;
		ll = this.loc;
		this.loc = loc;
	}

	public void setLetter( int let ) {
		this.let = let;
	}

	/**
	 * Overriding update skips the default background clear, so earlier drawings stay on screen and
	 * the letters build up into a line.
	 */
	public void update( Graphics g ) {

		if ( loc > 60 ) {
			if ( loc != 325 ) {
				g.setColor( Color.blue );
				g.setFont( new Font(" Helvetica ",Font.BOLD,ff));
				g.drawString( "STAR WARS",ll,255 );
			}
			g.setColor( Color.red );
			g.setFont( new Font(" Helvetica ",Font.BOLD,font));
			g.drawString( "STAR WARS",loc,255 );

		} else {

			g.setFont( new Font(" Helvetica ",Font.BOLD,20));
			g.setColor( Color.red );
			// Each value from 1 to 21 places one letter, stepping x by 20, with an extra 20-pixel
			// gap before 13 and before 17. Any other value draws nothing.
			switch ( let ) {
				case 1 : g.drawString( "d",170,300 ); break;
				case 2 : g.drawString( "i",190,300 ); break;
				case 3 : g.drawString( "f",210,300 ); break;
				case 4 : g.drawString( "f",230,300 ); break;
				case 5 : g.drawString( "e",250,300 ); break;
				case 6 : g.drawString( "r",270,300 ); break;
				case 7 : g.drawString( "e",290,300 ); break;
				case 8 : g.drawString( "n",310,300 ); break;
				case 9 : g.drawString( "t",330,300 ); break;
				case 10 : g.drawString( "i",350,300 ); break;
				case 11 : g.drawString( "a",370,300 ); break;
				case 12 : g.drawString( "l",390,300 ); break;
				case 13 : g.drawString( "g",430,300 ); break;
				case 14 : g.drawString( "a",450,300 ); break;
				case 15 : g.drawString( "m",470,300 ); break;
				case 16 : g.drawString( "e",490,300 ); break;
				case 17 : g.drawString( "m",530,300 ); break;
				case 18 : g.drawString( "o",550,300 ); break;
				case 19 : g.drawString( "d",570,300 ); break;
				case 20 : g.drawString( "e",590,300 ); break;
				case 21 : g.drawString( "l",610,300 ); break;
			}

		}
	}

	public void paint( Graphics g ) 
	{
		setBackground(Color.black);
	}
}
