/*
 * Opens a closable window holding one EcoDuelGraphicsGui2 plot and hands it the label, point count
 * and both series. The constructor shows the window itself, so creating the object is enough.
 */
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class EcoDuelGraphics2 extends Frame
{
 EcoDuelGraphics2(String title, String a, int n, double[] a1, double[] b1) 
 {
  super(title);
  setLayout(new BorderLayout());
  //uzkraunam plotelio piesima
  EcoDuelGraphicsGui2 g = new EcoDuelGraphicsGui2 (a, n, a1, b1);
  add(g, "Center");
  // connect them
  addWindowListener(
  new WindowAdapter() {
  public void windowClosing(WindowEvent ev) {
  dispose();
  }});
  setLocation(120,50); // isdestom pakankamai desineje(ou koordinacems)
  pack();
  // Replaces the size that pack computed with a fixed one.
  setSize(525, 450);
  show(); // visa is naujo
 }
}
