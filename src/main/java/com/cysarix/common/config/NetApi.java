/*
 * Declares a Retrofit service in which each method is one POST endpoint, given as a path relative
 * to the base URL that the Retrofit instance is built with. Methods that take arguments are
 * form-url-encoded, and each @Field annotation gives the name sent in the body, which is not
 * always the Java parameter name. Every method returns a Call whose body the configured converter
 * parses into the named bean. Most calls send p_s_id, and list calls page with the field p. Every
 * argument is a String, and Retrofit leaves a field out of the body when its value is null, so
 * null is the way to skip an optional filter.
 */
package com.cysarix.common.config;

import com.cysarix.common.bean.AboutUsBean;
import com.cysarix.common.bean.AddMerchantBean;
import com.cysarix.common.bean.AddSchoolMasterListBean;
import com.cysarix.common.bean.AddSuccessBean;
import com.cysarix.common.bean.AddUpdateSuccessBean;
import com.cysarix.common.bean.AddUserBean;
import com.cysarix.common.bean.AdminHomeBean;
import com.cysarix.common.bean.AdminIncomeBean;
import com.cysarix.common.bean.AllUserChartDataBean;
import com.cysarix.common.bean.CSHistoryProblemBean;
import com.cysarix.common.bean.CSOperationBean;
import com.cysarix.common.bean.CSOrderInfoBean;
import com.cysarix.common.bean.CSUserInfoBean;
import com.cysarix.common.bean.CSorderxqBean;
import com.cysarix.common.bean.CardPurchaseHistoryBean;
import com.cysarix.common.bean.ChangeIdentityBean;
import com.cysarix.common.bean.ChangeMasterBean;
import com.cysarix.common.bean.CommerciaListBean;
import com.cysarix.common.bean.CourseBean;
import com.cysarix.common.bean.DelMasterbean;
import com.cysarix.common.bean.DeviceDetailsBean;
import com.cysarix.common.bean.DeviceFunctionAndPriceBean;
import com.cysarix.common.bean.DeviceInfoBean;
import com.cysarix.common.bean.DeviceMoveDetailBean;
import com.cysarix.common.bean.DeviceMoveInfoBean;
import com.cysarix.common.bean.DeviceQuantityBean;
import com.cysarix.common.bean.DeviceSearchBean;
import com.cysarix.common.bean.DeviceUsePartiBean;
import com.cysarix.common.bean.ElsePlyStatisBean;
import com.cysarix.common.bean.EquipmentMoveMesbean;
import com.cysarix.common.bean.EquipmentUsageBean;
import com.cysarix.common.bean.EveryDayIncomeDetailBean;
import com.cysarix.common.bean.EverydayOrderBean;
import com.cysarix.common.bean.FacilityBean;
import com.cysarix.common.bean.FacilityMsgBean;
import com.cysarix.common.bean.FailuretoDeclareBean;
import com.cysarix.common.bean.FreeSbStatisBean;
import com.cysarix.common.bean.HistoricalBean;
import com.cysarix.common.bean.IncomeParticularsBean;
import com.cysarix.common.bean.IncomeSituationBean;
import com.cysarix.common.bean.InquireFacilityBean;
import com.cysarix.common.bean.LoginBean;
import com.cysarix.common.bean.LowerInfoBean;
import com.cysarix.common.bean.MaintainDetailsBean;
import com.cysarix.common.bean.MerchantScopeBean;
import com.cysarix.common.bean.MerchantSetListBean;
import com.cysarix.common.bean.MyRepairBean;
import com.cysarix.common.bean.ProfitDetailsBean;
import com.cysarix.common.bean.RecentVerBean;
import com.cysarix.common.bean.RepairSchedulerBean;
import com.cysarix.common.bean.RoleShowBean;
import com.cysarix.common.bean.SbuserVolumeBean;
import com.cysarix.common.bean.SearchPhoneBean;
import com.cysarix.common.bean.ServiceBean;
import com.cysarix.common.bean.TypeAndMerchantInfoBean;
import com.cysarix.common.bean.UpStatusBean;
import com.cysarix.common.bean.UseDetailBean;
import com.cysarix.common.bean.UserLivelyBean;
import com.cysarix.common.bean.UserVolumeBean;
import com.cysarix.common.bean.UsergroupBean;
import com.cysarix.common.bean.WithdrawalsBean;
import com.cysarix.common.bean.forceUpdateBean;

import app.scan.qr.model.QrCodeBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit.create turns this interface into a working client. Each returned Call can be executed
 * or enqueued only once, so a retry needs call.clone(). Two method names, startMachine and
 * updateGoods, are overloaded with all-String parameters, so Java chooses between each pair by
 * argument count alone.
 */
public interface NetApi {
    /*
    *
    * 登录
    * */
    @FormUrlEncoded
    @POST("Login/login")
    Call<LoginBean> login(
            @Field("account") String account,
            @Field("password") String password,
            @Field("role") String role,
            @Field("p_s_id") String p_s_id,
            @Field("vercode") String vercode

    );

    /*
 *
 * 切换身份
 * */
    @FormUrlEncoded
    @POST("ReportForm/changeSf")
    Call<ChangeIdentityBean> changeSf(
            @Field("p_s_id") String p_s_id,
            @Field("role") String type,
//区分用户角色
            @Field("psid") String psid//用户id
    );

    /*
     *
     * 主要页面
     * */
    @FormUrlEncoded
    @POST("ReportForm/merIndex")
    Call<AdminHomeBean> getAdminHomeIncome(
            @Field("p_s_id") String p_s_id,
            @Field("token") String token

    );

    /**
     * 设备管理
     */
    @FormUrlEncoded
    @POST("ReportForm/merchantGoods")
    Call<InquireFacilityBean> merchantGoods(
            @Field("goods_name") String goods_name,
            @Field("p_s_id") String p_s_id,
            @Field("p") String p
    );

    /**
     * 店铺资料
     */
    @FormUrlEncoded
    @POST("ReportForm/masterList")
    Call<CommerciaListBean> masterList(//商家列表
                                           @Field("p_s_id") String p_s_id,
                                           @Field("p") String page,
                                           @Field("master_name") String master_name
    );

    /*注册范围列表*/
    @FormUrlEncoded
    @POST("ReportForm/registerScope")
    Call<AddUserBean> registerScope(
            @Field("method") String method
    );

    /*删除商家*/
    @FormUrlEncoded
    @POST("Merchant/delMaster")
    Call<DelMasterbean> getDelMaster(
            @Field("p_s_id") String p_s_id,
            @Field("master_id") String master_id
    );

    /*添加商家*/
    @FormUrlEncoded
    @POST("Merchant/updateMerchant")
    Call<AddSuccessBean> updateMerchant(
            @Field("mer_id") String mer_id,
            @Field("merchant_name") String merchant_name,
            @Field("master") String master,
            @Field("type") String type,
            @Field("address") String address,
            @Field("name") String name,
            @Field("phone") String phone,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area,
            @Field("p_s_id") String p_s_id,
            @Field("device") String device
    );

    /*查询地区方法*/
    @FormUrlEncoded
    @POST("merchant/getarea")
    Call<AddSchoolMasterListBean> getarea(@Field("area_id") String area_id

    );

    /*校园运营者列表*/
    @FormUrlEncoded
    @POST("Merchant/getMaster")
    Call<AddSchoolMasterListBean> getMaster(
            @Field("p_s_id") String p_s_id
    );

    /**
     * Posts to Merchant/delMer keyed by mer_id, while getDelMaster posts to Merchant/delMaster
     * keyed by master_id. Both replies are parsed into DelMasterbean, so callers read one shape.
     */
    @FormUrlEncoded
    @POST("Merchant/delMer")
    Call<DelMasterbean> delMer(
            @Field("p_s_id") String p_s_id,
            @Field("mer_id") String mer_id
    );

    /**
     * Needs only p_s_id, and the reply is parsed as MerchantSetListBean.
     */
    @FormUrlEncoded
    @POST("ReportForm/setting")
    Call<MerchantSetListBean> setting(
            @Field("p_s_id") String p_s_id
    );

    /**
     * This seven-argument overload shares the Goods/updateGoods path with the nine-argument one
     * below. It sends no machine_type or qc_code, and its reply is parsed as AddSuccessBean rather
     * than AddUpdateSuccessBean.
     */
    @FormUrlEncoded
    @POST("Goods/updateGoods")
    Call<AddSuccessBean> updateGoods(
            @Field("p_s_id") String p_s_id,
            @Field("machine_code") String machine_code,
            @Field("mer_id") String mer_id,
            @Field("machine_name") String machine_name,
            @Field("machine_property") String machine_property,
            @Field("goods_id") String goods_id,
            @Field("qr_code") String qr_code
    );

    /**
     * Sends the same two fields as changeMer below, but to a different path, and parses the reply
     * into a different bean.
     */
    @FormUrlEncoded
    @POST("ReportForm/merchantScope")
    Call<MerchantScopeBean> merchantScope(
            @Field("p_s_id") String p_s_id,
            @Field("master_id") String master_id
    );

    /**
     * Has the same field pair as merchantScope, so the master_id picked there can be passed here
     * unchanged.
     */
    @FormUrlEncoded
    @POST("ReportForm/changeMer")
    Call<ChangeMasterBean> changeMer(
            @Field("p_s_id") String p_s_id,
            @Field("master_id") String master_id
    );

    @POST("ReportForm/businessScope")
    Call<ServiceBean> businessScope(
    );//服务说明

    /**
     * Has no fields, and for the same reason as businessScope it has no form encoding.
     */
    @POST("ReportForm/userScope")
    Call<UsergroupBean> userScope(
    );//用户组

    /**
     * Passing null for goods_name drops that filter from the body. The p field selects the page.
     */
    @FormUrlEncoded
    @POST("ReportForm/merchantUserDetail")
    Call<SbuserVolumeBean> merchantUserDetail(//单台机器列表
                                                  @Field("merchant_id") String merchant_id,
                                                  @Field("p_s_id") String p_s_id,
                                                  @Field("p") String p,
                                                  @Field("goods_name") String goods_name

    );
//单台机器使用情况
    @FormUrlEncoded
    @POST("ReportForm/machineIcom")
    Call<DeviceInfoBean> machineIcom(
            @Field("p_s_id") String p_s_id,
            @Field("goods_id") String goods_id,
            @Field("time") String time,
            @Field("p") String page
    );

    /**
     * Needs only p_s_id.
     */
    @FormUrlEncoded
    @POST("ReportForm/userVolume")
    Call<UserVolumeBean> userVolume(
            @Field("p_s_id") String p_s_id
    );//用户数量

    /**
     * Needs only p_s_id, like userVolume.
     */
    @FormUrlEncoded
    @POST("ReportForm/withdrawals")
    Call<WithdrawalsBean> withdrawals(
            @Field("p_s_id") String p_s_id
    );//提现记录

    /**
     * The Java name differs from the wire path merchantScopeNew. The type value is sent as text.
     */
    @FormUrlEncoded
    @POST("ReportForm/merchantScopeNew")
    Call<DeviceQuantityBean> getDeviceNumber(
            @Field("p_s_id") String p_s_id,
            @Field("type") String type
    );//设备数量

    /**
     * Shares its path with merchantEquipScopeSearch below. Calling that method with a null
     * goods_name sends the same body as this one.
     */
    @FormUrlEncoded
    @POST("ReportForm/merchantEquipScope")
    Call<FacilityMsgBean> merchantEquipScope(//设备分类
                                                 @Field("p_s_id") String p_s_id
    );//设备分类,下拉

    /**
     * Same endpoint as merchantEquipScope, with a goods_name filter added.
     */
    @FormUrlEncoded
    @POST("ReportForm/merchantEquipScope")
    Call<FacilityMsgBean> merchantEquipScopeSearch(//设备分类
                                                 @Field("p_s_id") String p_s_id,
                                                 @Field("goods_name") String goods_name
    );//设备分类,搜索

    /**
     * Needs only p_s_id.
     */
    @FormUrlEncoded
    @POST("ReportForm/merchantIncomeScope")
    Call<IncomeSituationBean> merchantIncomeScope(
            @Field("p_s_id") String p_s_id
    );//收入情况

    /**
     * The wire names come from the annotations, not the Java names: startNumber is sent as
     * start_number, stopNumber as stop_number and scanDeviceCode as qr_code. Null arguments are
     * dropped, so for example passing only merchant_id and p lists one page without range or code
     * filters.
     */
    @FormUrlEncoded
    @POST("ReportForm/machineInfo")
    Call<FacilityBean> merchantList(//设备列表
                                        @Field("merchant_id") String merchant_id,
                                        @Field("p_s_id") String p_s_id,
                                        @Field("goods_name") String goods_name,
                                        @Field("p") String p,
                                        @Field("start_number") String startNumber,
                                        @Field("stop_number") String stopNumber,
                                        @Field("qr_code") String scanDeviceCode
    );

    /**
     * Takes a page and a goods_name filter, and a null goods_name is left out of the body.
     */
    @FormUrlEncoded
    @POST("ReportForm/equipmentQuery")
    Call<DeviceSearchBean> equipmentQuery(//设备查询
                                              @Field("p_s_id") String p_s_id,
                                              @Field("p") String p,
                                              @Field("goods_name") String goods_name
    );

    /**
     * date_type is the only filter besides p_s_id.
     */
    @FormUrlEncoded
    @POST("ReportForm/freeUseCount")
    Call<FreeSbStatisBean> freeUseCount(//终端使用情况统计
                                            @Field("p_s_id") String p_s_id,
                                            @Field("date_type") String date_type
    );

    /**
     * All values go out as strings, so sign is sent as the text 1 or 2. For a single-day query,
     * rank can be passed as null and is then left out of the body.
     */
    @FormUrlEncoded
    @POST("ReportForm/freeMonthUse")
    Call<EquipmentUsageBean> freeMonthUse(//单台机器使用情况表
                                              @Field("p_s_id") String p_s_id,
                                              @Field("sign") String sign,//1 单日 2 单月
                                              @Field("date") String date,//sign==1?日期2018-01-01
                                              @Field("rank") String rank,//sign==2?日期2018-01
                                              @Field("goods_name") String goods_name,
                                              @Field("p") String p
    );

    /**
     * With freeMonthUse this forms a list-then-detail pair: sign and date are the same, and the
     * goods_name filter is replaced by a goods_id taken from a listed row.
     */
    @FormUrlEncoded
    @POST("ReportForm/freeMonthUseDetail")
    Call<DeviceUsePartiBean> freeMonthUseDetail(//免费单月使用情况详情
                                                    @Field("p_s_id") String p_s_id,
                                                    @Field("sign") String sign,//1 单日 2 单月
                                                    @Field("date") String date,//这三个值，在上个接口传入的
                                                    @Field("goods_id") String goods_id,
                                                    @Field("p") String p
    );
    /**
     * The Java parameter named date is sent as date_type, not as date.
     */
    @FormUrlEncoded
    @POST("ReportForm/usePercent")
    Call<AllUserChartDataBean> usePercent(//使用率
                                              @Field("p_s_id") String p_s_id,
                                              @Field("date_type") String date,
                                              @Field("merchant_id") String merchant_id
    );

    /**
     * The field order differs from usePercent, but both send date_type with merchant_id.
     */
    @FormUrlEncoded
    @POST("ReportForm/activeUser")
    Call<UserLivelyBean> activeUser(//用户活跃度
                                        @Field("p_s_id") String p_s_id,
                                        @Field("merchant_id") String merchant_id,
                                        @Field("date_type") String date_type
    );

    /**
     * Keyed by goods_id plus p_s_id.
     */
    @FormUrlEncoded
    @POST("Goods/showMachineInfo")
    Call<DeviceDetailsBean> showMachineInfo(//设备详情
                                                @Field("goods_id") String goods_id,
                                                @Field("p_s_id") String p_s_id
    );


    /**
     * The wire path is roleShowNew, not roleShow.
     */
    @FormUrlEncoded
    @POST("ReportForm/roleShowNew")
    Call<RoleShowBean> roleShow(
            @Field("p_s_id") String p_s_id
    );

    /**
     * Within this interface, only this method and getAdminHomeIncome send a token field alongside
     * p_s_id.
     */
    @FormUrlEncoded
    @POST("ReportForm/merchantMoney")
    Call<IncomeParticularsBean> merchantMoney(
            @Field("p_s_id") String p_s_id,
            @Field("token") String token
    );

    /**
     * Posts to merchantMoneyNew and, unlike merchantMoney, sends no token.
     */
    @FormUrlEncoded
    @POST("ReportForm/merchantMoneyNew")
    Call<AdminIncomeBean> getAdminIncomeDetail(
            @Field("p_s_id") String p_s_id
    );

    /**
     * Sends five filter fields, and any of them left null is omitted. resetPwd's reply is also
     * parsed into ProfitDetailsBean.
     */
    @FormUrlEncoded
    @POST("ReportForm/profitDetails")
    Call<ProfitDetailsBean> profitDetails(
            @Field("p_s_id") String p_s_id,
            @Field("merchant_id") String merchant_id,
            @Field("month_date") String month_date,
            @Field("date_type") String date_type,
            @Field("master_id") String master_id
    );

    /**
     * To get the unfiltered list that the status comment describes, pass null for status: Retrofit
     * then omits the field from the body.
     */
    @FormUrlEncoded
    @POST("MerRepair/myRepair")
    Call<MyRepairBean> myRepair(
            @Field("p_s_id") String p_s_id,
            @Field("type") String type,//0 待接单 1已接工单 2已完成
            @Field("status") String status,// 不传就是全部  //0 待接单 1已接工单 2已完成
            @Field("p") String p
    );

    /**
     * The t_r_id here is the same key that mrepairDetail takes, so a detail fetched there can be
     * updated here. problem_desc goes in the same request as the new status.
     */
    @FormUrlEncoded
    @POST("MerRepair/repairDetailUpdate")
    Call<UpStatusBean> mMaintainMiddle(
            @Field("t_r_id") String t_r_id,
            @Field("status") String status,
            @Field("p_s_id") String p_s_id,
            @Field("problem_desc") String problem_desc
    );

    /**
     * Sends only t_r_id, with no p_s_id.
     */
    @FormUrlEncoded
    @POST("MerRepair/repairDetail")
    Call<MaintainDetailsBean> mrepairDetail(
            @Field("t_r_id") String t_r_id
    );

    /**
     * One of three start endpoints. This MerRepair path takes goods_id, Goods/startMachine takes
     * number, and Customer/startMachine takes goods_number plus p_s_id.
     */
    @FormUrlEncoded
    @POST("MerRepair/startMachine")
    Call<UpStatusBean> mstartMachine(
            @Field("goods_id") String goods_id,
            @Field("machine_option_cd") String machine_option_cd

    );

    /**
     * Takes only goods_id, with no option code, and parses into the same UpStatusBean as
     * mstartMachine.
     */
    @FormUrlEncoded
    @POST("MerRepair/stopMachine")
    Call<UpStatusBean> mstopMachine(
            @Field("goods_id") String goods_id
    );

    /**
     * Has no fields, so it is not form-encoded.
     */
    @POST("Course/getRepairUrl")
    Call<CourseBean> course(
    );//维修教程地址

    /*
     *月卡购买记录
     * */
    @FormUrlEncoded
    @POST("ReportForm/monthCardBuy")
    Call<CardPurchaseHistoryBean> monthCardBuy(
            @Field("p_s_id") String p_s_id,
            @Field("date") String date,
            @Field("merchant_id") String merchant_id
    );

    /*改密码*/
    @FormUrlEncoded
    @POST("Login/resetPwd")
    Call<ProfitDetailsBean> resetPwd(
            @Field("p_s_id") String p_s_id,
            @Field("old_password") String old_password,
            @Field("new_password") String new_password
    );

    /**
     * The goods_number argument is sent under the name number. This two-argument overload goes to
     * Goods, and the three-argument one goes to Customer.
     */
    @FormUrlEncoded
    @POST("Goods/startMachine")
    Call<FacilityBean> startMachine(//启动设备
                                        @Field("number") String goods_number,
                                        @Field("machine_option_cd") String machine_option_cd
    );

    /**
     * Sends price as its only field, and the reply is parsed as FacilityBean.
     */
    @FormUrlEncoded
    @POST("Goods/modmachinegn")
    Call<FacilityBean> modmachinegn(//修改设备功能价格
                                        @Field("price") String price
    );

    /*
     *
     * 维修报告  故障类型
     * */
    @POST("Customer/getFaultType")
    Call<FailuretoDeclareBean> getFaultType();


    /*
     *
     * 	扫码查商家
     * */
    @FormUrlEncoded
    @POST("Goods/getGoodsInfo")
    Call<EquipmentMoveMesbean> getGoodsInfo(//扫描查商家
                                                @Field("qr_code") String qr_code
    );

    /**
     * Uses the same Goods/getGoodsInfo path as getGoodsInfo but sends goods_id instead of qr_code,
     * and parses into the same EquipmentMoveMesbean.
     */
    @FormUrlEncoded
    @POST("Goods/getGoodsInfo")
    Call<EquipmentMoveMesbean> getGoodsIdInfo(//按设备id查商家
                                                @Field("goods_id") String goods_id
    );

    /**
     * Keyed by goods_id plus p_s_id, and the reply is parsed as FacilityBean.
     */
    @FormUrlEncoded
    @POST("Goods/goodsRemove")
    Call<FacilityBean> goodsRemove(//移除设备
                                       @Field("goods_id") String goods_id,
                                       @Field("p_s_id") String p_s_id
    );

    /*
     *
     *userQuery根据账号，亦可根据手机号查询用户信息,
     * */
    @FormUrlEncoded
    @POST("Customer/userQuery")
    Call<CSUserInfoBean> userQuery(
                                       @Field("m_id") String m_id,
                                       @Field("p_s_id") String p_s_id
    );

    /*
     *userAccount根据账户返回是否注册对应账号
     * */
    @FormUrlEncoded
    @POST("Customer/userAccount")
    Call<SearchPhoneBean> userAccount(
                                          @Field("account") String account,
                                          @Field("p_s_id") String p_s_id
    );

    /*
     *historicalRecords 历史故障
     * */
    @FormUrlEncoded
    @POST("Customer/historicalRecords")
    Call<CSHistoryProblemBean> historicalRecords(
                                                     @Field("m_id") String m_id,
                                                     @Field("p_s_id") String p_s_id,
                                                     @Field("p") String p
    );

    /*
     * getMachine 查询设备
     * */
    @FormUrlEncoded
    @POST("Customer/getMachine")
    Call<CSOperationBean> getMachine(
                                         @Field("goods_id") String goods_id,
                                         @Field("p_s_id") String p_s_id
    );

    /**
     * 订单管理
     */
    @FormUrlEncoded
    @POST("Customer/orderList")
    Call<CSOrderInfoBean> orderList(
                                        @Field("m_id") String m_id,
                                        @Field("p_s_id") String p_s_id,
                                        @Field("p") String p
    );

    /**
     * 获取订单信息
     */
    @FormUrlEncoded
    @POST("Customer/orderInfo")
    Call<CSorderxqBean> orderInfo(
                                      @Field("order_sn") String order_sn,
                                      @Field("p_s_id") String p_s_id
    );

    /**
     * 启动按键
     */
    @FormUrlEncoded
    @POST("Customer/startMachine")
    Call<CSOperationBean> startMachine(
                                           @Field("goods_number") String goods_number,
                                           @Field("machine_option_cd") String machine_option_cd,
                                           @Field("p_s_id") String p_s_id
    );

    /**
     * 获取提交维修记录订单列表
     */
    @FormUrlEncoded
    @POST("Customer/getOrderInfo")
    Call<CourseBean> getOrderInfo(
                                      @Field("problem_content") String problem_content,
                                      @Field("order_sn") String order_sn,
                                      @Field("p_s_id") String p_s_id
    );

    /*
     *
     * 获取公司信息
     * */
    @POST("Article/aboutUs")
    Call<AboutUsBean> aboutus();

    /**
     * 设置里面的版本更新接口
     */
    @POST("PlatformService/recentVer")
    Call<RecentVerBean> postRecentVer();

    /*
     *
     * 每日订单
     * */
    @FormUrlEncoded
    @POST("ReportForm/DailyOrder")
    Call<EveryDayIncomeDetailBean> DailyOrder(
            @Field("p_s_id") String p_s_id,
            @Field("day_date") String currentDate,
            @Field("p") String p,
            @Field("merchant_id") String merchant_id
    );

    /*
     *
     * 每月--无卡收入详情列表--商家点击,根据月份查询某商家的每日数据
     * */
    @FormUrlEncoded
    @POST("ReportForm/otherPayDetail")
    Call<UseDetailBean> OtherPayDetail(
            @Field("p_s_id") String p_s_id,
            @Field("merchant_id") String merchant_id,
            @Field("date") String date,
            @Field("pay_type") String pay_type
    );

    /*
     *
     * 每月--无卡收入详情列表--某商家的数据页面详情--小看板
     * */
    @FormUrlEncoded
    @POST("ReportForm/otherPayStatistics")
    Call<ElsePlyStatisBean> OtherPayDayDetail(
            @Field("p_s_id") String p_s_id,
            @Field("merchant_id") String merchant_id,
            @Field("date_type") String date,
            @Field("pay_type") String pay_type
    );

    /*
     *
     * 每月--无卡收入--第三级某天到某分钟的详情
     * */
    @FormUrlEncoded
    @POST("ReportForm/otherPayDayDetail")
    Call<EverydayOrderBean> postOtherPayDayDetail(
            @Field("p_s_id") String p_s_id,
            @Field("merchant_id") String merchant_id,
            @Field("date") String date,
            @Field("pay_type") String currentTimes,
            @Field("p") String p
    );

    /**
     * Has no fields. postRecentVer is a separate fieldless call on the same PlatformService
     * prefix.
     */
    @POST("PlatformService/forceUpdate")
    Call<forceUpdateBean> forceUpdate();


    /*
     *
     * 	扫码查商家
     * */
    @FormUrlEncoded
    @POST("Goods/getQrCode")
    Call<QrCodeBean> scanMachine(//扫描查商家
                                         @Field("searchQuery") String qr_code
    );


    /**
     *查询一个设备的维修历史记录
     */
    @FormUrlEncoded
    @POST("MerRepair/repairHistoricalRecords")
    Call<HistoricalBean> repairHistoricalRecords(
            @Field("goods_id") String goods_id
    );

    /**
     * Goes to the same path as the seven-argument overload and adds machine_type and qc_code. It
     * sends qc_code and qr_code as two separate fields, each taken from its own argument.
     */
    @FormUrlEncoded
    @POST("Goods/updateGoods")
    Call<AddUpdateSuccessBean> updateGoods(
            @Field("p_s_id") String p_s_id,
            @Field("goods_id") String goods_id,
            @Field("machine_type") String machine_type,
            @Field("machine_code") String machine_code,
            @Field("mer_id") String mer_id,
            @Field("qc_code") String qc_code,
            @Field("machine_name") String machine_name,
            @Field("machine_property") String machine_property,
            @Field("qr_code") String qr_code
            );

    /**
     * The Java parameter psid is sent as p_s_id.
     */
    @FormUrlEncoded
    @POST("Merchant/getLowerInfo")
    Call<LowerInfoBean> getLowerInfo(
            @Field("p_s_id") String psid,
            @Field("mer_id") String mer_id
    );

/*
* 手动维修接口
*
* */
    @FormUrlEncoded
    @POST("MerRepair/repairSchedule")
    Call<RepairSchedulerBean> merRepairRepairSchedule(
            @Field("p_s_id") String p_s_id,
            @Field("type") String type,
            @Field("p") String p,
            @Field("name") String name
            );

    /**
     * Needs only p_s_id, and the reply is parsed as TypeAndMerchantInfoBean.
     */
    @FormUrlEncoded
    @POST("Goods/selectInfo")
    Call<TypeAndMerchantInfoBean> selectInfo(
            @Field("p_s_id") String p_s_id
    );

    /**
     * Uses the searchQuery field name, as scanMachine does, and p selects the page.
     */
    @FormUrlEncoded
    @POST("Goods/getDeviceMoveInfo")
    Call<DeviceMoveInfoBean> getDeviceMoveInfo(
            @Field("searchQuery") String searchQuery,//查询条件
            @Field("p") String p
    );

    /**
     * Sends only goods_id, with no p_s_id.
     */
    @FormUrlEncoded
    @POST("Goods/getDeviceMoveDetail")
    Call<DeviceMoveDetailBean> DeviceMoveDetail(
            @Field("goods_id") String goods_id//查询条件
    );

    /**
     * Reads from Goods/machinegn, which sits beside the Goods/modmachinegn path above.
     */
    @FormUrlEncoded
    @POST("Goods/machinegn")
    Call<DeviceFunctionAndPriceBean> deviceFunctionPrice(
            @Field("goods_id") String goods_id//查询条件
    );

    /**
     * Shares address, name, phone, device and p_s_id with updateMerchant, uses master_name in
     * place of merchant_name, and parses into the same AddSuccessBean.
     */
    @FormUrlEncoded
    @POST("Merchant/updateMaster")
    Call<AddSuccessBean> updateMaster(
            @Field("master") String master,
            @Field("master_name") String master_name,
            @Field("name") String name,
            @Field("phone") String phone,
            @Field("device") String device,
            @Field("address") String address,
            @Field("p_s_id") String p_s_id
    );

    /**
     * Sends the same master field that updateMaster takes.
     */
    @FormUrlEncoded
    @POST("Merchant/getMasterInfo")
    Call<AddMerchantBean> getMasterInfo(
            @Field("p_s_id") String p_s_id,
            @Field("master") String master
    );
}
