/*
 * Shows a bottom sheet listing the user's friends whose apply status is AGREED_APPLY, marks the
 * ones already selected, and reports a tapped friend through the callback. showDialog hands the
 * dialog the caller's LiveData of selected entries. initView sets up the list, starts a load, and
 * observes that LiveData so the row marks follow it. Selection is matched as text: each DictData's
 * dictValue and each friend's ChatFriend.getThatUserId value are turned into strings before
 * contains is called. A tap only reports the friend; the dialog never writes to the LiveData
 * itself.
 */
package com.ixrerio.modulevideo.video;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.model.ChatFriend;
import com.ixrerio.modulecommon.chat.model.ChatFriendApplyStatusEnum;
import com.ixrerio.modulecommon.dialog.BaseBottomSheetDialogFragment;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulemain.video.AtFriendListAdapter1;
import com.ixrerio.modulevideo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class BottomSheetAtUserListDialog extends BaseBottomSheetDialogFragment {
    /**
     * 软键盘模式
     * @return 软键盘模式
     */
    @Override
    public int getKeyboardMode() {
        // STATE_HIDDEN keeps the keyboard closed on open, and ADJUST_NOTHING stops the window from
        // resizing or panning if a keyboard appears.
        return WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
    }

    AtFriendListAdapter1 bottomSheetListAdapter;

    /**
     * Assigned directly by showDialog rather than through the arguments. When it is null, initView
     * adds no observer and selectList stays empty, so no row is marked.
     */
    MutableLiveData<List<DictData>> selectedList;
    public Long userId;
    /**
     * Holds the selected dictValue entries as strings. It starts empty, so a load that finishes
     * before the LiveData emits marks no one.
     */
    List<String> selectList = new ArrayList<>();
    /**
     * The Bundle set here carries no entries. The selection LiveData and the callback are both
     * placed directly on the new instance before it is shown.
     */
    public static void showDialog(FragmentActivity context, MutableLiveData<List<DictData>> selectedList, ComCallBack<DictData> comCallBack ) {
        BottomSheetAtUserListDialog dialog = new BottomSheetAtUserListDialog();
        dialog.setComCallBack(comCallBack);

        Bundle bundle = new Bundle();
        dialog.selectedList = selectedList;
        dialog.setArguments(bundle);
        dialog.show(context.getSupportFragmentManager(), BottomSheetAtUserListDialog.class.getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getBuildBygetArguments();
        if (bundle != null) {
            // Bundle.getLong returns 0 when the key is absent, which is the case for bundles built
            // by showDialog.
            userId = bundle.getLong("userId");
        }
    }
    @Override
    protected int setLayoutId() {
    return R.layout.dialog_bottom_sheet_at_user;
    }

    @Override
    protected void initView() {
        bottomSheetListAdapter = new AtFriendListAdapter1();
        bottomSheetListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the friend at the tapped position from the adapter's current data. The
                // atSelected mark on that friend reflects the most recent matching pass.
                ChatFriend user = bottomSheetListAdapter.getItem(position);
                DictData dictData = DictData.convertData(user);
                // selected reports the state before the tap: true if the friend was already in the
                // selection, false otherwise. The receiver decides what to do with it.
                dictData.selected =user.atSelected;
                if (comCallBack != null) {
                    comCallBack.onComBackForResult(true, dictData);
                }
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(getActivity(), false, false));
        recyclerView.setAdapter(bottomSheetListAdapter);
        // The load and the selection observer can finish in either order. The load marks rows from
        // whatever selectList holds when its result arrives, and the observer re-marks all loaded
        // rows each time it fires.
        refresh();
        if (selectedList != null) {
            // Scoped to the view's lifecycle, so it stops receiving updates when the view is
            // destroyed.
            selectedList.observe(getViewLifecycleOwner(), new Observer<List<DictData>>() {
                @Override
                public void onChanged(List<DictData> dictData) {
                    // For example, a dictValue of 42 becomes "42", and it matches a friend whose
                    // getThatUserId value also prints as 42.
                    selectList = dictData.stream().map(d -> d.dictValue + "").collect(Collectors.toList());
                    if (bottomSheetListAdapter != null && bottomSheetListAdapter.getData() != null) {
                        List<ChatFriend> users = bottomSheetListAdapter.getData();
                        for (ChatFriend user : users) {
                            if (selectList.contains(ChatFriend.getThatUserId(user) + "")) {
                                user.atSelected = true;
                            } else {
                                user.atSelected = false;
                            }
                        }

                        // Redraws every row, because any loaded row may have changed its mark.
                        bottomSheetListAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

    }

    /**
     * 防止内存泄漏
     */
    @Override
    public void onDestroyView() {
        if (selectedList != null) {
            // removeObservers drops every observer on this LiveData that is tied to the view's
            // lifecycle owner, not only the one added in initView.
            selectedList.removeObservers(getViewLifecycleOwner());
        }
        super.onDestroyView();
    }

    void refresh() {
        // Resetting the count to 0 makes the next delivered result replace the list instead of
        // appending to it.
        pageNum = 0;
        loadATListUser();
    }

    /**
     * Counts the results delivered to the load observer. The first delivery after a reset raises
     * it to 1, and 1 < 2 leads to setList. Later deliveries raise it to 2 or more and append
     * through addData.
     */
    int pageNum = 0;

    void loadMore() {

        loadATListUser();
    }


    /**
     * Each call requests page 1 with a page size of 1000 friends in the AGREED_APPLY state. The
     * result is observed with the fragment as lifecycle owner.
     */
    void loadATListUser() {
        ChatFriend chatFriend = new ChatFriend();
        chatFriend.pageNum = 1;
        chatFriend.pageSize = 1000;
        chatFriend.applyStatus = ChatFriendApplyStatusEnum.AGREED_APPLY.name();
        UserViewModel.getInstance().getFriendList(chatFriend).observe(this, new Observer<List<ChatFriend>>() {
            @Override
            public void onChanged(List<ChatFriend> users) {
                // A null result is treated as empty, so a first delivery clears the list through
                // setList.
                if (users == null) {
                    users = new ArrayList<>();
                }

                // Marks each friend against the current selection before the rows reach the
                // adapter, so they show the correct state on their first draw.
                for (ChatFriend user : users) {
                    if (selectList.contains(ChatFriend.getThatUserId(user) + "")) {
                        user.atSelected = true;
                    } else {
                        user.atSelected = false;
                    }

                }
                pageNum++;
                if (pageNum < 2) {
                    bottomSheetListAdapter.setList(users);
                } else {
                    bottomSheetListAdapter.addData(users);
                }
            }
        });

    }


}
