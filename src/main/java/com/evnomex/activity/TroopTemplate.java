/*
 * Fills a troop text template from UnionEventActivity for footmen, cavalry, archers and tanks,
 * following the same steps as ResourceTemplate. loadCounts takes counts from a list of Troop
 * entries. fillPlaceholders then replaces each kind's count and name placeholders in template, or
 * deletes them when the count is not positive. The filled text is read back from the public
 * template field, which must be non-null before filling.
 */
package com.evnomex.activity;

import com.evnomex.protocol.Troop;
import com.evnomex.protocol.UnitType;

import java.util.List;

public class TroopTemplate
{
    /**
     * activity
     */
    final UnionEventActivity activity;

    /**
     * 步兵数目占位符
     */
    public String footmanNumPlaceholder;
    
    /**
     * 步兵占位符
     */
    public String footmanPlaceholder;
    
    /**
     * 步兵数目
     */
    public int footmanCount;
    
    /**
     * 骑兵数目占位符
     */
    public String cavalryNumPlaceholder;
    
    /**
     * 骑兵占位符
     */
    public String cavalryPlaceholder;
    
    /**
     * 骑兵数目
     */
    public int cavalryCount;
    
    /**
     * 弓兵数目占位符
     */
    public String archerNumPlaceholder;
    
    /**
     * 弓兵占位符
     */
    public String archerPlaceholder;
    
    /**
     * 弓兵数目
     */
    public int archerCount;

    /**
     * 坦克数目占位符
     */
    public String tankNumPlaceholder;

    /**
     * 坦克占位符
     */
    public String tankPlaceholder;
    
    /**
     * 坦克数目
     */
    public int tankCount;
    
    /**
     * 兵种模块
     */
    public String template;
    
    /**
     * 
     *<p>Description: 构造函数</p>
     * @param a
     * @param s
     */
    TroopTemplate(UnionEventActivity a, String s)
    {
        // Every count starts at 0. A kind that loadCounts never sees is therefore treated as
        // absent, and its placeholders are removed when filling.
        footmanNumPlaceholder = "[FootmanNum]";
        footmanPlaceholder = "[Footman]";
        footmanCount = 0;
        
        cavalryNumPlaceholder = "[CavalryNum]";
        cavalryPlaceholder = "[Cavalry]";
        cavalryCount = 0;
        
        archerNumPlaceholder = "[ArcherNum]";
        archerPlaceholder = "[Archer]";
        archerCount = 0;
        
        tankNumPlaceholder = "[TankNum]";
        tankPlaceholder = "[Tank]";
        tankCount = 0;
        
        template = null;
        activity = a;
        template = s;
    }
    
    /**
     * 填充占位符
     */
    public void fillPlaceholders()
    {
        // For example, footmanCount 35 turns every "[FootmanNum]" into "<font color = #ffae00> 35
        // </font>" and every "[Footman]" into the string resource fetched below. The spaces around
        // the number separate it from neighbouring text.
        if (footmanCount > 0)
        {
            String footmanNumStr = " " + footmanCount + " ";
            String countStr = "<font color = #ffae00>" + footmanNumStr + "</font>";
            template = template.replace(footmanNumPlaceholder, countStr);
            template = template.replace(footmanPlaceholder, activity.getString(2131230880));
        }
        else
        {
            // With no positive count, both placeholders become empty strings, so no bracketed
            // footman text is left in the output.
            template = template.replace(footmanNumPlaceholder, "");
            template = template.replace(footmanPlaceholder, "");
        }

        if (cavalryCount > 0)
        {
            String cavalryNumStr = " " + cavalryCount + " ";
            String countStr = "<font color = #ffae00>" + cavalryNumStr + "</font>";
            template = template.replace(cavalryNumPlaceholder, countStr);
            template = template.replace(cavalryPlaceholder, activity.getString(2131230881));
        }
        else
        {
            template = template.replace(cavalryNumPlaceholder, "");
            template = template.replace(cavalryPlaceholder, "");
        }

        if (archerCount > 0)
        {
            String archerNumStr = " " + archerCount + " ";
            String countStr = "<font color = #ffae00>" + archerNumStr + "</font>";
            template = template.replace(archerNumPlaceholder, countStr);
            template = template.replace(archerPlaceholder, activity.getString(2131230882));
        }
        else
        {
            template = template.replace(archerNumPlaceholder, "");
            template = template.replace(archerPlaceholder, "");
        }

        if (tankCount > 0)
        {
            String tankNumStr = " " + tankCount + " ";
            String countStr = "<font color = #ffae00>" + tankNumStr + "</font>";
            template = template.replace(tankNumPlaceholder, countStr);
            template = template.replace(tankPlaceholder, activity.getString(2131230883));
        }
        else
        {
            template = template.replace(tankNumPlaceholder, "");
            template = template.replace(tankPlaceholder, "");
        }

    }
    
    /**
     * 加载联盟事件的兵种信息
     * 
     * 参数：[in]sizeInfo 兵种信息
     */
    public void loadCounts(List<Troop> sizeInfo)
    {
        // Entries are matched by unit kind. A repeated kind keeps the last count, and unit kinds
        // other than these four are ignored. Kinds absent from the list keep their previous
        // counts, so an empty list changes nothing.
        for (int i = 0; i < sizeInfo.size(); i++)
        {
            Troop eventSize = (Troop)sizeInfo.get(i);
            // The count is copied as given. A zero or negative value makes fillPlaceholders remove
            // that kind's placeholders later.
            if (eventSize.getUnitKind() == UnitType.FOOTMAN)
            {
                footmanCount = eventSize.getCount();
            }
            else if (eventSize.getUnitKind() == UnitType.CAVALRY)
            {
                cavalryCount = eventSize.getCount();
            }
            else if (eventSize.getUnitKind() == UnitType.ARCHER)
            {
                archerCount = eventSize.getCount();
            }
            else if (eventSize.getUnitKind() == UnitType.TANK)
            {
                tankCount = eventSize.getCount();
            }
        }
    }
}
