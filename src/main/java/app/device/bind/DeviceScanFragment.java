/*
 * Activates a device by its code, typed or scanned. It checks whether the code is already in the
 * server's equipment list, and if it is not, it opens vc_bdsb with the field's text. The submit
 * button goes through ScanSubmitClickListener and a scan comes back through onActivityResult. Both
 * set code and call activateDevice, which posts a form and installs the shared static response
 * callback. When the view is created, a DeviceSearchPresenter search also runs, and its results
 * land in deviceList through the DeviceSearchCallback methods. Camera permission follows the
 * dialog, then request, then scanner-or-settings path.
 */
package app.device.bind;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dialog.base.DialogBuilder;
import app.presenter.DeviceSearchPresenter;
import app.presenter.contract.DeviceSearchCallback;
import fjyj.merchant.R;
import session.AppContext;
import app.ui.FormPostActivity;
import base.util.DateUtil;
import app.toast.ToastUtil;

import com.cysarix.common.base.HttpFragment;
import com.cysarix.common.bean.DeviceSearchBean;
import com.cysarix.common.zxing.activity.CaptureActivity;
import com.cysarix.logistics.fragment.vc_bdsb;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

public class DeviceScanFragment extends HttpFragment implements DeviceSearchCallback, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    public View rootView;
    public EditText codeInput;
    public String rawCode = "";
    /**
     * Only parsedCode starts as "". code is null until the submit button or a scan sets it.
     */
    public String code,parsedCode = "";
    public ImageView scanImage;
    public Button submitButton;
    public DeviceSearchPresenter presenter;
    /**
     * Its whole contents are replaced by each showSearchDevices call.
     */
    public List<DeviceSearchBean.DataBean.ListBean> deviceList = new ArrayList<>();
    public DeviceScanFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_device_scan,container,false);

        codeInput = rootView.findViewById(R.id.cardId_text);
        scanImage = rootView.findViewById(R.id.card_scan_button);

        scanImage.setOnClickListener(this);

        // The presenter reports back to this fragment. The first search runs with the session's id
        // and an empty second argument as soon as the view exists.
        presenter = new DeviceSearchPresenter(this);
        presenter.search(AppContext.getInstance().getPsId(),"");

        submitButton = rootView.findViewById(R.id.device_submit_button);
        // ScanSubmitClickListener reads codeInput and writes code on this fragment, so codeInput
        // must be assigned before that listener can be clicked.
        submitButton.setOnClickListener(new ScanSubmitClickListener(this));
        return rootView;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.card_scan_button){
            // A click that DateUtil.isFastClick reports is ignored, as in DeviceMoveFragment.
            if (DateUtil.isFastClick()) return;
            if (ToastUtil.hasPermissions(getContext(),new String[]{Manifest.permission.CAMERA})){
                Intent intent = new Intent(getContext(),CaptureActivity.class);
                intent.putExtra("longitude","");
                intent.putExtra("latitude","");
                intent.putExtra("sendingType","mh2");
                // Request code 2 is passed, but onActivityResult tests only the result code.
                startActivityForResult(intent,2);
            }else {
                DialogBuilder builder = new DialogBuilder();
                builder.title = "获取相机和照片权限";
                builder.message = "相机和照片权限是用于扫描二维码获取编号，启动洗衣机的";
                builder.positiveText = "确定";
                builder.positiveListener = new DialogBuilder.ClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request uses request code 1. The answer returns through
                        // onRequestPermissionsResult to ToastUtil.
                        ToastUtil.requestPermissions(DeviceScanFragment.this, "请注意如无权限，改功能将无法正常使用，是否继续获取权限", 1, Manifest.permission.CAMERA);
                    }
                };
                builder.negativeText = "取消";
                builder.negativeListener = null;
                builder.showWithCancel(getFragmentManager());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        // Unlike DeviceMoveFragment, a scan without "=" leaves the field alone here, while rawCode
        // is cleared either way. For example, "k=77" writes "77", the same text onActivityResult
        // already put in the field.
        if (!rawCode.equals("")) {
            if (rawCode.contains("=")){
                parsedCode = rawCode.substring(rawCode.indexOf("=")+1);
                codeInput.setText(parsedCode);
                System.out.println("-------------DeviceScanFragment 扫码回调："+parsedCode);
            }
            rawCode = "";
        }
        super.onStart();
    }

    //激活设备
    public void activateDevice(){
        String url = "https://www.service.example/Repair/ReportForm/" + "equipmentQuery";
        String id = AppContext.getInstance().getPsId();
        FormBody.Builder fromBody = new FormBody.Builder();
        // The form matches DeviceMoveFragment's query: the session id as p_s_id, "1" as p, and
        // code as goods_name.
        fromBody.add("p_s_id", id);
        fromBody.add("p", "1");
        fromBody.add("goods_name",code);
        FormPostActivity fpa = new FormPostActivity();
        fpa.postForm(getContext(),"DeviceScanFragment 设备激活",url,fromBody);
        // This replaces the static FormPostActivity.responseCallback, which
        // DeviceMoveFragment.queryEquipment also sets, so the last screen to assign it handles the
        // next reply.
        FormPostActivity.responseCallback = new FormPostActivity.ResponseCallback() {
            @Override
            public void onJsonReceived(String jsonString) {
                // inx starts at 888 and becomes 444 when any list entry's "code" equals code. Only
                // 444 means the device is already active.
                int inx= 888;
                try{

                    JSONObject obj = new JSONObject(jsonString);

                    if (obj.getInt("code") == 1){
                        obj = obj.getJSONObject("data");
                        JSONArray jsonArray = obj.getJSONArray("list");
                        // An empty list means the server holds no record for this code, so the
                        // bind screen opens straight away.
                        if (jsonArray.length() == 0){
                            Intent intent = new Intent(getActivity(), vc_bdsb.class);
                            // Passes the field's text. After a scan onActivityResult has already
                            // put the parsed code there.
                            intent.putExtra("code",codeInput.getText().toString());
                            startActivity(intent);
                        }else {
                            String serviceCode;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                serviceCode = jsonArray.getJSONObject(i).getString("code");
                                // The comparison is exact and case-sensitive, and every entry is
                                // checked without stopping early.
                                if (code.equals(serviceCode)){
                                    inx = 444;
                                }
                            }
                            if (inx == 444){
                                ToastUtil.makeText("设备已激活！").show();
                            }else{
                                // A list with entries but no exact match also opens vc_bdsb, just
                                // as an empty list does.
                                Intent intent = new Intent(getActivity(), vc_bdsb.class);
                                intent.putExtra("code",codeInput.getText().toString());
                                startActivity(intent);
                            }
                        }
                    }else {
                        // Any reply code other than 1 shows the server's msg, and no screen is
                        // opened.
                        ToastUtil.makeText(obj.getString("msg")).show();
                    }
                }catch (Exception e){
                    // Errors are printed and reported to the user with a short message.
                    System.out.println("--------------DeviceScanFragment 设备激活解析失败 error:"+e);
                    ToastUtil.makeText("设备激活解析失败").show();
                }
            }
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The system's result goes to ToastUtil with this fragment as the EasyPermissions callback
        // target.
        ToastUtil.onRequestPermissionsResult(requestCode,permissions,grantResults,this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Intent intent = new Intent(getActivity(), CaptureActivity.class).putExtra("longitude", "").putExtra("latitude", "").putExtra("sendingType", "mh2");
        // Uses the same extras and request code as the direct scan path in onClick, so granting
        // the permission goes straight into scanning.
        startActivityForResult(intent, 2);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanently denied permission triggers the settings notice. An ordinary denial
        // shows nothing.
        if (PermissionHelper.newInstance(this).somePermissionPermanentlyDenied(perms)) {
            DialogBuilder builder = new DialogBuilder();
            builder.title = "提示";
            builder.message = "您已拒绝了权限申请，请前往设置处打开权限";
            builder.positiveText = "确认";
            builder.positiveListener = null;
            builder.show(getFragmentManager());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is handled. The lookup starts right away with the part after "="
        // of the scan, which also goes into the field.
        if (resultCode == 1) {
            rawCode = data.getStringExtra("code");
            // If the scan has no "=", indexOf returns -1 and the whole result is used.
            code = rawCode.substring(rawCode.indexOf("=")+1); codeInput.setText(code);
            activateDevice();
        }
    }

    @Override
    public void showSearchDevices(List<DeviceSearchBean.DataBean.ListBean> devices) {
        // The list is cleared before copying, so each result replaces earlier ones instead of
        // appending to them.
        deviceList.clear();
        deviceList.addAll(devices);
    }

    @Override
    public void showSearchError(String message) {

    }

    @Override
    public void clearSearch() {

    }
}
