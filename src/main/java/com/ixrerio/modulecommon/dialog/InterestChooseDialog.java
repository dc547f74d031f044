/*
 * Lets the user toggle interest labels and returns the chosen set through a ComCallBack. The
 * starting selection travels as a JSON string in the arguments and is parsed into selected in
 * onCreate. initView loads the label tree, fetching it first through BaseDataViewModel when the
 * local copy is empty. initPersonlity then adds one tag view for each child label whose id is
 * among the user's stored label ids. Tapping a tag toggles it in selected and recolours it; OK
 * returns selected and Cancel returns null.
 */
package com.ixrerio.modulecommon.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.model.Label;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.viewmodel.BaseDataViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InterestChooseDialog extends BaseDialogFragment implements View.OnClickListener {
    public static void showDialog(FragmentActivity fragmentActivity, ComCallBack<List<Label>> comCallBack, List<Label> sourceSelected) {
        InterestChooseDialog mAlertDialogFragment = new InterestChooseDialog();
        mAlertDialogFragment.setComCallBack(comCallBack);
        Bundle args = new Bundle();
        // With a null list no key is stored, so onCreate falls back to the default empty JSON
        // array.
        if (sourceSelected != null) {
            args.putString("selectedList", GsonUtils.javaObject2String(sourceSelected));
        }
        mAlertDialogFragment.setArguments(args);
        mAlertDialogFragment.show(fragmentActivity.getSupportFragmentManager(), "InterestChooseDialog");
    }

    FlexboxLayout tagFlexbox;
    /**
     * Labels currently chosen. The list is seeded from the arguments, changed by tag taps and
     * returned as it stands on OK; membership tests rely on Label's equals.
     */
    List<Label> selected = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getBuildBygetArguments();
        if (args != null) {
            String data = args.getString("selectedList", "[]");
            List<Label> labels = null;
            try {
                labels = GsonUtils.parseArray(data, Label.class);
            } catch (Exception e) {

            }
            // A parse failure leaves labels null, which becomes an empty selection instead of an
            // error.
            labels = labels == null ? new ArrayList<Label>() : labels;
            for (Label label : labels) {
                selected.add(label);
            }
        }
        setGravity(Gravity.BOTTOM);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_interest_choose;
    }

    @Override
    protected void initView() {
        tagFlexbox = findViewById(R.id.tag_flexbox);
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.ok).setOnClickListener(this);


        allLabel = Label.getdata();
        // When no labels are cached yet, the tags are built only after checkLabelData reports
        // back, and the callback reads Label.getdata again.
        if (allLabel.size() == 0) {
            new BaseDataViewModel().checkLabelData(getContext(), new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String backResult) {
                    allLabel = Label.getdata();
                    initPersonlity();
                    return false;
                }
            });
        } else {
            initPersonlity();
        }

    }

    void initPersonlity() {
        UserInfo user = BaseViewModel.getUserData();
        List<String> list = new ArrayList<>();
        // labelIds is a comma-separated string of ids; for example "3,7" becomes ["3","7"].
        if (user.labelIds != null) {
            list.addAll(Arrays.asList(user.labelIds.split(",")));
        }
        // With no stored ids the method returns before clearing the flexbox, so no new tags are
        // added.
        if (list.size() == 0) {
            return;
        }
        tagFlexbox.removeAllViews();
        // Only second-level labels are offered, and parents without children are skipped. A child
        // is shown only if its id, turned into a string, equals a stored id: id 7 matches "7".
        for (Label label : allLabel) {
            if (label.childLabels == null || label.childLabels.size() == 0)
                continue;
            for (Label data : label.childLabels) {
                if (list.contains("" + data.id)) {
                    data.setSelected(true);
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_search_btn, null);
                    view.findViewById(R.id.del).setVisibility(View.GONE);
                    view.setOnClickListener(this);
                    TextView key = view.findViewById(R.id.key);
                    key.setText(data.name);
                    // Labels already in selected get the button_enble colour and the rest get c_9,
                    // so the initial selection is visible at once.
                    if (selected.contains(data)) {
                        key.setTextColor(getContext().getResources().getColor(R.color.button_enble));
                    } else {
                        key.setTextColor(getContext().getResources().getColor(R.color.c_9));
                    }
                    // The label is stored as the view's tag so that onClick can find which label
                    // was tapped.
                    view.setTag(data);
                    tagFlexbox.addView(view);
                }
            }
        }
    }

    List<Label> allLabel = null;

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ok) {
            if (comCallBack != null) {
                comCallBack.onComBackForResult(true, selected);
            }
            dismiss();
        } else if (id == R.id.cancel) {
            if (comCallBack != null) {
                // Cancel still reports isOk true, so callers tell it apart from OK only by the
                // null result.
                comCallBack.onComBackForResult(true, null);
            }
            dismiss();
        } else if (id == R.id.toSearch) {
            // Reads the Label that initPersonlity stored as the tag of a view with id toSearch and
            // toggles it. Removal drops the first equal entry and adding happens only when the
            // label is absent, so taps never create duplicates.
            Label label = (Label) view.getTag();
            if (selected.contains(label)) {
                selected.remove(selected.indexOf(label));
            } else {
                selected.add(label);
            }
            TextView key = view.findViewById(R.id.key);
            // The colour is worked out again from the updated list, using the same rule as when
            // the tag was built.
            if (selected.contains(label)) {
                key.setTextColor(getContext().getResources().getColor(R.color.button_enble));
            } else {
                key.setTextColor(getContext().getResources().getColor(R.color.c_9));
            }
        }
    }
}
