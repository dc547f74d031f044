/*
 * Shows a Bitmap in a photo view on its own screen. startPage navigates through ARouter to
 * "/common/PreBitmapActivity" and passes the bitmap as a Parcelable extra under "data". onCreate
 * reads that key back and initView binds the bitmap. The path and key strings must match on both
 * sides.
 */
package com.ixrerio.modulecommon.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.StatusBarAndNavTitleBarConfig;
import com.ixrerio.modulecommon.databinding.ActivityPreBitmapBinding;
import com.ixrerio.modulecommon.user.UserViewModel;

public class PreBitmapActivity extends BaseActivity<ActivityPreBitmapBinding, UserViewModel> implements View.OnClickListener {
	private Bitmap bitmap;
	
	@Override
	protected Class<UserViewModel> setVClass() {
		return UserViewModel.class;
	}
	
	@Override
	protected void onDestroy() {
		// Drops the reference so the bitmap can be collected after the activity is gone.
		bitmap = null;
		super.onDestroy();
	}
	
	/**
	 * The bitmap is carried inside the Intent, so its size counts toward the Binder transaction
	 * limit.
	 */
	public static void startPage(Activity context, Bitmap bitmap) {
		ARouter.getInstance().build("/common/PreBitmapActivity")
				.withParcelable("data", bitmap)
				.navigation(context);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		renewStatusBar(new StatusBarAndNavTitleBarConfig(true, true, 0, 2));
		setContentView(R.layout.activity_pre_bitmap);
		toggleNaveTitleBarColor(false);
		bitmap = getIntent().getParcelableExtra("data");
		initView();
	}
	
	/**
	 * Must run after onCreate has read bitmap from the intent.
	 */
	void initView() {
		mBinding.photoView.setImageBitmap(bitmap);
	}
	
	@Override
	public void onClick(View view) {
	
	}
}
