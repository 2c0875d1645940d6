import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.microemu.app.Headless;

/**
 * Starts the game in MicroEmulator's headless host as a player's phone would, pauses its loop,
 * then presses keys through GameScreen and runs its frames by hand, recording what each draws.
 */
public abstract class GameTest
{
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT_LEFT = -6, SOFT_RIGHT = -7;

	@BeforeClass
	public static final void startGame() throws Exception
	{
		System.setProperty( "java.awt.headless", "true" );
		Headless.main( new String[] { "--appclassloader", "system", "CMIDlet" } );
		while( CMIDlet.gameScreen == null || !CMIDlet.gameScreen.isShown() )
			Thread.sleep( 20 );
		Thread.sleep( 500 );
		CMIDlet.instance.pauseApp();
		Thread.sleep( 200 );
	}

	static final Frame frame()
	{
		Frame f = new Frame();
		GameScreen.frame( f );
		return f;
	}

	static final Frame press( int keyCode )
	{
		CMIDlet.gameScreen.keyPressed( keyCode );
		return frame();
	}

	/** Moves the title menu down to the entry with this label. */
	static final void choose( String label )
	{
		for( int i = 0; i < 5 && !label.equals( frame().label() ); i++ )
			CMIDlet.gameScreen.keyPressed( DOWN );
	}

	/** A Graphics that keeps what is drawn: texts with their x, y, anchor and colour, and the rest as words. */
	static final class Frame extends Graphics
	{
		final Vector texts = new Vector(), places = new Vector(), shapes = new Vector();
		int color;

		final String label()
		{
			int i = places.size();
			while( --i >= 0 && ( (int[]) places.elementAt( i ) )[1] != 147 )
				;
			return i < 0 ? null : (String) texts.elementAt( i );
		}

		final int[] find( String text )
		{
			int i = texts.indexOf( text );
			return i < 0 ? null : (int[]) places.elementAt( i );
		}

		public void drawString( String s, int x, int y, int anchor )
		{
			texts.addElement( s );
			places.addElement( new int[] { x, y, anchor, color } );
		}

		public void drawImage( Image img, int x, int y, int anchor )
		{
			shapes.addElement( "image " + ( img == MenuScreen.images[9] ? "title " : "" ) + x + " " + y + " " + anchor );
		}

		public void drawRegion( Image img, int sx, int sy, int w, int h, int transform, int x, int y, int anchor )
		{
			shapes.addElement( "region " + ( img == null ? "none" : "image" ) );
		}

		public void fillRect( int x, int y, int w, int h )
		{
			shapes.addElement( "fill " + Integer.toHexString( color ) );
		}

		public void drawRect( int x, int y, int w, int h )
		{
			shapes.addElement( "rect " + Integer.toHexString( color ) );
		}

		public void setColor( int c )
		{
			color = c;
		}

		public Font getFont()
		{
			return Font.getDefaultFont();
		}

		public void setClip( int x, int y, int w, int h )
		{
		}
	}
}
