/*
 * Shows the records of a CourseVideoReportPool in a bottom sheet and reports which row the user
 * taps. showDialog puts the pool key into the fragment arguments. onCreate reads that key back and
 * loads the pool. initView binds the pool's list to a vertical RecyclerView, so it depends on the
 * pool that onCreate loaded. Tapping a row passes its position to comCallBack, if one is set, and
 * closes the sheet; the dismiss view only closes it.
 */
package com.ixrerio.moduletrain.exam;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.dialog.BaseBottomSheetDialogFragment;
import com.ixrerio.modulecommon.job.VideoProgressRecordListAdapter;
import com.ixrerio.modulecommon.report.CourseVideoReportPool;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.ArrayList;

public class VideoProgressRecordListDialog extends BaseBottomSheetDialogFragment implements View.OnClickListener, OnItemClickListener {
    VideoProgressRecordListAdapter indexSheetListAdapter;
    RecyclerView recyclerView = null;
    CourseVideoReportPool lookingRecordPool;

    /**
     * The key travels in the arguments Bundle rather than a constructor so the fragment manager
     * can recreate the dialog with it. The tag names this instance in the activity's fragment
     * manager.
     */
    public static void showDialog(FragmentActivity fragmentActivity, String poolSaveKey) {
        VideoProgressRecordListDialog videoProgressRecordListDialog = new VideoProgressRecordListDialog();
        Bundle bundle = new Bundle();
        bundle.putString("poolSaveKey", poolSaveKey);
        videoProgressRecordListDialog.setArguments(bundle);
        videoProgressRecordListDialog.show(fragmentActivity.getSupportFragmentManager(), "VideoProgressRecordListDialog");//管理fragment
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取传参 --->构造函数  getArguments()
        Bundle bundle = getBuildBygetArguments();
        // Arguments exist when the dialog was opened through showDialog; the pool is looked up by
        // the key given there.
        if (bundle != null) {
            String poolSaveKey = bundle.getString("poolSaveKey");
            lookingRecordPool = CourseVideoReportPool.getLookingRecordPool(getContext(), poolSaveKey);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_video_progress_record_list;
    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // The adapter starts empty. setList fills it further down, after the layout manager, the
        // divider and the adapter itself are attached.
        indexSheetListAdapter = new VideoProgressRecordListAdapter(new ArrayList());
        indexSheetListAdapter.setOnItemClickListener(this);
        //默认竖向
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //添加分割线
        recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(getContext(), false, false));
        recyclerView.setAdapter(indexSheetListAdapter);
        // Reads the list field of the pool loaded in onCreate, so lookingRecordPool must be
        // non-null by this point.
        indexSheetListAdapter.setList(lookingRecordPool.list);
        findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoProgressRecordListDialog.this.dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Required by View.OnClickListener. The dismiss view has its own anonymous listener, so
     * nothing is routed here.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is the tapped row's index in the adapter. The callback is optional, and the
        // sheet closes whether or not one is set.
        if (comCallBack != null) {
            comCallBack.onComBackForResult(true, position);
        }
        dismiss();
    }

}
