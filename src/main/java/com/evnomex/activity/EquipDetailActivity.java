/*
 * Shows one equipment item's details from the config tables. onCreate reads the config id,
 * strength level and maker from the intent, then refreshDetails looks up the item and its quality
 * effect and fills the views, adding a strength bonus to each nonzero stat.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.IntPairRecord;
import com.evnomex.data.table.ItemInfo;
import com.evnomex.model.AppConfig;
import com.evnomex.newfunction.ResourceUtil;

public class EquipDetailActivity extends GameBaseActivity {

	/**
	 * Defaults to 0 when the intent has no "configid" extra.
	 */
	private int configId = 0;
	private int strengthLevel = 0;
	/**
	 * Kept non-null so the maker label never shows "null".
	 */
	private String maker = "";

	/**
	 * When no item matches configId, no view is filled.
	 */
	protected void refreshDetails() {
		ItemInfo item = ConfigTables.getInstance()
				.getItemsAttribute(false).getItem(configId);
		ImageView img = (ImageView) findViewById(R.id.equipinfo_img);
		if (null != item) {
			// Icon lookups are wrapped so a failure leaves the images unset while the text fields
			// are still filled.
			try {
				img.setImageResource(ResourceUtil.levelIconRes(item.avatar));
				((ImageView) findViewById(R.id.equipinfo_bg))
						.setBackgroundResource(ResourceUtil
								.levelIconRes(item.quality));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			((TextView) findViewById(R.id.equipinfo_maker)).setText(getString(R.string.equipmaker) +maker);
			IntPairRecord e = ConfigTables.getInstance()
					.getItemQualityEffect(false).getById(item.quality);
			// Bonus equals the quality effect value times the strength level, e.g. value 5 at
			// level 3 gives 15; it is 0 when the quality has no effect record.
			int strenEffect = 0;
			if (null != e) {
				strenEffect = e.value * strengthLevel;
			}
			int tonghun = item.attackBonus;
			int xiezhan = item.defenseBonus;
			int bingli = item.leadershipBonus;
			int zhufan = item.intelligenceBonus;
			// Only nonzero stats get the bonus, so with a bonus of 15 an attack of 20 becomes 35
			// while a defense of 0 stays 0.
			if (0 != tonghun)
				tonghun += strenEffect;
			if (0 != xiezhan)
				xiezhan += strenEffect;
			if (0 != bingli)
				bingli += strenEffect;
			if (0 != zhufan)
				zhufan += strenEffect;
			((TextView) findViewById(R.id.equipinfo_power)).setText(item.power);
			((TextView) findViewById(R.id.equipinfo_weight))
					.setText(Integer.toString(item.weight));
			((TextView) findViewById(R.id.equipinfo_tonghun_value))
					.setText(Integer.toString(tonghun));
			((TextView) findViewById(R.id.equipinfo_xiezhan_value))
					.setText(Integer.toString(xiezhan));
			((TextView) findViewById(R.id.equipinfo_bingli_value))
					.setText(Integer.toString(bingli));
			((TextView) findViewById(R.id.equipinfo_zhufan_value))
					.setText(Integer.toString(zhufan));
			((TextView) findViewById(R.id.equipinfo_price))
					.setText(Integer.toString(item.price));
			((TextView) findViewById(R.id.equipinfo_namestr))
					.setText(item.name);
			((TextView) findViewById(R.id.strpronum)).setText(Integer
					.toString(strengthLevel));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!AppConfig.started) {
			finish();
		} else {
			setContentView(R.layout.equipinfo);

			Button focus = (Button) this.findViewById(R.id.helpbtn);
			focus.setOnClickListener(new EquipDetailHelpListener(this));
			Button close = (Button) this.findViewById(R.id.closebtn);
			close.setOnClickListener(new EquipDetailCloseListener(this));

			Intent intent = getIntent();
			configId = intent.getIntExtra("configid", 0);
			strengthLevel = intent.getIntExtra("strengthlevel", 0);
			// getStringExtra returns null when the extra is absent, hence the fallback below.
			maker = intent.getStringExtra("maker");
			if (null == maker)
				maker = "";

			refreshDetails();
		}
	}

}
