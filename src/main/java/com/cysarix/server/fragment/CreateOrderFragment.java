/*
 * Collects the fields of a new repair work order and posts it. When the view is built, it wires
 * three select rows and a date row, creates the two pickers, and sends a first request whose reply
 * reaches onFaultDataLoaded. That method turns fault, plat and merchant entries into the name/id
 * lists that the select dialogs show. Picking a person or merchant writes the name into its field
 * and the id into personId or merchantId, which the submit branch later sends. Submit checks the
 * required fields in a fixed order, then posts the order with the calendar's time in seconds, and
 * onCreateSuccess moves the main activity's pager.
 */
package com.cysarix.server.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysarix.common.base.MHttpFragment;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.bean.AllUserChartDataBean;
import com.cysarix.common.bean.ServerFaultAddBean;
import com.cysarix.common.bean.ServerFaultDataBean;
import com.cysarix.server.RepairMainActivity;

import com.cysarix.common.listener.ItemClickListener;
import app.repair.common.presenter.CreateOrderPresenter;
import app.repair.common.presenter.FaultDataPresenter;
import app.repair.common.presenter.view.CreateOrderView;
import app.repair.common.presenter.view.DialogView;
import app.repair.server.R;
import app.repair.server.listener.CreateOrderDateListener;
import app.repair.server.listener.CreateOrderDismissListener;
import app.repair.server.listener.CreateOrderTimeListener;
import app.toast.ToastUtils;
import app.user.UserManager;
import base.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import q.d_2;

/**
 * 新建工单
 */
public class CreateOrderFragment extends MHttpFragment implements View.OnClickListener, DialogInterface, CreateOrderView, DialogView {
    public View rootView;
    public EditText addressEdit,//地址人员
            phoneEdit,//联系电话
            qrEdit,//二维码
            deviceEdit,//设备号码
            descEdit,//设备维修描述
            typeEdit,//故障类型
            merchantEdit,//商户人员
            personEdit,//选择人员
            remarkEdit;
    public LinearLayout typeLayout,//故障类型
            timeLayout,//时间
            merchantLayout,//商户
            personLayout;//人员


    /**
     * These display lists all use the one item shape that the select dialog takes. Each fault data
     * reply empties them and rebuilds them from faultList, platBeans and merchantBeans, so
     * repeated replies never stack entries.
     */
    public List<AllUserChartDataBean.DataBean.NameListBean> typeList = new ArrayList<>();
    public List<AllUserChartDataBean.DataBean.NameListBean> personList = new ArrayList<>();
    public List<AllUserChartDataBean.DataBean.NameListBean> merchantList = new ArrayList<>();
    /**
     * There is one dialog per select row, created once in onCreateView. onClick passes the
     * matching list to it before every show.
     */
    public Dialog typeDialog, personDialog, merchantDialog;
    public Button submitButton;

    public int year, month, day, hour, minute;
    /**
     * The calendar's time, cut to whole seconds, is sent as the order time. For example,
     * 1,700,000,000,999 ms is sent as "1700000000" because long division drops the remainder.
     */
    public Calendar calendar;
    public DatePickerDialog datePicker;
    public TimePickerDialog timePicker;

    public List<ServerFaultDataBean.FaultBean> faultList = new ArrayList<>();
    public List<ServerFaultDataBean.MerchantBean> merchantBeans = new ArrayList<>();
    public List<ServerFaultDataBean.PlatBean> platBeans = new ArrayList<>();

    /**
     * Both ids stay empty until an item is picked. personId goes back to empty at submit whenever
     * the person field is blank, so a cleared field sends no earlier person id.
     */
    public String merchantId = "", personId = "";

    public FaultDataPresenter faultDataPresenter;
    public CreateOrderPresenter createPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_create_order, container, false);
        addressEdit = rootView.findViewById(R.id.edit3);
        phoneEdit = rootView.findViewById(R.id.edit4);
        this.qrEdit = rootView.findViewById(R.id.edit5);
        deviceEdit = rootView.findViewById(R.id.edit6);
        descEdit = rootView.findViewById(R.id.edit10);
        typeLayout = rootView.findViewById(R.id.choose_traffic_type);
        timeLayout = rootView.findViewById(R.id.choose_traffic_time);
        merchantLayout = rootView.findViewById(R.id.choose_traffic_merchant);
        personLayout = rootView.findViewById(R.id.choose_traffic_person);
        descEdit = rootView.findViewById(R.id.edit10);
        typeEdit = rootView.findViewById(R.id.edit1);
        merchantEdit = rootView.findViewById(R.id.edit2);
        personEdit = rootView.findViewById(R.id.edit7);
        remarkEdit = rootView.findViewById(R.id.edit9);

        typeLayout.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        personLayout.setOnClickListener(this);
        merchantLayout.setOnClickListener(this);

        personDialog = new Dialog(getActivity(), R.style.custom_dialog);
        typeDialog = new Dialog(getActivity(), R.style.custom_dialog);
        merchantDialog = new Dialog(getActivity(), R.style.custom_dialog);

        submitButton = rootView.findViewById(R.id.submitButton);
        submitButton.setOnClickListener(this);

        calendar = Calendar.getInstance();
        // Both pickers open on the moment held in calendar when the view is built, and their
        // listeners receive this fragment.
        datePicker = new DatePickerDialog(getActivity(), new CreateOrderDateListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The final true puts the time picker in 24-hour mode.
        timePicker = new TimePickerDialog(getActivity(), new CreateOrderTimeListener(this), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        // Closing the date picker is handed to a listener that also receives this fragment.
        datePicker.setOnDismissListener(new CreateOrderDismissListener(this));

        faultDataPresenter = new FaultDataPresenter(this);
        // This first request sends only the user id and token and loads the choice data. Until its
        // reply arrives, the three choice lists stay empty.
        faultDataPresenter.httpModel.doPost(MHttpModel.netApi().getLogicPhotoList(UserManager.getInstance().getUserId(), UserManager.getInstance().getToken()));
        createPresenter = new CreateOrderPresenter(this);
        return rootView;
    }

    /**
     * Both methods are required by DialogInterface and do nothing here.
     */
    @Override
    public void cancel() {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void onClick(View v) {
        // The ids are tested in separate ifs, but a view has one id, so at most one branch runs
        // per click.
        if (v.getId() == R.id.choose_traffic_type) {
            DateUtil.showSelectDialog(typeDialog, getActivity(), typeList, new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    typeDialog.dismiss();
                    // The chosen fault type is kept only as its name in typeEdit.
                    typeEdit.setText(typeList.get(position).getMerchant_name());
                }

                @Override
                public void onItemChildClick(View view, int position, int status) {

                }
            });
            typeDialog.show();
        }

        if (v.getId() == R.id.choose_traffic_time) {
            datePicker.show();
        }

        // The person field is optional, so a blank one just clears personId. The six checks then
        // run in the order merchant, address, phone, QR code, device number, description; the
        // first blank field shows its toast and returns, so each press shows at most one message.
        if (v.getId() == R.id.submitButton) {
            if (personEdit.getText().toString().equals("")) {
                personId = "";
            }
            if (merchantEdit.getText().toString().equals("")) {
                ToastUtils.make("请选择商户人员").show();
                return;
            } else if (addressEdit.getText().toString().equals("")) {
                ToastUtils.make("请选择地址人员").show();
                return;
            } else if (phoneEdit.getText().toString().equals("")) {
                ToastUtils.make("请填写电话").show();
                return;
            } else if (qrEdit.getText().toString().equals("")) {
                ToastUtils.make("请选择二维码").show();
                return;
            } else if (deviceEdit.getText().toString().equals("")) {
                ToastUtils.make("请选择设备号码").show();
                return;
            } else if (descEdit.getText().toString().equals("")) {
                ToastUtils.make("请输入设备维修描述").show();
                return;
            } else {
                // Loading is shown just before the create request. The request carries merchantId,
                // the address, phone, QR and device texts, the calendar time in seconds, the
                // description and personId.
                showLoading();
                d_2<ServerFaultAddBean> request = MHttpModel.netApi().getLogicPhotoList(UserManager.getInstance().getUserId(), UserManager.getInstance().getToken(),
                        merchantId, addressEdit.getText().toString(), phoneEdit.getText().toString(), qrEdit.getText().toString(), deviceEdit.getText().toString(), calendar.getTimeInMillis() / 1000 + "", descEdit.getText().toString(), personId);
                createPresenter.httpModel.doPost(request);
                Log.d("请求参数", request.toString());
            }

        }

        if (v.getId() == R.id.choose_traffic_person) {
            DateUtil.showSelectDialog(personDialog, getActivity(), personList, new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    personDialog.dismiss();
                    personEdit.setText(personList.get(position).getMerchant_name());
                    // The id saved here is what submit sends, while only the display name goes
                    // into personEdit.
                    personId = personList.get(position).getMerchant_id();
                }

                @Override
                public void onItemChildClick(View view, int position, int status) {

                }
            });
            personDialog.show();
        }

        if (v.getId() == R.id.choose_traffic_merchant) {
            DateUtil.showSelectDialog(merchantDialog, getActivity(), merchantList, new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    merchantDialog.dismiss();
                    merchantEdit.setText(merchantList.get(position).getMerchant_name());
                    // Submit checks merchantEdit's text, not merchantId, so the merchant counts as
                    // chosen once this name is set.
                    merchantId = merchantList.get(position).getMerchant_id();
                }

                @Override
                public void onItemChildClick(View view, int position, int status) {

                }
            });
            merchantDialog.show();
        }
    }

    /**
     * Clears all six lists before refilling them, then copies the three reply groups. Each entry
     * is mapped to a NameListBean holding its name and its numeric id as a string; for example, a
     * fault with id 12 becomes merchant_id "12". Faults fill typeList, plats fill personList and
     * merchants fill merchantList.
     */
    @Override
    public void onFaultDataLoaded(ServerFaultDataBean serverFaultDataBean) {
        faultList.clear();
        platBeans.clear();
        merchantBeans.clear();
        typeList.clear();
        personList.clear();
        merchantList.clear();

        faultList.addAll(serverFaultDataBean.getData().getFault());
        platBeans.addAll(serverFaultDataBean.getData().getPlat());
        merchantBeans.addAll(serverFaultDataBean.getData().getMerchant());

        for (int i = 0; i < faultList.size(); i++) {
            AllUserChartDataBean.DataBean.NameListBean item = new AllUserChartDataBean.DataBean.NameListBean();
            item.setMerchant_name(faultList.get(i).getName());
            item.setMerchant_id(String.valueOf(faultList.get(i).getId()));
            typeList.add(item);
        }
        for (int i = 0; i < platBeans.size(); i++) {
            AllUserChartDataBean.DataBean.NameListBean item = new AllUserChartDataBean.DataBean.NameListBean();
            item.setMerchant_name(platBeans.get(i).getName());
            item.setMerchant_id(String.valueOf(platBeans.get(i).getId()));
            personList.add(item);
        }
        for (int i = 0; i < merchantBeans.size(); i++) {
            AllUserChartDataBean.DataBean.NameListBean item = new AllUserChartDataBean.DataBean.NameListBean();
            // Merchant entries take their name from getMerchant_name, whereas faults and plats use
            // getName.
            item.setMerchant_name(merchantBeans.get(i).getMerchant_name());
            item.setMerchant_id(String.valueOf(merchantBeans.get(i).getId()));
            merchantList.add(item);
        }
    }

    @Override
    public void onCreateSuccess(ServerFaultAddBean serverFaultAddBean) {
        ToastUtils.make("创建成功").show();
        if (RepairMainActivity.v != null) {
            if (personEdit.getText().toString().equals("")) {
                RepairMainActivity.v.setCurrentItem(1);
            } else {
                RepairMainActivity.v.setCurrentItem(2);
            }

        }
    }
}
