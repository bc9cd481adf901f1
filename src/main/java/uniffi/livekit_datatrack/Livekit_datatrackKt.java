/*
 * Shared helpers for calls between Java and the native library. Outgoing calls build a fresh
 * UniffiRustCallStatus, pass it to the call, and then run uniffiCheckCallStatus, which turns an
 * error status into a typed exception and a panic or unknown code into InternalException. Incoming
 * trait calls run the Java code and, on an exception, write code 2 and a stack trace into the
 * status. Other helpers pick a cleaner, resolve the library name, check the contract version and
 * force the library classes to initialize.
 */
package uniffi.livekit_datatrack;

import unnamed.Function0;
import unnamed.Function1;
import unnamed.ExceptionText;
import unnamed.Stubs;

public final class Livekit_datatrackKt {
  private static final long UNIFFI_HANDLEMAP_INITIAL = 1L;

  private static final long UNIFFI_HANDLEMAP_DELTA = 2L;

  static final UniffiCleaner create(UniffiCleaner.Companion companion) {
    UniffiCleaner result;
    try {
      // Probing for the class by name picks the JDK Cleaner where it exists; a runtime without it
      // raises ClassNotFoundException and falls back to UniffiJnaCleaner.
      Class.forName("java.lang.ref.Cleaner");
      JavaLangRefCleaner cleaner = new JavaLangRefCleaner();
      result = cleaner;
    } catch (ClassNotFoundException e) {
      result = new UniffiJnaCleaner();
    }

    return result;
  }

  static final synchronized String findLibraryName(String componentName) {
    // For componentName "livekit_datatrack" the property read is
    // uniffi.component.livekit_datatrack.libraryOverride; if it is unset, the name
    // "livekit_uniffi" is returned.
    String override = System.getProperty("uniffi.component." + componentName + ".libraryOverride");
    return override != null ? override : "livekit_uniffi";
  }

  static final <E extends Exception> void uniffiCheckCallStatus(UniffiRustCallStatusErrorHandler<E> errorHandler, UniffiRustCallStatus status) {
    if (status.isSuccess()) {
      return;
    }

    if (status.isError()) {
      // The handler lifts the error buffer into the call's declared exception type, and
      // sneakyThrow lets that checked exception pass without a throws clause.
      throw sneakyThrow(errorHandler.lift(status.error_buf));
    } else if (status.isPanic()) {
      String message;
      // A zero-length buffer holds no message to lift, so a fixed text is used.
      if (status.error_buf.len > 0L) {
        message = FfiConverterString.INSTANCE.lift(status.error_buf);
      } else {
        message = "Rust panic";
      }

      throw sneakyThrow(new InternalException(message));
    } else {
      throw sneakyThrow(new InternalException("Unknown rust call status: " + status.code));
    }
  }

  static final void uniffiCheckContractApiVersion(IntegrityCheckingUniffiLib lib) {
    int version = lib.ffi_livekit_datatrack_uniffi_contract_version();
    int expected = 30;
    // The native contract version must equal 30 exactly; any other value stops use of the library
    // with IllegalStateException.
    if (version != expected) {
      throw new IllegalStateException("UniFFI contract version mismatch: try cleaning and rebuilding your project");
    }
  }

  public static final void uniffiEnsureInitialized() {
    // Touching both instances forces their classes to initialize.
    IntegrityCheckingUniffiLib integrityLib = IntegrityCheckingUniffiLib.INSTANCE;
    UniffiLib lib = UniffiLib.INSTANCE;
  }

  private static final <U> U uniffiRustCall(Function1 fn) {
    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
    UniffiRustCallStatus status = new UniffiRustCallStatus();
    // The status object is filled in by the call itself and checked only afterwards, so the return
    // value reaches the caller only when the status shows success.
    Object returnValue = fn.invoke(status);
    uniffiCheckCallStatus(errorHandler, status);
    return (U) returnValue;
  }

  private static final <U, E extends Exception> U uniffiRustCallWithError(UniffiRustCallStatusErrorHandler<E> errorHandler, Function1 fn) {
    UniffiRustCallStatus status = new UniffiRustCallStatus();
    Object returnValue = fn.invoke(status);
    uniffiCheckCallStatus(errorHandler, status);
    return (U) returnValue;
  }

  public static final <T> void uniffiTraitInterfaceCall(UniffiRustCallStatus callStatus, Function0 makeCall, Function1 writeReturn) {
    try {
      // Both the call and the writing of its result run inside the try, so an exception from
      // either marks the status as failed.
      Object returnValue = makeCall.invoke();
      writeReturn.invoke(returnValue);
    } catch (Exception e) {
      String stackTrace;
      try {
        stackTrace = ExceptionText.stackTrace(e);
      } catch (Throwable ignored) {
        // If formatting the stack trace fails as well, an empty string is sent, so the status is
        // still set.
        stackTrace = "";
      }

      // Code 2 matches UNIFFI_CALL_UNEXPECTED_ERROR, and the lowered stack trace becomes the error
      // buffer.
      callStatus.code = (byte) 2;
      callStatus.error_buf = FfiConverterString.INSTANCE.lower(stackTrace);
    }
  }

  public static final <T, E extends Throwable> void uniffiTraitInterfaceCallWithError(UniffiRustCallStatus callStatus, Function0 makeCall, Function1 writeReturn, Function1 lowerError) {
    try {
      Object returnValue = makeCall.invoke();
      writeReturn.invoke(returnValue);
    } catch (Exception e) {
      // This path always throws.
      Stubs.notImplemented();
      throw null;
    }
  }

  public static final <T extends Disposable, R> R use(T disposable, Function1 block) {
    try {
      // The block's value or exception reaches the caller; destroy runs afterwards in every case
      // except when disposable is null.
      return (R) block.invoke(disposable);
    } finally {
      if (disposable != null) {
        try {
          disposable.destroy();
        } catch (Throwable ignored) {
          // A failing destroy must not hide the block's outcome.
        }
      }
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Status codes for calls: 0 success, 1 an error the handler lifts, 2 an unexpected failure.
   */
  public static final byte UNIFFI_CALL_SUCCESS = 0;

  public static final byte UNIFFI_CALL_ERROR = 1;

  public static final byte UNIFFI_CALL_UNEXPECTED_ERROR = 2;

  /**
   * The same three codes as ints for callback results.
   */
  public static final int UNIFFI_CALLBACK_SUCCESS = 0;

  public static final int UNIFFI_CALLBACK_ERROR = 1;

  public static final int UNIFFI_CALLBACK_UNEXPECTED_ERROR = 2;

  public static final int IDX_CALLBACK_FREE = 0;
}
