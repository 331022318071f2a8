/*
 * Shows a notification center with three fragment pages in a ViewPager, switched only through
 * three radio buttons because swiping is blocked. An intent extra chooses the starting page and
 * checks its radio button. currentPage follows the pager through onPageSelected and sends the
 * title bar's delete action to the visible fragment's initBeforeView. The adapter keeps the
 * fragments list and the three typed fields pointing at the fragments the FragmentManager actually
 * attaches. Page start and end are reported to the analytics agent on resume and pause.
 */
package com.velvivio.zcbproject.mainui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.zcbproject.common.utils.PageNameUtils;
import com.velvivio.zcbproject.mainui.msgfragment.NoticeFragment;
import com.velvivio.zcbproject.mainui.msgfragment.PunishFragment;
import com.velvivio.zcbproject.mainui.msgfragment.WarnFragment;

import java.util.ArrayList;

/* 消息中心的页面 */
public class MsgActivity extends BaseActivity {

	@BindView(R.id.title_name)
	TextView title_name;

	@BindView(R.id.iv_back)
	ImageView iv_back;

	@BindView(R.id.tv_right)
	TextView tv_right;

	@BindView(R.id.vp_pack)
	ViewPager vp_pack;

	@BindView(R.id.rb_select_one)
	RadioButton rb_select_one;

	@BindView(R.id.rb_select_two)
	RadioButton rb_select_two;

	@BindView(R.id.rb_select_three)
	RadioButton rb_select_three;

	@BindView(R.id.tv_msg_first)
	TextView tv_msg_first;

	@BindView(R.id.tv_msg_second)
	TextView tv_msg_second;

	@BindView(R.id.tv_msg_third)
	TextView tv_msg_third;

	/**
	 * Index of the visible page, 0 to 2; set from the intent and by onPageSelected, read by the
	 * delete action.
	 */
	private int currentPage;
	private NoticeFragment noticeFragment;
	private WarnFragment warnFragment;
	private PunishFragment punishFragment;
	private ArrayList<Fragment> fragments = new ArrayList<>();
	private MsgPagerAdapter pagerAdapter;

	private boolean isSecondHintShown = true;  // 第一次提示是否显示
	private boolean isThirdHintShown = true;  // 第一次提示是否显示

	@Override
	public int getLayoutId() {
		return R.layout.ui_msg_layout;
	}

	@Override
	public void initView() {
		title_name.setText("通知中心");

		tv_right.setVisibility(View.VISIBLE);
		tv_right.setText("删除");
	}

	@Override
	public void initData() {
		// Defaults to 0 when the extra is absent; a value outside 0 to 2 leaves every radio button
		// unchecked.
		int selectPage = getIntent().getIntExtra("notice_center_select_int", 0);

		noticeFragment = new NoticeFragment();
		warnFragment = new WarnFragment();
		punishFragment = new PunishFragment();
		fragments.add(noticeFragment);
		fragments.add(warnFragment);
		fragments.add(punishFragment);

		pagerAdapter = new MsgPagerAdapter(getSupportFragmentManager());
		vp_pack.setAdapter(pagerAdapter);
		vp_pack.setCurrentItem(selectPage, false); // 显示要滚动到的页面，没有动画

		// Returning true consumes every touch, so the pager cannot be swiped and pages change only
		// through setCurrentItem.
		vp_pack.setOnTouchListener((v, event) -> true);  // 禁止滑动
		if (selectPage == 0) {
			rb_select_one.setChecked(true);
		} else if (selectPage == 1) {
			rb_select_two.setChecked(true);
		} else if (selectPage == 2) {
			rb_select_three.setChecked(true);
		}
		// With a limit of 3 and only three pages, every page stays loaded once created.
		vp_pack.setOffscreenPageLimit(3);// 第一次及时加载所有的页面

		// Set directly because setCurrentItem ran above before bindListeners adds the page
		// listener, so onPageSelected did not report the starting page.
		currentPage = selectPage;

		bindListeners();
	}

	private void bindListeners() {
		clickThrottle(iv_back, this::finish);// back退出

		clickThrottle(tv_right,() -> {
				if (currentPage == 0) {
					noticeFragment.initBeforeView();
				} else if (currentPage == 1) {
					warnFragment.initBeforeView();
				} else if (currentPage == 2) {
					punishFragment.initBeforeView();
				}
			});

		clickThrottle(rb_select_one,() -> vp_pack.setCurrentItem(0, false));
		clickThrottle(rb_select_two,() -> {
					vp_pack.setCurrentItem(1, false);
					// Opening the second or third tab hides its hint label with INVISIBLE, which
					// keeps the label's layout space.
					setSecondHintVisible(false);
					isSecondHintShown = false;
				});
		clickThrottle(rb_select_three,() -> {
					vp_pack.setCurrentItem(2, false);
					setThirdHintVisible(false);
					isThirdHintShown = false;
				});

		vp_pack.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

			@Override
			public void onPageSelected(int position) {
				// Fired by the radio buttons' setCurrentItem calls, keeping the delete action
				// aimed at the page now shown.
				currentPage = position;
			}

			@Override
			public void onPageScrollStateChanged(int state) {}
		});
	}

	public void setSecondHintVisible(boolean visible) {
		if (visible) {
			tv_msg_second.setVisibility(View.VISIBLE);
		} else {
			tv_msg_second.setVisibility(View.INVISIBLE);
		}
	}

	public void setThirdHintVisible(boolean visible) {
		if (visible) {
			tv_msg_third.setVisibility(View.VISIBLE);
		} else {
			tv_msg_third.setVisibility(View.INVISIBLE);
		}
	}

	private class MsgPagerAdapter extends FragmentPagerAdapter {
		public MsgPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// After the activity is recreated, the FragmentManager can return a restored fragment
			// instead of the one getItem would supply; storing it in the list and the typed fields
			// keeps the delete action calling the attached instance.
			Fragment fragment = (Fragment) super.instantiateItem(container, position);
			fragments.set(position, fragment);
			if (position == 0) {
				noticeFragment = (NoticeFragment) fragment;
			} else if (position == 1) {
				warnFragment = (WarnFragment) fragment;
			} else if (position == 2) {
				punishFragment = (PunishFragment) fragment;
			}
			return fragment;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with onPageStart in onResume under the same page name from PageNameUtils.
		MobclickAgent.onPageEnd(PageNameUtils.getPageName(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(PageNameUtils.getPageName(this));
	}

}
