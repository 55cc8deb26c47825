/*
 * Shows a guided screen that lists buildable kinds from the Reserve passed in the intent, sets
 * each kind's level-1 cost against current resources, and turns the server's build reply into town
 * state. onCreate reads the extras, builds the rows through populateList, registers for replies
 * and starts a poll thread. Replies arrive at handle, which hands build results to
 * handleBuildingResult. On success that method adds the new node to the town, plus child nodes for
 * some kinds, and refreshes resource caps and effects through applySnapshot. It then returns the
 * building id as the activity result and closes the screen. The static instance points at the live
 * screen from onCreate until close.
 */
package com.evnomex.gameguider;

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


import com.evnomex.R;
import com.evnomex.activity.GameBaseActivity;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.BuildingEntry;
import com.evnomex.data.table.BuildingTable;
import com.evnomex.data.table.QuadIntRecord;
import com.evnomex.model.Account;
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

public class BuildGuider extends GameBaseActivity implements MessageHandler {

    private int count=0;
    /**
     * Set in onCreate and cleared in close; close calls finish through it, so it must still be set
     * whenever close runs.
     */
    public static BuildGuider instance = null;
    StartGuideParam startParam = null;
    Button actionButton = null;
    /**
     * Reserve read from the intent: its amounts list gives the kinds shown, and its count becomes
     * the plot of the built node.
     */
    private Reserve buildingInfo=null;
	private BuildGuiderHandler handler=new BuildGuiderHandler(this);
    private BuildGuiderPollThread pollThread=null;

	/**
	 * Copies the four values into a message taken from handler and queues it, so the work runs
	 * later through BuildGuiderHandler.
	 */
	final void postMessage(int what,int a1,int a2,Object b){
		Message m=handler.obtainMessage();
		m.what=what;
		m.arg1=a1;
		m.arg2=a2;
		m.obj=b;
		handler.sendMessage(m);
	}
    
	/**
	 * Maps a building kind to its row in the matching upgrade-cost table from ConfigTables. Kinds
	 * 8 and 12, and any kind not listed, leave cost null, so callers must accept a null result.
	 */
	protected ResourceBundle getCost(int buildingType,int level) {
		ResourceBundle cost=null;
    	if(13==buildingType){
             cost = ConfigTables.getInstance().getBarrackUpgradeRes(false).getBuilding(level);
    	}else if(4==buildingType){
            cost = ConfigTables.getInstance().getGrangeUpgradeRes(false).getBuilding(level);
    	}else if(5==buildingType){
            cost = ConfigTables.getInstance().getResidenceUpgradeRes(false).getBuilding(level);
    	}else if(6==buildingType){
            cost = ConfigTables.getInstance().getDepotUpgradeRes(false).getBuilding(level);
    	}else if(7==buildingType){
            cost = ConfigTables.getInstance().getCellarUpgradeRes(false).getBuilding(level);
    	}else if(8==buildingType){
    	}else if(9==buildingType){
            cost = ConfigTables.getInstance().getCollegeUpgradeRes(false).getBuilding(level);
    	}else if(12==buildingType){
    	}else if(1==buildingType){
            cost = ConfigTables.getInstance().getLumbermillUpgradeRes(false).getBuilding(level);
    	}else if(2==buildingType){
            cost = ConfigTables.getInstance().getQuarryUpgradeRes(false).getBuilding(level);
    	}else if(3==buildingType){
            cost = ConfigTables.getInstance().getSmeltryUpgradeRes(false).getBuilding(1);
    	}else if(16==buildingType){
            cost = ConfigTables.getInstance().getPitfallUpgradeRes(false).getBuilding(level);
    	}else if(15==buildingType){
            cost = ConfigTables.getInstance().getTowerUpgradeRes(false).getBuilding(level);
    	}
    	return cost;
	}
	
    /**
     * Gives the on-screen rectangle of actionButton for type 4 and null for any other type.
     * actionButton is the button of the last row populateList built, so this needs populateList to
     * have added at least one row.
     */
    public ViewRect getViewRect(int type) {
    	
        ViewRect rc = null;
        int jcoord[] = new int[2];
        switch (type) {
        case 4:
              rc = new ViewRect();
              actionButton.getLocationOnScreen(jcoord);
              rc.width = actionButton.getWidth();
              rc.height = actionButton.getHeight();
              rc.x = jcoord[0];
              rc.y = jcoord[1];
              break;
        default:
              break;
        }
        return rc;
	}
    
    /**
     * Adds one row per kind in buildingInfo.amounts to the agrid layout; a null list returns at
     * once and an empty one adds nothing. Kinds 16 and 15 use complex_grid, which also shows four
     * extra values from the level-1 row of the pitfall or tower level table, and every other kind
     * uses view_list_item2.
     */
    protected void populateList(){

    	BuildingList list=buildingInfo.amounts;
    	if(list==null)
    		return;
    	// One listener serves every row; each shown button gets its kind as its view id, which is
    	// what tells the rows apart.
    	View.OnClickListener ocl=new BuildGuiderClickListener(this);

    	LinearLayout rows=(LinearLayout)findViewById(R.id.agrid);
    	BuildingTable table=ConfigTables.getInstance().getBuildingDesc(false);
        for(int i=0;i<list.size;i++){
        	int entryNum=list.get(i);
        	LayoutInflater layoutinflater = getLayoutInflater();
        	View childRow=null;
        	if(16==entryNum || 15==entryNum){
        		childRow=layoutinflater.inflate(R.layout.complex_grid,null);
            	QuadIntRecord rec=null;
            	
            	if(15==entryNum){
    	    		rec=ConfigTables.getInstance().getTowerLevel(false).getRecord(1);
            	}else{
    	    		rec=ConfigTables.getInstance().getPitfallLevel(false).getRecord(1);
            	}
    			if(rec!=null){
    		        TextView tv = ((TextView)childRow.findViewById(R.id.extraPopulationText));
    		        // The extra texts take the record fields in the order second, first, third,
    		        // fourth for population, iron, stone and wood.
    		        tv.setText(Integer.toString(rec.second));
    		        tv = ((TextView)childRow.findViewById(R.id.extraIronText));
    		        tv.setText(Integer.toString(rec.first));
    		        tv = ((TextView)childRow.findViewById(R.id.extraStoneText));
    		        tv.setText(Integer.toString(rec.third));
    		        tv = ((TextView)childRow.findViewById(R.id.extraWoodText));
    		        tv.setText(Integer.toString(rec.fourth));
    			}
        	}else{
        		childRow=layoutinflater.inflate(R.layout.view_list_item2,null);
        	}
            
	        ImageView icon = ((ImageView)childRow.findViewById(R.id.buildingImage));
	        TextView description=((TextView)childRow.findViewById(R.id.description));
	        TextView name=((TextView)childRow.findViewById(R.id.name));
	        TextView woodText=((TextView)childRow.findViewById(R.id.woodText));
	        TextView foodText=((TextView)childRow.findViewById(R.id.foodText));
	        TextView stoneText=((TextView)childRow.findViewById(R.id.stoneText));
	        TextView ironText=((TextView)childRow.findViewById(R.id.ironText));
	        TextView coppText=((TextView)childRow.findViewById(R.id.coppText));
	        TextView populationText=((TextView)childRow.findViewById(R.id.populationText));
	        
	        Button button=(Button)childRow.findViewById(R.id.button1);
	        // Overwritten on each pass, so after the loop it holds the last row's button.
	        actionButton=button;
		    StatAggregatorTask statsAggregator = (StatAggregatorTask)GameContext.getInstance().
		            getTaskManager().getTask("generateres");
		    // Current resources are the effects of the generateres task, copied into a fresh
		    // bundle for each row; the row's button is hidden unless they cover the level-1 cost.
		    ResourceBundle bundle=new ResourceBundle();
		    statsAggregator.copyEffects(bundle);
	        ResourceBundle resource=getCost(entryNum,1);
	        boolean covered=bundle.covers(resource);
	        if(!covered){
	        	button.setVisibility(View.GONE);
	        }else{
		        button.setOnClickListener(ocl);
		        button.setId(entryNum);
		        button.setVisibility(View.VISIBLE);
	        }
	        
	        BuildingEntry entry=table.getEntry(entryNum);
	        name.setText(entry.label);
	        description.setText(entry.key);
	        // Each branch sets the icon and fetches the same level-1 cost again; for kinds 8 and
	        // 12 resource keeps the value from getCost above, which is null.
	        if(13==entryNum){
		        icon.setImageResource(R.drawable.barracks);
	        	resource=getCost(13,1);
	        }else if(4==entryNum){
	        	icon.setImageResource(R.drawable.farm);
	        	resource=getCost(4,1);
	        }else if(5==entryNum){
	            icon.setImageResource(R.drawable.house);
	        	resource=getCost(5,1);
	        }else if(6==entryNum){
	            icon.setImageResource(R.drawable.storehouse);
	        	resource=getCost(6,1);
	        }else if(7==entryNum){
	            icon.setImageResource(R.drawable.cellar);
	        	resource=getCost(7,1);
	        }else if(8==entryNum){
	            icon.setImageResource(R.drawable.recruit);
	        }else if(9==entryNum){
		        icon.setImageResource(R.drawable.market);
		        resource=getCost(9,1);
	        }else if(12==entryNum){
		        icon.setImageResource(R.drawable.toll);
	        }else if(1==entryNum){
		        icon.setImageResource(R.drawable.woodcutter);
		        resource=getCost(1,1);
	        }else if(2==entryNum){
		        icon.setImageResource(R.drawable.stoneiron);
		        resource=getCost(2,1);
	        }else if(3==entryNum){
		        icon.setImageResource(R.drawable.smelter);
		        resource=getCost(3,1);
	        }else if(16==entryNum){
		        icon.setImageResource(R.drawable.hurraccup);
		        resource=getCost(16,1);
	        }else if(15==entryNum){
		        icon.setImageResource(R.drawable.beaconsite);
		        resource=getCost(15,1);
	        }
	        // Each amount is shown truncated to int and turned red when the current amount is
	        // lower. For example, a wood cost of 120 with 80 wood on hand shows 120 in red. Colors
	        // are only ever set to red, which works because each row is freshly inflated.
	        if(null!=resource){
	        	woodText.setText(Integer.toString((int)resource.wood));
	        	if(bundle.wood<resource.wood){
	        		woodText.setTextColor(this.getResources().getColor(R.color.red));
	        	}
	        	foodText.setText(Integer.toString((int)resource.food));
	        	if(bundle.food<resource.food){
	        		foodText.setTextColor(this.getResources().getColor(R.color.red));
	        	}
	        	stoneText.setText(Integer.toString((int)resource.stone));
	        	if(bundle.stone<resource.stone){
	        		stoneText.setTextColor(this.getResources().getColor(R.color.red));
	        	}
	        	ironText.setText(Integer.toString((int)resource.iron));
	        	if(bundle.iron<resource.iron){
	        		ironText.setTextColor(this.getResources().getColor(R.color.red));
	        	}
	        	coppText.setText(Integer.toString((int)resource.copper));
	        	if(bundle.copper<resource.copper){
	        		coppText.setTextColor(this.getResources().getColor(R.color.red));
	        	}
	        	populationText.setText(Integer.toString((int)resource.population));
	        	if(bundle.population<resource.population){
	        		populationText.setTextColor(this.getResources().getColor(R.color.red));
	        	}
	        }
	    	
	    	rows.addView(childRow);
        }
	}
    
    /**
     * Copies a world snapshot into the resource aggregator. Army entries become the base, scaled
     * by 1000, so an amount of 5 gives 5000, and building entries become the effects, taken as
     * they are. Kinds absent from the snapshot keep the defaults of a new ResourceBundle. The
     * account's power takes the snapshot version when an account exists.
     */
    protected void applySnapshot(WorldSnapshot world){

    	Account account = GameContext.getInstance().getAccount();
	    StatAggregatorTask statsAggregator = (StatAggregatorTask)GameContext.getInstance().getTaskManager().getTask("generateres");
	    ResourceBundle aggregator=new ResourceBundle();
	    ResourceBundle base=new ResourceBundle();
        if (account != null) {
            account.power = world.getVersion();
        }
        // copy caps and effect
        for (int i = 0; i < world.getArmyCount(); i++) {
            TypedValue restype = world.getArmy(i);
            if (restype.getType() == ResourceType.FOOD) {
                base.food = (float)restype.getAmount() * 1000.0F;
            }
            else if (restype.getType() == ResourceType.IRON) {
                base.iron = (float)restype.getAmount() * 1000.0F;
            }
            else if (restype.getType() == ResourceType.POPULATION) {
                base.population = (float)restype.getAmount() * 1000.0F;
            }
            else if (restype.getType() == ResourceType.STONE) {
                base.stone = (float)restype.getAmount() * 1000.0F;
            }
            else if (restype.getType() == ResourceType.WOOD) {
                base.wood = (float)restype.getAmount() * 1000.0F;
            }
            if (restype.getType() == ResourceType.COPPER) {
            	base.copper = (float)(restype.getAmount() * 1000.0);
            }
        }
        for (int i = 0; i < world.getBuildingCount(); i++) {
            Resource resource = world.getBuilding(i);
            
            if(ResourceType.COPPER == resource.getType()){
            	aggregator.copper=resource.getAmount();
            }else if(ResourceType.FOOD == resource.getType()){
            	aggregator.food=resource.getAmount();
            }else if(ResourceType.GOLD == resource.getType()){
            	aggregator.gold=resource.getAmount();
            }else if(ResourceType.IRON == resource.getType()){
            	aggregator.iron=resource.getAmount();
            }else if(ResourceType.POPULATION == resource.getType()){
            	aggregator.population=resource.getAmount();
            }else if(ResourceType.STONE == resource.getType()){
            	aggregator.stone=resource.getAmount();
            }else if(ResourceType.WOOD == resource.getType()){
            	aggregator.wood=resource.getAmount();
            }
	    }
        // Both bundles are new objects built here, with the effects set before the base.
        statsAggregator.setEffects(aggregator);
	    statsAggregator.setBase(base);

	}

	@Override
	public boolean handle(Message msg) {
    	boolean result=false;
		switch(msg.what){
		case 61442:
			if(10==msg.arg1){
                result=handleBuildingResult((WorldSnapshot)msg.obj,msg.arg2);
			}
			break;
		case 61446:
			result=this.showWarningIfTop();
			break;
			default:
				break;
		}
		
        return result;
	}

    /**
     * The network dialog is dismissed first, on both the success and the failure path.
     */
    protected boolean handleBuildingResult(WorldSnapshot world,int rc){
        GuideDialog guide=GuideRegistry.getInstance().getGuide("BuildGuider");
        guide.dismissNetDialog();
    	if(null!=world && rc==0){
    		BuildingNode bn= new BuildingNode();
            CityState cs = world.getCityState();
            // The node id takes the city state's last-update value, and its level takes the city
            // state's count further down.
            bn.id=cs.getLastUpdate();

            bn.state=cs.getKind().getNumber();
    		// The node's type is the built kind, as its state; buildingInfo.count is the plot it
    		// was built on.
    		bn.type=bn.state;
    		bn.plot=buildingInfo.count;
    		bn.level=cs.getCount();
    		// For kinds 1 to 5, each packed id becomes a child node that copies the parent's
    		// level, state and type, so the town gets one extra node per packed id under the new
    		// node.
    		if(1 == bn.state
    				|| 5 == bn.state
    				|| 2 == bn.state
    				|| 4 == bn.state
    				|| 3 == bn.state){
        		int childCount =cs.getPackedIdsCount();
        		for(int i=0;i<childCount;i++){
        			long buildingId=cs.getPackedIds(i);
        			BuildingNode child= new BuildingNode();
        			child.parent=bn;
        			child.id=buildingId;
        			child.level=bn.level;
        			child.state=bn.state;
        			child.type=bn.type;
        			bn.addChild(child);
        		}
    		}
    		// Kinds 9, 12 and 13 store the new id in Tracker fields, while 16 and 15 append it to
    		// Tracker's pending lists.
    		if(9 == bn.state){
    			Tracker.marketId=bn.id;
    		}
    		if(12 == bn.state){
    			Tracker.fortId=bn.id;
    		}
    		if(13 == bn.state){
    			Tracker.barracksId=bn.id;
    		}
    		
    		if(16 == bn.state){
    			Tracker.pendingRewards.add(bn.id);
    		}
    		if(15 == bn.state){
    			Tracker.pendingActions.add(bn.id);
    		}
    		
    		// The snapshot is applied and the node added before the result is set, so the
    		// resources and the town are up to date before the screen closes.
    		this.applySnapshot(world);
    		GameContext.getInstance().getTown().addNode(bn);
            Intent data = new Intent();
            data.putExtra("buildingid", bn.id);
            this.setResult(Activity.RESULT_OK, data);
            // close() clears instance, so no code after this line may use it. The guide goes on
            // with its next action, as the other guiders go on after their replies.
            this.close();
            guide.advanceStep(guide.getStepCount()+1);
    	}else{
    		// The failure path reads world's status when present, else the reply's return code.
    		guide.retryStep(null!=world ? world.getStatus().getNumber() : rc);
    	}
        // Returns true on both paths, so the message counts as handled even when the build failed.
        return true;
    }
    
	/**
	 * Removes the reply listener, closes the BuildGuider guide, finishes the activity through
	 * instance and then clears instance.
	 */
	public void close(){
		GameRequests.removeListener(this);
    	GuideRegistry.getInstance().closeGuide("BuildGuider");
		instance.finish();
		instance=null;
	}
	
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startParam=(StartGuideParam)this.getIntent().getSerializableExtra("StartGuideParam");
        buildingInfo=(Reserve)this.getIntent().getSerializableExtra("buildindinfo");
        // The layout must be set before populateList, which looks up agrid in it.
        setContentView(R.layout.build_guider);
        instance=this;
        populateList();
        // Listening for replies starts only after the rows exist, and the poll thread is started
        // last.
        GameRequests.addListener(this);
        pollThread=new BuildGuiderPollThread(this);
        pollThread.start();
        
        
    }

    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event){
		// Back returns RESULT_CANCELED and removes the listener. Other keys leave it registered.
		if(keyCode==KeyEvent.KEYCODE_BACK){
	        this.setResult(Activity.RESULT_CANCELED, null);
			GameRequests.removeListener(this);
		}
       return super.onKeyDown(keyCode, event);
    }


}
