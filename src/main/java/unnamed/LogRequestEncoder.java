/*
 * Encodes a MailSnapshot through the Firebase encoders ObjectEncoder interface as a single
 * logRequest field holding its entries.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogRequestEncoder implements ObjectEncoder {
  public static final LogRequestEncoder instance = new LogRequestEncoder();
  public static final FieldDescriptor logRequestDescriptor = FieldDescriptor.of("logRequest");

  @Override
  public void encode(Object obj, Object ctx) throws IOException {
    MailSnapshot request = (MailSnapshot) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    // The cast to SnapshotBatch throws ClassCastException for any other kind of snapshot.
    context.add(logRequestDescriptor, ((SnapshotBatch) request).entries);
  }

}
