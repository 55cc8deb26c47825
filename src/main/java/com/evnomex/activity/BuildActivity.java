/*
 * Shows the building types that can be put on one plot and, when the server confirms a build, adds
 * the new building to the town and returns its id to the caller. onCreate reads a Reserve from the
 * intent, and loadBuildings turns its amounts into one tile per type. Each tile shows the level-1
 * cost and compares it with the stock held by the shared "generateres" StatAggregatorTask. The
 * activity registers with GameRequests as a message handler. A successful reply then goes through
 * handle to finishBuild, which builds a BuildingNode and records some ids in Tracker. It also
 * copies the snapshot's resources back into the task before finishing with RESULT_OK.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.BuildingEntry;
import com.evnomex.data.table.BuildingTable;
import com.evnomex.data.table.QuadIntRecord;
import com.evnomex.model.Account;
import com.evnomex.model.AppConfig;
import com.evnomex.model.BuildingNode;
import com.evnomex.model.GameContext;
import com.evnomex.model.Reserve;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Tracker;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.CityState;
import com.evnomex.protocol.Resource;
import com.evnomex.protocol.ResourceType;
import com.evnomex.protocol.TypedValue;
import com.evnomex.protocol.WorldSnapshot;
import com.evnomex.service.StatAggregatorTask;

import util.collections.BuildingList;

public class BuildActivity extends BaseActivity implements MessageHandler {
	/**
	 * The type that checkResources prices at level 1. It starts at 0.
	 */
	int buildingType = 0;
	/**
	 * The Reserve taken from the intent. loadBuildings reads its amounts as the list of type
	 * numbers to offer, and finishBuild reads its count as the plot of the new node.
	 */
	Reserve buildingInfo;

	/**
	 * Maps a type number to its upgrade table in ConfigTables and returns that table's entry for
	 * the given level. Any type without a branch, including 8 and 12, returns null. Example: type
	 * 13 at level 1 gives the level-1 bundle of the barrack table.
	 */
	protected com.evnomex.model.ResourceBundle getBuildCost(int type, int level) {
		com.evnomex.model.ResourceBundle cost = null;
		if (13 == type) {
			cost = ConfigTables.getInstance().getBarrackUpgradeRes(false).getBuilding(level);
		} else if (4 == type) {
			cost = ConfigTables.getInstance().getGrangeUpgradeRes(false).getBuilding(level);
		} else if (5 == type) {
			cost = ConfigTables.getInstance().getResidenceUpgradeRes(false).getBuilding(level);
		} else if (6 == type) {
			cost = ConfigTables.getInstance().getDepotUpgradeRes(false).getBuilding(level);
		} else if (7 == type) {
			cost = ConfigTables.getInstance().getCellarUpgradeRes(false).getBuilding(level);
		} else if (8 == type) {
			// no cost table for this type
		} else if (9 == type) {
			cost = ConfigTables.getInstance().getCollegeUpgradeRes(false).getBuilding(level);
		} else if (12 == type) {
			// no cost table for this type
		} else if (1 == type) {
			cost = ConfigTables.getInstance().getLumbermillUpgradeRes(false).getBuilding(level);
		} else if (2 == type) {
			cost = ConfigTables.getInstance().getQuarryUpgradeRes(false).getBuilding(level);
		} else if (3 == type) {
			cost = ConfigTables.getInstance().getSmeltryUpgradeRes(false).getBuilding(1);
		} else if (16 == type) {
			cost = ConfigTables.getInstance().getPitfallUpgradeRes(false).getBuilding(level);
		} else if (15 == type) {
			cost = ConfigTables.getInstance().getTowerUpgradeRes(false).getBuilding(level);
		}

		return cost;

	}

	/**
	 * Appends one inflated tile per listed type to buildings_view, so each call adds a full new
	 * set of tiles. Nothing is added when amounts is null.
	 */
	protected void loadBuildings() {
		BuildingList buildings = buildingInfo.amounts;
		if (buildings != null) {
			int i;
			View view;
			ImageView image;
			TextView titleView;
			TextView descView;
			TextView wood;
			TextView food;
			TextView stone;
			TextView iron;
			TextView population;
			TextView copper;
			Button buildBtn;
			// A single listener is shared by every tile. Each enabled button's id is replaced by
			// its type number below.
			BuildConfirmListener confirmListenner = new BuildConfirmListener(this);
			LinearLayout listView = (LinearLayout) this.findViewById(R.id.buildings_view);
			BuildingTable buildingDesc = ConfigTables.getInstance().getBuildingDesc(false);
			ResourceBundle cost = null;
			for (i = 0; i < buildings.size; i++) {
				int type = buildings.get(i);
				TextView tower_level;
				TextView tower_hp;
				TextView tower_att;
				TextView tower_def;
				LayoutInflater inflater = this.getLayoutInflater();
				// Types 16 and 15 use the datatile layout and show the level-1 record of the
				// pitfall or tower level table. The record's second, first, third and fourth
				// fields fill the level, hp, att and def views. When the record is null, those
				// views keep their layout text.
				if (16 == type || 15 == type) {
					view = inflater.inflate(R.layout.datatile, null);
					QuadIntRecord quad = (15 == type ? ConfigTables.getInstance().getTowerLevel(false)
							: ConfigTables.getInstance().getPitfallLevel(false)).getRecord(1);
					if (null != quad) {
						tower_level = (TextView) view.findViewById(R.id.data_tower_level);
						tower_level.setText(Integer.toString(quad.second));
						tower_hp = (TextView) view.findViewById(R.id.data_tower_hp);
						tower_hp.setText(Integer.toString(quad.first));
						tower_att = (TextView) view.findViewById(R.id.data_tower_att);
						tower_att.setText(Integer.toString(quad.third));
						tower_def = (TextView) view.findViewById(R.id.data_tower_def);
						tower_def.setText(Integer.toString(quad.fourth));
					}
				} else {
					view = inflater.inflate(R.layout.buildtile, null);
				}
				image = (ImageView) view.findViewById(R.id.build_image);
				titleView = (TextView) view.findViewById(R.id.mission_title);
				descView = (TextView) view.findViewById(R.id.build_desc);
				wood = (TextView) view.findViewById(R.id.build_wood);
				food = (TextView) view.findViewById(R.id.build_food);
				stone = (TextView) view.findViewById(R.id.build_stone);
				iron = (TextView) view.findViewById(R.id.build_iron);
				copper = (TextView) view.findViewById(R.id.build_copper);
				population = (TextView) view.findViewById(R.id.build_population);
				buildBtn = (Button) view.findViewById(R.id.build_button);

				// The stock is copied from the "generateres" task again for every tile, so each
				// comparison uses the task's current values.
				StatAggregatorTask stats =
						(StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres");
				ResourceBundle supply = new ResourceBundle();
				stats.copyEffects(supply);
				// The build button is shown and wired only when the stock covers the level-1 cost
				// of this type. Otherwise it is removed from the layout.
				if (!supply.covers(getBuildCost(type, 1))) {
					buildBtn.setVisibility(View.GONE);

				} else {
					buildBtn.setVisibility(View.VISIBLE);
					buildBtn.setOnClickListener(confirmListenner);
					buildBtn.setId(type);
				}

				// The description table's entry for the type gives the description text (key) and
				// the title (label).
				BuildingEntry entry = buildingDesc.getEntry(type);
				descView.setText(entry.key);
				titleView.setText(entry.label);

				// cost is declared outside the loop and is not reset for each tile. Types 8 and 12
				// set it from getBuildCost too, which has no table for them: they cost nothing (buildtile's 0s).
				if (13 == type) {
					image.setImageResource(R.drawable.building_barrack_6);
					cost = getBuildCost(13, 1);
				} else if (4 == type) {
					image.setImageResource(R.drawable.building_grange_6);
					cost = getBuildCost(4, 1);
				} else if (5 == type) {
					image.setImageResource(R.drawable.building_housing_6);
					cost = getBuildCost(5, 1);
				} else if (6 == type) {
					image.setImageResource(R.drawable.building_storeroom_6);
					cost = getBuildCost(6, 1);
				} else if (7 == type) {
					image.setImageResource(R.drawable.building_cellar_6);
					cost = getBuildCost(7, 1);
				} else if (8 == type) {
					image.setImageResource(R.drawable.building_blacksmith_6);
					cost = getBuildCost(8, 1);
				} else if (9 == type) {
					image.setImageResource(R.drawable.building_academy_6);
					cost = getBuildCost(9, 1);
				} else if (12 == type) {
					image.setImageResource(R.drawable.building_foundry_6);
					cost = getBuildCost(12, 1);
				} else if (1 == type) {
					image.setImageResource(R.drawable.building_lumberyard_6);
					cost = getBuildCost(1, 1);
				} else if (2 == type) {
					image.setImageResource(R.drawable.building_mineyard_6);
					cost = getBuildCost(2, 1);
				} else if (3 == type) {
					image.setImageResource(R.drawable.building_smeltery_6);
					cost = getBuildCost(3, 1);
				} else if (16 == type) {
					image.setImageResource(R.drawable.building_pitfall_6);
					cost = getBuildCost(16, 1);
				} else if (15 == type) {
					image.setImageResource(R.drawable.building_tower_7);
					cost = getBuildCost(15, 1);
				}

				// Each resource figure is the cost truncated to int. It turns activeColor when the
				// stock is below it. Example: a wood cost of 150 against a stock of 120 shows
				// "150" in activeColor. Colours are only ever set here, never reset, and each tile
				// is freshly inflated.
				if (cost != null) {
					wood.setText(Integer.toString((int) cost.wood));
					if (supply.wood < cost.wood) {
						wood.setTextColor(this.getResources().getColor(R.color.activeColor));
					}

					food.setText(Integer.toString((int) cost.food));
					if (supply.food < cost.food) {
						food.setTextColor(this.getResources().getColor(R.color.activeColor));
					}

					stone.setText(Integer.toString((int) cost.stone));
					if (supply.stone < cost.stone) {
						stone.setTextColor(this.getResources().getColor(R.color.activeColor));
					}

					iron.setText(Integer.toString((int) cost.iron));
					if (supply.iron < cost.iron) {
						iron.setTextColor(this.getResources().getColor(R.color.activeColor));
					}

					copper.setText(Integer.toString((int) cost.copper));
					if (supply.copper < cost.copper) {
						copper.setTextColor(this.getResources().getColor(R.color.activeColor));
					}

					population.setText(Integer.toString((int) cost.population));
					if (supply.population < cost.population) {
						population.setTextColor(this.getResources().getColor(R.color.activeColor));
					}
				}

				listView.addView(view);
			}
		}
	}

	/**
	 * Copies a server snapshot into the shared "generateres" task. Army entries become capacities
	 * scaled by 1000: a FOOD amount of 5 gives capability.food 5000.0. Building entries become the
	 * stock unscaled. When an account exists, its power is set to the snapshot's version.
	 */
	protected void updateResources(WorldSnapshot snapshot) {
		Account account = GameContext.getInstance().getAccount();
		StatAggregatorTask stats =
				(StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres");
		ResourceBundle supply = new ResourceBundle();
		ResourceBundle capability = new ResourceBundle();
		int i;
		TypedValue army;
		Resource building;

		if (account != null) {
			account.power = snapshot.getVersion();
		}

		for (i = 0; i < snapshot.getArmyCount(); i++) {
			army = snapshot.getArmy(i);
			if (army.getType() == ResourceType.FOOD) {
				capability.food = (float) army.getAmount() * 1000;
			} else if (army.getType() == ResourceType.IRON) {
				capability.iron = (float) army.getAmount() * 1000;
			} else if (army.getType() == ResourceType.POPULATION) {
				capability.population = (float) army.getAmount() * 1000;
			} else if (army.getType() == ResourceType.STONE) {
				capability.stone = (float) army.getAmount() * 1000;
			} else if (army.getType() == ResourceType.WOOD) {
				capability.wood = (float) army.getAmount() * 1000;
			}

			// COPPER is tested apart from the chain above. It is scaled in double arithmetic
			// before the float cast.
			if (army.getType() == ResourceType.COPPER) {
				capability.copper = (float) (army.getAmount() * 1000.0);
			}
		}

		// GOLD only reaches the stock. It has no capacity branch in the loop above.
		for (i = 0; i < snapshot.getBuildingCount(); i++) {
			building = snapshot.getBuilding(i);
			if (ResourceType.COPPER == building.getType()) {
				supply.copper = building.getAmount();
			} else if (ResourceType.FOOD == building.getType()) {
				supply.food = building.getAmount();
			} else if (ResourceType.GOLD == building.getType()) {
				supply.gold = building.getAmount();
			} else if (ResourceType.IRON == building.getType()) {
				supply.iron = building.getAmount();
			} else if (ResourceType.POPULATION == building.getType()) {
				supply.population = building.getAmount();
			} else if (ResourceType.STONE == building.getType()) {
				supply.stone = building.getAmount();
			} else if (ResourceType.WOOD == building.getType()) {
				supply.wood = building.getAmount();
			}

		}

		// The stock is passed to setEffects and the capacities to setBase. Resource types missing
		// from the snapshot keep the ResourceBundle and ResourceStock defaults.
		stats.setEffects(supply);
		stats.setBase(capability);

	}

	@Override
	public boolean handle(Message message) {
		// Each case acts only when arg1 is 10. Every other message, and every case that does not
		// act, returns false.
		switch (message.what) {
			// A nonzero arg2 asks for the heartbeat confirmation.
			case 61441:
				if (message.arg1 == 10) {
					if (message.arg2 != 0) {
						return this.showHeartbeatConfirm();
					}
				}
				break;
			// The build reply: obj carries the WorldSnapshot and arg2 the error code.
			case 61442:
				if (message.arg1 == 10) {
					return this.finishBuild((WorldSnapshot) message.obj, message.arg2);
				}
				break;
			case 61446:
				if (message.arg1 == 10) {
					return this.showWarningIfTop();
				}
				break;
		}

		return false;
	}

	/**
	 * Handles the build reply and returns false on both paths. A null snapshot with error code 0
	 * still goes to the error dialog, with code 0.
	 */
	protected boolean finishBuild(WorldSnapshot snapshot, int errorCode) {
		this.dismissNetDialog();
		if (snapshot != null && errorCode == 0) {
			BuildingNode node = new BuildingNode();
			CityState state = snapshot.getCityState();
			// The node's id comes from the city state's last update, its state from the kind's
			// number, and its level from the count.
			node.id = state.getLastUpdate();
			node.state = (state.getKind().getNumber());
			// The node type is the built kind; the Reserve's count is the plot it was built on.
			node.type = node.state;
			node.plot = buildingInfo.count;
			node.level = (state.getCount());

			// For states 1 to 5, each packed id becomes a child node that copies the parent's
			// level, state and type. Example: three packed ids give three children. Other states
			// get no children.
			if (1 == node.state
					|| 5 == node.state
					|| 2 == node.state
					|| 4 == node.state
					|| 3 == node.state) {
				for (int j = 0; j < state.getPackedIdsCount(); ++j) {
					long resFieldID = state.getPackedIds(j);
					BuildingNode resFieldBuilding = new BuildingNode();
					resFieldBuilding.parent = node;
					resFieldBuilding.id = resFieldID;
					resFieldBuilding.level = node.level;
					resFieldBuilding.state = node.state;
					resFieldBuilding.type = node.type;
					node.addChild(resFieldBuilding);
				}
			}

			// A few states record the new node's id in Tracker fields. States 16 and 15 append to
			// lists, so repeated builds add repeated ids.
			// a town's mansion, built there, is its home building, as Town.load takes a city reply's
			if (0 == node.state) {
				Tracker.homeId = node.id;
			}

			if (9 == node.state) {
				Tracker.marketId = node.id;
			}

			if (12 == node.state) {
				Tracker.barracksId = (node.id);
			}

			if (13 == node.state) {
				Tracker.fortId = (node.id);
			}

			if (16 == node.state) {
				Tracker.pendingRewards.add(node.id);
			}

			if (15 == node.state) {
				Tracker.pendingActions.add(node.id);
			}

			// The stock is updated and the node is added to the town before the handler is removed
			// and RESULT_OK is set with the node id under "buildingid".
			this.updateResources(snapshot);
			GameContext.getInstance().getTown().addNode(node);
			
			GameRequests.removeListener(this);
			
			Intent toBuild = new Intent();
			toBuild.putExtra("buildingid", node.id);
			this.setResult(Activity.RESULT_OK, toBuild);
			this.finish();

		} else {
			this.showErrorCodeDialog(errorCode);
		}

		return false;
	}

	/**
	 * Shows a long toast and returns false when the stock does not cover the level-1 cost of
	 * buildingType. Returns true otherwise.
	 */
	protected boolean checkResources() {
		StatAggregatorTask stats =
				(StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres");
		ResourceBundle supply = new ResourceBundle();
		stats.copyEffects(supply);
		if (!supply.covers(getBuildCost(buildingType, 1))) {
			Toast.makeText(this, this.getString(R.string.enough_res), Toast.LENGTH_LONG).show();
			return false;
		}

		return true;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If AppConfig.started is false, the activity finishes at once, with no layout and no
		// handler registration.
		if (!AppConfig.started) {
			this.finish();
		} else {

			// Read under the key "buildindinfo". It must be present, because loadBuildings
			// dereferences buildingInfo straight away.
			buildingInfo = (Reserve) this.getIntent().getSerializableExtra("buildindinfo");
			setContentView(R.layout.build);
			((Button) this.findViewById(R.id.help_button)).setOnClickListener(new BuildHelpListener(this));
			((Button) this.findViewById(R.id.exit_button)).setOnClickListener(new BuildCancelListener(this));

			// The tiles are built before the activity registers for messages.
			loadBuildings();

			GameRequests.addListener(this);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back sets RESULT_CANCELED. Any key, Back or not, unregisters the handler before the call
		// is passed to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.setResult(RESULT_CANCELED, null);
		}

		GameRequests.removeListener(this);

		return super.onKeyDown(keyCode, event);

	}

}
