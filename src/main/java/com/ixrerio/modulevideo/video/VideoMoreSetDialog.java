/*
 * Shows a bottom-sheet dialog with two toggles, "save to album" and "allow download", and reports
 * their values to the caller. showDialog puts the starting values into the arguments. onCreate
 * reads them back into the two flags. initView binds each tap to flip one flag and redraw. Each
 * redraw also pushes the current pair to the callback, so the caller sees every change at once.
 */
package com.ixrerio.modulevideo.video;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.BaseBottomSheetDialogFragment;
import com.ixrerio.modulevideo.R;

public class VideoMoreSetDialog extends BaseBottomSheetDialogFragment {
    /**
     * Each checkbox image is drawn from its flag by initViewForData, never set directly elsewhere.
     */
    ImageView save2AlbumImg;
    ImageView allowDownloadImg;

    /**
     * Both flags stay false when no arguments bundle is present.
     */
    boolean save2Album = false;
    boolean allowDownload = false;

    /**
     * Gravity BOTTOM in the arguments tells the base sheet where to sit; the callback is attached
     * before show so the first redraw can reach it.
     */
    public static void showDialog(FragmentActivity activity, ComCallBack<Boolean[]> comCallBack, boolean save2Album,boolean allowDownload) {
        VideoMoreSetDialog permissionsIntroduceDialog = new VideoMoreSetDialog();
        permissionsIntroduceDialog.setComCallBack(comCallBack);

        Bundle bundle = new Bundle();
        bundle.putInt("gravity", Gravity.BOTTOM);
        bundle.putBoolean("save2Album", save2Album);
        bundle.putBoolean("allowDownload", allowDownload);
        permissionsIntroduceDialog.setArguments(bundle);
        permissionsIntroduceDialog.show(activity.getSupportFragmentManager(), VideoMoreSetDialog.class.getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read through the base class helper; keys must match the ones written in
        // showDialog.
        Bundle bundle = getBuildBygetArguments();
        if (bundle != null) {
            save2Album = bundle.getBoolean("save2Album");
            allowDownload = bundle.getBoolean("allowDownload");
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_video_article_more_set;
    }

    @Override
    protected void initView() {

        // The same view is both the image and the tap target, so a tap anywhere on the icon
        // toggles it.
        save2AlbumImg=(ImageView) findViewById(R.id.save2Album);
        findViewById(R.id.save2Album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save2Album=!save2Album;
                initViewForData();
            }
        });
        allowDownloadImg=(ImageView) findViewById(R.id.allowDownload);
        findViewById(R.id.allowDownload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allowDownload=!allowDownload;
                initViewForData();
            }
        });

        // The first render also fires the callback once with the starting values, before any tap.
        initViewForData();
    }

    /**
     * Redraws both icons, then reports the pair. Example: opened with save2Album=true and
     * allowDownload=false; tapping download sends [true, true].
     */
    void initViewForData(){
        if(allowDownload){
            allowDownloadImg.setImageResource(R.drawable.checkbtn_on_green);
        }else{
            allowDownloadImg.setImageResource(R.drawable.checkbtn_off_grey);
        }
        if(save2Album){
            save2AlbumImg.setImageResource(R.drawable.checkbtn_on_green);
        }else{
            save2AlbumImg.setImageResource(R.drawable.checkbtn_off_grey);
        }

        if(comCallBack!=null){
            // Array order is fixed: index 0 is save2Album, index 1 is allowDownload; callers must
            // read it in that order.
            Boolean[] arr=new Boolean[2];
            arr[0]=save2Album;
            arr[1]=allowDownload;
            comCallBack.onComBackForResult(true,arr);
        }
    }
}
