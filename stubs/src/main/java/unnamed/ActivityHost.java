package unnamed;

/** Stands in for kotlin.jvm.functions.Function0 under the alias ActivityHost: implementers override invoke (see Action for the other spellings). */
public interface ActivityHost extends Action {
}
