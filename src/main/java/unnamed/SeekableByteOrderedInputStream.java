package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedInputStream extends ByteOrderedInput
{
	public SeekableByteOrderedInputStream(InputStream in)
	{
		super(in);
		if (!in.markSupported())
		{
			DispatchHelper.throwIllegalArgumentWithMessage("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
			throw null;
		}
		// Mark the start so that seeking backwards can reset to it.
		stream.mark(Integer.MAX_VALUE);
	}

	public SeekableByteOrderedInputStream(byte[] in)
	{
		super(in);
		// Mark the start so that seeking backwards can reset to it.
		stream.mark(Integer.MAX_VALUE);
	}

	public final void seekTo(long target) throws IOException
	{
		if (consumed > target)
		{
			consumed = 0;
			stream.reset();
		}
		else
		{
			target -= consumed;
		}

		skipBytes((int) target);
	}
}
