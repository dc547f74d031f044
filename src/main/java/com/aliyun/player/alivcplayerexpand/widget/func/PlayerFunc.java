/*
 * Base for the player view's function helpers. At construction it captures the view, its context
 * and its player, so the view must have created its player first. Helpers add their layers as
 * children of the player view, read its current source, and share one private preferences file
 * whose name is fixed in getAliyunVodPlayerViewSet.
 */
package com.aliyun.player.alivcplayerexpand.widget.func;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.bean.PlaySource;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;

/**
 * One function layer of the player view: it reaches the view, its player and its settings.
 */
public class PlayerFunc {

    protected Context context;
    protected AliyunVodPlayerView aliyunVodPlayerView;
    protected IPlayer aliyunRenderView;

    public PlayerFunc(AliyunVodPlayerView aliyunVodPlayerView) {
        this.aliyunVodPlayerView = aliyunVodPlayerView;
        this.context = aliyunVodPlayerView.getContext();
        // The view's player field is final, so this reference captured once stays the same object.
        this.aliyunRenderView = aliyunVodPlayerView.getAliyunRenderView();
    }

    /**
     * Enabled by default; a helper can override this to turn itself off.
     */
    public boolean enable() {
        return true;
    }

    /**
     * Adds a full-size layer on top of the player view.
     */
    protected void addSubView(View subView) {
        // Children added later draw above earlier ones, so the order in which helpers add layers
        // decides the stacking.
        addView(subView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected void addView(View subView, ViewGroup.LayoutParams layoutParams) {
        aliyunVodPlayerView.addView(subView, layoutParams);
    }

    protected PlaySource getPlaySource() {
        return aliyunVodPlayerView.getPlaySource();
    }

    protected boolean isLocalSource() {
        PlaySource playSource = getPlaySource();
        // A null source counts as not local.
        return playSource != null && playSource.isLocalSource();
    }

    protected SharedPreferences getAliyunVodPlayerViewSet() {
        // Each call opens the same private file, so every helper sees the same settings.
        return context.getSharedPreferences("AliyunVodPlayerViewSet", Context.MODE_PRIVATE);
    }
}
