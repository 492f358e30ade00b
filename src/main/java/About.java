/*
 * Builds and shows a modal dialog of six centred text lines in bold 12-point type on white, with
 * an Ok button beneath. The constructor does all the work: it fills a grid panel with the labels
 * and a second panel with the button, places them north and south, positions the dialog relative
 * to its owner, sizes it and displays it.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

class About extends Dialog {
	
	/* the "About" window */
	
	About (Frame owner) {
		// Passing true makes the dialog modal, so the show() at the end blocks this constructor
		// until the dialog is hidden or disposed.
		super (owner, "About", true);
		
		Panel p1 = new Panel();
		Panel p2 = new Panel();
		
		p1.setBackground (Color.white);
		p2.setBackground (Color.white);
				
		// Six rows of one column give each label an equal-height row; a seventh label would make
		// the layout add a second column instead of a row.
		p1.setLayout (new GridLayout (6, 1));
		
		Label l1 = new Label (" 'STAR WARS' ", Label.CENTER);
		l1.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		l1.setForeground (Color.black);
		l1.setBackground (Color.white);
		
		p1.add (l1);
		
		Label l2 = new Label ("DIFFERENTIAL GAME MODEL", Label.CENTER);
		l2.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		l2.setForeground (Color.black);
		l2.setBackground (Color.white);
		
		p1.add (l2);
		
		// The empty label leaves a blank row between the title lines and the credit lines.
		Label l3 = new Label ("",  Label.CENTER);
		l3.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		l3.setForeground (Color.black);
		l3.setBackground (Color.white);
		
		p1.add (l3);
		
		Label l4 = new Label (" Author: ALEX SAMPLE",
												Label.CENTER);
		l4.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		l4.setForeground (Color.black);
		l4.setBackground (Color.white);
				
		p1.add (l4);
		
		Label l5 = new Label ("Northfield Institute (Exampleland)",
													Label.CENTER);
		l5.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		l5.setForeground (Color.black);
		l5.setBackground (Color.white);
		
		p1.add (l5);
		
		Label l6 = new Label (" Leader: Prof. JORDAN EXAMPLE ",
											Label.CENTER);
		l6.setFont (new Font (" Helvetica ", Font.BOLD, 12));
		l6.setForeground (Color.black);
		l6.setBackground (Color.white);
		
		p1.add (l6);
		
		p2.setLayout (new FlowLayout());
		
		Button b = new Button ("   Ok   ");
		
		b.setFont (new Font (" Helvetica ", Font.BOLD, 14));
		b.setForeground (Color.black);
		
		p2.add (b);
		
		// The listener gets this dialog, and it is registered before show() because a modal show()
		// does not return while the dialog is up.
		b.addActionListener (new Action_HideWindow (this));
		
		// "North" and "South" are BorderLayout positions, the default layout of a Dialog, so the
		// text block sits above the button.
		add (p1, "North");
		add (p2, "South");
		
		// Offsets from the owner's top-left corner: an owner at (100, 50) puts the dialog at (330,
		// 200).
		setLocation (owner.getLocation().x + 230, 
						owner.getLocation().y + 150);
		
		pack();
		
		show();
	}
}
