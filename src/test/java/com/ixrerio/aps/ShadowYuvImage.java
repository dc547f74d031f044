package com.ixrerio.aps;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * Robolectric's legacy graphics have no YuvImage, whose JPEG encoder is native; the face checks turn
 * the camera's preview frames (NV21) into photos with it. This encodes the frame's rectangle
 * through Java's ImageIO instead (robolectric.properties registers it).
 */
@Implements(YuvImage.class)
public class ShadowYuvImage {

    @RealObject
    private YuvImage image;

    @Implementation
    protected boolean compressToJpeg(Rect rect, int quality, OutputStream stream) {
        if (image.getYuvFormat() != ImageFormat.NV21) return false;
        byte[] yuv = image.getYuvData();
        int width = image.getWidth(), frame = width * image.getHeight();
        BufferedImage out = new BufferedImage(rect.width(), rect.height(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < rect.height(); y++) {
            for (int x = 0; x < rect.width(); x++) {
                int row = rect.top + y, col = rect.left + x, uv = frame + row / 2 * width + (col & ~1);
                float luma = yuv[row * width + col] & 0xFF, v = (yuv[uv] & 0xFF) - 128, u = (yuv[uv + 1] & 0xFF) - 128;
                out.setRGB(x, y, clamp(luma + 1.402f * v) << 16 | clamp(luma - 0.344f * u - 0.714f * v) << 8 | clamp(luma + 1.772f * u));
            }
        }
        try {
            return ImageIO.write(out, "jpeg", stream);
        } catch (IOException e) {
            return false;
        }
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
