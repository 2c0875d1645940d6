import javax.microedition.lcdui.Font;

/**
 * Text metrics of the default font. Text drawn with a BASELINE anchor at y + baselineOffset is
 * centred on y.
 */
public final class UiMetrics
{
	public static final int lineHeight = Font.getDefaultFont().getHeight();
	public static final int baselineOffset = Font.getDefaultFont().getBaselinePosition() - ( lineHeight >> 1 );
}
