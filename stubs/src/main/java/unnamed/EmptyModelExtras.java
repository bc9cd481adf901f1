// Stand-in for AndroidX lifecycle's CreationExtras.Empty (renamed EmptyModelExtras).
package unnamed;

public final class EmptyModelExtras extends ModelExtras {
    public static final EmptyModelExtras INSTANCE = new EmptyModelExtras();

    private EmptyModelExtras() {
    }
}
