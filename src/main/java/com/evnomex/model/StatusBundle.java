/*
 * Holds a limit, level, count and reserve plus a timestamp and two flags.
 */
package com.evnomex.model;

import com.evnomex.protocol.Reply;

import java.io.Serializable;

public class StatusBundle implements Serializable {
    public int limit = 0;
    public int level = 0;
    public int count = 0;
    public int reserve = 0;
    public long timestamp = 0;
    public boolean boostActive = false;
    public boolean shipActive = false;
    
    
    /**
     * Negative input is stored as 0: setReserve(-3) leaves reserve at 0.
     */
    public void setReserve(int r) {
        this.reserve = Math.max(r, 0);
    }
    public void setTimestamp(long ts) {
        this.timestamp = ts;
    }
    /**
     * Maps the reply's offset, limit, total and count to limit, level, count and reserve, without
     * the setters' zero floor.
     */
    public void loadFrom(Reply r) {
        limit = r.getOffset();
        level = r.getLimit();
        count = r.getTotal();
        reserve = r.getCount();
    }
    public void setLimit(int l) {
        this.limit = Math.max(l, 0);
    }
}
