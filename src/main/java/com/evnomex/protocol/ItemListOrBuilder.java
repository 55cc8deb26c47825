/*
 * Adds nothing to com.google.protobuf.MessageOrBuilder; ItemList implements it.
 */
package com.evnomex.protocol;

public interface ItemListOrBuilder extends
                      com.google.protobuf.MessageOrBuilder {
          
         
          
          
        }
