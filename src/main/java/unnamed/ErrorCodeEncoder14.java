/*
 * A singleton Firebase ObjectEncoder whose static initializer builds a FieldDescriptor named
 * errorCode and passes it, with the number 1, to ad1.w when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder14 implements ObjectEncoder {
	public static final ErrorCodeEncoder14 INSTANCE = new ErrorCodeEncoder14();

	static {
		ad1.w(1, FieldDescriptor.builder("errorCode"));
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		if (obj == null) {
			ObjectEncoderContext context = (ObjectEncoderContext) obj2;
			throw null;
		}
		throw new ClassCastException();
	}
}
