package com.evnomex.data.table;

import core.util.IndexMap;
import com.evnomex.model.Session;
import java.util.ArrayList;

public class AnchorSpecTable extends CsvLoader {
	private ArrayList types;
	public IndexMap entries;

    /**
     * Returns the id of the first pair whose name occurs anywhere inside str, or -1 for null input
     * or no match. If str contains several names, the pair earlier in the list decides.
     */
    private int findType(ArrayList types, String str) {
        if (str != null && types != null) {
            int index = -1;
            for (index = 0; index < types.size(); index++) {
                NameCountPair ts = (NameCountPair)types.get(index);
                if (str.contains(ts.name)) {
                    return ts.count;
                }
            }

            return -1;
        }
        return -1;
    }

    /**
     * Appends the fixed name/id pairs, with names taken from the Localizer. Nothing is added when
     * either argument is null, which leaves every later lookup at -1.
     */
    private void fillTypes(Localizer l, ArrayList types) {
        if (l != null && types != null) {
            types.add(new NameCountPair(l.getString("mansion"),0));
            types.add(new NameCountPair(l.getString("lumbermill"),1));
            types.add(new NameCountPair(l.getString("quarry"),2));
            types.add(new NameCountPair(l.getString("smeltry"),3));
            types.add(new NameCountPair(l.getString("grange"),4));
            types.add(new NameCountPair(l.getString("residence"),5));
            types.add(new NameCountPair(l.getString("depot"),6));
            types.add(new NameCountPair(l.getString("cellarage"),7));
            types.add(new NameCountPair(l.getString("market"),8));
            types.add(new NameCountPair(l.getString("college"),9));

            types.add(new NameCountPair(l.getString("cottage"),12));
            types.add(new NameCountPair(l.getString("barrack"),13));
            types.add(new NameCountPair(l.getString("tower"),15));
            types.add(new NameCountPair(l.getString("pitfall"),16));
            types.add(new NameCountPair(l.getString("gate"),14));
          
           
}
}

	public AnchorSpecTable()
	{
		this.types = new ArrayList();
		this.entries = new IndexMap();
	}
	
	
	@Override
	protected void clearRows()
	{
     this.types.clear();
	 this.entries.clear();
	}

	@Override
	protected void addRow(int line, String[] tokens) 
	{
		if(line > 0)
		{
          Session t = new Session();
          // Columns 0 to 6 are all required. A short row or a non-numeric cell throws.
          t.turn=Integer.parseInt(tokens[0].trim());
          String[] s1=tokens[1].trim().split(";");
          for(int i = 0; i<s1.length;i++){
            // Labels that match no type are dropped without notice.
            int id=findType(this.types,s1[i].trim());
            if(-1!=id)
            t.pendingCosts.add(id);
      
          
          }
          if(tokens[2]!=null){
          String[] s2=tokens[2].trim().split(";");
          for(int i = 0; i<s2.length;i++){
            int id=findType(this.types,s2[i].trim());
            if(-1!=id)
            t.pendingRewards.add(id);
      
          
          }}
          // "Y" in any letter case means true, and every other value, empty included, means false.
          boolean suspend=tokens[3].equalsIgnoreCase("Y")? true:false;
          if(suspend){
           t.paused=true;
          }else
          {
           t.paused=false;
          }
          
          boolean finish=tokens[4].equalsIgnoreCase("Y")?true:false;
          if(finish){
           t.finished=true;
          }else
          {
           t.finished=false;
          }
          // Column 5 is x;y;width;height. For example, "3;4;10;8" gives a rectangle at 3,4 sized
          // 10 by 8.
          String[] s3=tokens[5].trim().split(";");
          t.buildings.x=Integer.parseInt(s3[0].trim());
          
           t.buildings.y=Integer.parseInt(s3[1].trim());
          
           t.buildings.width=Integer.parseInt(s3[2].trim());
          
           t.buildings.height=Integer.parseInt(s3[3].trim());
          
          
          
          // Column 6 packs two pairs: the first two numbers set resourceRates and the next two set
          // resourceStock.
          String[] s4=tokens[6].trim().split(";");
          t.resourceRates.x=Integer.parseInt(s4[0].trim());
          t.resourceRates.y=Integer.parseInt(s4[1].trim());
          t.resourceStock.x=Integer.parseInt(s4[2].trim());
          t.resourceStock.y=Integer.parseInt(s4[3].trim());
         
			//Save
			this.entries.put(t.turn, t); 
		}
	}

	@Override
	protected void addRowWithContext(int line, String[] tokens, Localizer localizer) {
        // The header row rebuilds the name list, clearing any leftovers first so the pairs are not
        // doubled on a reload.
        if (0 == line) {
            if (!this.types.isEmpty()) {
                this.types.clear();
            }

            this.fillTypes(localizer, this.types);
        }

        this.addRow(line, tokens);
	}

   /**
    * Replaces the map reference itself, so later rows are put into the new map.
    */
   public void setEntries(IndexMap e2) {
        this.entries = e2;
    }

    public IndexMap getEntries() {
        return this.entries;
    }	
	
}
