/*
 * Shows a course's outline of chapters and sections, a lecturer header and a grid of recommended
 * videos inside VideoArticleInfoActivity. The course detail and the currently playing section both
 * arrive as LiveData. Each detail emission rebuilds the adapter, the header and the recommend
 * list, then runs refreshData and onPlayItem. Each playing-item emission only re-highlights the
 * row and scrolls to it. Section taps go back to the activity through dispatchPlayQuest, and
 * getNextAvailVideoChapter searches the same flat row order, each chapter followed by its
 * sections, for the next playable section.
 */
package com.ixrerio.modulevideo.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.circlearticle.bean.VideoInfo;
import cn.dalritor.circlearticle.model.ArticleUtil;
import cn.dalritor.circlearticle.viewmodel.VideoViewModel;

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
import com.ixrerio.modulecommon.view.MxzxGridItemDecoration;
import com.ixrerio.moduletrain.model.CourseChapterDTO;
import com.ixrerio.moduletrain.model.CourseChapterItemDTO;
import com.ixrerio.moduletrain.model.LecturerDTO;
import com.ixrerio.modulevideo.R;
import com.ixrerio.modulevideo.databinding.FragmentVideoArticleChapterListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频文章目录
 */
public class VideoArticleChapterListFragment extends BaseFragment<FragmentVideoArticleChapterListBinding>
        implements View.OnClickListener, androidx.lifecycle.Observer {
    VideoViewModel viewModel;
    DownloadUtils downloadUtils;

    public VideoArticleChapterListFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_article_chapter_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before any click can reach the download handler.
        downloadUtils = new DownloadUtils(this);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host must be VideoArticleInfoActivity; if there is no activity, nothing is observed.
        VideoArticleInfoActivity activity = (VideoArticleInfoActivity) getActivity();
        if(activity == null){
            return;
        }
        // The view model must exist before the observers below are registered on it.
        initViewModel();

        viewModel.getCourseDetailDTOMutableLiveData().observe(getViewLifecycleOwner(), new Observer<VideoInfo>() {
            @Override
            public void onChanged(VideoInfo courseDetailDTO) {
                // The order matters: initView builds the adapter that refreshData fills and
                // onPlayItem highlights.
                VideoArticleChapterListFragment.this.courseDetailDTO = courseDetailDTO;
                initView();
                refreshData();
                onPlayItem();
            }
        });

        // Keeping the playing item in a field lets a later detail emission apply the highlight
        // again through onPlayItem.
        activity.getPlayingItem().observe(getViewLifecycleOwner(), new Observer<CourseChapterItemDTO>() {
            @Override
            public void onChanged(CourseChapterItemDTO playingItem) {
                VideoArticleChapterListFragment.this.playingItem = playingItem;
                onPlayItem();
            }
        });
    }


    VideoArticleChapterAdapter adapter;
    VideoArticleGridAdapter gridListAdapter;

    public void refreshData() {
        // Flattens chapters, each followed by its sections, e.g. chapter A with a1 and a2 and
        // chapter B with b1 give [A, a1, a2, B, b1].
        List<MultiItemEntity> list = new ArrayList<>();
        for (CourseChapterDTO chapterDTO : courseDetailDTO.chapterList) {
            list.add(chapterDTO);
            for (CourseChapterItemDTO item : chapterDTO.courseSectionList) {
                list.add(item);
            }
        }
        adapter.setList(list);
    }

    /**
     * 记录已经观看的时间  刷新对应进度值
     */
    void copyProgress(List<CourseChapterDTO> freshChapterList) {
        // The fresh sections are collected first. Then each adapter row that equals one of them
        // takes its watchRate and videoWatchDuration, while chapter rows and unmatched sections
        // keep their values. Every row is compared with every fresh section.
        List<CourseChapterItemDTO> sectionList = new ArrayList<>();
        for (CourseChapterDTO chapterDTO : freshChapterList) {
            for (CourseChapterItemDTO sectionDTO : chapterDTO.courseSectionList) {
                sectionList.add(sectionDTO);
            }

        }


        for (int i = 0; i < adapter.getData().size(); i++) {
            MultiItemEntity iteam = adapter.getData().get(i);
            for (CourseChapterItemDTO sectionDTO : sectionList) {

                if (sectionDTO.equals(iteam)) {
                    CourseChapterItemDTO dto = (CourseChapterItemDTO) iteam;
                    dto.watchRate = sectionDTO.watchRate;
                    dto.videoWatchDuration = sectionDTO.videoWatchDuration;
                }

            }
        }

        // One full refresh covers all the rows that changed.
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        initListener();
    }

    private void initListener() {
        // Each call makes a new adapter, header and set of listeners from the current course
        // detail and attaches them to the list.
        List<CourseChapterDTO> chapterList = courseDetailDTO.chapterList;
        List<MultiItemEntity> list = new ArrayList<>();

        for (CourseChapterDTO chapterDTO : chapterList) {
            list.add(chapterDTO);
            for (CourseChapterItemDTO item : chapterDTO.courseSectionList) {
                list.add(item);
            }
        }
        adapter = new VideoArticleChapterAdapter(list, courseDetailDTO);

        initHeaderView();

        // Child clicks come from the download and play ids that the adapter registers.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.download) {
                    CourseChapterItemDTO itemDTO = (CourseChapterItemDTO) VideoArticleChapterListFragment.this.adapter.getItem(position);
                    // Saves the section attachment under the section name. A locked section, whose
                    // row shows the download as disabled, saves nothing.
                    if (ArticleUtil.checkCanPlay(courseDetailDTO, itemDTO)) {
                        downloadUtils.selectFilePath2Download(itemDTO.otherResourceUrl, itemDTO.sectionName, null);
                    }
                } else if (view.getId() == R.id.play) {
                    CourseChapterItemDTO itemDTO = (CourseChapterItemDTO) VideoArticleChapterListFragment.this.adapter.getItem(position);
                    // Play and row clicks both reset xWatchTime to 0 before dispatching, and a
                    // section without a video URL is ignored.
                    itemDTO.xWatchTime = 0L;
                    if (!TextUtils.isEmpty(itemDTO.videoUrl)) {
                        ((VideoArticleInfoActivity) getActivity()).dispatchPlayQuest(itemDTO, true);
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity itemNull = VideoArticleChapterListFragment.this.adapter.getItem(position);
                // Chapter heading rows are skipped; only sections start playback.
                if(itemNull instanceof CourseChapterItemDTO){

                    CourseChapterItemDTO itemDTO = (CourseChapterItemDTO) itemNull;
                    itemDTO.xWatchTime = 0L;
                    if (!TextUtils.isEmpty(itemDTO.videoUrl)) {
                        ((VideoArticleInfoActivity) getActivity()).dispatchPlayQuest(itemDTO, true);
                    }
                }
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        mBinding.recyclerView.setAdapter(adapter);

        // Recommendations are requested for the course id, and each result rebuilds the grid.
        viewModel.getVideoArticleRecommendList(courseDetailDTO.id, false)
                .observe(getViewLifecycleOwner(), new Observer<List<VideoInfo>>() {
                    @Override
                    public void onChanged(List<VideoInfo> dataList) {
                        initRecommendList(dataList);
                    }
                });
    }

    void initRecommendList(List<VideoInfo> dataList) {
        int spacing = (int) getContext().getResources().getDimension(R.dimen.circleList_imgs_divider);
        // A null or empty result leaves the grid as it was.
        if (dataList == null || dataList.size() == 0) {
        } else {
            gridListAdapter = new VideoArticleGridAdapter();

            gridListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                }
            });
            mBinding.recommend.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            // The spacing decoration is added only once, so repeated results do not stack extra
            // spacing.
            if(mBinding.recommend.getItemDecorationCount() == 0){
                mBinding.recommend.addItemDecoration(new MxzxGridItemDecoration(2, spacing, false));
            }
            mBinding.recommend.setAdapter(gridListAdapter);
            gridListAdapter.setList(dataList);
        }
    }

    public CourseChapterItemDTO getNextAvailVideoChapter(CourseChapterItemDTO itemDTO) {
        List<MultiItemEntity> list = adapter.getData();
        if (list == null || list.size() == 0) {
            return null;
        } else {
            // An item that is not in the list gives -1, so the search starts at the first row.
            // With [A, a1, a2, B, b1] and a2 current, the search starts at index 3, skips chapter
            // B and returns b1 if b1 has a video URL.
            int index = list.indexOf(itemDTO);

            return getAvailVideoChapter(index + 1);
        }
    }

    public CourseChapterItemDTO getAvailVideoChapter(int index) {
        // Returns the first type-1 row at or after index that has a non-empty video URL, or null
        // once past the end. Chapter rows and type-2 rows are always skipped.
        if (index >= adapter.getData().size()) {
            return null;
        }
        List<MultiItemEntity> list = adapter.getData();
        if (list == null || list.size() == 0) {
            return null;
        } else {
            int indexFind = index;
            do {
                MultiItemEntity itemEntity = list.get(indexFind);
                if (1 == itemEntity.getItemType()) {
                    CourseChapterItemDTO itemDTO = (CourseChapterItemDTO) itemEntity;
                    if (!TextUtils.isEmpty(itemDTO.videoUrl)) {
                        return itemDTO;
                    }

                }
                indexFind++;
            } while (indexFind != list.size());
        }
        return null;
    }

    CourseChapterItemDTO playingItem;
    VideoInfo courseDetailDTO;

    /**
     * 启动播放项
     */
    public void onPlayItem() {
        if (playingItem == null) {
            return;
        }
        List<MultiItemEntity> list = adapter.getData();
        if (list == null || list.size() == 0) {
            return;
        } else {
            // Setting the playing item rebinds all rows before the list scrolls.
            adapter.setPlayingItem(playingItem);
            try {
                int index = adapter.getData().indexOf(playingItem);
                // The adapter position is the data index plus the header count. An absent
                // item (index -1) scrolls to the header, if there is one.
                mBinding.recyclerView.scrollToPosition(index + adapter.getHeaderLayoutCount());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The lecturer is passed to the route as a JSON string made by GsonUtils.
        LecturerDTO lecturerDTO = courseDetailDTO.courseTeacher;
        if (id == R.id.teacher_comment) {
            ARouter.getInstance().build("/train/LecturerComment")
                    .withString("lecturer", GsonUtils.javaObject2String(lecturerDTO)).navigation();
        }
    }

    void initHeaderView() {
        LecturerDTO lecturerDTO = courseDetailDTO.courseTeacher;
        if (lecturerDTO == null) {
            return;
        }
        // The header shows the lecturer's avatar, name and honours, and its comment button is
        // handled by onClick. Adding the header shifts adapter positions by the header count,
        // which onPlayItem adds back when it scrolls.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_coursechapter_header, null);
        ImageView imageView = header.findViewById(R.id.avatar);
        ComUtil.showImgCircle(getActivity(), lecturerDTO.teacherRealPhoto, imageView);
        TextView nameView = header.findViewById(R.id.name);
        nameView.setText(lecturerDTO.teacherRealName);
        TextView tags = header.findViewById(R.id.honor);
        tags.setText(lecturerDTO.teacherHonor);
        TextView intro = header.findViewById(R.id.intro);

        header.findViewById(R.id.teacher_comment).setOnClickListener(this);
        adapter.addHeaderView(header);

    }


    public void initViewModel() {
        // The view model is scoped to the activity, so this fragment shares the VideoViewModel
        // instance with anything else that fetches it from the same activity.
        viewModel = new ViewModelProvider(getActivity()).get(VideoViewModel.class);
        viewModel.setActivity((BaseActivity) getActivity());
    }

    @Override
    public void onChanged(Object o) {

    }

}
