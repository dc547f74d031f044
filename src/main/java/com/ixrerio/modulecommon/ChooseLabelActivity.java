/*
 * Lets the user pick interest labels from a flex layout of tags and hands the picks back through a
 * static callback when Save is tapped. startPage stores the callback and passes the current
 * selection as JSON in the "data" extra. onCreate first makes sure label data is loaded, then
 * parses that extra and builds one tag view per child label. Tag clicks add or remove the label
 * from selected and recolor the tag, and Save passes the same list to the callback before
 * finishing.
 */
package com.ixrerio.modulecommon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.databinding.ActivityChooseLabelBinding;
import com.ixrerio.modulecommon.model.Label;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.viewmodel.BaseDataViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChooseLabelActivity extends BaseActivity<ActivityChooseLabelBinding, BaseDataViewModel> implements View.OnClickListener {
    /**
     * Static so the started activity can reach the caller's callback. Each startPage call replaces
     * it.
     */
    private static ComCallBack<List<Label>> activityCallBack;
    /**
     * When true, only child labels whose ids appear in the user's own labelIds are shown. If the
     * user has no ids, no tags are built.
     */
    public static boolean onlyUserLabelRange=false;//只显示用户已选择的里面的标签


    //activity跳转存储回调快捷方式
    public static void startPage(Activity activity, ComCallBack<List<Label>> callBack, List<Label> selected) {
        if (selected == null) {
            selected = new ArrayList<>();
        }
        activityCallBack = callBack;
        Intent intent = new Intent(activity, ChooseLabelActivity.class);
        intent.putExtra("data", GsonUtils.javaObject2String(selected));
        activity.startActivity(intent);
    }

    /**
     * Holds the labels currently picked. Lookups use Label's equality, so parsed copies can match
     * labels from Label.getdata().
     */
    List<Label> selected = new ArrayList<>();

    @Override
    protected Class<BaseDataViewModel> setVClass() {
        return BaseDataViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choose_label);

        initView();

        // When no local label data exists, checkLabelData is asked to load it and the page is
        // built in its callback; if still empty, initLabelView shows a toast.
        allLabel = Label.getdata();
        if(allLabel.size()==0){
            viewModel.checkLabelData(this, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean result, String var) {
                    allLabel = Label.getdata();
                    initLabelView();
                    return false;
                }
            });
        }else{
            initLabelView();
        }
    }

    List<Label> allLabel = null;

    /**
     * Reads the incoming selection only once label data exists. If parsing throws, selected keeps
     * its empty initial list, and a null result is also replaced by an empty list before the tags
     * are built.
     */
    void initLabelView(){
        if (allLabel != null && allLabel.size() != 0) {
            try {
                selected = GsonUtils.parseArray(getIntent().getStringExtra("data"), Label.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (selected == null) {
                selected = new ArrayList<>();
            }

            initUserLabel();
        } else {
            // The toast says the data is empty, and no tags are built.
            ToastUtils.showToast("数据为空");
        }
    }

    /**
     * The Save button hides the keyboard and passes selected to the stored callback with result
     * true, when one is set. The page closes either way.
     */
    void initNav() {
        setTitle("选择兴趣爱好");
        initNaveSave("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComUtil.hideSoftKeyboard(ChooseLabelActivity.this, getNavSave());//隐藏软键盘

                if (activityCallBack != null)
                    activityCallBack.onComBackForResult(true, selected);
                finish();//关闭当前activity
            }
        }, true);
    }

    private void initView() {
        initNav();
    }

    /**
     * Toggles the tapped label in selected: it is removed by index if present and appended if not.
     * The tag is then recolored from its new membership, so button_enble means picked and c_9
     * means not picked.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toSearch) {
            Label label = (Label) v.getTag();
            if (selected.contains(label)) {
                selected.remove(selected.indexOf(label));
            } else {
                selected.add(label);
            }
            TextView key = v.findViewById(R.id.key);
            if (selected.contains(label)) {
                key.setTextColor(getResources().getColor(R.color.button_enble));
            } else {
                key.setTextColor(getResources().getColor(R.color.c_9));
            }
        }
    }

    /**
     * labelIds is split on commas and compared as strings. For example, "3,7" gives ["3","7"], and
     * a child label with id 7 matches because labelP.id + "" is "7". Only second-level childLabels
     * become tags; top-level labels themselves are never added.
     */
    void initUserLabel() {
        List<String> userLablIds = new ArrayList<>();
        if (userData.labelIds != null) {
            userLablIds.addAll(Arrays.asList(userData.labelIds.split(",")));
        }
        if(onlyUserLabelRange && userLablIds.size()==0){
            return;
        }
        // The layout is cleared only after the range check, so an early return leaves the flex
        // layout without tags.
        mBinding.tagFlexbox.removeAllViews();
        for (Label label : allLabel) {
            if(label.childLabels!=null && label.childLabels.size()!=0){
                for(Label labelP:label.childLabels){
                    if(onlyUserLabelRange){
                        if (userLablIds.contains(labelP.id + "")) {
                            addItemView(labelP);
                        }
                    }else{
                        addItemView(labelP);
                    }
                }
            }
        }

    }

    /**
     * Inflates one tag with its delete icon hidden. The Label is stored as the view tag so onClick
     * can recover it, and the initial color comes from whether the label is already in selected.
     */
    void addItemView(Label label) {
        label.setSelected(true);
        View tagView = LayoutInflater.from(this).inflate(R.layout.item_search_btn, null);
        tagView.findViewById(R.id.del).setVisibility(View.GONE);
        tagView.setOnClickListener(this);
        TextView key = tagView.findViewById(R.id.key);
        key.setText(label.name);
        if (selected.contains(label)) {
            key.setTextColor(getResources().getColor(R.color.button_enble));
        } else {
            key.setTextColor(getResources().getColor(R.color.c_9));
        }


        tagView.setTag(label);
        mBinding.tagFlexbox.addView(tagView);
    }
}
