import javax.microedition.lcdui.Graphics;

/**
 * A scene of the game. data holds the scene's numbers; ItemMenu reads its layout.
 */
public abstract class GameScene
{
	public short[] data;

	public abstract byte[][] getGrid();

	public abstract void onPause();

	public abstract void paintOverlay( Graphics g );

	public abstract void onExit();

	public abstract boolean canTransition( GameScene nextScene, int transitionType );
}
