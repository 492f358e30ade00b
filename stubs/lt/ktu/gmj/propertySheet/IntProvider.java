/* Stand-in for the GMJ framework's int property provider, which no registry serves: it reads and writes one task value. */
package lt.ktu.gmj.propertySheet;

public interface IntProvider {

	int get();

	void set(int value);
}
