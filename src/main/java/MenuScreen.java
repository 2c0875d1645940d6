/*
 * Runs a stack of menu screens keyed by integer ids, and loads their images, tiles, sprite frames
 * and frame rectangles from screens.txt. loadResources must run before any screen draws, because
 * tiles, spriteGrid and frameCache are only filled there. pushScreen adds or returns to a screen
 * and runs its entry setup. updateMenu sends input only to the top screen, while drawMenu paints
 * every stacked layer from bottom to top. Screen 103 lists the rows built by ItemMenu, and
 * confirming a row passes that item's type and value to ItemMenu.addStat.
 */
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MenuScreen
{
	/**
	 * One row per tile line, in file order, so a tile's index is its position among tile lines.
	 * Entries 0 to 4 are image index, source x, y, width and height, and the optional entry 5 is
	 * the transform.
	 */
	public static short[][] tiles;
	/**
	 * Only [0][0] is filled, so the id and state that drawSprites unpacks must both be 0. Each
	 * frame is a list of (tile index, dx, dy) triples.
	 */
	public static short[][][][] spriteGrid;

	/**
	 * Maps a screen id, written as a decimal string, to its list of five-int rectangles, where
	 * indices 1 to 4 are x, y, width and height.
	 */
	private static Hashtable frameCache;
	/**
	 * The whole 128x160 area, so sprites drawn with it are centered on (64, 80).
	 */
	private static final int[] defaultRect = {0, 0, 0, 128, 160};
	
	/**
	 * Indexed by the number on each image line. Its length also sizes idStack, so at most 15
	 * distinct screens can be stacked.
	 */
	public static Image[] images = new Image[15];

	/**
	 * The screen on top of the stack, or -1 when the stack is empty; only this screen gets input.
	 */
	static int currentId = -1;

	private static int[] idStack = new int[ images.length ];

	static
	{
		for( int i = idStack.length - 1; i >= 0; i-- )
			idStack[ i ] = -1;
	}

	/**
	 * -1 means the stack is empty.
	 */
	private static int stackTop = -1;
	private static final String[] optionNames = { "xx", "yy" };
	/**
	 * Three-byte selector read by pollCursor: [0] is the chosen index, [1] is the option count,
	 * and [2] picks which key pair moves the selection.
	 */
	private static byte[] optionState = new byte[ 3 ];

	private static final String[] menuLabels = { "New Games", "Tiếp tục", "Trợ giúp", "Giới", "Thoa\u0301t" };
	private static byte[] menuState = new byte[ 3 ];

	/**
	 * menuState starts at option 0 of 5 and moves with keys 4 and 8.
	 */
	static
	{
		String[][] columnHeaders = { { "Tên", "Giá", "Số lượng" }, { "Tên", "Thành thạo", "Tiêu thụ MP" } };
		setCursor( optionState, optionNames.length, 0 );
		setCursor( menuState, menuLabels.length, 0 );
	}
	
	/**
	 * While true, the title screen only waits for an answer to the exit question.
	 */
	private static boolean confirmExit;
	
	/**
	 * Text area at x 20, y 20, 88 wide and 120 tall; the text code reads only indices 1 to 4.
	 */
	public static int[] textRect = { -1, 20, 20, 88, 120 };
	/**
	 * Shared by the help and credits screens and reset to textRect[4] on entry, so text starts 120
	 * px lower and scrolls up into view.
	 */
	private static int scrollY;
	/**
	 * Copy of ItemMenu.items taken when screen 103 is entered. Columns are name, value, count and
	 * type, all as strings.
	 */
	private static String[][] itemRows;

	/**
	 * Fills a seven-byte grid pager: column, row, row count rounded up, columns per row, cells in
	 * the last row, then padding and box. For example, 10 items in 4 columns gives 3 rows with 2
	 * cells in the last, 8 items gives 2 rows with 4, and 0 items gives 0 rows with 0.
	 */
	private static void initPager( byte[] p, int numItems, int numCols, byte padding, byte box )
	{
		p[0] = 0;
		p[1] = 0;
		p[2] = (byte)( numItems / numCols );

		if( numItems % numCols != 0 )
			p[2]++;

		p[3] = (byte)numCols;
		p[4] = (byte)( numItems % numCols );

		// A full last row would otherwise record 0 cells.
		if( numItems != 0 && numItems % numCols == 0 )
			p[4] = p[3];

		p[5] = padding;
		p[6] = box;
	}

	/**
	 * Steps through cells in reading order with wraparound on keys 2 and 1 and returns 0. It
	 * returns -1 or -2 for key codes 20480 or 8192, but only when neither movement key is pressed.
	 */
	private static int moveCursor( byte[] p )
	{
		if( KeyInput.isPressed( 2 ) )
		{
			// With no rows there is nothing to move through.
			if( p[2] <= 0 )
				return 0;

			p[0]++;
			// Passing the end of a row moves to column 0 of the next row, and passing the last row
			// wraps to row 0. With 10 items in 4 columns, row 2 column 1 goes to row 0 column 0.
			if( p[0] > cellsPerRow( p ) - 1 )
			{
				p[0] = 0;
				p[1]++;
				if( p[1] > p[2] - 1 )
					p[1] = 0;
			}
		}
		else if( KeyInput.isPressed( 1 ) )
		{
			if( p[2] <= 0 )
				return 0;

			p[0]--;
			if( p[0] < 0 )
			{
				p[1]--;
				// Backing off the first cell wraps to the last cell of the last row; otherwise the
				// cursor goes to the end of the previous full row. With 10 items, the first cell
				// goes to row 2 column 1.
				if( p[1] < 0 )
				{
					p[1] = (byte) (p[2] - 1);
					p[0] = (byte) (p[4] - 1);
				}
				else
					p[0] = (byte) (p[3] - 1);
			}
		}
		else if( KeyInput.isPressed( 20480 ) )
		{
			return -1;
		}
		else if( KeyInput.isPressed( 8192 ) )
		{
			return -2;
		}

		return 0;
	}

	/**
	 * Only the last row may hold fewer cells than the column count.
	 */
	private static byte cellsPerRow( byte[] p )
	{
		if( p[1] == p[2] - 1 )
			return p[4];
		else
			return p[3];
	}

	/**
	 * Gives the flat item index, for example 2 * 4 + 1 = 9 for row 2 column 1 with 4 columns.
	 */
	private static byte cursorIndex( byte[] p )
	{
		return (byte)( p[1] * p[3] + p[0] );
	}

	private static void setCursor( byte[] p, int x, int y )
	{
		p[0] = 0;
		p[1] = (byte)x;
		p[2] = (byte)y;
	}	

	/**
	 * Both move checks run every frame and wrap around. With 5 options, stepping back from 0 gives
	 * 4. The -1 or -2 result is reported whether or not the selection moved.
	 */
	private static int pollCursor( byte[] p )
	{
		int key = 0;

		if( ( p[2] == 0 && KeyInput.isPressed( 4 ) ) || ( p[2] == 1 && KeyInput.isPressed( 1 ) ) )
		{
			p[0]--;
			p[0] = ( p[0] < 0 ) ? (byte)( p[1] - 1 ) : p[0];
		}

		if( ( p[2] == 0 && KeyInput.isPressed( 8 ) ) || ( p[2] == 1 && KeyInput.isPressed( 2 ) ) )
		{
			p[0]++;
			p[0] = ( p[0] > p[1] - 1 ) ? (byte)0 : p[0];
		}

		if( KeyInput.isPressed( 20480 ) )
		{
			key = -1;
		}
		else if( KeyInput.isPressed( 8192 ) )
		{
			key = -2;
		}

		return key;
	}

	private static int[][] getFrameData( int id )
	{
		// Hashtable.get gives null for an id that had no frames line.
		return (int[][]) frameCache.get( String.valueOf( id ) );
	}

	private static void drawSprites( Graphics g, int packedData, int[] drawRect )
	{
		// Packed layout: id in bits 16 to 23, state in bits 8 to 15, frame in bits 0 to 7. For
		// example, 103 unpacks to id 0, state 0, frame 103.
		int id = packedData >> 16 & 0xff;
		int state = packedData >> 8 & 0xff;
		int frameID = packedData & 0xff;
		int rectX, rectY, dx, dy;
		rectX = drawRect[1] + ( drawRect[3] >> 1 );
		rectY = drawRect[2] + ( drawRect[4] >> 1 );

		dx = 0;
		dy = 0;

		short[] subImgIDs = spriteGrid[id][state][frameID];
		short[] subImg;
		short subImgID;

		short transform;

		int i = 0, j = subImgIDs.length;

		while( i < j )
		{
			subImgID = subImgIDs[i++];
			subImg = tiles[subImgID];

			transform = 0;

			// Skipping the two offsets as well keeps i on triple boundaries.
			if( subImg[0] < 0 )
			{
				i += 2;
				continue;
			}

			if( subImg.length > 5 )
				transform = subImg[5];

			dx = subImgIDs[i++];

			dy = subImgIDs[i++];

			if( images[subImg[0]] == null )
			{
				System.out.println( "UI image=null! subImgID=" + subImgID );
				System.out.println( "\tid=" + id + "  state=" + state + "  frameID=" + frameID );
			}

			// Each tile is centered on the rect center plus its offset.
			GameScreen.drawRegion( g, images[subImg[0]], subImg[1], subImg[2], subImg[3], subImg[4],	rectX + dx - ( subImg[3] >> 1 ), rectY + dy - ( subImg[4] >> 1 ), Graphics.TOP | Graphics.LEFT, transform );
		}
	}

	private static void drawSpritesDefault( Graphics g, int packedData )
	{
		drawSprites( g, packedData, defaultRect );
	}

	/**
	 * Returns the point to pass with the same Graphics anchor inside rect r; any other unlisted
	 * anchor gives (0,0).
	 */
	private static int[] computeAnchor( int[] r, int anchor )
	{
		// With r = {-1, 20, 20, 88, 14} and TOP | HCENTER, the result is (64, 20).
		int[] rs = new int[2];

		switch( anchor )
		{
			case Graphics.VCENTER | Graphics.LEFT:
				rs[0] = r[1];
				rs[1] = r[2] + ( r[4] >> 1 );
			break;
			case Graphics.VCENTER | Graphics.HCENTER:
				rs[0] = r[1] + ( r[3] >> 1 );
				rs[1] = r[2] + ( r[4] >> 1 );
			break;
			case Graphics.VCENTER | Graphics.RIGHT:
				rs[0] = r[1] + r[3];
				rs[1] = r[2] + ( r[4] >> 1 );
			break;
			case Graphics.TOP | Graphics.LEFT:
				rs[0] = r[1];
				rs[1] = r[2];
			break;
			case Graphics.TOP | Graphics.HCENTER:
				rs[0] = r[1] + ( r[3] >> 1 );
				rs[1] = r[2];
			break;
			case Graphics.TOP | Graphics.RIGHT:
				rs[0] = r[1] + r[3];
				rs[1] = r[2];
			break;
			case Graphics.BOTTOM | Graphics.LEFT:
				rs[0] = r[1];
				rs[1] = r[2] + r[4];
			break;
			case Graphics.BOTTOM | Graphics.HCENTER:
				rs[0] = r[1] + ( r[3] >> 1 );
				rs[1] = r[2] + r[4];
			break;
			case Graphics.BOTTOM | Graphics.RIGHT:
				rs[0] = r[1] + r[3];
				rs[1] = r[2] + r[4];
			break;
			case Graphics.BASELINE | Graphics.HCENTER:
				rs[0] = r[1] + ( r[3] >> 1 );
				rs[1] = r[2] + ( r[4] >> 1 ) + UiMetrics.baselineOffset;
			break;
		}

		return rs;
	}

	// wraps at '&' or '\n' or when a line gets wider than rect[3]; returns the y below the last line
	public static final int drawWrappedText( Graphics g, String content, int y, int[] rect, int align )
	{
		String sLine = null;
		int stringW = 0;

		int viewX = rect[1], viewY = rect[2], viewW = rect[3];
		int lastY = 0;

		int lineStart = 0;

		for( int i = 0; i < content.length(); i++ )
		{
			stringW += g.getFont().charWidth( content.charAt( i ) );		

			// The separator itself is never drawn.
			if( content.charAt( i ) == '&' || content.charAt( i ) == '\n' )
			{
				sLine = content.substring( lineStart, i );
				lineStart = i + 1;
				stringW = 0;
			}		
			else if( stringW > viewW )
			{				
				// Steps back so this line ends before the character that overflowed. The next line
				// starts with that character, and the loop adds its width again.
				i--;
		
				sLine = content.substring( lineStart, i + 1 );
				stringW = 0;
				lineStart = i + 1;
			}
			else if( i == content.length() - 1 )
			{				
				sLine = content.substring( lineStart, i + 1 );				
				stringW = 0;
			}

			if( sLine == null )
				continue;

			// Clips each line to the text rect, so scrolled lines outside it are cut off; the full
			// 128x160 clip is restored after each line.
			g.setClip( rect[1], rect[2], rect[3], rect[4] );

			// Each line gets a box of lineHeight + 2 starting at the running viewY. y is added
			// afterwards, so scrollY shifts every line by the same amount.
			int[] r = computeAnchor( new int[]{ -1, viewX, viewY, rect[3], UiMetrics.lineHeight + 2 }, align );
			g.drawString( sLine, r[0], r[1] + y, align );
			
			// lastY follows viewY, so the result is rect[2] plus the height of all lines drawn,
			// without y, or 0 for empty content.
			lastY = viewY += UiMetrics.lineHeight + 2;
			sLine = null;

			g.setClip( 0, 0, 128, 160 );
		}
		
		return lastY;
	}

	public static final void updateMenu()
	{
		onScreenUpdate( currentId );
	}

	public static final void drawMenu( Graphics g )
	{
		// Paints from bottom to top, so the top screen draws last, over the others.
		for( int i = 0; i <= stackTop; i++ )
		{
			drawScreenLayer( g, idStack[i] );
		}
	}

	/**
	 * If id is already on the stack, the screens above it are dropped and it becomes the top;
	 * otherwise it is pushed. For example, pushing 0 onto [0, 1] leaves [0]. Either way
	 * onEnterScreen resets that screen.
	 */
	public static final void pushScreen( int id )
	{
		boolean found = false;

		int i = 0;
		while( i <= stackTop )
		{
			if( idStack[i] == id )
			{
				found = true;
				stackTop = i;
				currentId = idStack[stackTop];
				break;
			}
			else
// loai bo man hinh trung lap
				i++;
		}

		if( !found )
		{
			currentId = id;
			idStack[++stackTop] = currentId;
		}

		onEnterScreen( currentId );
	}

	/**
	 * Popping an empty stack leaves stackTop at -1 and currentId at -1.
	 */
	private static void popScreen()
	{
		if( --stackTop >= 0 )
		{
			currentId = idStack[stackTop];
		}
		else
		{
			currentId = -1;
			if( stackTop < -1 )
				stackTop = -1;
		}
	}

	private static final void handleMainInput()
	{
		if( confirmExit )
		{
			// In the exit question, -1 pops the menu and exits the game, and -2 only closes the
			// question.
			if( KeyInput.isPressed( 20480 ) )
			{
				popScreen();
				GameScreen.exitGame();
			}
			else if( KeyInput.isPressed( 8192 ) )
			{
				confirmExit = false;
			}

			return;
		}
		switch( pollCursor( menuState ) )
		{
			case -1:
				switch( menuState[0] ) //confirm option
				{
					// Case 0 falls through, so options 0 and 1 both just close the menu; options 2
					// and 3 replace it with screen 1 or 3.
					case 0:

					case 1:
						popScreen();
					break;
					case 2:
						
						// Tro Giup
						
						popScreen();
						pushScreen( 1 );
					break;
					case 3:
						// Gioi Thieu
						popScreen();
						pushScreen( 3 );
					break;
					case 4:
						confirmExit = true;
					break;
				}
			break;
		}
	}

	private static final void drawTitleMenu( Graphics g )
	{
		// Shows only the selected label, centered near the bottom over image 9.
		g.drawImage( images[9], 64, 80, Graphics.VCENTER | Graphics.HCENTER );

		g.setColor( 0xffffff );
		g.drawString( menuLabels[menuState[0]], 64, 147, Graphics.BOTTOM | Graphics.HCENTER );	

		if( confirmExit )
		{
			g.setColor( 0xffffff );
			g.drawString( "Thoát khỏi trò chơi?", 64, 80, Graphics.BASELINE | Graphics.HCENTER );
		}
	}

	private static final void resetScroll()
	{
		scrollY = textRect[4];
	}

	/**
	 * Pops this screen and pushes the title; pushScreen reuses the title if it is still on the
	 * stack.
	 */
	private static final void handleBackInput()
	{
		if( KeyInput.isPressed( 8192 ) )
		{
			popScreen();
			pushScreen( 0 );
		}
	}

	private static final void drawHelpText( Graphics g )
	{
		g.setColor( 0xffffff );
		String text = "    "
		+ "Menu chính hoạt động và phím mũi tên: Di chuyển mềm Tùy chọn trái phím: OK và chính quyền mềm: Quay lại và hoạt động chống menu và phím mũi tên: Di chuyển mềm Tùy chọn trái phím: OK và các phím mềm bên phải: "
		+ " Quay lại phím 0 để xem máu quái vật và tên # để mở phím tắt để đóng bảng và một bản đồ hoạt động nhỏ và 2,4,6,8 Tầm quan trọng và các phím mũi tên: 5 phím và di chuyển các nút giữa: tấn công và đối thoại 1,3,7,9, "
		+ "* Nhanh chóng phát hành các kỹ năng quan trọng và tăng lực và các phím mềm trái: Game ";

		// Scrolls up 3 px per frame. Once the text has moved past its own bottom, it restarts from
		// textRect[4].
		scrollY -= 3;
		int y = drawWrappedText( g, text, scrollY, textRect, Graphics.TOP | Graphics.LEFT );
		if( -scrollY > y )
			scrollY = textRect[4];
	}

	private static final void resetScrollCredits()
	{
		scrollY = textRect[4];
	}

	private static final void handleCancelInput()
	{
		if( KeyInput.isPressed( 8192 ) )
		{
			popScreen();
			pushScreen( 0 );
		}
	}

	private static final void drawCredits( Graphics g )
	{
		g.setColor( 0xffffff );
		
		String text = "Sa\u0309n xu\u00e2\u0301t: Example Studio.\nSa\u0309n xu\u00e2\u0301t nga\u0300y 27 tha\u0301ng 2 n\u0103m 2011.\nY!M: contact@mail.example\nPhone: 0100000000\nWap: wap.example";
		
		scrollY -= 3;
		// Uses BASELINE | HCENTER, so each line is centered in the 88-wide rect and shifted by
		// UiMetrics.baselineOffset.
		int y = drawWrappedText( g, text, scrollY, textRect, Graphics.BASELINE | Graphics.HCENTER );
		if( -scrollY > y )
			scrollY = textRect[4];
	}

	/**
	 * Fills and frames the second rectangle of the screen's frame list, then draws the sprite
	 * frame whose number equals id. The screen needs a frames line with at least two rectangles.
	 */
	public static final void drawScreen( Graphics g, int id )
	{
		int[] r = getScreenFrames( id )[1];

		g.setColor( 0x1d4d5b );
		g.fillRect( r[1], r[2], r[3], r[4] );
		PanelRenderer.drawFrame( g, r, 0x000922, 0x184262, true );
		drawSpritesDefault( g, id );
	}

	public static final int[][] getScreenFrames( int id )
	{
		return getFrameData( id );
	}

	/**
	 * Reads /bin/screens.txt, laid out in the README: the images by index, the tiles in order, each
	 * screen's frames and each sprite frame's triples.
	 */
	public static final void loadResources() throws IOException
	{
		Vector lines = GameScreen.readLines( "screens.txt" );
		Vector tileRows = new Vector();

		frameCache = new Hashtable();
		// Sprite frame numbers index these 256 slots, so they must be 0 to 255.
		spriteGrid = new short[1][1][256][];

		for( int i = 0; i < lines.size(); i++ )
		{
			String line = (String) lines.elementAt( i );
			String rest = line.substring( line.indexOf( ' ' ) + 1 );

			if( line.startsWith( "image " ) )
			{
				int space = rest.indexOf( ' ' );
				// An image line holds an index into images and a file name under /bin/.
				images[ Integer.parseInt( rest.substring( 0, space ) ) ] = Image.createImage( "/bin/" + rest.substring( space + 1 ) );
				continue;
			}

			// values drops the leading number, which is the key for sprite and frames lines; tile
			// lines keep every number.
			short[] n = GameScreen.parseShorts( rest );
			short[] values = new short[ n.length - 1 ];
			System.arraycopy( n, 1, values, 0, values.length );

			if( line.startsWith( "tile " ) )
				tileRows.addElement( n );
			else if( line.startsWith( "sprite " ) )
				spriteGrid[0][0][ n[0] ] = values;
			else if( line.startsWith( "frames " ) )
			{
				// The value count must be a multiple of five; for example, 10 values make two
				// rectangles.
				int[][] rects = new int[ values.length / 5 ][ 5 ];
				for( int j = 0; j < values.length; j++ )
					rects[ j / 5 ][ j % 5 ] = values[ j ];
				frameCache.put( String.valueOf( n[0] ), rects );
			}
		}

		// Built after all lines are read, so tile indices follow file order.
		tiles = new short[ tileRows.size() ][];
		tileRows.copyInto( tiles );
	}

	private static void onEnterScreen( int id )
	{
		switch( id )
		{
			case 0:
			return;
			case 1:
				resetScroll();
			break;
			case 3:
				resetScrollCredits();
			break;
			case 103:
				// Each inner Vector holds exactly four strings, matching the four columns.
				itemRows = new String[ ItemMenu.items.size() ][ 4 ];
				for( int i = 0; i < itemRows.length; i++ )
					( (Vector) ItemMenu.items.elementAt( i ) ).copyInto( itemRows[i] );
				// The list shows one item per line, and cursorIndex still rises by one per step,
				// so the highlight moves down one row at a time.
				initPager( cursor, itemRows.length, 4, (byte) -1, (byte) 3 );
			break;
		}
	}

	private static void onScreenUpdate( int id )
	{
		switch( id )
		{
			case 0:
				handleMainInput();
			break;
			case 1:
				handleBackInput();
			break;
			case 3:
				handleCancelInput();
			break;
			case 103:
			
				handleItemSelect();
		
			break;
		}
	}

	private static void drawScreenLayer( Graphics g, int id )
	{
		switch( id )
		{
			case 0:
				drawTitleMenu( g );
			break;
			case 1:
				drawHelpText( g );
			break;
			case 3:
				drawCredits( g );
			break;
			case 103:
			
				drawScreen( g, 103 );
				drawItemList( g );
			
			break;
		}
	}

	private static byte[] cursor = new byte[ 7 ];

	static
	{
		// Starts as an empty pager, so movement keys do nothing before screen 103 is entered.
		initPager( cursor, 0, 4, (byte) -1, (byte) 3 );
	}

	/**
	 * -1 applies the highlighted item and closes the list. -2 closes it and calls
	 * GameScreen.setState(4).
	 */
	private static final void handleItemSelect()
	{
		switch( moveCursor( cursor ) )
		{						
			case -1:
				
				// gọi ra cái ô add dung lượng
		
				if ( itemRows.length > 0 ) {
					
					byte i = cursorIndex( cursor );
				
					// For example, a row with type 5 and value 3 adds 3 to ItemMenu.counters[5];
					// addStat ignores types whose lockedFlags entry is true.
					ItemMenu.addStat( Integer.parseInt( itemRows[ i ][ 3 ] ), Integer.parseInt( itemRows[ i ][ 1 ] ) );
				
				}
				
				popScreen();
				
			return;
				
			case -2:
							
				popScreen();		
				GameScreen.setState( 4 );
		
			break;
		}
	}


	/**
	 * Draws one row per line at i * lineHeight, with the name at the left edge, the value centered
	 * at 64 and the count right-aligned at 128; the highlighted row is red.
	 */
	private static final void drawItemList( Graphics g )
	{
		
		for ( int i = 0; i < itemRows.length; i++ ) {
			
			if ( i == cursorIndex( cursor ) ) {
				
				g.setColor( 0xff0000 );
				
			}
			else {
				
				g.setColor( 0xffffff );
				
			}
			
			g.drawString( itemRows[ i ][ 0 ], 0, i * UiMetrics.lineHeight, Graphics.TOP | Graphics.LEFT );
			g.drawString( itemRows[ i ][ 2 ], 128, i * UiMetrics.lineHeight, Graphics.TOP | Graphics.RIGHT );
			g.drawString( itemRows[ i ][ 1 ], 64, i * UiMetrics.lineHeight, Graphics.TOP | Graphics.HCENTER );

		}
		
		// is empty	
		
		if ( itemRows.length == 0 ) {
			
			g.setColor( 0xffffff );
			
			g.drawString( "Không sử dụng thuốc!", 0, 0, Graphics.TOP | Graphics.LEFT );
			
		}

	}
	

}
