/*
 * Reads binary fields from a stream in which multi-byte integers follow a chosen byte order,
 * big-endian by default, and keeps a running count of consumed bytes in position. readShort,
 * readUnsignedShort, readInt and readLong assemble bytes by hand to follow byteOrder, and
 * readFloat and readDouble reuse them; most other reads delegate to DataInputStream. mark, reset
 * and skipBytes throw, and readLine returns null, so skipFully is the way to move forward.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class OrderedDataInputStream extends InputStream implements DataInput {
    public final DataInputStream dataStream;
    /**
     * Total byte count when known; -1 means unknown.
     */
    public int dataLength;
    public ByteOrder byteOrder;
    /**
     * Bytes consumed so far; each read adds its size before it calls the underlying stream.
     */
    public int position;
    /**
     * Scratch buffer for skipFully, created on first need and then reused.
     */
    public byte[] skipBuffer;

    public OrderedDataInputStream(InputStream inputStream) {
        this(inputStream, ByteOrder.BIG_ENDIAN);
    }

    public OrderedDataInputStream(byte[] bArr) {
        this(new ByteArrayInputStream(bArr), ByteOrder.BIG_ENDIAN);
        // Set after the delegating constructor, which leaves it at -1 for a plain
        // ByteArrayInputStream.
        this.dataLength = bArr.length;
    }

    public OrderedDataInputStream(InputStream inputStream, ByteOrder byteOrder) {
        this.dataStream = new DataInputStream(inputStream);
        this.dataStream.mark(0);
        this.position = 0;
        this.byteOrder = byteOrder;
        if (inputStream instanceof OrderedDataInputStream) {
            this.dataLength = ((OrderedDataInputStream) inputStream).dataLength;
        } else {
            this.dataLength = -1;
        }
    }

    @Override
    public final int available() throws IOException {
        return this.dataStream.available();
    }

    /**
     * Skips exactly i bytes or throws EOFException, and adds to position only after the whole
     * count has been passed.
     */
    public final void skipFully(int i) throws IOException {
        int i2 = 0;
        while (i2 < i) {
            int i3 = i - i2;
            DataInputStream dataInputStream = this.dataStream;
            int skip = (int) dataInputStream.skip(i3);
            // When skip makes no progress, bytes are read and discarded in chunks of up to 8192;
            // skipping 10000 bytes this way reads 8192 and then 1808.
            if (skip <= 0) {
                byte[] bArr = this.skipBuffer;
                if (bArr == null) {
                    bArr = new byte[8192];
                    this.skipBuffer = bArr;
                }
                skip = dataInputStream.read(bArr, 0, Math.min(8192, i3));
                if (skip == -1) {
                    throw new EOFException(EncoderConfig2.concat(i, "Reached EOF while skipping ", " bytes."));
                }
            }
            i2 += skip;
        }
        this.position += i2;
    }

    @Override
    public final void mark(int i) {
        // Only forward reading is supported; the wrapped stream cannot be rewound through this
        // class.
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
        this.position++;
        return this.dataStream.read();
    }

    @Override
    public final int read(byte[] b, int i, int n) throws IOException {
        int read = this.dataStream.read(b, i, n);
        this.position += read;
        return read;
    }

    @Override
    public final boolean readBoolean() throws IOException {
        this.position++;
        return this.dataStream.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        this.position++;
        int read = this.dataStream.read();
        if (read < 0) {
            throw new EOFException();
        }
        return (byte) read;
    }

    @Override
    public final char readChar() throws IOException {
        this.position += 2;
        // Delegates to DataInputStream, which is always big-endian, so byteOrder does not apply to
        // chars.
        return this.dataStream.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        // Built on readLong, so it follows byteOrder and advances position by 8.
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] b) throws IOException {
        // The requested length is counted up front; DataInputStream throws EOFException if fewer
        // bytes remain.
        this.position += b.length;
        this.dataStream.readFully(b);
    }

    @Override
    public final void readFully(byte[] b, int offset, int length) throws IOException {
        this.position += length;
        this.dataStream.readFully(b, offset, length);
    }

    @Override
    public final int readInt() throws IOException {
        this.position += 4;
        int read = this.dataStream.read();
        int read2 = this.dataStream.read();
        int read3 = this.dataStream.read();
        int read4 = this.dataStream.read();
        // read returns -1 at end of stream, so the OR of the four results is negative exactly when
        // any byte was missing.
        if ((read | read2 | read3 | read4) < 0) {
            throw new EOFException();
        }
        ByteOrder byteOrder = this.byteOrder;
        // For example, bytes 01 02 03 04 give 67305985 in little-endian order and 16909060 in
        // big-endian order.
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            return (read4 << 24) + (read3 << 16) + (read2 << 8) + read;
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (read << 24) + (read2 << 16) + (read3 << 8) + read4;
        }
        // ByteOrder has only these two constants, so this line is reached only when byteOrder is
        // null; the return runs only if the helper returns.
        ExceptionThrower.throwIOExceptionWith(this.byteOrder, "Invalid byte order: ");
        return 0;
    }

    @Override
    public final String readLine() {
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    @Override
    public final long readLong() throws IOException {
        this.position += 8;
        InputStream inputStream = this.dataStream;
        int read = inputStream.read();
        int read2 = inputStream.read();
        int read3 = inputStream.read();
        int read4 = inputStream.read();
        int read5 = inputStream.read();
        int read6 = inputStream.read();
        int read7 = inputStream.read();
        int read8 = inputStream.read();
        if ((read | read2 | read3 | read4 | read5 | read6 | read7 | read8) < 0) {
            throw new EOFException();
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // Each byte is widened to long before the shift, so the upper four bytes are not lost
            // to int overflow.
            return ((long) read8 << 56) + ((long) read7 << 48) + ((long) read6 << 40) + ((long) read5 << 32) + ((long) read4 << 24) + ((long) read3 << 16) + ((long) read2 << 8) + read;
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return ((long) read << 56) + ((long) read2 << 48) + ((long) read3 << 40) + ((long) read4 << 32) + ((long) read5 << 24) + ((long) read6 << 16) + ((long) read7 << 8) + read8;
        }
        ExceptionThrower.throwIOExceptionWith(this.byteOrder, "Invalid byte order: ");
        return 0L;
    }

    @Override
    public final short readShort() throws IOException {
        this.position += 2;
        InputStream inputStream = this.dataStream;
        int read = inputStream.read();
        int read2 = inputStream.read();
        if ((read | read2) < 0) {
            throw new EOFException();
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            return (short) ((read2 << 8) + read);
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            // The short cast keeps the sign: big-endian bytes FF FE give -2 here but 65534 from
            // readUnsignedShort.
            return (short) ((read << 8) + read2);
        }
        ExceptionThrower.throwIOExceptionWith(this.byteOrder, "Invalid byte order: ");
        return 0;
    }

    @Override
    public final String readUTF() throws IOException {
        this.position += 2;
        return this.dataStream.readUTF();
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        this.position++;
        return this.dataStream.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        this.position += 2;
        InputStream inputStream = this.dataStream;
        int read = inputStream.read();
        int read2 = inputStream.read();
        if ((read | read2) < 0) {
            throw new EOFException();
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            return (read2 << 8) + read;
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (read << 8) + read2;
        }
        ExceptionThrower.throwIOExceptionWith(this.byteOrder, "Invalid byte order: ");
        return 0;
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int skipBytes(int i) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }
}
