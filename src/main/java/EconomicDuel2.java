/*
 * Scores an eight-coordinate point for an economic duel between two players by stochastic
 * simulation. Each player's four coordinates set two rates that grow exponentially with model
 * time. f simulates every combination on a 0.125 grid to find each player's best response to the
 * other's coordinates in the point, then returns the squared distance from the point to those
 * responses. The property sheet edits the arrival coefficient, the cost threshold and the two loss
 * thresholds, and f reads them on every call. The smallest result so far, with the responses that
 * gave it, stays in instance fields across calls.
 */
import lt.ktu.gmj.AbstractTask;
import lt.ktu.gmj.Domain;
import lt.ktu.gmj.Point;
import lt.ktu.gmj.TaskWithAnalyzers;
import lt.ktu.gmj.propertySheet.IntProperty;
import lt.ktu.gmj.propertySheet.PropertyManager;

/**
 * f draws Math.random, so the same point can score differently on repeated calls.
 */
public class EconomicDuel2 extends AbstractTask implements TaskWithAnalyzers {
    /**
     * Created once with the task; domain() returns this same object every time.
     */
    private EcoDomain2 domain = new EcoDomain2();

    /**
     * Multiplies the client arrival rate a·e^time, so larger values give shorter arrival intervals
     * in f.
     */
    int a = 50;
    /**
     * Cost threshold: an arrival joins a queue, and the gains are recomputed, only when the chosen
     * player's score is below it.
     */
    int c0 = 6;
    /**
     * Loss thresholds: the stop check in f fires once the first player's total falls below -U_crit
     * or the second's falls below -U_crti.
     */
    int U_crit = 8;
    int U_crti = 12;
    /**
     * Responses from the call of f that gave the smallest value so far. f's locals of the same
     * names shadow them, so they change only through the this. assignments at the end of f.
     */
    double bestY1 = 0, bestBy1 = 0, bestX1 = 0, bestBx1 = 0;
    double bestY2 = 0, bestBy2 = 0, bestX2 = 0, bestBx2 = 0;
    /**
     * Smallest value f has returned. It starts at 1000, so a first result below 1000 replaces it,
     * and after that only a strictly smaller result updates it and the best fields.
     */
    double ffun = 1000;

    int i, j;

    /**
     * Registers four integer properties, each limited to 1..1000, in the order a, c0, U_crit,
     * U_crti; each provider is built on this task.
     */
    public void customize(PropertyManager pm) {
        pm.add(new IntProperty(" Next client arrival coefficient a ", new EconomicProvider2(this), 1, 1000));
        pm.add(new IntProperty(" Critical cost c0 ", new EconomicC0Provider2(this), 1, 1000));
        pm.add(new IntProperty(" Critical profit U1* ", new EconomicUProvider2(this), 1, 1000));
        pm.add(new IntProperty(" Critical profit U2* ", new EconomicU2Provider2(this), 1, 1000));
    }

    public Domain domain() {
        return domain;
    }

    /**
     * Runs two searches of 9^4 = 6561 simulations each, then returns the squared distance to the
     * best responses found. The result is zero only when every coordinate is a grid value equal to
     * the matching best response.
     */
    public double f(Point point) {
        // ekonominio dvikovo dalyviu modelis 2
        double h = 0.125;
        double y = point.x[0];
        double by = point.x[1];
        double x = point.x[2];
        double bx = point.x[3];
        double y2 = point.x[4];
        double by2 = point.x[5];
        double x2 = point.x[6];
        double bx2 = point.x[7];
        double bestY1 = 0, bestBy1 = 0, bestX1 = 0, bestBx1 = 0;
        double bestY2 = 0, bestBy2 = 0, bestX2 = 0, bestBx2 = 0;
        double ly = 0, lx = 0;
        // Starts below any ordinary total. If no simulation's total exceeds -1000, the best
        // response stays at the zeros set above.
        double bestGain1 = -1000;
        double ly2 = 0, lx2 = 0;
        double bestGain2 = -1000;
        // best response of the first player against the second player's point parameters
        for (double y_ = 0; y_ <= 1; y_ += h) {
            for (double by_ = 0; by_ <= 1; by_ += h) {
                for (double x_ = 0; x_ <= 1; x_ += h) {
                    for (double bx_ = 0; bx_ <= 1; bx_ += h) {
                        // eiles ilgis
                        int yStockQueue = 0, xStockQueue = 0;

                        // pelnas
                        double yTotalEconomicGain1 = 0;
                        double yTotalEconomicGain2 = 0;

                        double yEconomicGain1 = 0;
                        double yEconomicGain2 = 0;

                        // modelio laikas
                        double time = 0;
                        int yStopped = 0;
                        int xStopped = 0;

                        // modeliavimo pabaigos salyga
                        while (time < 1) {

                            // cikle kintamieji

                            if (yStopped == 0 && xStopped == 0) {
                                // Rates at the current time: a base value times e^(growth·time),
                                // using the grid values for the first player and the point values
                                // for the second.
                                ly = y_ * Math.exp(by_ * time);
                                lx = x_ * Math.exp(bx_ * time);
                                ly2 = y2 * Math.exp(by2 * time);
                                lx2 = x2 * Math.exp(bx2 * time);
                            } else if (yStopped == 1) {
                                ly2 = Math.exp(time);
                                lx2 = Math.exp(time);
                            } else {
                                ly = Math.exp(time);
                                lx = Math.exp(time);
                            }

                            double aly;
                            double alx;
                            if (yStopped == 0 && xStopped == 0) {
                                // Each score is a rate plus the queue length divided by the other
                                // rate, and the client goes to the lower score. If x_ or x2 is 0,
                                // dividing by that zero rate gives NaN or infinity, and a NaN on
                                // either side makes the comparison false, sending the client to
                                // the second player.
                                aly = ly + yStockQueue / lx;
                                alx = ly2 + xStockQueue / lx2;
                            } else if (yStopped == 1) {
                                // 100000 puts the stopped player's score above the competing score
                                // in ordinary cases, so clients go to the other player.
                                aly = 100000;
                                alx = ly2 + xStockQueue / lx2;
                            } else {
                                aly = ly + yStockQueue / lx;
                                alx = 100000;
                            }

                            // kliento atvykimo tikimybe
                            double arrivalInterval = -1 / (a * Math.exp(time) * Math.log(1 - Math.random()));
                            if (aly < alx) {
                                // Service interval built the same way from lx. The shorter of the
                                // two intervals decides the event and how far time advances.
                                double yTransaction = -1 / (lx * Math.log(1 - Math.random()));
                                if (arrivalInterval < yTransaction) {
                                    time += arrivalInterval;
                                    // Only here does an arrival join the queue and both gains get
                                    // recomputed as queue·first rate minus second rate. Otherwise
                                    // the gains keep their previous values.
                                    if (aly < c0) {
                                        yStockQueue++;
                                        yEconomicGain1 = yStockQueue * ly - lx;
                                        yEconomicGain2 = xStockQueue * ly2 - lx2;
                                    }
                                } else {
                                    time += yTransaction;
                                    if (aly < c0) {
                                        // A service event counts one more than the queue without
                                        // changing it.
                                        yEconomicGain1 = (yStockQueue + 1) * ly - lx;
                                        yEconomicGain2 = xStockQueue * ly2 - lx2;
                                    }
                                }
                            } else {
                                double xTransaction = -1 / (lx2 * Math.log(1 - Math.random()));
                                if (arrivalInterval < xTransaction) {
                                    time += arrivalInterval;
                                    if (alx < c0) {
                                        xStockQueue++;
                                        yEconomicGain1 = yStockQueue * ly - lx;
                                        yEconomicGain2 = xStockQueue * ly2 - lx2;
                                    }
                                } else {
                                    time += xTransaction;
                                    if (alx < c0) {
                                        yEconomicGain1 = yStockQueue * ly - lx;
                                        yEconomicGain2 = (xStockQueue + 1) * ly2 - lx2;
                                    }
                                }
                            }

                            // modelis 2

                            if (yStopped == 0 && xStopped == 0) {
                                // Every event adds the current gains to the totals, including
                                // gains left over from an earlier event. A stopped player's total
                                // is frozen.
                                yTotalEconomicGain1 += yEconomicGain1;
                                yTotalEconomicGain2 += yEconomicGain2;
                            } else if (yStopped == 1) {
                                yTotalEconomicGain1 += 0;
                                yTotalEconomicGain2 += yEconomicGain2;
                            } else {
                                yTotalEconomicGain1 += yEconomicGain1;
                                yTotalEconomicGain2 += 0;
                            }

                            // With U_crit 8 and U_crti 12, a first total of -9 stops the first
                            // player. A second total of -13 with a first total above -8 stops the
                            // second player instead.
                            if (yTotalEconomicGain1 < -1 * U_crit || yTotalEconomicGain2 < -1 * U_crti) {
                                if (yTotalEconomicGain1 < -1 * U_crit) yStopped = 1;
                                else xStopped = 1;
                            }
                        }
                        // globalus palyginimas
                        if (bestGain1 < yTotalEconomicGain1) {
                            bestGain1 = yTotalEconomicGain1;
                            bestY1 = y_;
                            bestBy1 = by_;
                            bestX1 = x_;
                            bestBx1 = bx_;
                        }
                    }
                }
            }
        }

        // best response of the second player against the first player's point parameters
        for (double y_ = 0; y_ <= 1; y_ += h) {
            for (double by_ = 0; by_ <= 1; by_ += h) {
                for (double x_ = 0; x_ <= 1; x_ += h) {
                    for (double bx_ = 0; bx_ <= 1; bx_ += h) {
                        // eiles ilgis
                        int yStockQueue = 0, xStockQueue = 0;

                        // pelnas
                        double yTotalEconomicGain1 = 0;
                        double yTotalEconomicGain2 = 0;

                        double yEconomicGain1 = 0;
                        double yEconomicGain2 = 0;

                        // modelio laikas
                        double time = 0;
                        int yStopped = 0;
                        int xStopped = 0;

                        // modeliavimo pabaigos salyga
                        while (time < 1) {

                            // cikle kintamieji

                            if (yStopped == 0 && xStopped == 0) {
                                // Roles are swapped against the first search: ly and lx come from
                                // the point, and ly2 and lx2 come from the grid.
                                ly = y * Math.exp(by * time);
                                lx = x * Math.exp(bx * time);
                                ly2 = y_ * Math.exp(by_ * time);
                                lx2 = x_ * Math.exp(bx_ * time);
                            } else if (yStopped == 1) {
                                ly2 = Math.exp(time);
                                lx2 = Math.exp(time);
                            } else {
                                ly = Math.exp(time);
                                lx = Math.exp(time);
                            }

                            double aly;
                            double alx;
                            if (yStopped == 0 && xStopped == 0) {
                                aly = ly + yStockQueue / lx;
                                alx = ly2 + xStockQueue / lx2;
                            } else if (yStopped == 1) {
                                aly = 100000;
                                alx = ly2 + xStockQueue / lx2;
                            } else {
                                aly = ly + yStockQueue / lx;
                                alx = 100000;
                            }

                            // kliento atvykimo tikimybe
                            double arrivalInterval = -1 / (a * Math.exp(time) * Math.log(1 - Math.random()));
                            if (aly < alx) {
                                double yTransaction = -1 / (lx * Math.log(1 - Math.random()));
                                if (arrivalInterval < yTransaction) {
                                    time += arrivalInterval;
                                    if (aly < c0) {
                                        yStockQueue++;
                                        yEconomicGain1 = yStockQueue * ly - lx;
                                        yEconomicGain2 = xStockQueue * ly2 - lx2;
                                    }
                                } else {
                                    time += yTransaction;
                                    if (aly < c0) {
                                        yEconomicGain1 = (yStockQueue + 1) * ly - lx;
                                        yEconomicGain2 = xStockQueue * ly2 - lx2;
                                    }
                                }
                            } else {
                                double xTransaction = -1 / (lx2 * Math.log(1 - Math.random()));
                                if (arrivalInterval < xTransaction) {
                                    time += arrivalInterval;
                                    if (alx < c0) {
                                        xStockQueue++;
                                        yEconomicGain1 = yStockQueue * ly - lx;
                                        yEconomicGain2 = xStockQueue * ly2 - lx2;
                                    }
                                } else {
                                    time += xTransaction;
                                    if (alx < c0) {
                                        yEconomicGain1 = yStockQueue * ly - lx;
                                        yEconomicGain2 = (xStockQueue + 1) * ly2 - lx2;
                                    }
                                }
                            }
                            // modelis 2

                            if (yStopped == 0 && xStopped == 0) {
                                yTotalEconomicGain1 += yEconomicGain1;
                                yTotalEconomicGain2 += yEconomicGain2;
                            } else if (yStopped == 1) {
                                yTotalEconomicGain1 += 0;
                                yTotalEconomicGain2 += yEconomicGain2;
                            } else {
                                yTotalEconomicGain1 += yEconomicGain1;
                                yTotalEconomicGain2 += 0;
                            }

                            if (yTotalEconomicGain1 < -1 * U_crit || yTotalEconomicGain2 < -1 * U_crti) {
                                // Here the second player's total is checked first: below -U_crti
                                // the second player stops, otherwise the first does.
                                if (yTotalEconomicGain2 < -1 * U_crti) xStopped = 1;
                                else yStopped = 1;
                            }
                        }
                        // globalus palyginimas
                        if (bestGain2 < yTotalEconomicGain2) {
                            bestGain2 = yTotalEconomicGain2;
                            bestY2 = y_;
                            bestBy2 = by_;
                            bestX2 = x_;
                            bestBx2 = bx_;
                        }
                    }
                }
            }

        }

        // squared distance between the point and both players' best responses
        double yComplexFunEco = 0;
        // Squared Euclidean distance from the point to both best responses joined as one
        // eight-value vector. For example, if only x[0] is 0.3 away from bestY1, the value is
        // 0.09.
        yComplexFunEco += (point.x[0] - bestY1) * (point.x[0] - bestY1) + (point.x[1] - bestBy1) * (point.x[1] - bestBy1)
                + (point.x[2] - bestX1) * (point.x[2] - bestX1) + (point.x[3] - bestBx1) * (point.x[3] - bestBx1)
                + (point.x[4] - bestY2) * (point.x[4] - bestY2) + (point.x[5] - bestBy2) * (point.x[5] - bestBy2)
                + (point.x[6] - bestX2) * (point.x[6] - bestX2) + (point.x[7] - bestBx2) * (point.x[7] - bestBx2);

        // Keeps the smallest distance seen so far together with its responses. The this. prefix is
        // needed because locals of the same names shadow the fields.
        if (yComplexFunEco - ffun < 0) {
            ffun = yComplexFunEco;
            this.bestY1 = bestY1;
            this.bestBy1 = bestBy1;
            this.bestX1 = bestX1;
            this.bestBx1 = bestBx1;
            this.bestY2 = bestY2;
            this.bestBy2 = bestBy2;
            this.bestX2 = bestX2;
            this.bestBx2 = bestBx2;

        }

        return yComplexFunEco;
    }

    /**
     * Loads the analyzer by name through reflection; if the class is missing,
     * ClassNotFoundException goes to the caller.
     */
    public Class[] analyzers() throws ClassNotFoundException {
        Class cls = Class.forName("EconomicDuelAnalysis2");
        return new Class[]{cls};
    }
}
