/* Stand-in for the GMJ framework's analyzer hook, which no registry serves: only what this project calls. */
package lt.ktu.gmj;

public interface TaskWithAnalyzers {

	Class[] analyzers() throws ClassNotFoundException;
}
