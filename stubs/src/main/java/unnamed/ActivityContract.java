package unnamed;

/** Stand-in for AndroidX activity's ActivityResultContracts under the alias ActivityContract (kind 1: GetMultipleContents; see ResultContract). */
public class ActivityContract extends ResultContract {
    public ActivityContract(int kind) {
        super(kind);
    }
}
