import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/*
 * EconomicDuel2's analysis: replays model 2 with the best responses the task keeps, first as f's
 * first search runs it, then as its second, showing each event in an EcoGui2; when the replay
 * ends it opens the graphs of the servers' rates and total gains.
 */
public class EconomicDuelAnalysis2 extends Frame
{
 public EconomicDuelAnalysis2(EconomicDuel2 task)
 {
  super(" Economic duel analysis ");
  setLayout(new BorderLayout());
  EcoGui2 gui = new EcoGui2();
  add(gui, "Center");
  addWindowListener(
  new WindowAdapter() {
  public void windowClosing(WindowEvent ev) {
  dispose();
  }});
  setLocation(50,50);
  pack();
  setSize(480,540);
  show();
  new EcoThread2(this, gui, task).start();
 }
 // the replay's values: the servers' rates ly, ly2 and their total gains over n events
 void replayEnded(int n, double[] ly, double[] ly2, double[] gain1, double[] gain2)
 {
  new EcoDuelGraphics2(" Servers' rates ", "ly, ly2", n, ly, ly2);
  new EcoDuelGraphicsProfit2(" Servers' total gains ", " Total gains ", n, gain1, gain2);
 }
}
