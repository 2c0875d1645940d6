import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The game's full-screen canvas. Its loop thread runs one frame every 50 ms into a 128x160 buffer
 * that paint shows.
 */
public final class GameScreen extends Canvas implements Runnable
{
	public static boolean soundEnabled = true;
	public static String[] entityNames;

	private static int state;
	private static Thread loop;
	private static boolean paused, shown;
	private final Image buffer = Image.createImage( 128, 160 );

	public GameScreen()
	{
		setFullScreenMode( true );
		try
		{
			MenuScreen.loadResources();
		} catch( IOException ex )
		{
			ex.printStackTrace();
		}
		setState( 4 );
		loop = new Thread( this );
		loop.start();
	}

	/**
	 * State 4 is the title: it shows the title screen and plays menu.mid. State 1 is the item scene
	 * of /bin/scene.txt, laid out in the README: it opens the item list and plays level.mid.
	 */
	public static final void setState( int s )
	{
		state = s;
		if( s == 4 )
		{
			MenuScreen.pushScreen( 0 );
			MusicPlayer.playTrack( 0, -1 );
			return;
		}

		Vector lines = readLines( "scene.txt" );
		ItemMenu.current = new ItemMenu();
		ItemMenu.current.data = parseShorts( (String) lines.elementAt( 0 ) );
		ItemMenu.current.dataLength = (byte) ItemMenu.current.data.length;
		lines.removeElementAt( 0 );
		entityNames = new String[ lines.size() ];
		lines.copyInto( entityNames );
		ItemMenu.buildItemList();
		MenuScreen.pushScreen( 103 );
		MusicPlayer.playTrack( 4, -1 );
	}

	public static final void exitGame()
	{
		loop = null;
		CMIDlet.instance.destroyApp( true );
		CMIDlet.instance.notifyDestroyed();
	}

	public final void run()
	{
		while( loop == Thread.currentThread() )
		{
			if( !paused )
			{
				frame( buffer.getGraphics() );
				repaint();
			}
			try
			{
				Thread.sleep( 50 );
			} catch( InterruptedException ex )
			{
			}
		}
	}

	static final void frame( Graphics g )
	{
		KeyInput.nextFrame();
		g.setColor( 0 );
		g.fillRect( 0, 0, 128, 160 );
		// With no screen open, the title has been left for the scene, or the scene's list closed.
		if( MenuScreen.currentId == -1 )
			setState( state == 4 ? 1 : 4 );
		if( state == 4 )
		{
			MenuScreen.updateMenu();
			MenuScreen.drawMenu( g );
		}
		else
			ItemMenu.render( g );
	}

	/**
	 * The first paint after showNotify resumes the loop: MicroEmulator sends hideNotify after
	 * showNotify when the shown canvas is set current again, and paints it after both.
	 */
	protected final void paint( Graphics g )
	{
		if( shown )
			paused = shown = false;
		g.drawImage( buffer, 0, 0, Graphics.TOP | Graphics.LEFT );
	}

	protected final void showNotify()
	{
		shown = true;
	}

	public final void hideNotify()
	{
		paused = true;
	}

	/**
	 * The soft keys are MicroEmulator's codes -6 and -7; the other keys go by their game action, or
	 * by the number keys 2, 4, 5, 6 and 8, which MicroEmulator gives none.
	 */
	protected final void keyPressed( int keyCode )
	{
		int action = getGameAction( keyCode );

		if( keyCode == -6 )
			KeyInput.press( 0x4000 );
		else if( keyCode == -7 )
			KeyInput.press( 0x2000 );
		else if( action == FIRE || keyCode == KEY_NUM5 )
			KeyInput.press( 0x1000 );
		else if( action == LEFT || keyCode == KEY_NUM4 )
			KeyInput.press( 1 );
		else if( action == RIGHT || keyCode == KEY_NUM6 )
			KeyInput.press( 2 );
		else if( action == UP || keyCode == KEY_NUM2 )
			KeyInput.press( 4 );
		else if( action == DOWN || keyCode == KEY_NUM8 )
			KeyInput.press( 8 );
	}

	/**
	 * MIDP's Graphics.drawRegion, with the transform last.
	 */
	public static final void drawRegion( Graphics g, Image img, int sx, int sy, int w, int h, int x, int y, int anchor, int transform )
	{
		g.drawRegion( img, sx, sy, w, h, transform, x, y, anchor );
	}

	/**
	 * Reads a UTF-8 text file under /bin/ into its lines, trimmed, leaving out blank lines and those
	 * that start with '#'.
	 */
	static final Vector readLines( String file )
	{
		Vector lines = new Vector();
		StringBuffer line = new StringBuffer();
		int c;

		try
		{
			Reader in = new InputStreamReader( GameScreen.class.getResourceAsStream( "/bin/" + file ), "UTF-8" );
			do
			{
				c = in.read();
				if( c == '\n' || c == -1 )
				{
					String s = line.toString().trim();
					if( s.length() > 0 && s.charAt( 0 ) != '#' )
						lines.addElement( s );
					line.setLength( 0 );
				}
				else
					line.append( (char) c );
			}
			while( c != -1 );
			in.close();
		} catch( IOException ex )
		{
			ex.printStackTrace();
		}
		return lines;
	}

	/**
	 * The numbers of a line, split at spaces.
	 */
	static final short[] parseShorts( String s )
	{
		Vector words = new Vector();
		int i = 0, j;

		s = s + ' ';
		while( ( j = s.indexOf( ' ', i ) ) != -1 )
		{
			if( j > i )
				words.addElement( s.substring( i, j ) );
			i = j + 1;
		}

		short[] n = new short[ words.size() ];
		for( i = 0; i < n.length; i++ )
			n[i] = Short.parseShort( (String) words.elementAt( i ) );
		return n;
	}
}
