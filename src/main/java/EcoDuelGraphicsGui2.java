import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class EcoDuelGraphicsGui2 extends Applet 
{
 double[] a, b;
 int n=0;// laiko parametras
 String s;
	
 EcoDuelGraphicsGui2(String s, int n, double[] a, double[] b) 
 {
  this.a = new double[1000];
  this.b = new double[1000];
  for (int i = 0; i < n; i++) {
   this.a[i]=a[i];
   this.b[i]=b[i];
  }
  this.s = s;
  this.n = n;
 }
 public void paint(Graphics g) 
 {
  int x, y, ex, ey, step;// imam (x, y) pradine koord
                         // (ex, ey) galine; (step) zingsnis
  double max;            // y asies maksimumas
  setBackground(Color.white);
  // trianglintus pilka fonas po kurio braizysim plikas linijas
  g.setColor(Color.lightGray);
  g.fillRect(85,5,425,370);            //uzpilde fona
  // braizom x ir y asis
  g.setColor(Color.black);
  g.drawLine(85,380,85,5);              // y
  g.drawLine(80,375,510,375);           // x
  // pazymim abscisem
  g.setFont(new Font(" Helvetica ",Font.BOLD,12));
  g.drawString("0", 70,390);
  if(n-1 <= 4)
  {
   g.drawLine(475,380,475,5); // paskutine linija x asyje
   g.drawString("" + (n-1), 470, 390); //jos reiksme
  }
  if(n-1>4 && n-1 <=10)
  {
   g.drawString("" + (n-1)/2, 270,390); //vidurines reiksmes
   g.drawString("" + (n-1), 470,390);
   g.drawLine(475,380,475,5); // paskutine linija x asyje
   g.drawLine(280,380,280,5);//vidurine linija x asyje
  }
  if(n-1 > 10)
  {
   g.drawString("" + (n-1)/4, 170,390); //vidurines reiksmes
   g.drawString("" + (n-1)/2, 270,390); //vidurines reiksmes
   g.drawString("" + (n-1)*3/4, 370,390); //vidurines reiksmes
   g.drawString("" + (n-1), 470,390);
   g.drawLine(475,380,475,5); // paskutine linija x asyje
   g.drawLine(280,380,280,5);//vidurine linija x asyje
   g.drawLine(183,380,183,5); //dar vidurines linjos
   g.drawLine(378,380,378,5); //dar vidurines linjos
  }
  // ir y asyje
  g.drawString("( t )", 485, 370);
  g.drawString("( "+s+" )", 100, 20);
  if(a[n-1] > b[n-1])
  {max = a[n-1];
   if(n-1 <= 4)
   {
   g.drawString(""+(float)max, 10, 30);
   g.drawLine(80,25,510,25); //paskutine linija y asyje
   }
   if(n-1 > 4 && n-1 <= 10)
   {
   g.drawString(""+(float)(max/2.0), 10, 210);
   g.drawString(""+(float)max, 10, 30);
   g.drawLine(80,25,510,25); // paskutine linija y asyje
   g.drawLine(80,200,510,200);//vidurine linija y asyje
   }
   if(n-1 > 10)
   {
   g.drawString(""+(float)(max*2.0/3.0), 10, 150);
   g.drawString(""+(float)(max/3.0), 10, 270);   
   g.drawString(""+(float)max, 10, 30);
   g.drawLine(80,25,510,25); // paskutine linija y asyje
   g.drawLine(80,145,510,145);// dar vidurines linijos y asyje 
   g.drawLine(80,265,510,265);// dar vidurines linijos y asyje 
   }
  }
  else
  {
   max = b[n-1];
   if(n-1 <= 4)
   {
   g.drawString(""+(float)max, 10, 30);
   g.drawLine(80,25,510,25); //paskutine linija y asyje
   }
   if(n-1 > 4 && n-1 <=10)
   {
   g.drawString(""+(float)(max/2.0), 10, 210);
   g.drawString(""+(float)max, 10, 30);
   g.drawLine(80,25,510,25); // paskutine linija y asyje
   g.drawLine(80,200,510,200);//vidurine linija y asyje
   }
   if(n-1 > 10)
   {
   g.drawString(""+(float)(max*2.0/3.0), 10, 150);
   g.drawString(""+(float)(max/3.0), 10, 270);   
   g.drawString(""+(float)max, 10, 30);
   g.drawLine(80,25,510,25); // paskutine linija y asyje
   g.drawLine(80,145,510,145);// dar vidurines linijos y asyje 
   g.drawLine(80,265,510,265);// dar vidurines linijos y asyje 
   }   
  }
  //------- braizyti profito funkcijos grafika---------
  g.setColor(Color.red);
  ex = 72;
  step = Math.round(450 / n);
  ex += step;
  ey = (int)(a[1]*360/max);
  for (int i = 2; i < n; i++) 
  {x = ex;
   ex += step;  //persistumia zingsniu
   y = ey;
   ey = (int)(a[i]*360/max);
   g.drawLine(x, 375-y, ex, 375-ey);
  }
  g.setColor(Color.blue);
  ex = 72;
  step = Math.round(450 / n);
  ex += step;
  ey = (int)(b[1]*360/max);
  for (int i = 2; i < n; i++) 
  {x = ex;
   ex += step;
   y = ey;
   ey = (int)(b[i]*360/max);
   g.drawLine(x, 375-y, ex, 375-ey);
  }
 }
}
