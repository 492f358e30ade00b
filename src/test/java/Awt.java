/*
 * Lets the UI tests act as a user would on real AWT windows. Windows are found by title or type
 * and polled until they show; buttons, fields and labels are found by searching a container's
 * whole component tree; menu items by their label. Clicks call the registered listeners directly,
 * on the event thread via now, or queued via later when the action opens a modal dialog that would
 * block.
 */
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/* Drives the AWT windows as a user would: finds them by title and label, clicks on the event thread. */
class Awt {

	/* runs on the event thread and waits, also while a modal dialog is showing */
	static void now(Runnable r) throws Exception {
		// invokeAndWait also flushes every event queued before r, so state changed by earlier
		// queued events is visible when it returns.
		EventQueue.invokeAndWait(r);
	}

	/* clicks without waiting: for actions that show a modal dialog */
	static void later(Object source) {
		EventQueue.invokeLater(() -> click(source));
	}

	static void click(Object source) {
		// Only a Button or a MenuItem is accepted; any other source fails the cast.
		ActionListener[] ls = source instanceof Button ? ((Button) source).getActionListeners()
				: ((MenuItem) source).getActionListeners();
		// The listeners run on the calling thread; a listener that shows a modal dialog blocks
		// this call until the dialog is hidden.
		for (ActionListener l : ls) l.actionPerformed(new ActionEvent(source, ActionEvent.ACTION_PERFORMED, ""));
	}

	static void waitFor(BooleanSupplier done, long ms) throws Exception {
		long end = System.currentTimeMillis() + ms;
		while (!done.getAsBoolean()) {
			// Checked only after a false poll, so a condition already true never times out.
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
			Thread.sleep(20);
		}
		// After the condition holds, events still queued are drained so that follow-up checks see
		// their effects.
		now(() -> {});
	}

	static Dialog dialog(String title) throws Exception {
		Dialog[] found = new Dialog[1];
		waitFor(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing() && ((Dialog) w).getTitle().trim().equals(title)) found[0] = (Dialog) w;
			return found[0] != null;
		}, 10000);
		return found[0];
	}

	static <T extends Frame> T frame(Class<T> type) throws Exception {
		List<T> found = new ArrayList<T>();
		waitFor(() -> {
			for (Frame f : Frame.getFrames())
				if (type.isInstance(f) && f.isShowing()) found.add(type.cast(f));
			return !found.isEmpty();
		}, 15000);
		// The first showing frame of that type in Frame.getFrames order is returned.
		return found.get(0);
	}

	static List<Component> all(Container c) {
		List<Component> list = new ArrayList<Component>();
		for (Component k : c.getComponents()) {
			list.add(k);
			// Depth first, each container before its children, so nested panels are searched too.
			if (k instanceof Container) list.addAll(all((Container) k));
		}
		return list;
	}

	static Button button(Container c, String label) {
		for (Component k : all(c))
			if (k instanceof Button && ((Button) k).getLabel().trim().equals(label)) return (Button) k;
		throw new AssertionError("no button " + label);
	}

	static List<TextField> fields(Container c) {
		List<TextField> list = new ArrayList<TextField>();
		for (Component k : all(c)) if (k instanceof TextField) list.add((TextField) k);
		return list;
	}

	static String text(Container c) {
		StringBuilder s = new StringBuilder();
		// Each label's text ends with '|', so checks can match text spanning two adjacent labels,
		// such as a heading and its value.
		for (Component k : all(c)) if (k instanceof Label) s.append(((Label) k).getText()).append('|');
		return s.toString();
	}

	static MenuItem item(Frame f, String label) {
		MenuBar bar = f.getMenuBar();
		for (int i = 0; i < bar.getMenuCount(); i++) {
			Menu m = bar.getMenu(i);
			// Only the items directly in each top-level menu are searched.
			for (int j = 0; j < m.getItemCount(); j++)
				if (m.getItem(j).getLabel().trim().equals(label)) return m.getItem(j);
		}
		throw new AssertionError("no menu item " + label);
	}

	static void disposeAll() {
		for (Window w : Window.getWindows()) w.dispose();
	}
}
