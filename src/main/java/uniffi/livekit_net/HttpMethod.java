/*
 * Lists the two request methods, GET and POST; getEntries returns a value built once from values()
 * when the class initializes.
 */
package uniffi.livekit_net;

import unnamed.ft0;
import unnamed.xz5;

public enum HttpMethod {
   GET,
   POST;
   public static ft0 getEntries() {
      return HttpMethod.entries;
   }

   public static final HttpMethod.Companion Companion = new HttpMethod.Companion();
   private static final ft0 entries = xz5.a(values());


   public static final class Companion {
      private Companion() {
      }
   }
}
