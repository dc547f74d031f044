/*
 * Shows a bottom sheet of actions for one followed user. showDialog stores the caller's callback,
 * packs the user id, bottom gravity and title text into the arguments, and shows the sheet.
 * onCreate reads the id back, and initView binds the title and the four action rows to onClick.
 */
package com.ixrerio.modulevideo.video;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.BaseBottomSheetDialogFragment;
import com.ixrerio.modulevideo.R;

public class VideoUserFollowDialog extends BaseBottomSheetDialogFragment implements View.OnClickListener {
    /**
     * putLong unboxes userId, so a null id throws here after the dialog object is built but before
     * it is shown.
     */
    public static void showDialog(FragmentActivity activity, Long userId, String nickName, ComCallBack<String> comCallBack) {
        VideoUserFollowDialog dialog = new VideoUserFollowDialog();
        dialog.setComCallBack(comCallBack);
        Bundle bundle = new Bundle();
        bundle.putLong("userId", userId);
        bundle.putInt("gravity", Gravity.BOTTOM);
        bundle.putString("title", nickName);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "VideoUserFollowDialog");
    }

    public Long userId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getBuildBygetArguments();
        if (bundle != null) {
            // getLong gives 0 for an absent key, so userId is 0, not null, when the bundle lacks
            // an id.
            userId = bundle.getLong("userId");
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_video_user_follow_opt;
    }

    @Override
    protected void initView() {
        // All four rows route to this dialog's onClick, which tells them apart by view id.
        findViewById(R.id.remarkItem).setOnClickListener(this);
        findViewById(R.id.followOff).setOnClickListener(this);
        findViewById(R.id.reportItem).setOnClickListener(this);
        findViewById(R.id.blockItem).setOnClickListener(this);
        ((TextView) findViewById(R.id.title)).setText(getBuildBygetArguments().getString("title"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.remarkItem || v.getId() == R.id.followOff || v.getId() == R.id.reportItem) {
            return;
        } else if (v.getId() == R.id.blockItem) {

        }
    }

    @Override
    public int getKeyboardMode() {
        return 50;
    }
}
