/*
 * A two-column grid fragment that pages through one user's video articles, in a mode (works, likes
 * or collect) read from its arguments. It loads nothing until a parent VideoUserHomeFragment emits
 * a VideoUser. Each emission stores the user, rebuilds the adapter and its click handling, and
 * reloads from the first page. getData requests 20 items per page through the activity-scoped
 * VideoViewModel and tells the parent the refresh has ended. Its observer then replaces the list
 * for the first page or appends later pages. Tapping a card opens the article page, and the card
 * menu offers actions that depend on whether the user is the signed-in one.
 */
package com.ixrerio.modulevideo.video;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.dalritor.circlearticle.bean.VideoInfo;
import cn.dalritor.circlearticle.model.VideoUser;
import cn.dalritor.circlearticle.viewmodel.VideoViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.BottomViewDialog;
import com.ixrerio.modulecommon.common.TextLabel;
import com.ixrerio.modulecommon.databinding.LayoutListBinding;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.view.MxzxGridItemDecoration;
import com.ixrerio.modulevideo.R;
import com.ixrerio.modulevideo.video.userhome.VideoUserHomeFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述：视频文章列表
 * 点击某视频，跳转activity到原文章视频页，
 */
public class VideoArticleWorksListFragment extends BaseFragment<LayoutListBinding> implements View.OnClickListener {

    VideoViewModel viewModel;

    /**
     * These mode strings are compared with equals in getEmptyView. Any value other than the works
     * or likes string falls through to the collect empty view.
     */
    public static String listMode_Works = "作品列表";
    public static String listMode_Likes = "点赞列表";
    public static String listMode_Collect = "收藏列表";

    VideoUser videoUser;
    //可为作品、点赞、收藏
    String listMode;

    /**
     * Counts pages already received, not pages requested. After refresh it is 0, the request asks
     * for page 1, and the observer raises it to 1, which means setList. The next loadMore asks for
     * page 2, and the observer raises it to 2, which means addData.
     */
    int pageNum = 0;

    /**
     * The mode travels in the arguments bundle so that onViewCreated can read it back, including
     * after the fragment is recreated.
     */
    public static VideoArticleWorksListFragment newInstance(String listMode) {
        VideoArticleWorksListFragment fragment = new VideoArticleWorksListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("listMode", listMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If the key is absent, the fragment falls back to works mode.
        listMode = getBuildBygetArguments().getString("listMode", listMode_Works);

        initView();

        // Only a VideoUserHomeFragment parent gets an observer here, so under any other parent
        // videoUser is never set and no data is requested.
        Fragment fragment = getParentFragment();
        if (fragment instanceof VideoUserHomeFragment) {
            ((VideoUserHomeFragment) fragment).videoUserMutableLiveData.observe(getViewLifecycleOwner(), new Observer<VideoUser>() {
                @Override
                public void onChanged(VideoUser videoUser) {
                    VideoArticleWorksListFragment.this.videoUser = videoUser;
                    // initListener must run before refresh because getData and its observer use
                    // both the new adapter and videoUser. Each emission replaces the adapter, so
                    // items from the previous user are dropped.
                    initListener();
                    refresh();
                }
            });
        }

    }

    private void initView() {
        // The ViewModel is scoped to the activity, so it is shared with other fragments in that
        // activity rather than tied to this fragment.
        viewModel = new ViewModelProvider(getActivity()).get(VideoViewModel.class);
    }

    @Override
    public void refresh() {
        super.refresh();
        // Resetting before getData makes the request ask for page 1 and makes the observer treat
        // the reply as a first page.
        pageNum = 0;
        getData();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // pageNum is left unchanged here, so the request asks for the page after the last one
        // received.
        getData();
    }

    int imgDivider;

    VideoArticleWorksListAdapter adapter;

    private void initListener() {
        // getDimension returns pixels as a float, and the cast truncates it before it is used as
        // grid spacing.
        imgDivider = (int) getContext().getResources().getDimension(R.dimen.circleList_imgs_divider);

        adapter = new VideoArticleWorksListAdapter(listMode, videoUser);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VideoInfo item = (VideoInfo) adapter.getItem(position);
                // Opens the article page for the tapped item's id. The card is not used as the
                // source.
                VideoArticleInfoActivity.startPage(getActivity(), item.id, 0L, 0L);
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.menuContainer) {
                    List<TextLabel> list = new ArrayList<>();
                    // The owner sees publish, download and delete; anyone else sees only download.
                    if (UserInfo.isMySelf(videoUser.userId)) {
                        list.add(new TextLabel("去发布", getResources().getColor(R.color.c_87C223)));
                        list.add(new TextLabel("下载到本地", Color.BLACK));
                        list.add(new TextLabel("删除作品", Color.BLACK));
                    } else {
                        list.add(new TextLabel("下载到本地", Color.BLACK));
                    }
                    BottomViewDialog.showTextLabelSelect(getActivity(), list, new ComCallBack<TextLabel>() {
                        @Override
                        public boolean onComBackForResult(boolean b, TextLabel o) {
                            // Only the publish label triggers an action; the other labels close
                            // with no effect.
                            if (o.label.equals("去发布")) {
                                VideoArticleEditActivity.startPage(getActivity());
                            } else if (o.label.equals("下载到本地")) {
                            } else if (o.label.equals("删除作品")) {
                            }

                            return false;
                        }
                    });

                }
            }
        });

        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // initListener can run once per user emission, and without this check each run would stack
        // another decoration and widen the spacing.
        if (mBinding.recyclerView.getItemDecorationCount() == 0) {
            mBinding.recyclerView.addItemDecoration(new MxzxGridItemDecoration(2, imgDivider, false));
        }
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Each call starts a request and observes the LiveData it returns on the view lifecycle. The
     * callback returns early once the fragment is detached from its activity. Otherwise it signals
     * the parent that loading ended, and any exception there is printed and swallowed.
     */
    void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum + 1);
        map.put("pageSize", 20);
        map.put("onlyVideo", 1);
        map.put("userId", videoUser.userId);

        viewModel.getMulVideoArticleList(map, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean b, String o) {
                try {
                    if (getActivity() == null) {
                        return false;
                    }
                    Fragment fragment = getParentFragment();
                    if (fragment instanceof VideoUserHomeFragment) {
                        ((VideoUserHomeFragment) fragment).onChildFragmentRefreshFinish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        }).observe(getViewLifecycleOwner(), new Observer<List<VideoInfo>>() {
            @Override
            public void onChanged(List<VideoInfo> list) {
                // The first page after a reset replaces the items and installs the empty view.
                // Later pages are appended.
                pageNum++;
                // After the increment, a value below 2 means this reply answers the first page
                // following a reset.
                if (pageNum < 2) {
                    initAadpterEmptyView();
                    adapter.setList(list);
                } else {
                    adapter.addData(list);
                }
            }
        });

    }

    /**
     * The empty view is installed only once per adapter, and a new adapter from initListener gets
     * its own on its first page.
     */
    void initAadpterEmptyView() {
        if (!adapter.hasEmptyView()) {
            adapter.setEmptyView(getEmptyView());
        }
    }

    /**
     * The layout is inflated with no parent because the adapter places it. Only in works mode for
     * the signed-in user's own list is the button shown, and it opens the publish page. Likes mode
     * and every other mode show a message with the button hidden.
     */
    View getEmptyView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_video, null);
        TextView label = view.findViewById(R.id.label);
        ImageView img = view.findViewById(R.id.icon);
        View btn = view.findViewById(R.id.btn);
        if (listMode.equals(listMode_Works)) {
            img.setImageResource(R.drawable.empty_pic_circle);
            if (UserInfo.isMySelf(videoUser.userId)) {
                label.setText("发布您的首个作品");
                btn.setVisibility(View.VISIBLE);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VideoArticleEditActivity.startPage(getActivity());
                    }
                });
            } else {
                label.setText("没有发布过的作品");
                btn.setVisibility(View.GONE);
            }
        } else if (listMode.equals(listMode_Likes)) {
            img.setImageResource(R.drawable.love_hole);
            label.setText("没有点赞过的作品");
            btn.setVisibility(View.GONE);
        } else {
            img.setImageResource(R.drawable.star_hole);
            label.setText("没有收藏过的作品");
            btn.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onClick(View v) {

    }
}
