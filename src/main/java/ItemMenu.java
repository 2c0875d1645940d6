import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class ItemMenu extends GameScene
{
	public byte dataLength;
	
	public static short[] counters = new short[10];
	
	// [i], [i + 1], [i + 2]	=	type, value, count

	public final byte[][] getGrid() {
		return null;
	}

	public final void onPause()
	{
	}

	public final void paintOverlay( Graphics g )
	{
	}

	public final void onExit()
	{
	}

	public final boolean canTransition( GameScene nextScene, int transitionType )
	{
		return true;
	}	

	// items' names here

	public static final String[] itemNames = {
		"Huy chương tái sinh", 		
		"Đôi thẻ kinh nghiệm",
		"Ba lần thẻ kinh nghiệm",
		"Vàng",
		"Blade of Fate",
		"Red Potion",
		"Blue Potion",
		"Sách điện"
	};
	
	// true: addStat leaves this item's counter unchanged

	public static final boolean[] lockedFlags = {
		true,		// Huy chương tái sinh
		true,		// Đôi thẻ kinh nghiệm
		true,		// Ba lần thẻ kinh nghiệm
		true,		// Vàng
		false,		// Blade of Fate
		false,		// Red Potion
		false,		// Blue Potion
		true,		// Sách điện
	};
	
	// bao gồm cả tên với giá trị của vật phẩm.

	public static Vector items;

	/**
	 * Reads current.data: data[1] is an entity name index or -1, then triples (item type, value,
	 * count) from index 2 up to current.dataLength exclusive. A type of -100 skips its triple.
	 * Each row is [name, value, count, type]; column 3 is parsed back into the type when an item
	 * is confirmed.
	 */
	public static final void buildItemList()
	{
		items = new Vector();
		selectedName = null;
		
		if ( current.data[ 1 ] != -1 ) {
			
			selectedName = GameScreen.entityNames[ current.data[ 1 ] ];
			
		}
		
		for ( int i = 2; i < current.dataLength; i += 3 ) {
		
			if ( current.data[ i ] != -100 ) {
			
				Vector vt = new Vector();
				
				/*
				tên vật phẩm
				số lần có
				tổng dung lượng
				loại vật phẩm
				*/
				
				vt.addElement( itemNames[ current.data[ i ] ] );
				
				vt.addElement( Integer.toString( current.data[ i + 1 ] ) );
				
				vt.addElement( Integer.toString( current.data[ i + 2 ] ) );
				
				vt.addElement( Integer.toString( current.data[ i ] ) );
				
				items.addElement( vt );
	
			}
				
		}
		
		// Even with no rows, stage 0 waits first when a name was found, and stage 1 shows the list
		// at once.
		timer = 0;
		if ( selectedName != null ) {
			
			stage = 0;
			
		}
		else {
			
			stage = 1;
			
		}		
		
	}
	
	public ItemMenu(  )
	{

	}
	
	// add thêm vật phẩm ở đây!

	public static final void addStat( int type, int value )
	{
		 // type indexes both arrays, so it must be 0..7 (lockedFlags has 8 entries). The short sum
		 // wraps on overflow.
		 if ( !lockedFlags[ type ] ) { counters[ type ] += value; }
		
	}

	public static String selectedName;

	public static ItemMenu current;

	public static final void render( Graphics g ) {
		
		switch( stage ) {
			
			case 0:	// chờ xem các thứ có khớp không
			
				tickTimer();
				
				// tickTimer may have moved stage to 1; only keep waiting while it is still 0.
				if ( stage == 0 ) {
						
					return;
							
				}
			
			break;
									
			case 1:	// hiện thông tin vũ khí
			
				MenuScreen.updateMenu();
				
				if ( stage == 1 ) {
							
					MenuScreen.drawMenu( g );
								
				}
										
			break;
							
		}

	}

	private static byte stage = -1;

	/*Timer để chờ check*/

	private static int timer;

	/**
	 * After 40 calls this pushes screen 103 once, because stage leaves 0 and render stops calling
	 * it.
	 */
	private static final void tickTimer()
	{
		timer++;
		
		if ( timer >= 40 ) {
		
			stage = 1;
			
			// hiện menu vũ khí
			
			MenuScreen.pushScreen( 103 );
			
		}
		
	}

}
