/*
 * Gives random element numbers and builds the board: createBoard fills a PubLayer with a 6×6 grid
 * of Sprit cells and keeps them in cells, indexed [col][row].
 */
package com.game.xhgg;

import java.util.Random;

/**
 * 游戏管理：元素的产生和棋盘
 */
public class GameManager {
	/** 道具，getIndex()为Sprit.addDaoju中的编号 */
	public enum Daoju {
		normal, heng, su, ice, shi, samecolor, addtime;

		public int getIndex() {
			// normal gives 1 and addtime gives 7; reordering the constants changes every number.
			return ordinal() + 1;
		}
	}

	static final int COLS = 6;
	static final int ROWS = 6;
	//选中计数，每次选中加一
	static int selectCount;

	CandyActivity act;
	//颜色数
	int colorcount = 10;
	Sprit[][] cells;
	private final Random random = new Random();

	public GameManager(CandyActivity act) {
		this.act = act;
	}

	/** 随机产生一个元素 1..colorcount */
	public int produceElement() {
		// nextInt(10) + 1 spans 1..10 and is never 0, which is the empty slot in
		// PubTextureManager.pictures.
		return random.nextInt(colorcount) + 1;
	}

	/** 棋盘：每格一个随机元素 */
	PubLayer createBoard() {
		PubLayer board = new PubLayer(this);
		// A 480-wide window gives a box of 80, so cell (0,0) is centred at (40,40) and the grid
		// spans 480 square.
		float box = board.ws.width / COLS;
		cells = new Sprit[COLS][ROWS];
		for (int col = 0; col < COLS; col++) {
			for (int row = 0; row < ROWS; row++) {
				Sprit cell = new Sprit(0, null, this);
				cell.setBox(box);
				cell.setCol(col);
				cell.setRow(row);
				cell.setContentSize(box, box);
				cell.setPosition(box * (col + 0.5f), box * (row + 0.5f));
				cell.randomBirthPic();
				cell.setTexture(PubTexture2D.make(PubTextureManager.pictures[cell.getPicBaseId()]));
				cell.addDaoju();
				board.addChild(cell);
				cells[col][row] = cell;
			}
		}
		return board;
	}
}
