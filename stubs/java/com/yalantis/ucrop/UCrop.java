// Stand-in for uCrop, PictureSelector fork (com.yalantis.ucrop.UCrop): cuts the centred part of a picture at the chosen ratio, without a crop screen.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Crops synchronously inside start() and hands the result straight to the fragment's
 * onActivityResult before start() returns, where uCrop opens its crop activity and the result
 * arrives later.
 */
public class UCrop {
    private static final int MAX_SIZE = 2048;
    private static final int RESULT_ERROR = 96;
    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    private final Uri source;
    private final Uri destination;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /** Only the source is cropped; the other selected items (dataSource) are left as they are. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    /** Crops the source into the destination and hands the result to the fragment's onActivityResult. */
    public void start(final Context context, final Fragment fragment, final int requestCode) {
        UCropImageEngine.OnCallbackListener<Bitmap> done = new UCropImageEngine.OnCallbackListener<Bitmap>() {
            @Override
            public void onCall(Bitmap bitmap) {
                Intent data = new Intent();
                try {
                    if (bitmap == null) {
                        throw new IOException("cannot load " + source);
                    }
                    deliver(context, bitmap, data);
                    fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
                } catch (IOException e) {
                    data.putExtra(EXTRA_PREFIX + ".Error", e);
                    fragment.onActivityResult(requestCode, RESULT_ERROR, data);
                }
            }
        };
        if (imageEngine != null && options.bundle.getBoolean("UseCustomLoaderBitmap")) {
            imageEngine.loadImage(context, source, MAX_SIZE, MAX_SIZE, done);
        } else {
            Bitmap bitmap = null;
            try (InputStream in = context.getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
            done.onCall(bitmap);
        }
    }

    private void deliver(Context context, Bitmap bitmap, Intent data) throws IOException {
        float x = options.bundle.getFloat("AspectRatioX"), y = options.bundle.getFloat("AspectRatioY");
        // With no ratio set, the picture's own ratio keeps it whole. Example: 4000×3000 at 1:1
        // gives height 4000, too tall, so 3000×3000 at offsets 500, 0.
        float ratio = x > 0 && y > 0 ? x / y : (float) bitmap.getWidth() / bitmap.getHeight();
        int width = bitmap.getWidth(), height = Math.round(width / ratio);
        if (height > bitmap.getHeight()) {
            height = bitmap.getHeight();
            width = Math.round(height * ratio);
        }
        int offsetX = (bitmap.getWidth() - width) / 2, offsetY = (bitmap.getHeight() - height) / 2;
        Bitmap cropped = Bitmap.createBitmap(bitmap, offsetX, offsetY, width, height);
        try (OutputStream out = "file".equals(destination.getScheme()) ? new FileOutputStream(destination.getPath())
                : context.getContentResolver().openOutputStream(destination)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        data.putExtra("output", destination)
                .putExtra(EXTRA_PREFIX + ".CropAspectRatio", ratio)
                .putExtra(EXTRA_PREFIX + ".ImageWidth", width)
                .putExtra(EXTRA_PREFIX + ".ImageHeight", height)
                .putExtra(EXTRA_PREFIX + ".OffsetX", offsetX)
                .putExtra(EXTRA_PREFIX + ".OffsetY", offsetY);
    }

    /** Crop settings; the crop screen ones are kept for a caller that reads them back. */
    public static class Options {
        final Bundle bundle = new Bundle();

        public void withAspectRatio(float x, float y) {
            bundle.putFloat("AspectRatioX", x);
            bundle.putFloat("AspectRatioY", y);
        }

        public void isUseCustomLoaderBitmap(boolean use) {
            bundle.putBoolean("UseCustomLoaderBitmap", use);
        }

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean("HideBottomControls", hide);
        }

        public void setShowCropFrame(boolean show) {
            bundle.putBoolean("ShowCropFrame", show);
        }

        public void setShowCropGrid(boolean show) {
            bundle.putBoolean("ShowCropGrid", show);
        }

        public void setCircleDimmedLayer(boolean circle) {
            bundle.putBoolean("CircleDimmedLayer", circle);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            bundle.putBoolean("FreeStyleCrop", enabled);
        }

        public void setCropOutputPathDir(String dir) {
            bundle.putString("CropOutputPathDir", dir);
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
            bundle.putBoolean("CropDragSmoothToCenter", smooth);
        }

        public void setSkipCropMimeType(String... mimeTypes) {
            bundle.putStringArray("SkipCropMimeType", mimeTypes);
        }

        public void isForbidCropGifWebp(boolean forbid) {
            bundle.putBoolean("ForbidCropGifWebp", forbid);
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
            bundle.putBoolean("ForbidSkipMultipleCrop", forbid);
        }

        public void setMaxScaleMultiplier(float multiplier) {
            bundle.putFloat("MaxScaleMultiplier", multiplier);
        }

        public void setStatusBarColor(int color) {
            bundle.putInt("StatusBarColor", color);
        }

        public void setToolbarColor(int color) {
            bundle.putInt("ToolbarColor", color);
        }

        public void setToolbarWidgetColor(int color) {
            bundle.putInt("ToolbarWidgetColor", color);
        }
    }
}
