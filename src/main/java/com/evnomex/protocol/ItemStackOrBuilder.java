package com.evnomex.protocol;

/**
 * Read accessors shared by ItemStack and its builder.
 */
public interface ItemStackOrBuilder extends
                                com.a.a.ee {
  
 
  
  
}
