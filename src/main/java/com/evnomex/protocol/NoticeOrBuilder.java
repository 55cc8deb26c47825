package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Marker interface with no members, implemented by Notice.
 */
public abstract interface NoticeOrBuilder
        	extends ee

{


}
