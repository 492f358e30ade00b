import lt.ktu.gmj.propertySheet.IntProvider;

/* reads and writes the next client arrival coefficient a of EconomicDuel2 for its property sheet */
class EconomicProvider2 implements IntProvider {

	EconomicDuel2 task;

	EconomicProvider2(EconomicDuel2 task) {
		this.task = task;
	}

	public int get() {
		return task.a;
	}

	public void set(int value) {
		task.a = value;
	}
}
