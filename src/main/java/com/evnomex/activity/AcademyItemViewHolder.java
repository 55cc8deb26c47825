/*
 * Plain holder of one academy row's values and views, bound to its AcademyActivity. The
 * constructor sets every number to zero and both strings to null, and the three TextView fields
 * stay null until something assigns them.
 */
package com.evnomex.activity;

import android.widget.TextView;

public class AcademyItemViewHolder {
	final AcademyActivity activity;
	
	public AcademyItemViewHolder(
			AcademyActivity activity
			) {
		this.activity = activity;

		startTime = 0;
		index = 0;
		label = null;
		cost = 0;
		status = 0;
		rank = 0;
		summary = null;
		count = 0;
		position = 0;
		level = 0;
	}

	public int position;
	public int index;
	public String label;
	public long startTime;
	public TextView titleText;
	public int cost;
	public TextView costText;
	public int status;
	public TextView statusText;
	public int rank;
	public String summary;
	public int level;
	public int count;
}
