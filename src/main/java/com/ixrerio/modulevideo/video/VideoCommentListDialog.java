/*
 * Bottom sheet that lists an article's comments and opens VideoGotoCommentDialog for new comments
 * or replies. showDialog stores the article in the fragment arguments, onCreate reads it back, and
 * initListener passes article.talkList to VideoCommentListAdapter. Three buttons open the comment
 * dialog with no target, differing only in whether the @ list or emoji panel opens first. Tapping
 * a listed comment opens the dialog with that comment as target, and a long press opens
 * BottomSheetCommentPopFragment for it.
 */
package com.ixrerio.modulevideo.video;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.circlearticle.model.Article;
import cn.dalritor.circlearticle.model.ArticleComment;

import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.collect.DeviceUtils;
import com.ixrerio.modulecommon.dialog.BaseBottomSheetDialogFragment;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulevideo.R;

public class VideoCommentListDialog extends BaseBottomSheetDialogFragment {
    Article article;
    VideoCommentListAdapter trainCommentListAdapter;

    /**
     * The article is stored under the key article with the non-Parcelable helper and read back in
     * onCreate under the same key; callBack is handed to the base class.
     */
    public static void showDialog(FragmentActivity activity, ComCallBack<String> callBack, Article article) {
        VideoCommentListDialog newFragment = new VideoCommentListDialog();
        newFragment.setComCallBack(callBack);
        Bundle bundle = new Bundle();
        ComUtil.saveDataToArgsWithOutParcelable(bundle, "article", article);
        newFragment.setArguments(bundle);
        newFragment.show(activity.getSupportFragmentManager(), "VideoCommentListDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getBuildBygetArguments() != null) {
            article = ComUtil.getDataFromArgsOutParcelable(getBuildBygetArguments(), "article", Article.class);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_video_comment_list;
    }

    @Override
    protected void initView() {
        findViewById(R.id.gotoComment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentDialog(null, false, false);
            }
        });
        findViewById(R.id.atListShow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentDialog(null, true, false);
            }
        });
        findViewById(R.id.emojiShow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentDialog(null, false, true);
            }
        });
        View view = findViewById(R.id.dialogContent);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Fixes the sheet content at two thirds of the screen height without status and navigation
        // bars, e.g. 1800 px gives 1200.
        lp.height = (int) (DeviceUtils.getScreenHeightWithoutStatusBarAndNavbar(getActivity()) * 2f / 3f);
        view.setLayoutParams(lp);
        initListener();
    }

    /**
     * A null comment means a top-level comment; atList and atEmoji are passed on to
     * VideoGotoCommentDialog unchanged.
     */
    void showCommentDialog(ArticleComment comment, boolean atList, boolean atEmoji) {
        // Both result callbacks return false and do nothing with the result.
        VideoGotoCommentDialog.gotoComment(getActivity(), article, comment, new ComCallBack<ArticleComment>() {
            @Override
            public boolean onComBackForResult(boolean isSuccess, ArticleComment param) {
                return false;
            }
        }, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isSuccess, String param) {
                return false;
            }
        }, atList, atEmoji);
    }

    private void initListener() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Tap and long-press callbacks for list rows: a tap reopens the comment dialog aimed at
        // that row, a long press shows the pop sheet for it.
        trainCommentListAdapter = new VideoCommentListAdapter(getActivity(), new ComCallBack<ArticleComment>() {
            @Override
            public boolean onComBackForResult(boolean isSuccess, ArticleComment param) {
                showCommentDialog(param, false, false);
                return false;
            }
        }, new ComCallBack<ArticleComment>() {
            @Override
            public boolean onComBackForResult(boolean isSuccess, ArticleComment param) {
                BottomSheetCommentPopFragment.showViewDialog(getActivity(), param);
                return false;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(trainCommentListAdapter);
        // Needs article to have been read in onCreate; the adapter flattens talkList into comment
        // and collapsed rows.
        trainCommentListAdapter.setOriginalCommentList(article.talkList);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public int getKeyboardMode() {
        return 50;
    }
}
