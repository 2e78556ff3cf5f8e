package app.merchant.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.util.ListUtils;
import com.cysarix.common.bean.PriceSetBean;
import com.cysarix.user.activity.PriceSetActivity;

import java.util.ArrayList;
import java.util.List;

import base.common.ui.util.ToastUtil;

public class PriceSubmitListener implements View.OnClickListener {
    public final PriceSetActivity activity;

    public PriceSubmitListener(PriceSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both lists are rebuilt from the priceset table on every click, so earlier contents never
        // carry over.
        activity.selectedPrices.clear();
        activity.priceList.clear();
        //读取数据库数据并赋值
        List<PriceSetBean> myList = activity.priceList;

        SQLiteDatabase db_price = activity.dbHelper.getReadableDatabase();
        Cursor cursor = db_price.rawQuery("SELECT * FROM priceset", new String[]{});
        ArrayList<PriceSetBean> listCopy = new ArrayList<>();
        // Rows are collected first and added to priceList in one step after the cursor is closed.
        while(cursor.moveToNext()){
            PriceSetBean priceSetBean = new PriceSetBean();
            priceSetBean.setMachineType(cursor.getString(cursor.getColumnIndex("machineType")));
            priceSetBean.setWashType(cursor.getString(cursor.getColumnIndex("washType")));
            priceSetBean.setMoney(cursor.getString(cursor.getColumnIndex("money")));
            priceSetBean.setIsSelected(cursor.getInt(cursor.getColumnIndex("isSelected")));
            listCopy.add(priceSetBean);
        }
        cursor.close();
        myList.addAll(listCopy);

        for(int i_m =0; i_m<activity.priceList.size();i_m++){
            if(activity.priceList.get(i_m).getIsSelected() == 1){
                activity.selectedPrices.add(activity.priceList.get(i_m));
            }
        }
        // With no row marked isSelected == 1, no request is sent.
        if(activity.selectedPrices.size() == 0){
            ToastUtil.make("请设置价格").show();
            return;
        }

        r.a.h.g_2 params = new r.a.h.g_2("http://merchant-api.example/api/merchant/merchant_fun_update", null, null, null);
        ListUtils.addParam(params, "p_s_id", "tk");
        params.a("merchant_id", activity.merchantId);
        params.a("machine_type", activity.machineType);
        params.a("goods_id", activity.goodsId);
        params.a("master_id", activity.masterId);
        for (int i = 0; i < activity.selectedPrices.size(); i++) {
            // machineType and washType must hold integer text. Integer.parseInt throws otherwise,
            // and this loop does not catch it. For example, "01" and "2" give "price[1][2]".
            String key = "price[" + Integer.parseInt(activity.selectedPrices.get(i).getMachineType()) + "]["
                    + Integer.parseInt(activity.selectedPrices.get(i).getWashType()) + "]";
            // an unparsable price is treated like a zero price
            float price = 0;
            try {
                price = Float.valueOf(activity.selectedPrices.get(i).getMoney());
            } catch (Exception e) {
            }
            // One zero price stops the whole submit, even when earlier keys were already added.
            if (price == 0) {
                ToastUtil.make("价格不能为0").show();
                return;
            }
            params.a(key, Float.valueOf(price));
        }
        // Loading shows only after every check passes, so the early returns above never leave it
        // on. PriceSubmitCallback dismisses it.
        activity.showLoading();
        r.a.b httpManager = ToastUtil.getHttpManager();
        PriceSubmitCallback callback = new PriceSubmitCallback(activity);
        ((r.a.h.b) httpManager).a(params, callback);
    }
}
