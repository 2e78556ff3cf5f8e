/*
 * Run on the UI thread by MyInfoCallback, it puts the parsed nickname into the activity's
 * userNameView and loads the avatar into headPicView with Picasso, showing the default head
 * picture until the load completes.
 */
package app.res.color2;

import com.cysarix.common.bean.MyInfoBean;

import fjyj.merchant.R;

public class HeadPicUpdateTask implements Runnable {
    public final MyInfoCallback parent;
    public final MyInfoBean info;

    public HeadPicUpdateTask(MyInfoCallback callback, MyInfoBean bean) {
       this.parent=callback;
       this.info = bean;
    }

    @Override
    public void run() {
        parent.activity.userNameView.setText(info.getData().getNickname());
        // 加载头像，相对路径时拼接服务器地址
        if(info.getData().getImg().contains("http")){
            // Taken when the image string contains "http" anywhere; otherwise the else branch puts
            // the fixed base address in front, so a value such as "/a.png" becomes that base
            // followed by "/a.png".
            com.squareup.picasso.RequestCreator imageRequest = com.squareup.picasso.Picasso.get().load(info.getData().getImg());
            imageRequest.placeholder(R.mipmap.icon_head_pic_default);
            imageRequest.into(parent.activity.headPicView, null);
        }else {
            com.squareup.picasso.RequestCreator imageRequest = com.squareup.picasso.Picasso.get().load(new StringBuilder("http://server.example").append(info.getData().getImg()).toString());
            imageRequest.placeholder(R.mipmap.icon_head_pic_default);
            imageRequest.into(parent.activity.headPicView, null);
        }

    }
}
