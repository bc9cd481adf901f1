/*
 * Static byte-stream helpers: close a resource quietly, widen an int array to longs, copy an exact
 * byte count or a whole stream through an 8192-byte buffer, and test a byte-array prefix.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

public abstract class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                // Ignored
            }
        }
    }
    /**
     * Returns a new widened copy for int[], the same array object for long[], and null for null or
     * any other type.
     */
    public static long[] toLongArray(Serializable value) {
        if (value instanceof int[]) {
            int[] intArray = (int[]) value;
            long[] longArray = new long[intArray.length];

            for (int i = 0; i < intArray.length; i++) {
                longArray[i] = intArray[i];
            }

            return longArray;
        }
        if (value instanceof long[]) {
            return (long[]) value;
        }
        return null;
    }
    public static void copyExactly(OrderedDataInputStream source, OutputStream target, int numBytes)
            throws IOException {
        byte[] buf = new byte[DEFAULT_BUFFER_SIZE];
        while (numBytes > 0) {
            int toRead = Math.min(numBytes, DEFAULT_BUFFER_SIZE);
            int read = source.read(buf, 0, toRead);
            // A single short read counts as a failure, even though read may legitimately return
            // fewer bytes than asked. For example, asking for 8192 and getting 4000 ends the copy
            // with nothing written for that chunk.
            if (read != toRead) {
                ExceptionThrower.throwIOException("Failed to copy the given amount of bytes from the input"
                        + "stream to the output stream.");
                break;
            }
            // The count drops only by bytes actually read and written. For example, 10000 bytes
            // copy as 8192 and then 1808.
            numBytes -= read;
            target.write(buf, 0, read);
        }
    }
    /* internal constants */
    private static final int DEFAULT_BUFFER_SIZE = 0x2000;
    public static void copy(InputStream source, OutputStream sink) throws IOException {
        byte[] buf = new byte[DEFAULT_BUFFER_SIZE];
        int n;
        // Copies until read returns -1 at end of stream; neither stream is closed here.
        while ((n = source.read(buf)) != -1) {
            sink.write(buf, 0, n);
        }
    }

    public static boolean startsWith(byte[] array, byte[] prefix) {
        // A null prefix, or one longer than the array, gives false. An empty prefix gives true. A
        // null array with a non-null prefix throws NullPointerException.
        if (prefix == null || array.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (array[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }


}
