/*
 * Runs on the UI thread to show the parsed user info on FactoryMainActivity. The nickname goes
 * into userNameView, and Picasso loads the picture into headPicView, showing the default head
 * drawable until it arrives.
 */
package app.factory.listener;

import com.squareup.picasso.Picasso;
import com.cysarix.common.bean.MyInfoBean;
import com.cysarix.module_factory.R;

public class FactoryUserInfoRunnable implements Runnable {

    public final FactoryUserInfoCallback owner;
    public final MyInfoBean bean;

    public FactoryUserInfoRunnable(FactoryUserInfoCallback owner, MyInfoBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void run() {
        owner.activity.userNameView.setText(bean.getData().getNickname());
        // An img containing http is used unchanged; any other value is appended to a fixed host
        // prefix.
        String url = bean.getData().getImg().contains("http") ? bean.getData().getImg() : new StringBuilder("http://media-server.example")
                .append(bean.getData().getImg()).toString();
        Picasso.get()
                .load(url)
                .placeholder(R.drawable.icon_head_pic_default)
                .into(owner.activity.headPicView, null);
    }
}
