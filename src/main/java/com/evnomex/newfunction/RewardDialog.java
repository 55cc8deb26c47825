/*
 * Dialog that lays out rewards in rows of three inside one LinearLayout. The constructor used
 * fixes the mode, and onCreate picks the source by mode. Mode 1 shows the building config looked
 * up by giftId: bonus texts, resource amounts and item rewards. Mode 2 shows the items of a
 * ListResponse. Mode 3 turns an OpenChestReply into resource amounts and merged item counts. Each
 * grid builder rounds its row count up, then fills each horizontal row with up to three inflated
 * reward_item cells.
 */
package com.evnomex.newfunction;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.BitmapCache;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.BuildingConfig;
import com.evnomex.data.table.ItemInfo;
import com.evnomex.model.Notice;
import com.evnomex.model.ResourceBundle;
import com.evnomex.protocol.OpenChestReply;
import com.evnomex.protocol.ItemMessage;
import com.evnomex.protocol.ListResponse;
import com.evnomex.protocol.Report;
import com.evnomex.protocol.Resource;

import java.util.ArrayList;
import java.util.List;

public class RewardDialog extends Dialog {

    /**
     * Uses a fixed theme resource id and selects mode 1.
     */
    public  RewardDialog(Context context, int giftId) {
        super(context, 2131296258);
        this.context = context;
        this.giftId = giftId;
        mode = 1;
    }

    public  RewardDialog(Context context, int theme, int giftId) {
        super(context, theme);
        this.context = context;
        this.giftId = giftId;
        mode = 1;
    }

    /**
     * Keeps the response rebuilt through newBuilderFrom and selects mode 2; giftId stays 0.
     */
    public  RewardDialog(Context context, int theme, ListResponse items) {
        super(context, theme);
        this.context = context;
        this.items = ListResponse.newBuilderFrom(items).build();
        mode = 2;
    }

    /**
     * Keeps the reply rebuilt through builderFrom and selects mode 3; giftId stays 0.
     */
    public  RewardDialog(Context context, int theme, OpenChestReply source) {
        super(context, theme);
        this.context = context;
        this.source = OpenChestReply.builderFrom(source).build();
        mode = 3;
    }

    /**
     * Counts the non-zero fields, giving 0 to 7. Setting count to 1 in the first branch equals
     * incrementing from 0. Example: wood 100 and gold 5 with all other fields 0 give 2.
     */
    public int countResourceTypes(ResourceBundle bundle) {
        int count = 0;
        if (bundle.wood != 0.0F) {
            count = 1;
        }
        if (bundle.stone != 0.0F) {
            count++;
        }
        if (bundle.iron != 0.0F) {
            count++;
        }
        if (bundle.food != 0.0F) {
            count++;
        }
        if (bundle.copper != 0.0F) {
            count++;
        }
        if (bundle.gold != 0.0F) {
            count++;
        }
        if (bundle.population != 0.0F) {
            count++;
        }
        return count;
    }

    /**
     * Merges the reply's nodes and items into one Notice per id, with the quantity held in kind.
     * Each node adds 1 under its getWidth value, and each item adds its count. Matching is a
     * linear scan over the list built so far, so notices keep their order of first appearance.
     * Example: node ids 7 and 7, plus items id 7 count 3 and id 9 count 2, give [id 7 kind 5, id 9
     * kind 2].
     */
    public ArrayList buildRewardList(OpenChestReply response) {
        ArrayList rewards = new ArrayList();
        List nodes = response.getNodesList();
        for(int i = 0; i < nodes.size(); i++) {
            com.evnomex.protocol.ItemInfo reward1 = (com.evnomex.protocol.ItemInfo)nodes.get(i);
            boolean found = false;
            for(int j = 0; j < rewards.size(); j++) {
                Notice nt = (Notice)rewards.get(j);
                if(reward1.getWidth() == nt.id) {
                    nt.kind++;
                    found = true;
                    break;
                }
            }
            if(!found) {
                int id = reward1.getWidth();
                Notice nt = new Notice();
                nt.id = id;
                // An id with no item table entry leaves the icon fields of the notice unset.
                ItemInfo entry = ConfigTables.getInstance().getItemsAttribute(false).getItem(id);
                if(entry != null) {
                    nt.text = BitmapCache.baseName(entry.iconPath);
                    nt.url = entry.iconUrl;
                    nt.read = entry.reads;
                }
                nt.kind = 1;
                rewards.add(nt);
            }
        }
        List items = response.getItemsList();
        for(int k = 0; k < items.size(); k++) {
            ItemMessage itemMsg = (ItemMessage)items.get(k);
            boolean found = false;
            for(int j = 0; j < rewards.size(); j++) {
                Notice nt = (Notice)rewards.get(j);
                if(itemMsg.getId() == nt.id) {
                    nt.kind += itemMsg.getCount();
                    found = true;
                    break;
                }
            }
            if(!found) {
                int id = (int) itemMsg.getId();
                Notice nt = new Notice();
                nt.id = id;
                ItemInfo entry = ConfigTables.getInstance().getItemsAttribute(false).getItem(id);
                if(entry != null) {
                    nt.text = BitmapCache.baseName(entry.iconPath);
                    nt.url = entry.iconUrl;
                    nt.read = entry.reads;
                }
                nt.kind = itemMsg.getCount();
                rewards.add(nt);
            }
        }
        return rewards;
    }

    /**
     * One cell per Report in the stored ListResponse. The icon comes from the item table entry
     * keyed by getKillCount, and the label is x followed by getLossCount. items must be non-null,
     * which onCreate checks before calling.
     */
    public void addItemIcons(LinearLayout gridView) {
        if(gridView == null) {
            return;
        }
        List reports = items.getItemsList();
        // Rounded up: 7 reports give three rows, the last holding one cell.
        int rows = reports.size() / 3;
        if(reports.size() % 3 != 0) {
            rows++;
        }
        for(int i = 0; i < rows; i++) {
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.BOTTOM);
            for(int j = 0; j < 3; j++) {
                int idx = i * 3 + j;
                // The last row stops once the flat index passes the end of the list.
                if(idx >= reports.size()) {
                    break;
                }
                View cell = getLayoutInflater().inflate(R.layout.reward_item, null);
                ImageView iconView = (ImageView)cell.findViewById(R.id.imageView1);
                TextView nameView = (TextView)cell.findViewById(R.id.TextView01);
                Report report = (Report)reports.get(idx);
                ItemInfo item = ConfigTables.getInstance().getItemsAttribute(false).getItem(report.getKillCount());
                if(item != null) {
                    // A failed icon lookup is only printed, so the cell shows its count without an
                    // image.
                    try {
                        int resId = ResourceUtil.resourceIdByName(item.iconPath);
                        iconView.setImageResource(resId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                nameView.setText("x" + Integer.toString(report.getLossCount()));
                rowLayout.addView(cell);
            }
            gridView.addView(rowLayout);
        }
    }

    /**
     * Each placed cell zeroes the field it shows on the object from ResourceBundle.copyOf. The
     * non-zero count therefore drops by one per cell, and the inner loop stops when it reaches 0.
     */
    public void addResourceIcons(ResourceBundle bundle, LinearLayout gridView) {
        if(bundle == null) {
            return;
        }
        if(gridView == null) {
            return;
        }
        ResourceBundle copy = ResourceBundle.copyOf(bundle);
        int total = countResourceTypes(copy);
        // Example: four non-zero fields give two rows, three cells and then one.
        int rows = total / 3;
        if(total % 3 != 0) {
            rows++;
        }
        for(int i = 0; i < rows; i++) {
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.BOTTOM);
            for(int j = 0; j < 3; j++) {
                int remaining = countResourceTypes(copy);
                if(remaining == 0) break;
                View cell = getLayoutInflater().inflate(R.layout.reward_item, null);
                ImageView iconView = (ImageView)cell.findViewById(R.id.imageView1);
                TextView nameView = (TextView)cell.findViewById(R.id.TextView01);
                // Fields are taken in a fixed order: wood, stone, iron, food, copper, gold,
                // population. Amounts are truncated to int for display, so 12.7 shows as 12.
                if(copy.wood != 0.0F) {
                    iconView.setImageResource(R.drawable.icon_fangfa_2);
                    nameView.setText(Integer.toString((int)copy.wood));
                    copy.wood = 0.0F;
                } else if(copy.stone != 0.0F) {
                    iconView.setImageResource(R.drawable.shi);
                    nameView.setText(Integer.toString((int)copy.stone));
                    copy.stone = 0.0F;
                } else if(copy.iron != 0.0F) {
                    iconView.setImageResource(R.drawable.tie);
                    nameView.setText(Integer.toString((int)copy.iron));
                    copy.iron = 0.0F;
                } else if(copy.food != 0.0F) {
                    iconView.setImageResource(R.drawable.liangono);
                    nameView.setText(Integer.toString((int)copy.food));
                    copy.food = 0.0F;
                } else if(copy.copper != 0.0F) {
                    iconView.setImageResource(R.drawable.tongqian);
                    nameView.setText(Integer.toString((int)copy.copper));
                    copy.copper = 0.0F;
                } else if(copy.gold != 0.0F) {
                    iconView.setImageResource(R.drawable.jinqian);
                    nameView.setText(Integer.toString((int)copy.gold));
                    copy.gold = 0.0F;
                } else if(copy.population != 0.0F) {
                    iconView.setImageResource(R.drawable.icon_fangfa_2_2);
                    nameView.setText(Integer.toString((int)copy.population));
                    copy.population = 0.0F;
                }
                rowLayout.addView(cell);
            }
            gridView.addView(rowLayout);
        }
    }

    /**
     * A String argument selects this overload over Dialog.setTitle(CharSequence). It writes into
     * the layout's title_tv, which findViewById finds only after onCreate has set the content
     * view.
     */
    public void setTitle(String title) {
        ((TextView)findViewById(R.id.title_tv)).setText(title);
    }

    /**
     * One cell per Notice. The icon resource is resolved by name from its text field, and the
     * label is X followed by kind. A notice whose text was never set falls into the catch and gets
     * no image.
     */
    public void addRewardIcons(ArrayList rewards, LinearLayout gridView) {
        if(rewards == null) {
            return;
        }
        if(gridView == null) {
            return;
        }
        // Same round-up as the other grids: 3 rewards give one row, 4 give two.
        int rows = rewards.size() / 3;
        if(rewards.size() % 3 != 0) {
            rows++;
        }
        for(int i = 0; i < rows; i++) {
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.BOTTOM);
            for(int j = 0; j < 3; j++) {
                int idx = i * 3 + j;
                if(idx < rewards.size()) {
                    View cell = getLayoutInflater().inflate(R.layout.reward_item, null);
                    ImageView iconView = (ImageView)cell.findViewById(R.id.imageView1);
                    TextView nameView = (TextView)cell.findViewById(R.id.TextView01);
                    Notice entry = (Notice)rewards.get(idx);
                    try {
                        int resId = ResourceUtil.resourceIdByName(entry.text);
                        iconView.setImageResource(resId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    nameView.setText("X" + Integer.toString(entry.kind));
                    rowLayout.addView(cell);
                } else {
                    break;
                }
            }
            gridView.addView(rowLayout);
        }
    }

    /**
     * Maps each edge's type number to a bundle field: 1 copper, 2 wood, 3 stone, 4 food, 5 iron, 6
     * gold, 7 population. Other numbers are ignored, and a repeated type keeps its last amount.
     */
    public ResourceBundle parseResources(OpenChestReply source) {
        ResourceBundle bundle = new ResourceBundle();
        List edges = source.getEdgesList();
        for(int i = 0; i < edges.size(); i++) {
            Resource res = (Resource)edges.get(i);
            switch(res.getType().getNumber()) {
                case 2:
                    bundle.wood = res.getAmount();
                    break;
                case 3:
                    bundle.stone = res.getAmount();
                    break;
                case 5:
                    bundle.iron = res.getAmount();
                    break;
                case 4:
                    bundle.food = res.getAmount();
                    break;
                case 1:
                    bundle.copper = res.getAmount();
                    break;
                case 6:
                    bundle.gold = res.getAmount();
                    break;
                case 7:
                    bundle.population = res.getAmount();
                    break;
                default:
                    break;
            }
        }
        return bundle;
    }

    /**
     * Adds at most one row of labelled text views, one each for queueItems, hoursText and
     * minutesText, and only for values greater than zero. Each label is a string resource, two
     * spaces, then the number. The first view gets a 10 pixel left margin and the others 30. The
     * row is added only if at least one value was positive.
     */
    public void addBonusTexts(LinearLayout gridView) {
        if(gridView == null)
            return;
        LinearLayout rowLayout = null;
        // buildingConfig must be non-null here; onCreate calls this only in mode 1, after that
        // check.
        if(buildingConfig.queueItems > 0) {
            // The row is created by whichever positive field comes first, so later fields share
            // it.
            if(rowLayout == null)
                rowLayout = new LinearLayout(context);
            TextView textView01 = new TextView(context);
            textView01.setText((new StringBuilder()).append(context.getString(0x7f0801de)).append("  ").append(buildingConfig.queueItems).toString());
            textView01.setTextSize(16F);
            textView01.setTextColor(context.getResources().getColor(0x7f060001));
            rowLayout.addView(textView01);
            android.widget.LinearLayout.LayoutParams lp02 = new android.widget.LinearLayout.LayoutParams(-2, -2);
            lp02.setMargins(10, 0, 0, 0);
            textView01.setLayoutParams(lp02);
        }
        if(buildingConfig.hoursText > 0) {
            if(rowLayout == null)
                rowLayout = new LinearLayout(context);
            TextView textView01 = new TextView(context);
            textView01.setText((new StringBuilder()).append(context.getString(0x7f0801df)).append("  ").append(buildingConfig.hoursText).toString());
            textView01.setTextSize(16F);
            textView01.setTextColor(context.getResources().getColor(0x7f060001));
            rowLayout.addView(textView01);
            android.widget.LinearLayout.LayoutParams lp02 = new android.widget.LinearLayout.LayoutParams(-2, -2);
            lp02.setMargins(30, 0, 0, 0);
            textView01.setLayoutParams(lp02);
        }
        if(buildingConfig.minutesText > 0) {
            if(rowLayout == null)
                rowLayout = new LinearLayout(context);
            TextView textView01 = new TextView(context);
            textView01.setText((new StringBuilder()).append(context.getString(0x7f0801e0)).append("  ").append(buildingConfig.minutesText).toString());
            textView01.setTextSize(16F);
            textView01.setTextColor(context.getResources().getColor(0x7f060001));
            rowLayout.addView(textView01);
            android.widget.LinearLayout.LayoutParams lp02 = new android.widget.LinearLayout.LayoutParams(-2, -2);
            lp02.setMargins(30, 0, 0, 0);
            textView01.setLayoutParams(lp02);
        }
        if(rowLayout != null)
            gridView.addView(rowLayout);
    }

    /**
     * The content view must be set before any findViewById below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward);
        Button exitBut = (Button)findViewById(R.id.reward_quit_but);
        exitBut.setOnClickListener(new DialogCloseListener(this));

        Button exit2 = (Button)findViewById(R.id.button1);
        exit2.setOnClickListener(new DialogDismissListener(this));

        // Looked up by giftId in every mode, although only mode 1 reads the result; a missing
        // entry leaves mode 1 with an empty grid.
        buildingConfig = ConfigTables.getInstance().getJobsHall(false).get(giftId);
        LinearLayout gridView = (LinearLayout)findViewById(R.id.linearLayout);
        switch (mode) {
            default:
                break;
            // Order of calls is the top-to-bottom order in the grid: bonus texts, then resources,
            // then items.
            case 1:
                if(buildingConfig != null) {
                    addBonusTexts(gridView);
                    addResourceIcons(buildingConfig.reward, gridView);
                    addRewardIcons(buildingConfig.items, gridView);
                }
                break;
            case 2:
                if(items != null)
                    addItemIcons(gridView);
                break;
            case 3:
                if(source != null) {
                    // Resource cells come before the merged item cells.
                    ResourceBundle resources = parseResources(source);
                    addResourceIcons(resources, gridView);
                    ArrayList rewards = buildRewardList(source);
                    addRewardIcons(rewards, gridView);
                }
                break;
        }
    }

    /**
     * Set to 1, 2 or 3 by whichever constructor built the dialog.
     */
    private int mode = 0;
    private Context context;
    private int giftId;
    private BuildingConfig buildingConfig;
    /**
     * Set only by the mode 2 constructor; null otherwise.
     */
    private ListResponse items;
    /**
     * Set only by the mode 3 constructor; null otherwise.
     */
    private OpenChestReply source;
}
