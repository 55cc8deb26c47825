/*
 * Turns a text template from UnionEventActivity into display text by substituting counts and names
 * for wood, iron, stone, grain and copper. A caller first fills the counts with loadResources,
 * then calls fillPlaceholders, which rewrites the template field in place, and finally reads the
 * result back from template. Each kind has a count placeholder and a name placeholder. Kinds
 * without a positive count have both placeholders removed rather than filled.
 */
package com.evnomex.activity;

import com.evnomex.protocol.TypedValue;
import com.evnomex.protocol.ResourceType;

import java.util.List;

public class ResourceTemplate
{
    /**
     * Supplies the name strings that fillPlaceholders fetches with getString.
     */
    final UnionEventActivity activity;

    /**
     * Each resource kind uses three fields: a count placeholder, a name placeholder, and a count.
     * The count starts at 0 and stays 0 unless loadResources sees that kind. The placeholders are
     * public, so changing one changes what fillPlaceholders searches for.
     */
    public String woodNumPlaceholder;
    
    public String woodPlaceholder;
    
    public int woodCount;
    
    public String ironNumPlaceholder;
    
    public String ironPlaceholder;
    
    public int ironCount;
    
    public String stoneNumPlaceholder;
    
    public String stonePlaceholder;
    
    public int stoneCount;
    
    public String grainNumPlaceholder;
    
    public String grainPlaceholder;
    
    public int grainCount;
    
    public String copperNumPlaceholder;
    
    public String copperPlaceholder;
    
    public int copperCount;
    
    /**
     * Holds the raw template after construction and the filled text after fillPlaceholders. It
     * must be non-null before filling, because String.replace is called on it.
     */
    public String template;

    ResourceTemplate(UnionEventActivity a, String s)
    {
        woodNumPlaceholder = "[WoodNum]";
        woodPlaceholder = "[Wood]";
        woodCount = 0;
        
        ironNumPlaceholder = "[IronNum]";
        ironPlaceholder = "[Iron]";
        ironCount = 0;
        
        stoneNumPlaceholder = "[StoneNum]";
        stonePlaceholder = "[Stone]";
        stoneCount = 0;
        
        grainNumPlaceholder = "[GrainNum]";
        grainPlaceholder = "[Grain]";
        grainCount = 0;
        
        copperNumPlaceholder = "[CopperNum]";
        copperPlaceholder = "[Copper]";
        copperCount = 0;
        
        template = null;
        activity = a;
        template = s;
    }

    /**
     * All five blocks follow the same steps and differ only in their fields and name resource. A
     * kind appears in the output only if its count is above 0.
     */
    public void fillPlaceholders()
    {
        // String.replace swaps every occurrence, so a placeholder repeated in the template is
        // filled each time. For example, woodCount 120 turns "[WoodNum]" into "<font color =
        // #ffae00> 120 </font>" and turns "[Wood]" into the string resource fetched on the next
        // line.
        if(woodCount > 0)
        {
            String woodNumStr = " " + woodCount + " ";
            String countStr = "<font color = #ffae00>" + woodNumStr + "</font>";
            template = template.replace(woodNumPlaceholder, countStr);
            template = template.replace(woodPlaceholder, activity.getString(2131231235));
        }
        else
        {
            // With a zero or negative count, both placeholders become empty strings, so no
            // bracketed text for wood remains.
            template = template.replace(woodNumPlaceholder, "");
            template = template.replace(woodPlaceholder, "");
        }
        
        if(ironCount > 0)
        {
            String ironNumStr = " " + ironCount + " ";
            String countStr = "<font color = #ffae00>" + ironNumStr + "</font>";
            template = template.replace(ironNumPlaceholder, countStr);
            template = template.replace(ironPlaceholder, activity.getString(2131231011));
        }
        else
        {
            template = template.replace(ironNumPlaceholder, "");
            template = template.replace(ironPlaceholder, "");
        }
        
        if(stoneCount > 0)
        {
            String stoneNumStr = " " + stoneCount + " ";
            String countStr = "<font color = #ffae00>" + stoneNumStr + "</font>";
            template = template.replace(stoneNumPlaceholder, countStr);
            template = template.replace(stonePlaceholder, activity.getString(2131231012));
        }
        else
        {
            template = template.replace(stoneNumPlaceholder, "");
            template = template.replace(stonePlaceholder, "");
        }
        
        if(grainCount > 0)
        {
            String grainNumStr = " " + grainCount + " ";
            String countStr = "<font color = #ffae00>" + grainNumStr + "</font>";
            template = template.replace(grainNumPlaceholder, countStr);
            template = template.replace(grainPlaceholder, activity.getString(2131231233));
        }
        else
        {
            template = template.replace(grainNumPlaceholder, "");
            template = template.replace(grainPlaceholder, "");
        }
        
        if(copperCount > 0)
        {
            String copperNumStr = " " + copperCount + " ";
            String countStr = "<font color = #ffae00>" + copperNumStr + "</font>";
            template = template.replace(copperNumPlaceholder, countStr);
            template = template.replace(copperPlaceholder, activity.getString(2131230790));
        }
        else
        {
            template = template.replace(copperNumPlaceholder, "");
            template = template.replace(copperPlaceholder, "");
        }
    }
    
    /**
     * 加载联盟事件的资源数量
     * 
     * 参数：[in]resources EventResource列表
     */
    public void loadResources(List<TypedValue> resources)
    {
        // Each entry is matched by type, and FOOD fills grainCount. A later entry of the same type
        // overwrites an earlier one, and types other than these five are skipped. Kinds missing
        // from the list keep their current counts, so an empty list changes nothing.
        for(int i = 0; i < resources.size(); i++)
        {
            TypedValue eventResource = (TypedValue)resources.get(i);
            if(eventResource.getType() == ResourceType.WOOD)
            {
                woodCount = eventResource.getCount();
            }
            else if(eventResource.getType() == ResourceType.IRON)
            {
                ironCount = eventResource.getCount();
            }
            else if(eventResource.getType() == ResourceType.STONE)
            {
                stoneCount = eventResource.getCount();
            }
            else if(eventResource.getType() == ResourceType.FOOD)
            {
                grainCount = eventResource.getCount();
            }
            else if(eventResource.getType() == ResourceType.COPPER)
            {
                copperCount = eventResource.getCount();
            }
        }
    }
}
