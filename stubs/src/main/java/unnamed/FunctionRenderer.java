package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/** Stand-in for Kotlin's Reflection.renderLambdaToString under the renamed name FunctionRenderer: the toString of a function reference (FunctionReferenceBase); hands on to Kotlin's Reflection. */
public final class FunctionRenderer {
    private FunctionRenderer() {
    }

    public static String render(FunctionBase function) {
        return Reflection.renderLambdaToString(function);
    }
}
