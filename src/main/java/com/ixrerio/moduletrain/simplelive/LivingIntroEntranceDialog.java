/*
 * Shows a bottom-anchored dialog that opens a live room's intro page. showDialog puts the room id
 * into the arguments, onCreate reads it back into roomId, and initView sends both buttons to
 * onClick. The intro button routes to "/train/Train_intro" with that same id and then closes the
 * dialog, while the dismiss button only closes it.
 */
package com.ixrerio.moduletrain.simplelive;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.moduletrain.R;

public class LivingIntroEntranceDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Holds the room id read in onCreate and stays 0 when no arguments are present.
     */
    long roomId;
    public static void showDialog(FragmentActivity fragmentActivity, long roomId){
        LivingIntroEntranceDialog livingIntroEntranceDialog = new LivingIntroEntranceDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("roomId",roomId);
        livingIntroEntranceDialog.setArguments(bundle);
        livingIntroEntranceDialog.show(fragmentActivity.getSupportFragmentManager(),"LivingIntroEntranceDialog");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle leaves roomId at its default of 0, so navigation would then carry 0.
        Bundle bundle = getBuildBygetArguments();
        if (bundle != null){
            roomId = bundle.getLong("roomId");
        }
        setGravity(Gravity.BOTTOM);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_living_intro_entrance;
    }

    @Override
    protected void initView() {
        findViewById(R.id.toLivingIntro).setOnClickListener(this);
        findViewById(R.id.dismiss).setOnClickListener(this);
    }

    @Override
    public void dismiss(){
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dismiss){
            dismiss();
        }else if (view.getId() == R.id.toLivingIntro){
            // Passes roomId on under the same key, so the intro screen opens for the room this
            // dialog was shown for.
            ARouter.getInstance().build("/train/Train_intro")
                    .withLong("roomId",roomId)
                    .navigation();
            dismiss();
        }
    }
}
