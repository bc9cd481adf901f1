// Stand-in for AndroidX activity's ActivityResultCallback (renamed UpdateListener): receives the
// parsed result of a launched request.
package unnamed;

public interface UpdateListener {
    void onUpdate(Object result);
}
