/*
 * Shows the troop counts from a union battle report in two rows of four labels ("Top" and "Down"),
 * one label for each unit kind. fillReport finds the report by reportId in the first mail pack and
 * reads its pivot and bounds positions. Comparing the report's duration with the unit's expireTime
 * decides which position fills the top row. onCreate reads reportId and sets the layout before
 * calling fillReport.
 */
package com.evnomex.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.UnitInfo;
import com.evnomex.protocol.Troop;
import com.evnomex.protocol.BattleReport;
import com.evnomex.protocol.Position;
import com.evnomex.protocol.UnitType;

public class UnionBattleResultActivity extends BaseActivity {
    
    /**
     * Set from the "reportid" extra, which defaults to -1 when missing.
     */
    private int reportId = 0;
    
    protected void fillReport()
    {
        // Requires getByTime to find an entry for reportId, because the chained calls dereference
        // its result directly.
        BattleReport battleRecord = GameContext.getInstance().getMailPacks1().getByTime(reportId).message.getSender();
        UnitInfo unitInfo = GameContext.getInstance().getUnitInfo();
        ImageView villageImage = (ImageView)findViewById(R.id.bottomImage);
        if (battleRecord.getLifetime() == unitInfo.expireTime)
        {
        }
        // When the duration equals expireTime, the pivot fills the top row and the bounds fill the
        // bottom row. Otherwise the two are swapped. Example: with expireTime 7, a duration of 7
        // puts the pivot on top, and any other value puts the bounds on top.
        if (battleRecord.getDuration() == unitInfo.expireTime){
        	Position pivot = battleRecord.getPivot();
            // Each troop goes to the slot for its kind: footman 0, cavalry 1, archer 2, tank 3.
            // Other kinds are ignored. A label whose kind never appears keeps its layout text, and
            // a repeated kind overwrites the earlier count.
            for (int i = 0; i < pivot.getTroopCount(); i++) {           	
                Troop troop = pivot.getTroop(i);
                if (troop.getUnitKind() == (UnitType.ARCHER)){                	
                	TextView temp = (TextView)findViewById(R.id.unionBattleResultTopSlot2Count);
                    temp.setText(Integer.toString(troop.getCount()));
                }
                else if (troop.getUnitKind() == UnitType.CAVALRY){
                	TextView temp = (TextView)findViewById(R.id.unionBattleResultTopSlot1Count);
                    temp.setText(Integer.toString(troop.getCount()));
                }
                else if (troop.getUnitKind() == UnitType.FOOTMAN){
                	TextView temp = (TextView)findViewById(R.id.unionBattleResultTopSlot0Count);
                    temp.setText(Integer.toString(troop.getCount()));
                }
                else if (troop.getUnitKind() == UnitType.TANK){
                	TextView temp = (TextView)findViewById(R.id.unionBattleResultTopSlot3Count);
                    temp.setText(Integer.toString(troop.getCount()));
                }

            }
            // The bottom row uses the same kind-to-slot mapping as the top.
            Position bounds = battleRecord.getBounds();
            for (int i = 0; i < bounds.getTroopCount(); i++) {           	
                Troop troop = bounds.getTroop(i);
                if (troop.getUnitKind() == (UnitType.ARCHER)){                	
                	TextView temp = (TextView)findViewById(R.id.unionBattleResultDownSlot2Count);
                    temp.setText(Integer.toString(troop.getCount()));
                }
                else if (troop.getUnitKind() == UnitType.CAVALRY){
                	TextView temp = (TextView)findViewById(R.id.unionBattleResultDownSlot1Count);
                    temp.setText(Integer.toString(troop.getCount()));
                }
                else if (troop.getUnitKind() == UnitType.FOOTMAN){
                	TextView temp = (TextView)findViewById(R.id.unionBattleResultDownSlot0Count);
                    temp.setText(Integer.toString(troop.getCount()));
                }
                else if (troop.getUnitKind() == UnitType.TANK){
                	TextView temp = (TextView)findViewById(R.id.unionBattleResultDownSlot3Count);
                    temp.setText(Integer.toString(troop.getCount()));
                }

            }
            
        }
        else{
        	// In the swapped case the bounds troops go to the top labels, with the same mapping.
        	Position bounds = battleRecord.getBounds();
            for (int i = 0; i < bounds.getTroopCount(); i++) {           	
                Troop troop = bounds.getTroop(i);
                if (troop.getUnitKind() == (UnitType.ARCHER)){                	
                	TextView temp = (TextView)findViewById(R.id.unionBattleResultTopSlot2Count);
                    temp.setText(Integer.toString(troop.getCount()));
                }
                else if (troop.getUnitKind() == UnitType.CAVALRY){
                	TextView temp = (TextView)findViewById(R.id.unionBattleResultTopSlot1Count);
                    temp.setText(Integer.toString(troop.getCount()));
                }
                else if (troop.getUnitKind() == UnitType.FOOTMAN){
                	TextView temp = (TextView)findViewById(R.id.unionBattleResultTopSlot0Count);
                    temp.setText(Integer.toString(troop.getCount()));
                }
                else if (troop.getUnitKind() == UnitType.TANK){
                	TextView temp = (TextView)findViewById(R.id.unionBattleResultTopSlot3Count);
                    temp.setText(Integer.toString(troop.getCount()));
                }

            }
            // The pivot troops then fill the bottom labels.
            Position pivot = battleRecord.getPivot();
            for (int i = 0; i < pivot.getTroopCount(); i++) {           	
                Troop troop = pivot.getTroop(i);
                if (troop.getUnitKind() == (UnitType.ARCHER)){                	
                	TextView temp = (TextView)findViewById(R.id.unionBattleResultDownSlot2Count);
                    temp.setText(Integer.toString(troop.getCount()));
                }
                else if (troop.getUnitKind() == UnitType.CAVALRY){
                	TextView temp = (TextView)findViewById(R.id.unionBattleResultDownSlot1Count);
                    temp.setText(Integer.toString(troop.getCount()));
                }
                else if (troop.getUnitKind() == UnitType.FOOTMAN){
                	TextView temp = (TextView)findViewById(R.id.unionBattleResultDownSlot0Count);
                    temp.setText(Integer.toString(troop.getCount()));
                }
                else if (troop.getUnitKind() == UnitType.TANK){
                	TextView temp = (TextView)findViewById(R.id.unionBattleResultDownSlot3Count);
                    temp.setText(Integer.toString(troop.getCount()));
                }

            }
        	
        }
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // If the app has not started, the activity finishes before any view is created.
        if (!AppConfig.started) {
            finish();
            return;
        }        
        setContentView(R.layout.union_battle_result);
        
        // Read before fillReport, which uses it for the lookup.
        reportId = getIntent().getIntExtra("reportid", -1);
        
        Button button = (Button)findViewById(R.id.titleHelpButton);
        button.setOnClickListener(new UnionBattleResultHelpListener(this));

        button = (Button)findViewById(R.id.titleReturnButton);
        button.setOnClickListener(new UnionBattleResultCloseListener(this));
        
        fillReport();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // This screen registers no listener, so back only sets RESULT_CANCELED.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_CANCELED, null);
        }
        return super.onKeyDown(keyCode, event);
    }
}
