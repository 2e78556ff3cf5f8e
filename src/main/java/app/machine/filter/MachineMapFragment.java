/*
 * Shows machine counts per province on a ChinaMapView and, under it, merchants of the chosen
 * province. Each onResume asks for province counts; the first reply after that fixes provinceList,
 * sends a second count request and connects map taps. A map tap sets provinceId and calls
 * requestSchoolNum. That method posts a form and installs a callback in the static
 * FormPostActivity.responseCallback, which fills schoolNumList for MerchantDetailAdapter.
 * onDestroyView swaps that callback for a no-op.
 */
package app.machine.filter;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.cysarix.common.base.MHttpFragment;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.bean.UserMachineProvinceBean;
import com.cysarix.common.utils.ChinaMapView;

import session.AppContext;
import app.db.OnIndexSelectedListener;
import app.merchant.ui.MerchantDetailAdapter;
import app.presenter.ProvincePresenter;
import app.presenter.contract.MachineProvinceCallback;
import fjyj.merchant.R;
import app.ui.FormPostActivity;
import app.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class MachineMapFragment extends MHttpFragment implements MachineProvinceCallback  {

    public View rootView;
    public ProvincePresenter presenter;
    public ChinaMapView mapView;
    public MerchantDetailAdapter adapter;
    public ExpandableListView expandableListView;

    /**
     * Raw list of the JSON elements from the merchant reply's "data" array. It is the same list
     * object given to the adapter.
     */
    public ArrayList schoolNumList;
    /**
     * Province sent with the merchant request. It starts as "4" in onCreateView and is replaced by
     * each map tap.
     */
    public String provinceId;
    /**
     * Refilled by every province reply, unlike provinceList.
     */
    public List<UserMachineProvinceBean.DataBean> dataList = new ArrayList<>();
    public boolean vcCurFlag = true;  //运行标题点击只执行一次 点击执行显示地图分布
    /**
     * Copied only on the first reply after each resume. Map tap indexes are looked up here.
     */
    public List<UserMachineProvinceBean.DataBean> provinceList = new ArrayList<>();
    /**
     * Kept so onDestroyView can tell whether the static slot still holds this fragment's callback.
     */
    private FormPostActivity.ResponseCallback schoolNumCallback;

    public MachineMapFragment() {
        // Required empty public constructor
    }

    @Override
    public void showMachineProvince(UserMachineProvinceBean userMachineProvinceBean) {
        dismissLoading();
        dataList.clear();
        dataList.addAll(userMachineProvinceBean.getData());
        if (vcCurFlag){
            vcCurFlag = false;
            provinceList.clear();
            provinceList.addAll(userMachineProvinceBean.getData());
            //获取设备状态数(默认)
            retrofit2.Call<UserMachineProvinceBean> machineNProvince = MHttpModel.netApi().getMachineNProvince(AppContext.getInstance().getPsId(), AppContext.getInstance().getToken(), "", "4");
            // This second request goes through the same presenter and lands back in
            // showMachineProvince. By then vcCurFlag is false, so only dataList changes.
            presenter.model.doPost(machineNProvince);
            OnIndexSelectedListener listener = new OnIndexSelectedListener() {
                @Override
                public void onIndexSelected(int index) {
                    // A tap index past the end of provinceList falls back to the fixed id "34".
                    if(index<provinceList.size()){
                        provinceId = String.valueOf(provinceList.get(index).getProvince_id());
                    }else{
                        provinceId = "34";
                    }
                    System.out.println("----------------CFragment 地图城市点击 城市id:"+provinceId);
                    //获取商户
                    requestSchoolNum();
                }
            };
            // The map reads these fields when redrawing, so postInvalidate follows the assignment.
            mapView.dataList = provinceList;
            mapView.listener = listener;
            mapView.postInvalidate();
        }
    }

    @Override
    public void clearProvince() {
        dismissLoading();
        dataList.clear();
    }

    /**
     * 获取商户
     */
    public void requestSchoolNum(){
        String url = "https://api.example/" + "api/merchant/merchant_machine_province_school_num_level";
        String p_s_id = AppContext.getInstance().getPsId();
        String tk = AppContext.getInstance().getToken();
        FormBody.Builder formBody = new FormBody.Builder()
                .add("p_s_id", p_s_id)
                .add("tk", tk)
                .add("merchant_id", "")
                .add("province_id", provinceId);
        FormPostActivity formPostActivity = new FormPostActivity();
        // The reply callback is installed right after postForm starts the request. Because the
        // slot is static, a newer request's callback replaces an older one.
        formPostActivity.postForm(getContext(), "CFragment 商户接口", url, formBody);
        // 获取返回的接口数据
        FormPostActivity.responseCallback = schoolNumCallback = new FormPostActivity.ResponseCallback() {
            @Override
            public void onJsonReceived(String result) {
                try{
                    // The old merchants are dropped first, so a status other than 1 leaves an
                    // empty list and shows the server's "msg" as a toast.
                    if (!schoolNumList.isEmpty()){
                        schoolNumList.clear();
                    }
                    JSONObject dataObj = new JSONObject(result);
                    if(dataObj.getInt("status") == 1){
                        JSONArray data = dataObj.getJSONArray("data");
                        if(data.length() > 0){
                            for(int i = 0; i < data.length(); i++){
                                schoolNumList.add(data.get(i));
                            }
                        }
                    }else{
                        ToastUtil.makeText(dataObj.getString("msg")).show();
                    }
                    //刷新数据
                    if(provinceId.length()>0){
                        // The adapter gets the refilled list and an empty Message through its
                        // handler to redraw.
                        adapter.groups = schoolNumList;
                        adapter.handler.sendMessage(new Message());
                    }
                }catch (Exception e){
                    System.out.println("--------------CFragment vcRequestSH 解析失败："+e);
                }
            }
        };
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_c,container,false);
        presenter = new ProvincePresenter(this);
        mapView = rootView.findViewById(R.id.mapView);
        //商户配置
        schoolNumList = new ArrayList();
        provinceId = "4";
        expandableListView = rootView.findViewById(R.id.fragment_c_expandableListView);
        adapter = new MerchantDetailAdapter(getContext(), schoolNumList);
        expandableListView.setAdapter(adapter);
        // Taps on merchant rows go to DeviceInfoChildClickListener.
        expandableListView.setOnChildClickListener(new DeviceInfoChildClickListener(this));
        //获取商户
        requestSchoolNum();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting the flag makes the next province reply rebuild provinceList and rebind the map
        // listener.
        vcCurFlag = true;
        showLoading();
        // This count request sends two empty strings, while the follow-up in showMachineProvince
        // sends "4" as the last argument.
        retrofit2.Call<UserMachineProvinceBean> machineNProvince = MHttpModel.netApi().getMachineNProvince(AppContext.getInstance().getPsId(), AppContext.getInstance().getToken(), "", "");
        presenter.model.doPost(machineNProvince);
        System.out.println("--------------CFragment 设备分布 onResume");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A reply still on its way finds a callback that ignores it and holds no fragment.
        if (FormPostActivity.responseCallback == schoolNumCallback) {
            FormPostActivity.responseCallback = result -> { };
        }
        schoolNumCallback = null;
    }
}
