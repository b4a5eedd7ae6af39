/*
 * Hosts the main screen: a content pane that holds one fragment at a time, plus a category menu
 * fragment that either slides behind the content or sits in the layout's own menu pane.
 * switchContent swaps the content fragment and records it, so onSaveInstanceState can store it
 * under "maincontent" and onCreate can restore it. When the "check3g" preference is on, onCreate
 * binds NetworkStateService and onDestroy stops and unbinds it. Results from activities started
 * for a result are routed by request code to a refresh method of the fragment now in the content
 * pane.
 */
package com.telmevia.tv.activity;

import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.telmevia.tv.R;
import com.telmevia.tv.service.NetworkStateService;
import com.baidu.mobstat.StatService;
import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingFragmentActivity;

import unnamed.CategoryFragment;
import unnamed.ExitHelper;
import unnamed.FavoriteFragment;
import unnamed.HomeFragment;
import unnamed.MainServiceConnection;
import unnamed.MainShowContentTask;
import unnamed.SettingsFragment;
import unnamed.ShareListFragment;
import unnamed.SubscriptionFragment;
import unnamed.VideoListFragment;

/**
 * 主界面，继承SlidingFragmentActivity以显示滑动菜单
 * 
 */
public class MainActivity extends SlidingFragmentActivity {
	/**
	 * Static accessors for the service field, which stays null until setNetworkService is called.
	 */
	public static NetworkStateService getNetworkService(MainActivity activity) {
		return activity.networkService;
	}
	
	public static void setNetworkService(MainActivity activity, NetworkStateService networkService) {
		activity.networkService = networkService;
	}
	
	/** 分类列表所在的Fragment布局 */
	private CategoryFragment menuFragment;
	/** 当前内容所在的Fragment */
	private Fragment contentFragment;
	private SharedPreferences prefs;
	private Intent serviceIntent;
	private NetworkStateService networkService;
	/**
	 * Made together with the field, so bindService and unbindService get the same connection
	 * object; unbinding with a different object would throw IllegalArgumentException.
	 */
	private ServiceConnection serviceConnection = new MainServiceConnection(this);
	
	public void switchContent(Fragment fragment) {
		contentFragment = fragment;
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.main_fl_content, fragment)
				.commit();
		// Handler() binds to the calling thread's looper, so MainShowContentTask runs on that
		// thread about 50 ms later; the commit above is itself asynchronous.
		new Handler().postDelayed(new MainShowContentTask(this), 50);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		System.out.println(requestCode);
		System.out.println(resultCode);
		
		// Each case casts the fragment now in main_fl_content to the type it expects. A different
		// fragment there throws ClassCastException, and an empty pane gives a NullPointerException
		// on the call; unknown codes are ignored.
		switch (requestCode) {
		case 65537:
			((VideoListFragment) getSupportFragmentManager().findFragmentById(R.id.main_fl_content)).onRefresh();
			break;
		case 65538:
			((FavoriteFragment) getSupportFragmentManager().findFragmentById(R.id.main_fl_content)).refreshData();
			break;
		case 65539:
			((VideoListFragment) getSupportFragmentManager().findFragmentById(R.id.main_fl_content)).restoreSelectedItem();
			break;
		case 65540:
			((ShareListFragment) getSupportFragmentManager().findFragmentById(R.id.main_fl_content)).restoreSelection();
			break;
		case 65541:
			((SubscriptionFragment) getSupportFragmentManager().findFragmentById(R.id.main_fl_content)).refreshData();
			break;
		case 65545:
			((HomeFragment) getSupportFragmentManager().findFragmentById(R.id.main_fl_content)).refreshData();
			break;
		case 65546:
			// This is the only case that checks the result code; the others refresh whatever the
			// result.
			if (resultCode == RESULT_OK) {
				((SettingsFragment) getSupportFragmentManager().findFragmentById(R.id.main_fl_content)).showLoggedIn();
			}
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// Versions below Ice Cream Sandwich get the slide-in animation, later ones the scale-in.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			overridePendingTransition(R.anim.in_from_right, R.anim.none);
		} else {
			overridePendingTransition(R.anim.in_from_scale, R.anim.none);
		}
		
		prefs = getSharedPreferences("Firstinfo", MODE_PRIVATE);
		// "check3g" defaults to true, so a missing preference still binds the service; otherwise
		// serviceIntent stays null, which onDestroy relies on.
		if (prefs.getBoolean("check3g", true)) {
			serviceIntent = new Intent(this, NetworkStateService.class);
			bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);
		}
		
		// 设置使用自己的布局
		menuFragment = new CategoryFragment();
		// A layout with no menu pane puts the menu in the panel behind the content, with
		// full-screen swiping; a layout that has one gets an empty behind view and sliding turned
		// off.
		if (findViewById(R.id.menu) == null) {
			setBehindContentView(R.layout.activity_slidingmenu);
			getSlidingMenu().setSlidingEnabled(true);
			getSlidingMenu().setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		} else {
			setBehindContentView(new View(this));
			getSlidingMenu().setSlidingEnabled(false);
			getSlidingMenu().setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
		}

		// 设置保持的内容
		if (savedInstanceState != null)
			contentFragment = getSupportFragmentManager().getFragment(savedInstanceState, "maincontent");
		if (contentFragment == null)
			contentFragment = new HomeFragment();

		// 设置初始的Content. A restored one is in its place already, and replacing a fragment
		// with itself would take it out.
		if (!contentFragment.isAdded())
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.main_fl_content, contentFragment)
					.commit();
		// The menu fragment is replaced on every onCreate, including after a restore.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.menu, menuFragment)
				.commit();

		// 分类列表的自定义设置
		SlidingMenu sm = getSlidingMenu();
		sm.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		sm.setShadowWidthRes(R.dimen.shadow_width);
		sm.setShadowDrawable(R.drawable.shadow);
		// A scroll scale of 0 keeps the behind view still while the content slides, and a fade
		// degree of 0 turns off its fading.
		sm.setBehindScrollScale(0.0f);
		sm.setFadeDegree(0.0f);
	}
	
	@Override
	protected void onDestroy() {
		// Non-null only when onCreate bound the service, so stopping and unbinding happen only in
		// that case.
		if (serviceIntent != null) {
			stopService(serviceIntent);
			unbindService(serviceConnection);
		}
		
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			// Back exits only when the menu is closed; with the menu open, only super handles the
			// key.
			if (!getSlidingMenu().isMenuShowing())
				ExitHelper.exit(this);
		}
		
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onPause() {
		StatService.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		StatService.onResume(this);
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Pairs with getFragment in onCreate under the same key; contentFragment is the last one
		// set there or by switchContent.
		getSupportFragmentManager().putFragment(outState, "maincontent", contentFragment);
	}
}
