/*
 * Shows a bottom sheet of greeting phrases and hands the one the user taps back through
 * ComCallBack. The list is passed in through the fragment arguments and read back in onCreate,
 * before initView builds the rows. showData comes first when the caller may have no local list: it
 * then loads greetings through JobViewModel and opens the dialog once they arrive. The edit
 * buttons open JobChatGreetSettingActivity with the same list and close the sheet. An empty list
 * shows only an edit entry and no rows.
 */
package com.ixrerio.modulecommon.job;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetGreetListDialog extends BaseDialogFragment {
    /**
     * Filled in onCreate from the arguments; initView reads it, so it needs those arguments.
     */
    List<JobGreet> datas;

    /**
     * @param comCallBack  返回选中的招呼语
     */
    public static void showDialog(
            FragmentActivity activity,
            ComCallBack<JobGreet> comCallBack, List<JobGreet> data) {
        // The list goes in under the key "data" and Gravity.BOTTOM under "gravity". onCreate reads
        // "data" back with the same helper family and the JobGreet class, so the key and type must
        // match on both sides.
        BottomSheetGreetListDialog dialog = new BottomSheetGreetListDialog();
        dialog.setComCallBack(comCallBack);
        Bundle argument = new Bundle();
        argument.putInt("gravity", Gravity.BOTTOM);
        ComUtil.saveDataToArgsWithOutParcelable(argument, "data", data);
        dialog.setArguments(argument);
        dialog.show(activity.getSupportFragmentManager(), "CaptchaDialog");
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getBuildBygetArguments();
        if (bundle != null) {
            // A missing bundle leaves datas null.
            datas = ComUtil.getListFromArgsOutParcelable(bundle, "data", JobGreet.class);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_bottom_sheet_job_greet;
    }

    @Override
    protected void initView() {
        initView(mRootView);
    }

    /**
     * 本地数据为空时先请求招呼语列表再展示
     *
     * @param callBack     异步参数 ComCallBack<JobGreet>
     */
    public static void showData(final AppCompatActivity baseActivity, final ArrayList<JobGreet> localDatas, final ComCallBack<JobGreet> callBack) {
        // A new view model on each call, so every call without local data starts its own request.
        JobViewModel jobViewModel = new JobViewModel();
        if (localDatas == null || localDatas.size() == 0) {
            // Observed with the activity as lifecycle owner. Each list delivered while the
            // activity is active opens another dialog.
            jobViewModel.getChatGreetList().observe(baseActivity, new Observer<List<JobGreet>>() {
                @Override
                public void onChanged(List<JobGreet> jobGreets) {
                    // Copied into a new ArrayList before it goes into the arguments.
                    ArrayList<JobGreet> data = new ArrayList<>();
                    data.addAll(jobGreets);
                    showDialog(baseActivity, callBack, data);
                }
            });
        } else {
            showDialog(baseActivity, callBack, localDatas);
        }
    }

    /**
     * Every listener is attached only if its view exists in the inflated layout, so layouts
     * without some buttons still work.
     */
    void initView(View mRootView) {
        if (mRootView.findViewById(R.id.dismiss) != null)
            mRootView.findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

        if (mRootView.findViewById(R.id.cancel) != null)
            mRootView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

        if (mRootView.findViewById(R.id.toEdit) != null)
            mRootView.findViewById(R.id.toEdit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the editing screen the same list that this dialog received.
                    JobChatGreetSettingActivity.startPage(mActivity, datas);
                    dismiss();
                }
            });

        if (mRootView.findViewById(R.id.toEdit1) != null)
            mRootView.findViewById(R.id.toEdit1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JobChatGreetSettingActivity.startPage(mActivity, datas);
                    dismiss();
                }
            });
        // With no greetings, the second edit entry is made visible and the list is not built. Here
        // that view is looked up without a null check.
        if (datas.size() == 0) {
            mRootView.findViewById(R.id.toEdit1).setVisibility(View.VISIBLE);
            return;
        }
        JobGreetListAdapter mAdapter = new JobGreetListAdapter(mActivity, datas);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read back from the adapter by position and passed to the callback as
                // a success before the sheet closes.
                JobGreet item = (JobGreet) adapter.getItem(position);
                if (comCallBack != null) {
                    comCallBack.onComBackForResult(true, item);
                }
                dismiss();
            }
        });
        RecyclerView mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView);
        // Uses the shared vertical divider helper; the two true flags are passed to that helper as
        // they are.
        mRecyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(getContext(), true, true));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
    }
}
