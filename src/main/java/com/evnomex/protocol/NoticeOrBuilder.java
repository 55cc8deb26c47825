package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Marker interface with no members, implemented by Notice.
 */
public abstract interface NoticeOrBuilder
        	extends MessageOrBuilder

{


}
