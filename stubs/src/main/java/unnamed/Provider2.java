// Stand-in for javax.inject.Provider as Dagger's generated code uses it (renamed Provider2).
package unnamed;

public interface Provider2 {
    Object get();
}
