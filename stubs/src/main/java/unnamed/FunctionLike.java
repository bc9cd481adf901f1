package unnamed;

/** Stands in for kotlin.jvm.internal.FunctionBase (renamed FunctionLike): a function object that knows its arity. */
public interface FunctionLike extends kotlin.jvm.internal.FunctionBase {
}
