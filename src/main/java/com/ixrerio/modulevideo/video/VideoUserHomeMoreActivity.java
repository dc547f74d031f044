/*
 * Shows a fixed list of account option rows and routes each tap by the row's label text, either to
 * a settings dialog or to a separate list page. The labels built in getOpts are the only routing
 * key, so the strings compared in the click listener and in getBalance must match them exactly.
 * onCreate creates the adapter. Each onResume rebuilds the rows from scratch and then, on a later
 * main-thread pass, asks UserViewModel for the balance. When the balance arrives it is written
 * into the wallet row, but only if the user is logged in.
 */
package com.ixrerio.modulevideo.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.OptListAdapter;
import com.ixrerio.modulecommon.common.OptListItem;
import com.ixrerio.modulecommon.databinding.LayoutListBinding;
import com.ixrerio.modulecommon.model.MallBalance;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulevideo.R;

import java.util.ArrayList;
import java.util.List;

public class VideoUserHomeMoreActivity extends BaseActivity<LayoutListBinding, UserViewModel> implements View.OnClickListener {


    /**
     * Opens this page through the ARouter path with NEW_TASK and CLEAR_TOP flags. userId must be
     * non-null, because it is unboxed to a primitive long for withLong.
     */
    public static void startPage(Activity context, Long userId) {
        ARouter.getInstance().build("/video/VideoUserHomeMoreActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withLong("userId", userId).navigation(context);
    }

    /**
     * Tells the base activity which view model type to provide as viewModel, which getBalance uses
     * to fetch the balance.
     */
    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    /**
     * Created once in onCreate and then read by onResume and getBalance, so those two depend on
     * onCreate having run first.
     */
    OptListAdapter eduVideoChapterListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        eduVideoChapterListAdapter = new OptListAdapter();
        eduVideoChapterListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OptListItem videoChapterDTO = eduVideoChapterListAdapter.getItem(position);
                // Exact string equality on the label picks the action. A label not listed here, or
                // one spelled differently from getOpts, does nothing when tapped.
                if (videoChapterDTO.label.equals("我的课堂")) {
                } else if (videoChapterDTO.label.equals("我的钱包")) {
                } else if (videoChapterDTO.label.equals("喜欢列表")) {
                    // The five privacy-style rows share one dialog entry point, which branches
                    // again on the same label.
                    showAccessSetDialog(videoChapterDTO);
                } else if (videoChapterDTO.label.equals("收藏列表")) {
                    showAccessSetDialog(videoChapterDTO);
                } else if (videoChapterDTO.label.equals("谁可以私信我")) {
                    showAccessSetDialog(videoChapterDTO);
                } else if (videoChapterDTO.label.equals("关注和粉丝列表")) {
                    showAccessSetDialog(videoChapterDTO);
                } else if (videoChapterDTO.label.equals("评论")) {
                    showAccessSetDialog(videoChapterDTO);
                } else if (videoChapterDTO.label.equals("不看他(她)")) {
                    // The three per-user rows open the same list page; only the label passed along
                    // differs.
                    showVideoUserAskAccess(videoChapterDTO);
                } else if (videoChapterDTO.label.equals("不让他(她)看")) {
                    showVideoUserAskAccess(videoChapterDTO);
                } else if (videoChapterDTO.label.equals("实名认证")) {
                } else if (videoChapterDTO.label.equals("黑名单")) {
                    showVideoUserAskAccess(videoChapterDTO);
                }
            }
        });
        mBinding.recyclerView.setAdapter(eduVideoChapterListAdapter);
        setTitle("更多");
    }

    void showAccessSetDialog(OptListItem item) {
        // Only the likes-list label builds a dialog here: two visibility choices, with true passed
        // for the first entry and false for the second.
        if (item.label.equals("喜欢列表")) {
            List<DictData> accessDictList = new ArrayList<>();
            accessDictList.add(DictData.newItem("公开：所有人可见", "公开：所有人可见", true));
            accessDictList.add(DictData.newItem("私密：仅自己可见", "私密：仅自己可见", false));
            VideoUserAccessDialog.showDictDialog(VideoUserHomeMoreActivity.this, "喜欢列表", "公开后，别人可以查看你的喜欢列表", accessDictList, new ComCallBack<List<DictData>>() {
                @Override
                public boolean onComBackForResult(boolean success, List<DictData> dictData) {
                    return false;
                }
            });
        } else if (item.label.equals("收藏列表")) {

        } else if (item.label.equals("谁可以私信我")) {
        } else if (item.label.equals("关注和粉丝列表")) {
        } else if (item.label.equals("评论")) {
        }
    }

    /**
     * The tapped row's label is the sole argument, so the opened page learns which of the three
     * rows started it from that text alone.
     */
    void showVideoUserAskAccess(OptListItem item) {
        VideoUserAskAccessListActivity.startPage(this, item.label);
    }

    /**
     * Returns a new list of eleven rows on each call, all with the same colors and arrow icon.
     * Because the rows are fresh objects, any balance text written into an earlier list is not
     * carried over.
     */
    List<OptListItem> getOpts() {
        List<OptListItem> optGroups = new ArrayList<>();
        optGroups.add(new OptListItem("我的课堂", getResources().getColor(R.color.c_3), "", 0, R.drawable.icon_arrow_right_black, "", getResources().getColor(R.color.c_6), false, ""));
        optGroups.add(new OptListItem("我的钱包", getResources().getColor(R.color.c_3), "", 0, R.drawable.icon_arrow_right_black, "", getResources().getColor(R.color.c_6), false, ""));
        optGroups.add(new OptListItem("喜欢列表", getResources().getColor(R.color.c_3), "", 0, R.drawable.icon_arrow_right_black, "", getResources().getColor(R.color.c_6), false, ""));
        optGroups.add(new OptListItem("收藏列表", getResources().getColor(R.color.c_3), "", 0, R.drawable.icon_arrow_right_black, "", getResources().getColor(R.color.c_6), false, ""));
        optGroups.add(new OptListItem("谁可以私信我", getResources().getColor(R.color.c_3), "", 0, R.drawable.icon_arrow_right_black, "", getResources().getColor(R.color.c_6), false, ""));
        optGroups.add(new OptListItem("关注和粉丝列表", getResources().getColor(R.color.c_3), "", 0, R.drawable.icon_arrow_right_black, "", getResources().getColor(R.color.c_6), false, ""));
        optGroups.add(new OptListItem("评论", getResources().getColor(R.color.c_3), "", 0, R.drawable.icon_arrow_right_black, "", getResources().getColor(R.color.c_6), false, ""));

        optGroups.add(new OptListItem("不看他(她)", getResources().getColor(R.color.c_3), "", 0, R.drawable.icon_arrow_right_black, "", getResources().getColor(R.color.c_6), false, ""));
        optGroups.add(new OptListItem("不让他(她)看", getResources().getColor(R.color.c_3), "", 0, R.drawable.icon_arrow_right_black, "", getResources().getColor(R.color.c_6), false, ""));
        optGroups.add(new OptListItem("实名认证", getResources().getColor(R.color.c_3), "", 0, R.drawable.icon_arrow_right_black, "", getResources().getColor(R.color.c_6), false, ""));
        optGroups.add(new OptListItem("黑名单", getResources().getColor(R.color.c_3), "", 0, R.drawable.icon_arrow_right_black, "", getResources().getColor(R.color.c_6), false, ""));
        return optGroups;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Replacing the list on every resume resets the wallet row, so the balance text is filled
        // in again each time the page becomes visible.
        eduVideoChapterListAdapter.setList(getOpts());
        // Posting to the RecyclerView defers the balance request to a later main-thread pass,
        // after the new rows have been handed to the adapter.
        mBinding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                getBalance();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    void getBalance() {
        // When logged out no request is made, and the wallet row keeps the default built in
        // getOpts.
        if (!BaseViewModel.islogin()) {
            return;
        }
        // The activity is the lifecycle owner, so the callback only runs while the page is active
        // and stops after it is destroyed.
        viewModel.getBalance().observe(this, new Observer<MallBalance>() {
            @Override
            public void onChanged(MallBalance mallBalance) {
                // A linear scan finds the first row whose label matches the wallet label. With
                // getOpts' order that row is index 1, so only position 1 is redrawn.
                for (int i = 0; i < eduVideoChapterListAdapter.getData().size(); i++) {
                    OptListItem item = eduVideoChapterListAdapter.getData().get(i);
                    if (item.label.equals("我的钱包")) {
                        // The text is a yen sign and a space followed by whatever
                        // ComUtil.getPriceStr returns for the balance.
                        item.statusLabel = "￥ " + ComUtil.getPriceStr(mallBalance.balance);
                        eduVideoChapterListAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        });
    }
}
