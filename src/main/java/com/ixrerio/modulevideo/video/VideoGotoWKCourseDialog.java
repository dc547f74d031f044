/*
 * Center-anchored dialog tied to a VideoInfo. showDialog stores the video in the arguments and
 * onCreate restores it. initView only wires the dismiss view to close the dialog.
 */
package com.ixrerio.modulevideo.video;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.dalritor.circlearticle.bean.VideoInfo;
import cn.dalritor.circlearticle.viewmodel.ArticleViewModel;

import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulevideo.R;

public class VideoGotoWKCourseDialog extends BaseDialogFragment {
    VideoInfo article;
    UserViewModel userViewModel;
    ArticleViewModel viewModel;

    /**
     * Unlike the bottom-anchored comment and share dialogs, this one passes Gravity.CENTER in the
     * "gravity" argument. The VideoInfo is saved under the "article" key that onCreate reads back.
     */
    public static void showDialog(FragmentActivity fragment, ComCallBack<String> comCallBack, VideoInfo article) {
        VideoGotoWKCourseDialog dialog = new VideoGotoWKCourseDialog();
        dialog.setComCallBack(comCallBack);
        Bundle bundle = new Bundle();
        bundle.putInt("gravity", Gravity.CENTER);
        ComUtil.saveDataToArgsWithOutParcelable(bundle, "article", article);
        dialog.setArguments(bundle);
        dialog.show(fragment.getSupportFragmentManager(), "VideoGotoWKCourseDialog");
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, article stays null.
        Bundle bundle = getBuildBygetArguments();
        if (bundle != null) {
            article = ComUtil.getDataFromArgsOutParcelable(bundle, "article", VideoInfo.class);
        }
    }
    @Override
    protected int setLayoutId() {
        return R.layout.dialog_video_goto_wk_course;
    }

    @Override
    protected void initView() {
        viewModel = new ArticleViewModel();
        findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Fetches the shared UserViewModel instance on first use and caches it in the field.
     */
    public UserViewModel getUserViewModel() {
        if (userViewModel == null) {
            userViewModel = UserViewModel.getInstance();
        }
        return userViewModel;
    }
}
