package app.res.color2;

import com.cysarix.common.bean.MyInfoBean;

/**
 * Posted by MyInfoCallback to the UI thread to show the nickname and avatar. Expects info, its
 * data and its img to be non-null.
 */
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
            j.l.a.y imageRequest = j.l.a.u_2.a().a(info.getData().getImg());
            imageRequest.b(DrawableIds.icon_head_pic_default);
            imageRequest.a(parent.activity.headPicView, null);
        }else {
            j.l.a.y imageRequest = j.l.a.u_2.a().a(new StringBuilder("http://server.example").append(info.getData().getImg()).toString());
            imageRequest.b(DrawableIds.icon_head_pic_default);
            imageRequest.a(parent.activity.headPicView, null);
        }

    }
}
