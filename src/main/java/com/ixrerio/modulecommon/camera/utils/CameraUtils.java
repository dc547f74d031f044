/*
 * Builds a matrix that maps points in a 2000-unit square centred on the origin to view pixels,
 * mirroring for the front camera.
 */
package com.ixrerio.modulecommon.camera.utils;

import android.graphics.Matrix;

public class CameraUtils {

    public static Matrix prepareMatrix(Boolean isBackCamera,int displayOrientation,int viewWidth,int viewHeight) {
        Matrix matrix = new Matrix();
        matrix.setScale(isBackCamera ? 1 : -1, 1);
        matrix.postRotate(1.0f * displayOrientation);
        // With a back camera at 0° and a 1000x2000 view, (1000, 0) scales to (500, 0) and moves to
        // (1000, 1000).
        matrix.postScale(1.0f * viewWidth / 2000, 1.0f * viewHeight / 2000);
        matrix.postTranslate(1.0f * viewWidth / 2, 1.0f * viewHeight / 2);
        return matrix;
    }

}
