/*
 * Home screen that shows the signed-in user's nickname and avatar above a grid of three menu
 * entries. onCreate binds the views, builds the menu list for GridMerchantAdapter and hands grid
 * taps to LogicMainMenuListener. onStart asks UserInfoPresenter for the profile with the session
 * id and token from AppContext, and the presenter reports back through showMyInfo. The settings
 * button and the avatar open other screens by ARouter path.
 */
package com.cysarix.logistics.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cysarix.common.Util.CircleImageView;
import app.adapter.GridMerchantAdapter;
import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.bean.MyInfoBean;
import app.model.TitleCount;
import app.presenter.UserInfoPresenter;
import app.presenter.contract.MyInfoCallback;
import com.cysarix.logistics.R;
import app.order.listener.LogicMainMenuListener;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import session.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the screen under this ARouter path so other code can open it by path rather than by
 * class.
 */
@Route(path = "/test2/LogicMainActivity")
public class LogicMainActivity extends MHttpActivity implements MyInfoCallback, View.OnClickListener {

    public TextView userNameTextView;
    public CircleImageView headPicImageView;

    public LinearLayout settingButton;
    public GridView manageGridView;

    public GridMerchantAdapter gridAdapter;
    public List<TitleCount> menuItems = new ArrayList<>();

    /**
     * Created in onCreate with this activity as its MyInfoCallback, so it exists before onStart
     * triggers the first load.
     */
    public UserInfoPresenter presenter;


    /**
     * Each field is applied only when present, so a response without data, or with a missing
     * nickname or image, leaves the current view contents as they were.
     */
    @Override
    public void showMyInfo(MyInfoBean myInfoBean) {
        if (myInfoBean.getData() != null) {
            if (myInfoBean.getData().getNickname() != null) {
                userNameTextView.setText(myInfoBean.getData().getNickname());
            }
        }
        if (myInfoBean.getData() != null) {
            if (myInfoBean.getData().getImg() != null) {
                // A value containing http is loaded as given, and any other value goes through the
                // else branch. The default head icon shows until Picasso finishes, and no
                // completion callback is passed.
                if (myInfoBean.getData().getImg().contains("http")) {
                    RequestCreator request = Picasso.get().load(myInfoBean.getData().getImg());
                    request.placeholder(R.mipmap.icon_head_pic_default);
                    request.into(headPicImageView, null);
                } else {
                    // relative image paths are served from the image host
                    RequestCreator request = Picasso.get()
                            .load(new StringBuilder().append("http://media.example").append(myInfoBean.getData().getImg()).toString());
                    request.placeholder(R.mipmap.icon_head_pic_default);
                    request.into(headPicImageView, null);
                }
            }
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logic_main);

        userNameTextView = findViewById(R.id.userName_textView);
        manageGridView = findViewById(R.id.manage_grid_view);
        settingButton = findViewById(R.id.setting_button);
        headPicImageView = findViewById(R.id.head_pic_imageView);
        settingButton.setOnClickListener(this);
        headPicImageView.setOnClickListener(this);
        presenter = new UserInfoPresenter(this);


        // Each entry pairs a label with its icon, and the adapter receives the entries in the
        // order they are added here.
        TitleCount dropMarker = new TitleCount("设备管理", R.mipmap.icon_device);
        TitleCount period = new TitleCount("故障维护", R.mipmap.icon_repair);
        TitleCount statistics = new TitleCount("照片上报", R.mipmap.icon_camera);
        menuItems.add(dropMarker);
        menuItems.add(period);
        menuItems.add(statistics);
        gridAdapter = new GridMerchantAdapter(this, menuItems);
        manageGridView.setAdapter(gridAdapter);
        manageGridView.setOnItemClickListener(new LogicMainMenuListener(this));


    }

    /**
     * Dispatches by view id; both routes are resolved by ARouter, so they must match the paths
     * registered on the target screens.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.setting_button) {
            ARouter.getInstance().build("/test5/SettingActivity").navigation();
        } else if (v.getId() == R.id.head_pic_imageView) {
            ARouter.getInstance().build("/item17/MyActivity").navigation();
        }
    }

    /**
     * Only request code 1 is handled, with one short toast per permission saying whether it was
     * granted; permissions and grantResults are read at the same index.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "权限" + permissions[i] + "申请成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "权限" + permissions[i] + "申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Reloads the profile each time the screen becomes visible, including on return from the
     * screens opened in onClick.
     */
    @Override
    public void onStart() {
        super.onStart();

        presenter.loadUserInfo(AppContext.getInstance().getPsId(), AppContext.getInstance().getToken());
    }
}
