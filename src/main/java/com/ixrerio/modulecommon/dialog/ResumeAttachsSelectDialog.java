/*
 * Bottom sheet that lists the user's attachment files and lets one be picked. initView wires the
 * cancel and add buttons, then initListener builds the adapter and list. After that,
 * getAttachsList observes a new ResumeViewModel's file source and fills the adapter. Tapping a row
 * passes that ResumeFile to the callback and closes. Cancel sends null, and the add button opens
 * the attachments page and closes without calling back.
 */
package com.ixrerio.modulecommon.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.adapter.AttachFilesSelectListAdapter;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.PageSkipUtil;
import com.ixrerio.modulecommon.resume.ResumeViewModel;
import com.ixrerio.modulecommon.resume.model.ResumeFile;
import com.ixrerio.modulecommon.resume.model.ResumeFileSource;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.ArrayList;

/**
 * 附件选择弹窗
 */
public class ResumeAttachsSelectDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Created in initListener; it must exist before the observer in getAttachsList calls setList
     * on it.
     */
    AttachFilesSelectListAdapter attachFilesListAdapter;

    RecyclerView recyclerView;

    public static void showDialog(FragmentActivity activity, ComCallBack<ResumeFile> comCallBack) {
        ResumeAttachsSelectDialog baseDialogFragment = new ResumeAttachsSelectDialog();
        baseDialogFragment.setComCallBack(comCallBack);

        // No values are passed, so the arguments bundle is empty.
        baseDialogFragment.setArguments(new Bundle());
        baseDialogFragment.show(activity.getSupportFragmentManager(), "ResumeAttachsSelectDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBuildBygetArguments();
        setGravity(Gravity.BOTTOM);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.dialog_resume_attachs_select;
    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.toAdd).setOnClickListener(this);

        // initListener has to run before getAttachsList, because the observer writes into the
        // adapter that initListener creates.
        initListener();
        getAttachsList();
    }

    /**
     * 获取用户附件列表
     */
    void getAttachsList() {
        // The fragment is the lifecycle owner, so updates stop when it is destroyed. Each update
        // replaces the whole list.
        new ResumeViewModel().getResumeFiles().observe(this, new Observer<ResumeFileSource>() {
            @Override
            public void onChanged(ResumeFileSource resumeFileSource) {
                // An empty list shows the placeholder. INVISIBLE keeps the placeholder's space in
                // the layout when files are present.
                if (resumeFileSource.resumeFiles.size() == 0){
                    findViewById(R.id.empty_container).setVisibility(View.VISIBLE);
                }else {
                    findViewById(R.id.empty_container).setVisibility(View.INVISIBLE);
                }

                attachFilesListAdapter.setList(resumeFileSource.resumeFiles);
            }
        });
    }

    private void initListener() {
        attachFilesListAdapter = new AttachFilesSelectListAdapter(new ArrayList<>());
        attachFilesListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (comCallBack != null) {
                    // The clicked position indexes straight into the adapter's current list.
                    comCallBack.onComBackForResult(true, attachFilesListAdapter.getItem(position));
                }
                dismiss();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // A vertical divider is added under the linear vertical layout.
        recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(getActivity(), false, false));

        recyclerView.setAdapter(attachFilesListAdapter);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            if (comCallBack != null) {
                // Cancel passes true with null; the null value marks that nothing was picked.
                comCallBack.onComBackForResult(true, null);
            }
            dismiss();
        } else if (id == R.id.toAdd) {
            //去添加附件
            PageSkipUtil.startPage2ResumeAttachs((BaseActivity) getActivity(), null);
            dismiss();
        }
    }
}
