/*
 * Builds the main window of a two-sided simulation. It has a drawing area from Gui in the centre
 * and, on the east side, mode buttons, read-only fields for a0, b0, z0, w0, t1, t2, g0 and h0, and
 * a Start button, with menus that repeat these actions. The frame's fields are the shared state:
 * each mode handler runs a Calculation on them, copies its results back, refreshes the text fields
 * and redraws a start position in gui. Start then hands the same fields and results to a Flying
 * object that runs on a new thread. Every mode, Start and Refresh action first checks
 * single.returnKK()<=0, and Start raises that count before launching, so none of them proceed
 * while the count stays above zero.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * All state lives in package-private fields that the anonymous listeners below read and write when
 * an event fires, not when they are registered.
 */
public class GmjApplicationManager extends Frame{
	
	/**
	 * These eight fields only display values, because each is made non-editable. They start from
	 * the constructor arguments, with g0 and h0 starting at 0.0, and only the mode handlers
	 * rewrite them.
	 */
	TextField text_a0,text_z0,text_b0,text_w0,text_t1,text_t2,text_g0,text_h0;
	/**
	 * One Single instance is kept for the frame's whole life. Its returnKK() gates every mode,
	 * Start and Refresh action, and the same object is handed to each Flying through setResults.
	 */
	Single single=new Single();
	/**
	 * Created from the initial z0 and w0 and placed in the BorderLayout centre, gui is reused for
	 * every redraw and is given to Flying through the static setGUI call.
	 */
	Gui gui;
	/**
	 * Both dialogs are constructed only at the very end of the constructor, after show(), and the
	 * listeners look these fields up each time they fire.
	 */
	EnterValuesWindow enterValuesWindow;
	EnterBothValuesWindow enterBothValuesWindow;
	
	
	/**
	 * value records the mode last chosen: 1 for Person vs Person, 2 for Person vs Computer, 3 for
	 * Computer vs Computer. It is passed to both Calculation and Flying. cal holds the dialog's
	 * returnCal() result. speed and iterations are read only when a Flying or Calculation is
	 * created, so a change applies to the next run.
	 */
	int value=3, cal, speed=900, iterations = 20;
	/**
	 * g0 and h0 are not constructor parameters and stay 0.0 until a setter or the Computer vs
	 * Computer handler assigns them. t11, t21 and minFun change only through the constructor or a
	 * Calculation, and are passed on unchanged to Flying.
	 */
	double z0,a0,t1,w0,b0,t2,g0,h0,t11,t21,minFun;
	/**
	 * red and blue likewise come from the constructor first and then from Calculation.returnRed()
	 * and returnBlue().
	 */
	int red,blue;
	// The listeners below qualify fields with GmjApplicationManager.this because the constructor parameters shadow them.
	GmjApplicationManager(double t1,double t2, double t11, double t21,double a0, double z0,double b0, double w0,int red, int blue,double minFun) {

		setTitle(" STAR WARS - differential game model ");
		setBackground(Color.gray);
		// Every argument is copied into its field because the listeners read the fields; without
		// these copies the listeners would see only default zeros.
		this.t1=t1;
		this.t2=t2;
		this.t11=t11;
		this.t21=t21;
		this.a0=a0;
		this.z0=z0;
		this.b0=b0;
		this.w0=w0;
		this.red=red;
		this.blue=blue;
		this.minFun=minFun;
		setLayout(new BorderLayout());
                // gui gets the initial z0 and w0 directly; later position changes go only through
                // setCoordinates.
                gui=new Gui(z0,w0);
		
		Panel panel = new Panel();
		// The panel has eleven rows and one column, and each panelN becomes one row in the order
		// it is added further down, which is not numeric order.
		panel.setLayout(new GridLayout(11,1));
		
		Panel panel1 = new Panel();
		Panel panel2 = new Panel();
		Panel panel3 = new Panel();
		Panel panel4 = new Panel();
		Panel panel5 = new Panel();
		Panel panel6 = new Panel();
		Panel panel7 = new Panel();
		Panel panel8 = new Panel();
		Panel panel9 = new Panel();
		Panel panel10 = new Panel();
		Panel panel11 = new Panel();
		
		// Gray rows hold the buttons (panel1 to panel3 and panel10) plus the empty panel9; light
		// gray rows hold the labels and value fields.
		panel11.setBackground(Color.lightGray);
		panel1.setBackground(Color.gray);
		panel2.setBackground(Color.gray);
		panel3.setBackground(Color.gray);
		panel4.setBackground(Color.lightGray);
		panel5.setBackground(Color.lightGray);
		panel6.setBackground(Color.lightGray);
		panel7.setBackground(Color.lightGray);
		panel8.setBackground(Color.lightGray);
		panel9.setBackground(Color.gray);
		panel10.setBackground(Color.gray);
		
		// Person vs Person sets mode 1, shows the two-sided entry dialog, runs a Calculation on
		// the current values and redraws the start position.
		Button Person_Person = new Button("Person      vs      Person");
		Person_Person.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent arg0){
				if(single.returnKK()<=0){
					value = 1;
					// The fields are read straight after show() returns, so the calculation uses
					// whatever values they hold at that moment.
					enterBothValuesWindow.show();
                                        // Each text field is cleared and then set to its current
                                        // value, so the display shows the inputs about to go into
                                        // the Calculation.
                                        text_a0.setText("");
                                        text_a0.setText(""+GmjApplicationManager.this.a0);
                                        text_z0.setText("");
                                        text_z0.setText(""+GmjApplicationManager.this.z0);
                                        text_t1.setText("");
                                        text_t1.setText(""+GmjApplicationManager.this.t1);
                                        text_b0.setText("");
                                        text_b0.setText(""+GmjApplicationManager.this.b0);
                                        text_w0.setText("");
                                        text_w0.setText(""+GmjApplicationManager.this.w0);
                                        text_t2.setText("");
                                        text_t2.setText(""+GmjApplicationManager.this.t2);
                                        text_g0.setText("");
                                        text_g0.setText(""+g0);
                                        text_h0.setText("");
                                        text_h0.setText(""+h0);
					// The Calculation receives this frame, t1, t2, the mode and the current
					// iteration count. setValues must come before f(), which produces the results
					// read further down.
					Calculation calculation=new Calculation(GmjApplicationManager.this,GmjApplicationManager.this.t1,GmjApplicationManager.this.t2,value, iterations);
					calculation.setValues(GmjApplicationManager.this.z0,GmjApplicationManager.this.a0,GmjApplicationManager.this.w0,GmjApplicationManager.this.b0,g0,h0);
					calculation.f();
					
					gui.setPaint(1);
					// Because a0 is multiplied by 0, Math.exp returns 1, so jj is just
					// z0*535/3.0648542. For example, z0=1 gives about 174.56, which the int cast
					// truncates to 174, and z0=0 gives 0. kk is computed the same way from w0.
					double jj=((GmjApplicationManager.this.z0*Math.exp(GmjApplicationManager.this.a0*0))*535/3.0648542);
					double kk=((GmjApplicationManager.this.w0*Math.exp(GmjApplicationManager.this.b0*0))*535/3.0648542);
					// Only the first two coordinates vary; the other four are always 0 here.
					// repaint(10) asks for the repaint within 10 milliseconds.
					gui.setCoordinates((int)jj,(int)kk, 0, 0, 0, 0);
					gui.repaint(10);
					
					// This mode leaves z0, a0, w0 and b0 as they were and stores only the scalar
					// results, which Start later passes to Flying.
					GmjApplicationManager.this.t11=calculation.returnT11();
					GmjApplicationManager.this.t21=calculation.returnT21();
					GmjApplicationManager.this.red=calculation.returnRed();
					GmjApplicationManager.this.blue=calculation.returnBlue();
					GmjApplicationManager.this.minFun=calculation.returnMinFun();
				}
			}
		});
	        
		// Person vs Computer sets mode 2, and the calculation runs only when the dialog's
		// returnCal() equals 1.
		Button Person_Computer = new Button("Person    vs   Computer");
		Person_Computer.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent arg0){
				if(single.returnKK()<=0){
					value = 2;
					enterValuesWindow.show();
					cal=enterValuesWindow.returnCal();
					// Any other cal value skips the calculation and keeps w0, b0 and the stored
					// results from the previous run, but the start position is still redrawn
					// below.
					if(cal==1){
                                        // The fields are filled before f() runs; text_w0 and
                                        // text_b0 are filled again with the values copied back
                                        // from the calculation.
                                        text_a0.setText("");
                                        text_a0.setText(""+GmjApplicationManager.this.a0);
                                        text_z0.setText("");
                                        text_z0.setText(""+GmjApplicationManager.this.z0);
                                        text_t1.setText("");
                                        text_t1.setText(""+GmjApplicationManager.this.t1);
                                        text_b0.setText("");
                                        text_b0.setText(""+GmjApplicationManager.this.b0);
                                        text_w0.setText("");
                                        text_w0.setText(""+GmjApplicationManager.this.w0);
                                        text_t2.setText("");
                                        text_t2.setText(""+GmjApplicationManager.this.t2);
                                        text_g0.setText("");
                                        text_g0.setText(""+g0);
                                        text_h0.setText("");
                                        text_h0.setText(""+h0);
						Calculation calculation=new Calculation(GmjApplicationManager.this,GmjApplicationManager.this.t1,GmjApplicationManager.this.t2,value, iterations);
						calculation.setValues(GmjApplicationManager.this.z0,GmjApplicationManager.this.a0,GmjApplicationManager.this.w0,GmjApplicationManager.this.b0,g0,h0);
						calculation.f();
						
						// In this mode the calculation supplies new w0 and b0 while z0 and a0 stay
						// as entered, so the redraw places the second point at the calculated w0.
						GmjApplicationManager.this.w0=calculation.returnW0();
						GmjApplicationManager.this.b0=calculation.returnB0();
						text_w0.setText(""+GmjApplicationManager.this.w0);
						text_b0.setText(""+GmjApplicationManager.this.b0);
						
						GmjApplicationManager.this.t11=calculation.returnT11();
						GmjApplicationManager.this.t21=calculation.returnT21();
						GmjApplicationManager.this.red=calculation.returnRed();
						GmjApplicationManager.this.blue=calculation.returnBlue();
						GmjApplicationManager.this.minFun=calculation.returnMinFun();
					}
					// The redraw sits outside the cal==1 block, so it runs whenever the returnKK()
					// gate passes.
					gui.setPaint(1);
                                        double jj=((GmjApplicationManager.this.z0*Math.exp(GmjApplicationManager.this.a0*0))*535/3.0648542);
					double kk=((GmjApplicationManager.this.w0*Math.exp(GmjApplicationManager.this.b0*0))*535/3.0648542);
					gui.setCoordinates((int)jj,(int)kk, 0, 0, 0, 0);
					gui.repaint(10);
				}
			}
		});
	        
	    // Computer vs Computer sets mode 3 with no dialog: the inputs are random and all four
	    // starting values come back from the calculation.
	    Button Computer_Computer = new Button("Computer vs Computer");
		Computer_Computer.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent arg0){
				if(single.returnKK()<=0){
					
					value = 3;
					
					// t1 and t2 are drawn from [0, 1), and g0 and h0 from (-1, 0]. A zero draw for
					// g0 or h0 yields -0.0, which displays as "-0.0".
					GmjApplicationManager.this.t1=Math.random();
					GmjApplicationManager.this.t2=Math.random();
					g0=Math.random()*(-1);
					h0=Math.random()*(-1);
					Calculation calculation=new Calculation(GmjApplicationManager.this,GmjApplicationManager.this.t1,GmjApplicationManager.this.t2,value,iterations);
					calculation.setValues(GmjApplicationManager.this.z0,GmjApplicationManager.this.a0,GmjApplicationManager.this.w0,GmjApplicationManager.this.b0,g0,h0);
					calculation.f();
					
					// Unlike the other modes, z0, a0, w0 and b0 are all replaced before the fields
					// are refreshed. The display therefore shows the calculated starting values
					// beside the random t1, t2, g0 and h0.
					GmjApplicationManager.this.z0=calculation.returnZ0();
					GmjApplicationManager.this.a0=calculation.returnA0();
					GmjApplicationManager.this.w0=calculation.returnW0();
					GmjApplicationManager.this.b0=calculation.returnB0();
						
                                        text_a0.setText("");
					text_a0.setText(""+GmjApplicationManager.this.a0);
					text_z0.setText("");
					text_z0.setText(""+GmjApplicationManager.this.z0);
					text_t1.setText("");
					text_t1.setText(""+GmjApplicationManager.this.t1);
					text_b0.setText("");
					text_b0.setText(""+GmjApplicationManager.this.b0);
                                        text_w0.setText("");
                                        text_w0.setText(""+GmjApplicationManager.this.w0);
					text_t2.setText("");
                                        text_t2.setText(""+GmjApplicationManager.this.t2);
                                        text_g0.setText("");
                                        text_g0.setText(""+g0);
                                        text_h0.setText("");
                                        text_h0.setText(""+h0);
					
					gui.setPaint(1);
					double jj=((GmjApplicationManager.this.z0*Math.exp(GmjApplicationManager.this.a0*0))*535/3.0648542);
					double kk=((GmjApplicationManager.this.w0*Math.exp(GmjApplicationManager.this.b0*0))*535/3.0648542);
					gui.setCoordinates((int)jj,(int)kk, 0, 0, 0, 0);
					gui.repaint(10);
					
					// These results are read after the redraw. The coordinates depend only on z0
					// and w0, so where these five assignments sit does not change what is drawn.
					GmjApplicationManager.this.t11=calculation.returnT11();
					GmjApplicationManager.this.t21=calculation.returnT21();
					GmjApplicationManager.this.red=calculation.returnRed();
					GmjApplicationManager.this.blue=calculation.returnBlue();
					GmjApplicationManager.this.minFun=calculation.returnMinFun();
				}
			}
		});

		// Each mode button sits alone in its own gray row.
		panel1.add(Person_Person);
		panel2.add(Person_Computer);
		panel3.add(Computer_Computer);
		Label l1 = new Label(" Current situation");
		// The heading row uses a larger bold font than the value rows below it.
		l1.setFont(new Font(" Helvetica ", Font.BOLD, 20));
		l1.setForeground(Color.black);
		panel4.add(l1);
		
		Label l2 = new Label(" RED ");
		l2.setFont(new Font(" Helvetica ", Font.BOLD, 16));
		l2.setForeground(Color.red);
		Label l3 = new Label(" BLUE ");
		l3.setFont(new Font(" Helvetica ", Font.BOLD, 16));
		l3.setForeground(Color.blue);
		panel5.setLayout(new FlowLayout());
		// RED and BLUE head one FlowLayout row. The value fields keep that colouring: red for a0,
		// z0, t1 and g0, blue for b0, w0, t2 and h0.
		panel5.add(l2); 	 	 	 	 	 panel5.add(l3);
		
		panel6.setLayout(new FlowLayout());
		Label l4 = new Label(" a0 ");	 	 	 	 	 
		l4.setFont(new Font(" Helvetica ", Font.BOLD, 12));
		l4.setForeground(Color.red);
		panel6.add(l4);	 	 	 	 	 
		// Each TextField starts with the constructor value and a width of 4 columns.
		// setEditable(false) stops typing, so values change only through the handlers.
		text_a0 = new TextField(""+a0,4);
		text_a0.setEditable(false);
		text_a0.setFont(new Font(" Helvetica ", Font.BOLD, 12));
		text_a0.setForeground(Color.red);
		panel6.add(text_a0); 	 	 	 	 
		Label l5 = new Label(" b0 ");	 	 	 	 	 
		l5.setFont(new Font(" Helvetica ", Font.BOLD, 12));
		l5.setForeground(Color.blue);
		panel6.add(l5);	 	 	 	 	 
		text_b0 = new TextField(""+b0,4);
		text_b0.setEditable(false);
		text_b0.setFont(new Font(" Helvetica ", Font.BOLD, 12));
		text_b0.setForeground(Color.blue);
		panel6.add(text_b0);
		
		panel7.setLayout(new FlowLayout());
		
		Label l6 = new Label(" z0 ");	 	 	 	 	 
		l6.setFont(new Font(" Helvetica ", Font.BOLD, 12));
		l6.setForeground(Color.red);
		panel7.add(l6);	 	 	 	 	 
		text_z0 = new TextField(""+z0,4);
		text_z0.setEditable(false);
		text_z0.setFont(new Font(" Helvetica ", Font.BOLD, 12));
		text_z0.setForeground(Color.red);
		panel7.add(text_z0); 	 	 	 	 
		Label l7 = new Label(" w0 ");	 	 	 	 	 
		l7.setFont(new Font(" Helvetica ", Font.BOLD, 12));
		l7.setForeground(Color.blue);
		panel7.add(l7);	 	 	 	 	 
		text_w0 = new TextField(""+w0,4);
		text_w0.setEditable(false);
		text_w0.setFont(new Font(" Helvetica ", Font.BOLD, 12));
		text_w0.setForeground(Color.blue);
		panel7.add(text_w0);
		
		panel8.setLayout(new FlowLayout());
		
		Label l8 = new Label(" t1 ");	 	 	 	 	 
		l8.setFont(new Font(" Helvetica ", Font.BOLD, 12));
		l8.setForeground(Color.red);
		panel8.add(l8);	 	 	 	 	 
		text_t1 = new TextField(""+t1,4);
		text_t1.setEditable(false);
		text_t1.setFont(new Font(" Helvetica ", Font.BOLD, 12));
		text_t1.setForeground(Color.red);
		panel8.add(text_t1); 	 	 	 	 
		Label l9 = new Label(" t2 ");	 	 	 	 	 
		l9.setFont(new Font(" Helvetica ", Font.BOLD, 12));
		l9.setForeground(Color.blue);
		panel8.add(l9);	 	 	 	 	 
		text_t2 = new TextField(""+t2,4);
		text_t2.setEditable(false);
		text_t2.setFont(new Font(" Helvetica ", Font.BOLD, 12));
		text_t2.setForeground(Color.blue);
		panel8.add(text_t2);
		
		// panel11 keeps Panel's default FlowLayout, which is why it has no setLayout call like
		// panel6 to panel8.
		Label l10 = new Label(" g0 ");	 	 	 	 	 
		l10.setFont(new Font(" Helvetica ", Font.BOLD, 12));
		l10.setForeground(Color.red);
		panel11.add(l10);	 	 	 	 	 
		text_g0 = new TextField(""+g0,4);
		text_g0.setEditable(false);
		text_g0.setFont(new Font(" Helvetica ", Font.BOLD, 12));
		text_g0.setForeground(Color.red);
		panel11.add(text_g0); 	 	 	 	 
		Label l11 = new Label(" h0 ");	 	 	 	 	 
		l11.setFont(new Font(" Helvetica ", Font.BOLD, 12));
		panel11.add(l11);
		l11.setForeground(Color.blue);
		text_h0 = new TextField(""+h0,4);
		text_h0.setEditable(false);
		text_h0.setFont(new Font(" Helvetica ", Font.BOLD, 12));
		text_h0.setForeground(Color.blue);
		panel11.add(text_h0);
		
		// Start launches the Flying run using the values and results the last mode handler left in
		// the fields.
		Button start = new Button(" Start ");
		start.setFont(new Font(" Helvetica ", Font.BOLD, 12));
		start.setForeground(Color.black);
		panel10.add(start);
                
		start.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent arg0){
				// increaseKK() is called before anything else, so while the count stays above
				// zero, another Start click, the menu Start and every mode action are ignored.
				if(single.returnKK()<=0){
					single.increaseKK();
					// A new Flying is built on every accepted click and receives speed as it is at
					// that moment.
					Flying flying= new Flying(GmjApplicationManager.this,speed);
					// setGUI is called on the Flying class rather than on the instance, so the gui
					// is set for the class as a whole.
					Flying.setGUI(gui);
					// setValues takes its arguments in the order z0, a0, t1, w0, b0, t2, g0, h0.
					// Calculation.setValues above uses z0, a0, w0, b0, g0, h0, so the two must not
					// be swapped.
					flying.setValues(GmjApplicationManager.this.z0,GmjApplicationManager.this.a0,GmjApplicationManager.this.t1,GmjApplicationManager.this.w0,GmjApplicationManager.this.b0,GmjApplicationManager.this.t2,g0,h0);
					// Flying receives the latest stored results, the shared single counter and the
					// mode that produced them.
					flying.setResults(GmjApplicationManager.this.t11,GmjApplicationManager.this.t21,GmjApplicationManager.this.red,GmjApplicationManager.this.blue,GmjApplicationManager.this.minFun,single,value);
					// Flying runs on its own Thread so the event thread returns at once and the
					// window keeps handling events; the thread is started and never joined.
					Thread ronin= new Thread(flying);
					ronin.start();
				}
			}
		});
		
		// panel11 (g0/h0) is added after panel8 and before panel9, so it appears between the t1/t2
		// row and panel9. Nothing is ever added to panel9, so that row stays empty above the Start
		// row.
		panel.add(panel1);
		panel.add(panel2);
		panel.add(panel3);
		panel.add(panel4);
		panel.add(panel5);
		panel.add(panel6);
		panel.add(panel7);
		panel.add(panel8);
		panel.add(panel11);
		panel.add(panel9);
		panel.add(panel10);
		
		// The "Center" and "East" strings name BorderLayout regions: the drawing takes the
		// remaining space and the control column keeps its preferred width.
		add("Center",gui);
		add("East", panel);
		
		MenuBar menuBar = new MenuBar();
		
		Menu game_menu = new Menu(" Game ");
		MenuItem start_item = new MenuItem(" Start ");
		// The menu Start repeats the Start button's handler exactly, including the count gate and
		// the increase.
		start_item.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				if(single.returnKK()<=0){
					single.increaseKK();
					Flying flying= new Flying(GmjApplicationManager.this,speed);
					Flying.setGUI(gui);
					flying.setValues(GmjApplicationManager.this.z0,GmjApplicationManager.this.a0,GmjApplicationManager.this.t1,GmjApplicationManager.this.w0,GmjApplicationManager.this.b0,GmjApplicationManager.this.t2,g0,h0);
					flying.setResults(GmjApplicationManager.this.t11,GmjApplicationManager.this.t21,GmjApplicationManager.this.red,GmjApplicationManager.this.blue,GmjApplicationManager.this.minFun,single,value);
					Thread ronin= new Thread(flying);
					ronin.start();
				}
			}
		});
		// Refresh redraws the start position from the current z0 and w0 without running a
		// calculation or touching the text fields. It is gated like the other actions.
		MenuItem refresh_item = new MenuItem("Refresh");
		refresh_item.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				if(single.returnKK()<=0){
					gui.setPaint(1);
					double jj=((GmjApplicationManager.this.z0*Math.exp(GmjApplicationManager.this.a0*0))*535/3.0648542);
					double kk=((GmjApplicationManager.this.w0*Math.exp(GmjApplicationManager.this.b0*0))*535/3.0648542);
					gui.setCoordinates((int)jj,(int)kk, 0, 0, 0, 0);
					gui.repaint(10);
				}
			}
		});
		
		MenuItem close_item = new MenuItem(" Close ");
		// Close only disposes this frame; it does not call System.exit.
		close_item.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				dispose();
			}
		});
		
		game_menu.add(start_item);
		game_menu.addSeparator();
		game_menu.add(refresh_item);
		game_menu.addSeparator();
		game_menu.add(close_item);
		
		menuBar.add(game_menu);
		
		Menu settings = new Menu(" Options ");
		MenuItem iteration_menu = new MenuItem(" Iterations... ");
		// A new IterationsWindow is built with this frame each time the item is chosen.
		iteration_menu.addActionListener(new ActionListener(){
                        public void actionPerformed(ActionEvent e){
                                new IterationsWindow(GmjApplicationManager.this);
                        }
                });
                MenuItem speed_menu = new MenuItem(" Speed of objects... ");
                speed_menu.addActionListener(new ActionListener(){
                        public void actionPerformed(ActionEvent e){
                                // A new SpeedWindow is built each time; a speed change affects
                                // only Flying objects created afterwards.
                                new SpeedWindow(GmjApplicationManager.this);
                        }
                });
		settings.add(iteration_menu);
                settings.add(speed_menu);
		menuBar.add(settings);
		
		Menu simulation = new Menu(" Simulation ");
		
		MenuItem setcurrent = new MenuItem("Current situation ... ");
		setcurrent.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// CurrentSituationWindow receives a0, z0, t1, b0, w0 and t2 as they are now; g0
				// and h0 are not passed, and this item is not gated by returnKK().
				new CurrentSituationWindow(GmjApplicationManager.this,GmjApplicationManager.this.a0,GmjApplicationManager.this.z0,GmjApplicationManager.this.t1,GmjApplicationManager.this.b0,GmjApplicationManager.this.w0,GmjApplicationManager.this.t2);
			}
		});
		
		// The menu Person vs Person repeats the button handler: mode 1, dialog, calculation,
		// redraw and stored results.
		MenuItem pvsp = new MenuItem("Person vs Person");
		pvsp.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				if(single.returnKK()<=0){
					value = 1;
					enterBothValuesWindow.show();
                                        text_a0.setText("");
                                        text_a0.setText(""+GmjApplicationManager.this.a0);
                                        text_z0.setText("");
                                        text_z0.setText(""+GmjApplicationManager.this.z0);
                                        text_t1.setText("");
                                        text_t1.setText(""+GmjApplicationManager.this.t1);
                                        text_b0.setText("");
                                        text_b0.setText(""+GmjApplicationManager.this.b0);
                                        text_w0.setText("");
                                        text_w0.setText(""+GmjApplicationManager.this.w0);
                                        text_t2.setText("");
                                        text_t2.setText(""+GmjApplicationManager.this.t2);
                                        text_g0.setText("");
                                        text_g0.setText(""+g0);
                                        text_h0.setText("");
                                        text_h0.setText(""+h0);
					Calculation calculation=new Calculation(GmjApplicationManager.this,GmjApplicationManager.this.t1,GmjApplicationManager.this.t2,value, iterations);
					calculation.setValues(GmjApplicationManager.this.z0,GmjApplicationManager.this.a0,GmjApplicationManager.this.w0,GmjApplicationManager.this.b0,g0,h0);
					calculation.f();
					
					gui.setPaint(1);
					double jj=((GmjApplicationManager.this.z0*Math.exp(GmjApplicationManager.this.a0*0))*535/3.0648542);
					double kk=((GmjApplicationManager.this.w0*Math.exp(GmjApplicationManager.this.b0*0))*535/3.0648542);
					gui.setCoordinates((int)jj,(int)kk, 0, 0, 0, 0);
					gui.repaint(10);
					
					GmjApplicationManager.this.t11=calculation.returnT11();
					GmjApplicationManager.this.t21=calculation.returnT21();
					GmjApplicationManager.this.red=calculation.returnRed();
					GmjApplicationManager.this.blue=calculation.returnBlue();
					GmjApplicationManager.this.minFun=calculation.returnMinFun();
				}
			}
		});
		// The menu Person vs Computer repeats the button handler, including the returnCal()==1
		// check around the calculation.
		MenuItem pvsc = new MenuItem("Person vs Computer");
		pvsc.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				if(single.returnKK()<=0){
					value = 2;
					enterValuesWindow.show();
					cal=enterValuesWindow.returnCal();
					if(cal==1){
                                        text_a0.setText("");
                                        text_a0.setText(""+GmjApplicationManager.this.a0);
                                        text_z0.setText("");
                                        text_z0.setText(""+GmjApplicationManager.this.z0);
                                        text_t1.setText("");
                                        text_t1.setText(""+GmjApplicationManager.this.t1);
                                        text_b0.setText("");
                                        text_b0.setText(""+GmjApplicationManager.this.b0);
                                        text_w0.setText("");
                                        text_w0.setText(""+GmjApplicationManager.this.w0);
                                        text_t2.setText("");
                                        text_t2.setText(""+GmjApplicationManager.this.t2);
                                        text_g0.setText("");
                                        text_g0.setText(""+g0);
                                        text_h0.setText("");
                                        text_h0.setText(""+h0);
						Calculation calculation=new Calculation(GmjApplicationManager.this,GmjApplicationManager.this.t1,GmjApplicationManager.this.t2,value, iterations);
						calculation.setValues(GmjApplicationManager.this.z0,GmjApplicationManager.this.a0,GmjApplicationManager.this.w0,GmjApplicationManager.this.b0,g0,h0);
						calculation.f();
						
						GmjApplicationManager.this.w0=calculation.returnW0();
						GmjApplicationManager.this.b0=calculation.returnB0();
						text_w0.setText(""+GmjApplicationManager.this.w0);
						text_b0.setText(""+GmjApplicationManager.this.b0);
						
						GmjApplicationManager.this.t11=calculation.returnT11();
						GmjApplicationManager.this.t21=calculation.returnT21();
						GmjApplicationManager.this.red=calculation.returnRed();
						GmjApplicationManager.this.blue=calculation.returnBlue();
						GmjApplicationManager.this.minFun=calculation.returnMinFun();
					}
					gui.setPaint(1);
                                        double jj=((GmjApplicationManager.this.z0*Math.exp(GmjApplicationManager.this.a0*0))*535/3.0648542);
					double kk=((GmjApplicationManager.this.w0*Math.exp(GmjApplicationManager.this.b0*0))*535/3.0648542);
					gui.setCoordinates((int)jj,(int)kk, 0, 0, 0, 0);
					gui.repaint(10);
				}
			}
		});
		// The menu Computer vs Computer repeats the button handler, with fresh random t1, t2, g0
		// and h0 on every accepted choice.
		MenuItem cvsc = new MenuItem("Computer vs Computer");
		cvsc.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				if(single.returnKK()<=0){
					
					value = 3;
					
					GmjApplicationManager.this.t1=Math.random();
					GmjApplicationManager.this.t2=Math.random();
					g0=Math.random()*(-1);
					h0=Math.random()*(-1);
					Calculation calculation=new Calculation(GmjApplicationManager.this,GmjApplicationManager.this.t1,GmjApplicationManager.this.t2,value,iterations);
					calculation.setValues(GmjApplicationManager.this.z0,GmjApplicationManager.this.a0,GmjApplicationManager.this.w0,GmjApplicationManager.this.b0,g0,h0);
					calculation.f();
					
					GmjApplicationManager.this.z0=calculation.returnZ0();
					GmjApplicationManager.this.a0=calculation.returnA0();
					GmjApplicationManager.this.w0=calculation.returnW0();
					GmjApplicationManager.this.b0=calculation.returnB0();
						
                                        text_a0.setText("");
					text_a0.setText(""+GmjApplicationManager.this.a0);
					text_z0.setText("");
					text_z0.setText(""+GmjApplicationManager.this.z0);
					text_t1.setText("");
					text_t1.setText(""+GmjApplicationManager.this.t1);
					text_b0.setText("");
					text_b0.setText(""+GmjApplicationManager.this.b0);
                                        text_w0.setText("");
                                        text_w0.setText(""+GmjApplicationManager.this.w0);
					text_t2.setText("");
                                        text_t2.setText(""+GmjApplicationManager.this.t2);
                                        text_g0.setText("");
                                        text_g0.setText(""+g0);
                                        text_h0.setText("");
                                        text_h0.setText(""+h0);
					
					gui.setPaint(1);
					double jj=((GmjApplicationManager.this.z0*Math.exp(GmjApplicationManager.this.a0*0))*535/3.0648542);
					double kk=((GmjApplicationManager.this.w0*Math.exp(GmjApplicationManager.this.b0*0))*535/3.0648542);
					gui.setCoordinates((int)jj,(int)kk, 0, 0, 0, 0);
					gui.repaint(10);
					
					GmjApplicationManager.this.t11=calculation.returnT11();
					GmjApplicationManager.this.t21=calculation.returnT21();
					GmjApplicationManager.this.red=calculation.returnRed();
					GmjApplicationManager.this.blue=calculation.returnBlue();
					GmjApplicationManager.this.minFun=calculation.returnMinFun();
				}
			}
		});
		
		// The situation dialog comes first, then a separator, then the three modes.
		simulation.add(setcurrent);
		simulation.addSeparator();
		simulation.add(pvsp);
		simulation.add(pvsc);
		simulation.add(cvsc);
		menuBar.add(simulation);
		
		Menu help = new Menu(" Help ");
		MenuItem starwar = new MenuItem(" Star wars problem... ");
		starwar.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// Each Help item builds a fresh window owned by this frame on every selection.
				new StarWarProblemWindow(GmjApplicationManager.this);
			}
		});
		MenuItem gamecontrol = new MenuItem(" Game control... ");
		gamecontrol.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				new GameControlWindow(GmjApplicationManager.this);
			}
		});
		MenuItem replayintro = new MenuItem(" Replay intro ");
		replayintro.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// Replay intro disposes this frame, then passes the current values to
				// IntroApplication in the order t1, t2, t11, t21, red, blue, minFun, a0, z0, b0,
				// w0, which differs from this constructor's order. g0, h0, speed and iterations
				// are not carried over.
				GmjApplicationManager.this.dispose();
				new IntroApplication(GmjApplicationManager.this.t1,GmjApplicationManager.this.t2,GmjApplicationManager.this.t11,GmjApplicationManager.this.t21,GmjApplicationManager.this.red,GmjApplicationManager.this.blue,GmjApplicationManager.this.minFun,GmjApplicationManager.this.a0,GmjApplicationManager.this.z0,GmjApplicationManager.this.b0,GmjApplicationManager.this.w0);
			}
		});
		MenuItem info = new MenuItem(" About... ");
		info.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				new About(GmjApplicationManager.this);
			}
		});
		help.add(starwar);
		help.add(gamecontrol);
		help.addSeparator();
		help.add(replayintro);
		help.addSeparator();
		help.add(info);
		
		menuBar.add(help);
		
		setMenuBar(menuBar);
		
		// Closing from the title bar does the same as the Close item: dispose without System.exit.
		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				dispose();
			}
		});
		setLocation(1,1);
		// pack() makes the frame displayable, but the following setSize fixes the final size at
		// 770 by 590 whatever pack computed.
		pack();
		this.setSize(770,590);
		// The frame becomes visible here, before the two entry dialogs below exist.
		show();
		// Both dialogs are created once and reused; each mode click shows the same instance again.
		enterValuesWindow = new EnterValuesWindow(this);
		enterBothValuesWindow = new EnterBothValuesWindow(this);
	}
	
	/**
	 * These setters only store the value. The text fields and the drawing catch up only when a
	 * mode handler or Refresh runs.
	 */
	public void setZ0(double z0){
		this.z0=z0;
	}
	/**
	 * g0 set here is used by the next Person mode calculation or Start; Computer vs Computer
	 * overwrites it with a random value.
	 */
	public void setG0(double g0){
		this.g0=g0;
	}
	
	public void setH0(double h0){
		this.h0=h0;
	}
	
	public void setA0(double a0){
		this.a0=a0;
	}
	
	public void setT1(double t1){
		this.t1=t1;
	}
	public void setW0(double w0){
		this.w0=w0;
	}
	public void setB0(double b0){
		this.b0=b0;
	}
	public void setT2(double t2){
		this.t2=t2;
	}
	/**
	 * speed is read only when Start builds a Flying, so a running thread keeps the speed it
	 * started with.
	 */
	public void setSpeed(int speed){
		this.speed=speed;
	}
	/**
	 * iterations is read only when a mode handler builds a Calculation.
	 */
	public void setIterations(int iterations){
		this.iterations=iterations;
	}
	
	
	/**
	 * The application starts with every value at zero. With z0 and w0 both 0, the first redraw
	 * places both points at coordinate 0.
	 */
	public static void main( String ss[] ) {
		
		new GmjApplicationManager(0,0,0,0,0,0,0,0,0,0,0);
	}
}
