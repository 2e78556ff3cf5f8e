/*
 * Hosts a three-page ViewPager of project fragments under a header that shows the logged-in user's
 * nickname and avatar. onCreate binds the views and sends the three tab layouts to onClick and the
 * pager's swipes to TabPageChangeListener. It then fills the pager in list order and asks
 * UserInfoPresenter for the user's info, which comes back through showMyInfo. A tab tap repaints
 * the tab highlight and moves the pager, and a swipe reaches onPageSelected, which repaints the
 * same highlight, so both paths keep the header and the shown page in step. Successful activity
 * results are passed on to the fragments the support FragmentManager holds.
 */
package com.cysarix.module_market.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cysarix.common.Util.CircleImageView;
import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.bean.MyInfoBean;

import app.adapter.FragmentListPagerAdapter;
import app.presenter.UserInfoPresenter;
import app.presenter.contract.MyInfoCallback;
import app.drawable.ColorRes;
import app.drawable.DrawableRes;
import fjyj.merchant.R;
import app.project.create.AddProgramFragment;
import app.project.create.ProjectListFragment;
import app.project.create.ProjectSearchFragment;
import app.market.listener.MarketMyClickListener;
import app.market.listener.MarketSettingClickListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import session.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * The ARouter route path lets other modules open this screen by path string instead of by class
 * reference.
 */
@Route(path = "/test4/MarketMainActivity")
public class MarketMainActivity extends MHttpActivity implements View.OnClickListener, MyInfoCallback {

    /**
     * The view fields are assigned only in onCreate and stay null until it has run, so showMyInfo,
     * onClick and the page listener all depend on onCreate having finished.
     */
    public LinearLayout scanTabLayout;
    public LinearLayout moveTabLayout;
    public LinearLayout followOrderLayout;
    public TextView scanTitle;
    public TextView moveTitle;
    public TextView followOrderTitle;
    public TextView userNameText;
    /**
     * introduceTextBg, pingjiaTextBg and followOrderTextBg carry the highlight of pages 0, 1 and
     * 2. After any tab tap or page selection exactly one of them holds shape_tabtitle_background
     * and the other two have none.
     */
    public TextView introduceTextBg;
    public TextView pingjiaTextBg;
    public TextView followOrderTextBg;
    public ImageView settingButton;
    public ImageView proCountImage;
    public ImageView proListImage;
    public ImageView proNewAddImage;
    public ViewPager viewPager;
    /**
     * Pager pages in adapter order: index 0 is ProjectListFragment, 1 is ProjectSearchFragment and
     * 2 is AddProgramFragment. The indexes used in onClick and onPageSelected refer to this order.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public FragmentListPagerAdapter pagerAdapter;
    public CircleImageView headPicImage;
    public UserInfoPresenter presenter;


    @Override
    public void showMyInfo(MyInfoBean info) {
        // Expects info, its data and its img to be non-null, since each is dereferenced directly.
        // An img containing "http" anywhere is loaded as given, and any other value is appended to
        // the fixed image-host prefix, so "/a.png" is loaded from that host plus "/a.png".
        userNameText.setText(info.getData().getNickname());

        if (info.getData().getImg().contains("http")) {
            RequestCreator request = Picasso.get().load(info.getData().getImg());
            // On a failed load Picasso shows the default head icon. The null callback passed to
            // into means no success or error hook runs.
            request.error(R.mipmap.icon_head_pic_default);
            request.into(headPicImage, null);
        } else {
            // relative paths are resolved against the image host
            RequestCreator request = Picasso.get().load("http://images.example" + info.getData().getImg());
            request.error(R.mipmap.icon_head_pic_default);
            request.into(headPicImage, null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getSupportActionBar returns null when the theme has no action bar, so the check keeps
        // hide from throwing there.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // The layout must be set before the findViewById calls below, or every lookup returns null
        // and the listener setup that follows throws.
        setContentView(R.layout.activity_market_main);

        settingButton = findViewById(R.id.setting_button);
        userNameText = findViewById(R.id.userName_textView_2);
        proCountImage = findViewById(R.id.pro_count_img);
        proListImage = findViewById(R.id.pro_list_img);
        proNewAddImage = findViewById(R.id.pro_new_add_img);
        headPicImage = findViewById(R.id.head_pic_imageView_2);


        scanTitle = findViewById(R.id.text_title_scan);
        moveTitle = findViewById(R.id.text_tile_move);

        scanTabLayout = findViewById(R.id.scan_tab_linner);
        moveTabLayout = findViewById(R.id.move_tab_linner);

        pingjiaTextBg = findViewById(R.id.pingjia_text_bg);
        introduceTextBg = findViewById(R.id.introduce_text_bg);

        viewPager = findViewById(R.id.detail_recycle_view);

        followOrderLayout = findViewById(R.id.follow_order_linner);
        followOrderTextBg = findViewById(R.id.follow_order_text_bg);
        followOrderTitle = findViewById(R.id.text_follow_order);


        // The three tab layouts share this activity's onClick, which tells them apart by view id.
        // The settings button and the avatar get separate listener objects that are given this
        // activity.
        scanTabLayout.setOnClickListener(this);
        moveTabLayout.setOnClickListener(this);
        followOrderLayout.setOnClickListener(this);

        settingButton.setOnClickListener(new MarketSettingClickListener(this));

        headPicImage.setOnClickListener(new MarketMyClickListener(this));
        // setOnPageChangeListener keeps a single listener and replaces any earlier one, so only
        // TabPageChangeListener receives these page events.
        viewPager.setOnPageChangeListener(new TabPageChangeListener());

        ProjectSearchFragment searchFragment = new ProjectSearchFragment();
        ProjectListFragment addFragment = new ProjectListFragment();
        AddProgramFragment addProgramFragment = new AddProgramFragment();


        fragments.add(addFragment);
        fragments.add(searchFragment);
        fragments.add(addProgramFragment);
        // The adapter is given the same list object, so all three fragments are added before
        // setAdapter and the pager has three pages from its first layout.
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive, so while page 1 is shown, pages 0
        // and 2 also stay in memory.
        viewPager.setOffscreenPageLimit(1);

        presenter = new UserInfoPresenter(this);
        showLoading();
        // getLoginInfo's result is dereferenced twice with no null check, so login info must
        // already be set when this screen opens.
        presenter.loadUserInfo(AppContext.getLoginInfo().getUserId(), AppContext.getLoginInfo().getToken());


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results stop here and reach no fragment.
        if (resultCode != RESULT_OK) {
            return;
        }
        //遍历所有子fragment，将onActivityResult操作下发
        List<Fragment> list = getSupportFragmentManager().getFragments();
        // Every fragment the manager holds gets the result, not only the visible page, so each
        // fragment has to check the requestCode itself.
        if (null != list && list.size() > 0) {
            for (Fragment fragment : list) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onClick(View view) {

        // Each branch highlights one tab (background, blue text, blue icon), resets the other two,
        // and then moves the pager. For example, tapping move_tab_linner shows page 1, the
        // ProjectSearchFragment.
        if (view.getId() == R.id.scan_tab_linner) {
            introduceTextBg.setBackgroundResource(DrawableRes.shape_tabtitle_background);
            pingjiaTextBg.setBackgroundResource(0);
            followOrderTextBg.setBackgroundResource(0);
            proCountImage.setImageResource(R.mipmap.icon_count_blue);
            proListImage.setImageResource(R.mipmap.icon_pro_list);
            proNewAddImage.setImageResource(R.mipmap.icon_new_add);
            introduceTextBg.setTextColor(getResources().getColor(ColorRes.blue11));
            pingjiaTextBg.setTextColor(getResources().getColor(ColorRes.black));
            followOrderTitle.setTextColor(getResources().getColor(ColorRes.black));

            // When this changes the page, the pager also calls onPageSelected, which repaints the
            // header a second time.
            viewPager.setCurrentItem(0);
        } else if (view.getId() == R.id.move_tab_linner) {
            pingjiaTextBg.setBackgroundResource(DrawableRes.shape_tabtitle_background);
            introduceTextBg.setBackgroundResource(0);
            followOrderTextBg.setBackgroundResource(0);
            proCountImage.setImageResource(R.mipmap.icon_count_gray);
            proListImage.setImageResource(R.mipmap.icon_pro_list_blue);
            proNewAddImage.setImageResource(R.mipmap.icon_new_add);
            pingjiaTextBg.setTextColor(getResources().getColor(ColorRes.blue11));
            introduceTextBg.setTextColor(getResources().getColor(ColorRes.black));
            followOrderTitle.setTextColor(getResources().getColor(ColorRes.black));

            viewPager.setCurrentItem(1);
        } else if (view.getId() == R.id.follow_order_linner) {


            followOrderTextBg.setBackgroundResource(DrawableRes.shape_tabtitle_background);
            introduceTextBg.setBackgroundResource(0);
            pingjiaTextBg.setBackgroundResource(0);

            proCountImage.setImageResource(R.mipmap.icon_count_gray);
            proListImage.setImageResource(R.mipmap.icon_pro_list);
            proNewAddImage.setImageResource(R.mipmap.icon_new_add_blue);

            introduceTextBg.setTextColor(getResources().getColor(ColorRes.black));
            pingjiaTextBg.setTextColor(getResources().getColor(ColorRes.black));
            followOrderTitle.setTextColor(getResources().getColor(ColorRes.blue11));

            viewPager.setCurrentItem(2);

        }
    }

    /**
     * Keeps the header in step with swipes; only onPageSelected does any work.
     */
    public class TabPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Positions outside 0 to 2 match no case and leave the header unchanged.
            switch (position) {
                case 0:
                    introduceTextBg.setBackgroundResource(DrawableRes.shape_tabtitle_background);
                    pingjiaTextBg.setBackgroundResource(0);
                    followOrderTextBg.setBackgroundResource(0);
                    proCountImage.setImageResource(R.mipmap.icon_count_blue);
                    proListImage.setImageResource(R.mipmap.icon_pro_list);
                    proNewAddImage.setImageResource(R.mipmap.icon_new_add);
                    introduceTextBg.setTextColor(getResources().getColor(ColorRes.blue12));
                    pingjiaTextBg.setTextColor(getResources().getColor(ColorRes.black));
                    followOrderTitle.setTextColor(getResources().getColor(ColorRes.black));

                    break;
                case 1:
                    pingjiaTextBg.setBackgroundResource(DrawableRes.shape_tabtitle_background);
                    introduceTextBg.setBackgroundResource(0);
                    followOrderTextBg.setBackgroundResource(0);
                    proCountImage.setImageResource(R.mipmap.icon_count_gray);
                    proListImage.setImageResource(R.mipmap.icon_pro_list_blue);
                    proNewAddImage.setImageResource(R.mipmap.icon_new_add);

                    pingjiaTextBg.setTextColor(getResources().getColor(ColorRes.blue12));
                    introduceTextBg.setTextColor(getResources().getColor(ColorRes.black));
                    followOrderTitle.setTextColor(getResources().getColor(ColorRes.black));
                    break;

                case 2:
                    // Ends in the same view state as the follow_order_linner branch of onClick,
                    // with the steps in a different order.
                    pingjiaTextBg.setBackgroundResource(0);
                    introduceTextBg.setBackgroundResource(0);
                    pingjiaTextBg.setTextColor(getResources().getColor(ColorRes.black));
                    introduceTextBg.setTextColor(getResources().getColor(ColorRes.black));
                    followOrderTitle.setTextColor(getResources().getColor(ColorRes.blue11));
                    proCountImage.setImageResource(R.mipmap.icon_count_gray);
                    proListImage.setImageResource(R.mipmap.icon_pro_list);
                    proNewAddImage.setImageResource(R.mipmap.icon_new_add_blue);

                    followOrderTextBg.setBackgroundResource(DrawableRes.shape_tabtitle_background);
                    break;

            }
        }


        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

    }

    /**
     * Only forwards to the superclass; all setup happens in onCreate.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

}
