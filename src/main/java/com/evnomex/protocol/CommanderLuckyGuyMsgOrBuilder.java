package com.evnomex.protocol;

import com.a.a.ee;

/**
 * This is the read-side contract shared by CommanderLuckyGuyMsg and its builder.
 */
public abstract interface CommanderLuckyGuyMsgOrBuilder extends ee
{
}
