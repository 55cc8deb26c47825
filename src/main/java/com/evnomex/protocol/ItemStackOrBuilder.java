/*
 * Adds nothing to com.google.protobuf.MessageOrBuilder; ItemStack implements it.
 */
package com.evnomex.protocol;

public interface ItemStackOrBuilder extends
                                com.google.protobuf.MessageOrBuilder {
  
 
  
  
}
