/*
 * Runs on the UI thread to show the parsed user info on ManageActivity: the nickname goes into
 * userNameView, and Glide loads the picture into headPicView.
 */
package app.controller.manage.listener;

import com.bumptech.glide.Glide;
import com.cysarix.common.bean.MyInfoBean;

public class UserInfoRunnable implements Runnable {

    public final UserInfoCallback owner;
    public final MyInfoBean bean;

    public UserInfoRunnable(UserInfoCallback owner, MyInfoBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void run() {
        owner.activity.userNameView.setText(bean.getData().getNickname());
        // An img containing http anywhere is used as it is; any other value is appended to a fixed
        // host prefix. For example, "/a.png" becomes the prefix followed by "/a.png".
        String url = bean.getData().getImg().contains("http") ? bean.getData().getImg() : new StringBuilder("http://media-server.example")
                .append(bean.getData().getImg()).toString();
        Glide.with(owner.activity)
                .load(url)
                .into(owner.activity.headPicView);
    }
}
