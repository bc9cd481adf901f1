// Stand-in for AndroidX lifecycle's ViewModelStoreOwner (renamed ViewModelOwner).
package unnamed;

public interface ViewModelOwner {
    ModelStore getStore();
}
