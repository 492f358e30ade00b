/* Stand-in for the GMJ framework's int property, which no registry serves: a value reaches the task only inside min..max. */
package lt.ktu.gmj.propertySheet;

public class IntProperty {

	public final String name;
	final IntProvider provider;
	final int min;
	final int max;

	public IntProperty(String name, IntProvider provider, int min, int max) {
		this.name = name;
		this.provider = provider;
		this.min = min;
		this.max = max;
	}

	public int get() {
		return provider.get();
	}

	/** Hands the value to the provider and returns true, or refuses it outside min..max. */
	public boolean set(int value) {
		if (value < min || value > max) return false;
		provider.set(value);
		return true;
	}
}
