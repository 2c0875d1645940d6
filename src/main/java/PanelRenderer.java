import javax.microedition.lcdui.Graphics;

public final class PanelRenderer
{
	/**
	 * A plain border of two lines for rect [unused, x, y, width, height]: outerColor outside,
	 * innerColor one pixel in. With inside it lies on the rect's own edge, else just around it.
	 */
	public static final void drawFrame( Graphics g, int[] r, int outerColor, int innerColor, boolean inside )
	{
		int k = inside ? 0 : -2;

		g.setColor( outerColor );
		g.drawRect( r[1] + k, r[2] + k, r[3] - 1 - 2 * k, r[4] - 1 - 2 * k );
		k++;
		g.setColor( innerColor );
		g.drawRect( r[1] + k, r[2] + k, r[3] - 1 - 2 * k, r[4] - 1 - 2 * k );
	}
}
