/*
 * Adds nothing to com.google.protobuf.MessageOrBuilder; ItemUpdate is the class that implements
 * it.
 */
package com.evnomex.protocol;

public interface ItemUpdateOrBuilder extends
                                   com.google.protobuf.MessageOrBuilder {
                      
                     
                      
                      
                    }
