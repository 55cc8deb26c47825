/*
 * Builds a ResourceBundle from seven integer columns per unit row and keys it by a unit type from
 * 0 to 3. The type is found by matching the row's first cell against localized type names. Those
 * names are loaded only by addRowWithContext at row 0, so this table relies on loadWithContext.
 * Through the other loaders typeOrder stays empty and every row lands on key 0.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

import com.evnomex.model.ResourceBundle;

import java.util.ArrayList;

public class UnitStatTable extends CsvLoader {
    private ArrayList typeOrder;
    public IndexMap rows;
    
    public UnitStatTable() {
        this.typeOrder = new ArrayList();
        this.rows = new IndexMap();
    }
    
    /**
     * Checks the remaining names in order and returns the count of the first one contained in
     * unitName, then removes that name so each type matches at most one row per load. A row
     * matching the cavalry name returns 1 and leaves three names; no match or a null argument
     * returns 0.
     */
    private int matchType(final ArrayList typeNames, final String unitName) {
        if (unitName == null || typeNames == null) {
            return 0;
        }
        for (int i = 0; i < typeNames.size(); ++i) {
            final NameCountPair pair = (NameCountPair) typeNames.get(i);
            if (unitName.contains(pair.name)) {
                typeNames.remove(i);
                return pair.count;
            }
        }
        return 0;
    }
    
    private void fillTypeOrder(final Localizer localizer, final ArrayList typeOrder) {
        if (localizer == null || typeOrder == null) {
            return;
        }
        typeOrder.add(new NameCountPair(localizer.getString("footman"), 0));
        typeOrder.add(new NameCountPair(localizer.getString("cavalry"), 1));
        typeOrder.add(new NameCountPair(localizer.getString("archer"), 2));
        typeOrder.add(new NameCountPair(localizer.getString("tank"), 3));
    }
    
    public ResourceBundle getStat(final int unitType) {
        return (ResourceBundle) this.rows.get(unitType);
    }
    
    @Override
    protected void clearRows() {
        this.rows.clear();
        this.typeOrder.clear();
    }
    
    @Override
    protected void addRow(final int row, final String[] cells) {
        if (row <= 0) {
            return;
        }
        final ResourceBundle stat = new ResourceBundle();
        int key = 0;
        if (cells.length > 7) {
            // Rows with eight cells or fewer are stored as an unfilled bundle under key 0.
            key = this.matchType(this.typeOrder, cells[0]);
            stat.stone = Integer.parseInt(cells[1].trim());
            stat.wood = Integer.parseInt(cells[2].trim());
            stat.food = Integer.parseInt(cells[3].trim());
            stat.gold = Integer.parseInt(cells[4].trim());
            stat.population = Integer.parseInt(cells[5].trim());
            stat.iron = Integer.parseInt(cells[6].trim());
            stat.reserve = Integer.parseInt(cells[7].trim());
        }
        this.rows.put(key, stat);
    }
    
    @Override
    protected void addRowWithContext(final int row, final String[] cells, final Localizer localizer) {
        // Index 0 fills the names before addRow sees the same row, and addRow then returns at its
        // header check.
        if (row == 0) {
            this.fillTypeOrder(localizer, this.typeOrder);
        }
        this.addRow(row, cells);
    }
}
