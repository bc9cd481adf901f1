// Stand-in for AndroidX activity's ActivityResultLauncher (renamed ResultLauncher): launches the
// contract's request under the registered key.
package unnamed;

public final class ResultLauncher implements PermissionRequester {
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;
    public final int kind;

    public ResultLauncher(ResultRegistry registry, String key, ResultContract contract, int kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.kind = kind;
    }

    @Override
    public void launch(Object input) {
        registry.launch(key, contract, input);
    }

    public void unregister() {
        registry.unregister(key);
    }
}
