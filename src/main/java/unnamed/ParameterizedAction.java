/*
 * ViewFactory extension declaring one seven-argument call taking a ComposeContext.
 */
package unnamed;

public interface ParameterizedAction extends ViewFactory {
	Object invokeWithArgs(Object param1, Boolean param2, Object param3, Object param4, Object param5, ComposeContext param6, Integer param7);
}
