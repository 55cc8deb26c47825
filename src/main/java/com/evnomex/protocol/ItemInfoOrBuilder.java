/*
 * Adds nothing to com.google.protobuf.MessageOrBuilder; ItemInfo implements it.
 */
package com.evnomex.protocol;

public interface ItemInfoOrBuilder extends
                          com.google.protobuf.MessageOrBuilder {
              
             
              
              
            }
