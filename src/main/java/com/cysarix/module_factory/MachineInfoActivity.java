/*
 * Shows one device's details and sends it commands from two dialogs. onCreate binds the views,
 * builds the management and info dialogs, reads the "code" and "goodsNumber" intent extras, and
 * attaches listener classes that are each constructed with this activity, which is why the fields
 * are public. On every start it asks DeviceDetailsPresenter for the details and, when a goods
 * number exists, posts a work-time request handled by WashTimeCallback. The presenter answers
 * through showAddUpdateSuccess, which fills the labels, QR image, machine icon and room-name list.
 * Tapping a tab in the info dialog swaps the grid's names and sends command "35" or "36" through
 * the presenter.
 */
package com.cysarix.module_factory;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.bean.DeviceDetailsBean;
import com.cysarix.common.bean.FactoryWashTimeBean;
import com.cysarix.common.config.OkApi;

import app.factory.common.adapter.GridTextAdapter;
import app.adapter.OnItemSelectListener;
import app.adapter.RoundTextAdapter;
import app.adapter.WashTimeAdapter;
import app.factory.listener.ColorResources;
import app.factory.listener.DismissClickListener;
import app.factory.listener.DrawableIds;
import fjyj.merchant.R;
import app.factory.listener.MoveEquipmentClickListener;
import app.factory.listener.OptionItemClickListener;
import app.factory.listener.RefreshClickListener;
import app.factory.listener.RepairTypeItemClickListener;
import app.factory.listener.ShowPopupClickListener;
import app.factory.listener.UnbindCallback;
import app.factory.listener.WashTimeCallback;
import app.presenter.DeviceDetailsPresenter;
import app.presenter.contract.DeviceDetailsCallback;
import app.util.ListUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import session.AppContext;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 工厂端机器信息页面
 */
public class MachineInfoActivity extends HttpActivity implements OnItemSelectListener, View.OnClickListener, DeviceDetailsCallback {

    public ImageView machineImage;
    public TextView controlText;
    public RecyclerView recyclerView;
    public Button chooseAbilityButton;
    public TextView machineInfoText;
    public TextView merchantText;
    public TextView goodsNameText;
    public TextView numberText;
    public ImageView qrCodeImage;

    public Dialog controlDialog;
    public Dialog infoDialog;
    public TextView firstTab;
    public TextView secondTab;
    public GridView secondGrid;
    public GridView bottomGrid;
    public GridTextAdapter gridAdapter;
    public DeviceDetailsPresenter presenter;
    /**
     * Rebuilt on each detail response from every list entry's m_r_name, in list order, and copied
     * into the info grid when the second tab is tapped.
     */
    public List<String> roomNames = new ArrayList<>();
    public List<String> operationNames = new ArrayList<>();
    public List<String> modeNames = new ArrayList<>();
    /**
     * This is the single list object handed to gridAdapter; onClick clears and refills it rather
     * than replacing it, and it starts as a copy of modeNames.
     */
    public List<String> displayedNames = new ArrayList<>();
    /**
     * Cleared before each refill in showAddUpdateSuccess, so it holds only the latest response's
     * entries.
     */
    public List<DeviceDetailsBean.DataBean.ListBean> listItems = new ArrayList<>();
    /**
     * Defaults to empty so showMachineInfo2 receives a non-null code when no "code" extra arrives;
     * goodsNumber, by contrast, stays null without its extra.
     */
    public String deviceCode = "";
    public String goodsNumber;
    /**
     * Backing list of recordAdapter, created once in onCreate.
     */
    public List<FactoryWashTimeBean.DataBean> washTimes = new ArrayList<>();
    public WashTimeAdapter recordAdapter;
    /**
     * Set by the tab clicks in onClick; it starts true because displayedNames is first filled with
     * the mode names of the first tab.
     */
    public boolean firstTabSelected = true;
    public String[] codes = new String[]{"15", "16", "13", "14", "75"};
    /**
     * Holds the last successful detail response and stays null until the first one.
     */
    public DeviceDetailsBean.DataBean deviceDetails;

    // 解除设备绑定
    public static void unbindMachine(MachineInfoActivity activity) {
        // Builds a form with the p_s_id and token from AppContext plus the activity's goods
        // number, then posts it to OkApi.UnbindMachine; enqueue returns at once and UnbindCallback
        // handles the result on an OkHttp worker thread. A new client is created for each call.
        OkHttpClient client = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("p_s_id", AppContext.getInstance().getPsId())
                .add("tk", AppContext.getInstance().getToken())
                .add("goods_number", activity.goodsNumber)
                .build();
        Request request = new Request.Builder()
                .url(OkApi.UnbindMachine)
                .method("POST", body)
                .build();
        client.newCall(request).enqueue(new UnbindCallback(activity));
    }

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_info);

        machineImage = findViewById(R.id.imageView1);
        controlText = findViewById(R.id.text_control);
        recyclerView = findViewById(R.id.middle_layout);
        chooseAbilityButton = findViewById(R.id.choose_ability_button);
        machineInfoText = findViewById(R.id.machine_info);
        TextView backText = findViewById(R.id.text);
        merchantText = findViewById(R.id.text2);
        goodsNameText = findViewById(R.id.text3);
        numberText = findViewById(R.id.text1);
        qrCodeImage = findViewById(R.id.code_image);

        controlText.setOnClickListener(this);

        // 设备管理弹窗
        controlDialog = new Dialog(this, R.style.CustomDialog);
        controlDialog.setContentView(R.layout.item_dialog_device_manage);
        TextView controlView = controlDialog.findViewById(R.id.bottom_text);
        TextView updateText = controlDialog.findViewById(R.id.update_text);
        Button deleteButton = controlDialog.findViewById(R.id.button_delete);
        // Each of the three dialog handlers is constructed with this activity.
        deleteButton.setOnClickListener(new RefreshClickListener(this));;
        controlView.setOnClickListener(new DismissClickListener(this));
        updateText.setOnClickListener(new MoveEquipmentClickListener(this));

        // 设备信息弹窗
        infoDialog = new Dialog(this, R.style.CustomWhiteDialog);
        infoDialog.setContentView(R.layout.item_dialog_device_info);
        secondGrid = infoDialog.findViewById(R.id.second_layout);
        bottomGrid = infoDialog.findViewById(R.id.bottom_layout);
        firstTab = infoDialog.findViewById(R.id.text1);
        secondTab = infoDialog.findViewById(R.id.text2);
        firstTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);

        // 底部操作选项
        operationNames.add("复位");
        operationNames.add("暂停");
        operationNames.add("结束");
        bottomGrid.setAdapter(new RoundTextAdapter(this, operationNames));
        bottomGrid.setOnItemClickListener(new RepairTypeItemClickListener(this));

        // 设备模式选项
        modeNames.add("工厂模式C1");
        modeNames.add("工厂模式C2");
        modeNames.add("能效半载");
        modeNames.add("能效全载");
        modeNames.add("质检");
        // Copying, not sharing, modeNames keeps the mode list intact when displayedNames is later
        // cleared for the room tab.
        displayedNames.addAll(modeNames);
        gridAdapter = new GridTextAdapter(this, displayedNames);
        secondGrid.setAdapter(gridAdapter);
        secondGrid.setOnItemClickListener(new OptionItemClickListener(this));

        presenter = new DeviceDetailsPresenter(this);
        // Loading is also shown again in onStart, which follows onCreate.
        showLoading();

        // Each extra is assigned only when present, so the defaults above survive a missing extra.
        if (getIntent().getStringExtra("code") != null) {
            deviceCode = getIntent().getStringExtra("code");
        }
        if (getIntent().getStringExtra("goodsNumber") != null) {
            goodsNumber = getIntent().getStringExtra("goodsNumber");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // This activity is passed twice, once as the context and once as the item listener whose
        // callbacks below do nothing.
        recordAdapter = new WashTimeAdapter(this, this, washTimes);
        recyclerView.setAdapter(recordAdapter);

        chooseAbilityButton.setOnClickListener(new ShowPopupClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        showLoading();
        // Runs on every start, so coming back to this screen reloads the details; the reply
        // arrives in showAddUpdateSuccess.
        presenter.showMachineInfo2(deviceCode, AppContext.getInstance().getPsId());
        // FormBody.Builder.add rejects a null value, so without a goods number only the work-time
        // request is skipped while the detail request above has already been sent.
        if (goodsNumber == null) {
            return;
        }

        // 网络请求获取各种状态时间
        OkHttpClient client = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("p_s_id", AppContext.getInstance().getPsId())
                .add("tk", AppContext.getInstance().getToken())
                .add("goods_number", goodsNumber)
                .build();
        Request request = new Request.Builder()
                .url(OkApi.GetDeviceWorkTime)
                .method("POST", body)
                .build();
        client.newCall(request).enqueue(new WashTimeCallback(this));
    }

    @Override
    public void showAddUpdateSuccess(DeviceDetailsBean.DataBean data) {
        // Clearing before addAll stops repeated responses from piling up; a list of three entries
        // leaves exactly three here.
        listItems.clear();
        dismissLoading();
        listItems.addAll(data.getList());

        // 设置设备信息
        merchantText.setText(ListUtils.startBuilder("商户名称:").append(data.getInfo().getMer_name()).toString());
        numberText.setText(ListUtils.startBuilder("设备编号:").append(data.getInfo().getNumber()).toString());
        goodsNameText.setText(ListUtils.startBuilder("设备名称:").append(data.getInfo().getGoods_name()).toString());
        machineInfoText.setText(data.getState().getDesc());

        // 加载二维码
        RequestCreator request = Picasso.get().load(data.getInfo().getQr_code());
        // The same drawable serves as placeholder and error image, so a QR code that fails to load
        // looks like one still loading.
        request.placeholder(DrawableIds.ic_no_data_img);
        request.error(DrawableIds.ic_no_data_img);
        request.into(qrCodeImage, null);

        // 设置房间名称列表
        roomNames.clear();
        // Only roomNames is rebuilt; displayedNames is left alone, so if the room tab is already
        // showing, the grid keeps the older names until that tab is tapped again.
        for (int i = 0; i < data.getList().size(); i++) {
            roomNames.add(data.getList().get(i).getM_r_name());
        }

        this.deviceDetails = data;

        // 根据设备类型设置图标
        switch (data.getInfo().getMachine_type()) {
            case "1":
            case "2":
            case "4":
            case "8":
            case "10":
            case "11":
            case "12":
                machineImage.setImageResource(DrawableIds.ic_machine_100);
                break;
            case "5":
                machineImage.setImageResource(DrawableIds.ic_machine_101);
                break;
            case "6":
                machineImage.setImageResource(DrawableIds.ic_machine_102);
                break;
            case "7":
                machineImage.setImageResource(DrawableIds.ic_machine_101);
                break;
        }
    }

    @Override
    public void showDeviceError(String message) {
        // 空实现
    }

    @Override
    public void resetDevice() {
        // A device reset closes this screen.
        finish();
    }

    @Override
    public void onClick(View v) {
        // R.id.text1 and text2 are also the ids of numberText and merchantText, but only the
        // dialog tabs and controlText are registered with this listener, so these branches come
        // from the tabs.
        if (v.getId() == R.id.text1) {
            secondTab.setBackgroundResource(ColorResources.gray2);
            secondTab.setTextColor(getResources().getColor(ColorResources.gray1));
            firstTab.setBackgroundResource(ColorResources.white);
            firstTab.setTextColor(getResources().getColor(ColorResources.blue));
            displayedNames.clear();
            displayedNames.addAll(modeNames);
            // The adapter is told to redraw because its list object was modified in place.
            gridAdapter.notifyDataSetChanged();
            showLoading();
            firstTabSelected = true;
            // The first tab sends command "35" for the current goods number, and the second sends
            // "36".
            this.presenter.startMachine2(goodsNumber, "35");
        } else if (v.getId() == R.id.text2) {
            firstTab.setBackgroundResource(ColorResources.gray2);
            firstTab.setTextColor(getResources().getColor(ColorResources.gray1));
            displayedNames.clear();
            displayedNames.addAll(roomNames);
            gridAdapter.notifyDataSetChanged();
            secondTab.setBackgroundResource(ColorResources.white);
            secondTab.setTextColor(getResources().getColor(ColorResources.blue));
            showLoading();
            firstTabSelected = false;
            this.presenter.startMachine2(goodsNumber, "36");
        } else if (v.getId() == R.id.text_control) {
            controlDialog.show();
            // Each time the management dialog opens, its window is sized to fill the screen in
            // both directions.
            controlDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check lets this run even if the dialog was never built, and clearing the field
        // drops the reference after destroy.
        if (controlDialog != null) {
            controlDialog.dismiss();
            controlDialog = null;
        }
    }

    /**
     * The item callbacks of OnItemSelectListener do nothing here, so taps and long presses
     * reaching them are ignored.
     */
    @Override
    public void onItemClick(View view, int position) {
        // 空实现
    }

    public void onItemLongClick(View view) {
        // 空实现
    }

    @Override
    public void onItemClick2(View view, int recyclerPos, int column) {
        // 空实现
    }
}
