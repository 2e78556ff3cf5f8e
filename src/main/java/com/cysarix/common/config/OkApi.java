/*
 * Holds absolute endpoint URLs as public static String fields. Unlike the relative paths in
 * NetApiOne they carry scheme and host, so they need no Retrofit base URL. Several repeat
 * api/merchant paths that NetApiOne also declares, such as machine_fault_list and
 * factory_machine_unband.
 */
package com.cysarix.common.config;

public class OkApi {

    /**
     * None of these fields is final, so an assignment anywhere changes the URL every later reader
     * sees.
     */
    public static String LogicAddNewPic = "https://laundry-service.example/api/merchant/machine_photo_add";

    public static String GetAllListInfo =  "https://laundry-service.example/api/merchant/customer_fault_data";

    public static String LogicOderAdd =  "https://laundry-service.example/api/merchant/machine_fualt_add";

    public static String LogicOderUpdate =  "https://laundry-service.example/api/merchant/machine_fault_update";

    public static String LogicOrderList = "https://laundry-service.example/api/merchant/machine_fault_list";
    public static String UnbindMachine = "https://laundry-service.example/api/merchant/factory_machine_unband";
    public static String GetDeviceWorkTime = "https://laundry-service.example/api/merchant/factory_washtype_time";
    /**
     * GetAllMerchant and GetAllMerchantMaster use a different host prefix and a Repair/ReportForm
     * path instead of api/merchant.
     */
    public static String GetAllMerchant = "https://www.laundry-service.example/Repair/ReportForm/merchantScope";
    public static String GetAllMerchantInfo = "https://laundry-service.example/api/merchant/merchant_get_merchants";

    public static String userAllIncome = "https://laundry-service.example/api/merchant/merchant_income_ordertype_list";
    public static String userFunsIncome ="https://laundry-service.example/api/merchant/merchant_income_funs_list";
    public static String userRechangeIncome = "https://laundry-service.example/api/merchant/merchant_income_paytype_list";
    /**
     * The same index/sale path that getWithDraw and getWithDrawList post to.
     */
    public static String userWithDrawInfo = "https://laundry-service.example/api/index/sale";

    public static String userIncome = "https://laundry-service.example/api/merchant/merchant_income_paytype";
    public static String userIncomeOrder = "https://laundry-service.example/api/merchant/merchant_income_ordertype";
    public static String userIncomeFuns ="https://laundry-service.example/api/merchant/merchant_income_funs";

    public static String ModifyUser =  "https://laundry-service.example/api/merchant/member_info_modify";
    public static String GetAllMerchantMaster = "https://www.laundry-service.example/Repair/ReportForm/masterList";
}
