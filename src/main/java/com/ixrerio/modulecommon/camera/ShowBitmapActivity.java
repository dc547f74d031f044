/*
 * Shows one bitmap on its own page. The caller puts the bitmap in a static field rather than in
 * the Intent and then starts the page, and onCreate reads it from there. When the page is
 * finishing, onDestroy recycles the bitmap and clears the field.
 */
package com.ixrerio.modulecommon.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrerio.modulecommon.R;

/**
 * 用于显示原Bitmap图片
 */
public class ShowBitmapActivity extends AppCompatActivity {
    /**
     * Shared by showImg and onCreate. It holds one bitmap, so a later showImg call replaces the
     * one an unopened page would show.
     */
    public static Bitmap staticBitmap;
    ImageView imageView;

    public static void showImg(Activity activity, Bitmap bitmap) {
        staticBitmap = bitmap;
        activity.startActivity(new Intent(activity, ShowBitmapActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_bitmap);
        imageView = findViewById(R.id.imageView);
        imageView.setImageBitmap(staticBitmap);
    }

    @Override
    protected void onDestroy() {
        // The view lets go of the bitmap first, so it does not draw it after the recycle below.
        imageView.setImageBitmap(null);
        // Kept while the page is only recreated (e.g. rotated), whose new instance shows it again.
        if (isFinishing()) {
            // Any exception from the recycle is logged and ignored, and the field is cleared
            // either way.
            try {
                if (staticBitmap != null && !staticBitmap.isRecycled())
                    staticBitmap.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
            staticBitmap = null;
        }
        super.onDestroy();
    }
}
