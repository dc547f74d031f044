/*
 * Shows a bottom-anchored dialog that lists ShopHonor items as wrapping tags and hands back the
 * ones the user picks. showDialog packs the list and the single-select flag into the arguments,
 * onCreate unpacks them into fields, and initView builds the adapter from those fields. The ok
 * button passes the adapter's current selection to the callback before closing, while the dismiss
 * button closes without calling it.
 */
package cn.dalritor.moduledaren.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.moduledaren.R;
import cn.dalritor.moduledaren.adapter.ShopHonorSelectListAdapter;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.daren.ShopHonor;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.List;

public class ShopHonorSelectDialog extends BaseDialogFragment implements View.OnClickListener{
    /**
     * Holds the list read back from the arguments in onCreate; it stays null when there is no
     * bundle.
     */
    private List<ShopHonor> dictDatas;
    ShopHonorSelectListAdapter aspectKeySelectListAdapter;
    EditText input;
    boolean singleSelect;

    /**
     * @param comCallBack 回调返回true，参数list为选中的实例集合
     */
    public static void showDialog(FragmentActivity activity, ComCallBack<List<ShopHonor>> comCallBack, List<ShopHonor> msgs,boolean singleSelect) {
        ShopHonorSelectDialog dialog = new ShopHonorSelectDialog();
        dialog.setComCallBack(comCallBack);
        Bundle bundle = new Bundle();
        bundle.putBoolean("singleSelect", singleSelect);
        // The list is stored with ComUtil's non-Parcelable helper, and onCreate reads it with the
        // matching getListFromArgsOutParcelable under the same "dictDatas" key, so the two keys
        // must stay the same.
        ComUtil.saveDataToArgsWithOutParcelable(bundle, "dictDatas",msgs);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "ShopHonorSelectDialog");
    }



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getBuildBygetArguments();
        // With no bundle, dictDatas stays null and singleSelect keeps its field default of false,
        // not the true fallback used below when only the key is missing.
        if(bundle!=null){
            singleSelect = bundle.getBoolean("singleSelect",true);
            dictDatas = ComUtil.getListFromArgsOutParcelable(bundle, "dictDatas", ShopHonor.class);
        }

        setGravity(Gravity.BOTTOM);
    }

    @Override protected int setLayoutId() {
        return R.layout.dialog_honor_select;
    }

    @Override protected void initView() {

       findViewById(R.id.dismiss).setOnClickListener(this);
        findViewById(R.id.ok).setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView)findViewById(R.id.recycler_view);


        aspectKeySelectListAdapter = new ShopHonorSelectListAdapter(dictDatas,singleSelect,null);
        // A horizontal FlexboxLayoutManager lays items left to right and wraps them onto new rows,
        // so the honors show as a block of tags.
        recyclerView.setLayoutManager(new FlexboxLayoutManager(mActivity, RecyclerView.HORIZONTAL));
        recyclerView.setAdapter(aspectKeySelectListAdapter);



    }
    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override public void onClick(View v) {
        int id = v.getId();
        if (id==R.id.dismiss) {
            dismiss();
        }else if (id==R.id.ok) {
            // The callback is optional, but the dialog closes either way; the result flag is
            // always true and the list is whatever the adapter reports as selected at the moment
            // of the tap.
            if(comCallBack!=null) {
                comCallBack.onComBackForResult(true,aspectKeySelectListAdapter.getSelected());
            }
            dismiss();
        }
    }

}
