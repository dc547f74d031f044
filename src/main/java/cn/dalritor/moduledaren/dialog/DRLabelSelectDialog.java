/*
 * Bottom dialog for picking labels from a four-column grid. showDialog stores the label list and
 * the single-select flag in the arguments, and onCreate reads them back. initView builds the
 * selection adapter from them. OK sends the adapter's current selection through the callback and
 * closes. The dismiss button closes without reporting anything.
 */
package cn.dalritor.moduledaren.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.moduledaren.R;
import cn.dalritor.moduledaren.adapter.DRMyLabelSelectListAdapter;

import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.daren.DRLabel;
import com.ixrerio.modulecommon.daren.MyDRLabel;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.List;

public class DRLabelSelectDialog extends BaseDialogFragment implements View.OnClickListener {

    EditText input;
    private List<MyDRLabel> dictDatas;
    DRMyLabelSelectListAdapter aspectKeySelectListAdapter;

    public static void showDialog(FragmentActivity activity, ComCallBack<List<DRLabel>> comCallBack, List<MyDRLabel> dictDatas,boolean singleSelect) {
        DRLabelSelectDialog dialog = new DRLabelSelectDialog();
        dialog.setComCallBack(comCallBack);
        Bundle bundle = new Bundle();
        // The list travels in the arguments bundle, while the callback is held only on the
        // instance.
        ComUtil.saveDataToArgsWithOutParcelable(bundle,"dictDatas",dictDatas);
        bundle.putBoolean("singleSelect",singleSelect);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), DRLabelSelectDialog.class.getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getBuildBygetArguments();
        if (arguments != null) {
            dictDatas = ComUtil.getListFromArgsOutParcelable(arguments,"dictDatas",MyDRLabel.class);
            // Defaults to single selection when the flag is absent.
            singleSelect = arguments.getBoolean("singleSelect",true);
        }
        setGravity(Gravity.BOTTOM);
    }

    /**
     * Declared here, but set in onCreate before initView reads it.
     */
    boolean singleSelect;
    @Override
    protected int setLayoutId() {
        return R.layout.dialog_aspect_select;
    }

    @Override
    protected void initView() {
        findViewById(R.id.dismiss).setOnClickListener(this);
        findViewById(R.id.ok).setOnClickListener(this);
        RecyclerView recycler_view = findViewById(R.id.recycler_view);
        // The adapter holds the selection state, which OK reads back through getSelected.
        aspectKeySelectListAdapter = new DRMyLabelSelectListAdapter(dictDatas, singleSelect,null);
        recycler_view.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recycler_view.setAdapter(aspectKeySelectListAdapter);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancelling never invokes the callback, so the caller gets no result.
        if (id == R.id.dismiss) {
            dismiss();
            return;
        }
        if (id == R.id.ok) {
            // Success is reported as true with the selected labels, even when that selection is
            // empty.
            if (comCallBack != null) {
                comCallBack.onComBackForResult(true,aspectKeySelectListAdapter.getSelected());
            }
            dismiss();
            return;
        }
    }
}
