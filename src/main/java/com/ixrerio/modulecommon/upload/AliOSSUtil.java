/*
 * Uploads local files or content URIs to an Alibaba Cloud OSS bucket through one shared client,
 * which gets its credentials from an STS token issued by the app's server. uploadSingleFile_ASync
 * resolves the Uri, reads the file's name and size and picks the object name. It then starts a
 * resumable, multipart or plain put upload. The SDK callbacks of each path go through
 * onProgressCall, onSuccessCall and onFailureCall, which update the UploadTask's status and then
 * notify one listener. batchUploadFile_ASync starts every pending task with a forwarding listener
 * and uses a shared flag so the list-finished event fires once.
 */
package com.ixrerio.modulecommon.upload;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.http.ssl.HttpsUtil;
import com.ixrerio.modulecommon.model.OssSTSUploadToken;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.CrashAndAnalyticsReportUtils;
import com.ixrerio.modulecommon.util.FileTool;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.viewmodel.BaseDataViewModel;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * 阿里云OSS文件上传工具类
 */
public class AliOSSUtil {

    /**
     * Created on the first getAliOSS call and reused after that, so every upload path shares one
     * client and one credential provider.
     */
    private static OSS aliOSS;

    /**
     * Holds fixed values. In the shown code, only BUCKET_NAME, OSS_ENDPOINT and bucketUrl are
     * read.
     */
    public static class Config{

        public final static String BUCKET_NAME = "example-bucket";
        public static final String OSS_ENDPOINT = "https://oss-cn-qingdao.aliyuncs.com";
        public static final String bucketUrl = "https://"+BUCKET_NAME+".oss.example/";
        public final static int FAIL = 9999;
        public final static int DOWNLOAD_SUC = 1;
        public final static int DOWNLOAD_Fail = 2;
        public final static int UPLOAD_SUC = 3;
        public final static int UPLOAD_Fail = 4;
        public final static int UPLOAD_PROGRESS = 5;
        public final static int LIST_SUC = 6;
        public final static int HEAD_SUC = 7;
        public final static int RESUMABLE_SUC = 8;
        public final static int SIGN_SUC = 9;
        public final static int BUCKET_SUC = 10;
        public final static int GET_STS_SUC = 11;
        public final static int MULTIPART_SUC = 12;
        public final static int STS_TOKEN_SUC = 13;

        //权限请求码
        public final static int REQUESTCODE_AUTH = 10111;
        public final static int REQUESTCODE_LOCALPHOTOS = 10112;

    }

    /**
     * 设置阿里云OSS访问令牌信息
     */
    public static OSS getAliOSS(){
        // Only the first call builds the client, so later calls return the same instance and keep
        // its credential provider.
        if(null == aliOSS) {
            // The SDK calls this provider when it needs credentials, rather than once at
            // construction, so each token fetch happens on demand.
            OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
                @Override
                public OSSFederationToken getFederationToken() {
                    try{
                        //获取上传授权Token信息
                        ComUtil.logd("OSS获取上传Token");
                        // The blocking execute() call means the provider returns only after the
                        // server answers. Any exception here is caught below, including one from a
                        // null body, and ends in a null token.
                        BaseResult<OssSTSUploadToken> result = new BaseDataViewModel().getOssUploadToke(UserViewModel.getCircleUserID()+"").execute().body();
                        // A token is built only when the call reports success and carries a
                        // non-null payload. Every other outcome falls through to return null.
                        if(result.isSuccess()){
                            OssSTSUploadToken ossSTSUploadToken = result.getResult();
                            if(null != ossSTSUploadToken){
                                ComUtil.logd("OSS获取上传Token","获取上传Token成功");
                                return new OSSFederationToken(
                                        ossSTSUploadToken.accessId,
                                        ossSTSUploadToken.accessSecret,
                                        ossSTSUploadToken.accessToken,
                                        ossSTSUploadToken.expiration);
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // A null return leaves the SDK without credentials, so the request fails and
                    // reaches the failure callbacks through the SDK.
                    return null;
                }
            };

            // The client is bound to the application context rather than an Activity, so holding
            // it in the static field does not tie it to any screen.
            aliOSS = new OSSClient(ApplicationProxy.getSelfApplication(), HttpsUtil.fixUrl(Config.OSS_ENDPOINT), credentialProvider);
        }
        return aliOSS;
    }

    /**
     * 文件转换为字节数组
     * @param filePath 文件的路径
     * @return  字节数组
     * @throws IOException
     */
    public static byte[] toByteArray(String filePath) throws IOException {

        // A missing path is reported as FileNotFoundException carrying the path, before any stream
        // is opened.
        File f = new File(filePath);
        if (!f.exists()) {
            throw new FileNotFoundException(filePath);
        }

        // The buffer is presized to the file length, so reading the file does not need to grow it.
        ByteArrayOutputStream bos = new ByteArrayOutputStream((int) f.length());
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(f));
            int buf_size = 1024;
            byte[] buffer = new byte[buf_size];
            int len = 0;
            // The loop reads up to 1024 bytes at a time until read returns -1. A 2500-byte file
            // takes three reads of 1024, 1024 and 452 bytes.
            while (-1 != (len = in.read(buffer, 0, buf_size))) {
                bos.write(buffer, 0, len);
            }
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            // The stack trace is printed and the same IOException is rethrown, so callers still
            // see the failure.
            throw e;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Closing a ByteArrayOutputStream has no effect, so the array returned above stays
            // valid.
            bos.close();
        }
    }


    static String uriFailFormat = "获取文件（%s）的Uri失败！";
    static String nameSizeFailFormat = "获取文件（%s）的文件名和大小失败！";
    /**
     * The first slot takes the client message and the second the service exception's text. Either
     * one can be an empty string.
     */
    static String ossFailFormat = "OSS上传文件失败》客户端异常：%s\n服务端异常：%s";

    /**
     * 获取错误原因
     */
    public static String getReasonFromExc(ClientException clientExcepion, ServiceException serviceException) {

        // Both parts start empty, so a null exception still gives a well-formed message with an
        // empty slot.
        String clientMsg = "";
        String serviceMsg = "";
        if (clientExcepion != null) {
            clientMsg = clientExcepion.getMessage();
        }
        if(serviceException != null){
            serviceMsg = serviceException.toString();
        }
        String reasonMsg = String.format(ossFailFormat, clientMsg, serviceMsg);
        return reasonMsg;
    }

    /**
     * 10 * 1024 * 1024 = 10485760 bytes. Only files strictly larger than this go to multipart
     * upload. A file of exactly 10485760 bytes uses a plain put.
     */
    public static final long bigFileLine = 10 * 1024 * 1024; //10M

    /**
     * 分片上传
     * @param objName
     * @param fileUri
     * @param uploadProgressListener
     * objName必须：不以"/"开头，不以"\"结尾
     */
    private static void uploadBigFile_slice_ASync_inner(String objName, Uri fileUri, final UploadTask uploadTask, final UploadTaskListener uploadProgressListener) {

        // The URL is worked out from objName before the upload starts, so the success callback can
        // report it without the request.
        final String resultUrl = getResultUrl(objName);

        // 创建MultipartUploadRequest对象。
        MultipartUploadRequest request = new MultipartUploadRequest<>(Config.BUCKET_NAME, objName, fileUri);

        // The SDK may report progress many times. onProgressCall drops repeats of the same whole
        // percent.
        request.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
            @Override
            public void onProgress(MultipartUploadRequest request, long currentSize, long countSize) {
                OSSLog.logDebug("[testMultipartUpload] - " + currentSize + " " + countSize, false);
                onProgressCall(currentSize, countSize, uploadTask, uploadProgressListener);
            }
        });

        // 异步上传，结果通过回调返回
        uploadTask.ossAsyncTask = getAliOSS().asyncMultipartUpload(request, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
            @Override
            public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                // 上传成功后，从服务端获得返回数据
                OSSLog.logInfo(result.getServerCallbackReturnBody());

                onSuccessCall(uploadTask,uploadProgressListener,resultUrl);

            }
            @Override
            public void onFailure(MultipartUploadRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (serviceException != null) {
                    OSSLog.logError(serviceException.getRawMessage());
                }

                // The client and service exceptions are merged into one reason string. That string
                // is stored on the task and passed to the failure listener.
                onFailureCall(uploadTask,uploadProgressListener,getReasonFromExc(clientException,serviceException));
            }
        });
    }
    /**
     * Http大文件上传
     * @param objName
     * @param fileUri
     * @param uploadProgressListener
     * objName必须：不以"/"开头，不以"\"结尾
     */
    private static void uploadBigFile_http_ASync_inner(String objName, Uri fileUri, final UploadTask uploadTask, final UploadTaskListener uploadProgressListener) {

        // The resumable request below keeps its progress record in the cache subdirectory
        // "oss_record". This lets a later attempt continue from there, unless the upload was
        // cancelled, because cancelling deletes that record.
        final String resultUrl = getResultUrl(objName);

        // 创建断点上传请求
        ResumableUploadRequest request = new ResumableUploadRequest(Config.BUCKET_NAME, objName, fileUri, FileTool.getCacheDir(ApplicationProxy.getSelfApplication(),"oss_record").getAbsolutePath());

        //用来设置当上传过程取消时是否删除上传记录文件，默认值为false。
        request.setDeleteUploadOnCancelling(true);
        // 设置进度回调
        request.setProgressCallback(new OSSProgressCallback<ResumableUploadRequest>() {
            @Override
            public void onProgress(ResumableUploadRequest request, long currentSize, long totalSize) {
                OSSLog.logInfo("currentSize: " + currentSize + " totalSize: " + totalSize);
                onProgressCall(currentSize, totalSize, uploadTask, uploadProgressListener);
            }
        });

        // The returned handle is stored on the task. onSuccessCall and onFailureCall clear it when
        // the upload ends.
        uploadTask.ossAsyncTask = getAliOSS().asyncResumableUpload(request, new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
            @Override
            public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
                OSSLog.logInfo("断点续传上传成功");
                onSuccessCall(uploadTask,uploadProgressListener,resultUrl);
            }

            @Override
            public void onFailure(ResumableUploadRequest request, ClientException clientException, ServiceException serviceException) {
                String reasonMsg = getReasonFromExc(clientException,serviceException);
                onFailureCall(uploadTask,uploadProgressListener,reasonMsg);
            }
        });
    }

    /**
     * 上传 单个 文件（一般文件）
     * @param objName    文件名
     * @param fileUri    文件路径
     * @param uploadProgressListener  进度回调
     */
    private static void uploadFile_ASync_inner(String objName, Uri fileUri, final UploadTask uploadTask, final UploadTaskListener uploadProgressListener) {

        // Each of the three upload paths builds the same result URL from objName.
        final String resultUrl = getResultUrl(objName);

        // An exception thrown while building or starting the put is only printed. No listener
        // callback is made for it.
        try {
            PutObjectRequest put = new PutObjectRequest(Config.BUCKET_NAME, objName, fileUri);
            // 设置进度回调
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {

                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    onProgressCall(currentSize, totalSize,uploadTask, uploadProgressListener);
                }
            });

            // Like the two large-file paths, this returns at once. Completion arrives only
            // through the callbacks.
            uploadTask.ossAsyncTask = getAliOSS().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // Success reports only the precomputed URL. The PutObjectResult is not
                    // inspected.
                    onSuccessCall(uploadTask,uploadProgressListener,resultUrl);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    ComUtil.logd("图片上传PutObject","失败");
                    // 请求异常
                    String errorInfo = getReasonFromExc(clientExcepion,serviceException);
                    onFailureCall(uploadTask,uploadProgressListener,errorInfo);
                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Turns byte counts into a whole percent. For example, 512 of 2048 bytes gives 0.25 * 100 =
     * 25. The cast truncates, so 2047 of 2048 gives 99.
     */
    static void onProgressCall(long currentSize, long totalSize, UploadTask uploadTask, UploadTaskListener uploadProgressListener) {
        //上传中显示对应的进度
        int percent = (int) (currentSize * 1.0f / totalSize * 100.0f);
        // Status and listener are updated only when the whole percent changes, so many small
        // callbacks in a row reach the listener once.
        if(uploadTask.progress != percent){
            uploadTask.setStatusInfo(ApplicationProxy.getSelfApplication(),UploadTaskEnum.Status_Uploading,"",percent,"");
            if(null != uploadProgressListener){
                try {
                    uploadProgressListener.onSingleTaskProgress(uploadTask);
                }
                catch (Exception e){
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Sets the final state before notifying: progress 100 and the result URL. A listener that
     * reads the task sees the finished values.
     */
    static void onSuccessCall(UploadTask uploadTask, UploadTaskListener uploadProgressListener, String resultUrl) {
        // Passing "" as the error text marks the task successful with no reason attached.
        uploadTask.setStatusInfo(ApplicationProxy.getSelfApplication(),UploadTaskEnum.Status_UploadSuccess, "",100,resultUrl);
        // Clearing the handle marks that no SDK upload is running for this task anymore.
        uploadTask.ossAsyncTask = null;
        if(null != uploadProgressListener){
            try {
                uploadProgressListener.onSingleTaskSuccess(uploadTask);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets progress to -1 along with the failed status, then reports the whole task as JSON before
     * the listener runs.
     */
    static void onFailureCall(UploadTask uploadTask,UploadTaskListener uploadProgressListener,String errorInfo) {

        uploadTask.setStatusInfo(ApplicationProxy.getSelfApplication(),UploadTaskEnum.Status_UploadFail, errorInfo,-1,"");
        uploadTask.ossAsyncTask = null;

        //关键信息上送
        CrashAndAnalyticsReportUtils.saveLogOrReport(true,"文件上传失败！", GsonUtils.javaObject2String(uploadTask));

        // Listener exceptions are caught and printed, so they do not get back into the SDK
        // callback that called this method.
        if(null != uploadProgressListener){
            try {
                uploadProgressListener.onSingleTaskFail(uploadTask);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Wraps a plain path or Uri string in a temporary task and uploads it using the given object
     * name, or a generated one when the name is empty.
     */
    public static void uploadSingleFile_ASync(String filePathOrUri, UploadTaskListener outerTaskListener, String preferFileNameWithSuffix) {
        uploadSingleFile_ASync(UploadTask.UploadTempTask(filePathOrUri,null),outerTaskListener,preferFileNameWithSuffix);
    }
    /**
     * Goes through the Uri's string form. getFileUri then parses content URIs back, because they
     * are not local file paths.
     */
    public static void uploadSingleFile_ASync(Uri uploadUri, UploadTaskListener outerTaskListener, String preferFileNameWithSuffix) {
        uploadSingleFile_ASync(UploadTask.UploadTempTask(uploadUri.toString(),null),outerTaskListener,preferFileNameWithSuffix);
    }

    /**
     * Returns true for exactly one caller: the first to find the list uploaded while the flag is
     * still clear. Locking on the shared array makes the check and the set one atomic step,
     * because completion callbacks can arrive on different threads.
     */
    private static boolean claimListFinished(boolean[] finished, List<UploadTask> list) {
        synchronized (finished) {
            if (finished[0] || !UploadTask.isUploadedList(list)) {
                return false;
            }
            finished[0] = true;
            return true;
        }
    }

    /**
     * Every outer listener gets onTaskListStart first, even when the list is null or empty.
     */
    public static void batchUploadFile_ASync(final List<UploadTask> uploadTaskList, final UploadTaskListener ... outerTaskListener) {

        //列表开始
        for (UploadTaskListener item:outerTaskListener) {
            item.onTaskListStart(uploadTaskList);
        }

        // A null or empty list finishes at once with isFail false, and no upload starts.
        if(uploadTaskList == null || uploadTaskList.size() == 0){
            //空列表，直接结束
            for (UploadTaskListener listenerItem:outerTaskListener) {
                listenerItem.onTaskListFinished(uploadTaskList,false);
            }
        }
        else{
            // A list that is already fully successful finishes at once without uploading again.
            if(UploadTask.isSuccessList(uploadTaskList)){
                //全部成功
                for (UploadTaskListener listenerItem:outerTaskListener) {
                    listenerItem.onTaskListFinished(uploadTaskList,false);
                }
            }
            else{
                //分批次上传
                final boolean[] listFinished = new boolean[1];
                // Tasks that isNeedTodoUpload rejects are skipped. The tasks that are started may
                // finish in any order.
                for (UploadTask uploadTask:uploadTaskList) {

                    // Each started task gets its own wrapper listener. The wrapper fans
                    // single-task events out to every outer listener, and its list-level methods
                    // do nothing.
                    if(UploadTask.isNeedTodoUpload(uploadTask)){

                        // The name "" makes uploadSingleFile_ASync generate a unique object name
                        // for each task.
                        uploadSingleFile_ASync(uploadTask, new UploadTaskListener<UploadTask>() {
                            @Override
                            public void onTaskListStart(List<UploadTask> uploadTaskList) {

                            }

                            @Override
                            public void onTaskListFinished(List<UploadTask> uploadTaskList, boolean isFail) {

                            }

                            @Override
                            public void onSingleTaskStart(UploadTask taskInfo) {
                                for (UploadTaskListener listenerItem:outerTaskListener) {
                                    listenerItem.onSingleTaskStart(taskInfo);
                                }
                            }

                            @Override
                            public void onSingleTaskSuccess(UploadTask taskInfo) {
                                for (UploadTaskListener listenerItem:outerTaskListener) {
                                    listenerItem.onSingleTaskSuccess(taskInfo);
                                }
                                // After a success, claimListFinished decides whether this event is
                                // the one that ends the list. At most one task's callback sends
                                // onTaskListFinished.
                                if(claimListFinished(listFinished, uploadTaskList)){
                                    //全部上传结束（成功/失败）
                                    for (UploadTaskListener listenerItem:outerTaskListener) {

                                        // isFail is true when the list is not fully successful,
                                        // for example when one task failed and the others
                                        // succeeded.
                                        listenerItem.onTaskListFinished(uploadTaskList,!UploadTask.isSuccessList(uploadTaskList));
                                    }
                                }
                            }

                            @Override
                            public void onSingleTaskFail(UploadTask taskInfo) {
                                for (UploadTaskListener listenerItem:outerTaskListener) {
                                    listenerItem.onSingleTaskFail(taskInfo);
                                }
                                if(claimListFinished(listFinished, uploadTaskList)){
                                    //全部上传结束（成功/失败）
                                    for (UploadTaskListener listenerItem:outerTaskListener) {
                                        listenerItem.onTaskListFinished(uploadTaskList,!UploadTask.isSuccessList(uploadTaskList));
                                    }
                                }
                            }

                            @Override
                            public void onSingleTaskProgress(UploadTask taskInfo) {
                                for (UploadTaskListener listenerItem:outerTaskListener) {
                                    listenerItem.onSingleTaskProgress(taskInfo);
                                }
                            }
                        },"");
                    }
                }
            }
        }
    }

    /**
     * 异步上传文件,包括：一般文件、大文件（断点续传、分片上传）---自动
     */
    public static void uploadSingleFile_ASync(UploadTask uploadTask, UploadTaskListener uploadProgressListener, String preferFileNameWithSuffix) {

        // A null Uri and a failed name-and-size lookup both end in onFailureCall before any SDK
        // call is made.
        Uri fileUri = getFileUri(uploadTask.filePathOrUri);

        if(fileUri == null){
            onFailureCall(uploadTask,uploadProgressListener,String.format(uriFailFormat,uploadTask.filePathOrUri));
            return;
        }

        //获取文件名和文件大小
        List<String> listNameCount = FileTool.getFileNameAndSize(fileUri);
        // A null or empty result from FileTool.getFileNameAndSize counts as a failure. Otherwise
        // index 0 is read as the name and index 1 as the size.
        if(null == listNameCount || listNameCount.size()==0){
            onFailureCall(uploadTask,uploadProgressListener,String.format(nameSizeFailFormat,uploadTask.filePathOrUri));
            return;
        }
        // The size comes as a string and is parsed with Long.parseLong when the upload path is
        // chosen.
        String fileSize = listNameCount.get(1);


        // A generated name joins the user ID, current milliseconds and original file name with
        // dashes. User 42 uploading photo.jpg gives "42-<millis>-photo.jpg", so repeat uploads of
        // the same file do not clash.
        if(TextUtils.isEmpty(preferFileNameWithSuffix)){
            //时间戳存储
            preferFileNameWithSuffix = String.format("%s-%s-%s",BaseViewModel.getCircleUserID(),System.currentTimeMillis()+"",listNameCount.get(0));
        }

        // A task with isPersistentTask 1 always uses the resumable path, whatever its size. For
        // other tasks the size decides between multipart upload and a plain put.
        if(uploadTask.isPersistentTask == 1){
            //断点续传上传
            uploadBigFile_http_ASync_inner(preferFileNameWithSuffix,fileUri, uploadTask, uploadProgressListener);
        }
        else{
            // A 15 MB file exceeds bigFileLine and uses multipart upload. A 2 MB file uses a plain
            // put.
            if(Long.parseLong(fileSize)> bigFileLine){
                //分片上传
                uploadBigFile_slice_ASync_inner(preferFileNameWithSuffix,fileUri, uploadTask, uploadProgressListener);
            }
            else{
                //直接上传
                uploadFile_ASync_inner(preferFileNameWithSuffix,fileUri, uploadTask, uploadProgressListener);
            }
        }
    }

    /**
     * Joins the string as given. objName is not encoded or checked here.
     */
    public static String getResultUrl(String objName) {
        return Config.bucketUrl+objName;
    }

    /**
     * 根据给定路径，获取文件Uri
     * @param filePathOrUri
     * @return
     */
    public static Uri getFileUri(String filePathOrUri) {

        // Starts as null and is set by one of two branches: a file Uri for a readable local file,
        // or the parsed input string.
        Uri fileUri = null;

        try {
            // Any failed check throws into the catch below. The string is then treated as a URI
            // rather than a path.
            File tempFile = new File(filePathOrUri);
            if (!tempFile.isFile()) {
                throw new Exception("不是本地文件！");
            }
            if (!tempFile.exists()) {
                throw new Exception("本地文件不存在！");
            }
            if (!tempFile.canRead()) {
                throw new Exception("本地文件不可读取！");
            }
            // Builds a file URI for a local file that passed all three checks.
            fileUri = Uri.fromFile(tempFile);
            String scheme = fileUri.getScheme();

            ComUtil.logd("线程控制", "本地文件不可读取");
        } catch (Exception exception) {
            // Any path that is not a readable local file, such as a content URI string, is parsed
            // as given. The result is not checked against any file here.
            fileUri = Uri.parse(filePathOrUri);
        }

        // Callers treat a null result as failure and report it with uriFailFormat.
        return fileUri;
    }
}
