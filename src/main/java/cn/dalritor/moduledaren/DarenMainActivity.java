/*
 * Standalone page that hosts the main fragment in fragmentContainer and opens it on a requested
 * tab. startPage brings an existing instance to the top, where onNewIntent switches tabs in place.
 * onCreate reuses a fragment the manager restored so it is not added twice.
 */
package cn.dalritor.moduledaren;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.dalritor.moduledaren.databinding.ActivityDarenMainBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.daren.DarenViewModel;

/**
 * 达能主页（独立页面）：在 fragmentContainer 中承载 DarenMainFragment，"preferTab" 指定首个页签
 */
public class DarenMainActivity extends BaseActivity<ActivityDarenMainBinding, DarenViewModel> {

    public static void startPage(BaseActivity activity, String preferTab) {
        // CLEAR_TOP with SINGLE_TOP closes the pages above an existing instance and hands it the
        // intent through onNewIntent, instead of creating a new one.
        ARouter.getInstance().build("/daren/DarenMain_activity")
                .withString("preferTab", preferTab)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(activity);
    }

    DarenMainFragment mainFragment;

    @Override
    protected Class setVClass() {
        return DarenViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = DarenViewModel.getInstance(this);
        setContentView(R.layout.activity_daren_main);
        setTitle("达能");
        // After recreation the fragment manager has already restored the fragment into the
        // container; adding another would stack a duplicate.
        Fragment old = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (old instanceof DarenMainFragment) {
            mainFragment = (DarenMainFragment) old;
        } else {
            mainFragment = DarenMainFragment.newInstance(false, getIntent().getStringExtra("preferTab"));
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragmentContainer, mainFragment);
            transaction.commit();
        }
    }

    /**
     * Reopened on top of itself: switch to the requested tab instead of stacking a new page.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String preferTab = intent.getStringExtra("preferTab");
        // Before the fragment has a view, the tab cannot be switched and the request is dropped; a
        // null tab is ignored too.
        if (preferTab != null && mainFragment != null && mainFragment.getView() != null) {
            mainFragment.selectTab(preferTab);
        }
    }
}
