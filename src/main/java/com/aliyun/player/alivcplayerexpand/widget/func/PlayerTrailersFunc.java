/*
 * Adds a TrailersView to the player and forwards its play-again and open-VIP clicks to the
 * listener held by AliyunVodPlayerView. Because enable() returns false as written, the constructor
 * returns before initTrailersView. mTrailersView then stays null, and reset and hideAll do
 * nothing.
 */
package com.aliyun.player.alivcplayerexpand.widget.func;

import com.aliyun.player.alivcplayerexpand.view.trailers.TrailersView;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;

public class PlayerTrailersFunc extends PlayerFunc {

    private TrailersView mTrailersView;

    public PlayerTrailersFunc(AliyunVodPlayerView aliyunVodPlayerView) {
        super(aliyunVodPlayerView);
        if (!enable()) {
            return;
        }
        initTrailersView();
    }

    private void initTrailersView() {
        mTrailersView = new TrailersView(context);
        addSubView(mTrailersView);
        // The view starts hidden. After a play-again click it is hidden again, while an open-VIP
        // click leaves it showing.
        mTrailersView.hideAll();
        mTrailersView.setOnTrailerViewClickListener(new TrailersView.OnTrailerViewClickListener() {
            @Override
            public void onTrailerPlayAgainClick() {
                if (aliyunVodPlayerView.getmOnTrailerViewClickListener() != null) {
                    aliyunVodPlayerView.getmOnTrailerViewClickListener()
                            .onTrailerPlayAgainClick();
                }
                mTrailersView.hideAll();
            }

            @Override
            public void onOpenVipClick() {
                if (aliyunVodPlayerView.getmOnTrailerViewClickListener() != null) {
                    aliyunVodPlayerView.getmOnTrailerViewClickListener()
                            .onOpenVipClick();
                }
            }
        });
    }


    public void reset() {
        // Reset means hiding every trailer element.
        hideAll();
    }

    public void hideAll() {
        if (mTrailersView != null) {
            mTrailersView.hideAll();
        }
    }

    @Override
    public boolean enable() {
        return false;
    }
}
