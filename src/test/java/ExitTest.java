/*
 * Drives the title's exit entry: fire or the left soft key opens the confirmation prompt, the
 * right soft key closes it back to the same entry, and fire confirms.
 */
import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest extends GameTest
{
	@Test
	public void exitAsksThenBackCancelsAndConfirmEndsTheMidlet() throws Exception
	{
		String prompt = "Thoát khỏi trò chơi?";
		choose( "Thoa\u0301t" );
		assertNotNull( press( FIRE ).find( prompt ) );
		Frame f = press( SOFT_RIGHT );
		assertNull( f.find( prompt ) );
		assertEquals( "Thoa\u0301t", f.label() );
		assertNotNull( press( SOFT_LEFT ).find( prompt ) );
		assertSame( CMIDlet.instance, MIDletBridge.getCurrentMIDlet() );
		press( FIRE );
		// The wait gives the shutdown time to reach MIDletBridge before the current MIDlet is
		// compared.
		Thread.sleep( 500 );
		assertNotSame( CMIDlet.instance, MIDletBridge.getCurrentMIDlet() );
	}
}
