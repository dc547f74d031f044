/*
 * Opens a user's video home page by placing VideoUserHomeFragment into an empty frame layout. The
 * user id comes from the intent's "userId" long extra. The status bar is configured first, then
 * the content view is set, then the fragment replaces whatever is in fragmentContainer.
 */
package com.ixrerio.modulevideo.video.userhome;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import cn.dalritor.circlearticle.viewmodel.ArticleViewModel;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.StatusBarAndNavTitleBarConfig;
import com.ixrerio.modulecommon.databinding.LayoutEmptyFramelayoutBinding;
import com.ixrerio.modulevideo.R;

public class VideoUserHomeActivity extends BaseActivity<LayoutEmptyFramelayoutBinding, ArticleViewModel> implements View.OnClickListener {

    @Override
    protected Class<ArticleViewModel> setVClass() {
        return ArticleViewModel.class;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renewStatusBar(new StatusBarAndNavTitleBarConfig(true, false, 0, 51));
        setContentView(R.layout.layout_empty_framelayout);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // If the intent has no "userId" extra, the fragment receives 0.
        VideoUserHomeFragment fragment = VideoUserHomeFragment.newInstance(getIntent().getLongExtra("userId", 0L));
        // Using replace rather than add means any fragment already in the container is swapped
        // out, not stacked under the new one.
        transaction.replace(R.id.fragmentContainer, fragment);
        transaction.commit();
    }


    @Override
    public void onClick(View v) {
    }

}
