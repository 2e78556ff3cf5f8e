/*
 * Maps image resource names to fixed int ids, so code can refer to drawables by a Java name
 * instead of a literal number. The class has only public static final int constants, with no
 * methods and no mutable state, so no call order applies. Each value is 0x7f0f followed by a
 * 16-bit entry number. The entries are listed in ascending name order, and their ids rise in the
 * same order.
 */
package app.factory.listener;

/**
 * 图片资源 id 常量，和资源名字对应
 */
final public class DrawableIds {
  /**
   * Each field here is a static final int set from a literal, so javac treats it as a compile-time
   * constant and copies its value into every class that reads it. A changed number therefore
   * reaches callers only after they are recompiled. This lowest id, 0x7f0f0000, shows in decimal
   * as 2131689472 in logs or debuggers, which makes it the base for reading the other values.
   */
  public static final int hball=0x7f0f0000;
  public static final int hbback=0x7f0f0001;
  public static final int hbmore=0x7f0f0002;
  public static final int hbtxfwwx=0x7f0f0003;
  public static final int hbtxfwysf=0x7f0f0004;
  public static final int hbtxfwyzf=0x7f0f0005;
  public static final int hbtxfwzfb=0x7f0f0006;
  public static final int hbtxjg=0x7f0f0007;
  public static final int hbtxjl=0x7f0f0008;
  /**
   * To trace a logged id, add the entry number to the base: 0x7f0f0009 is 2131689472 plus 9, so
   * 2131689481 identifies ic_back_blak.
   */
  public static final int ic_back_blak=0x7f0f0009;
  public static final int ic_delete_red=0x7f0f000a;
  public static final int ic_flashlight_off=0x7f0f000b;
  public static final int ic_flashlight_on=0x7f0f000c;
  public static final int ic_help=0x7f0f000d;
  public static final int ic_info=0x7f0f000e;
  /**
   * Each id must match the resource table packaged with the app. If an id is passed to an Android
   * Resources lookup and no such entry exists, Resources.NotFoundException is thrown rather than
   * null being returned.
   */
  public static final int ic_launcher=0x7f0f000f;
  public static final int ic_launcher_round=0x7f0f0010;
  public static final int ic_machine_100=0x7f0f0011;
  public static final int ic_machine_101=0x7f0f0012;
  public static final int ic_machine_102=0x7f0f0013;
  public static final int ic_more_down=0x7f0f0014;
  public static final int ic_no_data_img=0x7f0f0015;
  public static final int ic_not_internet=0x7f0f0016;
  public static final int ic_pic_occupied=0x7f0f0017;
  public static final int ic_success=0x7f0f0018;
  public static final int ic_wrong=0x7f0f0019;
  /**
   * 0x1a is entry 26, so icon_account_info reads as 2131689498 in decimal.
   */
  public static final int icon_account_info=0x7f0f001a;
  public static final int icon_address_arrow_selected=0x7f0f001b;
  public static final int icon_all_item=0x7f0f001c;
  public static final int icon_back=0x7f0f001d;
  public static final int icon_bg_green=0x7f0f001e;
  public static final int icon_bg_inhouse=0x7f0f001f;
  public static final int icon_bg_light_blue=0x7f0f0020;
  public static final int icon_bg_yellow=0x7f0f0021;
  public static final int icon_big_scan=0x7f0f0022;
  public static final int icon_blue_rect=0x7f0f0023;
  public static final int icon_camera=0x7f0f0024;
  public static final int icon_cancel_red=0x7f0f0025;
  public static final int icon_check_commit=0x7f0f0026;
  /**
   * The five numbered icon_clean constants take consecutive ids 0x27 to 0x2b. icon_clean_wash
   * comes after them because digit characters sort before the underscore in the name ordering.
   */
  public static final int icon_clean1=0x7f0f0027;
  public static final int icon_clean2=0x7f0f0028;
  public static final int icon_clean3=0x7f0f0029;
  public static final int icon_clean4=0x7f0f002a;
  public static final int icon_clean5=0x7f0f002b;
  public static final int icon_clean_wash=0x7f0f002c;
  public static final int icon_cloudcard_merchant=0x7f0f002d;
  public static final int icon_contactus_qq=0x7f0f002e;
  public static final int icon_contactus_tel=0x7f0f002f;
  public static final int icon_contactus_wechat=0x7f0f0030;
  public static final int icon_contactus_wx_gz=0x7f0f0031;
  public static final int icon_count=0x7f0f0032;
  public static final int icon_count_blue=0x7f0f0033;
  public static final int icon_count_gray=0x7f0f0034;
  public static final int icon_default_add_pic=0x7f0f0035;
  public static final int icon_default_pic_big=0x7f0f0036;
  public static final int icon_device=0x7f0f0037;
  public static final int icon_device_merchant=0x7f0f0038;
  public static final int icon_device_no_move=0x7f0f0039;
  public static final int icon_dialog_close=0x7f0f003a;
  public static final int icon_doc=0x7f0f003b;
  public static final int icon_down_more=0x7f0f003c;
  public static final int icon_empty_img=0x7f0f003d;
  public static final int icon_error_state=0x7f0f003e;
  public static final int icon_etc_file=0x7f0f003f;
  /**
   * 0x40 is entry 64, so icon_factory_mode reads as 2131689536 in decimal.
   */
  public static final int icon_factory_mode=0x7f0f0040;
  public static final int icon_finish_wash=0x7f0f0041;
  public static final int icon_go_to=0x7f0f0042;
  public static final int icon_head_pic_default=0x7f0f0043;
  public static final int icon_income_merchant=0x7f0f0044;
  public static final int icon_introduction_blue=0x7f0f0045;
  public static final int icon_jingdong_pay=0x7f0f0046;
  public static final int icon_login_account=0x7f0f0047;
  public static final int icon_login_logo=0x7f0f0048;
  public static final int icon_login_psw=0x7f0f0049;
  public static final int icon_machine_bg=0x7f0f004a;
  public static final int icon_machine_clean=0x7f0f004b;
  public static final int icon_machine_from=0x7f0f004c;
  public static final int icon_machine_from_blue=0x7f0f004d;
  public static final int icon_machine_house=0x7f0f004e;
  public static final int icon_machine_intruduction=0x7f0f004f;
  public static final int icon_machine_manage=0x7f0f0050;
  public static final int icon_machine_research=0x7f0f0051;
  public static final int icon_machine_statues=0x7f0f0052;
  public static final int icon_machine_type=0x7f0f0053;
  public static final int icon_machine_type_white=0x7f0f0054;
  public static final int icon_manage_head_bg=0x7f0f0055;
  public static final int icon_manage_set=0x7f0f0056;
  public static final int icon_merchant_mini=0x7f0f0057;
  public static final int icon_money_blue=0x7f0f0058;
  public static final int icon_money_gray=0x7f0f0059;
  public static final int icon_more_arrows=0x7f0f005a;
  public static final int icon_move_record=0x7f0f005b;
  /**
   * Because these are compile-time constants, they can serve as case labels in a switch over an
   * int id. All values in this class are distinct, so any set of them can share one switch without
   * a duplicate-label compile error.
   */
  public static final int icon_new_add=0x7f0f005c;
  public static final int icon_new_add_blue=0x7f0f005d;
  public static final int icon_next=0x7f0f005e;
  public static final int icon_next_small=0x7f0f005f;
  public static final int icon_no_selected=0x7f0f0060;
  public static final int icon_order_research=0x7f0f0061;
  public static final int icon_order_server=0x7f0f0062;
  public static final int icon_price_contrl=0x7f0f0063;
  public static final int icon_price_contrl_gray=0x7f0f0064;
  public static final int icon_price_ctrl_blue=0x7f0f0065;
  public static final int icon_pro_list=0x7f0f0066;
  public static final int icon_pro_list_blue=0x7f0f0067;
  public static final int icon_profit_card=0x7f0f0068;
  public static final int icon_profit_detail=0x7f0f0069;
  public static final int icon_profit_recharge=0x7f0f006a;
  public static final int icon_profit_reservation=0x7f0f006b;
  public static final int icon_profit_wash=0x7f0f006c;
  public static final int icon_public_machine=0x7f0f006d;
  public static final int icon_repair=0x7f0f006e;
  public static final int icon_repair_machine=0x7f0f006f;
  public static final int icon_repair_server=0x7f0f0070;
  public static final int icon_search_img=0x7f0f0071;
  public static final int icon_search_server=0x7f0f0072;
  /**
   * 0x73 is entry 115, which gives 2131689587 in decimal for icon_seek_drakblue.
   */
  public static final int icon_seek_drakblue=0x7f0f0073;
  public static final int icon_seek_green=0x7f0f0074;
  public static final int icon_seek_orange=0x7f0f0075;
  public static final int icon_seek_red=0x7f0f0076;
  public static final int icon_select_blue=0x7f0f0077;
  public static final int icon_select_green=0x7f0f0078;
  public static final int icon_selected=0x7f0f0079;
  public static final int icon_send_time=0x7f0f007a;
  public static final int icon_single_wash=0x7f0f007b;
  public static final int icon_small_scan=0x7f0f007c;
  public static final int icon_soft_wash=0x7f0f007d;
  public static final int icon_spinner_tran=0x7f0f007e;
  public static final int icon_start_seek=0x7f0f007f;
  public static final int icon_starting=0x7f0f0080;
  public static final int icon_submit_add=0x7f0f0081;
  public static final int icon_submit_empty=0x7f0f0082;
  public static final int icon_super_clean_wash=0x7f0f0083;
  public static final int icon_take_camrea=0x7f0f0084;
  public static final int icon_traffic_inf=0x7f0f0085;
  public static final int icon_traffic_info_blue=0x7f0f0086;
  public static final int icon_trun_to=0x7f0f0087;
  public static final int icon_unselect=0x7f0f0088;
  public static final int icon_user_merchant=0x7f0f0089;
  public static final int icon_user_withdraw=0x7f0f008a;
  public static final int icon_using_info_blue=0x7f0f008b;
  public static final int icon_using_statues=0x7f0f008c;
  public static final int icon_warning=0x7f0f008d;
  public static final int icon_withdraw_merchant=0x7f0f008e;
  public static final int icon_working=0x7f0f008f;
  /**
   * The class comment says each constant name mirrors a resource name. Renaming one here therefore
   * breaks every class that refers to it at compile time and leaves it out of step with its
   * resource. img_cloudcard is entry 0x90, which is 144, or 2131689616 in decimal.
   */
  public static final int img_cloudcard=0x7f0f0090;
  public static final int jz_myback=0x7f0f0091;
  public static final int main_login=0x7f0f0092;
  /**
   * 0x93 is entry 147, which gives 2131689619 in decimal for shanchu.
   */
  public static final int shanchu=0x7f0f0093;
  /**
   * 0x96 is entry 150, or 2131689622 in decimal. As with every value here, it must equal the id
   * that the packaged resource table gives to the same name.
   */
  public static final int xtoast_error=0x7f0f0096;
  /**
   * 0x97 is entry 151, or 2131689623 in decimal, and it is the highest id in this class.
   */
  public static final int xtoast_smile=0x7f0f0097;
}
