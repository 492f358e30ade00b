import lt.ktu.gmj.propertySheet.IntProvider;

/* reads and writes the first server's critical profit U1* of EconomicDuel2 for its property sheet */
class EconomicUProvider2 implements IntProvider {

	EconomicDuel2 task;

	EconomicUProvider2(EconomicDuel2 task) {
		this.task = task;
	}

	public int get() {
		return task.U_crit;
	}

	public void set(int value) {
		task.U_crit = value;
	}
}
