/*
 * Looks up a device by its code, typed or scanned, and opens vc_sbxx with that device's fields.
 * The query button and a scan result both set code and call queryEquipment. queryEquipment posts a
 * form and then installs a response callback. That callback searches the reply's list for an entry
 * whose "code" equals code. A scan returns through onActivityResult, which keeps the raw text in
 * rawCode for onStart to show in the field. Without camera permission, a dialog explains the need
 * first, and the EasyPermissions callbacks then open the scanner or point to settings.
 */
package app.device.bind;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.dialog.base.DialogBuilder;
import fjyj.merchant.R;
import session.AppContext;
import app.ui.FormPostActivity;
import base.util.DateUtil;
import app.toast.ToastUtil;

import com.cysarix.common.zxing.activity.CaptureActivity;
import com.cysarix.logistics.activity.DeviceMoveRecordActivity;
import com.cysarix.logistics.fragment.vc_sbxx;

import java.util.HashMap;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

public class DeviceMoveFragment extends Fragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    public View rootView;
    public ConstraintLayout recordLayout;
    public ImageView scanImage;
    public TextView queryButton;
    public EditText codeInput;
    /**
     * Holds the raw scanner result between onActivityResult and the next onStart. The empty string
     * means no scan is waiting to be shown.
     */
    public String rawCode = "";
    /**
     * code is sent as goods_name and compared against the reply. parsedCode is only the text shown
     * after a scan. Only parsedCode starts as "". code stays null until a query or a scan sets it.
     */
    public String code,parsedCode = "";
    public DeviceMoveFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_device_move,container,false);

        codeInput = rootView.findViewById(R.id.editText3);
        recordLayout = rootView.findViewById(R.id.constraintLayout);
        scanImage = rootView.findViewById(R.id.imageView3);
        queryButton = rootView.findViewById(R.id.textView7);

        // All three clickable views route to this fragment's onClick, which branches on the view
        // id.
        queryButton.setOnClickListener(this);
        recordLayout.setOnClickListener(this);
        scanImage.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.constraintLayout){//记录
            startActivity(new Intent(getActivity(),DeviceMoveRecordActivity.class));
        }else if (view.getId() == R.id.imageView3){//扫码
            // A click that DateUtil.isFastClick reports is ignored.
            if (DateUtil.isFastClick()) return;
            if (ToastUtil.hasPermissions(getContext(), new String[]{Manifest.permission.CAMERA})) {
                Intent intent = new Intent(getContext(), CaptureActivity.class);
                intent.putExtra("longitude", "");
                intent.putExtra("latitude", "");
                intent.putExtra("sendingType", "mh2");
                // Request code 2 is passed here, but onActivityResult tests only the result code.
                startActivityForResult(intent, 2);
            }else {
                DialogBuilder builder = new DialogBuilder();
                builder.title = "获取相机和照片权限";
                builder.message = "相机和照片权限是用于扫描二维码获取编号，启动洗衣机的";
                builder.positiveText = "确定";
                builder.positiveListener = new DialogBuilder.ClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The permission request uses request code 1. The system's answer comes
                        // back through onRequestPermissionsResult below.
                        ToastUtil.requestPermissions(DeviceMoveFragment.this, "请注意如无权限，改功能将无法正常使用，是否继续获取权限", 1, Manifest.permission.CAMERA);
                    }
                };
                builder.negativeText = "取消";
                builder.negativeListener = null;
                builder.showWithCancel(getFragmentManager());
            }
        }else if (view.getId() == R.id.textView7){//查询
            // Only a completely empty field is rejected. Whitespace-only text passes and is sent
            // as typed.
            if (codeInput.getText().toString().equals("")){
                ToastUtil.makeText("请输入二维码!").show();
                return;
            }
            // code must be set before queryEquipment runs, because the request body and the reply
            // matching both read it.
            code = codeInput.getText().toString();
            queryEquipment();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        // onStart runs again when the scanner returns, so the field shows the scan once. Example:
        // "abc=123" shows "123". With no "=", the whole scanned code is shown.
        if (!rawCode.equals("")) {
            if (rawCode.contains("=")){
                parsedCode = rawCode.substring(rawCode.indexOf("=")+1);
            } else {
                parsedCode = rawCode;
            }
            codeInput.setText(parsedCode);
            rawCode = "";
        }
        super.onStart();
    }

    //设备迁移
    public void queryEquipment(){
        String url = "https://www.service.example/Repair/ReportForm/" + "equipmentQuery";
        String id = AppContext.getInstance().getPsId();
        FormBody.Builder fromBody = new FormBody.Builder();
        // The request sends the session's id as p_s_id, the fixed value "1" as p, and the code as
        // goods_name. Only entries in this one reply are compared.
        fromBody.add("p_s_id", id);
        fromBody.add("p", "1");
        fromBody.add("goods_name",code);
        FormPostActivity fpa = new FormPostActivity();
        fpa.postForm(getContext(),"DeviceMoveFragment 设备迁移",url,fromBody);
        // responseCallback is a static field on FormPostActivity, and
        // DeviceScanFragment.activateDevice assigns it too. Whichever screen assigned it last owns
        // it, and the handler is installed after postForm is called.
        FormPostActivity.responseCallback = new FormPostActivity.ResponseCallback() {
            @Override
            public void onJsonReceived(String jsonString) {
                try{

                    JSONObject obj = new JSONObject(jsonString);

                    // Only code 1 leads into data.list. Any other code shows the server's msg
                    // instead.
                    if (obj.getInt("code") == 1){
                        obj = obj.getJSONObject("data");
                        JSONArray jsonArray = obj.getJSONArray("list");
                        if (jsonArray.length() != 0){
                            // inx stays 888 unless some entry's "code" equals code, and only 444
                            // counts as found. The loop does not stop at a match, so with
                            // duplicate codes the map ends up with the last matching entry. For
                            // example, "A1" against list codes ["A1","B2","A1"] fills maps from
                            // the third entry.
                            int inx=888;
                            HashMap<String,String> maps = new HashMap<>();
                            String serviceCode;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                serviceCode = jsonArray.getJSONObject(i).getString("code");
                                // The comparison is exact and case-sensitive, and code is on the
                                // left. It is the queried value from the enclosing fragment.
                                if (code.equals(serviceCode)){
                                    inx = 444;
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    maps.put("goods_id",jsonObject.getString("goods_id"));
                                    maps.put("goods_name",jsonObject.getString("goods_name"));
                                    maps.put("number",jsonObject.getString("number"));
                                    maps.put("code",jsonObject.getString("code"));
                                }
                            }
                            if (inx == 444){
                                Intent intent = new Intent(getContext(), vc_sbxx.class);
                                // HashMap is Serializable, so the four string fields travel
                                // together as the single extra "dic".
                                intent.putExtra("dic", maps);
                                startActivity(intent);
                            }else {
                                // A non-empty list with no matching entry gives the same toast as
                                // an empty list.
                                ToastUtil.makeText("设备未激活！").show();
                            }
                        }else {
                            ToastUtil.makeText("设备未激活！").show();
                        }
                    }else {
                        ToastUtil.makeText(obj.getString("msg")).show();
                    }
                }catch (Exception e){
                    // Errors are printed and reported to the user with a short message.
                    System.out.println("--------------DeviceMoveFragment 设备迁移解析失败 error:"+e);
                    ToastUtil.makeText("设备迁移解析失败").show();
                }
            }
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The system's result is handed to ToastUtil with this fragment as the target, and this
        // fragment implements EasyPermissions.PermissionCallbacks.
        ToastUtil.onRequestPermissionsResult(requestCode,permissions,grantResults,this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Uses the same extras and request code as the direct path in onClick, so a granted
        // request continues straight into scanning.
        Intent intent = new Intent(getActivity(), CaptureActivity.class).putExtra("longitude", "").putExtra("latitude", "").putExtra("sendingType", "mh2");
        startActivityForResult(intent, 2);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanently denied permission brings up the settings notice. An ordinary denial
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
        // Result code 1 carries a scanned code. The query uses the part after "=", which the
        // field later shows too.
        if (resultCode == 1) {
            rawCode = data.getStringExtra("code");
            // With no "=", indexOf returns -1 and substring(0) keeps the whole result. Only the
            // first "=" splits the text, so "x=1=2" queries "1=2".
            code = rawCode.substring(rawCode.indexOf("=")+1);
            queryEquipment();
        }
    }
}
