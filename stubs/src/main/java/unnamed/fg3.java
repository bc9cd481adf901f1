// Stand-in for AndroidX lifecycle's ViewModelStoreOwner under its obfuscated name, as the view tree
// lookup (TextFormatUtils.findViewModelStoreOwner) tests for it.
package unnamed;

public interface fg3 extends ViewModelOwner {
}
