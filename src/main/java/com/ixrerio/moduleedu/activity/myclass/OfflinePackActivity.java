/*
 * Lists a course's offline packages and downloads one on request. onCreate builds a list adapter
 * that shows each VideoPackage's stationName and wires its download button, then calls loadPacks.
 * loadPacks parses the course from the "data" extra, asks the view model for its course plan using
 * three of the course's ids, and shows the plan's resourceList. A tap on download wraps that one
 * package as a KCPackItem and hands it to PackDownLoadingDialog.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.KCPackItem;
import com.ixrerio.modulecommon.common.PackDownLoadingDialog;
import com.ixrerio.modulecommon.databinding.LayoutListBinding;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.bean.CoursePlanVo;
import com.ixrerio.moduleedu.bean.CourseWithTeaching;
import com.ixrerio.moduleedu.bean.VideoPackage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 课程离线资料包：列出课程资料（"data" 为 CourseWithTeaching 的 JSON，与 /edu/kc 相同），逐个下载
 */
public class OfflinePackActivity extends BaseActivity<LayoutListBinding, EduViewModel> {

    /**
     * Created in onCreate before loadPacks runs; both the click listener and the observer read it.
     */
    BaseQuickAdapter<VideoPackage, BaseViewHolder> adapter;

    @Override
    protected Class setVClass() {
        return EduViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list);
        setTitle("离线资料包");
        adapter = new BaseQuickAdapter<VideoPackage, BaseViewHolder>(R.layout.item_offlinepacklist, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, VideoPackage item) {
                holder.setText(R.id.name, item.stationName);
            }
        };
        // Only registered child ids reach the item child click listener, so without this the
        // download button does nothing.
        adapter.addChildClickViewIds(R.id.download);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // a and this field are the same adapter; getItem(position) is the package in the
                // tapped row.
                if (view.getId() == R.id.download) download(adapter.getItem(position));
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);
        loadPacks();
    }

    void loadPacks() {
        CourseWithTeaching course = GsonUtils.parseObject(getIntent().getStringExtra("data"), CourseWithTeaching.class);
        // A null parse result stops here and the list stays empty.
        if (course == null) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("courseWithTeachingId", course.id);
        params.put("videoPackageId", course.videoPackageId);
        params.put("courseDictId", course.courseDictId);
        // observe(this) ties delivery to the activity: results arrive only while it is started,
        // and the observer is dropped when it is destroyed.
        viewModel.getVideoDetail(params).observe(this, new Observer<CoursePlanVo>() {
            @Override
            public void onChanged(CoursePlanVo coursePlanVo) {
                // A null plan or list leaves the current rows unchanged.
                if (coursePlanVo == null || coursePlanVo.resourceList == null) return;
                // setList replaces the whole list rather than appending.
                adapter.setList(coursePlanVo.resourceList);
            }
        });
    }

    void download(VideoPackage pack) {
        List<KCPackItem> items = new ArrayList<>();
        KCPackItem item = new KCPackItem();
        item.downloadLink = pack.resourceUrl;
        item.name = pack.stationName;
        // String concatenation converts the id for item.id.
        item.id = pack.id + "";
        items.add(item);
        PackDownLoadingDialog.showDialog(this, new ComCallBack<KCPackItem>() {
            @Override
            public boolean onComBackForResult(boolean isOk, KCPackItem backResult) {
                // The dialog's outcome is ignored; neither argument is used.
                return false;
            }
        }, "下载对话框", items);
    }
}
