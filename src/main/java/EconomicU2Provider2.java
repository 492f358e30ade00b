import lt.ktu.gmj.propertySheet.IntProvider;

/* reads and writes the second server's critical profit U2* of EconomicDuel2 for its property sheet */
class EconomicU2Provider2 implements IntProvider {

	EconomicDuel2 task;

	EconomicU2Provider2(EconomicDuel2 task) {
		this.task = task;
	}

	public int get() {
		return task.U_crti;
	}

	public void set(int value) {
		task.U_crti = value;
	}
}
