/*
 * Shows a bottom dialog of toggleable personality tags in a flexbox, one tag for each entry of
 * UserPersonality.getAllPersonality(). The starting selection arrives as JSON in the arguments and
 * is parsed in onCreate into the selected list. initView builds the tags, and each tag click adds
 * its personality to that list or removes it, then recolors the tag. OK passes the list to the
 * callback and cancel passes null, both with true as the first argument.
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
import com.ixrerio.modulecommon.UserPersonality;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 性格特质选择
 */
public class PersonalityChooseDialog extends BaseDialogFragment implements View.OnClickListener {
    FlexboxLayout tagFlexbox;
    /**
     * Selection uses contains and indexOf, so it depends on how UserPersonality defines equality.
     */
    List<UserPersonality> selected=new ArrayList<>();

    /**
     * The selection travels as a JSON string in the arguments. A null list leaves the key out,
     * which onCreate reads as an empty selection.
     */
    public static void showDialog(FragmentActivity activity, ComCallBack<List<UserPersonality>> comCallBack,List<UserPersonality> selectedList) {
        PersonalityChooseDialog dialog=new PersonalityChooseDialog();
        dialog.setComCallBack(comCallBack);
        Bundle bundle=new Bundle();
        if(selectedList!=null){
            String s = GsonUtils.javaObject2String(selectedList);
            bundle.putString("selectedList",s);
        }
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "LoginOutRememberDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getBuildBygetArguments();
        if (bundle != null) {
            // A missing key defaults to "[]". A parse exception or a null result leaves the
            // selection empty instead of failing.
            String s = bundle.getString("selectedList","[]");
            List<UserPersonality> userPersonalities=new ArrayList<>();
            try {
                userPersonalities=GsonUtils.parseArray(s,UserPersonality.class);
            }catch (Exception e){

            }
            if(userPersonalities==null)
                userPersonalities=new ArrayList<>();
            for (UserPersonality userPersonality : userPersonalities) {
                selected.add(userPersonality);
            }
        }
        setGravity(Gravity.BOTTOM);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_personality_choose;
    }

    @Override
    protected void initView() {
        tagFlexbox = findViewById(R.id.tag_flexbox);
          initPersonlity();
        this.findViewById(R.id.cancel).setOnClickListener(this);
        this.findViewById(R.id.ok).setOnClickListener(this);
    }

    void initPersonlity(){
        for (UserPersonality userPersonality : UserPersonality.getAllPersonality()) {
            // Each tag reuses the search-button item with its delete view hidden. The dialog
            // handles the click itself and finds the personality through the view's tag.
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_search_btn, null);
            inflate.findViewById(R.id.del).setVisibility(View.GONE);
            inflate.setOnClickListener(this);
            TextView textView = inflate.findViewById(R.id.key);
            textView.setText(userPersonality.getLabel()+"型");
            if(selected.contains(userPersonality)){
                textView.setTextColor(getContext().getResources().getColor(R.color.button_enble));
            }
            else {
                textView.setTextColor(getContext().getResources().getColor(R.color.c_9));
            }
            inflate.setTag(userPersonality);
            tagFlexbox.addView(inflate);
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ok) {
            if (comCallBack != null) {
                comCallBack.onComBackForResult(true, this.selected);
            }
            this.dismiss();
        } else if (id == R.id.cancel) {
            if (comCallBack != null) {
                comCallBack.onComBackForResult(true, null);
            }
            this.dismiss();
        }
      else if (v.getId() == R.id.toSearch) {
            UserPersonality tag = (UserPersonality)v.getTag();
            // Toggles membership first, then chooses the color from the new state: the highlight
            // color when selected, grey when not.
            if(selected.contains(tag)){
                selected.remove(selected.indexOf(tag));
            }
            else {
                selected.add(tag);
            }
            TextView textView = (TextView)v.findViewById(R.id.key);
            if(selected.contains(tag)){
                textView.setTextColor(getContext().getResources().getColor(R.color.button_enble));
            }
            else {
                textView.setTextColor(getContext().getResources().getColor(R.color.c_9));
            }

        }


    }
}
