/*
 * Firebase ObjectEncoder singleton whose encode throws for every input: a NullPointerException
 * from throw null when the value is null, and a ClassCastException otherwise.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NullFieldEncoder implements ObjectEncoder
{
	public static final NullFieldEncoder INSTANCE = new NullFieldEncoder();

	static
	{
		// Builds a field descriptor through EncoderConfig2 once, when the class loads, and
		// discards the result.
		EncoderConfig2.tag(2, EncoderConfig2.field(1, FieldDescriptor.builder(""), ""));
	}

	// The encoded type has no instances, so every call fails.
	@Override
	public final void encode(Object value, Object contextObj)
	{
		if (value == null)
		{
			ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) contextObj;
			throw null;
		}
		throw new ClassCastException();
	}
}
