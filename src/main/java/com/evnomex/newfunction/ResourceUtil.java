/*
 * Maps item levels 1 to 6 to icon drawables, badge drawables and ARGB colours, spells small
 * numbers in Chinese numerals, and finds drawables by file name via reflection. Levels outside 1
 * to 6 fall back to a fixed resource id or to white.
 */
package com.evnomex.newfunction;

import com.evnomex.R;

public class ResourceUtil {
	
	/**
	 * 根据等级获得不同颜色的图片资源
	 */
	public static int levelIconRes( int level ){
		// Any level other than 1 to 6 returns this fallback id.
		int rid = 2131099648;
		switch( level ){
			case 1:
				rid = R.drawable.eq_level_icon_1b;							
				break;					
			case 2:
				rid = R.drawable.eq_level_icon_2b;							
				break;	
			case 3:
				rid = R.drawable.eq_level_icon_3b;						
				break;
			case 4:
				rid = R.drawable.eq_level_icon_4b;							
				break;
			case 5:
				rid = R.drawable.eq_level_icon_5b;							
				break;
			case 6:
				rid = R.drawable.eq_level_icon_6b;							
				break;					
		}
		return rid;
	}
	
	/**
	 * 根据等级获得品质图片资源
	 */
	public static int levelBadgeRes( int level ){
		
		int rid = 2131099648;
		switch( level ){
			case 1:
				rid = R.drawable.nv4_q_quality_13;					
				break;					
			case 2:
				rid = R.drawable.nv4_q_quality_14 ;							
				break;	
			case 3:
				rid = R.drawable.nv4_q_quality_15;						
				break;
			case 4:
				rid = R.drawable.nv4_q_quality_16;							
				break;
			case 5:
				rid = R.drawable.nv4_q_quality_17;							
				break;
			case 6:
				rid = R.drawable.nv4_q_quality_18;							
				break;					
		}
		return rid;
	}
	
	/**
	 * Colours are ARGB with full alpha; level 1 and any level outside 2 to 6 stay white.
	 */
	public static int levelColor(int level ) {
		final int classA = 0xFF01FF01;
		final int classB = 0xFF00F0FF;
		final int classC = 0xFFFF00FC;
		final int classD = 0xFFFFA800;
		final int classE = 0xFFFF4F00;
		final int classG = 0xFFFFFFFF;
		int color = classG;
		switch( level ){
			case 1:
				break;					
			case 2:
				color = classA;							
				break;	
			case 3:
				color = classB;						
				break;
			case 4:
				color = classC;							
				break;
			case 5:
				color = classD;							
				break;
			case 6:
				color = classE;							
				break;					
		}
		return color;
	}
	
	
	/**
	 * Returns an empty string outside 1 to 99. Examples: 7 gives 七, 15 gives 十五 with the leading
	 * one left out, 20 gives 二十, 25 gives 二十五.
	 */
	public static String toChineseNumeral(int number ){
		String returnstring = "";
		if(number>0&&number<100) {
			String[]numbers={"十","一","二","三","四","五","六","七","八","九","十"};
			if(number>=1&&number<=10) {
			  returnstring=numbers[number];
			}else if(number>10&&number<20){
				returnstring += numbers[10];
				int singlenumber=number%10;
				returnstring+=numbers[singlenumber];
			}else {
				int tennumber=number/10;
				int singlenumber=number%10;
				returnstring+=numbers[tennumber];
				returnstring+=numbers[10];
				if(singlenumber!=0) {
					returnstring+=numbers[singlenumber];
				}
			}
		}
		return returnstring;
	}
	
	
	/**
	 * Drops everything from the first dot, so icon.png looks up the field icon; a missing field
	 * throws NoSuchFieldException.
	 */
	public static int resourceIdByName( String name ) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
		String[] names = name.split("\\."); //去掉了扩展名
		Class clazz = Class.forName("com.pelvavik.R$drawable");
		return clazz.getField(names[0]).getInt(null);
	}


	/**
	 * The level icon for a level kept as text (an item's avatar); text that is no number gets the
	 * fallback icon.
	 */
	public static int levelIconRes( String level ){
		// Null or non-numeric text, such as abc, parses to 0 and so gets the fallback icon.
		int value = 0;
		try {
			value = Integer.parseInt(level.trim());
		} catch (Exception e) {
			value = 0;
		}
		return levelIconRes(value);
	}
}
