package com.evnomex.protocol;

/**
 * Read accessors shared by ItemInfo and its builder.
 */
public interface ItemInfoOrBuilder extends
                          com.a.a.ee {
              
             
              
              
            }
