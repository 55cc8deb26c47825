/*
 * Names three raw resource IDs, 0x7f050000 to 0x7f050002, in name order.
 */
package com.pelvavik;

public final class R$raw {
    public static final int bgmusic=0x7f050000;
    public static final int fight=0x7f050001;
    public static final int upomp_bypay_click=0x7f050002;
}
