/*
 * Places an optional watermark image in one corner of the player view and adjusts its margins for
 * the screen mode. The corner comes from the constant WATER_MARK_REGION. addSubViewByWrap sets the
 * initial margins and alignment rules for that corner, and setScreenMode later rewrites only those
 * margins. Visibility follows the static IS_WATERMARK flag through showVideoFunctionForVidSts.
 * Because enable() returns false as written, mWaterMark is never created, so setScreenMode and
 * showVideoFunctionForVidSts return immediately.
 */
package com.aliyun.player.alivcplayerexpand.widget.func;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.aliyun.player.alivcplayerexpand.R;
import com.aliyun.player.alivcplayerexpand.util.AliyunScreenMode;
import com.aliyun.player.alivcplayerexpand.util.DensityUtil;
import com.aliyun.player.alivcplayerexpand.util.ScreenUtils;
import com.aliyun.player.alivcplayerexpand.view.function.WaterMarkRegion;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;

public class PlayerWaterMarkFunc extends PlayerFunc {

    public AliyunVodPlayerView aliyunVodPlayerView;

    @Override
    public boolean enable() {
        return false;
    }

    public PlayerWaterMarkFunc(AliyunVodPlayerView view) {
        super(view);
        if (!enable()) {
            return;
        }
        initWaterMark();
    }

    /**
     * Both switch statements read this constant, so the initial layout and every screen-mode
     * update target the same corner.
     */
    private static final WaterMarkRegion WATER_MARK_REGION = WaterMarkRegion.RIGHT_TOP;

    private ImageView mWaterMark;

    /**
     * Shared by all instances and read only inside showVideoFunctionForVidSts, so a change takes
     * effect on the next call.
     */
    public static boolean IS_WATERMARK = false;


    private void initWaterMark() {
        mWaterMark = new ImageView(context);
        mWaterMark.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mWaterMark.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.alivc_watermark_icon));
        // Starts hidden, so nothing shows until showVideoFunctionForVidSts finds IS_WATERMARK
        // true.
        mWaterMark.setVisibility(View.GONE);
        addSubViewByWrap(mWaterMark);
    }

    private void addSubViewByWrap(View subView) {
        // WRAP_CONTENT keeps the image at its drawable size. Margins are dp values converted by
        // DensityUtil: 20 dp from the side edge and 10 dp from the top or bottom edge.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        switch (WATER_MARK_REGION) {
            case LEFT_TOP:
                lp.leftMargin = DensityUtil.dip2px(context, 20);
                lp.topMargin = DensityUtil.dip2px(context, 10);
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case LEFT_BOTTOM:
                lp.leftMargin = DensityUtil.dip2px(context, 20);
                lp.bottomMargin = DensityUtil.dip2px(context, 10);
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            case RIGHT_TOP:
                lp.rightMargin = DensityUtil.dip2px(context, 20);
                lp.topMargin = DensityUtil.dip2px(context, 10);

                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case RIGHT_BOTTOM:

                lp.rightMargin = DensityUtil.dip2px(context, 20);
                lp.bottomMargin = DensityUtil.dip2px(context, 10);
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;

            // Any region other than the four listed gets the RIGHT_TOP layout.
            default:
                lp.rightMargin = DensityUtil.dip2px(context, 20);
                lp.topMargin = DensityUtil.dip2px(context, 10);
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
        }

        addView(subView, lp);
    }
    public void setScreenMode(AliyunScreenMode mode) {
        if (mWaterMark == null) {
            return;
        }
        // The bar height is halved with integer division and then passed to dip2px as a dp count.
        // In Full mode a height of 47 gives a side margin of dip2px(23), and the vertical margin
        // becomes 20 dp. In other modes the margins return to 20 and 10 dp.
        int navigationBarHeight = ScreenUtils.getNavigationBarHeight(context);
        // The cast relies on the RelativeLayout.LayoutParams set in addSubViewByWrap, which extend
        // MarginLayoutParams. Only margins are rewritten, and the alignment rules stay.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mWaterMark.getLayoutParams();
        switch (WATER_MARK_REGION) {
            case LEFT_TOP:
                layoutParams.leftMargin =  DensityUtil.dip2px(context,
                        mode == AliyunScreenMode.Full ? navigationBarHeight / 2 : 20);
                layoutParams.topMargin = DensityUtil.dip2px(context,
                        mode == AliyunScreenMode.Full ? 20 : 10);
                break;
            case LEFT_BOTTOM:
                layoutParams.leftMargin =   DensityUtil.dip2px(context,
                        mode == AliyunScreenMode.Full ? navigationBarHeight / 2 : 20);
                layoutParams.bottomMargin = DensityUtil.dip2px(context,
                        mode == AliyunScreenMode.Full ? 20 : 10);
                break;
            case RIGHT_TOP:
                layoutParams.rightMargin =  DensityUtil.dip2px(context,
                        mode == AliyunScreenMode.Full ? navigationBarHeight / 2 : 20);
                layoutParams.topMargin = DensityUtil.dip2px(context,
                        mode == AliyunScreenMode.Full ? 20 : 10);
                break;
            case RIGHT_BOTTOM:
                layoutParams.rightMargin =  DensityUtil.dip2px(context,
                        mode == AliyunScreenMode.Full ? navigationBarHeight / 2 : 20);
                layoutParams.bottomMargin = DensityUtil.dip2px(context,
                        mode == AliyunScreenMode.Full ? 20 : 10);
                break;
            default:
                layoutParams.rightMargin =  DensityUtil.dip2px(context,
                        mode == AliyunScreenMode.Full ? navigationBarHeight / 2 : 20);
                layoutParams.topMargin = DensityUtil.dip2px(context,
                        mode == AliyunScreenMode.Full ? 20 : 10);
                break;
        }
        // Setting the params again requests a new layout so the margin change shows.
        mWaterMark.setLayoutParams(layoutParams);
    }

    public void showVideoFunctionForVidSts( boolean isVidSource) {
        if (mWaterMark == null) {
            return;
        }
        // Visibility depends on IS_WATERMARK alone.
        if (IS_WATERMARK) {
            mWaterMark.setVisibility(View.VISIBLE);
        } else {
            mWaterMark.setVisibility(View.GONE);
        }
    }
}
