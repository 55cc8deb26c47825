/*
 * Three notice priorities; a lower value wins when NoticeManager picks the next notice.
 */
package com.evnomex.newfunction;

public enum NoticeLevel {
	P_Level_1(1),
	P_Level_2(2),
	P_Level_3(3);
	
    private final int value;

    private NoticeLevel(int value){
        this.value = value;
    }
    
    public int getValue() {
        return value;
      }

}
