package com.ixrerio.modulemain;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.utils.DoubleUtils;
import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.upload.AliOSSUtil;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Steps the screen tests share: signing in, routes, requests sent, and picking files in the gallery to upload. */
public final class MainJobsSupport {

    private MainJobsSupport() {
    }

    /** Signs in as the SMS login page does (code sent, login with it, user stored by the login proxy). */
    public static UserInfo signIn(String phone) {
        return AppStart.signIn(phone);
    }

    public static Activity launch(Class<? extends Activity> type) {
        return AppStart.launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Navigates the route as its callers do and launches the activity it starts. */
    public static Activity route(String path) {
        return route(ARouter.getInstance().build(path));
    }

    /** Navigates the built route (with its extras) and launches the activity it starts. */
    public static Activity route(com.alibaba.android.arouter.facade.Postcard postcard) {
        postcard.navigation();
        Intent[] next = new Intent[1];
        AppStart.idle(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 40);
        return next[0] == null ? null : AppStart.launch(next[0]);
    }

    /** True once a request to a path ending with {@code path} arrives after the first {@code mark} requests. */
    public static boolean sent(int mark, String path) {
        List<String> all = StubServer.requests();
        for (int i = mark; i < all.size(); i++) {
            if (all.get(i).split(" ")[1].endsWith(path)) return true;
        }
        return false;
    }

    /** The request to {@code path} after {@code mark}, or null. */
    public static String request(int mark, String path) {
        List<String> all = StubServer.requests();
        for (int i = mark; i < all.size(); i++) {
            if (all.get(i).split(" ")[1].endsWith(path)) return all.get(i);
        }
        return null;
    }

    public static int mark() {
        return StubServer.requests().size();
    }

    /** Item count of the first RecyclerView with an adapter under the view (rows only, no empty view). */
    public static int items(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
            return adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) adapter).getData().size() : adapter.getItemCount();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                int n = items(((ViewGroup) view).getChildAt(i));
                if (n >= 0) return n;
            }
        }
        return -1;
    }

    /** Clicks the list row at {@code position} as a finger would (the row is laid out first). */
    public static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppStart.idle(() -> false, 2);
    }
    /**
     * The phone's gallery (the media store the app's picker, PictureSelector, lists), holding the
     * files a test put there with {@link #galleryPicture} / {@link #galleryVideo}.
     */
    public static class Gallery extends ContentProvider {
        static final List<File> files = new ArrayList<>();
        static Application of;
        static Glide glide;

        @Override
        public boolean onCreate() {
            return true;
        }

        /** The files of the asked media type (1 picture, 3 video), a page at a time, or the one file a Uri names, in the columns asked for. */
        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            String[] columns = new String[projection.length];
            for (int i = 0; i < columns.length; i++) columns[i] = projection[i].replaceAll("(?i).*\\s+AS\\s+", "");
            MatrixCursor rows = new MatrixCursor(columns);
            String[] types = args == null ? null : args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS);
            Matcher page = Pattern.compile("offset (\\d+)").matcher(String.valueOf(args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)));
            boolean one = String.valueOf(uri.getLastPathSegment()).matches("\\d+"); // a single item's uri answers that item alone
            int from = one ? Integer.parseInt(uri.getLastPathSegment()) - 1 : page.find() ? Integer.parseInt(page.group(1)) : 0;
            for (int n = from; n < (one ? from + 1 : files.size()); n++) {
                File f = files.get(n);
                boolean video = f.getName().endsWith(".mp4");
                if (types != null && types.length > 0 && !Arrays.asList(types).contains(video ? "3" : "1")) continue;
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    switch (columns[i]) {
                        case "_id": row[i] = n + 1; break;
                        case "_data": row[i] = f.getAbsolutePath(); break;
                        case "mime_type": row[i] = video ? "video/mp4" : "image/png"; break;
                        case "width": case "height": row[i] = 60; break;
                        case "duration": row[i] = video ? 3000 : 0; break;
                        case "_size": row[i] = f.length(); break;
                        case "bucket_display_name": row[i] = "Camera"; break;
                        case "_display_name": row[i] = f.getName(); break;
                        case "date_added": row[i] = f.lastModified() / 1000; break;
                        case "count": row[i] = files.size(); break;
                        default: row[i] = 1;
                    }
                }
                rows.addRow(row);
            }
            return rows;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return query(uri, projection, (Bundle) null, null);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(files.get(Integer.parseInt(uri.getLastPathSegment()) - 1), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** Puts a file in the phone's gallery (read access granted, as the user allowed it); a moment passes, as before a tap. */
    private static File toGallery(String name, byte[] bytes) {
        Application app = RuntimeEnvironment.getApplication();
        if (Gallery.of != app) { // a new test: an empty gallery, the bucket online, and the picker's double-tap guard reset with the clock
            Gallery.of = app;
            Gallery.files.clear();
            Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
            if (Glide.get(app) != Gallery.glide) bucketOnline(app);
            Gallery.glide = Glide.get(app);
            try {
                Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                last.setLong(null, 0);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DCIM), name);
        try {
            Files.write(file.toPath(), bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Gallery.files.add(file);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the picker ignores a tap within 600 ms of the last
        return file;
    }

    /** A picture (PNG, 80 x 60, a colour gradient) in the phone's gallery; name ends with .png. */
    public static File galleryPicture(String name) {
        BufferedImage image = new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 80; x++) for (int y = 0; y < 60; y++) image.setRGB(x, y, (x * 3) << 16 | (y * 4) << 8 | name.length() * 9);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return toGallery(name, png.toByteArray());
    }

    /** A video in the phone's gallery (made-up bytes of this size; the picker only lists it); name ends with .mp4. */
    public static File galleryVideo(String name, int size) {
        byte[] bytes = new byte[size];
        new Random(size).nextBytes(bytes);
        return toGallery(name, bytes);
    }

    /**
     * After the tap that opens the app's picker: in the picker (PictureSelector's gallery screen),
     * ticks each file's tile and taps the complete button, as the user does. The picker then hands
     * the app what it made of them (cropped / compressed / copied) and closes.
     */
    public static void pickFromGallery(File... files) {
        Intent[] next = new Intent[1];
        AppStart.idle(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(PictureSelectorSupporterActivity.class.getName()), 100);
        Activity picker = AppStart.launch(next[0]);
        RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.recycler);
        PictureImageGridAdapter adapter = (PictureImageGridAdapter) grid.getAdapter();
        for (File file : files) {
            int[] at = {-1};
            AppStart.idle(() -> {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (file.getAbsolutePath().equals(adapter.getData().get(i).getRealPath())) at[0] = i + (adapter.isDisplayCamera() ? 1 : 0);
                }
                return at[0] >= 0;
            }, 60);
            grid.scrollToPosition(at[0]);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the grid lays its tiles out; a moment passes between taps
            grid.findViewHolderForAdapterPosition(at[0]).itemView.findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        AppStart.idle(picker::isFinishing, 100);
    }

    /** Where the object-store stand-in serves a URL the app got back for an upload (bucket host, object path). */
    private static String standIn(String url) {
        HttpUrl at = HttpUrl.get(url);
        return StubServer.start() + "/" + at.host().split("\\.")[0] + at.encodedPath();
    }

    /** The phone's network as the app's picture loader (Glide) reaches it: the bucket's address answers from the object-store stand-in. */
    private static void bucketOnline(Application app) {
        ModelLoader<GlideUrl, InputStream> http = new HttpGlideUrlLoader();
        Glide.get(app).getRegistry().prepend(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factories) {
                return new ModelLoader<GlideUrl, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
                        return http.buildLoadData(new GlideUrl(standIn(url.toStringUrl())), width, height, options);
                    }

                    @Override
                    public boolean handles(GlideUrl url) {
                        return url.toStringUrl().startsWith(AliOSSUtil.Config.bucketUrl);
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }

    /** The bytes the object-store stand-in serves for a URL the app got back for an upload (bucket host, object path); null when it holds none. */
    public static byte[] uploaded(String url) {
        Request get = new Request.Builder().url(standIn(url)).build();
        try (Response response = new OkHttpClient().newCall(get).execute()) {
            return response.isSuccessful() ? response.body().bytes() : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
