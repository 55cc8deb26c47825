/*
 * Holds a selection's index, status and mode, starting at 0, 1 and 0.
 */
package com.evnomex.model;

import java.io.Serializable;

public class SelectionState implements Serializable {
    public int index = 0;
    public int status = 1;
    public int mode = 0;

    public SelectionState() {
        this.index = 0;
        this.status = 1;
        this.mode = 0;
    }
}
