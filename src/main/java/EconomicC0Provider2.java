import lt.ktu.gmj.propertySheet.IntProvider;

/* reads and writes the critical cost c0 of EconomicDuel2 for its property sheet */
class EconomicC0Provider2 implements IntProvider {

	EconomicDuel2 task;

	EconomicC0Provider2(EconomicDuel2 task) {
		this.task = task;
	}

	public int get() {
		return task.c0;
	}

	public void set(int value) {
		task.c0 = value;
	}
}
