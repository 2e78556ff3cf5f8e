/*
 * Runs on the UI thread to show the fetched profile. It sets the nickname text, then loads the
 * avatar with Picasso into the activity's head image, using the default head icon if loading
 * fails.
 */
package app.merchant.ui;

import com.cysarix.common.bean.MyInfoBean;

import app.res3.DrawableRes;

public class MerchantUserInfoRunnable implements Runnable {
    public final MerchantInfoCallback owner;
    public final MyInfoBean bean;
    public MerchantUserInfoRunnable(MerchantInfoCallback owner, MyInfoBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void run() {

        // With no data nothing changes; with data but no image, only the name is updated.
        if (bean == null || bean.getData() == null) {
            return;
        }
        owner.activity.userNameText.setText(bean.getData().getNickname());
        if (bean.getData().getImg() == null) {
            return;
        }
        com.squareup.picasso.RequestCreator request;
        // A path without "http" is treated as relative and appended to a fixed host base. For
        // example, "/a.png" becomes that base followed by "/a.png".
        if (bean.getData().getImg().contains("http")) {
            request = com.squareup.picasso.Picasso.get().load(bean.getData().getImg());
        } else {
            String imgurl = "http://merchant.example" + bean.getData().getImg();
            request = com.squareup.picasso.Picasso.get().load(imgurl);
        }
        request.error(DrawableRes.icon_head_pic_default);
        request.into(owner.activity.headImage, null);
    }
}
