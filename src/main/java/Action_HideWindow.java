import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Action_HideWindow implements ActionListener {

	/* hides the dialog it is built on */

	Dialog dialog;

	Action_HideWindow (Dialog dialog) {
		this.dialog = dialog;
	}

	public void actionPerformed (ActionEvent e) {
		dialog.setVisible (false);
	}
}
