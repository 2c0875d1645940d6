/*
 * Plays each of the five tracks once, listening on MusicPlayer's player for the end of its media.
 * It then checks that tracks outside 0 to 4, and any track with sound off, leave the playing track
 * alone.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;

import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

import org.junit.Test;

public class MusicTest extends GameTest
{
	/**
	 * Reading the private static field by reflection lets the test listen to each Player and
	 * compare them.
	 */
	private static Player player() throws Exception
	{
		Field f = MusicPlayer.class.getDeclaredField( "player" );
		f.setAccessible( true );
		return (Player) f.get( null );
	}

	@Test
	public void eachTrackPlaysToItsEndAndOnlyInRangeWithSoundOn() throws Exception
	{
		// This is the menu track's player, started at launch; after the loop the test expects it
		// closed.
		Player menu = player();
		for( int t = 0; t < 5; t++ )
		{
			MusicPlayer.playTrack( t, 1 );
			final String[] ended = new String[1];
			player().addPlayerListener( new PlayerListener()
			{
				public void playerUpdate( Player p, String event, Object data )
				{
					if( event.equals( PlayerListener.END_OF_MEDIA ) )
						ended[0] = event;
				}
			} );
			// This waits up to 50 steps of 100 ms, five seconds in all, for the track to end.
			for( int i = 0; i < 50 && ended[0] == null; i++ )
				Thread.sleep( 100 );
			assertEquals( t, MusicPlayer.currentTrack );
			assertNotNull( "track " + t + " ended", ended[0] );
		}
		assertEquals( Player.CLOSED, menu.getState() );

		MusicPlayer.playTrack( 4, -1 );
		Player level = player();
		// Tracks 5 and -1 are out of range, and with soundEnabled false even track 0 is refused,
		// so the level player must stay started.
		MusicPlayer.playTrack( 5, 1 );
		MusicPlayer.playTrack( -1, 1 );
		GameScreen.soundEnabled = false;
		MusicPlayer.playTrack( 0, 1 );
		assertSame( level, player() );
		assertEquals( Player.STARTED, level.getState() );
		assertEquals( 4, MusicPlayer.currentTrack );
	}
}
