package com.evnomex.activity;

import android.widget.EditText;
import android.widget.SeekBar;

import com.evnomex.R;
import com.evnomex.data.table.DualNameRecord;

/** 捐献界面上六个滑杆控件的拖动事件处理 */
public class DonateSeekListener implements SeekBar.OnSeekBarChangeListener {
	final UnionResourceDonateActivity activity;

	public DonateSeekListener(UnionResourceDonateActivity a)
	{
		activity = a;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// A drag starts with pending false, so each step writes the rounded amount into its edit
		// box.
		activity.pending = false;

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
									boolean fromUser) {

		// Bars 1 to 6 read records 2, 3, 5, 4, 1 and 6 for wood, stone, iron, food, copper and
		// gold.
		if (seekBar.getId () == R.id.donate_1_bar) {
			EditText edt = (EditText)activity.findViewById(R.id.donate_0_edit);

			DualNameRecord record = activity.generateInfo.get(2);
			// Without a record the change is ignored and that resource keeps its previous amount.
			if (record != null) {
				// keep the exact value at the maximum, otherwise round down to a multiple of minValue
				if(progress == (int)activity.donateAmounts.wood) {
					activity.resourceStock.wood = progress;
				}
				else {
					// Integer division rounds down, for example minValue 100 and progress 250 give
					// 2 * 100 = 200.
					int v_int = (progress / record.minValue);
					activity.resourceStock.wood = v_int * record.minValue;
				}

				if (!activity.pending) {
					edt.setText(Integer.toString((int)activity.resourceStock.wood));
				}
			}
		} else if (seekBar.getId () == R.id.donate_2_bar) {
			EditText edt = (EditText)activity.findViewById(R.id.donate_2_edit);
			DualNameRecord record = activity.generateInfo.get(3);
			if (record != null) {
				// keep the exact value at the maximum, otherwise round down to a multiple of minValue
				if (progress == (int)activity.donateAmounts.stone)
					activity.resourceStock.stone = progress;
				else {
					int v_int = (int)(progress / record.minValue);
					activity.resourceStock.stone = v_int * record.minValue;
				}

				if (!activity.pending) {
					edt.setText(Integer.toString((int)activity.resourceStock.stone));
				}
			}
		} else if (seekBar.getId () == R.id.donate_3_bar) {
			EditText edt = (EditText)activity.findViewById(R.id.donate_3_edit);
			DualNameRecord record = activity.generateInfo.get(5);
			if (record != null) {
				// keep the exact value at the maximum, otherwise round down to a multiple of minValue
				if (progress == (int)activity.donateAmounts.iron)
					activity.resourceStock.iron = progress;
				else {
					int v_int = (int)(progress / record.minValue);
					activity.resourceStock.iron = v_int * record.minValue;
				}

				if (!activity.pending) {
					edt.setText(Integer.toString((int)activity.resourceStock.iron));
				}
			}
		} else if (seekBar.getId () == R.id.donate_4_bar) {
			EditText edt = (EditText)activity.findViewById(R.id.donate_4_edit);
			DualNameRecord record = activity.generateInfo.get(4);

			if (record != null) {
				// keep the exact value at the maximum, otherwise round down to a multiple of minValue
				if (progress == (int)activity.donateAmounts.food)
					activity.resourceStock.food = progress;
				else {
					int v_int = (int)(progress / record.minValue);
					activity.resourceStock.food = v_int * record.minValue;
				}

				if (!activity.pending) {
					edt.setText(Integer.toString((int)activity.resourceStock.food));
				}
			}
		} else if (seekBar.getId () == R.id.donate_5_bar) {
			EditText edt = (EditText)activity.findViewById(R.id.donate_5_edit);
			DualNameRecord record = activity.generateInfo.get(1);
			if (record != null) {
				// keep the exact value at the maximum, otherwise round down to a multiple of minValue
				if (progress == activity.maxDonateRes)
					activity.resourceStock.copper= progress;
				else {
					int v_int = (int)(progress / record.minValue);
					activity.resourceStock.copper = v_int * record.minValue;
				}

				if (!activity.pending) {
					edt.setText(Integer.toString((int)activity.resourceStock.copper));
				}
			}
		} else if (seekBar.getId () == R.id.donate_6_bar) {
			EditText edt = (EditText)activity.findViewById(R.id.donate_6_edit);
			DualNameRecord record = activity.generateInfo.get(6);
			if (record != null) {
				// keep the exact value at the maximum, otherwise round down to a multiple of minValue
				if (progress == activity.maxDonateGold)
					activity.resourceStock.gold= progress;
				else {
					int v_int = (int)(progress / record.minValue);
					activity.resourceStock.gold = v_int * record.minValue;
				}

				if (!activity.pending) {
					edt.setText(Integer.toString((int)activity.resourceStock.gold));
				}
			}
		}
		// Cleared after every change, so a flag set by an edit box covers only its own setProgress
		// call.
		activity.pending = false;
		// The total is recomputed on every change, including those ignored for lack of a record.
		activity.recalcTotal();
	}
}
