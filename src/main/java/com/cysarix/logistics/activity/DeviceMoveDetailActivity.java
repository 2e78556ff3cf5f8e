/*
 * Shows the details of one device move. onCreate reads an optional "code" extra and asks
 * LogicMoveListPresenter for page "1" of move records filtered by that code, using the session's
 * user id and token. The presenter answers through showMoveList, which fills the eight text views
 * from the first record; an empty list leaves the views as the layout defines them.
 */
package com.cysarix.logistics.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.bean.LogicMoveListBean;

import app.presenter.LogicMoveListPresenter;
import app.presenter.contract.MoveListCallback;
import fjyj.merchant.R;
import session.AppContext;

import java.util.List;

public class DeviceMoveDetailActivity extends MHttpActivity implements MoveListCallback{

    public TextView oldMerchantView;
    public TextView newMerchantView;
    public TextView deviceNumberView;
    public TextView qrCodeView;
    public TextView oldGoodsView;
    public TextView goodsNameView;
    public TextView moveTimeView;
    public TextView movePersonView;
    /**
     * Stays empty when the launching intent has no "code" extra, so the query is then sent with an
     * empty filter.
     */
    public String code="";
    public LogicMoveListPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_move_detail);
        addTitleName("设备迁移详情");
        oldMerchantView=findViewById(R.id.textView5);
        newMerchantView=findViewById(R.id.textView8);
        oldGoodsView=findViewById(R.id.textView9);
        goodsNameView=findViewById(R.id.textView10);
        deviceNumberView=findViewById(R.id.text_device_number);
        qrCodeView=findViewById(R.id.text_qrCode);
        moveTimeView=findViewById(R.id.text_move_time);
        movePersonView=findViewById(R.id.text_move_person);
        if (getIntent().getStringExtra("code")!=null){
            code=getIntent().getStringExtra("code");
        }
        presenter=new LogicMoveListPresenter(DeviceMoveDetailActivity.this);
        // The presenter holds this activity as its MoveListCallback, so the result comes back in
        // showMoveList.
        presenter.loadMoveList(AppContext.getInstance().getUserId(),AppContext.getInstance().getToken(),"1",code);
    }

    @Override
    public void showMoveList(List<LogicMoveListBean.DataBean> list) {
        // Only the first record is displayed; any further matches are ignored.
        if (list.size()>0){
            newMerchantView.setText(list.get(0).getDevice_merchant_name());
            oldMerchantView.setText(list.get(0).getDevice_old_merchant_name());
            // Appending "" turns the value into a string for setText; a null value from the getter
            // is shown as the text "null".
            deviceNumberView.setText(list.get(0).getDevice_goods_number()+"");
            oldGoodsView.setText(list.get(0).getDevice_old_goods_name());
            goodsNameView.setText(list.get(0).getDevice_goods_name());
            moveTimeView.setText(list.get(0).getMove_time()+"");
            qrCodeView.setText(list.get(0).getQr_code()+"");
            movePersonView.setText(list.get(0).getDevice_user()+"");
        }

    }

    /**
     * The View parameter is unused; finishing the activity returns to the previous screen.
     */
    public void back_to(View view) {
        finish();
    }
}
