/*
 * onCreate wires the buttons and the list, then loadItems builds the makeable list from the item
 * table, and refreshDetail shows the selected entry and loads its recipe materials. makeEquipment
 * sends the craft request with the selected entry's item number and shows the wait dialog. handle
 * consumes message kind 61442 replies to CRAFT_EQUIP and GET_COMMODITY_BY_CFGNO. A successful
 * craft removes the recipe materials from the bag, rebuilds the list and plays the done animation.
 * The materials list and the hasMaterial flags are shared state, set by refreshDetail, so the
 * selected entry's recipe must already be loaded when the craft reply arrives.
 */
package com.evnomex.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.GoodsList;
import com.evnomex.data.table.ItemInfo;
import com.evnomex.model.Notice;
import com.evnomex.data.table.TaskTable;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.PlayerSnapshot;
import com.evnomex.model.Storage;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.MessageType;

/**
 * Equipment making: the equipment that can be made, the chosen one's details, and the make action,
 * which ends in a short animation dialog; the made equipment comes into the bag.
 */
public class MakeEquipmentActivity extends BaseActivity implements MessageHandler {

	/**
	 * Untyped list of PlayerSnapshot entries; each entry's exp field holds the item number.
	 */
	ArrayList items = new ArrayList();
	GoodsList itemConfig = ConfigTables.getInstance().getItemsAttribute(false);
	/**
	 * Kept across reloads, and reset to 0 when the list becomes shorter than the index.
	 */
	int selectedIndex = 0;
	MakeEquipmentListAdapter adapter;
	CheckBox checkBox;
	/**
	 * The three flags start true, and a recipe with fewer than three materials leaves the
	 * remaining flags true.
	 */
	boolean hasMaterial1 = true;
	boolean hasMaterial2 = true;
	boolean hasMaterial3 = true;
	/** The selected equipment's materials (Notice: item number in id, count in kind). */
	ArrayList materials = new ArrayList();

	/**
	 * The recipe's materials of the item number (ArtifactRecipe.csv: number, name, up to three materials as
	 * "name，number，count;"; none without a row), and whether the bag holds each.
	 */
	void loadMaterials(int number) {
		// Reset first, so that an item with no recipe row ends up with no materials.
		materials = new ArrayList();
		ArrayList rows = ConfigTables.getInstance().getArtifactRecipe(false).rows;
		for (int i = 0; i < rows.size(); i++) {
			String[] row = (String[]) rows.get(i);
			// Column 0 is compared as a string with the decimal number, so 301 matches "301" but
			// not "0301"; a later matching row replaces an earlier one.
			if (row.length > 2 && row[0].trim().equals(Integer.toString(number))) {
				materials = new TaskTable().parseItems(row[2].trim());
			}
		}
		boolean[] held = { true, true, true };
		Storage bag = GameContext.getInstance().getStorage();
		// Only the first three materials are checked: material id 12 needing 3, with 2 in the bag,
		// sets that flag to false.
		for (int i = 0; i < materials.size() && i < held.length; i++) {
			Notice material = (Notice) materials.get(i);
			held[i] = bag.countItemsById(material.id) >= material.kind;
		}
		hasMaterial1 = held[0];
		hasMaterial2 = held[1];
		hasMaterial3 = held[2];
	}

	/** The selected equipment made: its materials leave the bag. */
	void useMaterials() {
		Storage bag = GameContext.getInstance().getStorage();
		for (int i = 0; i < materials.size(); i++) {
			Notice material = (Notice) materials.get(i);
			// The whole count is taken from the first bag item whose configId matches, then the
			// search stops for that material.
			for (int j = 0; j < bag.items.size(); j++) {
				PlayerSnapshot item = (PlayerSnapshot) bag.items.get(j);
				if (item.configId == material.id) {
					bag.consumeItem(item.id, material.kind);
					break;
				}
			}
		}
	}

	void showLoading(String text) {
		showNetDialogIfHidden(text);
	}

	void showConfirmDialog() {
		// Three buttons: OK and "don't ask again" go to their listeners, and cancel has no
		// listener, so it only closes the dialog.
		new AlertDialog.Builder(this).setMessage(R.string.make_equipment_confirm)
				.setPositiveButton(R.string.ok, new MakeEquipmentUncheckClickListener(this))
				.setNeutralButton(R.string.make_equipment_no_more_ask, new MakeEquipmentCheckClickListener(this))
				.setNegativeButton(R.string.cancel, null).show();
	}

	/** Sends the make request for the selected item. */
	void makeEquipment() {
		// Requires a non-empty list; selectedIndex is kept in range by loadItems.
		PlayerSnapshot item = (PlayerSnapshot) items.get(selectedIndex);
		GameRequests.sendCraftEquip(item.exp);
		showLoading(getString(R.string.netrequesting));
	}

	/** Shows the selected item's name, description and its detail button. */
	void refreshDetail() {
		TextView name = (TextView) findViewById(R.id.makeEquipName);
		TextView desc = (TextView) findViewById(R.id.makeEquipDesc);
		View detail = findViewById(R.id.makeEquipDetailButton);
		// An empty list blanks the texts and hides the detail, icon and buy controls, then returns
		// before any get call.
		if (items.isEmpty()) {
			name.setText("");
			desc.setText("");
			detail.setVisibility(View.INVISIBLE);
			findViewById(R.id.makeEquipIcon).setVisibility(View.INVISIBLE);
			findViewById(R.id.makeEquipBuyButton).setVisibility(View.INVISIBLE);
			return;
		}
		PlayerSnapshot item = (PlayerSnapshot) items.get(selectedIndex);
		// When the table has no entry, the name and description are blank, but the tags and
		// buttons are still set.
		ItemInfo info = itemConfig.getItem(item.exp);
		// The materials are reloaded on every redraw, so the flags follow the current selection
		// and the bag's current contents.
		loadMaterials(item.exp);
		name.setText(info != null ? info.name : "");
		desc.setText(info != null ? info.description : "");
		// The detail button's tag carries the item number, strengthen level and maker for its
		// click listener to read.
		Bundle tag = new Bundle();
		tag.putInt("configid", item.exp);
		tag.putInt("strengthlevel", item.level);
		tag.putString("maker", item.nickname);
		detail.setTag(tag);
		detail.setVisibility(View.VISIBLE);
		findViewById(R.id.makeEquipIcon).setTag(Integer.valueOf(item.exp));
		findViewById(R.id.makeEquipIcon).setVisibility(View.VISIBLE);
		findViewById(R.id.makeEquipBuyButton).setTag(Integer.valueOf(item.exp));
		findViewById(R.id.makeEquipBuyButton).setVisibility(View.VISIBLE);
	}

	/**
	 * The equipment the player can make: each equipment (kinds 1 to 5) of the item table, by its
	 * number, as the list, the detail screen and the make request read it.
	 */
	void loadItems() {
		items.clear();
		for (int i = 0; i < itemConfig.size(); i++) {
			ItemInfo info = itemConfig.get(i);
			// Only table kinds 1 to 5 are listed.
			if (info.category >= 1 && info.category <= 5) {
				PlayerSnapshot equipment = new PlayerSnapshot();
				equipment.exp = info.id;
				equipment.power = 1;
				items.add(equipment);
			}
		}
		// Example: index 7 with 5 entries resets to 0, so refreshDetail never reads past the end.
		if (selectedIndex >= items.size()) {
			selectedIndex = 0;
		}
		// The adapter must already exist; onCreate creates it before its first loadItems call.
		adapter.notifyDataSetChanged();
		refreshDetail();
	}

	/** The animation dialog shown when an item is made. */
	void showMadeDialog() {
		Dialog dialog = new Dialog(this, R.style.TransparentDialog);
		dialog.setContentView(R.layout.make_equipment_done);
		ImageView image = (ImageView) dialog.findViewById(R.id.makeEquipDoneImage);
		dialog.findViewById(R.id.makeEquipDoneClose).setOnClickListener(new MakeEquipmentDialogCloseClickListener(this, dialog));
		// Dismissing the dialog clears the image's animation, and the animation's end listener
		// gets the dialog so it can act on it.
		dialog.setOnDismissListener(new MakeEquipmentDismissClearAnimationListener(this, image));
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.blink_anim);
		anim.setAnimationListener(new MakeEquipmentAnimationEndListener(this, dialog));
		dialog.show();
		// The animation starts after show, once the image belongs to a visible window.
		image.startAnimation(anim);
	}

	@Override
	public boolean handle(Message msg) {
		if (msg.what != 61442) {
			return false;
		}
		if (msg.arg1 == MessageType.CRAFT_EQUIP.getNumber()) {
			dismissNetDialog();
			if (msg.arg2 == 0) {
				// Materials are used before loadItems, which calls refreshDetail and recomputes
				// them against the now smaller bag.
				useMaterials();
				loadItems();
				showMadeDialog();
			} else {
				showErrorCodeDialog(msg.arg2);
			}
			return true;
		}
		if (msg.arg1 == MessageType.GET_COMMODITY_BY_CFGNO.getNumber()) {
			dismissNetDialog();
			// A successful GET_COMMODITY_BY_CFGNO reply shows nothing; only failures produce a
			// dialog.
			if (msg.arg2 != 0) {
				showErrorCodeDialog(msg.arg2);
			}
			return true;
		}
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(R.layout.make_equipment);
		((Button) findViewById(R.id.closebtn)).setOnClickListener(new MakeEquipmentExitClickListener(this));
		((Button) findViewById(R.id.helpbtn)).setOnClickListener(new MakeEquipmentHelpClickListener(this));
		((Button) findViewById(R.id.makeEquipButton)).setOnClickListener(new MakeEquipmentMakeClickListener(this));
		findViewById(R.id.makeEquipDetailButton).setOnClickListener(new MakeEquipmentDetailClickListener(this));
		findViewById(R.id.makeEquipIcon).setOnClickListener(new MakeEquipmentPropClickListener(this));
		findViewById(R.id.makeEquipBuyButton).setOnClickListener(new MakeEquipmentTagClickListener(this));
		checkBox = (CheckBox) findViewById(R.id.makeEquipNoAsk);
		ListView list = (ListView) findViewById(R.id.makeEquipList);
		adapter = new MakeEquipmentListAdapter(this, getLayoutInflater());
		list.setAdapter(adapter);
		list.setOnItemClickListener(new MakeEquipmentItemClickListener(this));
		// Runs after the adapter is set on the list, because loadItems notifies it.
		loadItems();
		GameRequests.addListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back reports RESULT_CANCELED and unregisters the listener before the screen closes.
			setResult(RESULT_CANCELED, null);
			GameRequests.removeListener(this);
		}
		return super.onKeyDown(keyCode, event);
	}
}
