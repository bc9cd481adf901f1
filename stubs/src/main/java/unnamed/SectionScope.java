package unnamed;

/** Stand-in for Jetpack Compose's LazyItemScope under the alias SectionScope: the receiver of a lazy list item's content. */
public interface SectionScope {
}
