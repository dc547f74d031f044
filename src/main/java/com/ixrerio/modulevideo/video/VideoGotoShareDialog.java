/*
 * Bottom-sheet dialog for sharing an article. It shows a horizontal row of agreed friends plus two
 * rows of action items. showDialog packs the article into the arguments and onCreate restores it.
 * initView loads the friend row, then builds each action row by inflating item_at_user for every
 * entry of a fixed menu list, setting its label and icon. Each item's click handler reads the
 * entry's value and compares it with the same strings.
 */
package com.ixrerio.modulevideo.video;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.circlearticle.model.Article;
import cn.dalritor.circlearticle.viewmodel.ArticleViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.model.ChatFriend;
import com.ixrerio.modulecommon.chat.model.ChatFriendApplyStatusEnum;
import com.ixrerio.modulecommon.dialog.BaseBottomSheetDialogFragment;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.NoFastClickUtils;
import com.ixrerio.modulemain.ui.fragment.UserTabMenu;
import com.ixrerio.modulemain.video.AtFriendListAdapter;
import com.ixrerio.modulevideo.R;

import java.util.ArrayList;
import java.util.List;

public class VideoGotoShareDialog extends BaseBottomSheetDialogFragment {
    Article article;
    UserViewModel userViewModel;
    ArticleViewModel viewModel;
    RecyclerView atList;
    LinearLayout shareItems, otherItems;
    AtFriendListAdapter atFriendListAdapter;

    /**
     * The gravity and the article go into the arguments; onCreate reads the article back under the
     * same "article" key.
     */
    public static void showDialog(FragmentActivity fragment, ComCallBack<String> comCallBack, Article article) {
        VideoGotoShareDialog dialog = new VideoGotoShareDialog();
        dialog.setComCallBack(comCallBack);
        Bundle bundle = new Bundle();
        bundle.putInt("gravity", Gravity.BOTTOM);
        ComUtil.saveDataToArgsWithOutParcelable(bundle, "article", article);
        dialog.setArguments(bundle);
        dialog.show(fragment.getSupportFragmentManager(), "VideoGotoShareDialog");
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getBuildBygetArguments();
        if (bundle != null) {
            article = ComUtil.getDataFromArgsOutParcelable(bundle, "article", Article.class);
        }
    }
    @Override
    protected int setLayoutId() {
        return R.layout.dialog_video_goto_share;
    }

    @Override
    protected void initView() {
        viewModel = new ArticleViewModel();
        // On this first call the adapter is empty, so showAtList creates the row and starts
        // loading friends without toggling visibility.
        showAtList();
        shareItems = findViewById(R.id.shareItems);
        // Clearing first keeps the rows from doubling if initView runs again on the same views.
        shareItems.removeAllViews();
        for (final UserTabMenu menu : getShareItemsMenus()) {
            // Each action reuses the friend-item layout, so label and icon sit in the userName and
            // avatar views.
            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.item_at_user, null);
            TextView userName = itemView.findViewById(R.id.userName);
            ImageView avatar = itemView.findViewById(R.id.avatar);
            userName.setText(menu.label);
            avatar.setImageResource(menu.drawableId);
            (itemView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu value is the same string as its label, and the branches below match
                    // on it.
                    String value = menu.value;
                    // share actions are not handled yet
                    if(value.equals("私信朋友")){
                    }else if(value.equals("微信好友")){
                    }else if(value.equals("微信朋友圈")){
                    }
                }
            });
            shareItems.addView(itemView);
        }
        otherItems = findViewById(R.id.otherItems);
        otherItems.removeAllViews();
        for (final UserTabMenu menu : getOtherItemsMenus()) {
            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.item_at_user, null);
            TextView userName = itemView.findViewById(R.id.userName);
            ImageView avatar = itemView.findViewById(R.id.avatar);
            userName.setText(menu.label);
            avatar.setImageResource(menu.drawableId);
            (itemView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String value = menu.value;
                    // other actions are not handled yet
                    if(value.equals("保存本地")){
                    }else if(value.equals("复制链接")){
                    }else if(value.equals("作品举报")){
                    }else if(value.equals("不感兴趣")){
                    }
                }
            });
            otherItems.addView(itemView);
        }
    }

    /**
     * The click handlers in initView match on each entry's value. These strings must stay
     * identical to the comparisons there, or an item stops matching.
     */
    public List<UserTabMenu> getShareItemsMenus() {
        List<UserTabMenu> list = new ArrayList<>();
        list.add(new UserTabMenu("私信朋友", R.drawable.icon_video_share_friends, "私信朋友", 1, true));
        list.add(new UserTabMenu("微信好友", R.drawable.icon_video_share_wechat_friend, "微信好友", 1, true));
        list.add(new UserTabMenu("微信朋友圈", R.drawable.icon_video_share_wechat_circle, "微信朋友圈", 1, true));
        return list;
    }
    public List<UserTabMenu> getOtherItemsMenus() {
        List<UserTabMenu> list = new ArrayList<>();
        list.add(new UserTabMenu("保存本地", R.drawable.icon_video_share_save, "保存本地", 1, true));
        list.add(new UserTabMenu("复制链接", R.drawable.icon_video_share_copy, "复制链接", 1, true));
        list.add(new UserTabMenu("作品举报", R.drawable.icon_video_share_report, "作品举报", 1, true));
        list.add(new UserTabMenu("不感兴趣", R.drawable.icon_video_share_lose_interest, "不感兴趣", 1, true));
        return list;
    }

    public UserViewModel getUserViewModel() {
        if (userViewModel == null) {
            userViewModel = UserViewModel.getInstance();
        }
        return userViewModel;
    }

    /**
     * Builds the horizontal friend row; a tap only passes the double-click guard and has no
     * further effect.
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
            }
        });
        atList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        atList.setAdapter(atFriendListAdapter);
    }
    /**
     * While the adapter is empty, a call only loads friends and returns; once filled, each call
     * toggles the row between visible and gone.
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
     * Asks for the first 20 friends with status AGREED_APPLY and maps a null result to an empty
     * list before setList.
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
}
