/*
 * Submits the merchant's selected prices. On click it reloads every row of the local priceset
 * table into the activity's priceSets and copies the rows marked selected into priceSets2. It
 * posts those rows, along with the merchant, machine type, goods and master ids, through the
 * shared HTTP manager, and PriceSubmitCallback handles the reply. It shows a toast and sends
 * nothing when no row is selected or when a selected price is zero or unparsable.
 */
package app.merchant.ui;

import org.xutils.HttpManager;
import org.xutils.http.HttpManagerImpl;
import org.xutils.http.RequestParams;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.util.ListUtils;
import com.cysarix.common.bean.PriceSetBean;
import com.cysarix.user.activity.PriceSetActivity;

import java.util.ArrayList;
import java.util.List;

import app.toast.ToastUtil;

public class PriceSubmitListener implements View.OnClickListener {
    public final PriceSetActivity activity;

    public PriceSubmitListener(PriceSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both lists are cleared first, so repeated clicks don't pile up rows from earlier reads.
        activity.priceSets2.clear();
        activity.priceSets.clear();
        //读取数据库数据并赋值
        List<PriceSetBean> myList = activity.priceSets;

        // Rows are read through the activity's database helper into a separate list. After the
        // cursor is closed, that list is added to priceSets, which myList aliases.
        SQLiteDatabase db_price = activity.dbHelper.getReadableDatabase();
        Cursor cursor = db_price.rawQuery("SELECT * FROM priceset", new String[]{});
        ArrayList<PriceSetBean> listCopy = new ArrayList<>();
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

        for(int i_m =0; i_m<activity.priceSets.size();i_m++){
            // isSelected is stored as an integer flag, and only rows whose value is 1 are sent.
            if(activity.priceSets.get(i_m).getIsSelected() == 1){
                activity.priceSets2.add(activity.priceSets.get(i_m));
            }
        }
        // Nothing is sent when no row is selected.
        if(activity.priceSets2.size() == 0){
            ToastUtil.make("请设置价格").show();
            return;
        }

        RequestParams params = new RequestParams("http://merchant-api.example/api/merchant/merchant_fun_update", null, null, null);
        ListUtils.addParam(params, "p_s_id", "tk");
        params.addBodyParameter("merchant_id", activity.merchantId);
        params.addBodyParameter("machine_type", activity.machineType);
        params.addBodyParameter("goods_id", activity.ids);
        params.addBodyParameter("master_id", activity.vcMainID);
        for (int i = 0; i < activity.priceSets2.size(); i++) {
            // Keys are built from the type codes parsed as integers, so the codes must be numeric
            // strings; for example, machineType "1" and washType "03" give price[1][3].
            String key = "price[" + Integer.parseInt(activity.priceSets2.get(i).getMachineType()) + "]["
                    + Integer.parseInt(activity.priceSets2.get(i).getWashType()) + "]";
            // an unparsable price is treated like a zero price
            float price = 0;
            try {
                price = Float.valueOf(activity.priceSets2.get(i).getMoney());
            } catch (Exception e) {
            }
            // A zero price stops the whole submission even after earlier keys were added. For
            // example, money "abc" fails to parse, stays 0 and aborts.
            if (price == 0) {
                ToastUtil.make("价格不能为0").show();
                return;
            }
            params.addBodyParameter(key, Float.valueOf(price));
        }
        // The loading indicator is shown only after every check passes; PriceSubmitCallback hides
        // it on success, cancellation or error.
        activity.showLoading();
        HttpManager httpManager = ToastUtil.getHttpManager();
        PriceSubmitCallback callback = new PriceSubmitCallback(activity);
        ((HttpManagerImpl) httpManager).post(params, callback);
    }
}
