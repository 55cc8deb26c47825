/*
 * Maps sixteen color names to resource IDs 0x7f060000 through 0x7f06000f, each value used once
 * with no gaps. Names are listed in character-code order, capitals first, but values are not: Blue
 * holds 0x7f060003 while transparent, listed last, holds 0x7f060000.
 */
package com.pelvavik;

public final class R$color {
    public static final int Blue=0x7f060003;
    public static final int Brown=0x7f060008;
    public static final int ColorAdvance=0x7f06000d;
    public static final int ColorCommon=0x7f06000f;
    public static final int ColorDescribe=0x7f06000e;
    public static final int ColorDialogBase=0x7f06000b;
    public static final int ColorLack=0x7f06000c;
    public static final int Gray=0x7f060007;
    public static final int Green=0x7f060002;
    public static final int LightBlue=0x7f060009;
    public static final int LightRed=0x7f060005;
    public static final int Orange=0x7f060004;
    public static final int Red=0x7f060006;
    public static final int White=0x7f060001;
    public static final int subtransparent=0x7f06000a;
    public static final int transparent=0x7f060000;
}
