package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedInputStream extends OrderedDataInputStream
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
		dataStream.mark(Integer.MAX_VALUE);
	}

	public SeekableByteOrderedInputStream(byte[] in)
	{
		super(in);
		// Mark the start so that seeking backwards can reset to it.
		dataStream.mark(Integer.MAX_VALUE);
	}

	public final void seekTo(long target) throws IOException
	{
		if (position > target)
		{
			position = 0;
			dataStream.reset();
		}
		else
		{
			target -= position;
		}

		skipFully((int) target);
	}
}
