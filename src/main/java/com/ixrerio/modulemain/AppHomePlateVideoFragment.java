/*
 * One video feed plate of the home pager, used for both video labels and told apart by the
 * isGZFragment argument. On view creation it checks the local first-page cache and requests page
 * one from VideoViewModel only when that cache is empty. Paging state lives in pageNum, which
 * advances on each result. Play state is the tryPlaying flag: showing the page sets it, and hiding
 * the page clears it, as does AppHomeFragment's transformer when it reaches the fragment through
 * the tag on videoListContainer. In debuggable builds some returned video URLs are swapped for
 * entries of testVideList.
 */
package com.ixrerio.modulemain;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.dalritor.circlearticle.ArticleSearch;
import cn.dalritor.circlearticle.bean.VideoInfo;
import cn.dalritor.circlearticle.viewmodel.VideoViewModel;

import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.daren.StringTab;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulemain.databinding.FragmentHomePlateVideoBinding;

import java.util.List;

/**
 * ClassName: AppHomePlateVideoFragment
 * ----------------------------------------------
 * [描述]: 加载视频Fragmnet
 * ----------------------------------------------
 */
public class AppHomePlateVideoFragment extends BaseFragment<FragmentHomePlateVideoBinding> {
    public static String[] testVideList = {
            "https://media.example/video/1m.mp4",
            "https://media.example/video/4m.mp4",
            "https://media.example/video/13m.mp4",
            "https://media.example/video/19m.mp4",
            "https://media.example/video/23m.mp4",
            "https://media.example/video/40m.mp4",
    };
    boolean isGZFragment = false;
    VideoViewModel articleViewModel;
    boolean tryPlaying = false;
    int pageNum;

    /**
     * Only the exact label "推荐" gives false; any other label, including one that merely contains
     * it, gives true.
     */
    public static AppHomePlateVideoFragment newInstance(StringTab tab) {
        AppHomePlateVideoFragment fragment = new AppHomePlateVideoFragment();
        Bundle args = new Bundle();
        if ("推荐".equals(tab.getLabel())) {
            args.putBoolean("isGZFragment", false);
        } else {
            args.putBoolean("isGZFragment", true);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_plate_video;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isGZFragment = getBuildBygetArguments().getBoolean("isGZFragment", false);
    }

    /**
     * For example, getKey("a") returns "VideoLista".
     */
    public static String getKey(String key) {
        return "VideoList" + key;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View videoListContainer = view.findViewById(R.id.videoListContainer);
        // The tag lets the parent pager's page transformer reach this fragment from the page view
        // alone.
        videoListContainer.setTag(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        articleViewModel = new ViewModelProvider(this).get(VideoViewModel.class);
        initView();
    }

    private void initView() {
        checkFirstPageData();
    }

    void checkFirstPageData() {
        List<VideoInfo> localList = VideoViewModel.loadFirstPageFromLocal(getActivity());
        // A non-empty cached first page ends the check with no request.
        if (localList != null && localList.size() > 0) {

            return;
        }
        loadData(true);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void loadData(boolean reload) {
        ArticleSearch search = new ArticleSearch();
        if (BaseViewModel.islogin()) {
            search.labels = VideoViewModel.getLabels();
        }

        // A reload restarts paging: pageNum 0 makes the request ask for page 1 with 8 items, and
        // the result raises pageNum to 1, so the next non-reload call asks for page 2.
        if (reload) pageNum = 0;
        search.pageNum = pageNum + 1;
        search.pageSize = 8;
        articleViewModel.listForHomePageVideo(search, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean success, String extra) {
                try {
                    getActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        }).observe(getViewLifecycleOwner(), new Observer<List<VideoInfo>>() {
            @Override
            public void onChanged(List<VideoInfo> data) {
                pageNum++;
                fitDebugData(data);
            }
        });
    }

    void fitDebugData(List<VideoInfo> data) {
        // Returns without changes when there is no context or the app is not debuggable.
        if (getContext() == null
                || (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            VideoInfo videoInfo = data.get(i);
            // Indexes 1 and 2 take testVideList[1] and [2]; indexes 5 and 7 go modulo the length
            // of 6 and take [5] and [1].
            if (i == 1 || i == 2) {
                videoInfo.videoUrl = testVideList[i];
            }
            if (i == 5 || i == 7) {
                videoInfo.videoUrl = testVideList[i % testVideList.length];
            }
        }
    }

    @Override
    public void onTogglePageView(boolean show) {
        super.onTogglePageView(show);
        // Showing the page sets the playing flag and hiding it clears the flag.
        if (show) {
            tryResumeVideo(false);
        } else {
            tryPauseVideo(false);
        }
    }

    @Override
    public String getLogKey() {
        // Appends the flag so log lines from the two video plates can be told apart.
        return super.getLogKey() + ":" + isGZFragment;
    }

    void tryPauseVideo(boolean force) {
        // The flag makes a repeated pause a no-op, so only a page marked as playing logs the
        // pause.
        if (!tryPlaying) return;
        tryPlaying = false;
        ComUtil.logd("视频播放-尝试暂停", isGZFragment);
    }

    void tryResumeVideo(boolean force) {
        if (tryPlaying) return;
        tryPlaying = true;
        ComUtil.logd("视频播放-尝试回复", isGZFragment);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
