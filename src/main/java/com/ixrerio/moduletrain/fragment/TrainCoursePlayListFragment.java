/*
 * Lists the chapters and sections of the course shown by the hosting TrainCourseInfoActivity, adds
 * the lecturer as a header row when one is set, and marks and scrolls to the section being played.
 * Two observers on VideoCourseInfoViewModel drive it. Course details build the adapter once and
 * refill it with a flat chapter-then-sections list, and each playing item is highlighted and
 * scrolled to. Tapping a section or its play button asks the activity to play it from the start,
 * and the download button saves the section's extra resource when it can be played.
 * getNextAvailVideoChapter and getAvailVideoChapter walk the same flat list to find the next
 * section that has a video.
 */
package com.ixrerio.moduletrain.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.http.DownloadUtils;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.textspan.NewFitTextSpanUtil;
import com.ixrerio.modulecommon.util.textspan.SpanTextExpandSet;
import com.ixrerio.modulecommon.util.textspan.TextViewSpanSet;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.activity.TrainCourseInfoActivity;
import com.ixrerio.moduletrain.adapter.CoursePlayListAdapter;
import com.ixrerio.moduletrain.databinding.FragmentCoursechapterListBinding;
import com.ixrerio.moduletrain.func.VideoCourseInfoViewModel;
import com.ixrerio.moduletrain.model.CourseChapterDTO;
import com.ixrerio.moduletrain.model.CourseChapterItemDTO;
import com.ixrerio.moduletrain.model.CourseDetailDTO;
import com.ixrerio.moduletrain.model.LecturerDTO;
import com.ixrerio.moduletrain.viewmodel.TrainCourseInfoViewModel;

import java.util.ArrayList;
import java.util.List;

public class TrainCoursePlayListFragment extends BaseFragment<FragmentCoursechapterListBinding> implements View.OnClickListener {

    TrainCourseInfoViewModel viewModel;
    VideoCourseInfoViewModel videoCourseInfoViewModel;
    CoursePlayListAdapter playListAdapter;
    DownloadUtils downloadUtils;
    /**
     * Latest course details, set by the course info observer before initView and data2View read
     * them.
     */
    CourseDetailDTO courseDetailDTO;

    /**
     * Cached on the first call to getTextViewWidth, which also fills textExpandBtnColor. A value
     * of 0 means neither has been computed yet.
     */
    int textViewWidth;
    int textExpandBtnColor;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coursechapter_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before the view exists, with this fragment passed in.
        downloadUtils = new DownloadUtils(this);
        videoCourseInfoViewModel = VideoCourseInfoViewModel.getInstance(getActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
        // Both observers use the view lifecycle, so they detach when the view is destroyed and
        // attach again when it is recreated.
        videoCourseInfoViewModel.subscribeCourseInfo(getViewLifecycleOwner(), new Observer<CourseDetailDTO>() {
            @Override
            public void onChanged(CourseDetailDTO detailDTO) {
                ComUtil.logd(getLogKey(),"视频页面数据","获取课程详情",detailDTO);
                courseDetailDTO = detailDTO;
                // initView builds the adapter only on the first emission. Later emissions skip
                // that step and data2View just replaces the rows.
                TrainCoursePlayListFragment.this.initView();
                TrainCoursePlayListFragment.this.data2View();
            }
        });
        videoCourseInfoViewModel.subscribePlayingItem(getViewLifecycleOwner(), new Observer<CourseChapterItemDTO>() {
            @Override
            public void onChanged(CourseChapterItemDTO courseChapterItemDTO) {
                ComUtil.logd(getLogKey(),"视频页面数据","正在播放",courseChapterItemDTO);
                onPlayItem(courseChapterItemDTO);
            }
        });


    }



    public void initViewModel() {
        viewModel = TrainCourseInfoViewModel.getInstance( (BaseActivity) getActivity());
    }

    public void data2View(){
        // Flattens the chapters, each followed by its sections. For example, chapter A with
        // sections a1 and a2 plus chapter B with b1 gives [A, a1, a2, B, b1].
        List<MultiItemEntity> dataList = new ArrayList<>();
        for(CourseChapterDTO chapterDTO:courseDetailDTO.chapterList){
            dataList.add(chapterDTO);
            for(CourseChapterItemDTO item:chapterDTO.courseSectionList){
                dataList.add(item);
            }
        }
        playListAdapter.setList(dataList);

    }

    private void initView() {
        initListener();
    }

    private void initListener() {
        // This guard makes sure the adapter, its header and its listeners are created once. The
        // adapter keeps the courseDetailDTO from the first emission.
        if(playListAdapter!=null){
            return;
        }
        playListAdapter = new CoursePlayListAdapter(new ArrayList(), courseDetailDTO);
        initHeaderView();
        playListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId()==R.id.download){
                    CourseChapterItemDTO section = (CourseChapterItemDTO) playListAdapter.getItem(position);
                    // A locked section, whose row shows the download as disabled, saves nothing.
                    if(CourseDetailDTO.checkCanPlay(courseDetailDTO, section)){
                        downloadUtils.selectFilePath2Download(section.otherResourceUrl, section.sectionName, null);
                    }
                } else if(view.getId()==R.id.play){
                    CourseChapterItemDTO item = (CourseChapterItemDTO) playListAdapter.getItem(position);
                    // Watch time is cleared so playback starts from the beginning. The dispatch
                    // happens only when the section has a video URL.
                    item.xWatchTime = 0L;
                    if(!TextUtils.isEmpty(item.videoUrl)){
                        ((TrainCourseInfoActivity)getActivity()).dispatchPlayQuest(item, true);
                    }
                }
            }
        });
        playListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity item = playListAdapter.getItem(position);
                // Chapter rows are ignored. Only section rows start playback, with the same reset
                // as the play button.
                if(item instanceof CourseChapterItemDTO){
                    CourseChapterItemDTO section = (CourseChapterItemDTO) item;
                    section.xWatchTime = 0L;
                    if(!TextUtils.isEmpty(section.videoUrl)){
                        ((TrainCourseInfoActivity)getActivity()).dispatchPlayQuest(section, true);
                    }
                    return;
                }
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(playListAdapter);
    }


    public CourseChapterItemDTO getNextAvailVideoChapter(CourseChapterItemDTO item){
        List<MultiItemEntity> dataList = playListAdapter.getData();
        if(dataList==null||dataList.size()==0){
            return null;
        }
        // If item is not in the list, indexOf gives -1, so the scan starts at index 0 and returns
        // the first section with a video.
        int index = dataList.indexOf(item);
        return getAvailVideoChapter(index + 1);
    }

    /**
     * 根据索引获取第一节播放的节
     */
    public CourseChapterItemDTO getAvailVideoChapter(int index){
        // An index past the end means there is no row after the current one.
        if(index >= playListAdapter.getData().size()){
            return null;
        }
        List<MultiItemEntity> dataList = playListAdapter.getData();
        if(dataList==null||dataList.size()==0){
            return null;
        }
        // Scans forward from index, skipping chapter rows and sections without a video URL. From
        // index 1 in [A, a1 (no video), a2, B] it skips a1 and returns a2, and reaching the end
        // returns null.
        do{
            MultiItemEntity entity = dataList.get(index);
            index++;
            // Rows of item type 1 are treated as sections and cast to CourseChapterItemDTO.
            if(entity.getItemType() == 1){
                CourseChapterItemDTO item = (CourseChapterItemDTO) entity;
                if(!TextUtils.isEmpty(item.videoUrl)){
                    return item;
                }
            }
        }while(index != dataList.size());
        return null;
    }

    public void onPlayItem(CourseChapterItemDTO item){
        if(item==null){
            return;
        }
        List<MultiItemEntity> dataList = playListAdapter.getData();
        if(dataList==null||dataList.size()==0){
            return;
        }
        // The adapter records the playing item, and then the list is scrolled to it.
        playListAdapter.setPlayingItem(item);
        try {
            // For example, data index 3 with one lecturer header scrolls to adapter position 4.
            int index = dataList.indexOf(item);
            // 再加上头部数量
            mBinding.recyclerView.scrollToPosition(index + playListAdapter.getHeaderLayoutCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getTextViewWidth(){
        // Computed once as the screen width minus the dp_91 dimension, and the expand button color
        // is loaded at the same time.
        if(textViewWidth==0){
            textExpandBtnColor = getResources().getColor(R.color.c_9);
            textViewWidth = (int) (ComUtil.getDisplayW(getActivity()) - getResources().getDimension(R.dimen.dp_91));
        }
        return textViewWidth;
    }

    void initHeaderView(){
        View header = null;
        LecturerDTO lecturerDTO =  courseDetailDTO.courseTeacher;
        // No header is added when the course has no teacher or the teacher has no userId.
        if(lecturerDTO==null||lecturerDTO.userId==null){
            return;
        }
        header = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_coursechapter_header,null);
        ImageView avatar = header.findViewById(R.id.avatar);
        ComUtil.showImgCircle(getActivity(), lecturerDTO.teacherRealPhoto, avatar);
        ((TextView)header.findViewById(R.id.name)).setText(lecturerDTO.teacherRealName);
        ((TextView)header.findViewById(R.id.honor)).setText(lecturerDTO.teacherHonor);
        TextView intro = header.findViewById(R.id.intro);
        // getTextViewWidth() is evaluated before the two textExpandBtnColor arguments that follow
        // it. This means the color is already loaded when it is read, even on the first call.
        NewFitTextSpanUtil.fitTextView(getActivity(),
                new TextViewSpanSet(intro, getLogKey(), lecturerDTO.teacherIntroduce,null,
                        new SpanTextExpandSet(3,false, getTextViewWidth(), textExpandBtnColor, textExpandBtnColor,true),null)
        );
        // The comment button is handled by this fragment's onClick.
        header.findViewById(R.id.teacher_comment).setOnClickListener(this);
        playListAdapter.addHeaderView(header);

    }
    @Override
    public void onClick(View v) {
       if(v.getId() == R.id.teacher_comment){
           LecturerDTO lecturerDTO =  courseDetailDTO.courseTeacher;
           // The lecturer is passed to the comment page as a JSON string under "lecturer", through
           // ARouter's path "/train/LecturerComment".
           ARouter.getInstance().build("/train/LecturerComment")
                   .withString("lecturer", GsonUtils.javaObject2String(lecturerDTO))
                   .navigation();
       }
    }
}
