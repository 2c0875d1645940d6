/*
 * Opens the item scene from the title and checks its list: the shipped rows, the red selection,
 * wrapping with left and right, confirming, backing out, and a scene with no rows. The game is
 * started once for the class, so each test ends back on the title for the next one.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class SceneTest extends GameTest
{
	/** The shipped scene's rows: name, count, value, as drawn; its -100 triple is skipped. */
	static final String[][] rows = { { "Blade of Fate", "1", "50" }, { "Vàng", "2", "100" }, { "Red Potion", "3", "20" }, { "Blue Potion", "2", "15" } };

	/** Leaves the title by this entry; the scene waits 40 frames for its named entity, then shows the list. */
	private static Frame openList( String entry )
	{
		choose( entry );
		press( FIRE );
		for( int i = 0; i < 40; i++ )
			assertTrue( frame().texts.isEmpty() );
		// Track 4 is level.mid, which setState(1) starts when the title has closed.
		assertEquals( 4, MusicPlayer.currentTrack );
		return frame();
	}

	/**
	 * Each row draws three texts: name, count and value. Stepping by 3 checks each row's name, and
	 * the selected row is drawn in 0xff0000, so the red text's index divided by 3 is the row; -1
	 * if no text is red.
	 */
	private static int selected( Frame f )
	{
		for( int i = 0; i < f.places.size(); i += 3 )
			if( ( (int[]) f.places.elementAt( i ) )[3] == 0xff0000 )
				return i / 3;
		return -1;
	}

	@Test
	public void newGameAndContinueShowTheListOnItsPanel()
	{
		String[] entries = { "New Games", "Tiếp tục" };
		for( int e = 0; e < entries.length; e++ )
		{
			Frame f = openList( entries[e] );
			assertTrue( f.shapes.contains( "fill 1d4d5b" ) );
			assertEquals( rows.length * 3, f.texts.size() );
			for( int i = 0; i < f.texts.size(); i++ )
			{
				assertEquals( rows[i / 3][i % 3], f.texts.elementAt( i ) );
				// Rows stack one lineHeight apart from y 0, so row 2's texts sit at 2 *
				// lineHeight.
				assertEquals( i / 3 * UiMetrics.lineHeight, ( (int[]) f.places.elementAt( i ) )[1] );
			}
			assertEquals( 0, selected( f ) );
			// The right soft key closes the list, and the title then shows the entry that opened
			// it.
			assertEquals( entries[e], press( SOFT_RIGHT ).label() );
		}
	}

	@Test
	public void leftAndRightMoveTheSelectionWrapping()
	{
		openList( "New Games" );
		// Left from row 0 wraps to the last of the four rows, 3.
		assertEquals( 3, selected( press( LEFT ) ) );
		assertEquals( 0, selected( press( RIGHT ) ) );
		assertEquals( 1, selected( press( RIGHT ) ) );
		press( SOFT_RIGHT );
	}

	@Test
	public void confirmAddsAnUnlockedItemsValueLeavesALockedOneAndReturnsToTheTitle()
	{
		// Counters carry over between tests, so they are read first and compared as differences.
		short blade = ItemMenu.counters[4], gold = ItemMenu.counters[3];
		openList( "New Games" );
		press( FIRE );
		assertEquals( "New Games", frame().label() );
		assertEquals( blade + 50, ItemMenu.counters[4] );
		openList( "New Games" );
		// Right selects the second row; confirming it with the left soft key must leave
		// counters[3] as it was.
		press( RIGHT );
		press( SOFT_LEFT );
		assertEquals( "New Games", frame().label() );
		assertEquals( gold, ItemMenu.counters[3] );
	}

	@Test
	public void backClosesTheListUnusedAndNewGameStartsAgain()
	{
		// This is a copy, since counters is changed in place.
		short[] before = (short[]) ItemMenu.counters.clone();
		openList( "New Games" );
		assertEquals( "New Games", press( SOFT_RIGHT ).label() );
		// Backing out leaves the scene, so setState(4) plays track 0 again.
		assertEquals( 0, MusicPlayer.currentTrack );
		assertArrayEquals( before, ItemMenu.counters );
		assertEquals( 0, selected( openList( "New Games" ) ) );
		press( SOFT_RIGHT );
	}

	@Test
	public void aSceneWithNoRowsShowsItsMessageAtOnceAndReturnsToTheTitle()
	{
		int[] keys = { FIRE, SOFT_RIGHT };
		for( int k = 0; k < keys.length; k++ )
		{
			choose( "New Games" );
			press( FIRE );
			// One frame lets GameScreen see the closed title and call setState(1); the data set
			// below then replaces the scene's own.
			frame();
			ItemMenu.current.data = new short[] { 0, -1, -100, 4, 1 };
			ItemMenu.current.dataLength = 5;
			// With this data the rebuilt list has no rows, and reopening screen 103 shows the
			// empty message at once, with no 40-frame wait.
			ItemMenu.buildItemList();
			MenuScreen.pushScreen( 103 );
			assertNotNull( frame().find( "Không sử dụng thuốc!" ) );
			press( keys[k] );
			assertEquals( "New Games", frame().label() );
		}
	}
}
