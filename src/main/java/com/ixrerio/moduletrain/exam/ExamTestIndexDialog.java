/*
 * Shows a bottom sheet grid of question index cells, with a header counting how many are marked
 * ok, and reports the tapped index back to the caller. showDialog packs the list and title into
 * the fragment arguments. onCreate unpacks the list and builds the count text, and initView builds
 * the grid and applies whatever onCreate stored. A tap sends the position to the ComCallBack and
 * closes the sheet.
 */
package com.ixrerio.moduletrain.exam;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.BaseBottomSheetDialogFragment;
import com.ixrerio.modulecommon.job.IndexSheetListAdapter;
import com.ixrerio.modulecommon.job.TestIndex;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试题目索引
 */
public class ExamTestIndexDialog extends BaseBottomSheetDialogFragment implements View.OnClickListener, OnItemClickListener {
    TextView titleTip, title;
    IndexSheetListAdapter indexSheetListAdapter;
    List<TestIndex> data = new ArrayList<>();
    RecyclerView recyclerView = null;
    private String message;

    public static void showDialog(FragmentActivity activity, String title, ComCallBack<Integer> comCallBack, List<TestIndex> sdata) {
        // A null or empty list opens nothing, so the callback is never called in that case.
        if (sdata == null || sdata.size() == 0) {
            return;
        }
        ExamTestIndexDialog messageDialog = new ExamTestIndexDialog();
        messageDialog.setComCallBack(comCallBack);
        Bundle bundle = new Bundle();
        // The list is stored under key "data" through ComUtil's non-Parcelable helper; onCreate
        // reads it back with the matching helper under the same key.
        ComUtil.saveDataToArgsWithOutParcelable(bundle, "data", sdata);
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("title", title);
        }
        messageDialog.setArguments(bundle);
        messageDialog.show(activity.getSupportFragmentManager(), "ExamTestIndexDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getBuildBygetArguments() != null) {
            List<TestIndex> udata = ComUtil.getListFromArgsOutParcelable(getBuildBygetArguments(),
                    "data", TestIndex.class);
            data = udata;

            // Counts the entries with ok set; for example, 10 entries of which 3 are ok give the
            // header "3/10".
            int count = 0;
            for (TestIndex da : udata) {
                if (da.ok) {
                    count++;
                }
            }
            message = count + "/" + udata.size();
            // The views exist only after initView. If they are already built, the new list and
            // header are pushed straight to them; otherwise initView picks up data and message
            // later.
            if (recyclerView != null) {
                indexSheetListAdapter.setList(udata);
                titleTip.setText(message);
            }

        }

    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_exam_test_index;
    }

    @Override
    protected void initView() {
        titleTip = findViewById(R.id.titleTip);
        title = findViewById(R.id.title);
        if (getArguments() != null) {
            title.setText(getArguments().getString("title"));
        }
        recyclerView = findViewById(R.id.recycler_view);
        indexSheetListAdapter = new IndexSheetListAdapter(new ArrayList<>());
        indexSheetListAdapter.setOnItemClickListener(this);
        // Lays the cells out five per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));//竖向滑动，根据需求改
        recyclerView.setAdapter(indexSheetListAdapter);
        indexSheetListAdapter.setList(data);
        titleTip.setText(message);
        findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (comCallBack != null) {
            comCallBack.onComBackForResult(true, position);
        }
        dismiss();
    }


}
