/*
 * Shows one job's details, its stat line, its resource rewards and its reward items as a guide
 * step, and handles the server's answer when the job is claimed. onCreate reads the intent extras,
 * loads the config job and the player's job entry, and builds the views. It then registers as a
 * GameRequests listener, keeps primaryButton and starts a SeeJobPositionWaiter. Incoming messages
 * reach handle, which passes a job result to onJobResult. On success that method applies the
 * reward, drops the job entry, sends a sync and a knapsack request, and opens a RewardDialog. The
 * static instance points at the live activity and is cleared by close or onDestroy, and
 * rewardClaimed picks the result the back key returns.
 */
package com.evnomex.gameguider;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.activity.GameBaseActivity;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.BuildingConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.JobEntry;
import com.evnomex.model.Notice;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Town;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.newfunction.ResourceUtil;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.GameStateMessage;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.GameRequestBuilder;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.service.StatAggregatorTask;

import java.util.ArrayList;

public class SeeJobGuider extends GameBaseActivity implements MessageHandler  
{
	private ConfigTables dataManager=ConfigTables.getInstance();	
	private GameContext gameManager=GameContext.getInstance();	
	/**
	 * Intent extra name that onCreate reads the job id from.
	 */
	private String jobIdKey="jobId";
	private int currentJobId=0;
	private int itemsPerRow=4;
	private int rewardsPerRow=3;
	/**
	 * Set only by a successful onJobResult; onKeyDown turns it into RESULT_OK instead of
	 * RESULT_CANCELED.
	 */
	private boolean rewardClaimed=false;
	
	private BuildingConfig job;
	private JobEntry  jobInfo;
	private LinearLayout contentLayout;
	StartGuideParam startParam=null;
	
	/**
	 * Assigned in onCreate after the views are built; getButtonBounds(32) reads it.
	 */
	Button primaryButton=null;
	
	/**
	 * Assigned in bindViews only when the job status is 2, so getButtonBounds(34) needs that
	 * status.
	 */
	Button secondaryButton=null;	

	/**
	 * Cleared by close and by onDestroy, which clears it only when it still points at itself.
	 */
	public static SeeJobGuider instance ;
	
	/**
	 * Messages queued through postMessage are processed by this handler.
	 */
	private SeeJobGuiderHandler myHandler = new SeeJobGuiderHandler(this);
	
	private SeeJobPositionWaiter worker=null;
	
	/**
	 * Counts the nonzero resource fields; addResourceRows uses it both for the row count and as
	 * the stop test.
	 */
	public int  countRewards(ResourceBundle resource)
	{
		int count=0;
		
		if(resource.wood!=0) count++;
		if(resource.stone!=0) count++;
		if(resource.iron!=0) count++;
		
		if(resource.food!=0) count++;
		if(resource.copper!=0) count++;
		if(resource.gold!=0) count++;
		
		if(resource.population!=0) count++;
		
		return count;
	}
	
	public String formatNumber(int src){
		return Integer.toString(src);
	}
	
	
	/**
	 * Needs job and jobInfo to be loaded already. A category other than 1, 2 or 3 leaves the type
	 * label as the layout set it.
	 */
	public void bindViews(){

		TextView featurename =(TextView)findViewById(R.id.featurename);
		TextView featureshortdesc =(TextView)findViewById(R.id.featureshortdesc);	
		TextView featuredesc =(TextView)findViewById(R.id.featuredesc);
		
		featurename.setText(job.name);
		featureshortdesc.setText(job.shortDesc);
		featuredesc.setText(job.description);
		TextView jobType=(TextView)findViewById(R.id.featuretype);
		switch (job.category)
		{
		case 1:
			jobType.setText(this.getString(R.string.consumebuidling));
			break;
		case 2:
			jobType.setText(this.getString(R.string.resbuilding));
			break;	
		case 3:
			jobType.setText(this.getString(R.string.normalbuilding));
			break;
		}		
		
		TextView bpcount=(TextView)findViewById(2131362622);
		bpcount.setText(formatNumber(jobInfo.count));		
		
		TextView left_time=(TextView)findViewById(R.id.text_lefttime);
		// The expiry time is cast to int and shown as a plain number.
		left_time.setText(formatNumber((int) jobInfo.expireTime));	
		
		Button clearLefttime = (Button) findViewById(R.id.btn_clear_perishtime);
		clearLefttime.setOnClickListener(new SeeJobNoOpClickListener(this));
                          
		// Only status 2 exposes the clear button as secondaryButton; the other cases do nothing.
		switch(jobInfo.status){
		case 1:
			break;
		case 2:
			secondaryButton=clearLefttime;
			break;
		case 3:
			break;
		default:
			break;	
		}
		
		// The clear button is hidden for every status except 2, which matches the only case that
		// stores it as secondaryButton.
		if(jobInfo.status!=2) clearLefttime.setVisibility(View.GONE);
		
	}

	/**
	 * Fills a pooled Message from myHandler and queues it, so the work runs later on the handler's
	 * looper instead of inside the caller.
	 */
	public void    postMessage(int what, int arg1, int arg2 , Object obj){
		Message msg=myHandler.obtainMessage();
		msg.what=what;
		msg.arg1=arg1;
		msg.arg2=arg2;
		msg.obj=obj;
		myHandler.sendMessage(msg);  //发送消息
	}	
	
	/**
	 * Builds the units, hours and minutes line the same way the reward dialog does. The first
	 * label gets a 10 left margin and the later ones 30, and no row is added when all three are
	 * zero or less.
	 */
	public void addStatRows(LinearLayout statContentLayout){
		LinearLayout newLineLayout=null;
		
		if(job.queueItems>0) {
			if(null==newLineLayout) newLineLayout=new LinearLayout(this);
			TextView line=new TextView(this);
			line.setText(getString(R.string.units)+"  "+job.queueItems);
			
			line.setTextSize(16);
			line.setTextColor(getResources().getColor(R.color.row_text));
			newLineLayout.addView(line);
	        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
	                LayoutParams.WRAP_CONTENT);
	        params.setMargins(10, 0, 0, 0);
	       
	        line.setLayoutParams(params);	
		}
		
		if(job.hoursText>0) {
			
			if(null==newLineLayout)newLineLayout=new LinearLayout(this);
			TextView line=new TextView(this);
			line.setText(getString(R.string.hours)+"  "+job.hoursText);
			
			line.setTextSize(16);
			line.setTextColor(getResources().getColor(R.color.row_text));
			newLineLayout.addView(line);
	        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
	                LayoutParams.WRAP_CONTENT);
	        params.setMargins(30, 0, 0, 0);
	       
	        line.setLayoutParams(params);	
		}
		
		if(job.minutesText>0) {
			if(null==newLineLayout)newLineLayout=new LinearLayout(this);
			TextView line=new TextView(this);
			line.setText(getString(R.string.minutes)+"  "+job.minutesText);
			
			line.setTextSize(16);
			line.setTextColor(getResources().getColor(R.color.row_text));
			newLineLayout.addView(line);
	        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
	                LayoutParams.WRAP_CONTENT);
	        params.setMargins(30, 0, 0, 0);
	       
	        line.setLayoutParams(params);	
		}
		
		if(null!=newLineLayout) statContentLayout	.addView(newLineLayout);
		
	}	
	
	
	
	/**
	 * Returns true only when a case accepts the message. Every case requires arg1 to be 66, and
	 * the first also requires a nonzero arg2. Any other what value is left unhandled.
	 */
	@Override
	public boolean handle(Message msg) {
		boolean result=false;
		switch(msg.what){
		case 61441:
			if(msg.arg2==0 || msg.arg1!=66) break;
			result=showHeartbeatConfirm();
			break;
		case 61442:
			if( msg.arg1 == 66    ){
				result=true;
				// The cast assumes this message carries an ErrorResponse or null in obj.
				ErrorResponse resp=(ErrorResponse)msg.obj;
				onJobResult(resp);
			}
			break;	
		case 61446:
			if( msg.arg1 ==      66){
				result=showWarningIfTop	();
				
			}
		break;	
		}
		return result;
	}	
	
	/**
	 * Hides the guide first, whatever the outcome. It returns true only on the success path.
	 */
	public boolean  onJobResult(ErrorResponse msg){
		boolean result =false;
		
		GuideRegistry.getInstance().getGuide("SeeJobGuider").hide();
		
		// A null msg takes this branch without an error code to show.
		if(null==msg || (ResultCode.OK!=msg.getErrCode())){
			if(null!=msg) showErrorCodeDialog(msg.getErrCode().getNumber());
		}else{
			// The cast assumes the task registered as "generateres" is a StatAggregatorTask; any
			// other type throws ClassCastException.
			StatAggregatorTask bridge = (StatAggregatorTask)GameContext.getInstance().getTaskManager().getTask("generateres");
			bridge.addEffect(job.reward);	
			gameManager.getItemList().removeById(currentJobId);
			// Marks the reward as claimed so that a later back key reports RESULT_OK.
			rewardClaimed=true;
			
			Town town = GameContext.getInstance().getTown();
			
			GameRequestBuilder builder = GameStateMessage.newBuilder();
			
			CommandHeaderBuilder info = CommandHeader.newBuilder();
			info.setCmd(MessageType.SYNC_STH);
			
			// The sync packet is stamped with the town's seed and has all five flags set to true
			// before it is sent under id 82.
			builder.setTimestamp(town.seed);
			builder.setHeader(info);	
			builder.setActive(true);
			
			builder.setReady( true );		
			builder.setFinished( true );		
			builder.setPaused( true );		
			builder.setVisible( true );		
			
			GameStateMessage message = builder.build();
			
			GameRequests.sendPacketWithId(message, 82);
			
			GameRequests.sendGetKnapsack(gameManager.getUnitInfo().id);
			
			Dialog rewardDialg=new com.evnomex.newfunction.RewardDialog(this, R.style.dialog,currentJobId);
			rewardDialg.show();
			// The dismiss listener is attached after show, so it is in place before the user can
			// close the dialog.
			rewardDialg.setOnDismissListener(new SeeJobDismissListener(this));
			
			result=true;
		}
		return result;
	}
	
	/**
	 * Returns the config job's id, not its category.
	 */
	public int    getJobType(){
		return job.id;
	}

	/**
	 * Id 32 measures primaryButton and 34 measures secondaryButton; any other id returns null. The
	 * x and y values are screen coordinates, and the sizes stay zero until the button has been
	 * laid out.
	 */
	public ViewRect getButtonBounds(int buttonId) {
		ViewRect bounds=null;
		int[] position=new int[2];
		switch (buttonId){
		case   32:
			bounds=new ViewRect();
			primaryButton.getLocationOnScreen(position);
			bounds.width=primaryButton.getWidth();
			bounds.height=primaryButton.getHeight();
			bounds.x=position[0];
			bounds.y=position[1];
			break;
		case   34:
			bounds=new ViewRect();
			secondaryButton.getLocationOnScreen(position);
			bounds.width=secondaryButton.getWidth();
			bounds.height=secondaryButton.getHeight();
			bounds.x=position[0];
			bounds.y=position[1];
			break;
		default:
			break;
		}
		return bounds;
	}		
	
	
	
	/**
	 * Shows the nonzero reward fields of a copy of job.reward, clearing each field once it is
	 * shown. With all 7 fields nonzero, 7/4=1 with remainder 3 gives 2 rows of 4 and 3.
	 */
	public void  addResourceRows(LinearLayout statContentLayout){
		ResourceBundle resource= ResourceBundle.copyOf(job.reward);
		
		int totalId=countRewards(resource);
		int totalRows=totalId/itemsPerRow;
		if(totalId%itemsPerRow!=0) totalRows++;
		for(int i=0;i<totalRows;++i){
			LinearLayout newLineLayout=new LinearLayout(this);
			newLineLayout.setOrientation(LinearLayout.HORIZONTAL);
			newLineLayout.setGravity(Gravity.BOTTOM);
			for(int j=0;j<itemsPerRow;++j){
				if(countRewards(resource)==0) break;
				LayoutInflater li=this.getLayoutInflater();
				View itemView=li.inflate(R.layout.bpitem, null);
				ImageView icon=(ImageView)itemView.findViewById(R.id.bp_icon);
				TextView text=(TextView)itemView.findViewById(R.id.text_jobcount);
			
				if(resource.wood!=0){
					icon.setImageResource(R.drawable.woodicon);
					text.setText(formatNumber((int)resource.wood));
					resource.wood=0;
					
				}else if(resource.stone!=0){
					icon.setImageResource(R.drawable.stoneicon);
					text.setText(formatNumber((int)resource.stone));
					resource.stone=0;
				}else if(resource.iron!=0){
					icon.setImageResource(R.drawable.iron_icon);
					text.setText(formatNumber((int)resource.iron));
					resource.iron=0;
				}else if(resource.food!=0){
					icon.setImageResource(R.drawable.food_icon);
					text.setText(formatNumber((int)resource.food));
					resource.food=0;
				}else if(resource.copper!=0){
					icon.setImageResource(R.drawable.copper_icon);
					text.setText(formatNumber((int)resource.copper));
					resource.copper=0;
				}else if(resource.gold!=0){
					icon.setImageResource(R.drawable.gold_icon);
					text.setText(formatNumber((int)resource.gold));
					resource.gold=0;
				}else if(resource.population!=0){
					icon.setImageResource(R.drawable.population_icon);
					text.setText(formatNumber((int)resource.population));
					resource.population=0;
				}
			
				newLineLayout.addView(itemView);
			}
			
			statContentLayout.addView(newLineLayout);
			
		}
		
	}	
	
	
	/**
	 * Closes the activity held in the static instance rather than this one, so instance must not
	 * be null when this is called.
	 */
	public void  close(){
		GameRequests.removeListener(this);
		
		GuideRegistry
		.getInstance()
		.closeGuide(
				"SeeJobGuider");
		
		SeeJobGuider.instance.finish();
		SeeJobGuider.instance = null;		
	}
	
	/**
	 * Lays items out three per row from index 3*i+j. Each icon is a drawable looked up by the
	 * item's text name, and a failed lookup is only printed, leaving that item without an icon.
	 */
	public void  addRewardItemRows(LinearLayout statContentLayout){
		ArrayList<Notice> upgradeStatus=job.items;
		int totalRows= upgradeStatus.size()/rewardsPerRow;
		if(upgradeStatus.size()%rewardsPerRow!=0) totalRows++;
		for(int i=0;i<totalRows;++i){
			LinearLayout newLineLayout=new LinearLayout(this);
			newLineLayout.setOrientation(LinearLayout.HORIZONTAL);
			newLineLayout.setGravity(Gravity.BOTTOM);
			for(int j=0;j<rewardsPerRow;++j){
				if(rewardsPerRow*i+j>=upgradeStatus.size()) break;
				
				LayoutInflater li=this.getLayoutInflater();
				View itemView=li.inflate(R.layout.bpitem, null);
				ImageView icon=(ImageView)itemView.findViewById(R.id.bp_icon);
				TextView text=(TextView)itemView.findViewById(R.id.text_jobcount);
				Notice notice=upgradeStatus.get(rewardsPerRow*i+j);
			
				String url=notice.text;
				
				try {
					 icon.setBackgroundResource(ResourceUtil.resourceIdByName(url));
				 } catch(Exception e) {
					 e.printStackTrace();
				 }
				
				text.setText("X"+formatNumber(notice.kind));
				newLineLayout.addView(itemView);
			}
			
			statContentLayout.addView(newLineLayout);
			
		}
		
	}
	
    @Override
    protected void onDestroy() {
        // Stops receiving messages once the activity is gone.
        GameRequests.removeListener(this);
        // A newer activity may already have replaced instance, so it is cleared only when it still
        // points here.
        if (instance == this) instance = null;
        super.onDestroy();
    }

    @Override  
    public void onConfigurationChanged(Configuration newConfig) {  
        super.onConfigurationChanged(newConfig);  
      
    }  
    
    
	@Override  
    public void onCreate( Bundle savedInstanceState  ){  
        super.onCreate( savedInstanceState );  
        
      startParam = (StartGuideParam)   getIntent().getSerializableExtra( "StartGuideParam" );
        
        setContentView( R.layout.twinsbuilding_def );

        // Published before the views are built, so other code can reach the activity through
        // instance while onCreate is still running.
        instance = this;
        
        currentJobId=getIntent().getExtras().getInt(jobIdKey);

        // job comes from the config table and jobInfo from the player's list; bindViews and the
        // row builders read both.
        job=dataManager.getJobsHall(false).get(currentJobId);
		jobInfo=gameManager.getItemList().getById(currentJobId);
		

        
        contentLayout=(LinearLayout)this.findViewById(R.id.jobcontent);
		
        bindViews();
      
        addStatRows(contentLayout);
        addResourceRows(contentLayout);
        addRewardItemRows(contentLayout);
        
        // Registered only after the views exist, so any message that reaches handle finds job
        // loaded.
        GameRequests.addListener( this );	    

        primaryButton=(Button) findViewById(2131361929);

                 
		// Started last, after primaryButton has been assigned.
		worker = new SeeJobPositionWaiter(this);
        worker.start();
	    
    }

	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event )
	{
		// The back key unregisters the listener, reports whether the reward was claimed, finishes,
		// and then still passes the key on to the superclass.
		if( keyCode == KeyEvent.KEYCODE_BACK )
		{
			GameRequests.removeListener( this );	
			
			if(rewardClaimed)
			{	
				setResult( RESULT_OK, null );
			}
			else
			{
				setResult( RESULT_CANCELED, null );
			}
			
			finish();
		}
		
		return super.onKeyDown(keyCode, event);
	}
}
