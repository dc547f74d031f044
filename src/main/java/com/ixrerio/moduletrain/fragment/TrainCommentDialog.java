/*
 * Shows the comments of one goods id in a bottom dialog, paging through them with pull-to-refresh
 * and load-more, and lets the user post new comments or replies. Each page arrives through the
 * commentList live data filled by TrainCourseInfoViewModel.getComment. handleComment then flattens
 * the page into typed rows that TrainCommentListAdapter draws: top-level comments, reply blocks
 * with start and end markers, and a footer per comment. Replying opens GotoCommentDialog, and
 * newComment builds reply ids that get2Reply later uses to find who was answered. After a
 * successful post, the list reloads from page 1.
 */
package com.ixrerio.moduletrain.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseLiveData;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.dialog.GotoCommentDialog;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.adapter.TrainCommentListAdapter;
import com.ixrerio.moduletrain.model.TrainComment;
import com.ixrerio.moduletrain.viewmodel.TrainCourseInfoViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TrainCommentDialog extends BaseDialogFragment  {
    /**
     * Does nothing when goodsId is null; otherwise the id goes into the arguments and is read back
     * in onCreate, defaulting to 0.
     */
    public static void showDialog(FragmentActivity context, Long goodsId) {
        if(goodsId==null) return;
        TrainCommentDialog trainCommentDialog = new TrainCommentDialog();
        Bundle args = new Bundle();
        args.putLong("goodsId", goodsId);
        trainCommentDialog.setArguments(args);
        trainCommentDialog.show(context.getSupportFragmentManager(), "TrainCommentDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getBuildBygetArguments();
        if (bundle != null) {
            goodsId = bundle.getLong("goodsId",0);
        }
        setGravity(Gravity.BOTTOM);
    }


    public long goodsId;
    /**
     * Receives each loaded page; its PageGap carries the page number and that page's raw comments.
     */
    BaseLiveData<TrainComment> commentList = new BaseLiveData();

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_train_comment_list;
    }

    @Override
    protected void initView() {
        initView(mRootView);
        // Pages below 2 replace the whole list and later pages are appended: page 1 after a
        // refresh or a new post resets the rows, while page 3 adds to them. pageNum is taken from
        // the delivered page, so the next load-more asks for the page after it.
        commentList.observe(this, new Observer<BaseLiveData.PageGap>() {
            @Override
            public void onChanged(BaseLiveData.PageGap pageGap) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();

                pageNum = pageGap.page;
                if (pageNum < 2) {
                    trainCommentListAdapter.setList(handleComment(pageGap.data));
                } else {
                    trainCommentListAdapter.addData(handleComment(pageGap.data));
                }
            }
        });
        pageNum = 0;
        loadmore("", true);

    }

    /**
     * Flattens a page into display rows. Each top-level comment becomes a type 0 row; if it has
     * replies, a type 3 marker, the replies as type 1 rows and a type 4 marker follow, and a type
     * 2 footer closes every comment. A comment with two replies yields six rows (0, 3, 1, 1, 4, 2)
     * and one without replies yields two (0, 2). Null or empty input gives an empty list.
     */
    List<TrainComment> handleComment(List<TrainComment> list) {
        List<TrainComment> comments = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return comments;
        }
        for (TrainComment cobj : list) {
            cobj.xType = 0;
            comments.add(cobj);

            if (cobj.courseReviewInter != null && cobj.courseReviewInter.size() > 0) {
                TrainComment cReplay = new TrainComment();
                cReplay.xType = 3;
                comments.add(cReplay);

                for (int i = 0; i < cobj.courseReviewInter.size(); i++) {
                    TrainComment child = cobj.courseReviewInter.get(i);
                    // Replies whose target isn't found in this page are left out; for found ones,
                    // the target's name, user id, avatar and teacher flag are copied onto the
                    // reply.
                    String[] result = get2Reply(child, list);
                    if (!TextUtils.isEmpty(result[0])) {
                        comments.add(child);
                        child.xReplayName = result[1];
                        child.xUserId = Long.parseLong(result[0]);
                        child.xHeadImgUrl = result[2];
                        child.xIsTeacher = Integer.parseInt(result[3]);
                        child.xType = 1;
                    }
                }

                cReplay = new TrainComment();
                cReplay.xType = 4;
                comments.add(cReplay);

            }
            TrainComment footer = new TrainComment();
            footer.xType = 2;
            comments.add(footer);
        }
        return comments;
    }

    /**
     * Finds who a reply answers and returns {userId, nickName, headImgUrl, isTeacher} as strings,
     * with every slot left null when nothing matches or replyObj is null. Equal parent and reply
     * ids mean the reply answers the top-level comment itself; otherwise the answered reply is
     * searched among the parent's own replies. Only the list passed in is searched.
     */
    public String[] get2Reply(final TrainComment replyObj, List<TrainComment> commentList) {
        final String[] c = new String[4];
        if (replyObj == null) {
            return c;
        }
        for (final TrainComment comment : commentList) {
            // Matches the ids newComment writes: replying to top-level comment 7 stores parent 7
            // and reply 7, while replying to reply 12 under comment 7 stores parent 7 and reply
            // 12.
            if (replyObj.replyParentReviewId.longValue() == replyObj.replyReviewId.longValue()) {
                if (comment.id.longValue() == replyObj.replyParentReviewId.longValue()) {
                    c[0] = comment.userId + "";
                    c[1] = comment.nickName;
                    c[2] = comment.headImgUrl;
                    c[3] = comment.isTeacher + "";
                    break;
                }
            } else {
                if (comment.id.longValue() == replyObj.replyParentReviewId.longValue()) {
                    for (final TrainComment childComment : comment.courseReviewInter) {
                        if (childComment.id.longValue() == replyObj.replyReviewId.longValue()) {
                            c[0] = childComment.userId + "";
                            c[1] = childComment.nickName;
                            c[2] = childComment.headImgUrl;
                            c[3] = childComment.isTeacher + "";
                            break;
                        }
                    }
                }
            }
        }
        return c;
    }


    @Override
    public int getKeyboardMode() {
        return 50;
    }

    GotoCommentDialog gotoCommentDialog;

    /**
     * Opens the text entry dialog with a hint built from the target comment (null for a new
     * top-level comment) and posts the entered text against that same target.
     */
    void showCommentDialog(final TrainComment trainComment) {
         gotoCommentDialog = GotoCommentDialog.gotoComment(getActivity(), GotoCommentDialog.getHint(trainComment), new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isAction, String data) {
                newComment(data, trainComment);
                return false;
            }
        });
    }

    RecyclerView recyclerView = null;

    void initView(View v) {
        v.findViewById(R.id.inputContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCommentDialog(null);
            }
        });
        smartRefreshLayout = v.findViewById(R.id.refreshLayout);
        View container = v.findViewById(R.id.container);
        ViewGroup.LayoutParams lp = container.getLayoutParams();
        // The list container is set to 80% of the display height, e.g. 2000 px gives 1600 px.
        lp.height = (int) (ComUtil.getDisplayH(getActivity()) * 0.8);
        container.setLayoutParams(lp);

        ComUtil.taggleSubmitBtnEnable(getContext(), (TextView) findViewById(R.id.submit), true);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // Refresh sets pageNum to 0 so the request asks for page 1; load-more asks for pageNum +
        // 1, the page after the last one delivered.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadmore("", false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 0;
                loadmore("", false);
            }
        });
        recyclerView = v.findViewById(R.id.recycler_view);
        v.findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        initListener();

    }

    /**
     * Builds the comment to post with the current user, goods id and goodsType. For a reply,
     * replyParentReviewId always points at the top-level comment: the target's own id when it has
     * no parent (null or 0), else the target's parent. replyReviewId is the target's id when its
     * xForWardMode is 0, otherwise the id the target itself answered.
     */
    void newComment(String reviewContent, TrainComment trainComment) {
        TrainComment c = new TrainComment();
        c.reviewContent = reviewContent;

        c.userId = BaseViewModel.getCircleUserID();
        c.goodsId = goodsId;
        c.goodsType = goodsType;
        if (trainComment != null) {
            if (trainComment.replyParentReviewId == null || trainComment.replyParentReviewId.longValue() == 0) {
                c.replyParentReviewId = trainComment.id;
            } else {
                c.replyParentReviewId = trainComment.replyParentReviewId;
            }
            if (trainComment.xForWardMode == 0) {
                c.replyReviewId = trainComment.id;
            } else {
                c.replyReviewId = trainComment.replyReviewId;
            }
        }
        getCourseInfoViewModel().addComment(c).observe(this, new Observer<TrainComment>() {
            @Override
            public void onChanged(TrainComment trainComment) {
                // A successful post reloads from page 1 so the new comment shows up in place.
                pageNum = 0;
                loadmore("", true);
            }
        });
    }


    ComCallBack<Long> commentNameClick;

    /**
     * Built once and shared with the adapter. Tapping a name sends a logged-out user to the login
     * page and otherwise opens that user's article home route; exceptions are printed and
     * swallowed, and the callback always returns false.
     */
    public ComCallBack<Long> getCommentNameClick() {
        if (commentNameClick == null) {
            commentNameClick = new ComCallBack<Long>() {
                @Override
                public boolean onComBackForResult(boolean isResult, Long userId) {
                    try {
                        if (!BaseViewModel.islogin()) {
                            LoginProxyDialog.startLoginPageDefault(getActivity());
                            return false;
                        }
                        ARouter.getInstance().build("/circleArticle/UserArticleHomeActivity")
                                .withLong("circle_userid", userId).navigation();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return false;
                }
            };
        }
        return commentNameClick;
    }

    ComCallBack<TrainComment> commentViewClick;

    /**
     * Built once and shared with the adapter; from this callback, only top-level rows (type 0)
     * start a reply.
     */
    public ComCallBack<TrainComment> getCommentViewClick() {
        if (commentViewClick == null) {
            commentViewClick = new ComCallBack<TrainComment>() {
                @Override
                public boolean onComBackForResult(boolean isResult, TrainComment comment) {
                    if (comment.xType == 0) {
                        toreplay(comment, comment.nickName, comment.userId);
                    }
                    return false;
                }
            };
        }
        return commentViewClick;
    }

    TrainCommentListAdapter trainCommentListAdapter;

    private void initListener() {
        ArrayList<TrainComment> list = new ArrayList<>();
        trainCommentListAdapter = new TrainCommentListAdapter(list, this, getCommentNameClick(), getCommentViewClick());
        trainCommentListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                TrainComment comment = trainCommentListAdapter.getItem(position);
                // Only comment and reply rows start a reply; marker and footer rows (types 2, 3
                // and 4) ignore taps.
                if (comment.xType == 0 || comment.xType == 1) {
                    toreplay(comment, comment.nickName, comment.userId);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(trainCommentListAdapter);

    }

    TrainCourseInfoViewModel courseInfoViewModel;

    /**
     * Created on first use, scoped to this dialog rather than the activity, and given the hosting
     * activity before it is returned.
     */
    public TrainCourseInfoViewModel getCourseInfoViewModel() {
        if (courseInfoViewModel == null) {
            courseInfoViewModel = new ViewModelProvider(this).get(TrainCourseInfoViewModel.class);
            courseInfoViewModel.setActivity((BaseActivity) getActivity());
        }
        return courseInfoViewModel;
    }

    /**
     * Last page number delivered by commentList; 0 means nothing is loaded yet, so the next
     * request asks for page 1.
     */
    int pageNum;


    /**
     * Sent as goodsType with every new comment.
     */
    public int goodsType = 1;

    void loadmore(String keyword, boolean update) {
        // Requests 10 comments per page, always page pageNum + 1.
        getCourseInfoViewModel().getComment(goodsId, pageNum + 1, 10, commentList, update);
    }

    SmartRefreshLayout smartRefreshLayout;

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Checks run in order: a logged-out user gets a toast and stops, replying to one's own user id
     * is refused with a toast, and only then does the entry dialog open with this comment as the
     * target.
     */
    public void toreplay(TrainComment comment, String replayName, Long userId) {
        if (!BaseViewModel.islogin()) {
            ToastUtils.showToast("请重新登录");
            return;
        }
        if (UserInfo.isMySelf(userId)) {
            ToastUtils.showToast("不能对自己进行回复！");
            return;
        }

        showCommentDialog(comment);
    }
}
