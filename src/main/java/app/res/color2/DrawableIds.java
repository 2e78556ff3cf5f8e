/*
 * Declares a fixed table of named int constants whose values rise by one in the same alphabetical
 * order as their names, from 2131689472 for hball up to 2131689623 for xtoast_smile. Each is a
 * public static final int set from a literal, so Java inlines the value into every class that
 * reads it at compile time; a changed value here reaches that code only after it is rebuilt.
 * Several names match R.mipmap names used elsewhere, such as icon_selected, icon_no_selected and
 * icon_head_pic_default.
 */
package app.res.color2;

/**
 * Holds only constants and no methods, so callers read fields such as DrawableIds.icon_back
 * directly; because the values are constant expressions they can also serve as case labels in a
 * switch.
 */
public final class DrawableIds {
    /**
     * The hb entries open the table: hball takes the base value, and each following entry is one
     * higher, ending at hbtxjl with 2131689479, which is the base plus 7.
     */
    public static final int hball = 2131689472;
    public static final int hbback = 2131689473;
    public static final int hbmore = 2131689474;
    public static final int hbtxfwwx = 2131689475;
    public static final int hbtxfwysf = 2131689476;
    public static final int hbtxfwyzf = 2131689477;
    public static final int hbtxfwzfb = 2131689478;
    public static final int hbtxjg = 2131689479;
    public static final int hbtxjl = 2131689480;
    /**
     * The ic_ entries continue directly from 2131689481; because an underscore sorts before the
     * letter o, every ic_ name comes before the icon_ names and so gets a lower value.
     */
    public static final int ic_back_blak = 2131689481;
    public static final int ic_delete_red = 2131689482;
    public static final int ic_flashlight_off = 2131689483;
    public static final int ic_flashlight_on = 2131689484;
    public static final int ic_help = 2131689485;
    public static final int ic_info = 2131689486;
    public static final int ic_launcher = 2131689487;
    public static final int ic_launcher_round = 2131689488;
    /**
     * The three machine entries differ only by their numeric suffix and take adjacent values
     * 2131689489 to 2131689491, so suffix 100 has the lowest value and 102 the highest.
     */
    public static final int ic_machine_100 = 2131689489;
    public static final int ic_machine_101 = 2131689490;
    public static final int ic_machine_102 = 2131689491;
    public static final int ic_more_down = 2131689492;
    public static final int ic_no_data_img = 2131689493;
    public static final int ic_not_internet = 2131689494;
    public static final int ic_pic_occupied = 2131689495;
    public static final int ic_success = 2131689496;
    public static final int ic_wrong = 2131689497;
    /**
     * The icon_ block is the largest run and starts at 2131689498, which is 26 past hball and
     * matches its place as the 27th entry, so any value up to shanchu can be checked by counting
     * rows from the top.
     */
    public static final int icon_account_info = 2131689498;
    public static final int icon_address_arrow_selected = 2131689499;
    public static final int icon_all_item = 2131689500;
    public static final int icon_back = 2131689501;
    public static final int icon_bg_green = 2131689502;
    public static final int icon_bg_inhouse = 2131689503;
    public static final int icon_bg_light_blue = 2131689504;
    public static final int icon_bg_yellow = 2131689505;
    public static final int icon_big_scan = 2131689506;
    public static final int icon_blue_rect = 2131689507;
    public static final int icon_camera = 2131689508;
    public static final int icon_cancel_red = 2131689509;
    public static final int icon_check_commit = 2131689510;
    /**
     * icon_clean1 through icon_clean5 hold 2131689511 to 2131689515, so icon_cleanN equals
     * 2131689510 plus N; icon_clean_wash follows at 2131689516 because digits sort before the
     * underscore.
     */
    public static final int icon_clean1 = 2131689511;
    public static final int icon_clean2 = 2131689512;
    public static final int icon_clean3 = 2131689513;
    public static final int icon_clean4 = 2131689514;
    public static final int icon_clean5 = 2131689515;
    public static final int icon_clean_wash = 2131689516;
    public static final int icon_cloudcard_merchant = 2131689517;
    public static final int icon_contactus_qq = 2131689518;
    public static final int icon_contactus_tel = 2131689519;
    public static final int icon_contactus_wechat = 2131689520;
    public static final int icon_contactus_wx_gz = 2131689521;
    public static final int icon_count = 2131689522;
    public static final int icon_count_blue = 2131689523;
    public static final int icon_count_gray = 2131689524;
    public static final int icon_default_add_pic = 2131689525;
    public static final int icon_default_pic_big = 2131689526;
    public static final int icon_device = 2131689527;
    public static final int icon_device_merchant = 2131689528;
    public static final int icon_device_no_move = 2131689529;
    public static final int icon_dialog_close = 2131689530;
    public static final int icon_doc = 2131689531;
    public static final int icon_down_more = 2131689532;
    public static final int icon_empty_img = 2131689533;
    public static final int icon_error_state = 2131689534;
    public static final int icon_etc_file = 2131689535;
    public static final int icon_factory_mode = 2131689536;
    public static final int icon_finish_wash = 2131689537;
    public static final int icon_go_to = 2131689538;
    public static final int icon_head_pic_default = 2131689539;
    public static final int icon_income_merchant = 2131689540;
    public static final int icon_introduction_blue = 2131689541;
    public static final int icon_jingdong_pay = 2131689542;
    public static final int icon_login_account = 2131689543;
    public static final int icon_login_logo = 2131689544;
    public static final int icon_login_psw = 2131689545;
    public static final int icon_machine_bg = 2131689546;
    public static final int icon_machine_clean = 2131689547;
    public static final int icon_machine_from = 2131689548;
    public static final int icon_machine_from_blue = 2131689549;
    public static final int icon_machine_house = 2131689550;
    public static final int icon_machine_intruduction = 2131689551;
    public static final int icon_machine_manage = 2131689552;
    public static final int icon_machine_research = 2131689553;
    public static final int icon_machine_statues = 2131689554;
    public static final int icon_machine_type = 2131689555;
    public static final int icon_machine_type_white = 2131689556;
    public static final int icon_manage_head_bg = 2131689557;
    public static final int icon_manage_set = 2131689558;
    public static final int icon_merchant_mini = 2131689559;
    public static final int icon_money_blue = 2131689560;
    public static final int icon_money_gray = 2131689561;
    public static final int icon_more_arrows = 2131689562;
    public static final int icon_move_record = 2131689563;
    public static final int icon_new_add = 2131689564;
    public static final int icon_new_add_blue = 2131689565;
    public static final int icon_next = 2131689566;
    public static final int icon_next_small = 2131689567;
    /**
     * icon_no_selected here and icon_selected at 2131689593 carry the same names as the R.mipmap
     * images that FaultListAdapter switches between for a row's check button.
     */
    public static final int icon_no_selected = 2131689568;
    public static final int icon_order_research = 2131689569;
    public static final int icon_order_server = 2131689570;
    public static final int icon_price_contrl = 2131689571;
    public static final int icon_price_contrl_gray = 2131689572;
    public static final int icon_price_ctrl_blue = 2131689573;
    public static final int icon_pro_list = 2131689574;
    public static final int icon_pro_list_blue = 2131689575;
    public static final int icon_profit_card = 2131689576;
    public static final int icon_profit_detail = 2131689577;
    public static final int icon_profit_recharge = 2131689578;
    public static final int icon_profit_reservation = 2131689579;
    public static final int icon_profit_wash = 2131689580;
    public static final int icon_public_machine = 2131689581;
    public static final int icon_repair = 2131689582;
    public static final int icon_repair_machine = 2131689583;
    public static final int icon_repair_server = 2131689584;
    public static final int icon_search_img = 2131689585;
    public static final int icon_search_server = 2131689586;
    /**
     * The four icon_seek_ colour variants sit together at 2131689587 to 2131689590 only because
     * their names share a prefix; the whole table is ordered by name alone.
     */
    public static final int icon_seek_drakblue = 2131689587;
    public static final int icon_seek_green = 2131689588;
    public static final int icon_seek_orange = 2131689589;
    public static final int icon_seek_red = 2131689590;
    public static final int icon_select_blue = 2131689591;
    public static final int icon_select_green = 2131689592;
    public static final int icon_selected = 2131689593;
    public static final int icon_send_time = 2131689594;
    public static final int icon_single_wash = 2131689595;
    public static final int icon_small_scan = 2131689596;
    public static final int icon_soft_wash = 2131689597;
    public static final int icon_spinner_tran = 2131689598;
    public static final int icon_start_seek = 2131689599;
    public static final int icon_starting = 2131689600;
    public static final int icon_submit_add = 2131689601;
    public static final int icon_submit_empty = 2131689602;
    public static final int icon_super_clean_wash = 2131689603;
    public static final int icon_take_camrea = 2131689604;
    public static final int icon_traffic_inf = 2131689605;
    public static final int icon_traffic_info_blue = 2131689606;
    public static final int icon_trun_to = 2131689607;
    public static final int icon_unselect = 2131689608;
    public static final int icon_user_merchant = 2131689609;
    public static final int icon_user_withdraw = 2131689610;
    public static final int icon_using_info_blue = 2131689611;
    public static final int icon_using_statues = 2131689612;
    public static final int icon_warning = 2131689613;
    public static final int icon_withdraw_merchant = 2131689614;
    public static final int icon_working = 2131689615;
    /**
     * From img_cloudcard on, the remaining names start with letters that sort after icon_, so they
     * close the table in the order img_, jz_, main_, shanchu and xtoast_.
     */
    public static final int img_cloudcard = 2131689616;
    public static final int jz_myback = 2131689617;
    public static final int main_login = 2131689618;
    public static final int shanchu = 2131689619;
    /**
     * The sequence jumps here: shanchu is 2131689619 but xtoast_error is 2131689622, so 2131689620
     * and 2131689621 belong to no name in this class, and the rule of base plus row index holds
     * only up to shanchu.
     */
    public static final int xtoast_error = 2131689622;
    public static final int xtoast_smile = 2131689623;
}
