/*
 * Reflective property reference with no bound receiver, tied to ReceiverClass and built from a
 * signature and a name. It serves as its own reflected form, and its delegate and getter lookups
 * go through getReflected(). invoke and get never return normally, because `throw null` raises a
 * NullPointerException.
 */
package unnamed;

public final class ReflectedProperty extends ReflectiveBase implements ReflectiveMarker, ReflectiveDelegate {

  public ReflectedProperty(String signature, String name) {
    super(ReceiverDefaults.NO_RECEIVER, ReceiverClass.class, signature, name, 1);
  }

  @Override public final ReflectedCallable computeReflected() { return this; }

  @Override public final Object getDelegate(Object obj) {
    return ((ReflectedProperty) getReflected()).getDelegate(obj);
  }

  @Override public final PropertyGetter getGetter() {
    ((ReflectedProperty) getReflected()).getGetter();
    return null;
  }

  @Override public final Object invoke(Object obj) {
    getGetter();
    throw null;
  }

  @Override public final Object get(Object obj) { throw null; }

}
