/*
 * Adds no members to com.google.protobuf.MessageOrBuilder; ChapterInfo implements it.
 */
package com.evnomex.protocol;

public interface ChapterInfoOrBuilder
        extends com.google.protobuf.MessageOrBuilder {
}
