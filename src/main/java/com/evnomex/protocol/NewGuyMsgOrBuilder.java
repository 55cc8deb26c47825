package com.evnomex.protocol;

import com.a.a.ee;

/**
 * This is the read-side contract shared by NewGuyMsg and its builder.
 */
public abstract interface NewGuyMsgOrBuilder extends ee
{
}
