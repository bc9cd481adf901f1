package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** Stand-in for kotlinx.coroutines' CoroutineExceptionHandler under the renamed name ExceptionHandler: implementers (CoroutineErrorHandler) are real handlers kotlinx calls. */
public interface ExceptionHandler extends CoroutineExceptionHandler {
}
