/*
 * Lists three client capability values in a fixed declaration order. getEntries returns them as a
 * Kotlin EnumEntries list built once from values(), and Companion carries no members.
 */
package io.livekit.uniffi;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ClientCapability {
   UNUSED,
   PACKET_TRAILER,
   COMPRESSION_DEFLATE_RAW;

   private static final EnumEntries<ClientCapability> $ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public static EnumEntries<ClientCapability> getEntries() {
      return $ENTRIES;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }
   }
}
