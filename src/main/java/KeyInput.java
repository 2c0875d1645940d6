/**
 * The keys of one frame, as masks: 1 left, 2 right, 4 up, 8 down, 0x1000 fire, 0x4000 the left soft
 * key and 0x2000 the right one. GameScreen presses them as they come and moves them into the frame
 * before its update, so one press acts in one frame only.
 */
public final class KeyInput
{
	private static int pending;
	private static int pressed;

	public static final synchronized void press( int mask )
	{
		pending |= mask;
	}

	public static final synchronized void nextFrame()
	{
		pressed = pending;
		pending = 0;
	}

	public static final boolean isPressed( int mask )
	{
		return ( pressed & mask ) != 0;
	}
}
