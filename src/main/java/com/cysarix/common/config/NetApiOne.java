/*
 * Declares a Retrofit service in which each abstract method maps to one form-encoded POST on a
 * relative path. A Retrofit instance built with a base URL turns the interface into a proxy that
 * sends the request and converts the response body into the declared bean type. Every method sends
 * p_s_id and tk as its first two form fields, then endpoint-specific fields keyed by the @Field
 * names rather than the Java parameter names. Paths fall under Program, merchant, index/sale and
 * Repair/Login. Each returned Call runs once, through execute or enqueue; a retry needs clone().
 */
package com.cysarix.common.config;

import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.AssessmenListBean;
import com.cysarix.common.bean.CloudIncomeBean;
import com.cysarix.common.bean.FactoryWashTimeBean;
import com.cysarix.common.bean.GetMemberBean;
import com.cysarix.common.bean.IncomeStaticBean;
import com.cysarix.common.bean.InfoViewBean;
import com.cysarix.common.bean.LogicMoveListBean;
import com.cysarix.common.bean.LogicOrderListBean;
import com.cysarix.common.bean.LogicOrderWorkerBean;
import com.cysarix.common.bean.LogicPhotoListBean;
import com.cysarix.common.bean.MachineTypeBean;
import com.cysarix.common.bean.MyInfoBean;
import com.cysarix.common.bean.ProgramViewBean;
import com.cysarix.common.bean.SearchBean;
import com.cysarix.common.bean.ServerFaultAddBean;
import com.cysarix.common.bean.ServerFaultDataBean;
import com.cysarix.common.bean.ServerFaultInfoBean;
import com.cysarix.common.bean.ServerFaultList;
import com.cysarix.common.bean.UserFaultStaticsBean;
import com.cysarix.common.bean.UserFunsListBean;
import com.cysarix.common.bean.UserIncomeBean;
import com.cysarix.common.bean.UserIncomeByPayBean;
import com.cysarix.common.bean.UserIncomeFunsBean;
import com.cysarix.common.bean.UserIncomeOrderBean;
import com.cysarix.common.bean.UserIncomeOrderListBean;
import com.cysarix.common.bean.UserMachineNumberBean;
import com.cysarix.common.bean.UserMachinePriceGet;
import com.cysarix.common.bean.UserMachineProvinceBean;
import com.cysarix.common.bean.UserMachineTypePercentBean;
import com.cysarix.common.bean.UserMachineUsedBean;
import com.cysarix.common.bean.UserMemberBean;
import com.cysarix.common.bean.UserMemberTrendBean;
import com.cysarix.common.bean.UserNearlyUnUsedBean;
import com.cysarix.common.bean.UserNearlyUsedBean;
import com.cysarix.common.bean.UserPayTypeListBean;
import com.cysarix.common.bean.UserWithDrawBean;
import com.cysarix.common.bean.UserWithDrawListBean;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Holds no state; callers share the proxy made by Retrofit.create. That proxy needs a converter
 * factory that can build each bean type from the body, because without one any method returning a
 * type other than ResponseBody fails when first used.
 */
public interface NetApiOne {
    /**
     * Sends nothing but the two common fields, so no paging or filter key goes into the body.
     */
    @FormUrlEncoded
    @POST("Program/assessmentList")
    Call<AssessmenListBean> assessmentList(@Field("p_s_id")String pid,
                                               @Field("tk")String tk);
    @FormUrlEncoded
    @POST("Program/infoView")
    Call<InfoViewBean> getInfoView(@Field("p_s_id")String pid,
                                       @Field("tk")String tk,@Field("pro_id")String pro_id);

    /**
     * Posts fourteen fields in declared order. Every value is a String, so counts such as
     * room_num, floor_num and machine_num must be turned into text by the caller before the call.
     * The reply is read as SearchBean, the same type searchProList returns.
     */
    @FormUrlEncoded
    @POST("Program/addInfoBase")
    Call<SearchBean> addInfoBase(@Field("p_s_id")String pid,
                                     @Field("tk")String tk,@Field("pro_id")String pro_id,
                                     @Field("address")String address,@Field("assessment_time")String assessment_time,
                                     @Field("room_num")String room_num,@Field("gender_radix")String gender_radix,
                                     @Field("parse_radix")String parse_radix,@Field("floor_num")String floor_num,
                                     @Field("machine_type")String machine_type,@Field("machine_num")String machine_num,
                                     @Field("seat")String seat,@Field("others")String others,
                                     @Field("other_imgs")String other_imgs

    );
    /**
     * Positional order is accepter_id, tel, status, pro_id, with pro_id last, unlike getInfoView
     * and programView where it follows tk. All are String, so swapped arguments still compile and
     * go out under the wrong keys.
     */
    @FormUrlEncoded
    @POST("Program/programUpdate")
    Call<MBaseBean> updateProgram(@Field("p_s_id")String pid,
                                      @Field("tk")String tk,
                                      @Field("accepter_id")String accepter_id,
                                      @Field("tel")String tel,
                                      @Field("status")String status,
                                      @Field("pro_id")String pro_id);
    /**
     * Returns SearchBean, so both this reply and the addInfoBase reply are parsed into the same
     * class.
     */
    @FormUrlEncoded
    @POST("Program/programList")
    Call<SearchBean> searchProList(@Field("p_s_id")String pid,
                                       @Field("tk")String tk);
    /**
     * Same three keys as getInfoView, but a different path and the ProgramViewBean result.
     */
    @FormUrlEncoded
    @POST("Program/programView")
    Call<ProgramViewBean> programView(@Field("p_s_id")String pid,
                                          @Field("tk")String tk,
                                          @Field("pro_id")String pro_id);
/**
 * Only the common fields are sent. The result type differs from the merchant_member reply that
 * getMemBerBean reads.
 */
@FormUrlEncoded
@POST("Program/getMemberList")
Call<GetMemberBean> getMemberList(@Field("p_s_id")String pid,
                                      @Field("tk")String tk);
    /**
     * The parameter named time goes out under the key send_time. Retrofit form-encodes the text as
     * given without parsing it, so the caller fixes its format.
     */
    @FormUrlEncoded
    @POST("Program/messageAdd")
    Call<MBaseBean> messageAdd(@Field("p_s_id")String pid,
                                   @Field("tk")String tk,
                                   @Field("send_time")String time,
                                   @Field("pro_id")String pro_id,
                                   @Field("content")String content
                                   );
    /**
     * The user_id argument is sent as merchant_id, and st and et are posted unchanged.
     * getAllIncome sends the same five keys to the path with an added _list suffix and reads a
     * different bean.
     */
    @FormUrlEncoded
    @POST("merchant/merchant_income_ordertype")
    Call<UserIncomeOrderBean> getAllIncomeCicle(@Field("p_s_id") String pid,
                                                    @Field("tk") String tk,
                                                    @Field("merchant_id") String user_id,
                                                    @Field("st") String st,
                                                    @Field("et") String et);

    /**
     * Same keys as getAllIncomeCicle, posted to merchant_income_funs and parsed as
     * UserIncomeFunsBean.
     */
    @FormUrlEncoded
    @POST("merchant/merchant_income_funs")
    Call<UserIncomeFunsBean> getWashIncomeCicle(@Field("p_s_id") String pid,
                                                    @Field("tk") String tk,
                                                    @Field("merchant_id") String user_id,
                                                    @Field("st") String st,
                                                    @Field("et") String et);

    /**
     * Posts a single dt instead of st and et. getRechageIncomeLine uses this path with an extra
     * master_id key. getUserIncomeListByPayType sends the identical request but reads
     * UserIncomeByPayBean.
     */
    @FormUrlEncoded
    @POST("merchant/merchant_income_paytype_list")
    Call<UserFunsListBean> getRechageIncome(@Field("p_s_id") String pid,
                                                @Field("tk") String tk,
                                                @Field("merchant_id") String user_id,
                                                @Field("dt") String dt);


    /**
     * Sends st and et, while getAllIncomeLine posts dt and master_id to the same path. Both read
     * UserIncomeOrderListBean, so either reply must fit that class.
     */
    @FormUrlEncoded
    @POST("merchant/merchant_income_ordertype_list")
    Call<UserIncomeOrderListBean> getAllIncome(@Field("p_s_id") String pid,
                                                   @Field("tk") String tk,
                                                   @Field("merchant_id") String user_id,
                                                   @Field("st") String st,
                                                   @Field("et") String et);

    @FormUrlEncoded
    @POST("merchant/merchant_income_ordertype_list")
    Call<UserIncomeOrderListBean> getAllIncomeLine(@Field("p_s_id") String pid,
                                                       @Field("tk") String tk,
                                                       @Field("merchant_id") String user_id,
                                                       @Field("dt") String dt,
                                                       @Field("master_id") String master_id);

    /**
     * Same keys and order as getAllIncomeLine, posted to the _year_list path.
     */
    @FormUrlEncoded
    @POST("merchant/merchant_income_ordertype_year_list")
    Call<UserIncomeOrderListBean> getAllIncomeLineYear(@Field("p_s_id") String pid,
                                                           @Field("tk") String tk,
                                                           @Field("merchant_id") String user_id,
                                                           @Field("dt") String dt,
                                                           @Field("master_id") String master_id);
    /**
     * Unlike getAllIncomeLine and getAllIncomeLineYear, this takes an st and et pair instead of
     * one dt, giving six keys: p_s_id, tk, merchant_id, st, et, master_id.
     */
    @FormUrlEncoded
    @POST("merchant/merchant_income_ordertype_month_list")
    Call<UserIncomeOrderListBean> getAllIncomeLineMonth(@Field("p_s_id") String pid,
                                                            @Field("tk") String tk,
                                                            @Field("merchant_id") String user_id,
                                                            @Field("st") String st,
                                                            @Field("et") String et,
                                                            @Field("master_id") String master_id);



    /**
     * Shares path and return type with getRechageIncome; on the wire it differs only by the
     * trailing master_id key.
     */
    @FormUrlEncoded
    @POST("merchant/merchant_income_paytype_list")
    Call<UserFunsListBean> getRechageIncomeLine(@Field("p_s_id") String pid,
                                                    @Field("tk") String tk,
                                                    @Field("merchant_id") String user_id,
                                                    @Field("dt") String dt,
                                                    @Field("master_id") String master_id);

    /**
     * Posts to merchant_income_funs_list and parses the reply as UserPayTypeListBean.
     */
    @FormUrlEncoded
    @POST("merchant/merchant_income_funs_list")
    Call<UserPayTypeListBean> getWashIncomeLine(@Field("p_s_id") String pid,
                                                    @Field("tk") String tk,
                                                    @Field("merchant_id") String user_id,
                                                    @Field("dt") String dt,
                                                    @Field("master_id") String master_id);

    /**
     * The parameter key is sent as merchant_id. machine_type, ercode and master_id are plain
     * strings, and any of them passed as null is left out of the form body.
     */
    @FormUrlEncoded
    @POST("merchant/merchant_machine_list")
    Call<MachineTypeBean> getMachineList(@Field("p_s_id") String pid,
                                             @Field("tk") String tk,
                                             @Field("merchant_id") String key,
                                             @Field("machine_type") String machine_type,
                                             @Field("ercode") String ercode,
                                             @Field("master_id") String master_id);

    /**
     * Only merchant_id follows the common fields; no date or master_id is sent.
     */
    @FormUrlEncoded
    @POST("merchant/merchant_machine_type")
    Call<UserMachineTypePercentBean> getMachineTypeData(@Field("p_s_id") String pid,
                                                            @Field("tk") String tk,
                                                            @Field("merchant_id") String key);

    /**
     * time goes out as dt and isPublic as is_public. is_public is a String, so the caller picks
     * its text form.
     */
    @FormUrlEncoded
    @POST("merchant/merchant_machine_use_num")
    Call<UserMachineUsedBean> getMachineUsed(@Field("p_s_id") String pid,
                                                 @Field("tk") String tk,
                                                 @Field("merchant_id") String id,
                                                 @Field("dt") String time,
                                                 @Field("is_public") String isPublic,
                                                 @Field("master_id") String master_id);

    /**
     * provinceid is sent as province_id, and no master_id is part of this request.
     */
    @FormUrlEncoded
    @POST("merchant/merchant_machine_province_school_num")
    Call<UserMachineProvinceBean> getMachineNProvince(@Field("p_s_id") String pid,
                                                          @Field("tk") String tk,
                                                          @Field("merchant_id") String id,
                                                          @Field("province_id") String provinceid);

    /**
     * The page goes under the short key p, not page as in getLogicPhotoList and getLogicOrderList.
     * Being a String, a page number must be converted first: String.valueOf(2) gives "2".
     */
    @FormUrlEncoded
    @POST("merchant/merchant_machine_nerly_use")
    Call<UserNearlyUsedBean> getMachineNearlyUsed(@Field("p_s_id") String pid,
                                                      @Field("tk") String tk,
                                                      @Field("merchant_id") String id,
                                                      @Field("dt") String time,
                                                      @Field("is_public") String isPublic,
                                                      @Field("p") String page,
                                                      @Field("master_id") String master_id);

    /**
     * Keys and order match getMachineNearlyUsed exactly; only the path and the
     * UserNearlyUnUsedBean result differ.
     */
    @FormUrlEncoded
    @POST("merchant/merchant_machine_nerly_nouse")
    Call<UserNearlyUnUsedBean> getMachineNearlyUnUsed(@Field("p_s_id") String pid,
                                                          @Field("tk") String tk,
                                                          @Field("merchant_id") String id,
                                                          @Field("dt") String time,
                                                          @Field("is_public") String isPublic,
                                                          @Field("p") String page,
                                                          @Field("master_id") String master_id);

    /**
     * Retrofit turns the price JSONObject into one form value through its string converter, which
     * by default calls toString(). An object holding a=1 therefore travels as the JSON text
     * {"a":1} under the key price, unless a registered converter factory supplies another string
     * form.
     */
    @FormUrlEncoded
    @POST("merchant/merchant_fun_price")
    Call<MBaseBean> UpdatePrice(@Field("p_s_id") String pid,
                                    @Field("tk") String tk,
                                    @Field("merchant_id") String key,
                                    @Field("machine_type") String machine_type,
                                    @Field("goods_id") String goods_id,
                                    @Field("price") JSONObject price);

    /**
     * Posts to the same path as UpdatePrice, but sends master_id where UpdatePrice sends price,
     * and reads UserMachinePriceGet. The machine_type and goods_id keys are shared, so a read and
     * a later write can reuse those argument values.
     */
    @FormUrlEncoded
    @POST("merchant/merchant_fun_price")
    Call<UserMachinePriceGet> getMachinePriceList(@Field("p_s_id") String pid,
                                                      @Field("tk") String tk,
                                                      @Field("merchant_id") String key,
                                                      @Field("machine_type") String machine_type,
                                                      @Field("goods_id") String goods_id,
                                                      @Field("master_id") String master_id);

    /**
     * The parameter named dt is sent under the key st, so the fourth argument fills st and the
     * fifth fills et.
     */
    @FormUrlEncoded
    @POST("merchant/merchant_machine_number")
    Call<UserMachineNumberBean> getAllMachineNumber(@Field("p_s_id") String pid,
                                                        @Field("tk") String tk,
                                                        @Field("merchant_id") String key,
                                                        @Field("st") String dt,
                                                        @Field("et") String et
    );

    /**
     * Only the common fields are sent; the result is IncomeStaticBean.
     */
    @FormUrlEncoded
    @POST("merchant/merchant_income_statics")
    Call<IncomeStaticBean> getIncomeStatic(@Field("p_s_id") String pid,
                                               @Field("tk") String tk);

    /**
     * Same path, keys and return type as getRechargeIncomeCicle, so identical arguments produce
     * identical requests.
     */
    @FormUrlEncoded
    @POST("merchant/merchant_income_paytype")
    Call<UserIncomeBean> getUserIncome(@Field("p_s_id") String pid,
                                           @Field("tk") String tk,
                                           @Field("merchant_id") String key,
                                           @Field("st") String st,
                                           @Field("et") String et
    );

    /**
     * The request matches getRechageIncome in path and all four keys; only the reply type,
     * UserIncomeByPayBean, differs.
     */
    @FormUrlEncoded
    @POST("merchant/merchant_income_paytype_list")
    Call<UserIncomeByPayBean> getUserIncomeListByPayType(@Field("p_s_id") String pid,
                                                             @Field("tk") String tk,
                                                             @Field("merchant_id") String key,
                                                             @Field("dt") String dt
    );

    /**
     * merchant_id comes from key and master_id follows; nothing else is sent.
     */
    @FormUrlEncoded
    @POST("merchant/merchant_member")
    Call<UserMemberBean> getMemBerBean(@Field("p_s_id") String pid,
                                           @Field("tk") String tk,
                                           @Field("merchant_id") String key,
                                           @Field("master_id") String master_id
    );

    /**
     * Argument order is dt, key, master_id, which puts dt before merchant_id, unlike most merchant
     * methods. Every argument is a String, so a swapped call compiles and sends values under the
     * wrong keys.
     */
    @FormUrlEncoded
    @POST("merchant/merchant_member_active")
    Call<UserMemberTrendBean> getMemBer_active(@Field("p_s_id") String pid,
                                                   @Field("tk") String tk,
                                                   @Field("dt") String dt,
                                                   @Field("merchant_id") String key,
                                                   @Field("master_id") String master_id
    );

    /**
     * Same parameter order and UserMemberTrendBean result as getMemBer_active, posted to
     * merchant_member_trend.
     */
    @FormUrlEncoded
    @POST("merchant/merchant_member_trend")
    Call<UserMemberTrendBean> getMemBer_trend(@Field("p_s_id") String pid,
                                                  @Field("tk") String tk,
                                                  @Field("dt") String dt,
                                                  @Field("merchant_id") String key,
                                                  @Field("master_id") String master_id
    );

    /**
     * Sends merchant_id only after the common fields and reads UserFaultStaticsBean.
     */
    @FormUrlEncoded
    @POST("merchant/merchant_fault_statics")
    Call<UserFaultStaticsBean> getMachineFault(@Field("p_s_id") String pid,
                                                   @Field("tk") String tk,
                                                   @Field("merchant_id") String key
    );

    /**
     * name goes out as merchant_name. is_reminder and status are free strings, and a null for
     * either removes that key from the body.
     */
    @FormUrlEncoded
    @POST("merchant/customer_fault_list")
    Call<ServerFaultList> getServerFaultList(@Field("p_s_id") String pid,
                                                 @Field("tk") String tk,
                                                 @Field("merchant_name") String name,
                                                 @Field("is_reminder") String is_reminder,
                                                 @Field("status") String status
    );

    /**
     * First of three getLogicPhotoList overloads; the compiler picks one by argument count. This
     * ten-argument form posts to customer_fualt_add and returns ServerFaultAddBean. create_time is
     * a caller-formatted String with no timestamp conversion here.
     */
    @FormUrlEncoded
    @POST("merchant/customer_fualt_add")
    Call<ServerFaultAddBean> getLogicPhotoList(@Field("p_s_id") String pid,
                                                   @Field("tk") String tk,
                                                   @Field("merchant_id") String merchant_id,
                                                   @Field("addr") String addr,
                                                   @Field("phone") String phone,
                                                   @Field("ercode") String ercode,
                                                   @Field("goods_number") String goods_number,
                                                   @Field("create_time") String create_time,
                                                   @Field("descr") String descr,
                                                   @Field("oper_id") String oper_id
    );

    /**
     * The two-argument overload posts to customer_fault_data and returns ServerFaultDataBean.
     */
    @FormUrlEncoded
    @POST("merchant/customer_fault_data")
    Call<ServerFaultDataBean> getLogicPhotoList(@Field("p_s_id") String pid,
                                                    @Field("tk") String tk
    );

    /**
     * The four-argument overload posts to machine_photo_list with page before merchant_name and
     * returns LogicPhotoListBean.
     */
    @FormUrlEncoded
    @POST("merchant/machine_photo_list")
    Call<LogicPhotoListBean> getLogicPhotoList(@Field("p_s_id") String pid,
                                                   @Field("tk") String tk,
                                                   @Field("page") String page,
                                                   @Field("merchant_name") String merchant_name

    );

    /**
     * The parameter merchant_name is sent under the key search, and page comes before status. Java
     * parameter names never affect the wire keys.
     */
    @FormUrlEncoded
    @POST("merchant/machine_fault_list")
    Call<LogicOrderListBean> getLogicOrderList(@Field("p_s_id") String pid,
                                                   @Field("tk") String tk,
                                                   @Field("search") String merchant_name,
                                                   @Field("page") String page,
                                                   @Field("status") String status
    );

    /**
     * machine_id is sent as id, the same single key that getCustomer_fault_receive and
     * getCustomer_fault_info use.
     */
    @FormUrlEncoded
    @POST("merchant/machine_fault_info")
    Call<LogicOrderWorkerBean> getLogicOrderInfo(@Field("p_s_id") String pid,
                                                     @Field("tk") String tk,
                                                     @Field("id") String machine_id
    );

    /**
     * Returns only MBaseBean, so the outcome is read from that base type alone.
     */
    @FormUrlEncoded
    @POST("merchant/machine_fault_receive")
    Call<MBaseBean> getCustomer_fault_receive(@Field("p_s_id") String pid,
                                                  @Field("tk") String tk,
                                                  @Field("id") String machine_id
    );

    /**
     * Posts the id to customer_fault_info and parses the reply as ServerFaultInfoBean.
     */
    @FormUrlEncoded
    @POST("merchant/customer_fault_info")
    Call<ServerFaultInfoBean> getCustomer_fault_info(@Field("p_s_id") String pid,
                                                         @Field("tk") String tk,
                                                         @Field("id") String machine_id);

    /**
     * user_id goes out as oper_id and id as ids. ids is one String, so any multiple values must
     * already be combined into it.
     */
    @FormUrlEncoded
    @POST("merchant/customer_fault_send")
    Call<MBaseBean> getCustomer_fault_send(@Field("p_s_id") String pid,
                                               @Field("tk") String tk,
                                               @Field("oper_id") String user_id,
                                               @Field("ids") String id);

    /**
     * Uses the same ids key as getCustomer_fault_send but omits oper_id; posts to
     * customer_fault_reminder.
     */
    @FormUrlEncoded
    @POST("merchant/customer_fault_reminder")
    Call<MBaseBean> getCustomer_fault_call(@Field("p_s_id") String pid,
                                               @Field("tk") String tk,
                                               @Field("ids") String id);

    /**
     * The argument named id is sent as goods_number, the same key unbindMachine uses.
     */
    @FormUrlEncoded
    @POST("merchant/factory_washtype_time")
    Call<FactoryWashTimeBean> getCustomer_fault_times(@Field("p_s_id") String pid,
                                                          @Field("tk") String tk,
                                                          @Field("goods_number") String id);

    /**
     * Uses the search and page keys as getLogicOrderList does, without status.
     */
    @FormUrlEncoded
    @POST("merchant/machine_move_recode")
    Call<LogicMoveListBean> getLogicMoveList(@Field("p_s_id") String pid,
                                                 @Field("tk") String tk,
                                                 @Field("search") String search,
                                                 @Field("page") String page
    );

    /**
     * Shares index/sale with getWithDrawList. On the wire the two differ only by the act value
     * passed and whether d_time is present. This form reads UserWithDrawBean.
     */
    @FormUrlEncoded
    @POST("index/sale")
    Call<UserWithDrawBean> getWithDraw(@Field("p_s_id") String pid,
                                           @Field("tk") String tk,
                                           @Field("act") String act
    );

    /**
     * Adds d_time and parses UserWithDrawListBean. A null d_time is skipped, leaving a body with
     * the same keys as getWithDraw for the same act.
     */
    @FormUrlEncoded
    @POST("index/sale")
    Call<UserWithDrawListBean> getWithDrawList(@Field("p_s_id") String pid,
                                                   @Field("tk") String tk,
                                                   @Field("act") String act,
                                                   @Field("d_time") String d_time
    );

    /**
     * Only the common fields are sent; the result is MyInfoBean.
     */
    @FormUrlEncoded
    @POST("merchant/member_info")
    Call<MyInfoBean> getUserInfo(@Field("p_s_id") String pid,
                                     @Field("tk") String tk
    );

    /**
     * The parameter names differ from getUserIncome (user_id against key), but the wire keys do
     * not.
     */
    @FormUrlEncoded
    @POST("merchant/merchant_income_paytype")
    Call<UserIncomeBean> getRechargeIncomeCicle(@Field("p_s_id") String pid,
                                                    @Field("tk") String tk,
                                                    @Field("merchant_id") String user_id,
                                                    @Field("st") String st,
                                                    @Field("et") String et
    );

    /**
     * num is sent as goods_number, and the reply is read only as MBaseBean.
     */
    @FormUrlEncoded
    @POST("merchant/factory_machine_unband")
    Call<MBaseBean> unbindMachine(@Field("p_s_id") String pid,
                                      @Field("tk") String tk,
                                      @Field("goods_number") String num
    );

    /**
     * Sends nothing beyond p_s_id and tk.
     */
    @FormUrlEncoded
    @POST("merchant/merchant_cancellation_merchants")
    Call<MBaseBean> deleteAccount(@Field("p_s_id") String pid,
                                      @Field("tk") String tk
    );

    /**
     * datetime is sent as dt, followed by merchant_id and master_id, with dt first as in
     * getMemBer_active.
     */
    @FormUrlEncoded
    @POST("merchant/yun_merchant_income")
    Call<CloudIncomeBean> yun_merchant_income(@Field("p_s_id") String pid,
                                                  @Field("tk") String tk,
                                                  @Field("dt") String datetime,
                                                  @Field("merchant_id") String user_id,
                                                  @Field("master_id") String master_id
    );

    /**
     * Uses a Repair/Login path, still relative, so it resolves against the same base URL as every
     * other method.
     */
    @FormUrlEncoded
    @POST("Repair/Login/loginOut")
    Call<MBaseBean> logOut(@Field("p_s_id") String pid,
                                    @Field("tk") String tk
    );

    /**
     * Sends both tk and a separate token field; they are distinct keys and both are posted.
     */
    @FormUrlEncoded
    @POST("Repair/Login/verification")
    Call<MBaseBean> verifyLogin(@Field("p_s_id") String pid,
                                    @Field("tk") String tk,
                                    @Field("token") String token
    );
}
