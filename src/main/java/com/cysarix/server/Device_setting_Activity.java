/*
 * Shows one machine's details and sends operation commands to it. onCreate takes goods_id and
 * goods_number from the intent, lets injectedGoodsId override goods_id, and asks
 * DeviceDetailsPresenter.showMachineInfo for the machine with the session token. The answer comes
 * back through showAddUpdateSuccess, which loads the QR code and machine image, fills the text
 * views, refills the service list and replaces goodsId and goodsNumber with the server's values.
 * The three operation layouts send fixed codes through startMachine2 with goodsNumber, so until a
 * response arrives they use the value from the intent. Refresh and restart both request the
 * details again.
 */
package com.cysarix.server;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.bean.DeviceDetailsBean;

import app.adapter.DeviceDetailsAdapter;
import app.presenter.contract.DeviceDetailsCallback;
import app.presenter.DeviceDetailsPresenter;
import app.res.color2.DeviceSettingItemListener;
import fjyj.merchant.R;
import app.res.color2.DrawableIds;
import session.AppContext;
import app.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so the activity can also be opened by route.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/server/Device_setting_Activity")
public class Device_setting_Activity extends HttpActivity
        implements DeviceDetailsCallback ,View.OnClickListener,OnRefreshLoadMoreListener {

    public SmartRefreshLayout  refreshLayout;
    public TextView deviceNumberText;
    public ImageView qrCodeImage;
    public LinearLayout cleanLayout;
    public LinearLayout endCleanLayout;
    public LinearLayout repairLayout;
    public TextView machineStateText;

    public TextView numberText;
    public TextView merchantNameText;
    public TextView deviceNameText;
    public ImageView machineImage;

    public RecyclerView serviceRecyclerView;
    public DeviceDetailsAdapter detailAdapter;


    public DeviceDetailsPresenter presenter;

    public String goodsId = "";

    /**
     * When this is true as a details response arrives, one start with extra is attempted, and
     * showAddUpdateSuccess clears the flag.
     */
    public boolean pendingStart = false;

    /**
     * number and goodsNumber both receive the response's number, but only goodsNumber is passed to
     * startMachine2.
     */
    public String number = "";
    public List<DeviceDetailsBean.DataBean.ListBean> detailList = new ArrayList<>();

    /**
     * Operation code sent when a pending start goes ahead.
     */
    public String extra = "";


    /**
     * Filled from the goods_id extra by Device_setting_Activity$$ARouter$$Autowired.inject; when
     * non-null it takes the place of the value read in onCreate.
     */
    public String injectedGoodsId;

    public String goodsNumber = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_setting_);
        addTitleName("设备操作");
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        deviceNumberText = findViewById(R.id.device_number_text);
        qrCodeImage = findViewById(R.id.QRCode);
        machineStateText = findViewById(R.id.machine_state_text);

        numberText = findViewById(R.id.text1);
        merchantNameText = findViewById(R.id.text2);
        deviceNameText = findViewById(R.id.deviceName);
        serviceRecyclerView = findViewById(R.id.baseGridView);
        machineImage = findViewById(R.id.machine_img);

        repairLayout = findViewById(R.id.layout_machine_repair);
        endCleanLayout = findViewById(R.id.layout_machine_endClean);
        cleanLayout = findViewById(R.id.layout_machine_clean);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        repairLayout.setOnClickListener(this);
        cleanLayout.setOnClickListener(this);
        endCleanLayout.setOnClickListener(this);

        if (getIntent().getStringExtra("goods_id") != null) {
            goodsId = getIntent().getStringExtra("goods_id");
        }
        if (getIntent().getStringExtra("goods_number") != null) {
            goodsNumber = getIntent().getStringExtra("goods_number");
        }
        // Checked after the intent extras, so a non-null injected id takes precedence over
        // goods_id.
        if (injectedGoodsId != null){
            goodsId = injectedGoodsId;
        }

        presenter = new DeviceDetailsPresenter(this);

        showLoading();
        // The first request uses goodsId as passed in, and the response then overwrites goodsId
        // with the server's goods_id.
        presenter.showMachineInfo(goodsId, AppContext.getInstance().getToken());
        // Service entries scroll horizontally, and the adapter also gets a
        // DeviceSettingItemListener built with this activity.
        serviceRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        detailAdapter = new DeviceDetailsAdapter(this,detailList,new DeviceSettingItemListener(this));
        serviceRecyclerView.setAdapter(detailAdapter);

    }

    public void back_to(View view) {
        finish();
    }
    @Override
    public void showDeviceError(String info) {
        // Only an error text equal to this literal hides the whole refresh layout, but every error
        // still stops both refresh animations.
        if (info.equals("无权限")){
            refreshLayout.setVisibility(View.GONE);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void resetDevice() {
        // Closes the screen when the presenter reports the device reset.
        finish();

    }

    @Override
    public void showAddUpdateSuccess(DeviceDetailsBean.DataBean info) {
        // The QR code is loaded with Picasso only when its URL is non-null and non-empty; the same
        // placeholder image is shown while loading and on failure.
        if (info.getInfo().getQr_code()!=null&&!"".equals(info.getInfo().getQr_code())){
            RequestCreator requestImage = Picasso.get().load(info.getInfo().getQr_code());
            requestImage.placeholder(R.mipmap.ic_no_data_img);

            requestImage.error(R.mipmap.ic_no_data_img);
            requestImage.into(qrCodeImage, null);
        }
        Log.d("设备信息",info.toString());
        // Machine types "100", "101" and "102" each pick their matching image; any other type
        // leaves the image as it was.
        switch (info.getInfo().getMachine_type()){

            case "100":
                machineImage.setImageResource(R.mipmap.ic_machine_100);
                break;
            case "101":
                machineImage.setImageResource(R.mipmap.ic_machine_101);
                break;
            case "102":
                machineImage.setImageResource(R.mipmap.ic_machine_102);
                break;
            default:
                break;
        }

        detailList.clear();
        // Because goods_id and number are taken from the response, later refreshes and commands
        // use the server's values rather than the intent's.
        goodsId = info.getInfo().getGoods_id();
        number = info.getInfo().getNumber();
        goodsNumber = info.getInfo().getNumber();
        numberText.setText(new StringBuilder().append("设备编号：").append(info.getInfo().getNumber()).toString());
        merchantNameText.setText(new StringBuilder().append("商户名称：").append(info.getInfo().getMer_name()).toString());
        deviceNameText.setText(new StringBuilder().append("设备名称：").append(info.getInfo().getGoods_name()).toString());

        deviceNumberText.setText(new StringBuilder().append("编号：").append(info.getInfo().getNumber()).append("").toString());
        machineStateText.setText(info.getState().getDesc());

        detailList.addAll(info.getList());

        // A CL value other than "0" or "2", for example "1", sets the adapter's cleanMode; "0" or
        // "2" leaves the flag as it is.
        if (!info.getState().getCL().equals("0")&&!info.getState().getCL().equals("2")){
            detailAdapter.cleanMode=true;
        }
        // a requested start is only sent once the refreshed state shows the machine idle
        if (pendingStart){
            // Cleared before the state is checked, so a later refresh does not repeat the attempt.
            pendingStart = false;
            // Any machine state other than "0" shows a toast and sends nothing.
            if (!info.getState().getState().equals("0")){
                ToastUtil.make("洗衣机正在工作中").show();
            }else{
                presenter.startMachine2(goodsNumber, extra);
            }
        }
        detailAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onClick(View v) {
        // Each layout sends its own fixed code with goodsNumber: the repair layout 12, the
        // end-clean layout 11 and the clean layout 38; a view with any other id sends nothing.
        String operation = "";
        if (v.getId() == R.id.layout_machine_repair) {
            operation = "12";
            presenter.startMachine2(goodsNumber, operation);
        } else if (v.getId() == R.id.layout_machine_endClean) {
            operation = "11";
            presenter.startMachine2(goodsNumber, operation);
        } else if (v.getId() == R.id.layout_machine_clean) {
            operation = "38";
            presenter.startMachine2(goodsNumber, operation);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshEvent) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshEvent) {
        // Pull-to-refresh requests the details again by the current goodsId, and the response or
        // error handler stops both animations.
        presenter.showMachineInfo(goodsId, AppContext.getInstance().getToken());

    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Requesting again on restart refreshes the machine state after returning to this screen,
        // without a loading indicator.
        presenter.showMachineInfo(goodsId, AppContext.getInstance().getToken());
    }
}
