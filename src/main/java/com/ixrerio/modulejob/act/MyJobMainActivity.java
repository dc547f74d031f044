/*
 * Shows the job menu as a three-column grid of nine fixed MyJobMain entries and dispatches each
 * tap by comparing the entry's key string. "我的简历" opens the resume preview for the current circle
 * user without a login check. Collected posts, collected companies and resume attachments first
 * check UserViewModel.islogin() and open the default login page when the user is not logged in.
 */
package com.ixrerio.modulejob.act;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.common.PageSkipUtil;
import com.ixrerio.modulecommon.databinding.LayoutListBinding;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulejob.JobCollectCompanyActivity;
import com.ixrerio.modulejob.MyJobMain;
import com.ixrerio.modulejob.MyJobMainListAdapter;
import com.ixrerio.modulejob.R;

import java.util.ArrayList;
import java.util.List;

public class MyJobMainActivity extends BaseActivity<LayoutListBinding, JobViewModel> implements View.OnClickListener {

    @Override
    protected Class<JobViewModel> setVClass() {
        return JobViewModel.class;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list);
        initView();
    }

    private void initView() {

        setTitle("找工作");

        // Each entry takes an icon, a title and a key. The key text equals the title here and is
        // matched in the click listener, so renaming an entry means changing the matching branch
        // string as well.
        List<MyJobMain> baseItems = new ArrayList<>();
        baseItems.add(new MyJobMain(R.drawable.icon_my_resume, "我的简历", "我的简历"));
        baseItems.add(new MyJobMain(R.drawable.icon_resume_hide, "隐藏简历", "隐藏简历"));
        baseItems.add(new MyJobMain(R.drawable.icon_company_hide, "屏蔽公司", "屏蔽公司"));
        baseItems.add(new MyJobMain(R.drawable.icon_post_collect, "收藏职位", "收藏职位"));
        baseItems.add(new MyJobMain(R.drawable.star_company_collect, "收藏公司", "收藏公司"));
        baseItems.add(new MyJobMain(R.drawable.icon_resume_attach, "简历附件", "简历附件"));
        baseItems.add(new MyJobMain(R.drawable.icon_tool_shop, "道具商城", "道具商城"));
        baseItems.add(new MyJobMain(R.drawable.icon_protect_save, "隐私保护", "隐私保护"));
        baseItems.add(new MyJobMain(R.drawable.icon_qgjx, "勤工俭学", "勤工俭学"));

        // 设置数据
        newItemsAdapter = new MyJobMainListAdapter(baseItems);
        newItemsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The tapped entry is looked up by adapter position and then dispatched by its
                // key.
                MyJobMain item = newItemsAdapter.getItem(position);
                if (item.key.equals("我的简历")) {
                    // Opens the resume preview for the current circle user id, passing null as the
                    // last argument.
                    ResumeIntentionsPreviewActivity.startPage(MyJobMainActivity.this, BaseViewModel.getCircleUserID(), null);
                } else if (item.key.equals("隐藏简历") || item.key.equals("屏蔽公司")) {
                } else if (item.key.equals("收藏职位")) {
                    // Login gate: for example, a tap on "收藏职位" while logged out opens the default
                    // login page instead of the collection screen.
                    if (UserViewModel.islogin()) {
                        // true opens the collection page for posts; the "收藏公司" branch passes false
                        // for companies.
                        JobCollectCompanyActivity.startPage(MyJobMainActivity.this, true);
                    } else {
                        LoginProxyDialog.startLoginPageDefault(MyJobMainActivity.this);
                    }
                } else if (item.key.equals("收藏公司")) {
                    if (UserViewModel.islogin()) {
                        JobCollectCompanyActivity.startPage(MyJobMainActivity.this, false);
                    } else {
                        LoginProxyDialog.startLoginPageDefault(MyJobMainActivity.this);
                    }
                } else if (item.key.equals("简历附件")) {
                    if (UserViewModel.islogin()) {
                        PageSkipUtil.startPage2ResumeAttachs(MyJobMainActivity.this, null);
                    } else {
                        LoginProxyDialog.startLoginPageDefault(MyJobMainActivity.this);
                    }
                } else if (item.key.equals("道具商城") || item.key.equals("隐私保护")) {
                } else if (item.key.equals("勤工俭学")) {
                }
            }
        });
        // 设置列数，默认竖直
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // 设置适配器
        mBinding.recyclerView.setAdapter(newItemsAdapter);

    }


    /**
     * Assigned in initView and read inside the item listener to resolve the tapped position.
     */
    MyJobMainListAdapter newItemsAdapter;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.myResume) {

            return;
        } else if (v.getId() == R.id.qgjx) {

        }

    }
}
