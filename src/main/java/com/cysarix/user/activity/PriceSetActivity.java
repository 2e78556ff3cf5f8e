/*
 * Loads the price list for the merchant machines passed in through the intent, shows it in a
 * RecyclerView and seeds the local priceset table with each machine's recharge prices from the
 * first response. The request is posted in onCreate, and the response is expected back through
 * showMachinePrice, the MachinePriceCallback method this activity implements. The adapter holds
 * the same priceList instance, so that list is refilled in place. When the activity is destroyed,
 * the table is emptied so that the next visit seeds it again from the server.
 */
package com.cysarix.user.activity;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.bean.PriceSetBean;
import com.cysarix.common.bean.UserMachinePriceGet;

import app.adapter.MachinePriceAdapter;
import app.db.TouchListener;
import app.db.UserDatabaseHelper;
import app.presenter.MachinePricePresenter;
import app.presenter.contract.MachinePriceCallback;
import fjyj.merchant.R;
import app.merchant.ui.PriceSubmitListener;
import retrofit2.Call;
import session.AppContext;

import java.util.ArrayList;
import java.util.List;

public class PriceSetActivity extends MHttpActivity implements MachinePriceCallback {

    public String merchantId = "";//商户ID
    public String ids = "";//商户机器ID集合
    public String machineType = "";//机器标识
    public MachinePricePresenter presenter;
    public TextView submitButton;
    /**
     * This is the same list instance handed to MachinePriceAdapter, so it must be cleared and
     * refilled rather than reassigned, or the adapter would keep showing the old list.
     */
    public List<UserMachinePriceGet.DataBean> priceList = new ArrayList<>();
    public MachinePriceAdapter adapter;
    public UserDatabaseHelper dbHelper;
    public RecyclerView recyclerView;
    public List<PriceSetBean> priceSets = new ArrayList<>();
    public List<PriceSetBean> priceSets2 = new ArrayList<>();
    /**
     * Unlike the three fields above, this is read without a null check and goes into the request
     * as is, so it may be null.
     */
    public String vcMainID;
    /**
     * True until the first price response arrives; only that response seeds the database.
     */
    public boolean firstLoad = true;
    /**
     * Chooses the key stored with each price row: 1 uses the machine type and 2 uses the machine
     * id. Any other value, including the default 0, stores no rows.
     */
    public  int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_set);
        addTitleName("价格设置");
        recyclerView = findViewById(R.id.recyclerView);
        submitButton = findViewById(R.id.submit_button);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter = new MachinePriceAdapter(priceList, this));
        submitButton.setOnTouchListener(new TouchListener());
        submitButton.setOnClickListener(new PriceSubmitListener(this));

        // Missing extras leave the fields at "", so the request never receives null for these
        // three.
        if (getIntent().getStringExtra("merchantId") != null) {
            merchantId = getIntent().getStringExtra("merchantId");
        }
        if (getIntent().getStringExtra("machineType") != null) {
            machineType = getIntent().getStringExtra("machineType");
        }
        if (getIntent().getStringExtra("ids") != null) {
            ids = getIntent().getStringExtra("ids");
        }
        vcMainID = getIntent().getStringExtra("vcMainID");
        type = getIntent().getIntExtra("type", 0);

        dbHelper = new UserDatabaseHelper(this);
        presenter = new MachinePricePresenter(this);
        // The session user id and token are sent along with the intent values.
        Call<UserMachinePriceGet> request = MHttpModel.netApi().getMachinePriceList(AppContext.getInstance().getUserId(), AppContext.getInstance().getToken(), merchantId, machineType, ids, vcMainID);
        presenter.model.doPost(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //每次清空数据库中存储的上一次的价格
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Runs after super.onDestroy and removes every row, not just this merchant's, before the
        // helper is closed.
        db.execSQL("delete from priceset");
        dbHelper.close();
    }

    @Override
    public void showMachinePrice(UserMachinePriceGet data) {
        // The list is refilled in place because the adapter holds this exact list instance.
        priceList.clear();
        priceList.addAll(data.getData());
        adapter.notifyDataSetChanged();
        // Later responses only refresh the list, so rows in the database keep their first-loaded
        // values.
        if (firstLoad) {
            firstLoad = false;
            for (int i = 0; i < data.getData().size(); i++) {
                for (int j = 0; j < data.getData().get(i).getRecharges().size(); j++) {
                  // One row is written per recharge entry per machine. For example, 2 machines
                  // with 3 recharges each give 6 rows, keyed by machine type when type is 1 or by
                  // machine id when type is 2.
                  if(type==1)
                      dbHelper.insertPrice(new PriceSetBean(data.getData().get(i).getMachine_type(), data.getData().get(i).getRecharges().get(j).getFunction_class(), data.getData().get(i).getRecharges().get(j).getMoney()));
                  else if(type==2)
                      dbHelper.insertPrice(new PriceSetBean(String.valueOf(data.getData().get(i).getId()), data.getData().get(i).getRecharges().get(j).getFunction_class(), data.getData().get(i).getRecharges().get(j).getMoney()));
                }
            }
        }
    }

    public void back_to(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
