/*
 * Plain serializable data holder; RecordBook keys each record by its id.
 */
package com.evnomex.model;

import java.io.Serializable;

public class Record 
extends Object 
implements Serializable {

    public int kind;
    public String name;
    public int count;
    public String text;
    public int level;
    public long id;
}
