/*
 * Bottom-anchored dialog for writing either a new comment on an article or a reply to an existing
 * comment, with an optional emoji panel and a row of friends to @-mention. gotoComment checks
 * login and a circle limit before showDialog packs the article, the comment and two display flags
 * into the arguments; onCreate reads them back and initView wires the input, the buttons and the
 * starting state. The emoji panel and the soft keyboard are kept mutually exclusive through the
 * keyboard listener. Submitting builds an ArticleComment, posts it through ArticleViewModel, hands
 * the saved comment to comCallBack and dismisses.
 */
package com.ixrerio.modulevideo.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.circlearticle.model.Article;
import cn.dalritor.circlearticle.model.ArticleComment;
import cn.dalritor.circlearticle.viewmodel.ArticleViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.OnKeyboardListener;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.ChatInputEditText;
import com.ixrerio.modulecommon.chat.ChatInputEmojiFragment;
import com.ixrerio.modulecommon.chat.OnInputEmojiClick;
import com.ixrerio.modulecommon.chat.model.ChatFriend;
import com.ixrerio.modulecommon.chat.model.ChatFriendApply;
import com.ixrerio.modulecommon.chat.model.ChatFriendApplyStatusEnum;
import com.ixrerio.modulecommon.chat.model.EmojiItem;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.dialog.LimiteNoticeDialog;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.NoFastClickUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulemain.video.AtFriendListAdapter;
import com.ixrerio.modulevideo.R;

import java.util.ArrayList;
import java.util.List;

public class VideoGotoCommentDialog extends BaseDialogFragment implements OnInputEmojiClick {
    Article article;
    ArticleComment comment;
    UserViewModel userViewModel;
    ArticleViewModel viewModel;
    RecyclerView atList;
    ChatInputEditText chatInputEditText;
    TextView submit;
    View inputContainer;
    View fragmentContainer;
    ChatInputEmojiFragment emojiFragment;
    View emojiShow;
    View atListShow;
    AtFriendListAdapter atFriendListAdapter;

    /**
     * Shows nothing when the user is not logged in (the login page opens instead) or when
     * checkCircleLimit returns false; the inline callback's result is ignored. Only when both
     * checks pass does it go on to showDialog.
     */
    public static void gotoComment(FragmentActivity fragment, Article article, ArticleComment comment, ComCallBack<ArticleComment> commentComCallBack, ComCallBack<String> backCallBack, boolean atShow, boolean emojiShow) {
        if(!UserViewModel.islogin()){
            LoginProxyDialog.startLoginPageDefault(fragment);
            return;
        }
        if(!LimiteNoticeDialog.checkCircleLimit(fragment, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String value) {
                return false;
            }
        })){
            return;
        }
        showDialog(fragment, commentComCallBack, article, comment,backCallBack, atShow, emojiShow);
    }
    /**
     * Article and comment are stored in the arguments through ComUtil rather than as Parcelables,
     * under the "article" and "comment" keys that onCreate reads back. A null comment selects
     * top-level comment mode.
     */
    public static void showDialog(FragmentActivity fragment, ComCallBack<ArticleComment> comCallBack, Article article, ArticleComment comment, ComCallBack<String> backCallBack, boolean atShow, boolean emojiShow) {
        VideoGotoCommentDialog dialog = new VideoGotoCommentDialog();
        dialog.setComCallBack(comCallBack);
        Bundle bundle = new Bundle();
        bundle.putInt("gravity", Gravity.BOTTOM);
        bundle.putBoolean("atListShow", atShow);
        bundle.putBoolean("emojiShow", emojiShow);
        ComUtil.saveDataToArgsWithOutParcelable(bundle, "article", article);
        ComUtil.saveDataToArgsWithOutParcelable(bundle, "comment", comment);
        dialog.setArguments(bundle);
        dialog.show(fragment.getSupportFragmentManager(), "VideoGotoCommentDialog");
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, article and comment both stay null, so initView takes the new-comment
        // branch.
        Bundle bundle = getBuildBygetArguments();
        if (bundle != null) {
            article = ComUtil.getDataFromArgsOutParcelable(bundle, "article", Article.class);
            comment = ComUtil.getDataFromArgsOutParcelable(bundle, "comment", ArticleComment.class);
        }
    }
    @Override
    public OnKeyboardListener getOnKeyboardListener() {
        return new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                if(isEmojiFragmentShow()){
                    if(isPopup){
                        toggleFragmentContainer(false);
                    }
                }else{
                    if(!isPopup){
                        dismiss();
                    }
                }
            }
        };
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_video_goto_comment;
    }

    @Override
    protected void initView() {
        viewModel = new ArticleViewModel();
        submit = findViewById(R.id.submit);
        ComUtil.taggleSubmitBtnEnable(getContext(), submit, true);
        chatInputEditText = findViewById(R.id.input);
        // Runs whenever the set of @-mentioned users in the input changes. Each friend in the
        // adapter is marked atSelected exactly when its user id, as a string, appears among the
        // DictData values. For example, if the mention values are ["42"], the friend whose
        // getThatUserId is 42 becomes selected and every other friend is cleared. Nothing happens
        // until the friend list has been opened once and the adapter exists.
        chatInputEditText.setOnAtUserListChangeCall(this, new Observer<List<DictData>>() {
            @Override
            public void onChanged(List<DictData> dictData) {
                if(atFriendListAdapter==null){
                    return;
                }
                List<ChatFriend> chatFriends = atFriendListAdapter.getData();
                List<String> userIds = new ArrayList<>();
                for(DictData data:dictData){
                    userIds.add(data.dictValue);
                }
                for(ChatFriend item:chatFriends){
                    if(userIds.contains(""+ChatFriendApply.getThatUserId(item))){
                        item.atSelected = true;
                    }else{
                        item.atSelected = false;
                    }
                }
                atFriendListAdapter.notifyDataSetChanged();
            }
        });
        inputContainer = findViewById(R.id.dialogContent);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NoFastClickUtils.isDoubleClick(null)){
                    return;
                }
                newComment();
            }
        });
        // Looks up the fragment container and starts with the emoji panel hidden, before any flag
        // below can open it.
        toggleFragmentContainer(false);
        emojiShow = findViewById(R.id.emojiShow);
        emojiShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NoFastClickUtils.isDoubleClick(null)){
                    return;
                }
                showEmojiFragment();
            }
        });
        atListShow = findViewById(R.id.atListShow);
        atListShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NoFastClickUtils.isDoubleClick(null)){
                    return;
                }
                showAtList();
            }
        });
        // Goes through performClick so the preset open uses the same click handler as a user tap.
        if(getBuildBygetArguments().getBoolean("atListShow", false)){
            atListShow.performClick();
        }
        // With no target comment, the hint asks for a comment and the emojiShow flag picks between
        // the emoji panel and the keyboard. When replying, the hint names the replied-to user and
        // the keyboard always opens; the emoji flag is not read.
        if(comment==null) {
            chatInputEditText.setHint("写评论");
            if(getBuildBygetArguments().getBoolean("emojiShow", false)){
                emojiShow.performClick();
            }else{
                openSoftKeyboard();
            }
        }else{
            chatInputEditText.setHint("回复："+comment.nickName);
            openSoftKeyboard();
        }
    }
    boolean isEmojiFragmentShow(){
        // Returns false until toggleFragmentContainer has found the container view.
        return fragmentContainer!=null&&fragmentContainer.getVisibility()==View.VISIBLE;
    }
    /**
     * The container view is found lazily, and the emoji child fragment is created and committed
     * only on the first show, then reused. Hiding only changes visibility, so the fragment and its
     * state remain.
     */
    void toggleFragmentContainer(boolean isShow){
        if(fragmentContainer==null){
            fragmentContainer = findViewById(R.id.fragmentContainer);
        }
        if(isShow){
            if(emojiFragment==null){
                emojiFragment = ChatInputEmojiFragment.newInstance("emoji表情");
                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragmentContainer, emojiFragment);
                fragmentTransaction.commit();
            }
            // Sets the panel visible before hiding the keyboard. The keyboard-close event then
            // sees the panel showing and does not dismiss the dialog.
            fragmentContainer.setVisibility(View.VISIBLE);
            ComUtil.hideSoftKeyboard(getActivity(), chatInputEditText);
        }else{
            fragmentContainer.setVisibility(View.GONE);
        }
    }
    /**
     * Acts as a toggle. If the panel is showing, the keyboard is reopened and the panel hidden;
     * otherwise the panel is shown, which also hides the keyboard.
     */
    void showEmojiFragment(){
        if(isEmojiFragmentShow()){
            ComUtil.openSoftKeyboard(getActivity(), chatInputEditText);
            toggleFragmentContainer(false);
            return;
        }
        toggleFragmentContainer(true);
    }


    public UserViewModel getUserViewModel() {
        if (userViewModel == null) {
            userViewModel = UserViewModel.getInstance();
        }
        return userViewModel;
    }

    /**
     * Builds the horizontal friend row once. A tap passes the friend, converted to DictData,
     * together with its current atSelected flag to the input; the mention-change observer in
     * initView then recomputes every flag.
     */
    void initAtView(){
        atList = findViewById(R.id.recyclerView);
        atFriendListAdapter = new AtFriendListAdapter();
        atFriendListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(NoFastClickUtils.isDoubleClick(null)){
                    return;
                }
                ChatFriend chatFriend = atFriendListAdapter.getItem(position);
                boolean isCheck = chatFriend.atSelected;
                chatInputEditText.appendAtUserItem(DictData.convertData(chatFriend), isCheck);
            }
        });
        atList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        atList.setAdapter(atFriendListAdapter);
    }
    /**
     * The first call creates the row. While the adapter holds no friends, a call only starts
     * loading and returns without changing visibility, so the first tap fills the row and later
     * taps toggle it between visible and gone. If the loaded list is empty, each tap loads again.
     */
    void showAtList(){
        if(atList==null){
            initAtView();
        }
        if(atFriendListAdapter.getData()==null||atFriendListAdapter.getData().size()==0){
            loadATListUser();
            return;
        }
        if(atList.getVisibility()==View.VISIBLE){
            atList.setVisibility(View.GONE);
        }else{
            atList.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Requests the first page of 20 friends whose apply status is AGREED_APPLY. A null result
     * becomes an empty list, so setList always replaces the adapter contents. Each call registers
     * a new observer tied to this dialog's lifecycle.
     */
    void loadATListUser(){
        ChatFriend searchForm = new ChatFriend();
        searchForm.pageNum = 1;
        searchForm.pageSize = 20;
        searchForm.applyStatus = ChatFriendApplyStatusEnum.AGREED_APPLY.name();
        getUserViewModel().getFriendList(searchForm).observe(this, new Observer<List<ChatFriend>>() {
            @Override
            public void onChanged(List<ChatFriend> chatFriends) {
                if(chatFriends==null){
                    chatFriends = new ArrayList<>();
                }
                atFriendListAdapter.setList(chatFriends);
            }
        });
    }

    /**
     * Focus moves to the input at once, but the keyboard is opened 200 ms later through the
     * input's message queue rather than immediately.
     */
    void openSoftKeyboard() {
        chatInputEditText.requestFocus();
        chatInputEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                ComUtil.openSoftKeyboard(getActivity(), chatInputEditText);
            }
        }, 200);
    }
    void onReplyEnd(){
        dismiss();
    }
    /**
     * Blank input shows a toast and sends nothing. The author id and nickname come from the
     * current user's data.
     */
    void newComment() {
        if (TextUtils.isEmpty(chatInputEditText.getText())) {
            ToastUtils.showToast("请输入内容！");
            return;
        }
        ArticleComment newcomment = new ArticleComment();
        UserInfo userInfo = UserViewModel.getUserData();
        newcomment.userId = UserViewModel.getCircleUserID();
        newcomment.nickName = userInfo.nickName;
        newcomment.talkText = chatInputEditText.getText().toString();
        if(comment==null){//评论文章
            newcomment.circleId = article.id;
        }else{//评论的评论
            newcomment.circleId = comment.circleId;
            newcomment.replyUserId = comment.userId;
            newcomment.replayNickName = comment.nickName;
            // The reply joins the thread root. If the target comment is itself a reply (replyId
            // above 0), its replyId is reused; otherwise the target's own id is used. For example,
            // replying to comment 7 with replyId 3 gives replyId 3, and replying to comment 7 with
            // replyId null or 0 gives 7.
            if(comment.replyId!=null&&comment.replyId>0){
                newcomment.replyId = comment.replyId;
            }else{
                newcomment.replyId = comment.id;
            }
        }
        // Observed on the host activity's lifecycle. When the server returns an id, it is written
        // into the new comment before the comment goes to the caller, and the dialog then closes.
        new ArticleViewModel().articleComment(newcomment).observe(mActivity, new Observer<Long>() {
            @Override
            public void onChanged(Long commetId) {
                newcomment.id = commetId;
                if(comCallBack!=null){
                    comCallBack.onComBackForResult(true, newcomment);
                }
                onReplyEnd();
            }
        });
    }

    @Override
    public void onInputEmojiClick(EmojiItem emojiItem) {
        // Emoji items with imgForm 1 are ignored; all others are inserted into the input.
        if(emojiItem.imgForm==1){
            return;
        }
        chatInputEditText.appendEmoji(emojiItem);
    }
}
