/*
 * Starts the game by building one GameScreen and Display on the first startApp, so a later resume
 * shows the same screen again; pauseApp forwards to the screen's hideNotify.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class CMIDlet extends MIDlet
{
	public static GameScreen gameScreen = null;
	
	public static CMIDlet instance = null;	

	public Display display;	

	public CMIDlet()
	{
		instance = this;
	}

	public final void destroyApp( boolean flag )
	{
	}

	public final void startApp() throws MIDletStateChangeException 
	{
		
		if( gameScreen == null ) 
			gameScreen = new GameScreen();
		if( display == null )
			display = Display.getDisplay( this );
		display.setCurrent( gameScreen );
	}

	public final void pauseApp()
	{
		// Relies on startApp having run first, because gameScreen is null until then.
		gameScreen.hideNotify();
	}
}
