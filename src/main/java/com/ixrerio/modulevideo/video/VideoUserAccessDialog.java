/*
 * Shows a bottom-sheet single-choice list and reports the selection. Dictionary entries are turned
 * into list items and stored in the arguments. initView reads them back, sets the title and
 * remark, and fills the adapter. Tapping a row marks only that row as selected, refreshes the list
 * and sends the resulting dictionary list to the caller's callback.
 */
package com.ixrerio.modulevideo.video;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.OptListItem;
import com.ixrerio.modulecommon.common.VideoOptAccessListAdapter;
import com.ixrerio.modulecommon.dialog.BaseBottomSheetDialogFragment;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;

import java.util.ArrayList;
import java.util.List;

public class VideoUserAccessDialog extends BaseBottomSheetDialogFragment {
    public Long userId;
    UserViewModel userViewModel = UserViewModel.getInstance();

    /**
     * Copies each entry's label and selected flag into a new item; the other constructor values
     * are the same for every row, with a fixed check drawable. An empty input gives an empty list.
     */
    public static List<OptListItem> getList(List<DictData> list) {
        List<OptListItem> itemList = new ArrayList<>();
        for (DictData datum : list) {
            itemList.add(new OptListItem(datum.dictLabel, 0, "", 0, R.drawable.check_right_on_red, "", 0, datum.selected, ""));
        }
        return itemList;
    }

    /**
     * Lets callers pass dictionary data directly; it is converted before the arguments are built.
     */
    public static void showDictDialog(FragmentActivity activity, String titleStr, String remark, List<DictData> list, ComCallBack<List<DictData>> comCallBack) {
        showDialog(activity, titleStr, remark, getList(list), comCallBack);
    }

    /**
     * The list is written with ComUtil's non-Parcelable helper and must be read back with its
     * matching getter under the same "list" key.
     */
    public static void showDialog(FragmentActivity activity, String titleStr, String remark, List<OptListItem> list, ComCallBack<List<DictData>> comCallBack) {
        VideoUserAccessDialog permissionsIntroduceDialog = new VideoUserAccessDialog();
        permissionsIntroduceDialog.setComCallBack(comCallBack);

        Bundle bundle = new Bundle();
        bundle.putInt("gravity", Gravity.BOTTOM);
        bundle.putString("title", titleStr);
        bundle.putString("remark", remark);
        ComUtil.saveDataToArgsWithOutParcelable(bundle, "list", list);
        permissionsIntroduceDialog.setArguments(bundle);
        permissionsIntroduceDialog.show(activity.getSupportFragmentManager(), VideoUserAccessDialog.class.getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getBuildBygetArguments();
        if (bundle != null) {
            userId = bundle.getLong("userId");
        }
    }

    @Override
    protected int setLayoutId() {
        return com.ixrerio.modulevideo.R.layout.dialog_video_user_access;
    }

    /**
     * Filled in initView from the arguments; switchDict builds the callback's dictionary list from
     * this field.
     */
    List<OptListItem> list;

    VideoOptAccessListAdapter videoOptAccessListAdapter;

    @Override
    protected void initView() {
        // Title and remark are taken from the same arguments bundle written in showDialog.
        list = ComUtil.getListFromArgsOutParcelable(getBuildBygetArguments(), "list", OptListItem.class);
        TextView title = ((TextView) findViewById(com.ixrerio.modulevideo.R.id.title));
        title.setText(getBuildBygetArguments().getString("title"));
        TextView remark = ((TextView) findViewById(com.ixrerio.modulevideo.R.id.remark));
        remark.setText(getBuildBygetArguments().getString("remark"));

        videoOptAccessListAdapter = new VideoOptAccessListAdapter();
        // Rows are looked up by adapter position, so the item passed on is the adapter's own
        // object.
        videoOptAccessListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                OptListItem item = videoOptAccessListAdapter.getItem(position);
                switchDict(item);
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(com.ixrerio.modulevideo.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Vertical dividers come from the shared helper; the two false flags are passed through as
        // given.
        recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(getActivity(), false, false));
        recyclerView.setAdapter(videoOptAccessListAdapter);
        videoOptAccessListAdapter.setList(list);
    }

    @Override
    public int getKeyboardMode() {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
    }

    /**
     * Selection is updated first, so the callback sees the new single choice.
     */
    void switchDict(OptListItem item) {
        switchSuccess(item);
        if (comCallBack != null) {
            comCallBack.onComBackForResult(true, OptListItem.getDictList(list));
        }
    }

    /**
     * Matching uses object identity (==), not equality, so exactly the tapped row is selected even
     * when two rows have equal labels.
     */
    void switchSuccess(OptListItem item) {
        List<OptListItem> dataList = videoOptAccessListAdapter.getData();
        for (OptListItem datum : dataList) {
            if (datum == item) {
                datum.selected = true;
            } else {
                datum.selected = false;
            }
        }
        videoOptAccessListAdapter.notifyDataSetChanged();
    }
}
