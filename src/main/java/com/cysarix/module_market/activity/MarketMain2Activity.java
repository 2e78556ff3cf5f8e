/*
 * Shows three fragments in a ViewPager under three tab headers and keeps the header styling in
 * step with the current page. A tab click moves the pager and restyles the headers, while a swipe
 * restyles them through PageChangeListener. Page 0 holds ProjectListFragment, page 1
 * ProjectSearchFragment and page 2 AddProgramFragment. Activity results are passed on to the
 * attached fragments only when they are RESULT_OK.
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

import com.cysarix.common.base.HttpActivity;

import app.adapter.FragmentListPagerAdapter;
import app.drawable.ColorRes;
import app.drawable.DrawableRes;
import fjyj.merchant.R;
import app.module.market.ResMipmap;
import app.project.create.AddProgramFragment;
import app.project.create.ProjectListFragment;
import app.project.create.ProjectSearchFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目管理主界面
 */
@Route(path = "/test20/MarketMain2Activity")
public class MarketMain2Activity extends HttpActivity implements View.OnClickListener {

	/**
	 * Tab headers for pages 0, 1 and 2 respectively, as wired in onClick.
	 */
	public LinearLayout scanTabLayout, moveTabLayout, followOrderLayout;
	public ViewPager viewPager;
	public List<Fragment> fragments = new ArrayList<>();
	public FragmentListPagerAdapter pagerAdapter;
	/**
	 * The selected tab is marked through introduceTextBg for tab 0 and pingjiaTextBg for tab 1,
	 * both by background and text colour; tab 2 uses followOrderTextBg's background and
	 * followOrderText's colour.
	 */
	public TextView scanTitleText, moveTitleText, pingjiaTextBg,introduceTextBg, followOrderTextBg,followOrderText;
	/**
	 * One icon per tab; the selected tab shows its blue variant and the others their plain or gray
	 * ones.
	 */
	public ImageView proCountImg,proListImg,proNewAddImg;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getSupportActionBar() != null) {
			getSupportActionBar().hide();
		}
		setContentView(R.layout.activity_market_main2);
		addTitleName("项目管理");
		proCountImg = findViewById(R.id.pro_count_img);
		proListImg = findViewById(R.id.pro_list_img);
		proNewAddImg = findViewById(R.id.pro_new_add_img);
		scanTitleText = findViewById(R.id.text_title_scan);
		moveTitleText = findViewById(R.id.text_tile_move);
		scanTabLayout = findViewById(R.id.scan_tab_linner);
		moveTabLayout = findViewById(R.id.move_tab_linner);
		pingjiaTextBg = findViewById(R.id.pingjia_text_bg);
		introduceTextBg = findViewById(R.id.introduce_text_bg);
		viewPager = findViewById(R.id.detail_recycle_view);
		followOrderLayout = findViewById(R.id.follow_order_linner);
		followOrderTextBg = findViewById(R.id.follow_order_text_bg);
		followOrderText = findViewById(R.id.text_follow_order);

		scanTabLayout.setOnClickListener(this);
		moveTabLayout.setOnClickListener(this);
		followOrderLayout.setOnClickListener(this);

		// Restyles the headers after a swipe; setCurrentItem in onClick also triggers it when the
		// page actually changes.
		viewPager.setOnPageChangeListener(new PageChangeListener());

		ProjectSearchFragment projectListFragment = new ProjectSearchFragment();
		ProjectListFragment projectCommentFragment = new ProjectListFragment();
		AddProgramFragment noviceGuideFragment = new AddProgramFragment();
		// The order of the adds, not the variable names, decides the pages: ProjectListFragment is
		// page 0 and ProjectSearchFragment is page 1.
		fragments.add(projectCommentFragment);
		fragments.add(projectListFragment);
		fragments.add(noviceGuideFragment);
		pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);

		viewPager.setAdapter(pagerAdapter);
		// Keeps one page alive on each side, so while the middle page is shown all three fragments
		// stay attached.
		viewPager.setOffscreenPageLimit(1);
	}


	/**
	 * Each branch calls setCurrentItem first and then applies its own styling, which overrides
	 * what onPageSelected set; as a result, a click highlights tabs 0 and 1 with blue11, while a
	 * swipe leaves blue12.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() ==R.id.scan_tab_linner) {
			viewPager.setCurrentItem(0);
			introduceTextBg.setBackgroundResource(DrawableRes.shape_tabtitle_background);
			pingjiaTextBg.setBackgroundResource(0);
			followOrderTextBg.setBackgroundResource(0);
			proCountImg.setImageResource(ResMipmap.icon_count_blue);
			proListImg.setImageResource(ResMipmap.icon_pro_list);
			proNewAddImg.setImageResource(ResMipmap.icon_new_add);
			introduceTextBg.setTextColor(getResources().getColor(ColorRes.blue11));
			pingjiaTextBg.setTextColor(getResources().getColor(ColorRes.black));
			followOrderText.setTextColor(getResources().getColor(ColorRes.black));
		}else if (v.getId() ==R.id.move_tab_linner) {
			viewPager.setCurrentItem(1);
			pingjiaTextBg.setBackgroundResource(DrawableRes.shape_tabtitle_background);
			introduceTextBg.setBackgroundResource(0);
			followOrderTextBg.setBackgroundResource(0);
			proCountImg.setImageResource(ResMipmap.icon_count_gray);
			proListImg.setImageResource(ResMipmap.icon_pro_list_blue);
			proNewAddImg.setImageResource(ResMipmap.icon_new_add);
			pingjiaTextBg.setTextColor(getResources().getColor(ColorRes.blue11));
			introduceTextBg.setTextColor(getResources().getColor(ColorRes.black));
			followOrderText.setTextColor(getResources().getColor(ColorRes.black));
		}else if (v.getId() == R.id.follow_order_linner) {
			viewPager.setCurrentItem(2);
			followOrderTextBg.setBackgroundResource(DrawableRes.shape_tabtitle_background);
			introduceTextBg.setBackgroundResource(0);
			pingjiaTextBg.setBackgroundResource(0);
			proCountImg.setImageResource(ResMipmap.icon_count_gray);
			proListImg.setImageResource(ResMipmap.icon_pro_list);
			proNewAddImg.setImageResource(ResMipmap.icon_new_add_blue);
			introduceTextBg.setTextColor(getResources().getColor(ColorRes.black));
			pingjiaTextBg.setTextColor(getResources().getColor(ColorRes.black));
			followOrderText.setTextColor(getResources().getColor(ColorRes.blue11));
		}
	}

	public void back_to(View v) {
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results other than RESULT_OK are dropped, and no fragment sees them.
		if (resultCode != RESULT_OK)
			return;
		// Forwarded to every fragment the manager holds, so each fragment has to check the request
		// code itself to ignore results meant for another one.
		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		if (fragments != null && fragments.size() > 0) {
			for (Fragment fragment:fragments ) {
				fragment.onActivityResult(requestCode, resultCode, data);
			}

		}

	}


	/**
	 * An inner class, so it can reach the activity's header views directly.
	 */
	public class PageChangeListener implements ViewPager.OnPageChangeListener {

		/**
		 * Applies the same styling per position as onClick; positions outside 0 to 2 change
		 * nothing.
		 */
		@Override
		public void onPageSelected(int position) {
			switch (position) {
				case 0:
					introduceTextBg.setBackgroundResource(DrawableRes.shape_tabtitle_background);
					pingjiaTextBg.setBackgroundResource(0);
					followOrderTextBg.setBackgroundResource(0);
					proCountImg.setImageResource(ResMipmap.icon_count_blue);
					proListImg.setImageResource(ResMipmap.icon_pro_list);
					proNewAddImg.setImageResource(ResMipmap.icon_new_add);
					introduceTextBg.setTextColor(getResources().getColor(ColorRes.blue12));
					pingjiaTextBg.setTextColor(getResources().getColor(ColorRes.black));
					followOrderText.setTextColor(getResources().getColor(ColorRes.black));
					break;
				case 1:
					pingjiaTextBg.setBackgroundResource(DrawableRes.shape_tabtitle_background);
					introduceTextBg.setBackgroundResource(0);
					followOrderTextBg.setBackgroundResource(0);
					proCountImg.setImageResource(ResMipmap.icon_count_gray);
					proListImg.setImageResource(ResMipmap.icon_pro_list_blue);
					proNewAddImg.setImageResource(ResMipmap.icon_new_add);
					pingjiaTextBg.setTextColor(getResources().getColor(ColorRes.blue12));
					introduceTextBg.setTextColor(getResources().getColor(ColorRes.black));
					followOrderText.setTextColor(getResources().getColor(ColorRes.black));
					break;
				case 2:
					// Reaches the same end state as the tab-2 click branch, but with the steps in
					// a different order.
					pingjiaTextBg.setBackgroundResource(0);
					introduceTextBg.setBackgroundResource(0);
					introduceTextBg.setTextColor(getResources().getColor(ColorRes.black));
					pingjiaTextBg.setTextColor(getResources().getColor(ColorRes.black));
					followOrderText.setTextColor(getResources().getColor(ColorRes.blue11));
					proCountImg.setImageResource(ResMipmap.icon_count_gray);
					proListImg.setImageResource(ResMipmap.icon_pro_list);
					proNewAddImg.setImageResource(ResMipmap.icon_new_add_blue);
					followOrderTextBg.setBackgroundResource(DrawableRes.shape_tabtitle_background);
					break;
				default:
					break;
			}
		}


		/**
		 * Only the final selection matters here; scroll progress and scroll state are ignored.
		 */
		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

	}
}
