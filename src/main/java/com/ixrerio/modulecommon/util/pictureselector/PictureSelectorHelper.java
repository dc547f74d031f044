/*
 * Wraps the PictureSelector library in one shared helper for previewing media, taking a photo,
 * picking one or several images (optionally cropped with UCrop) and picking videos. Each selection
 * method first stores the caller's application context in the shared context field. It then builds
 * a selector chain with the same engines: Glide for thumbnails, Luban for compression, a
 * sandbox-copy engine, custom layouts and a permission banner. It passes that chain to a
 * forSystemResult overload that starts it. The crop engine, buildOptions and getSandboxPath all
 * read the stored context, so it must be set before a crop engine is built. The permission banner
 * is a tagged view added to the selector fragment's view and later found and removed by that tag.
 */
package com.ixrerio.modulecommon.util.pictureselector;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelectionSystemModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.InjectResourceSource;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.PreBitmapActivity;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 图片选择工具的封装，基于PictureSelector选择库
 */
public class PictureSelectorHelper {
    private static final String TAG = "PictureSelectorTag";

    /**
     * Tag placed on the permission banner view, so removePermissionDescription can find the banner
     * again without holding a reference to it.
     */
    private static final String TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW";

    /**
     * Delegates to LocalMedia's own choice of which path to return; a null argument throws
     * NullPointerException.
     */
    public static String getPath(LocalMedia localMedia){
        return localMedia.getAvailablePath();
    }

    /**
     * Single shared instance. Each selection call overwrites its public context field, so the
     * field always holds the application context of the last caller.
     */
    static PictureSelectorHelper instance;
    /**
     * Creates the instance lazily on the first call; every later call returns that same object,
     * together with whatever context it last stored.
     */
    public static PictureSelectorHelper getInstance(){
        if(instance==null){
            instance=new PictureSelectorHelper();
        }
        return instance;
    }

    /**
     * Written by each selection method before its chain is built, and read by buildOptions,
     * getSandboxPath and ImageFileCropEngine.onStartCrop. The preview methods neither set it nor
     * read it.
     */
    public Context context;

    private PictureSelectorHelper(){

    }

    public void previewImgsByList(Context context, List<String> list, int curItem){
        if (null==list||list.size()==0){
            return;
        }

        ArrayList<LocalMedia> tmpList=new ArrayList<>();
        for (String tmp:list){
            if (TextUtils.isEmpty(tmp)){
                continue;
            }

            if (ComUtil.isHttpStr(tmp)){
                tmpList.add(LocalMedia.generateHttpAsLocalMedia(tmp));
            }else {
                tmpList.add(LocalMedia.generateLocalMedia(context,tmp));
            }
        }

        // Every entry was blank, so there is nothing to show; without this return the clamp below
        // would set curItem to -1.
        if (tmpList.size()==0){
            return;
        }

        if (curItem<0){
            curItem=0;
        }

        if (curItem>=tmpList.size()){
            curItem=tmpList.size()-1;
        }

        previewLocalMedia(context,tmpList,curItem);
    }

    /**
     * Bitmaps bypass PictureSelector entirely and are shown by PreBitmapActivity.
     */
    public void previewImgsByList(Activity context,Bitmap bitmap){
        PreBitmapActivity.startPage(context,bitmap);
    }

    /**
     * Single-path convenience wrapper. A null or empty str leaves the list empty, so the list
     * overload returns without opening anything.
     */
    public void previewImgsByList(Context context,String str,int curItem){
        List<String> list=new ArrayList<>();

        if (!TextUtils.isEmpty(str)){
            list.add(str);
        }

        previewImgsByList(context,list,curItem);
    }

    /**
     * Opens the library's external preview with Glide loading and videos auto-playing. The delete
     * and long-press callbacks do nothing. Unlike the string overload, this method does not clamp
     * curItem, so callers must pass a valid index into result.
     */
    public void previewLocalMedia(Context context,ArrayList<LocalMedia> result,int curItem){
        if (null==result||result.size()==0){
            return;
        }
        PictureSelector.create(context)
                .openPreview()
                .isAutoVideoPlay(true)
                .isVideoPauseResumePlay(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {

                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(curItem, false, result);
    }

    /**
     * 拍照：不裁剪处理
     * @param ctx
     * @param listener
     * @param list 已选列表
     */
    public void takePhoto(Context ctx, OnResultCallbackListener<LocalMedia> listener, List<LocalMedia> list){
        // Uses the application context so the singleton does not keep the calling Activity alive.
        this.context=ctx.getApplicationContext();
        // openCamera yields a camera model, so the camera overload of forSystemResult is chosen.
        // No image engine is set because this path only captures images.
        forSystemResult(
                PictureSelector.create(ctx)
                        .openCamera(SelectMimeType.ofImage())
                        .setSelectedData(list)
                        .setCompressEngine(getCompressFileEngine())
                        .isOriginalControl(false)
                        .setPermissionDescriptionListener(getPermissionDescriptionListener())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                , listener );
    }

    /**
     * 单图片选择：不裁剪处理
     * @param ctx
     * @param listener
     * @param list
     */
    public void singleImgSelect(Context ctx, OnResultCallbackListener<LocalMedia> listener, List<LocalMedia> list){
        this.context=ctx.getApplicationContext();
        // Single-image gallery pick without a crop engine. GIF and WebP are still listed as
        // skip-crop types, and compression runs through Luban.
        forSystemResult(
                PictureSelector.create(ctx)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .isWebp(false)
                        .setSelectedData(list)
                        .isPreviewZoomEffect(false)
                        .setCompressEngine(getCompressFileEngine())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSkipCropMimeType(getNotSupportCrop())
                        .setInjectLayoutResourceListener(getInjectLayoutResource())
                        .isOriginalControl(false)
                        .setPermissionDescriptionListener(getPermissionDescriptionListener())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                , listener );
    }

    /**
     * 单图片选择：支持裁剪处理
     * @param ctx
     * @param isCrop 是否裁剪
     * @param isCircleAvatar:true _>以圆形式裁剪;false_>以原图裁剪
     * @param listener
     * @param list 已选数据
     */
    public void singleSelectForCrop(Context ctx, boolean isCrop, int aspect_ratio_x, int aspect_ratio_y, boolean isCircleAvatar, OnResultCallbackListener<LocalMedia> listener, List<LocalMedia> list){
        // Must run before getCropFileEngine, because buildOptions resolves toolbar colours and the
        // sandbox output folder through this field.
        this.context=ctx.getApplicationContext();
        // Stays null when isCrop is false, so setCropEngine receives null and no crop engine is
        // configured for this pick.
        ImageFileCropEngine engine=null;
        if (isCrop){
            engine=getCropFileEngine(aspect_ratio_x,aspect_ratio_y,isCircleAvatar);
        }
        forSystemResult(
                PictureSelector.create(ctx)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .isWebp(false)
                        .setSelectedData(list)
                        .setCropEngine(engine)
                        .isPreviewZoomEffect(false)
                        .setSkipCropMimeType(getNotSupportCrop())
                        .setInjectLayoutResourceListener(getInjectLayoutResource())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .isPreviewImage(false)
                        .setCompressEngine(getCompressFileEngine())
                        .isOriginalControl(false)
                        .setPermissionDescriptionListener(getPermissionDescriptionListener())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                , listener );
    }

    /**
     * 多图片选择：不裁剪
     * @param ctx
     * @param listener
     * @param count 可选数目
     * @param list 已选数据
     */
    public void multipleImgSelect(Context ctx, OnResultCallbackListener<LocalMedia> listener, int count, List<LocalMedia> list){
        // Multiple selection limited to count images; each chosen file goes through Luban
        // compression, and none are cropped.
        this.context=ctx.getApplicationContext();
        forSystemResult(
                PictureSelector.create(ctx)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .isWebp(false)
                        .isPreviewZoomEffect(false)
                        .setMaxSelectNum(count)
                        .setSelectedData(list)
                        .setInjectLayoutResourceListener(getInjectLayoutResource())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(getCompressFileEngine())
                        .isOriginalControl(false)
                        .setPermissionDescriptionListener(getPermissionDescriptionListener())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                , listener );
    }

    /**
     * 多图片选择：裁剪
     * @param ctx
     * @param isCircleAvatar:true _>以圆形式裁剪;false_>以原图裁剪
     * @param listener
     * @param count 可选数目
     * @param list 已选数据
     */
    public void multipleImgSelectForCrop(Context ctx, int aspect_ratio_x, int aspect_ratio_y, boolean isCircleAvatar, OnResultCallbackListener<LocalMedia> listener, int count, List<LocalMedia> list){
        // Set before building the crop engine below, for the same reason as in
        // singleSelectForCrop.
        this.context=ctx.getApplicationContext();
        // A single crop engine, and so a single UCrop.Options, is shared by every image picked in
        // this session. Each image is therefore cropped to the same aspect ratio.
        ImageFileCropEngine cropEngine=getCropFileEngine(aspect_ratio_x,aspect_ratio_y,isCircleAvatar);
        forSystemResult(
                PictureSelector.create(ctx)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .isWebp(false)
                        .isPreviewZoomEffect(false)
                        .setMaxSelectNum(count)
                        .setSelectedData(list)
                        .setInjectLayoutResourceListener(getInjectLayoutResource())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(getCompressFileEngine())
                        .isOriginalControl(false)
                        .setCropEngine(cropEngine)
                        .setSkipCropMimeType(getNotSupportCrop())
                        .setPermissionDescriptionListener(getPermissionDescriptionListener())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                , listener );
    }

    /**
     * 视频选择
     * @param ctx
     * @param listener
     * @param list
     * @param isSingle:单选or多选
     */
    public void selectVideoSelect(Context ctx, OnResultCallbackListener<LocalMedia> listener, List<LocalMedia> list, boolean isSingle){
        this.context=ctx.getApplicationContext();
        // Defaults to multiple selection; isSingle switches the picker to single mode.
        int model=SelectModeConfig.MULTIPLE;
        if (isSingle){
            model=SelectModeConfig.SINGLE;
        }
        // The video path sets neither compression nor crop engines, and it filters the gallery
        // with a maximum file size.
        forSystemResult(
                PictureSelector.create(ctx)
                        .openGallery(SelectMimeType.ofVideo())
                        .setSelectionMode(model)
                        .setSelectedData(list)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setInjectLayoutResourceListener(getInjectLayoutResource())
                        .isOriginalControl(false)
                        .setFilterMaxFileSize(10240)
                        .setPermissionDescriptionListener(getPermissionDescriptionListener())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                , listener );
    }

    /**
     * Three overloads, chosen at compile time by the static type the chain returns. System-gallery
     * models start through forSystemResultActivity, while gallery and camera models start through
     * forResult.
     */
    private void forSystemResult(PictureSelectionSystemModel pictureSelectionSystemModel, OnResultCallbackListener<LocalMedia> listener){
        pictureSelectionSystemModel.forSystemResultActivity(listener);
    }

    private void forSystemResult(PictureSelectionModel pictureSelectionSystemModel, OnResultCallbackListener<LocalMedia> listener){
        pictureSelectionSystemModel.forResult(listener);
    }

    private void forSystemResult(PictureSelectionCameraModel pictureSelectionSystemModel, OnResultCallbackListener<LocalMedia> listener){
        pictureSelectionSystemModel.forResult(listener);
    }

    /**
     * Returns a new stateless listener on each call.
     */
    private OnInjectLayoutResourceListener getInjectLayoutResource(){
        return new MeOnInjectLayoutResourceListener();
    }

    private static class MeOnInjectLayoutResourceListener implements OnInjectLayoutResourceListener{

        @Override
        public int getLayoutResourceId(Context context, int resourceSource) {
            // Only the selector and preview pages get the module's custom layouts; any other
            // resource source gets 0, so no custom layout is supplied for it.
            switch (resourceSource) {
                // 选择页布局
                case InjectResourceSource.MAIN_SELECTOR_LAYOUT_RESOURCE:
                    return R.layout.ps_custom_fragment_selector;
                // 预览页布局
                case InjectResourceSource.PREVIEW_LAYOUT_RESOURCE:
                    return R.layout.ps_custom_fragment_preview;
                default:
                    return 0;
            }
        }
    }
    /**
     * 图片裁剪自定义引擎
     */
    private class ImageFileCropEngine implements CropFileEngine {

        UCrop.Options options;

        public ImageFileCropEngine(UCrop.Options options) {
            this.options=options;
        }

        /**
         * Checks that the source can be opened and is not empty before starting UCrop. Read or
         * open failures show a toast and return without starting the crop.
         */
        @Override
        public void onStartCrop(Fragment fragment,Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {

            InputStream inputStream = null;
            try {
                inputStream = context.getContentResolver().openInputStream(srcUri);
                // read fills at most 1024 bytes and returns -1 at end of stream, so a result below
                // 1 means the file has no content. A null stream throws NullPointerException here,
                // which the catch below turns into the same toast.
                boolean valid = inputStream.read(new byte[1024]) < 1;
                if (valid) {
                    ToastUtils.showToast("文件读取失败！");
                    return;
                }
            } catch (Exception ex) {
                ToastUtils.showToast("文件读取失败！");
                ex.printStackTrace();
                return;
            }finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            UCrop.Options configureOptions = options;
            // Crops from srcUri to destinationUri. dataSource carries the list of files for
            // multi-crop.
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(configureOptions);
            // UCrop loads both images through Glide via this engine, which matches the
            // isUseCustomLoaderBitmap(true) setting in buildOptions.
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Skips loading entirely when ImageLoaderUtils rejects the context.
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    // Thumbnail load, scaled to 180 by 180 pixels.
                    Glide.with(context)
                            .load(url)
                            .override(180, 180)
                            .into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    // Decodes the full bitmap, bounded by UCrop's maxWidth and maxHeight, and
                    // hands it to UCrop through call.
                    Glide.with(context)
                            .asBitmap()
                            .override(maxWidth, maxHeight)
                            .load(url)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    if (call != null) {
                                        call.onCall(resource);
                                    }
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    if (call != null) {
                                        call.onCall(null);
                                    }
                                }
                            });
                }
            });
            // Starts UCrop from the fragment's Activity but with the fragment itself, so the
            // result comes back to that fragment under requestCode.
            uCrop.start(fragment.getActivity(), fragment, requestCode);
        }
    }

    /**
     * 获取自定义图片裁剪样式
     */
    private UCrop.Options buildOptions(int aspect_ratio_x, int aspect_ratio_y, boolean isCircleAvatar) {
        // Builds UCrop settings for a fixed-ratio crop. Free-style crop is off, so the frame keeps
        // aspect_ratio_x:aspect_ratio_y; for example, 1 and 1 give a square. isCircleAvatar only
        // toggles the circular dimmed overlay. The cropped file is written to the sandbox folder,
        // and colours are resolved through the stored context, which must already be set.
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(false);

        if (isCircleAvatar) {
            options.setCircleDimmedLayer(true);
        }else {
            options.setCircleDimmedLayer(false);
        }

        options.withAspectRatio(aspect_ratio_x,aspect_ratio_y);
        options.setFreeStyleCropEnabled(false);
        options.setCropOutputPathDir(getSandboxPath());
        options.isCropDragSmoothToCenter(false);
        options.isUseCustomLoaderBitmap(true);
        // Repeats the GIF and WebP skip list inside UCrop, so those types are skipped there as
        // well as in the picker.
        options.setSkipCropMimeType(getNotSupportCrop());
        options.isForbidCropGifWebp(true);
        options.isForbidSkipMultipleCrop(true);
        // Lets the user zoom in up to a 100 times scale multiplier while cropping.
        options.setMaxScaleMultiplier(100);

        options.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_grey));
        options.setToolbarColor(ContextCompat.getColor(context, R.color.ps_color_grey));
        options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.ps_color_white));
        return options;
    }

    private ImageFileCropEngine getCropFileEngine(int aspect_ratio_x, int aspect_ratio_y, boolean isCircleAvatar){
        UCrop.Options options=buildOptions(aspect_ratio_x,aspect_ratio_y,isCircleAvatar);
        return new ImageFileCropEngine(options);
    }

    /**
     * Returns a new array on each call, holding the MIME types of GIF and WebP.
     */
    private String[] getNotSupportCrop() {
        //跳过裁剪的图片类型：Gif、Webp
        String[] notSupportCropArray = new String[]{
                PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()};
        return notSupportCropArray;
    }

    /**
     * 压缩引擎
     */
    private static class ImageFileCompressEngine implements CompressFileEngine {

        /**
         * Compresses each source with Luban and reports every result through call, keyed by its
         * source. ignoreBy(100) leaves files below Luban's 100 KB threshold uncompressed.
         */
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            Luban.with(context).load(source).ignoreBy(100)
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            // Keeps the original extension, or falls back to .jpg when there is no
                            // dot. Example: "/d/img.png" gives a new "CMP_" file name ending in
                            // ".png".
                            int indexOf = filePath.lastIndexOf(".");
                            String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                            return DateUtils.getCreateFileName("CMP_") + postfix;
                        }
                    })
                    .setCompressListener(new OnNewCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(String source, File compressFile) {
                            if (call != null) {
                                call.onCallback(source, compressFile.getAbsolutePath());
                            }
                        }

                        @Override
                        public void onError(String source, Throwable e) {
                            if (call != null) {
                                // On failure, the source is reported with a null compressed path
                                // rather than being dropped from the callback.
                                call.onCallback(source, null);
                            }
                        }
                    }).launch();
        }
    }

    /**
     * 压缩引擎
     */
    private ImageFileCompressEngine getCompressFileEngine(){
        return new ImageFileCompressEngine();
    }

    /**
     * 获取沙盒Sandbox文件路径
     */
    private String getSandboxPath() {
        // Resolves the app-specific Pictures folder through the stored context. It creates a
        // "Sandbox" subfolder if needed and returns the path with a trailing separator, so a file
        // name can be appended directly.
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    /**
     * 获取水印路径
     */
    private String getSandboxMarkDir() {
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Mark");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    /**
     * 沙盒文件处理Engine
     */
    private class MeSandboxFileEngine implements UriToFileTransformEngine {
        @Override
        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
            if (call != null) {
                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
            }
        }
    }

    /**
     * 增加自定义权限提示
     */
    private OnPermissionDescriptionListener getPermissionDescriptionListener() {
        return new MeOnPermissionDescriptionListener();
    }

    private class MeOnPermissionDescriptionListener implements OnPermissionDescriptionListener{

        @Override
        public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
            // Always false here, so addPermissionDescription always takes its ConstraintLayout
            // branch with the microphone-free wording.
            boolean isHasSimpleXCamera = false;
            View fragmentView = fragment.requireView();
            // Adds the banner only when the fragment's root can hold children.
            if (fragmentView instanceof ViewGroup) {
                addPermissionDescription(isHasSimpleXCamera, (ViewGroup) fragmentView, permissionArray);
            }
        }

        @Override
        public void onDismiss(Fragment fragment) {
            // Removes the banner that onPermissionDescription added to the same fragment root.
            removePermissionDescription((ViewGroup) fragment.requireView());
        }
    }

    /**
     * Builds a text banner that explains the first requested permission and attaches it to
     * container. Camera, record-audio and all other permissions each get their own title and
     * explanation. The title is drawn larger than the explanation that follows it. An empty
     * permissionArray throws at the index below.
     */
    private void addPermissionDescription(boolean isHasSimpleXCamera,
                                          ViewGroup container, String[] permissionArray) {
        // Converts 10dp and 15dp to pixels; the 15dp value is used as vertical padding, not as a
        // layout margin.
        int padding = DensityUtil.dip2px(container.getContext(), 10f);
        int margin = DensityUtil.dip2px(container.getContext(), 15f);

        MediumBoldTextView mTvPermissionDescription = new MediumBoldTextView(container.getContext());
        mTvPermissionDescription.setTag(TAG_EXPLAIN_VIEW);
        mTvPermissionDescription.setTextSize(14);
        mTvPermissionDescription.setTextColor(Color.parseColor("#333333"));
        mTvPermissionDescription.setPadding(padding, margin, padding, margin);
        String title = "";
        String explain = "";
        // Only the first permission decides the wording; any permission other than camera or
        // record audio falls through to the storage text.
        if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
            title ="相机权限使用说明";
            explain = title + "\n用户app用于拍照/录视频";
        } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
            if (isHasSimpleXCamera) {
                title ="麦克风权限使用说明";
                explain = title + "\n用户app用于录视频时采集声音";
            } else {
                title ="录音权限使用说明";
                explain = title + "\n用户app用于采集声音";
            }
        } else {
            title ="存储权限使用说明";
            explain = title + "\n用户app写入/下载/保存/读取/修改/删除图片、视频、文件等信息";
        }
        // The title is the prefix of explain. For the camera title "相机权限使用说明" this gives 8, so the
        // spans below cover characters 0 to 8.
        int titleLength = title.length();
        SpannableStringBuilder explainBuilder = new SpannableStringBuilder(explain);
        // AbsoluteSizeSpan here receives pixels, already converted from 16dp, so only the title is
        // larger than the 14sp body text.
        explainBuilder.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(container.getContext(), 16f)), 0, titleLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        explainBuilder.setSpan(new ForegroundColorSpan(0xFF333333), 0, titleLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvPermissionDescription.setText(explainBuilder);
        mTvPermissionDescription.setBackground(ContextCompat.getDrawable(container.getContext(), R.drawable.ps_demo_permission_desc_bg));
        if (isHasSimpleXCamera) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = DensityUtil.getStatusBarHeight(container.getContext());
            layoutParams.leftMargin = padding;
            layoutParams.rightMargin = padding;
            container.addView(mTvPermissionDescription, layoutParams);
        } else {
            // Anchors the banner under the view with id title_bar; the container must be a
            // ConstraintLayout that contains that view.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topToBottom = R.id.title_bar;
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            params.leftMargin = padding;
            params.rightMargin = padding;
            container.addView(mTvPermissionDescription, params);
        }
    }

    /**
     * findViewWithTag returns the first match only, so each call removes at most one banner.
     */
    private static void removePermissionDescription(ViewGroup container) {
        View view = container.findViewWithTag(TAG_EXPLAIN_VIEW);
        container.removeView(view);
    }
}
