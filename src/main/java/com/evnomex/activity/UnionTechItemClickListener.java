/*
 * Click handler for a technology row, which acts only when the unit's attribute is 2 or 3. It
 * looks for a running task matching the current tab and the row's sub-type. With no such task it
 * checks the free queue slots and opens UnionTechLearnActivity with request code 0; otherwise it
 * opens UnionSpeedUpActivity with request code 1 for the task it found. Any other attribute value
 * makes the click do nothing.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ArmyConfig;
import com.evnomex.model.SpeedUpTaskResult;
import com.evnomex.model.UnitInfo;

import java.util.ArrayList;

public class UnionTechItemClickListener implements OnClickListener
{

    final UnionTechnologyActivity activity;

    public UnionTechItemClickListener( UnionTechnologyActivity containActivity )
    {
        this.activity = containActivity;
    }

    public void onClick( View item )
    {
        final UnitInfo unitInfo = activity.gameManager.getUnitInfo();
        if( unitInfo.attribute == 2 || unitInfo.attribute == 3 )
        {
            // The row's tag carries the sub-type as an Integer.
            int subType = (Integer) item.getTag();

            // 查找任务
            SpeedUpTaskResult searchResult = new SpeedUpTaskResult();
            activity.playerData.findItemByKey( activity.tabType, subType, searchResult );

            // An id of 0 is taken to mean that no task matches this tab and sub-type.
            if( searchResult.id == 0 )
            {
                ArrayList taskLists = new ArrayList();
                // 得到任务的数量
                activity.playerData.copyItemsTo( taskLists );

                // 可容纳工位的数量
                ArmyConfig config = ConfigTables.getInstance().getQueueSize( false );
                // Every queued task counts, not only those of this tab. For example, with
                // alUpTecBatry 2 and two tasks listed, the learn screen is refused with a toast.
                if( taskLists.size() >= config.alUpTecBatry )
                {
                    Toast.makeText( activity, activity.getString( R.string.overflow_training_task ), Toast.LENGTH_SHORT ).show();
                }
                else
                {
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent();

                    // 升级类别
                    bundle.putInt( "learnUpUpgradeType", activity.tabType );
                    bundle.putInt( "learnSpecificType", subType );
                    intent.putExtras( bundle );

                    intent.setClass( activity, com.evnomex.activity.UnionTechLearnActivity.class );
                    activity.startActivityForResult( intent, 0 );
                }
            }
            else
            {
                // 加速
                Bundle bundle = new Bundle();
                Intent intent = new Intent();

                // 升级类别
                bundle.putInt( "speedUpType", 2 );

                bundle.putInt( "speedUpUpgradeType", activity.tabType );
                bundle.putInt( "speedUpSpecificType", subType );

                // 任务ID
                bundle.putLong( "speedUpTaskId", searchResult.id );

                intent.putExtras( bundle );

                intent.setClass( activity, com.evnomex.activity.UnionSpeedUpActivity.class );
                activity.startActivityForResult( intent, 1 );
            }
        }

    }
}
