/*
 * Runs EconomicDuelAnalysis2's replay of model 2, f's event loop, with the task's best responses:
 * the first server's bestY1, bestBy1, bestX1, bestBx1 against the second's bestY2, bestBy2,
 * bestX2, bestBx2. Run 1 stops a server as f's first search does, run 2 as its second. Each event
 * goes to the EcoGui2; the last run's rates and total gains, from the start and then one value an
 * event up to 420 values, go to the analysis's graphs.
 */
class EcoThread2 extends Thread
{
 static final int MAX = 420;
 static int clients = 0; // clients arrived so far
 EconomicDuelAnalysis2 analysis;
 EcoGui2 gui;
 EconomicDuel2 task;
 int n = 0;
 double[] ly = new double[MAX], ly2 = new double[MAX];
 double[] gain1 = new double[MAX], gain2 = new double[MAX];

 EcoThread2(EconomicDuelAnalysis2 analysis, EcoGui2 gui, EconomicDuel2 task)
 {
  this.analysis = analysis;
  this.gui = gui;
  this.task = task;
 }
 public static int getTime()
 {
  return clients;
 }
 public void run()
 {
  replay(1);
  replay(2);
  analysis.replayEnded(n, ly, ly2, gain1, gain2);
 }
 void replay(int name)
 {
  int yStockQueue = 0, xStockQueue = 0, yStopped = 0, xStopped = 0;
  double yEconomicGain1 = 0, yEconomicGain2 = 0, yTotalEconomicGain1 = 0, yTotalEconomicGain2 = 0;
  double time = 0, ly = task.bestY1, lx = 0, ly2 = task.bestY2, lx2 = 0;
  clients = 0;
  n = 0;
  record(ly, ly2, 0, 0);
  while (time < 1)
  {
   if (yStopped == 0 && xStopped == 0)
   {
    ly = task.bestY1 * Math.exp(task.bestBy1 * time);
    lx = task.bestX1 * Math.exp(task.bestBx1 * time);
    ly2 = task.bestY2 * Math.exp(task.bestBy2 * time);
    lx2 = task.bestX2 * Math.exp(task.bestBx2 * time);
   }
   else if (yStopped == 1) ly2 = lx2 = Math.exp(time);
   else ly = lx = Math.exp(time);
   // scores: a stopped server's is 100000, which EcoGui2 shows as bankrupt
   double aly = (yStopped == 1) ? 100000 : ly + yStockQueue / lx;
   double alx = (yStopped == 0 && xStopped == 1) ? 100000 : ly2 + xStockQueue / lx2;
   double tau = -1 / (task.a * Math.exp(time) * Math.log(1 - Math.random()));
   boolean first = aly < alx;
   double transaction = -1 / ((first ? lx : lx2) * Math.log(1 - Math.random()));
   boolean arrival = tau < transaction;
   time += arrival ? tau : transaction;
   if (arrival) clients++;
   if ((first ? aly : alx) < task.c0)
   {
    if (arrival && first) yStockQueue++;
    if (arrival && !first) xStockQueue++;
    yEconomicGain1 = (yStockQueue + (!arrival && first ? 1 : 0)) * ly - lx;
    yEconomicGain2 = (xStockQueue + (!arrival && !first ? 1 : 0)) * ly2 - lx2;
   }
   if (yStopped == 1) yTotalEconomicGain2 += yEconomicGain2;
   else
   {
    yTotalEconomicGain1 += yEconomicGain1;
    if (xStopped == 0) yTotalEconomicGain2 += yEconomicGain2;
   }
   if (yTotalEconomicGain1 < -1 * task.U_crit || yTotalEconomicGain2 < -1 * task.U_crti)
   {
    if (name == 1) { if (yTotalEconomicGain1 < -1 * task.U_crit) yStopped = 1; else xStopped = 1; }
    else { if (yTotalEconomicGain2 < -1 * task.U_crti) xStopped = 1; else yStopped = 1; }
   }
   gui.setValue(name, tau, time, aly, alx, yStockQueue, xStockQueue, task.c0);
   record(ly, ly2, yTotalEconomicGain1, yTotalEconomicGain2);
   gui.repaint();
   try { sleep(30); } catch (InterruptedException e) {}
  }
 }
 private void record(double rate1, double rate2, double total1, double total2)
 {
  if (n == MAX) return;
  ly[n] = rate1;
  ly2[n] = rate2;
  gain1[n] = total1;
  gain2[n] = total2;
  n++;
 }
}
