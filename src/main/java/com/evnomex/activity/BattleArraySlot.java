package com.evnomex.activity;

/**
 * 阵位定义。
 */
public class BattleArraySlot {
	/** 对应的界面。 */
	final BattleArraySetActivity activity ;
	/** 位置索引。 */
	public int		slotId ;
	/** 等级。不大于0表示未解锁。 */
	public int		level ;
	/** 是否选中。 */
	public boolean	selected ;
	/**
	 * 构造函数。
	 * @param _activity 所在的界面。
	 */
	public BattleArraySlot (BattleArraySetActivity _activity) {
		activity = _activity ;
		slotId = 0 ;
		// A level of 0 means a new slot stays locked until a real level is set.
		level = 0 ;
		selected = false ;
	}
}
