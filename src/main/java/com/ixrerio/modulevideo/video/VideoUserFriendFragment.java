/*
 * Shows one paged list of a user's relations for a single tab label, loading pages through
 * UserViewModel and pushing the reported total to the host activity's tab. onViewCreated reads the
 * label and user id, wires the total observer, then runs initView to set up search (own lists
 * only), pull-to-refresh and the adapter. refreshData, loadMore and getdata share pageNum and
 * requestGeneration. A refresh resets the page and bumps the generation, so replies to earlier
 * requests are dropped. Row menus open follow or fans dialogs, whose callbacks post an event that
 * makes the follow tab reload.
 */
package com.ixrerio.modulevideo.video;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.model.ChatFriendApply;
import com.ixrerio.modulecommon.databinding.FragmentVideoUserFriendBinding;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.view.LinearItemDecoration;
import com.ixrerio.modulemain.video.VideoUserFriend;
import com.ixrerio.modulevideo.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoUserFriendFragment extends BaseFragment<FragmentVideoUserFriendBinding> implements View.OnClickListener {
    /**
     * putLong unboxes userId, so a null id throws here.
     */
    public static VideoUserFriendFragment newInstance(String data, Long userId) {
        Bundle bundle = new Bundle();
        VideoUserFriendFragment fragment = new VideoUserFriendFragment();
        bundle.putString("data", data);
        bundle.putLong("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_user_friend;
    }

    UserViewModel userViewModel;
    String tabLabel;
    Long userId;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        tabLabel = getBuildBygetArguments().getString("data");
        // The 0 default matches the activity's fallback when its intent has no id.
        userId = getBuildBygetArguments().getLong("userId", 0l);

        // Bound to the view lifecycle. The cast throws ClassCastException under any other host
        // activity, and the catch logs it instead of crashing.
        totalCount.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                try {
                    ((VideoUserFriendActivity) getActivity()).refreshTabLabelCount(tabLabel, integer);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        initView();
    }

    VideoUserFriendListAdapter videoUserFriendListAdapter;

    void initView() {
        // The search bar, clear button and search button are wired only when the list belongs to
        // the signed-in user.
        if (UserInfo.isMySelf(userId)) {
            mBinding.searchContainer.setVisibility(View.VISIBLE);
            ComUtil.observeTextView(mBinding.input, new ComCallBack<TextView>() {
                @Override
                public boolean onComBackForResult(boolean b, TextView param) {
                    // Runs on each text change, so the clear button is visible exactly while the
                    // input holds text.
                    if (ComUtil.textViewEmpty(mBinding.input)) {
                        mBinding.clear.setVisibility(View.INVISIBLE);
                    } else {
                        mBinding.clear.setVisibility(View.VISIBLE);
                    }
                    return false;
                }
            });
            mBinding.clear.setOnClickListener(this);
            mBinding.toSearch.setOnClickListener(this);
        } else {
            mBinding.searchContainer.setVisibility(View.GONE);
        }


        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        initListener();
    }

    /**
     * Starts at 0, so the first observation shows the bare label. getdata hands this LiveData to
     * loadVideoUserFriendList, and values posted to it reach the tab through the observer in
     * onViewCreated.
     */
    MutableLiveData<Integer> totalCount = new MutableLiveData<>(0);

    private void initListener() {
        // The label and self flag decide which row buttons the adapter shows.
        videoUserFriendListAdapter = new VideoUserFriendListAdapter(new ArrayList<>(), tabLabel, UserInfo.isMySelf(userId));
        videoUserFriendListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                VideoUserFriend chatFriendAndUser = videoUserFriendListAdapter.getItem(position);
            }
        });
        videoUserFriendListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                VideoUserFriend chatFriendAndUser = videoUserFriendListAdapter.getItem(position);
                // Delete removes the row from the adapter only. No request is sent from here.
                if (view.getId() == R.id.delete) {
                    videoUserFriendListAdapter.remove(chatFriendAndUser);
                } else if (view.getId() == R.id.menu) {
                    // The menu opens a dialog matched to the tab. Recommend rows fall through both
                    // branches.
                    if (tabLabel.equals(VideoUserFriendActivity.tabLabelTypeFollow)) {
                        VideoUserFollowDialog.showDialog(getActivity(), ChatFriendApply.getThatUserId(chatFriendAndUser), ChatFriendApply.getThatUserNote(chatFriendAndUser), new ComCallBack<String>() {
                            @Override
                            public boolean onComBackForResult(boolean b, String param) {
                                notifyMySelfFollowRefresh();
                                return false;
                            }
                        });
                    } else if (tabLabel.equals(VideoUserFriendActivity.tabLabelTypeFocus)) {
                        VideoUserFansDialog.showDialog(getActivity(), ChatFriendApply.getThatUserId(chatFriendAndUser), ChatFriendApply.getThatUserNote(chatFriendAndUser), new ComCallBack<String>() {
                            @Override
                            public boolean onComBackForResult(boolean b, String param) {
                                notifyMySelfFollowRefresh();
                                return false;
                            }
                        });
                    }
                } else if (view.getId() == R.id.follow) {
                    // A follow-tab fragment that receives this event reloads from page 1 in
                    // onPageEventBusMsg.
                    EventBusMessage.postNewEventMsg(EventBusMessage.VideoUserFriendChange);
                }
            }
        });
        mBinding.recyclerView.addItemDecoration(new LinearItemDecoration(true, true, getResources().getDimensionPixelSize(com.ixrerio.modulecommon.R.dimen.dp_0_5), getResources().getColor(R.color.c_eb), 1));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(videoUserFriendListAdapter);
        int dp12 = getResources().getDimensionPixelSize(R.dimen.dp_12);
        mBinding.recyclerView.setPadding(dp12, 0, dp12, 0);
    }

    /**
     * Posts only for one's own lists, so dialog actions on another user's lists cause no reload.
     */
    void notifyMySelfFollowRefresh() {
        if (UserInfo.isMySelf(userId))
            EventBusMessage.postNewEventMsg(EventBusMessage.VideoUserFriendChange);
    }

    @Override
    public void onPageEventBusMsg(EventBusMessage eventBusMessage) {
        super.onPageEventBusMsg(eventBusMessage);
        int type = eventBusMessage.eventType;
        if (type == EventBusMessage.VideoUserFriendChange) {
            // Only the follow tab reloads. Fans and recommend ignore the event.
            if (tabLabel.equals(VideoUserFriendActivity.tabLabelTypeFollow)) {
                refreshData();
            }
        }
    }

    /**
     * Pages received since the last refresh. Requests send pageNum + 1, so the first request asks
     * for page 1.
     */
    int pageNum = 0;

    /**
     * Bumped on each refresh; replies to requests made before the latest refresh are ignored.
     */
    private int requestGeneration = 0;

    /**
     * Reset and bump come before the request. If the generation goes from 3 to 4, a pending reply
     * tagged 3 is then ignored.
     */
    void refreshData() {
        pageNum = 0;
        requestGeneration++;
        getdata();
    }


    @Override
    public void loadMore() {
        getdata();
    }

    void getdata() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", tabLabel);
        params.put("userId", userId);
        params.put("pageNum", pageNum + 1);
        params.put("pageSize", 20);
        if (!ComUtil.textViewEmpty(mBinding.input)) {
            params.put("searchText", ComUtil.getText(mBinding.input));
        }
        // Captured per request so the observer can compare it with the value at reply time.
        final int generation = requestGeneration;

        // An observer is added per call and bound to the view lifecycle.
        userViewModel.loadVideoUserFriendList(params, totalCount).observe(getViewLifecycleOwner(), new Observer<List<VideoUserFriend>>() {
            @Override
            public void onChanged(List<VideoUserFriend> receiptList) {
                if (generation != requestGeneration) {
                    return;
                }
                // pageNum rises only for current replies. A value of 1 replaces the list, and 2 or
                // more appends. Refresh followed by two load-mores gives setList, addData,
                // addData.
                pageNum++;
                if (pageNum < 2) {
                    videoUserFriendListAdapter.setList(receiptList);
                } else {
                    videoUserFriendListAdapter.addData(receiptList);
                }
                finishRequest();
            }
        });
    }

    public void finishRequest() {
        if (BaseQuickAdapterUtil.isEmptyViewAdded(videoUserFriendListAdapter)) {
            videoUserFriendListAdapter.setEmptyView(ComUtil.getEmptyView(ApplicationProxy.getSelfApplication(), "暂无相关数据"));
        }
        // Both spinners are finished because the same callback serves refresh and load-more.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 with the current search text.
        refreshData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clear) {
            // Only empties the input. The list drops searchText at the next refresh.
            mBinding.input.setText("");
        } else if (v.getId() == R.id.toSearch) {
            ComUtil.hideSoftKeyboard(getActivity(), v);
            refreshData();
        }
    }
}
