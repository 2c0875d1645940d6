/**
 * Holds two short values and an int bit set. Building one ORs gridY into the bits and zeroes both
 * values; the other arguments go unused.
 */
public final class StatusFlags
{

	public short[] values = new short[2];
	public int bits;

	public StatusFlags( short cellRow, short cellCol, int alignment, int cellWidth, int cellHeight, int numCells, boolean alwaysUpdate, int gridX, int gridY )
	{
		setBits( gridY );
		resetState();
	}

	public final void setBits( int bitsToSet )
	{
		bits |= bitsToSet;
	}

	public final void resetState()
	{
		clearValues();
	}

	public final void clearValues()
	{
		values[1] = 0;
		values[0] = 0;
	}
}
