package unnamed;

/** Stand-in for Jetpack Compose's State<T> as the swipe code reads it under the alias ObservableValue. */
public interface ObservableValue extends ReadableValue {
}
