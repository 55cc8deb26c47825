/*
 * Fills a read-only detail screen for one scenario section, looked up in the config tables by the
 * chapter and section numbers that onCreate takes from the launching intent. showSectionDetail
 * writes these into views of the inflated layout: the section's name, an info line and one of two
 * notes, then its unit and resource counts, experience and bonus, and a hero icon, name and level.
 * The note depends on whether the section matches the level and count held in the shared status
 * bundle. Back closes the screen with a canceled result and no data.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ButtonClickListener;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.HeroRecord;
import com.evnomex.model.UnitUtil;
import com.evnomex.newfunction.ResourceUtil;

public class TranscriptDetectActivity extends GameBaseActivity{
	private int chapterIndex = 1;
    private int sectionIndex = 1;
	
	/**
	 * Maps a unit type to its badge drawable: types 1, 3, 4 and 5 have their own image, and every
	 * other value, for example 2 or 0, falls through to the lightlancer image.
	 */
	public int getLevelIconRes(int corpsType){
		switch (corpsType) {
		case 1:
			return R.drawable.lightinfantry;
		case 3:
			return R.drawable.elitelancer;
		case 4:
			return R.drawable.lightcart;
		case 5:
			return R.drawable.eliteinfantry;
		default:
			break;
		}

		return R.drawable.lightlancer;
	}
	
	public void showSectionDetail(){
		// When the table has no entry for this chapter and section, the method returns without
		// touching any view, so the layout's default content stays on screen.
		ButtonClickListener section = ConfigTables.getInstance().getScenarioDesc(false).getUnitByIdAndLevel(this.chapterIndex,this.sectionIndex);
		if(section != null){
            ImageView lvlPic = (ImageView)(this.findViewById(R.id.LevelPic));
            lvlPic.setBackgroundResource(ResourceUtil.levelBadgeRes(this.chapterIndex));
            
            TextView lvlName = (TextView)this.findViewById(R.id.LevelName);
            lvlName.setText(section.name);
            
            // The info line is the player_level2 text, a fixed " 1", two spaces, then the
            // level_recommend text and the section description.
            String str = this.getString(R.string.player_level2) + " 1" + "  ";
            str += this.getString(R.string.level_recommend) + " " + section.description;
            TextView lvlInfo = (TextView)this.findViewById(R.id.LevelInfo);
            lvlInfo.setText(str);
            
            // currentText is shown only when both numbers match the status bundle, chapter to
            // level and section to count; with level 2 and count 3, section 2-3 shows currentText
            // and section 2-4 shows otherText.
            if((this.chapterIndex == GameContext.getInstance().getStatusBundle().level) &&
            		(this.sectionIndex == GameContext.getInstance().getStatusBundle().count)){
            	((TextView)(this.findViewById(R.id.BookNote))).setText(section.currentText);
            }else{
                 ((TextView)(this.findViewById(R.id.BookNote))).setText(section.otherText);
            }
            
            //部队信息
            ((TextView)(this.findViewById(R.id.LightInfantryNum))).setText(Integer.toString(section.lightInfantryNum));
            ((TextView)(this.findViewById(R.id.LightLancerNum))).setText(Integer.toString(section.lightLancerNum));
            ((TextView)(this.findViewById(R.id.LightCartNum))).setText(Integer.toString(section.lightCartNum));
            ((TextView)(this.findViewById(R.id.InfantryNum))).setText(Integer.toString(section.infantryNum));
            ((TextView)(this.findViewById(R.id.LancerNum))).setText(Integer.toString(section.lancerNum));
            ((TextView)(this.findViewById(R.id.EliteInfantryNum))).setText(Integer.toString(section.eliteInfantryNum));
            ((TextView)(this.findViewById(R.id.EliteLancerNum))).setText(Integer.toString(section.eliteLancerNum));
           
            //资源信息
            ((TextView)(this.findViewById(R.id.WoodNum))).setText(Integer.toString(section.wood));
            ((TextView)(this.findViewById(R.id.StoneNum))).setText(Integer.toString(section.stone));
            ((TextView)(this.findViewById(R.id.IronNum))).setText(Integer.toString(section.iron));
            ((TextView)(this.findViewById(R.id.FoodNum))).setText(Integer.toString(section.food));
            ((TextView)(this.findViewById(R.id.RupeeNum))).setText(Integer.toString(section.copper));
            
            ((TextView)(this.findViewById(R.id.ExperinceNum))).setText(Integer.toString(section.experienceNum));
            ((TextView)(this.findViewById(R.id.BonusNum))).setText(Integer.toString(section.bonusNum));
           
            //英雄信息
            HeroRecord hero = section.hero;
            // These three writes run for every hero; the branch below repeats them with the same
            // values when the hero has a type or level above zero.
            ImageView corpsPic = (ImageView)(this.findViewById(R.id.CorpsPic));
            //根据不同的兵种设置图标
            corpsPic.setBackgroundResource(getLevelIconRes(hero.typeId));
            
            TextView corpsName = (TextView)(this.findViewById(R.id.CorpsName));
            //根据不同的兵种提示
            corpsName.setText(UnitUtil.battleArrayKey(hero.typeId));
            
            TextView heroNum = (TextView)(this.findViewById(R.id.HeroNum));
            //根据不同的兵种提示
            heroNum.setText(UnitUtil.skillLevelKey(hero.level));
           
            // When both typeId and level are zero or below, the views are hidden rather than
            // cleared, so the values written above remain set but invisible.
            if (hero.typeId > 0 || hero.level > 0)
        	{
	            //根据不同的兵种设置图标
	            corpsPic.setBackgroundResource( getLevelIconRes(hero.typeId));
	            //根据不同的兵种提示
	            corpsName.setText(  UnitUtil.battleArrayKey(hero.typeId));
	            //根据不同的兵种提示
	            heroNum.setText( UnitUtil.skillLevelKey(hero.level) );
        	}
	        else 
        	{
	            corpsPic.setVisibility(View.INVISIBLE);
	            corpsName.setVisibility(View.INVISIBLE);
	            heroNum.setVisibility(View.INVISIBLE);
        	}
		}
	}
	
	/**
	 * Only passes the change to super; the section is not reloaded here.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// When AppConfig.started is false the activity closes at once, without inflating its
		// layout or reading the intent.
		if (false == AppConfig.started) {
			finish();
		}
		else {
	        setContentView(R.layout.transcriptdetect_main);
	        ((Button)findViewById(R.id.HelpBtn)).setOnClickListener(new DetectHelpClickListener(this));
	        ((Button)findViewById(R.id.CancelBtn)).setOnClickListener(new DetectCancelClickListener(this));
	    	
	        //先读取关卡信息
	        Intent startIntent = getIntent();
	        // Missing extras default to 1, so a launch without them shows chapter 1, section 1.
	        this.chapterIndex = startIntent.getIntExtra("chapter",1);
	        this.sectionIndex = startIntent.getIntExtra("section",1);
	        // Must follow setContentView, since showSectionDetail finds every view by id in the
	        // inflated layout.
	        showSectionDetail();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		switch(keyCode)
		{
	        case KeyEvent.KEYCODE_BACK:
	        {
	            // Back closes with RESULT_CANCELED and no data, then still hands the key event to
	            // super.onKeyDown below.
	            setResult(Activity.RESULT_CANCELED, null);
	            finish();
	            break;
	        }
		}
		return super.onKeyDown(keyCode, event);
	}
}
