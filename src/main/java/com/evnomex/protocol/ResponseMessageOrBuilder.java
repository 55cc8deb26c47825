/*
 * Adds nothing to com.google.protobuf.MessageOrBuilder; ResponseMessage is the class that
 * implements it.
 */
package com.evnomex.protocol;

public interface ResponseMessageOrBuilder extends
                                          com.google.protobuf.MessageOrBuilder {
                  
                 
                  
                  
                }
