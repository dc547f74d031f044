/*
 * Bottom-sheet dialog where the user picks who may see a video. showDialog passes the current
 * VideoAccessSet under "data" and keeps the callback, and onCreate reads the set back. initView
 * draws five rows from VideoAccessSetEnum and marks the selected one. Every choice is written into
 * that same VideoAccessSet object and reported through the callback. The two partial options first
 * open VideoAccessUserSelectDialog and apply only when it answers, after which the rows are
 * redrawn.
 */
package com.ixrerio.modulevideo.video;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.dalritor.circlearticle.model.VideoUser;

import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.BaseBottomSheetDialogFragment;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulevideo.R;

import java.util.ArrayList;
import java.util.List;

public class VideoAccessSetDialog extends BaseBottomSheetDialogFragment implements View.OnClickListener {
    @Override
    protected int setLayoutId() {
        return R.layout.dialog_video_article_access_set;
    }

    /**
     * The callback is set directly on the instance, not stored in the arguments Bundle.
     */
    public static void showDialog(FragmentActivity activity, VideoAccessSet videoAccessSet, ComCallBack<VideoAccessSet> comCallBack) {
        VideoAccessSetDialog viewDialog = new VideoAccessSetDialog();
        viewDialog.setComCallBack(comCallBack);
        Bundle bundle = new Bundle();
        bundle.putInt("gravity", Gravity.BOTTOM);

        ComUtil.saveDataToArgsWithOutParcelable(bundle, "data", videoAccessSet);

        viewDialog.setArguments(bundle);

        viewDialog.show(activity.getSupportFragmentManager(), "VideoAccessSetDialog");
    }

    /**
     * The working object that onClick edits. The same instance is handed to the callback on every
     * change.
     */
    VideoAccessSet videoAccessSet;

    /**
     * Reports success with the current set. Does nothing when no callback was given.
     */
    private void notifyAccessSet(){
        if(comCallBack != null){
            comCallBack.onComBackForResult(true, videoAccessSet);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoAccessSet = ComUtil.getDataFromArgsOutParcelable(getBuildBygetArguments(), "data", VideoAccessSet.class);
        // A missing user list becomes an empty one, so the partial rows can print its size and the
        // select dialog gets a non-null list.
        if(videoAccessSet.userList == null){
            videoAccessSet.userList = new ArrayList<>();
        }
    }

    @Override
    protected void initView() {
        intViewForData();
    }

    /**
     * Redraws all five rows from scratch. Labels are reset to the enum desc, icons are cleared or
     * set to the grey arrow, and then only the row matching accessType gets the red check. The
     * reset matters because this runs again after every click; for example, switching from
     * onlySelf to allowAll clears imageView2 before imageView1 is checked.
     */
    void intViewForData(){
        findViewById(R.id.allowAll).setOnClickListener(this);
        TextView textView1 = (TextView) findViewById(R.id.allowAllLabel);
        textView1.setText(VideoAccessSetEnum.allowAll.desc);
        ImageView imageView1 = (ImageView) findViewById(R.id.allowAllImg);
        imageView1.setImageBitmap(null);

        findViewById(R.id.onlySelf).setOnClickListener(this);
        TextView textView2 = (TextView) findViewById(R.id.onlySelfLabel);
        textView2.setText(VideoAccessSetEnum.onlySelf.desc);
        ImageView imageView2 = (ImageView) findViewById(R.id.onlySelfImg);
        imageView2.setImageBitmap(null);

        findViewById(R.id.allowFocus).setOnClickListener(this);
        TextView textView3 = (TextView) findViewById(R.id.allowFocusLabel);
        textView3.setText(VideoAccessSetEnum.allowFocus.desc);
        ImageView imageView3 = (ImageView) findViewById(R.id.allowFocusImg);
        imageView3.setImageBitmap(null);

        findViewById(R.id.allowPart).setOnClickListener(this);
        TextView textView4 = (TextView) findViewById(R.id.allowPartLabel);
        textView4.setText(VideoAccessSetEnum.allowPart.desc);
        ImageView imageView4 = (ImageView) findViewById(R.id.allowPartImg);
        imageView4.setImageResource(R.drawable.icon_arrow_right_grey);

        findViewById(R.id.notAllowPart).setOnClickListener(this);
        TextView textView5 = (TextView) findViewById(R.id.notAllowPartLabel);
        textView5.setText(VideoAccessSetEnum.notAllowPart.desc);
        ImageView imageView5 = (ImageView) findViewById(R.id.notAllowPartImg);
        imageView5.setImageResource(R.drawable.icon_arrow_right_grey);

        // accessType is compared against enum names, and a value matching none of them leaves
        // every row unchecked. The partial rows also append the user count; for example, allowPart
        // with 3 users shows its desc, " • ", 3 and the unit.
        if(videoAccessSet.accessType.equals(VideoAccessSetEnum.allowAll.name())){
            imageView1.setImageResource(R.drawable.check_right_on_red);
        }else if(videoAccessSet.accessType.equals(VideoAccessSetEnum.onlySelf.name())){
            imageView2.setImageResource(R.drawable.check_right_on_red);
        }else if(videoAccessSet.accessType.equals(VideoAccessSetEnum.allowFocus.name())){
            imageView3.setImageResource(R.drawable.check_right_on_red);
        }else if(videoAccessSet.accessType.equals(VideoAccessSetEnum.allowPart.name())){
            textView4.setText(VideoAccessSetEnum.allowPart.desc + " • " + videoAccessSet.userList.size() + "人");
            imageView4.setImageResource(R.drawable.check_right_on_red);
        }else if(videoAccessSet.accessType.equals(VideoAccessSetEnum.notAllowPart.name())){
            textView5.setText(VideoAccessSetEnum.notAllowPart.desc + " • " + videoAccessSet.userList.size() + "人");
            imageView5.setImageResource(R.drawable.check_right_on_red);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.allowAll){
            // The three direct options change accessType and report it at once, without opening
            // another dialog.
            videoAccessSet.accessType = VideoAccessSetEnum.allowAll.name();
            notifyAccessSet();
        }else if(v.getId() == R.id.onlySelf){
            videoAccessSet.accessType = VideoAccessSetEnum.onlySelf.name();
            notifyAccessSet();
        }else if(v.getId() == R.id.allowFocus){
            videoAccessSet.accessType = VideoAccessSetEnum.allowFocus.name();
            notifyAccessSet();
        }else if(v.getId() == R.id.allowPart){
            // accessType changes only when the user-select dialog calls back; the view is redrawn
            // again in that callback.
            VideoAccessUserSelectDialog.showDialog(getActivity(), VideoAccessSetEnum.allowPart.desc, videoAccessSet.userList, new ComCallBack<List<VideoUser>>() {
                @Override
                public boolean onComBackForResult(boolean isSuccess, List<VideoUser> videoUserList) {
                    // A null list from the select dialog keeps the previous users, but accessType
                    // still switches to allowPart.
                    if(videoUserList != null){
                        videoAccessSet.userList = videoUserList;
                    }
                    videoAccessSet.accessType = VideoAccessSetEnum.allowPart.name();
                    intViewForData();
                    notifyAccessSet();
                    return false;
                }
            });
        }else if(v.getId() == R.id.notAllowPart){
            // Same flow as allowPart, with the notAllowPart label and type. Both options share
            // userList, so switching between them keeps the chosen users.
            VideoAccessUserSelectDialog.showDialog(getActivity(), VideoAccessSetEnum.notAllowPart.desc, videoAccessSet.userList, new ComCallBack<List<VideoUser>>() {
                @Override
                public boolean onComBackForResult(boolean isSuccess, List<VideoUser> videoUserList) {
                    if(videoUserList != null){
                        videoAccessSet.userList = videoUserList;
                    }
                    videoAccessSet.accessType = VideoAccessSetEnum.notAllowPart.name();
                    intViewForData();
                    notifyAccessSet();
                    return false;
                }
            });
        }
        // Redraws right after every click. For the partial options this still shows the previous
        // state until the select dialog calls back.
        intViewForData();
    }

    @Override
    public int getKeyboardMode() {
        // ADJUST_NOTHING leaves the layout unchanged when the keyboard appears, unlike the
        // ADJUST_PAN mode of the video sheets.
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
    }
}
