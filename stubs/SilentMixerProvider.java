import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Line;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.spi.MixerProvider;

/**
 * Stand-in for a sound card, which these machines lack: one mixer whose SourceDataLine takes the
 * format asked for, discards the bytes written and blocks in write for their play time. Java
 * Sound's software synthesizer, which plays MicroEmulator's MIDI, sends its sound here and nothing
 * is heard. Each proxy, the mixer and every line, has a handler of its own.
 */
public final class SilentMixerProvider extends MixerProvider implements InvocationHandler
{
	private static final Mixer.Info info = new Mixer.Info( "Silent mixer", "stubs", "A sound card stand-in that discards its sound", "1" )
	{
	};
	private static final Line.Info lineInfo = new Line.Info( SourceDataLine.class );

	private AudioFormat format;
	private int bufferSize;
	private boolean open, started;

	public Mixer.Info[] getMixerInfo()
	{
		return new Mixer.Info[] { info };
	}

	public Mixer getMixer( Mixer.Info i )
	{
		return (Mixer) proxy( Mixer.class );
	}

	private static Object proxy( Class type )
	{
		return Proxy.newProxyInstance( SilentMixerProvider.class.getClassLoader(), new Class[] { type }, new SilentMixerProvider() );
	}

	public Object invoke( Object self, Method m, Object[] args ) throws Exception
	{
		switch( m.getName() )
		{
			case "isLineSupported":
				return lineInfo.matches( (Line.Info) args[0] );
			case "getMaxLines":
				return AudioSystem.NOT_SPECIFIED;
			case "getLine":
				return proxy( SourceDataLine.class );
			case "open":
				format = (AudioFormat) args[0];
				bufferSize = (Integer) args[1];
				open = true;
				return null;
			case "isOpen":
				return open;
			case "close":
				open = started = false;
				return null;
			case "start":
				started = true;
				return null;
			case "isActive":
				return started;
			case "getBufferSize":
				return bufferSize;
			case "write":
				int length = (Integer) args[2];
				long nanos = (long) ( 1e9 * length / format.getFrameSize() / format.getFrameRate() );
				Thread.sleep( nanos / 1000000, (int) ( nanos % 1000000 ) );
				return length;
		}
		Class type = m.getReturnType();
		return type == boolean.class ? (Object) false : type == int.class ? (Object) 0 : type == long.class ? (Object) 0L : type == float.class ? (Object) 0f : null;
	}
}
