import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class EcoDuelGraphicsGuiProfit2 extends Applet 
{
 double[] a, b;
 int n=0;    // laiko parametras
 String s;  // graik. pav
 EcoDuelGraphicsGuiProfit2(String s, int n, double[] a, double[] b)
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
  int m=0, px=0, py=0, x, y, ex, ey, step;
  double max=0.0, min=0.0;
  setBackground(Color.white);
  // braizysime trianglius fona
  g.setColor(Color.lightGray);
  g.fillRect(85,5,425,375);
  // braizom x ir y asis
  g.setColor(Color.black);
  g.drawLine(85,385,85,5); //braizyti y asi
  g.drawLine(80,375,510,375); //braizyti x asi
  // pazymim abscisem
  g.setFont(new Font(" Helvetica ",Font.BOLD,12));
  g.drawString("0", 80,395);
  if(n-1 <= 4)
  {
   g.drawLine(475,385,475,5); // paskutine linija x asyje
   g.drawString("" + (n-1), 470, 395);
  }
  if(n-1>4 && n-1 <=10)
  {
   g.drawString("" + (n-1)/2, 270,395); //vidurines reiksmes
   g.drawString("" + (n-1), 470,395);
   g.drawLine(475,385,475,5); // paskutine linija x asyje
   g.drawLine(280,385,280,5);//vidurine linija x asyje
  }
  if(n-1 > 10)
  {
   g.drawString("" + (n-1)/4, 170,395); //vidurines reiksmes
   g.drawString("" + (n-1)/2, 270,395); //vidurines reiksmes
   g.drawString("" + (n-1)*3/4, 370,395); //vidurines reiksmes
   g.drawString("" + (n-1), 470,395);
   g.drawLine(475,385,475,5); // paskutine linija x asyje
   g.drawLine(280,385,280,5);//vidurine linija x asyje
   g.drawLine(183,385,183,5); //dar vidurines linjos
   g.drawLine(378,385,378,5); //dar vidurines linjos
  }
  // ir y asyje
  g.drawString("( t )", 485, 375);
  g.drawString(""+s, 100, 20);
  // jei abu teigiami patys didziausi tai max reiksme yra max dydis kartu su min ir pacpindziu
  if(a[n-1] >= 0 && b[n-1] >= 0)
  {s:
   for(int i=0; i<n; i++)
   {
    if(a[i] < 0 || b[i] < 0)
    {
     m = 1; // teigiamu funkciju atveju neturetu buti tokiu intervalu su neigiamomis reiksmems
     break s;
    }
   }
   // jei m=0 tai jo reiksme intervalo ribos yra max ir pacio pindziaus
   if(m == 0)
   {
    min = 0;
    if(a[n-1] > b[n-1]) max = a[n-1]; // tada maximumas limituos vieno funkcijos galuteja verte
    else max = b[n-1];
   }
   // dar galimas variantas kad vienos funkcijos reiksmes teigemos o kitos neigiamos bet maksimumas genda pirmoji
   else
   {
   // raskim kad kur pasieks minimumu dedmuo
   for(int i=0; i<n; i++) if(a[i] < min) min=a[i];
   for(int i=0; i<n; i++) if(b[i] < min) min=b[i];
   // minimuma jau turejom o maksimuma dar trukstam
   if(a[n-1] > b[n-1]) max = a[n-1]; // tada maximumas limituos vieno funkcijos galuteja verte
    else max = b[n-1];
   }
  }
  // jei abu neigiamia paeinantys patys mazasias reiksmes tada tas is ju koks mazesnis reims minimuma o max reiksme bus nuline
  else if(a[n-1] <= 0 && b[n-1] <= 0)
  {
   max = 0;
   if(a[n-1] > b[n-1]) min=b[n-1];
   else min=a[n-1];
  }
  // jei vienas is teigiamu galutiniu taciu o kitas neigiamas
  else
  {
   if(a[n-1] > b[n-1]) // teigiama
   {
    max=a[n-1]; //didziausia
    min=b[n-1]; //maziausia
   }
   else
   {
    max=b[n-1]; //didziausia
    min=a[n-1]; //maziausia
   }
  }

  g.drawString(""+(float)min, 10, 380);  //suzymime shkales minimuma
  g.drawString(""+(float)max, 10, 30);  //suzymime shkales maximuma
  g.drawLine(80,25,510,25); //linija braizysime parodancia max reiksme

  px = 360;
  double remainder = max-min;
       
  // kai abu pozityvus bet yra ir neigiamos reiksmes
  if(a[n-1]>=0 && b[n-1]>=0)
  {
   if(m == 0)
   {
   g.drawString("" + (float)(remainder*2.0/3.0), 10, 150);
   g.drawString("" + (float)(remainder/3.0), 10, 270);
   g.drawLine(80,145,510,145);// dar vidurines linijos y asyje
   g.drawLine(80,265,510,265);
   px = 360;
   }
   else
   {
   //px paimkim kad sistuotu jau grafika abiems isilgai x acesiam
    px = 380 - (int)(350*(remainder-max)/remainder);
   
   g.drawString("0", 65, px); //nuline reiksme braizysime tame px taske
   g.drawLine(80,px,510,px); //nuline reiksme braizysime tame px taske
  
   g.drawString(""+(float)(max/2.0), 10, px/2+5); //braizysime viduriniu reiksmiu skaicius
   g.drawLine(80,px/2,510,px/2); //dar vidurines linijos braizysime
   }
  }
  else if(a[n-1]<=0 && b[n-1]<=0) //visa grafiku grupe yra tiesiog neigiamu reiksmiu
  {
   g.drawString(""+(float)(-1*remainder*2.0/3.0), 10, 270);
   g.drawString(""+(float)(-1*remainder/3.0), 10, 150);
   g.drawLine(80,145,510,145);// dar vidurines linijos y asyje
   g.drawLine(80,265,510,265);
   px = 360;
  }
  else //paskutinis vienas is anksciau pazimetu atveju kuomet vienas teigiamas galutinis o kitas neigiamas
  {
   px = 380 - (int)(350*(remainder-max)/remainder);
   
   g.drawString("0", 65, px); //nuline reiksme braizysime tame px taske
   g.drawLine(80,px+5,510,px+5); //nuline reiksme braizysime tame px taske
  }

  if(a[n-1]>=0 && b[n-1]>=0)
  {
   //----------jei tai teigiamos profito f. -------------------
   if(m == 0)
   {
    System.out.println("Abu teigiami");
     //braizom profito paragius
    g.setColor(Color.red);
    px = 0;
    py = 0;
    ex = 72;
    step = Math.round(420 / n);
    ex += step;
    ey = (int)(a[0]*350/max);
    for (int i = 1; i < n; i++) {
     x = ex;
     ex += step;
     y = ey;
     ey = (int)(a[i]*350/max);
     g.drawLine(x, 375-y, ex, 375-ey);
    }
    g.setColor(Color.blue);
    px = 0;
    py = 0;
    ex = 72;
    step = Math.round(420 / n);
    ex += step;
    ey = (int)(b[0]*350/max);
    for (int i = 1; i < n; i++) {
     x = ex;
     ex += step;
     y = ey;
     ey = (int)(b[i]*350/max);
     g.drawLine(x, 375-y, ex, 375-ey);
    }
   }
   else //kai maksimumas grafiku imetas teigaimas
   {
    //braizom profito paragius
    g.setColor(Color.red);
    py = 0;
    ex = 85;
    step = Math.round(420 / n);
    ey = (int)(a[0]*(px-40)/max);
    g.drawLine(ex, px-py, ex+step, px-ey);
    ex += step;
    for (int i = 1; i < n; i++) {
     x = ex;
     ex += step;
     y = ey;
     ey = (int)(a[i]*(px-40)/max);
     g.drawLine(x, px-y, ex, px-ey);
    }
    g.setColor(Color.blue);
    py = 0;
    ex = 85;
    step = Math.round(420 / n);
    ey = (int)(b[0]*(px-40)/max);
    g.drawLine(ex, px-py, ex+step, px-ey);
    ex += step;
    for (int i = 1; i < n; i++) {
     x = ex;
     ex += step;
     y = ey;
     ey = (int)(b[i]*(px-40)/max);
     g.drawLine(x, px-y, ex, px-ey);
    }
   }
  }
  else
  {
   if(a[n-1]<=0 && b[n-1]<=0) //kai abi yra neigiamos reiksmes
   {
    //braizom profito paragius
   g.setColor(Color.red);
   px = 0;
   py = 0;
   ex = 85;
   step = Math.round(420 / n);
   ey = (int)(a[0]*350/remainder);
   g.drawLine(ex, 25-py, ex+step, 25-ey);
   ex += step;
   for (int i = 1; i < n; i++) {
    x = ex;
    ex += step;
    y = ey;
    ey = (int)(a[i]*350/remainder);
    g.drawLine(x, 25-y, ex, 25-ey);
   }
   g.setColor(Color.blue);
   px = 0;
   py = 0;
   ex = 85;
   step = Math.round(420 / n);
   ey = (int)(b[0]*350/remainder);
   g.drawLine(ex, 25-py, ex+step, 25-ey);
   ex += step;
   for (int i = 1; i < n; i++) {
    x = ex;
    ex += step;
    y = ey;
    ey = (int)(b[i]*350/remainder);
    g.drawLine(x, 25-y, ex, 25-ey);
   }
   }
   else //kai vienas yra teigiamas o kitas yra neigiamas
   {
   //braizom profito paragius
   g.setColor(Color.red);
   py = 0;
   ex = 85;
   step = Math.round(420 / n);
   ey = (int)(a[0]*(px-40)/max);
   g.drawLine(ex, px-py+5, ex+step, px-ey+5);
   ex += step;
   for (int i = 1; i < n; i++) {
    x = ex;
    ex += step;
    y = ey;
    ey = (int)(a[i]*(px-40)/max);
    g.drawLine(x, px-y+5, ex, px-ey+5);
   }
   g.setColor(Color.blue);
   py = 0;
   ex = 85;
   step = Math.round(420 / n);
   ey = (int)(b[0]*(px-40)/max);
   g.drawLine(ex, px-py+5, ex+step, px-ey+5);
   ex += step;
   for (int i = 1; i < n; i++) {
    x = ex;
    ex += step;
    y = ey;
    ey = (int)(b[i]*(px-40)/max);
    g.drawLine(x, px-y+5, ex, px-ey+5);
   }
   }
  }
 }
}
