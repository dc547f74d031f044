/*
 * Inflates the end-of-trailer layout and forwards its two buttons, play again and open VIP, to one
 * optional listener. The listener is read at click time, so it can be set or replaced after
 * construction, and with none set the clicks do nothing. hideAll hides this whole view rather than
 * single children.
 */
package com.aliyun.player.alivcplayerexpand.view.trailers;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.aliyun.player.alivcplayerexpand.R;

/**
 * End of a trailer: play it again or open VIP.
 */
public class TrailersView extends RelativeLayout {

    public interface OnTrailerViewClickListener {
        void onTrailerPlayAgainClick();

        void onOpenVipClick();
    }

    private OnTrailerViewClickListener onTrailerViewClickListener;

    public TrailersView(Context context) {
        super(context);
        inflate(context, R.layout.alivc_trailers_view, this);
        findViewById(R.id.alivc_trailers_play_again).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on each click because the listener may be set after the view is built.
                if (onTrailerViewClickListener != null) {
                    onTrailerViewClickListener.onTrailerPlayAgainClick();
                }
            }
        });
        findViewById(R.id.alivc_trailers_open_vip).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTrailerViewClickListener != null) {
                    onTrailerViewClickListener.onOpenVipClick();
                }
            }
        });
    }

    public void setOnTrailerViewClickListener(OnTrailerViewClickListener onTrailerViewClickListener) {
        this.onTrailerViewClickListener = onTrailerViewClickListener;
    }

    public void hideAll() {
        setVisibility(GONE);
    }
}
