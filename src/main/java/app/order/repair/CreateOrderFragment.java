/*
 * Builds and submits a repair work order form. On view creation it inflates the form, wires the
 * pickers and requests the option data, which arrives in showFaultData and fills three option
 * lists (types, platform staff, merchants) used by the list dialogs opened from onClick. Picking a
 * merchant or staff member stores its id in merchantId or personId, and the date and time dialogs
 * write into the shared calendar through OrderDateListener and OrderTimeListener. Pressing submit
 * checks the required fields in order, posts the form through submitPresenter, and showFaultAdded
 * then shows a toast and switches the main activity's pager.
 */
package app.order.repair;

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

import com.cysarix.common.base.MHttpFragment;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.bean.AllUserChartDataBean;
import com.cysarix.common.bean.ServerFaultAddBean;
import com.cysarix.common.bean.ServerFaultDataBean;
import com.cysarix.server.RepairMainActivity;

import base.util.DateUtil;

import app.adapter.OnItemSelectListener;
import app.order.R;
import app.presenter.ServerFaultAddPresenter;
import app.presenter.ServerFaultDataPresenter;
import app.presenter.contract.ServerFaultAddCallback;
import app.presenter.contract.ServerFaultDataCallback;

import session.AppContext;
import app.toast.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CreateOrderFragment extends MHttpFragment implements View.OnClickListener, DialogInterface, ServerFaultDataCallback, ServerFaultAddCallback {
    // 维修类型弹窗
    public Dialog typeDialog;
    // 商户人员弹窗
    public Dialog merchantDialog;
    // 负责人员弹窗
    public Dialog personDialog;
    //维修类型布局
    public LinearLayout typeLayout;
    //时间布局
    public LinearLayout timeLayout;
    //商户人员布局
    public LinearLayout merchantLayout;
    //平台人员布局
    public LinearLayout personLayout;

    //维修类型
    public List<AllUserChartDataBean.DataBean.NameListBean> typeList = new ArrayList<>();
    //平台人员列表
    public List<AllUserChartDataBean.DataBean.NameListBean> personList = new ArrayList<>();
    //商户人员列表
    public List<AllUserChartDataBean.DataBean.NameListBean> merchantList = new ArrayList<>();



    //问题
    public List<ServerFaultDataBean.FaultBean>faultList = new ArrayList<>();
    //商户
    public List<ServerFaultDataBean.MerchantBean>merchantBeanList=new ArrayList<>();
    //平台
    public List<ServerFaultDataBean.PlatBean>platList=new ArrayList<>();

    /**
     * Requests the option lists; its response arrives in showFaultData.
     */
    public ServerFaultDataPresenter presenter;
    /**
     * Posts the finished order; it is created at the end of onCreateView, so the submit branch of
     * onClick depends on onCreateView having run.
     */
    public ServerFaultAddPresenter submitPresenter;

    //选择维修类型
    public EditText typeEdit;
    //选择商户
    public EditText merchantEdit;
    //选择指定人员
    public EditText personEdit;
    //选择时间
    public EditText dateEdit;
    //地址信息
    public EditText addressEdit;
    //联系电话
    public EditText phoneEdit;
    //二维码
    public EditText qrEdit;
    //设备号码
    public EditText deviceEdit;
    //故障描述
    public EditText descEdit;



    public View rootView;
    //提交按钮
    public Button submitButton;
    /**
     * Shown from the time row; once it is dismissed, OrderPickerDismissListener opens timePicker.
     */
    public DatePickerDialog datePicker;
    public TimePickerDialog timePicker;
    /**
     * Holds the chosen date and time; it starts at the current moment in onCreateView, so an order
     * submitted without using the pickers carries that moment.
     */
    public Calendar calendar;
    /**
     * Copies of the picker values, written by OrderDateListener and OrderTimeListener; the submit
     * path reads calendar instead.
     */
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    //选中商户
    public String merchantId="";
    //指定负责人
    public String personId="";
    // 点击事件
    @Override
    public void onClick(View v) {
         // The branches are separate ifs rather than one else-if chain; each view id matches only
         // one branch, and the submit branch returns early.
         if(v.getId() == R.id.choose_traffic_type) {
            //选择维修类型
            DateUtil.showListDialog(this.typeDialog, this.getActivity(),this.typeList, new OnItemSelectListener() {
                @Override
                public void onItemClick2(View view, int position, int subPosition) {
                }

                @Override
                public void onItemClick(View view, int position) {
                    // The dialog closes before the name is shown; only the text is kept, and no id
                    // is stored for the type.
                    typeDialog.dismiss();
                    typeEdit.setText(typeList.get(position).getMerchant_name());
                }
            });
             //提示窗口准备显示
            typeDialog.show();
        }
         if(v.getId() == R.id.choose_traffic_time) {
            //时间
            datePicker.show();
        }

        if(v.getId() == R.id.submitButton){
             //提交工单
            if(personEdit.getText().toString().equals("")){
                   // A cleared staff field also clears personId, so an earlier picked staff id is
                   // not sent alongside an empty name.
                   personId="";
            }
            // The checks run in this order, and the first empty field shows its toast and returns
            // before showLoading, so nothing is posted. Only an exact empty string is rejected, so
            // whitespace-only input passes.
            if(merchantEdit.getText().toString().equals("")){
                ToastUtil.makeText("请选择商户人员").show();
                return;
            }
            if(addressEdit.getText().toString().equals("")){
                ToastUtil.makeText("请选择地址人员").show();
                return;
            }

            if(phoneEdit.getText().toString().equals("")){
                ToastUtil.makeText("请填写电话").show();
                return;
            }
            if(qrEdit.getText().toString().equals("")){
                ToastUtil.makeText("请选择二维码").show();
                return;
            }
            if(deviceEdit.getText().toString().equals("")){
                ToastUtil.makeText("请选择设备号码").show();
                return;
            }
            if(descEdit.getText().toString().equals("")){
                ToastUtil.makeText("请输入设备维修描述").show();
                return;
            }
            // Loading starts only once every check has passed.
            showLoading();

            //提交工单

            retrofit2.Call<ServerFaultAddBean> addCall = MHttpModel.netApi().getLogicPhotoList(
                    AppContext.getInstance().getUserId(),
                    AppContext.getInstance().getToken(),
                    merchantId,
                    addressEdit.getText().toString(),phoneEdit.getText().toString(),qrEdit.getText().toString(),deviceEdit.getText().toString(),
                     calendar.getTimeInMillis() / 1000 + "", descEdit.getText().toString(), personId);
            // Hands the built call to the submit presenter. The time argument above is
            // calendar.getTimeInMillis() / 1000 with integer division, so 90,500 ms becomes "90".
            submitPresenter.model.doPost(addCall);
            // This logs the Call object's toString, not the request body.
            Log.d("请求参数", addCall.toString());
             return;
        }
         // This branch and the merchant branch form an else-if pair, separate from the ifs above.
         if(v.getId() == R.id.choose_traffic_person) {
             //当前负责人员
             DateUtil.showListDialog(this.personDialog, this.getActivity(),this.personList, new OnItemSelectListener() {
                 @Override
                 public void onItemClick2(View view, int position, int subPosition) {
                 }

                 @Override
                 public void onItemClick(View view, int position) {
                     personDialog.dismiss();
                     personEdit.setText(personList.get(position).getMerchant_name());
                     // Stores the id carried by the dialog row, which showFaultData copied from
                     // the platform entry's id.
                     personId=personList.get(position).getMerchant_id();
                 }
             });

             personDialog.show();

         }
         else if(v.getId() == R.id.choose_traffic_merchant) {
             // Same flow as the staff dialog, but it stores merchantId, which the submit request
             // sends.
             DateUtil.showListDialog(this.merchantDialog, this.getActivity(),this.merchantList, new OnItemSelectListener() {
                 @Override
                 public void onItemClick2(View view, int position, int subPosition) {
                 }

                 @Override
                 public void onItemClick(View view, int position) {
                     merchantDialog.dismiss();
                     merchantEdit.setText(merchantList.get(position).getMerchant_name());
                     merchantId=merchantList.get(position).getMerchant_id();
                 }
             });
             merchantDialog.show();
         }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment returns rootView itself.
        this.rootView = inflater.inflate(R.layout.fragment_create_order, container, false);
        this.addressEdit = this.rootView.findViewById(R.id.edit3);
        this.phoneEdit = this.rootView.findViewById(R.id.edit4);
        this.qrEdit = this.rootView.findViewById(R.id.edit5);
        this.deviceEdit = this.rootView.findViewById(R.id.edit6);

        this.descEdit= this.rootView.findViewById(R.id.edit10);

        this.typeLayout = this.rootView.findViewById(R.id.choose_traffic_type);
        this.timeLayout = this.rootView.findViewById(R.id.choose_traffic_time);
        this.merchantLayout = this.rootView.findViewById(R.id.choose_traffic_merchant);
        this.personLayout = this.rootView.findViewById(R.id.choose_traffic_person);
        EditText descInput = this.rootView.findViewById(R.id.edit10);
        this.typeEdit = this.rootView.findViewById(R.id.edit1);
        this.merchantEdit = this.rootView.findViewById(R.id.edit2);
        this.personEdit = this.rootView.findViewById(R.id.edit7);
        this.dateEdit = this.rootView.findViewById(R.id.edit9);
        // Clicks on all four rows and on the submit button are handled by onClick in this class.
        this.typeLayout.setOnClickListener(this);
        this.timeLayout.setOnClickListener(this);
        this.personLayout.setOnClickListener(this);
        this.merchantLayout.setOnClickListener(this);
        // The three list dialogs are built once here and reused; onClick fills and shows them on
        // each click.
        this.personDialog = new Dialog(this.getActivity(), R.style.custom_dialog);
        this.typeDialog = new Dialog(this.getActivity(), R.style.custom_dialog);
        this.merchantDialog= new Dialog(this.getActivity(), R.style.custom_dialog);
        this.submitButton= this.rootView.findViewById(R.id.submitButton);
        this.submitButton.setOnClickListener(this);

        this.calendar = Calendar.getInstance();
        // Both pickers open at the date and time held by the calendar just created.
        this.datePicker = new DatePickerDialog(this.getActivity(), new OrderDateListener(this), this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH), this.calendar.get(Calendar.DAY_OF_MONTH));
        this.timePicker = new TimePickerDialog(this.getActivity(), new OrderTimeListener(this), this.calendar.get(Calendar.HOUR_OF_DAY), this.calendar.get(Calendar.MINUTE), true);
        // Links the two pickers: dismissing the date dialog opens the time dialog.
        this.datePicker.setOnDismissListener(new OrderPickerDismissListener(this));


        // The option data is requested as soon as the view is built; until the response arrives,
        // the option lists are empty.
        presenter=new ServerFaultDataPresenter(this);

        retrofit2.Call<ServerFaultDataBean> dataCall = MHttpModel.netApi().getLogicPhotoList(AppContext.getInstance().getUserId(),
                AppContext.getInstance().getToken()
        )
        ;
        presenter.model.doPost(dataCall);

        submitPresenter=new ServerFaultAddPresenter(this);


        return this.rootView;
    }

    /**
     * Empty DialogInterface methods; the class takes no action on them.
     */
    @Override
    public void dismiss() {

    }

    @Override
    public void cancel() {

    }

    @Override
    public void showFaultData(ServerFaultDataBean dataBean) {
        // Both the source lists and the dialog lists are cleared before refilling, so a repeated
        // response replaces the options instead of appending to them.
        faultList.clear();
        platList.clear();
        merchantBeanList.clear();

        typeList.clear();
        personList.clear();
        merchantList.clear();

        faultList.addAll(dataBean.getData().getFault());
        platList.addAll(dataBean.getData().getPlat());
        merchantBeanList.addAll(dataBean.getData().getMerchant());



        // Each source entry becomes a NameListBean holding its display name and its id as a
        // string, the form that onClick reads through getMerchant_name and getMerchant_id. For
        // example, a fault with id 3 gives merchant_id "3".
        for(int i=0;i<faultList.size();i++){
            AllUserChartDataBean.DataBean.NameListBean nameListBean=new AllUserChartDataBean.DataBean.NameListBean();
            nameListBean.setMerchant_name(faultList.get(i).getName());
            nameListBean.setMerchant_id(faultList.get(i).getId()+"");
            typeList.add(nameListBean);
            }

        for(int i=0;i<platList.size();i++){
            AllUserChartDataBean.DataBean.NameListBean nameListBean=new AllUserChartDataBean.DataBean.NameListBean();
            nameListBean.setMerchant_name(platList.get(i).getName());
            nameListBean.setMerchant_id(platList.get(i).getId()+"");
            personList.add(nameListBean);
        }


        // Merchants take their name from getMerchant_name, while faults and platform staff take it
        // from getName.
        for(int i=0;i<merchantBeanList.size();i++){
            AllUserChartDataBean.DataBean.NameListBean nameListBean=new AllUserChartDataBean.DataBean.NameListBean();
            nameListBean.setMerchant_name(merchantBeanList.get(i).getMerchant_name());
            nameListBean.setMerchant_id(merchantBeanList.get(i).getId()+"");

            merchantList.add(nameListBean);

        }


    }

    @Override
    public void showFaultAdded(ServerFaultAddBean dataBean) {
        ToastUtil.makeText("创建成功").show();

        // The pager is reached through a static field and skipped when that field is null. With no
        // staff picked it moves to page 1, otherwise to page 2.
        if(RepairMainActivity.viewPager!=null) {
                      if (personEdit.getText().toString().equals("")) {
                         RepairMainActivity.viewPager.setCurrentItem(1);
                     }else {
                         RepairMainActivity.viewPager.setCurrentItem(2);
                     }
        }
    }
}
