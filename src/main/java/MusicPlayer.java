/*
 * Plays one audio track at a time from /bin through the mobile media API, choosing the MIME type
 * from the file extension. playTrack does nothing while sound is off or when the index is outside
 * 0 to 4. Otherwise it closes any current player, then builds, realizes and prefetches a new one
 * and starts it with the requested loop count.
 */
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

public final class MusicPlayer
{
	private static final String[] trackFiles =
	{
		"menu.mid",
		"type-1.mid",
		"type-2.mid",
		"type-3.mid",
		"level.mid"
	};
	
	private static final int trackCount = trackFiles.length;

	private static Player player;
	/**
	 * Index of the last started track; set to -1 when a MusicPlayer is constructed.
	 */
	public static int currentTrack;

	private static final String[][] mimeTypes = { { "mid", "audio/midi" }, { "amr", "audio/amr" }, { "wav", "audio/x-wav" }, { "aac", "audio/3gp" } };

	public MusicPlayer()
	{
		currentTrack = -1;
	}

	/**
	 * Scans the table from the end by suffix, so "level.mid" gives "audio/midi"; a file with no
	 * matching suffix gives null.
	 */
	private static String mimeTypeFor( String file )
	{
		int i = mimeTypes.length;

		while( --i >= 0 )
			if( file.endsWith( mimeTypes[i][0] ) )
				return mimeTypes[i][1];

		return null;
	}

	private static Player createTrackPlayer( int trackType ) throws Exception
	{
		InputStream is = MusicPlayer.class.getResourceAsStream( "/bin/" + trackFiles[trackType] );

		Player p = Manager.createPlayer( is, mimeTypeFor( trackFiles[trackType] ) );

		// Realizing and prefetching here means start only has to begin playback.
		p.realize();
		p.prefetch();

		return p;
	}

	private static boolean isLocked( int trackType )
	{
		return false;
	}

	public static final void playTrack( int trackType, int numLoops )
	{
		if( !GameScreen.soundEnabled )
			return;

		if( 0 > trackType || trackType > trackCount - 1 )
			return;

		// A locked track plays on over an unlocked one. isLocked always returns false, so this
		// never returns and every call replaces the player.
		if( player != null && !isLocked( trackType ) && isLocked( currentTrack ) )
			return;

		try
		{
			// Closing frees the old player before a new one replaces it.
			if( player != null )
				player.close();

			player = createTrackPlayer( trackType );
			currentTrack   = trackType;

			player.addPlayerListener( new PlayerListener()
			{

				public final void playerUpdate( Player player, String event, Object eventData )
				{
					if( event.equals( PlayerListener.STOPPED ) && isTrackLocked( currentTrack ) )
							currentTrack = -1;
				}
			} );
			// Must come before start, because the media API rejects setLoopCount on a started
			// player; -1 loops without end.
			player.setLoopCount( numLoops );
			player.start();
		} catch( Exception ex )
		{
			// Any failure only prints, leaving sound off for this call.
			ex.printStackTrace();
		}
	}

	public static final boolean isTrackLocked( int trackType )
	{
		return isLocked( trackType );
	}

}
