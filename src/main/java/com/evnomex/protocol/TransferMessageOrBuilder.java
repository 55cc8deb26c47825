/*
 * Adds nothing to com.google.protobuf.MessageOrBuilder; TransferMessage is the class that
 * implements it.
 */
package com.evnomex.protocol;

public interface TransferMessageOrBuilder extends
                                        com.google.protobuf.MessageOrBuilder {
                          
                         
                          
                          
                        }
