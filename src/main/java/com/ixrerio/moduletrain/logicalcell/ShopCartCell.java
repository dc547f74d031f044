/*
 * Plays a single scale-and-rotate shake on a view, combining three keyframe tracks in one
 * ObjectAnimator so that they share one duration.
 */
package com.ixrerio.moduletrain.logicalcell;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class ShopCartCell {

    /**
     * A null view does nothing. Scale dips to scaleSmall at 25%, holds scaleLarge from 50% to 75%,
     * then returns to 1. Rotation reaches shakeDegrees by 20%, holds it through 80%, then returns
     * to 0. For example, a duration of 1000 ms puts scaleSmall at 250 ms and the end of the
     * rotation hold at 800 ms.
     */
    public static void startShakeByPropertyAnim(View view, float scaleSmall, float scaleLarge, float shakeDegrees, long duration ) {
        if (view == null) {
            return;
        }
//在0%处开始
        Keyframe kf0 = Keyframe.ofFloat(0, 1);
//在25%处达到scaleSmall
        Keyframe kf1 = Keyframe.ofFloat(0.25f, scaleSmall);
//在50%处达到scaleLarge
        Keyframe kf2 = Keyframe.ofFloat(0.5f, scaleLarge);
//在75%处达到scaleLarge
        Keyframe kf3 = Keyframe.ofFloat(0.75f, scaleLarge);
//在100%处达到1
        Keyframe kf4 = Keyframe.ofFloat(1, 1f);
//沿x轴方向伸缩
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, kf0, kf1, kf2, kf3, kf4);
//沿y轴方向伸缩

        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, kf0, kf1, kf2, kf3, kf4);
//旋转
        Keyframe kf00 = Keyframe.ofFloat(0, 0);
        Keyframe kf01 = Keyframe.ofFloat(0.2f, shakeDegrees);
        Keyframe kf02 = Keyframe.ofFloat(0.4f, shakeDegrees);
        Keyframe kf03 = Keyframe.ofFloat(0.6f, shakeDegrees);
        Keyframe kf04 = Keyframe.ofFloat(0.8f, shakeDegrees);
        Keyframe kf05 = Keyframe.ofFloat(1f, 0);
        PropertyValuesHolder pvhRotate = PropertyValuesHolder.ofKeyframe(View.ROTATION, kf00, kf01, kf02, kf03, kf04, kf05);
//组装
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view, pvhScaleX, pvhScaleY, pvhRotate);
        anim.setDuration(duration);
        anim.start();
    }
}
