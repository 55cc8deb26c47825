/*
 * Names seven animation resource IDs as int constants, 0x7f040000 through 0x7f040006 without gaps,
 * one per name in character-code order.
 */
package com.pelvavik;

public final class R$anim {
    public static final int alpha=0x7f040000;
    public static final int firstr__btn_scale=0x7f040001;
    public static final int make_eqt_suc=0x7f040002;
    public static final int my_progress=0x7f040003;
    public static final int peerupdlg=0x7f040004;
    public static final int transcript_time_sub=0x7f040005;
    public static final int zsht_loading=0x7f040006;
}
