package com.ixrerio.modulecommon.camera.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;

import java.util.List;

/**
 * Picks camera picture and preview sizes from what the camera supports.
 */
public class CamParaUtil {

    /**
     * The largest supported picture size, for the sharpest shot.
     */
    public static Camera.Size getCameraPictureSize(Camera camera) {
        List<Camera.Size> sizes = camera.getParameters().getSupportedPictureSizes();
        Camera.Size best = sizes.get(0);
        for (Camera.Size size : sizes) {
            if ((long) size.width * size.height > (long) best.width * best.height) {
                best = size;
            }
        }
        return best;
    }

    /**
     * The supported preview size whose aspect ratio is nearest the view's, the larger one on a tie.
     * Camera sizes are landscape, so a portrait view is compared with width and height swapped.
     */
    public static Camera.Size getCameraPreviewSize(Context context, Camera camera, int viewWidth, int viewHeight) {
        List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
        boolean portrait = context == null
                || context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        int longSide = portrait ? viewHeight : viewWidth;
        int shortSide = portrait ? viewWidth : viewHeight;
        if (longSide <= 0 || shortSide <= 0) {
            return camera.getParameters().getPreviewSize();
        }
        double target = (double) longSide / shortSide;
        Camera.Size best = null;
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            double diff = Math.abs((double) size.width / size.height - target);
            if (best == null || diff < bestDiff - 0.001
                    || (Math.abs(diff - bestDiff) <= 0.001 && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }
}
