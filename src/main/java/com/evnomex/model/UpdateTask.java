/*
 * A Task whose run calls refresh on the target passed to the constructor, and does nothing when
 * that target is null.
 */
package com.evnomex.model;

import util.collections.Task;

public class UpdateTask 
extends Task {
    
    private Refreshable target = null;
    
    public UpdateTask(Refreshable t) {
        super();
        this.target = t;
    }

    @Override
    public void run() {
        if(target != null) {
            target.refresh();
        }
    }
    
}
