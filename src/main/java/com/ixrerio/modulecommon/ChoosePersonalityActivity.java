/*
 * Lets the user pick personality types from a flex layout of tags and returns the picks through a
 * static callback when Save is tapped. startSelect stores the callback and sends the current
 * selection as JSON in the "data" extra. onCreate parses that extra and builds a tag for each
 * entry from UserPersonality.getAllPersonality. Tag taps toggle membership in selected and recolor
 * the tag, and Save passes the list back and finishes.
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
import com.ixrerio.modulecommon.databinding.ActivityChoosePersonalityBinding;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.viewmodel.BaseDataViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChoosePersonalityActivity extends BaseActivity<ActivityChoosePersonalityBinding, BaseDataViewModel> implements View.OnClickListener {
    /**
     * Static so the started activity can reach the caller's callback. Each startSelect call
     * replaces it.
     */
    private static ComCallBack<List<UserPersonality>> activityCallBack;
    //activity跳转存储回调快捷方式
    public static void startSelect(Activity activity, ComCallBack<List<UserPersonality>> callBack, List<UserPersonality> selected){
        if (selected == null) {
            selected = new ArrayList<>();
        }
        activityCallBack = callBack;
        Intent intent = new Intent(activity, ChoosePersonalityActivity.class);
        intent.putExtra("data", GsonUtils.javaObject2String(selected));
        activity.startActivity(intent);
    }
    List<UserPersonality> selected = new ArrayList<>();
    @Override
    protected Class<BaseDataViewModel> setVClass() {
        return BaseDataViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choose_personality);

        initView();

        // If parsing throws, selected keeps its empty initial list, and a null result is replaced
        // by an empty list. Matching against getAllPersonality then relies on UserPersonality
        // equality.
        try {
            selected = GsonUtils.parseArray(getIntent().getStringExtra("data"), UserPersonality.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (selected == null) {
            selected = new ArrayList<>();
        }

        initPersonlity();
    }
    /**
     * Save hides the keyboard and passes selected to the callback with result true, when one is
     * set, then closes the page.
     */
    void initNav() {
        setTitle("选择性格");
        initNaveSave("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComUtil.hideSoftKeyboard(ChoosePersonalityActivity.this, getNavSave());//隐藏软键盘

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
     * Toggles the tapped personality in selected, then colors the tag from its new membership:
     * button_enble means picked and c_9 means not picked.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toSearch) {
            UserPersonality label = (UserPersonality) v.getTag();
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
     * Each tag shows the personality label with the "型" (type) suffix appended and holds the
     * UserPersonality as its view tag for onClick.
     */
    void initPersonlity(){
        for(UserPersonality personality:UserPersonality.getAllPersonality()){
            View tagView = LayoutInflater.from(this).inflate(R.layout.item_search_btn, null);
            tagView.findViewById(R.id.del).setVisibility(View.GONE);
            tagView.setOnClickListener(this);
            TextView key = tagView.findViewById(R.id.key);
            key.setText(personality.getLabel()+"型");
            if (selected.contains(personality)) {
                key.setTextColor(getResources().getColor(R.color.button_enble));
            } else {
                key.setTextColor(getResources().getColor(R.color.c_9));
            }


            tagView.setTag(personality);
            mBinding.tagFlexbox.addView(tagView);
        }
    }
}
