/*
 * Shows a shop's paged comment list under a header of score figures, and lets the viewer like,
 * dislike, preview images and reply. onCreate takes the DarenViewModel, and onViewCreated
 * subscribes to shop info; every shop emission rebuilds the header and adapter, then loads page
 * one. Load-more and refresh both run toSearch, which shares the page counter with its own result
 * callback to choose between replacing and appending rows. The hasStoped flag is set in onStop,
 * saved across recreation and read in onResume to reload page one after the fragment returns.
 */
package cn.dalritor.moduledaren.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.moduledaren.R;
import cn.dalritor.moduledaren.adapter.DRSCommentListAdapter;
import cn.dalritor.moduledaren.dialog.ReplyDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.adapter.ComDataHolder;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.daren.DRServiceComment;
import com.ixrerio.modulecommon.daren.DRServiceCommentP;
import com.ixrerio.modulecommon.daren.DRServiceCommentPack;
import com.ixrerio.modulecommon.daren.DRShop;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.databinding.LayoutListWithSmartRefreshBinding;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import per.wsj.library.AndRatingBar;

public class DRShopCommentFragment extends BaseFragment<LayoutListWithSmartRefreshBinding> implements View.OnClickListener {


    /**
     * shopId must be non-null, because putLong takes a primitive long and unboxing a null Long
     * throws.
     */
    public static DRShopCommentFragment newInstance(Long shopId) {

        Bundle args = new Bundle();
        args.putLong("shopId", shopId);
        DRShopCommentFragment fragment = new DRShopCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list_with_smart_refresh;
    }

    /**
     * Created in initViewForData, so it stays null until the first shop emission; onResume relies
     * on that null check.
     */
    DRSCommentListAdapter drsCommentListAdapter;
    DarenViewModel viewModel;
    /**
     * Set only by the shop observer; toSearch, canReply and showLikeCount all read it.
     */
    DRShop shopInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ComUtil.logd("达能评论onCreate", "123");
        super.onCreate(savedInstanceState);
        // The host activity must be a BaseActivity, or this cast throws before any view exists.
        viewModel = DarenViewModel.getInstance((BaseActivity) getActivity());
    }

    /**
     * True from onStop until the next onResume, so only a real stop and return causes a reload.
     */
    public boolean hasStoped = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Restored before super so a recreated fragment keeps its stopped state until the first
        // shop emission or the next resume reloads page 1.
        if (savedInstanceState != null) {
            hasStoped = savedInstanceState.getBoolean("hasStoped", false);
        }
        super.onViewCreated(view, savedInstanceState);
        ComUtil.logd("达能评论onViewCreated", "123");
        // Bound to the view lifecycle so the observer is dropped with the view; each emission
        // replaces the adapter and resets paging.
        viewModel.subscribeDRShopInfo(getViewLifecycleOwner(), new Observer<DRShop>() {
            @Override
            public void onChanged(DRShop drShop) {
                shopInfo = drShop;
                initViewForData();
            }
        });
    }

    /**
     * Replies are allowed only when DRShop.isMySelf accepts the current shop; gotoReply checks
     * this again before opening the dialog.
     */
    public boolean canReply() {
        return DRShop.isMySelf(shopInfo);
    }

    boolean showLikeCount() {
        return DRShop.isMySelf(shopInfo);
    }

    private void initViewForData() {
        // Inflated without a parent because the adapter attaches and lays out the header itself.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dr_shop_comment_header, null);
        TextView score = header.findViewById(R.id.score);
        DRShop.showStoreScore(score, shopInfo);
        AndRatingBar score_rating = header.findViewById(R.id.score_rating);
        score_rating.setRating(shopInfo.getStoreScore());

        //分数详情
        TextView howManyScore = header.findViewById(R.id.howManyScore);
        // Prefixing an empty string passes text to setText, so a number is never taken for a
        // string resource id.
        howManyScore.setText("" + shopInfo.getHowManyScore());
        TextView howManyTotalScore = header.findViewById(R.id.howManyTotalScore);
        howManyTotalScore.setText("" + shopInfo.getHowManyTotalScore());
        TextView howManyAsk = header.findViewById(R.id.howManyAsk);
        howManyAsk.setText("" + shopInfo.getHowManyAsk());


        // canReply and showLikeCount are read once here, so they only change when the next shop
        // emission rebuilds the adapter.
        drsCommentListAdapter = new DRSCommentListAdapter(new ArrayList<ComDataHolder>(), canReply(), showLikeCount());
        drsCommentListAdapter.addHeaderView(header);
        // Keeps the score header visible when the empty-list view is showing.
        drsCommentListAdapter.setHeaderWithEmptyEnable(true);
        drsCommentListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ComDataHolder comDataHolder = drsCommentListAdapter.getItem(position);
                // Only type 2 rows react to a whole-row tap; their data is a DRServiceCommentP and
                // becomes the reply target.
                if (comDataHolder.getItemType() == 2) {
                    gotoReply((DRServiceCommentP) comDataHolder.data);
                }
            }
        });
        drsCommentListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ComDataHolder comDataHolder = (ComDataHolder) adapter.getItem(position);

                if (view.getId() == R.id.img1) {
                    DRServiceComment drServiceComment = (DRServiceComment) comDataHolder.data;
                    // img1, img2 and img3 open the comment's image list at index 0, 1 and 2
                    // respectively.
                    PictureSelectorHelper.getInstance().previewImgsByList(getActivity(), drServiceComment.xCommentImgs, 0);
                } else if (view.getId() == R.id.img2) {
                    DRServiceComment drServiceComment = (DRServiceComment) comDataHolder.data;
                    PictureSelectorHelper.getInstance().previewImgsByList(getActivity(), drServiceComment.xCommentImgs, 1);
                } else if (view.getId() == R.id.img3) {
                    DRServiceComment drServiceComment = (DRServiceComment) comDataHolder.data;
                    PictureSelectorHelper.getInstance().previewImgsByList(getActivity(), drServiceComment.xCommentImgs, 2);
                } else if (view.getId() == R.id.reply) {
                    ComDataHolder holderItem = drsCommentListAdapter.getItem(position);
                    // The reply button works only on type 0 and 1 rows, whose data is cast to
                    // DRServiceComment.
                    if (holderItem.getItemType() == 0 || holderItem.getItemType() == 1) {
                        gotoReply((DRServiceComment) holderItem.data);
                    }

                } else if (view.getId() == R.id.thumbUp) {
                    DRServiceComment drServiceComment = (DRServiceComment) comDataHolder.data;
                    // Toggles: request 1 (like) unless the comment is already liked, in which case
                    // request 0 to undo it.
                    int isLikeSet = 1;
                    if (drServiceComment.isLike != null && drServiceComment.isLike == 1) {
                        isLikeSet = 0;
                    }
                    viewModel.commentThumbUp(drServiceComment.id + "", isLikeSet).observe(getViewLifecycleOwner(), new Observer<Integer>() {
                        @Override
                        public void onChanged(Integer isLike) {
                            // The count follows the emitted state: with likeCount 3, an emitted 1
                            // makes 4 and an emitted 0 makes 2.
                            drServiceComment.isLike = isLike;
                            if (drServiceComment.isLike != null && drServiceComment.isLike == 1) {
                                drServiceComment.likeCount++;
                            } else {
                                drServiceComment.likeCount--;
                            }
                            // Clamped so decrementing a zero count from a stale local value never
                            // shows a negative number.
                            if (drServiceComment.likeCount < 0) {
                                drServiceComment.likeCount = 0;
                            }
                            // Redraws every row, header included, since only the data object was
                            // changed in place.
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else if (view.getId() == R.id.thumbDown) {
                    DRServiceComment drServiceComment = (DRServiceComment) comDataHolder.data;
                    // Same toggle as the like button, applied to the dislike state and count.
                    int isDisLikeSet = 1;
                    if (drServiceComment.isDisLike != null && drServiceComment.isDisLike == 1) {
                        isDisLikeSet = 0;
                    }
                    viewModel.commentThumbDown(drServiceComment.id + "", isDisLikeSet).observe(getViewLifecycleOwner(), new Observer<Integer>() {
                        @Override
                        public void onChanged(Integer isDisLike) {
                            drServiceComment.isDisLike = isDisLike;
                            if (drServiceComment.isDisLike != null && drServiceComment.isDisLike == 1) {
                                drServiceComment.dislikeCount++;
                            } else {
                                drServiceComment.dislikeCount--;
                            }
                            if (drServiceComment.dislikeCount < 0) {
                                drServiceComment.dislikeCount = 0;
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(drsCommentListAdapter);


        // Pull-down refresh is off; page one is reloaded only from code, while the footer drives
        // load-more.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setEnableFooterTranslationContent(false);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // Cleared before the first load so an onResume that follows does not trigger a second
        // page-one request.
        hasStoped = false;
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until the view has been built from shop data, because toSearch needs shopInfo
        // and the adapter.
        if (drsCommentListAdapter != null && hasStoped) {
            refresh();
        }
        hasStoped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        hasStoped = true;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Read back in onViewCreated so a recreated fragment remembers it had been stopped.
        outState.putBoolean("hasStoped", hasStoped);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        int view_id = v.getId();
    }


    @Override
    public void refresh() {
        // Resetting to 0 makes toSearch request page 1, whose result replaces the list.
        page = 0;
        toSearch();
    }

    @Override
    public void loadMore() {
        // Requests page + 1 without resetting, so the result is appended.
        toSearch();
    }

    /**
     * Last page number loaded; 0 before any result arrives.
     */
    int page = 0;

    void toSearch() {
        // Exceptions thrown while starting the request, such as a null shopInfo, are printed and
        // the request is dropped.
        try {
            List<String> types = new ArrayList<>();
            types.add("全部");
            // Fixed page size of 10, filtered by a single type value.
            viewModel.getShopDRSComment(page + 1, 10, shopInfo.getId() + "", types).observe(getViewLifecycleOwner(), new Observer<DRServiceCommentPack>() {
                @Override
                public void onChanged(DRServiceCommentPack drServiceCommentPack) {
                    // Trace: refresh requests 1, pageNum 1 sets page 1 and replaces rows; the next
                    // load requests 2, pageNum 2 sets page 2 and appends; the one after requests
                    // 3.
                    if (drServiceCommentPack.pageNum < 2) {
                        page = 1;
                    } else {
                        page++;
                    }

                    // Both indicators are finished because this single callback serves both
                    // refresh and load-more.
                    mBinding.smartRefreshLayout.finishRefresh();
                    mBinding.smartRefreshLayout.finishLoadMore();
                    drsCommentListAdapter.setEmptyView(ComUtil.getEmptyViewOnlyText(getContext(), "暂无相关数据"));
                    // Any result whose page is below 2 replaces the list, so a server that answers
                    // pageNum 1 to a later request resets it.
                    if (page < 2) {
                        drsCommentListAdapter.setList(DRServiceComment.disposalDataForHolder(drServiceCommentPack.comments));
                    } else {
                        drsCommentListAdapter.addData(DRServiceComment.disposalDataForHolder(drServiceCommentPack.comments));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a draft reply from the current user and the target's identifiers, then opens
     * ReplyDialog with it.
     */
    void gotoReply(DRServiceCommentP comVisitorDataForShopP) {
        if (!canReply()) {
            return;
        }
        // Replying to a comment the current user wrote is refused with a toast.
        if (comVisitorDataForShopP != null && comVisitorDataForShopP.userId != null && comVisitorDataForShopP.userId.equals(BaseViewModel.getCircleUserID())) {
            ToastUtils.showToast("不能回复自己！");
            return;
        }
        DRServiceComment drServiceComment = new DRServiceComment();
        drServiceComment.userId = BaseViewModel.getCircleUserID();
        drServiceComment.nickName = userData.nickName;

        drServiceComment.replayUserId = comVisitorDataForShopP.userId;
        drServiceComment.replayNickName = comVisitorDataForShopP.nickName;
        drServiceComment.replayUserAvatar = comVisitorDataForShopP.userAvatar;
        drServiceComment.replayId = comVisitorDataForShopP.id;
        // A reply to a top-level comment uses that comment as parent; a reply to a reply inherits
        // its parent, so threads stay one level deep.
        if (DRServiceComment.isCommentLevel(comVisitorDataForShopP)) {
            drServiceComment.parentId = comVisitorDataForShopP.id;
        } else {
            drServiceComment.parentId = comVisitorDataForShopP.parentId;
        }

        // Service, store and shopkeeper ids are copied so the reply is filed under the same
        // service as its target.
        drServiceComment.serviceId = comVisitorDataForShopP.serviceId;
        drServiceComment.serviceName = comVisitorDataForShopP.serviceName;
        drServiceComment.storeId = comVisitorDataForShopP.storeId;
        drServiceComment.shopkeeperId = comVisitorDataForShopP.shopkeeperId;

        ReplyDialog.showDialog(getActivity(), new ComCallBack<DRServiceCommentP>() {
            @Override
            public boolean onComBackForResult(boolean b, DRServiceCommentP drServiceCommentP) {
                // Page one is reloaded whenever the dialog calls back, whatever the boolean says,
                // so a new reply appears in place.
                refresh();
                return false;
            }
        }, drServiceComment, mBinding.recyclerView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
