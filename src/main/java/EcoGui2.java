/*
 * Shows the live state of a two-server queue simulation on one applet surface. setValue stores the
 * next arrival time, the interval, each server's cost and queue length, and a price limit. update
 * then redraws only the changing parts over the backdrop that paint lays down. The client number
 * is not passed in: it is read from EcoThread2.getTime() on each update.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class EcoGui2 extends Applet 
{
 /**
  * setValue narrows these to float, so they print in float form. h1 and h2 are compared with each
  * other and with c0, and a value of 100000 selects the bankrupt panel.
  */
 float tau, ttau, h1, h2;
 /**
  * A name of 1 picks the first-server header; any other value, including the default 0, picks the
  * second.
  */
 int n1=0, n2=0, name=0; // server
 double c0;             // service price
 EcoGui2()
 {
  ttau=0;
 }
 // paskutinio kliento laikas ateiti, jo atvyrimo laikas, laikas ka kiekvienas laukeles skaicius
 public void setValue(int name, double tau, double ttau, double h1, double h2, int n1, int n2, double c0) 
 {
  this.name = name;  // cia stovi serverio pavadinimas/is kur dalyvius ekrane gauna gui ekranas
  this.tau = (float)tau;   // kada atvyras sekantis klientas
  this.ttau = (float)ttau; // laikas ka kiekvienas laukeles skaicius
  this.h1 = (float)h1;     // servero savikaina po kliento
  this.h2 = (float)h2;
  this.n1 = n1;            // ka laukia queue
  this.n2 = n2;
  this.c0 = c0;
 }
 /**
  * Repaint requests land here instead of in paint, so the backdrop is not redrawn. Each block
  * first fills its own area with white or gray to wipe the text left by the previous call.
  */
 public void update(Graphics g) 
 {
  if(name==1)
  {
   g.setColor(Color.white);
   g.fillRect(1,1,500,40);
   g.setColor(Color.black);
   g.setFont(new Font("Helvetica",Font.BOLD,18));
   g.drawString(" Running first server simulation ",110,20);
  }
  else
  {
   g.setColor(Color.white);
   g.fillRect(1,1,500,40);
   g.setColor(Color.black);
   g.setFont(new Font("Helvetica",Font.BOLD,18));
   g.drawString(" Running second server simulation ",105,20);
  }
  // Read here rather than passed to setValue. It is cut to an int and used both as the clock
  // number and as the client number in the messages.
  float kartas = EcoThread2.getTime(); // laikas po paskutinio liciai kliento atvykimo
  drawClock(g, (int)kartas);       // paimam laiko parametra ir braizom laikrodi
  g.setColor(Color.white);
  g.fillRect(130,450,240,40);          // banalus apibraizas iesko tau ir intervalo
  g.setColor(Color.black);
  g.setFont(new Font("Helvetica",Font.BOLD,14));
  g.drawString(" Next arrival: "+tau,150,465); //kitas atvykimas tau
  g.drawString("Time interval: [ 0..."+ttau+"]",145,485); //kokiam laiko intervale jo trunka
  g.setColor(Color.black);
  g.setFont(new Font("Helvetica",Font.BOLD,14));
  g.drawString(" Client ",150,410);
  g.setColor(Color.darkGray);
  g.fillOval(210,380,50,50);
  g.setColor(Color.white);
  // One-digit numbers start at x 230 and longer ones at 225, so the number stays inside the
  // 50-pixel circle that starts at x 210.
  g.setFont(new Font("Helvetica",Font.BOLD,18));
  //servis atvykusio kliento parametra (kartas) i remeli
  if(kartas<10)
   g.drawString(""+(int)kartas,230,410);
  else 
   g.drawString(""+(int)kartas,225,410);
  g.setColor(Color.black);
  g.setFont(new Font("Helvetica",Font.BOLD,14));
  g.drawString(" arrived ",270,410);                  
  //kurioj error poziuris parodantys, kad klientas pasirinkai dideles kainos serveri
  if(h1<h2)
  {
   // Reached only when h1 < h2; a tie or h1 > h2 sends the message to the right-hand box instead.
   // Both boxes are blanked so the old message on the other side disappears.
   g.setColor(Color.white);
   g.fillRect(20,320,180,80);
   g.setColor(Color.white);
   g.fillRect(265,320,180,80);
   g.setColor(Color.red);
   g.setFont(new Font("Helvetica",Font.BOLD,12));
   g.drawString("The "+(int)kartas+" th client went to",30,335);
   g.drawString("the first server",40,355);
   // Example: h1 = 12, h2 = 15, c0 = 10 gives the first-server message plus the two high-price
   // lines.
   if(h1>c0)
   {
    g.setColor(Color.red);
    g.setFont(new Font("Helvetica",Font.BOLD,12));
    g.drawString("and went away of the",30,375);
    g.drawString(" big service price ",30,395);
   }
  }
  else
  {
   g.setColor(Color.white);
   g.fillRect(20,320,180,80);
   g.setColor(Color.white);
   g.fillRect(265,320,180,80);
   g.setColor(Color.blue);
   g.setFont(new Font("Helvetica",Font.BOLD,12));
   g.drawString("The "+(int)kartas+" th client went to",275,335);
   g.drawString("the second server",285,355);
   if(h2>c0)
   {
    g.setColor(Color.blue);
    g.setFont(new Font("Helvetica",Font.BOLD,12));
    g.drawString("and went away of the",275,375);
    g.drawString(" big service price ",275,395);
   }
  }
  // An exact comparison, but 100000 is exact as a float, so passing 100000 matches. The bankrupt
  // panel spans y 220 to 290 and covers both normal panels.
  if(h1 == 100000)
  {
   g.setColor(Color.gray);
   g.fillRect(20,220,180,70);
   g.setColor(Color.red);
   g.setFont(new Font("Helvetica",Font.BOLD,18));
   g.drawString("The server went ",40,240);
   g.drawString("    bankrupt    ",40,260);
  }
  else
  {
   g.setColor(Color.gray);
   g.fillRect(20,240,180,50);
   g.setColor(Color.white);
   g.setFont(new Font("Helvetica",Font.BOLD,12));
   g.drawString(" Server cost at the moment ",30,265);
   g.drawString(""+ h1,80,285);
   g.setColor(Color.gray);
   g.fillRect(20,230,180,20);
   g.setColor(Color.white);
   g.setFont(new Font("Helvetica",Font.BOLD,12));
   g.drawString(" Waiting queue of "+n1+" clients",30,245);
  }
  if(h2 == 100000)
  {
   g.setColor(Color.gray);
   g.fillRect(260,220,180,70);
   g.setColor(Color.blue);
   g.setFont(new Font("Helvetica",Font.BOLD,18));
   g.drawString("The server went ",280,240);
   g.drawString("    bankrupt    ",280,260);
  }
  else
  {
   g.setColor(Color.gray);
   g.fillRect(265,240,180,50);
   g.setColor(Color.white);
   g.setFont(new Font("Helvetica",Font.BOLD,12));
   g.drawString(" Server cost at the moment ",275,265);
   g.drawString(""+h2,325,285);
   g.setColor(Color.gray);
   g.fillRect(265,230,180,20);
   g.setColor(Color.white);
   g.setFont(new Font("Helvetica",Font.BOLD,12));
   g.drawString(" Waiting queue of "+n2+" clients",275,245);
  }
 }
 /**
  * Draws only the fixed parts: two framed server boxes, red for the first and blue for the second,
  * and the clock dial with twelve labels. A 0 shows in the dial until update draws the time.
  */
 public void paint(Graphics g) 
 {
  setBackground(Color.white);
  g.setColor(Color.red);
  g.fillRect(10,110,200,200);
  g.setColor(Color.gray);
  g.fillRect(15,115,190,190);
  g.setColor(Color.blue);
  g.fillRect(255,110,200,200);
  g.setColor(Color.gray);
  g.fillRect(260,115,190,190);
  g.setColor(Color.white);
  //braizom juguli
  g.fillOval(155,60,160,160);
  g.setColor(Color.gray);
  g.fillOval(160,65,150,150);               
  // suzymi i jugi cifras
  g.setFont(new Font("Helvetica",Font.BOLD,12));
  g.setColor(Color.white);
  g.drawString(" 1",264,89);
  g.drawString(" 2",285,113);
  g.drawString(" 3",295,144);
  g.drawString(" 4",285,175);
  g.drawString(" 5",264,195);
  g.drawString(" 6",232,207);
  g.drawString(" 7",194,195);
  g.drawString(" 8",172,175);
  g.drawString(" 9",163,144);
  g.drawString("10",172,113);
  g.drawString("11",194,89);
  g.drawString("12",231,80);
  drawClock(g, 0);
 }
 /**
  * Refills the inner oval to erase the previous number, then moves the start x left as the digit
  * count grows: 225 for one digit, 215 for two, 203 for three or more. For example, k = 42 draws
  * at 215.
  */
 private void drawClock(Graphics g, int k) 
 {
  g.setColor(Color.gray);
  g.fillOval(175,95,120,85);
  g.setColor(Color.white);
  g.setFont(new Font("Helvetica",Font.BOLD,44));
  // skaiciaus padetis priklauso nuo skaitmenu kiekio
  if(k < 10) g.drawString(""+k,225,153);
  if(k >= 10  && k < 100) g.drawString(""+k,215,153);
  if(k >= 100) g.drawString(""+k,203,153);
 }
}
