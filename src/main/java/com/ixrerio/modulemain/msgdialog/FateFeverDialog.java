/*
 * Renders a notice card for a pushed user message inside a container the caller supplies, rather
 * than in a separate window. showFateTakedMsg clears the container and stores the activity,
 * container and message in fields. It then inflates the card, wires its buttons and calls fitData
 * to fill in the avatar, description and tip text. The chat button opens a two-person chat with
 * the sender and then removes the card; the dismiss button only removes it.
 */
package com.ixrerio.modulemain.msgdialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.chat.ChatActivity;
import com.ixrerio.modulecommon.chat.model.GroupTypeEnum;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.msg.UserMessageRecord;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulemain.R;

public class FateFeverDialog implements View.OnClickListener{
    Activity activity;
    ViewGroup parent;
    View rootView;
    UserMessageRecord pushMsg = null;
    public void showFateTakedMsg(Activity ac, ViewGroup parent1, UserMessageRecord pushMsg){
        // Clearing first leaves only this card in the container, so any earlier card or other
        // child views are dropped.
        parent1.removeAllViews();
        activity = ac;
        parent = parent1;
        this.pushMsg = pushMsg;
        // Inflating with a null root skips the layout root's own layout params, so the card gets
        // the container's default params when it is added.
        parent.addView(rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_fate_fever,null));
        rootView.findViewById(R.id.dismiss).setOnClickListener(this);
        rootView.findViewById(R.id.tochat).setOnClickListener(this);
        fitData();
    }
    void fitData(){
        // With no message the card stays shown but unfilled, and the back view gets no listener.
        if(pushMsg==null){
            return;
        }
        ComUtil.showImgCircle(activity, pushMsg.headImgUrl, (ImageView) rootView.findViewById(R.id.avatar));
        rootView.findViewById(R.id.back).setOnClickListener(this);

        TextView desc = rootView.findViewById(R.id.desc);
        // Example: age 25 and a positive distance give "25岁 " followed by the distance label and
        // the formatted distance. Age null or 0 with distance 0 leaves the builder empty, which
        // hides the text view below.
        StringBuilder descBuilder = new StringBuilder();
        if(pushMsg.age!=null && pushMsg.age>0){
            descBuilder.append(pushMsg.age+"岁 ");
        }
        // Coordinates are stored as strings and parsed here, longitude first and latitude second.
        double distance = LocationAndMapUtil.getDistance(Double.valueOf(pushMsg.srcLog), Double.valueOf(pushMsg.srcLat));
        if (distance > 0) {
            String distanceStr = LocationAndMapUtil.formatDistance((long) distance);
            if(!TextUtils.isEmpty(distanceStr))
                descBuilder.append("距离："+distanceStr);
        }
        desc.setText(descBuilder);
        if(TextUtils.isEmpty(descBuilder.toString())){
            desc.setVisibility(View.GONE);
        }else{
            desc.setVisibility(View.VISIBLE);
        }

        TextView tips = rootView.findViewById(R.id.tips);
        // Only an exact match on the male sex value picks the first tip; null or any other value
        // gets the second.
        if("男".equals(pushMsg.sex)){
            tips.setText("小哥哥给你抛了个绣球");
        }else{
            tips.setText("小姐姐给你抛了个绣球");
        }
    }
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.dismiss){
            dismiss();
            return;
        }
        if(v.getId()==R.id.tochat ){
            toChat();
            return;
        }

    }

    void toChat(){
        // Launch failures are caught and printed, so the card is still dismissed afterwards.
        try{
            ChatActivity.startPageAndCheckLimit((ComponentActivity) activity, pushMsg.userId, ModuleEnum.CIRCLE
                        , GroupTypeEnum.Two_Chat.name(),null,null,null,null,null);
        }catch (Exception e){
            e.printStackTrace();
        }
        dismiss();
    }
    /**
     * Removes only this card from the container captured by showFateTakedMsg, which must have run
     * first.
     */
    public void dismiss(){
        parent.removeView(rootView);
    }
}
