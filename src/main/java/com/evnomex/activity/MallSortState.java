/*
 * Sort settings held for one ShoppingMallActivity; they start at sortIndex 0 with ascending false.
 */
package com.evnomex.activity;

// 商城的排序状态
class MallSortState {
	final ShoppingMallActivity owner;
	int sortIndex; 
	boolean ascending;// 标志排序方向是正还是反向
	MallSortState(ShoppingMallActivity activity){
		owner = activity;
		sortIndex = 0;
		ascending = false;
	}
}
