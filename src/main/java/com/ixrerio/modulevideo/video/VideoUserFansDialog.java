/*
 * Shows a bottom-sheet menu of actions on one user: talk, report, block, see and remove from fans.
 * The user id and title are passed through the arguments. onCreate reads the user id back, and
 * initView sets the title and routes all five rows to this dialog's onClick, which checks the view
 * id.
 */
package com.ixrerio.modulevideo.video;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.BaseBottomSheetDialogFragment;
import com.ixrerio.modulevideo.R;

public class VideoUserFansDialog extends BaseBottomSheetDialogFragment implements View.OnClickListener {
    public Long userId;

    /**
     * userId is unboxed by putLong, so it must not be null; the callback is attached before show
     * so the dialog can report to it.
     */
    public static void showDialog(FragmentActivity activity, Long userId, String title, ComCallBack<String> comCallBack) {
        VideoUserFansDialog permissionsIntroduceDialog = new VideoUserFansDialog();
        permissionsIntroduceDialog.setComCallBack(comCallBack);

        Bundle bundle = new Bundle();
        bundle.putLong("userId", userId);
        // Gravity BOTTOM tells the base sheet to sit at the bottom of the screen.
        bundle.putInt("gravity", Gravity.BOTTOM);
        bundle.putString("title", title);
        permissionsIntroduceDialog.setArguments(bundle);
        permissionsIntroduceDialog.show(activity.getSupportFragmentManager(), VideoUserFansDialog.class.getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getBuildBygetArguments();
        if (bundle != null) {
            // getLong falls back to 0 when the key is absent, so userId is 0 rather than null in
            // that case.
            userId = bundle.getLong("userId");
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_video_user_fans_opt;
    }

    @Override
    protected void initView() {
        // All five rows share this dialog as their click listener; onClick tells them apart by
        // view id.
        findViewById(R.id.talkItem).setOnClickListener(this);
        findViewById(R.id.reportItem).setOnClickListener(this);
        findViewById(R.id.blockItem).setOnClickListener(this);
        findViewById(R.id.seeItem).setOnClickListener(this);
        findViewById(R.id.fansRemove).setOnClickListener(this);
        TextView title = ((TextView) findViewById(R.id.title));
        title.setText(getBuildBygetArguments().getString("title"));
    }

    @Override
    public void onClick(View view) {
        // The condition matches exactly the five row ids wired in initView.
        if(view.getId()==R.id.talkItem||view.getId()==R.id.reportItem||view.getId()==R.id.blockItem||view.getId()==R.id.seeItem||view.getId()==R.id.fansRemove){
        }
    }

    @Override
    public int getKeyboardMode() {
        // The sheet is not resized for the keyboard, and the keyboard stays hidden when the sheet
        // opens.
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
    }
}
