/*
 * Maps twenty-one dimension names to resource IDs 0x7f070000 through 0x7f070014, each used once
 * with no gaps. As static final ints they are compile-time constants, so callers hold copies of
 * the numbers and must be recompiled if one changes.
 */
package com.pelvavik;

public final class R$dimen {
    public static final int bind_phonenumber_paddingTop=0x7f070008;
    public static final int btn_text_size=0x7f070002;
    public static final int divider_height=0x7f070003;
    public static final int image_size=0x7f070009;
    public static final int item_divider=0x7f070005;
    public static final int item_height=0x7f070006;
    public static final int logout_text_size=0x7f070007;
    public static final int margin_size=0x7f070001;
    public static final int network_error_content_text_size=0x7f07000f;
    public static final int network_error_tip_text_size=0x7f07000e;
    public static final int option_item_marginLeft=0x7f070004;
    public static final int pay_password_tip_text_size=0x7f07000d;
    public static final int pay_service_text_size=0x7f07000c;
    public static final int pay_tip_text_size=0x7f07000b;
    public static final int platform_image_size=0x7f07000a;
    public static final int portrait_add_text_size=0x7f070010;
    public static final int records_time_text_size=0x7f070014;
    public static final int records_title_text_size=0x7f070013;
    public static final int register_agreement_text_size=0x7f070011;
    public static final int register_sendsms_text_size=0x7f070012;
    /**
     * Listed last by name, yet holds the lowest value; the ints are identifiers, so 0x7f070000
     * says nothing about the dimension's size.
     */
    public static final int two_dp=0x7f070000;
}
