/*
 * Checks the title: its image and menu music at start, the wrapping order of the labels, and the
 * help and about pages that scroll and restart. It also covers pausing and resuming through
 * startApp, and the item panel drawn on its own.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import org.junit.Test;

public class TitleTest extends GameTest
{
	@Test
	public void startShowsTitleAndPlaysMenuMusic()
	{
		Frame f = frame();
		// Anchor 3 is HCENTER | VCENTER, so the image is centred at 64, 80 on the 128x160 screen.
		assertTrue( f.shapes.contains( "image title 64 80 3" ) );
		assertEquals( "New Games", f.label() );
		assertEquals( 0, MusicPlayer.currentTrack );
	}

	@Test
	public void upAndDownCycleTheLabelsWrapping()
	{
		choose( "New Games" );
		// Up from the first entry wraps to the last.
		assertEquals( "Thoa\u0301t", press( UP ).label() );
		assertEquals( "New Games", press( DOWN ).label() );
		String[] labels = { "Tiếp tục", "Trợ giúp", "Giới", "Thoa\u0301t", "New Games" };
		// KEY_NUM8 moves down like DOWN, since keyPressed maps both to mask 8.
		for( int i = 0; i < labels.length; i++ )
			assertEquals( labels[i], press( Canvas.KEY_NUM8 ).label() );
	}

	@Test
	public void helpScrollsWrappedTextUpAndRestartsThenBackReturns()
	{
		scrollsThenBackReturns( "Trợ giúp", 20, Graphics.TOP | Graphics.LEFT );
	}

	@Test
	public void aboutScrollsCentredCreditsThenBackReturns()
	{
		scrollsThenBackReturns( "Giới", 64, Graphics.BASELINE | Graphics.HCENTER );
	}

	private static void scrollsThenBackReturns( String entry, int x, int anchor )
	{
		choose( entry );
		Frame f = press( FIRE );
		assertTrue( f.texts.size() > 1 );
		for( int i = 0; i < f.texts.size(); i++ )
		{
			int[] place = (int[]) f.places.elementAt( i );
			// Each line must fit in 88 pixels, the width the text is wrapped to.
			assertTrue( Font.getDefaultFont().stringWidth( (String) f.texts.elementAt( i ) ) <= 88 );
			assertEquals( x, place[0] );
			assertEquals( anchor, place[2] );
		}
		Frame next = frame();
		// Each frame moves the text up 3 pixels.
		assertEquals( firstY( f ) - 3, firstY( next ) );
		// Frames run until the first line's y jumps back, which is the restart; f is then the last
		// frame before it, and the loop stops after 1000 frames.
		for( int i = 0; i < 1000 && firstY( next = frame() ) < firstY( f ); i++ )
			f = next;
		int[] last = (int[]) f.places.lastElement();
		// Just before the restart the last line is above the top of the screen, and just after it
		// the text begins below y 100.
		assertTrue( last[1] < 0 && firstY( next ) > 100 );
		assertEquals( entry, press( SOFT_RIGHT ).label() );
	}

	private static int firstY( Frame f )
	{
		return ( (int[]) f.places.elementAt( 0 ) )[1];
	}

	@Test
	public void pauseHoldsTheLoopAndStartAppResumesTheSameScreen() throws Exception
	{
		GameScreen screen = CMIDlet.gameScreen;
		choose( "Trợ giúp" );
		int y = firstY( press( FIRE ) );
		// While the loop is paused, 300 ms of waiting moves the text by only the one frame run
		// here.
		Thread.sleep( 300 );
		assertEquals( y - 3, firstY( frame() ) );
		// startApp lets the loop run again; at 50 ms a frame it runs several frames in 500 ms, so
		// the text ends more than 9 pixels higher.
		CMIDlet.instance.startApp();
		Thread.sleep( 500 );
		CMIDlet.instance.pauseApp();
		Thread.sleep( 200 );
		// The same GameScreen resumes, not a new one.
		assertSame( screen, CMIDlet.gameScreen );
		assertTrue( firstY( frame() ) < y - 9 );
		press( SOFT_RIGHT );
	}

	@Test
	public void itemPanelDrawsFillFrameAndTiles()
	{
		Frame f = new Frame();
		// Screen 103 is drawn straight onto a Frame, outside the scene.
		MenuScreen.drawScreen( f, 103 );
		// The panel fill 0x1d4d5b comes first, under the two frame rects and the tiles.
		assertEquals( "fill 1d4d5b", f.shapes.elementAt( 0 ) );
		assertTrue( f.shapes.contains( "rect 922" ) && f.shapes.contains( "rect 184262" ) );
		assertTrue( f.shapes.contains( "region image" ) );
	}
}
