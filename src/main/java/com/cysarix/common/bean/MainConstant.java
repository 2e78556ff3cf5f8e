/*
 * Shared String keys, request and result codes, and two selection limits, all held as static
 * constants; the limits are 2 and 5.
 */
package com.cysarix.common.bean;

public class MainConstant {

    public static final String IMG_LIST = "img_list"; //图片列表
    public static final String POSITION = "position"; //当前点击位置
    public static final String PIC_PATH = "pic_path";   //选中图片的路径
    public static final int  REQUEST_CODE_MAIN = 10;    //MainActivity请求码
    public static final int  RESULT_CODE_VIEW_IMG  = 11; //查看大图页面回传码
    public static final int MAX_SELECT_PIC_NUM = 2;
    public static final int MAX_SELECT_PIC_NUM_M = 5;

}
