/*
 * Maps thirty-five style names to resource IDs 0x7f090000 through 0x7f090022, each used once with
 * no gaps. Names are listed in character-code order, capitals before lowercase, so
 * Activity_MyDialog comes first, but values are unordered: comcheckbox holds the lowest and
 * FloatingWindowStyle the highest. Adding a style therefore needs an unused value, such as
 * 0x7f090023, and any resource table looked up with these numbers has to match them.
 */
package com.pelvavik;

public final class R$style {
    public static final int Activity_MyDialog=0x7f09000d;
    public static final int FloatingWindowStyle=0x7f090022;
    public static final int comActivity=0x7f09000b;
    public static final int comcheckbox=0x7f090000;
    public static final int comcheckboxlogin=0x7f090001;
    public static final int comdialog=0x7f090002;
    public static final int comdialog2=0x7f090003;
    public static final int dialogAct=0x7f090021;
    public static final int experienceBar=0x7f090006;
    public static final int gmseekbar=0x7f090005;
    public static final int maskdialog=0x7f090004;
    public static final int my_activity_theme=0x7f090008;
    public static final int my_progress=0x7f090007;
    public static final int textDialogTile=0x7f09000a;
    public static final int texttemplate1=0x7f090009;
    public static final int upomp_bypay_MyDialog=0x7f09000c;
    /**
     * The nineteen zsht_ styles take exactly the block 0x7f09000e to 0x7f090020 between them,
     * though not in name order; this first one holds the block's lowest value.
     */
    public static final int zsht_BackgroundScrollViewStyle=0x7f09000e;
    public static final int zsht_ConfirmButtonStyle=0x7f090020;
    public static final int zsht_InputEditTextStyle=0x7f09001f;
    public static final int zsht_InputLayoutStyle=0x7f09001d;
    public static final int zsht_InputTitleStyle=0x7f09001e;
    public static final int zsht_InvisibleLineStyle=0x7f090016;
    public static final int zsht_OrderAmtTextViewStyle=0x7f09001c;
    public static final int zsht_OrderInfoLineStyle=0x7f09001b;
    public static final int zsht_OrderInfoTextViewStyle=0x7f09001a;
    public static final int zsht_OrderLayoutStyle=0x7f090019;
    public static final int zsht_OutmostLinearLayoutStyle=0x7f09000f;
    public static final int zsht_TitleBackButtonStyle=0x7f090010;
    public static final int zsht_TitleBackgroundStyle=0x7f090015;
    public static final int zsht_TitleFramLayoutStyle=0x7f090018;
    public static final int zsht_TitleImageStyle=0x7f090012;
    public static final int zsht_TitleLayoutStyle=0x7f090017;
    public static final int zsht_TitleStyle=0x7f090014;
    public static final int zsht_TitleTextStyle=0x7f090011;
    public static final int zsht_TitleTextViewStyle=0x7f090013;
}
