/*
 * Screen where the tool, cloud and chat socket base URLs are edited and stored in RetrofitFactory.
 * initView prefills the three fields with default values. Each save method reads one field through
 * ComUtil.getText and passes it to the matching RetrofitFactory setter; the three are independent,
 * so saving one leaves the others unchanged. The one-key button instead finishes with RESULT_OK
 * and an empty "nickName" extra on the launching Intent.
 */
package com.ixrerio.modulecommon.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.databinding.ActivityUrlSetBinding;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.util.ComUtil;

@Route(path = "/common/BaseUrlSetActivity")
public class BaseUrlSetActivity extends BaseActivity<ActivityUrlSetBinding, UserViewModel> implements View.OnClickListener {




    public static void startPageForResult(Activity activity) {

        // Navigates by the same path as the @Route annotation, so the two strings must stay equal;
        // no request code is passed here.
        ARouter.getInstance().build("/common/BaseUrlSetActivity")

                .navigation(activity);

    }


    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_url_set);
        initView();
    }

    void initNav() {
        String title =  getIntent().getStringExtra("title");
        setTitle("设置Url");
        mBinding.toolUrl.setText("https://tool.service.example/");
        mBinding.cloudUrl.setText("http://203.0.113.10:5840/api/");
        mBinding.chatSocketUrl.setText("ws://203.0.113.10:5701/wss");


    }



    private void initView() {
        initNav();
    }


    @Override
    public void onClick(View view) {
        // Clicks from views other than the one-key button fall through and do nothing.
        if (view.getId() == R.id.oneKeyClearAndSave) {
            Intent intent = getIntent();
            intent.putExtra("nickName", "");
            this.setResult(RESULT_OK, intent); // 这个data参数为启动的意图，或返回的intent
            finish();
        }


    }

    /**
     * Takes a View parameter so it can serve as a click handler; the field text is passed on as
     * read, without a format check.
     */
    public void saveToolUrl(View view) {
        RetrofitFactory.setToolBaseUrl(ComUtil.getText(mBinding.toolUrl));
    }

    public void saveCloudUrl(View view) {
        RetrofitFactory.setCloudUrl(ComUtil.getText(mBinding.cloudUrl));
    }

    public void saveChatSocketUrl(View view) {
        RetrofitFactory.setChatSocketUrl(ComUtil.getText(mBinding.chatSocketUrl));
    }
}
