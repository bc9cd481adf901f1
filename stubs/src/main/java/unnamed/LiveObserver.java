// Stand-in for AndroidX lifecycle's Observer (renamed LiveObserver).
package unnamed;

public interface LiveObserver {
    void onChanged(Object value);
}
