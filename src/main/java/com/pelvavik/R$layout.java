/*
 * Maps 277 layout names to int resource IDs. Every value shares the prefix 0x7f03, and the low
 * half runs without gaps or repeats from 0x0000 to 0x0114, following the names in character-code
 * order, so the first-listed name gets 0x7f030000 and each later name the next number. Nothing
 * here holds state or runs code: the static final ints are compile-time constants, copied into any
 * class that reads them, so a changed value reaches that class only once it is recompiled.
 */
package com.pelvavik;

/**
 * Because the class name contains $, its binary name com.pelvavik.R$layout is the same one a
 * member class named layout inside R would carry, so Class.forName with that string loads this
 * class.
 */
public final class R$layout {
    /**
     * Zero in the low half marks the first name in sort order; activities precedes
     * activity_item_content because at the eighth character i sorts before y.
     */
    public static final int activities=0x7f030000;
    public static final int activity_item_content=0x7f030001;
    /**
     * Ties on a shared prefix are broken by the next character: content's c before left's l gives
     * 0x7f030001 and 0x7f030002.
     */
    public static final int activity_item_left=0x7f030002;
    public static final int addfavorite=0x7f030003;
    /**
     * An underscore, character code 0x5F, sorts before every lowercase letter, so
     * battle_add_denfence takes 0x7f030004 ahead of battlearrayset_item at 0x7f030005.
     */
    public static final int battle_add_denfence=0x7f030004;
    public static final int battlearrayset_item=0x7f030005;
    public static final int blacklist_item=0x7f030006;
    public static final int btnpress_add=0x7f030007;
    public static final int btnpress_startgm=0x7f030008;
    /**
     * The same rule puts build_item before builddefence_item, since underscore precedes d.
     */
    public static final int build_item=0x7f030009;
    public static final int builddefence_item=0x7f03000a;
    /**
     * The three buy_ names are ordered by the letter after the underscore, i, m, then t, giving
     * 0x7f03000b to 0x7f03000d.
     */
    public static final int buy_item=0x7f03000b;
    public static final int buy_money_tree=0x7f03000c;
    public static final int buy_transcript_power=0x7f03000d;
    public static final int charge_item=0x7f03000e;
    public static final int chat_item=0x7f03000f;
    public static final int chat_linearlayout=0x7f030010;
    public static final int checkbox_square=0x7f030011;
    public static final int city_item=0x7f030012;
    public static final int common_textview=0x7f030013;
    /**
     * The five dialog_ names sit together at 0x7f030014 through 0x7f030018, since a common prefix
     * keeps names adjacent in sort order.
     */
    public static final int dialog_about=0x7f030014;
    public static final int dialog_bind_account=0x7f030015;
    public static final int dialog_change_bind=0x7f030016;
    public static final int dialog_change_password=0x7f030017;
    public static final int dialog_forget_password=0x7f030018;
    public static final int endtask_result=0x7f030019;
    public static final int enhance_item=0x7f03001a;
    public static final int extend_dlg=0x7f03001b;
    public static final int favorite_item=0x7f03001c;
    public static final int first_recharge=0x7f03001d;
    public static final int forwardmail_item=0x7f03001e;
    public static final int friend_item=0x7f03001f;
    public static final int gem_item=0x7f030020;
    public static final int gmserver_item=0x7f030021;
    /**
     * goldbuy_item comes before goods_item because l sorts before o at the third character;
     * goods_item then precedes goodsselect_item through the underscore rule.
     */
    public static final int goldbuy_item=0x7f030022;
    public static final int goods_item=0x7f030023;
    public static final int goodsselect_item=0x7f030024;
    public static final int govern_item=0x7f030025;
    public static final int governscheme_item=0x7f030026;
    public static final int guiderdialog=0x7f030027;
    public static final int hero_sub=0x7f030028;
    public static final int invitefriend=0x7f030029;
    public static final int job_item=0x7f03002a;
    /**
     * The layout_ prefixed names form the longest run, 131 constants from 0x7f03002b here to
     * 0x7f0300ad at layout_withdrawtroops; 0xad minus 0x2b plus one gives that count.
     */
    public static final int layout_academy=0x7f03002b;
    /**
     * A name that is a whole prefix of another sorts first: layout_academy takes 0x7f03002b, so
     * layout_academytech here follows at 0x7f03002c.
     */
    public static final int layout_academytech=0x7f03002c;
    public static final int layout_academyupgrade=0x7f03002d;
    public static final int layout_accountmanage=0x7f03002e;
    public static final int layout_activity=0x7f03002f;
    public static final int layout_attack=0x7f030030;
    public static final int layout_autosupply=0x7f030031;
    public static final int layout_barracks=0x7f030032;
    public static final int layout_barrackstrain=0x7f030033;
    public static final int layout_barracksupgrade=0x7f030034;
    public static final int layout_battlearrayset=0x7f030035;
    public static final int layout_battlelookup=0x7f030036;
    public static final int layout_battleresult=0x7f030037;
    public static final int layout_blacklist=0x7f030038;
    public static final int layout_build=0x7f030039;
    public static final int layout_buildingupgrade=0x7f03003a;
    public static final int layout_chat=0x7f03003b;
    public static final int layout_containerupgrade=0x7f03003c;
    public static final int layout_createcity=0x7f03003d;
    public static final int layout_defenbuilding=0x7f03003e;
    public static final int layout_defenbuildingupgrade=0x7f03003f;
    public static final int layout_detect=0x7f030040;
    public static final int layout_dispatch=0x7f030041;
    public static final int layout_editor=0x7f030042;
    public static final int layout_enhanceproduction=0x7f030043;
    public static final int layout_envoy=0x7f030044;
    public static final int layout_equipdetail=0x7f030045;
    public static final int layout_equipments=0x7f030046;
    public static final int layout_explore=0x7f030047;
    public static final int layout_favorite=0x7f030048;
    public static final int layout_freewarset=0x7f030049;
    public static final int layout_friends=0x7f03004a;
    public static final int layout_gamedrama=0x7f03004b;
    public static final int layout_gamelogo=0x7f03004c;
    public static final int layout_genericprop=0x7f03004d;
    public static final int layout_goldbuy=0x7f03004e;
    public static final int layout_goldbuysub=0x7f03004f;
    public static final int layout_goodsselectdlg=0x7f030050;
    public static final int layout_guiderdialog=0x7f030051;
    public static final int layout_guiderewarddialog=0x7f030052;
    public static final int layout_helpdocument=0x7f030053;
    public static final int layout_hero=0x7f030054;
    public static final int layout_herosubequip=0x7f030055;
    public static final int layout_herosubmethod=0x7f030056;
    public static final int layout_herosubskill=0x7f030057;
    public static final int layout_jibdoor=0x7f030058;
    public static final int layout_jibdoorarray=0x7f030059;
    public static final int layout_jobsystem=0x7f03005a;
    /**
     * layout_login sits at 0x7f03005b, which is 91 in decimal, so it is the 92nd name counting
     * from activities at zero.
     */
    public static final int layout_login=0x7f03005b;
    /**
     * The digit suffix follows the same prefix rule, putting layout_login2 one above layout_login;
     * renaming either would change where it sorts.
     */
    public static final int layout_login2=0x7f03005c;
    public static final int layout_lumbermill=0x7f03005d;
    public static final int layout_mail=0x7f03005e;
    public static final int layout_mailreply=0x7f03005f;
    public static final int layout_mailview=0x7f030060;
    public static final int layout_makeequipment=0x7f030061;
    public static final int layout_market=0x7f030062;
    public static final int layout_miliaction=0x7f030063;
    public static final int layout_more=0x7f030064;
    public static final int layout_movecity=0x7f030065;
    public static final int layout_mycities=0x7f030066;
    public static final int layout_myland=0x7f030067;
    public static final int layout_nettipdialog=0x7f030068;
    public static final int layout_nettipdialog2=0x7f030069;
    public static final int layout_newbattleresult=0x7f03006a;
    public static final int layout_newbattleresult2=0x7f03006b;
    public static final int layout_official=0x7f03006c;
    public static final int layout_officialgovern=0x7f03006d;
    public static final int layout_officialupgrade=0x7f03006e;
    public static final int layout_operationtipdialog=0x7f03006f;
    public static final int layout_peerinfo=0x7f030070;
    public static final int layout_peerupdialog=0x7f030071;
    public static final int layout_platformlogin=0x7f030072;
    public static final int layout_playerselect=0x7f030073;
    public static final int layout_playerupgradedialog=0x7f030074;
    public static final int layout_praytree=0x7f030075;
    public static final int layout_ranking=0x7f030076;
    public static final int layout_recharge=0x7f030077;
    public static final int layout_rechargesub=0x7f030078;
    public static final int layout_requestfriends=0x7f030079;
    public static final int layout_resinfo=0x7f03007a;
    public static final int layout_rolesselect=0x7f03007b;
    public static final int layout_salemygoods=0x7f03007c;
    public static final int layout_seejob=0x7f03007d;
    public static final int layout_seekfriends=0x7f03007e;
    public static final int layout_shoppingmall=0x7f03007f;
    public static final int layout_speedup=0x7f030080;
    public static final int layout_subbuy=0x7f030081;
    public static final int layout_submygoods=0x7f030082;
    public static final int layout_subplycbtscore=0x7f030083;
    public static final int layout_subplyequip=0x7f030084;
    public static final int layout_subplyprestige=0x7f030085;
    public static final int layout_subplyrich=0x7f030086;
    public static final int layout_subsale=0x7f030087;
    public static final int layout_subunioncbtscore=0x7f030088;
    public static final int layout_subunionprestige=0x7f030089;
    public static final int layout_timemanage=0x7f03008a;
    public static final int layout_transcript=0x7f03008b;
    public static final int layout_transcriptdetect=0x7f03008c;
    public static final int layout_transcriptselectcorps=0x7f03008d;
    /**
     * layout_transportres follows the three transcript names because c sorts before p after the
     * shared trans, and layout_treasure comes next as e sorts after a.
     */
    public static final int layout_transportres=0x7f03008e;
    public static final int layout_treasure=0x7f03008f;
    public static final int layout_treasurechest=0x7f030090;
    /**
     * The twenty-seven layout_union names run unbroken from 0x7f030091 to 0x7f0300ab, with bare
     * layout_union first because it is a prefix of all the rest.
     */
    public static final int layout_union=0x7f030091;
    public static final int layout_unionarmydonate=0x7f030092;
    public static final int layout_unionarmytrain=0x7f030093;
    public static final int layout_unionarmytrainlist=0x7f030094;
    public static final int layout_unionattack=0x7f030095;
    public static final int layout_unionbattleresult=0x7f030096;
    public static final int layout_unioncreate=0x7f030097;
    public static final int layout_uniondetect=0x7f030098;
    public static final int layout_unionevent=0x7f030099;
    public static final int layout_unioninfo=0x7f03009a;
    public static final int layout_unionlist=0x7f03009b;
    public static final int layout_unionmanage=0x7f03009c;
    public static final int layout_unionmanageapplylist=0x7f03009d;
    public static final int layout_unionmanagemodify=0x7f03009e;
    public static final int layout_unionmanageupgrade=0x7f03009f;
    public static final int layout_unionmiliaction=0x7f0300a0;
    public static final int layout_unionnojoin=0x7f0300a1;
    public static final int layout_unionreinforce=0x7f0300a2;
    public static final int layout_unionresource=0x7f0300a3;
    public static final int layout_unionresourcedonate=0x7f0300a4;
    public static final int layout_unionseemember=0x7f0300a5;
    public static final int layout_unionspeedup=0x7f0300a6;
    public static final int layout_uniontechlearn=0x7f0300a7;
    public static final int layout_uniontechnology=0x7f0300a8;
    public static final int layout_uniontreasure=0x7f0300a9;
    public static final int layout_uniontreasureexchange=0x7f0300aa;
    public static final int layout_unionwithdraw=0x7f0300ab;
    public static final int layout_vipset=0x7f0300ac;
    public static final int layout_withdrawtroops=0x7f0300ad;
    /**
     * Leaving the layout_ run, login_checkbox takes 0x7f0300ae, one above layout_withdrawtroops,
     * since after the shared l the a of layout sorts before o.
     */
    public static final int login_checkbox=0x7f0300ae;
    public static final int lumbermill_item=0x7f0300af;
    public static final int mail_battlereport=0x7f0300b0;
    public static final int mail_gettreasure_item=0x7f0300b1;
    public static final int mail_item=0x7f0300b2;
    public static final int mail_message=0x7f0300b3;
    public static final int mail_unionbattlereport=0x7f0300b4;
    /**
     * main takes 0x7f0300b5 after the five mail_ names because l sorts before n at the fourth
     * character, and before makeeqt_suc_anim because i sorts before k at the third.
     */
    public static final int main=0x7f0300b5;
    public static final int makeeqt_suc_anim=0x7f0300b6;
    public static final int method_item=0x7f0300b7;
    public static final int migratecity=0x7f0300b8;
    public static final int miliaction_item=0x7f0300b9;
    public static final int mountainfort_item=0x7f0300ba;
    public static final int mygoods_item=0x7f0300bb;
    public static final int myland_item=0x7f0300bc;
    public static final int notice_info=0x7f0300bd;
    public static final int openchest_getprops=0x7f0300be;
    public static final int openchest_noprops=0x7f0300bf;
    /**
     * playerabandon precedes playerselect_item, at 0x7f0300c0 and 0x7f0300c1, since a sorts before
     * s after the shared player prefix.
     */
    public static final int playerabandon=0x7f0300c0;
    public static final int playerselect_item=0x7f0300c1;
    public static final int plycbtscore_item=0x7f0300c2;
    /**
     * plyequip_item and plyerich_item share plye, then q before r decides their order at
     * 0x7f0300c3 and 0x7f0300c4.
     */
    public static final int plyequip_item=0x7f0300c3;
    public static final int plyerich_item=0x7f0300c4;
    public static final int plyprestige_item=0x7f0300c5;
    public static final int poptipdialog=0x7f0300c6;
    /**
     * recallcorps takes 0x7f0300c7 ahead of the receive_ pair, with a before e at the fourth
     * character.
     */
    public static final int recallcorps=0x7f0300c7;
    public static final int receive_failed=0x7f0300c8;
    public static final int receive_succeed=0x7f0300c9;
    public static final int requestfriend=0x7f0300ca;
    public static final int requestfriend_item=0x7f0300cb;
    public static final int rewards_item=0x7f0300cc;
    public static final int sale_item=0x7f0300cd;
    public static final int seefriend=0x7f0300ce;
    public static final int seekfriend=0x7f0300cf;
    /**
     * select_checkbox comes before selectserver because underscore precedes s, so these hold
     * 0x7f0300d0 and 0x7f0300d1.
     */
    public static final int select_checkbox=0x7f0300d0;
    public static final int selectserver=0x7f0300d1;
    public static final int sellout_item=0x7f0300d2;
    public static final int soldier_item=0x7f0300d3;
    public static final int speedup_item=0x7f0300d4;
    public static final int tech_item=0x7f0300d5;
    public static final int timemanage_item=0x7f0300d6;
    public static final int treasure_sub=0x7f0300d7;
    /**
     * The eighteen union names without the layout_ prefix occupy 0x7f0300d8 through 0x7f0300e9,
     * apart from the layout_union run earlier in the list.
     */
    public static final int unionabandon=0x7f0300d8;
    public static final int unioncbtscore_item=0x7f0300d9;
    public static final int unionembattle_item=0x7f0300da;
    public static final int unionevent_item=0x7f0300db;
    public static final int unionlist_item=0x7f0300dc;
    public static final int unionmanage_applyitem=0x7f0300dd;
    public static final int unionmanage_dismissitem=0x7f0300de;
    public static final int unionmanage_playerinfo=0x7f0300df;
    /**
     * unionmember_item at 0x7f0300e0 sorts ahead of unionmemberinfo_item at 0x7f0300e1 because
     * underscore precedes i.
     */
    public static final int unionmember_item=0x7f0300e0;
    public static final int unionmemberinfo_item=0x7f0300e1;
    public static final int unionmiliaction_item=0x7f0300e2;
    public static final int unionprestige_item=0x7f0300e3;
    public static final int unionquit_item=0x7f0300e4;
    public static final int unionrecall=0x7f0300e5;
    public static final int unionreqjoin_item=0x7f0300e6;
    public static final int unionspeedup_item=0x7f0300e7;
    public static final int uniontech_item=0x7f0300e8;
    public static final int uniontreasure_item=0x7f0300e9;
    /**
     * The upomp_bypay_ names form a run of thirty-two, 0x7f0300ea through 0x7f030109, followed by
     * use_buglet because p sorts before s at the second character.
     */
    public static final int upomp_bypay_about=0x7f0300ea;
    public static final int upomp_bypay_about_btn=0x7f0300eb;
    public static final int upomp_bypay_activity_dialog=0x7f0300ec;
    public static final int upomp_bypay_auth_bind_card=0x7f0300ed;
    /**
     * The four bindcard_ entries credit, debit, pan and result fall in letter order at 0x7f0300ee
     * to 0x7f0300f1.
     */
    public static final int upomp_bypay_bindcard_credit=0x7f0300ee;
    public static final int upomp_bypay_bindcard_debit=0x7f0300ef;
    public static final int upomp_bypay_bindcard_pan=0x7f0300f0;
    public static final int upomp_bypay_bindcard_result=0x7f0300f1;
    public static final int upomp_bypay_cardlist_content=0x7f0300f2;
    public static final int upomp_bypay_get_pass=0x7f0300f3;
    public static final int upomp_bypay_image_cvn2=0x7f0300f4;
    public static final int upomp_bypay_keyboard_dialog=0x7f0300f5;
    public static final int upomp_bypay_keyboard_letter=0x7f0300f6;
    public static final int upomp_bypay_keyboard_num=0x7f0300f7;
    public static final int upomp_bypay_keyboard_symbol=0x7f0300f8;
    public static final int upomp_bypay_onuser_cardmanage=0x7f0300f9;
    public static final int upomp_bypay_onuser_change_psw=0x7f0300fa;
    public static final int upomp_bypay_onuser_change_tel=0x7f0300fb;
    public static final int upomp_bypay_onuser_tel=0x7f0300fc;
    public static final int upomp_bypay_onuser_usermanage=0x7f0300fd;
    public static final int upomp_bypay_pay_main=0x7f0300fe;
    public static final int upomp_bypay_pay_result=0x7f0300ff;
    public static final int upomp_bypay_pay_result_lose=0x7f030100;
    public static final int upomp_bypay_register=0x7f030101;
    /**
     * register2 at 0x7f030102 sorts before register_result because the digit 2, code 0x32, is
     * below underscore, code 0x5F.
     */
    public static final int upomp_bypay_register2=0x7f030102;
    public static final int upomp_bypay_register_result=0x7f030103;
    public static final int upomp_bypay_splash=0x7f030104;
    public static final int upomp_bypay_support_card=0x7f030105;
    public static final int upomp_bypay_support_card_list=0x7f030106;
    public static final int upomp_bypay_user_credit=0x7f030107;
    public static final int upomp_bypay_user_debit=0x7f030108;
    public static final int upomp_bypay_userprotocal=0x7f030109;
    public static final int use_buglet=0x7f03010a;
    /**
     * use_buglet sorts before userregister since underscore precedes r, and userregister_fast
     * follows as the longer name with the same prefix.
     */
    public static final int userregister=0x7f03010b;
    public static final int userregister_fast=0x7f03010c;
    public static final int wildplace_item=0x7f03010d;
    /**
     * worldmapsearch holds 0x7f03010e, 270 in decimal, making it the 271st name; the list up to
     * here covers that many constants without a gap.
     */
    public static final int worldmapsearch=0x7f03010e;
    
    /**
     * The blank line above is layout only: numbering resumes at 0x7f03010f, one past
     * worldmapsearch, so the six zsht_ names extend the same unbroken range.
     */
    public static final int zsht_bankcard_agreement=0x7f03010f;
    public static final int zsht_bankcard_pay=0x7f030110;
    public static final int zsht_griditems=0x7f030111;
    public static final int zsht_loading_process_dialog_anim=0x7f030112;
    public static final int zsht_success_page=0x7f030113;
    /**
     * This last value, 0x7f030114, is 276 in decimal, giving 277 constants in all; inserting a
     * name anywhere but the end while keeping name order would shift every later value up by one,
     * and a new last entry would take 0x7f030115.
     */
    public static final int zsht_user_message=0x7f030114;
}
