/**
 * Counter starting at zero that callers raise or lower by one and read back.
 */
class Single {

		   private int kk = 0;

		   public void printSingle() {
			  System.out.println(" Labas " + kk);
		   }

		   public void increaseKK() {
			   kk++;
		   }

		   public void decreaseKK() {
			   kk--;
		   }

		   public int returnKK() {
			   return ( kk );
		   }
		}
