/*
 * Hosts the tip overlays inflated from one layout (mobile-network notice, error with back button,
 * replay with cover image, and a loading label) and switches their visibility. Every button goes
 * through one click handler that dispatches by view id to either the back listener or the tip
 * listener. The code given to showErrorTipView is stored so a later retry click hands the same
 * code back. Network loading and buffering share one label, so hiding either hides both.
 */
package com.aliyun.player.alivcplayerexpand.view.tips;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.R;
import com.bumptech.glide.Glide;

/**
 * Tips layer over the player: mobile-network, error, replay and loading tips.
 */
public class TipsView extends RelativeLayout {

    public interface OnTipClickListener {
        void onContinuePlay();

        void onStopPlay();

        void onRetryPlay(int errorCode);

        void onReplay();

        void onRefreshSts();

        void onWait();

        void onExit();
    }

    private OnTipClickListener onTipClickListener;
    private OnTipsViewBackClickListener onTipsViewBackClickListener;
    private final View netChangeView;
    private final View errorView;
    private final View backView;
    private final TextView errorMsgView;
    private final View replayView;
    private final ImageView replayCoverView;
    private final TextView loadingView;
    private int errorCode;

    public TipsView(Context context) {
        super(context);
        // The layout must be attached to this view before the lookups below, or findViewById
        // returns null.
        inflate(context, R.layout.alivc_tips_view, this);
        netChangeView = findViewById(R.id.alivc_tips_net_change);
        errorView = findViewById(R.id.alivc_tips_error);
        backView = findViewById(R.id.alivc_tips_back);
        errorMsgView = findViewById(R.id.alivc_tips_error_msg);
        replayView = findViewById(R.id.alivc_tips_replay);
        replayCoverView = findViewById(R.id.alivc_tips_replay_cover);
        loadingView = findViewById(R.id.alivc_tips_loading);
        OnClickListener clicks = new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTipClick(v.getId());
            }
        };
        // Each id must exist in the inflated layout; a missing one makes findViewById return null
        // and the constructor throw.
        for (int id : new int[]{R.id.alivc_tips_continue, R.id.alivc_tips_stop, R.id.alivc_tips_retry,
                R.id.alivc_tips_wait, R.id.alivc_tips_exit, R.id.alivc_tips_replay_btn, R.id.alivc_tips_back}) {
            findViewById(id).setOnClickListener(clicks);
        }
        hideAll();
    }

    private void onTipClick(int id) {
        // Back is handled before the tip-listener null check, so it still works when only the back
        // listener is set.
        if (id == R.id.alivc_tips_back) {
            if (onTipsViewBackClickListener != null) {
                onTipsViewBackClickListener.onBackClick();
            }
            return;
        }
        if (onTipClickListener == null) {
            return;
        }
        if (id == R.id.alivc_tips_continue) {
            onTipClickListener.onContinuePlay();
        } else if (id == R.id.alivc_tips_stop) {
            onTipClickListener.onStopPlay();
        } else if (id == R.id.alivc_tips_retry) {
            // Passes the code stored by the last showErrorTipView, or 0 if none was shown.
            onTipClickListener.onRetryPlay(errorCode);
        } else if (id == R.id.alivc_tips_wait) {
            onTipClickListener.onWait();
        } else if (id == R.id.alivc_tips_exit) {
            onTipClickListener.onExit();
        } else if (id == R.id.alivc_tips_replay_btn) {
            onTipClickListener.onReplay();
        }
    }

    public void setOnTipClickListener(OnTipClickListener onTipClickListener) {
        this.onTipClickListener = onTipClickListener;
    }

    public void setOnTipsViewBackClickListener(OnTipsViewBackClickListener onTipsViewBackClickListener) {
        this.onTipsViewBackClickListener = onTipsViewBackClickListener;
    }

    public void hideAll() {
        netChangeView.setVisibility(GONE);
        // The error view and its back button are always hidden together.
        hideErrorTipView();
        replayView.setVisibility(GONE);
        loadingView.setVisibility(GONE);
    }

    public void showNetChangeTipView() {
        netChangeView.setVisibility(VISIBLE);
    }

    /**
     * The error message is shown with its code, e.g. "网络已断开 (4001)".
     */
    public void showErrorTipView(int errorCode, String code, String msg) {
        this.errorCode = errorCode;
        // An empty or null code drops the bracketed suffix, so only the message is shown.
        errorMsgView.setText(TextUtils.isEmpty(code) ? msg : msg + " (" + code + ")");
        errorView.setVisibility(VISIBLE);
        // The back button appears only together with the error view.
        backView.setVisibility(VISIBLE);
    }

    public void hideErrorTipView() {
        errorView.setVisibility(GONE);
        backView.setVisibility(GONE);
    }

    public boolean isErrorShow() {
        // Checks only the error view; the back button's visibility is not considered.
        return errorView.getVisibility() == VISIBLE;
    }

    public void showReplayTipView(String coverUrl) {
        if (!TextUtils.isEmpty(coverUrl)) {
            // Glide loads the cover asynchronously; an empty URL leaves whatever image the cover
            // view already holds.
            Glide.with(getContext()).load(coverUrl).into(replayCoverView);
        }
        replayView.setVisibility(VISIBLE);
    }

    public void showNetLoadingTipView() {
        loadingView.setText("加载中");
        loadingView.setVisibility(VISIBLE);
    }

    public void hideNetLoadingTipView() {
        // Same label as buffering, so this also ends a buffering tip.
        loadingView.setVisibility(GONE);
    }

    public void showBufferLoadingTipView() {
        // Each time buffering is shown, the text starts again from 0%.
        updateLoadingPercent(0);
        loadingView.setVisibility(VISIBLE);
    }

    public void hideBufferLoadingTipView() {
        loadingView.setVisibility(GONE);
    }

    public void updateLoadingPercent(int percent) {
        loadingView.setText("缓冲中 " + percent + "%");
    }
}
