/*
 * Bridges a WebView page to the app. Page script calls commond with either the bare text
 * app-closePage or a JSON command, which is parsed into JsCommand and dispatched on its code. Read
 * commands return a string at once: a stored value, user info JSON or the login token. Action
 * commands are posted to the activity's UI thread and return an empty string. The activity field
 * is shared by all of these and cleared by onActivityDestroy, and the download callbacks check it
 * for null before they touch the page.
 */
package com.ixrerio.modulecommon.common;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.http.DownLoadItem;
import com.ixrerio.modulecommon.http.DownloadListener;
import com.ixrerio.modulecommon.http.DownloadUtils;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.tbs.TBSUtil;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;

public class IxrerioApp {
    /**
     * Host page, used as the storage context, for UI-thread posting and for navigation;
     * onActivityDestroy sets it to null.
     */
    BaseActivity activity;
    /**
     * May be null, in which case gotoDownload does nothing.
     */
    DownloadUtils downloadUtils;
    public IxrerioApp(  BaseActivity activity, DownloadUtils downloadUtils){
        this.activity = activity;
        this.downloadUtils = downloadUtils;
    }
    /**
     * Call this when the host activity is destroyed so the bridge stops holding it; download
     * callbacks that arrive later then skip the loading and file-opening steps.
     */
    public void onActivityDestroy(){
        activity = null ;
    }






    /**
     * Exposed to page script; the return value is the only result script gets, and it is empty for
     * every action command and for any failure.
     */
    @JavascriptInterface
    public String commond(final String jsCommandStr){
        // The bare close command is matched before parsing because the raw text is not a JSON
        // object.
        if("app-closePage".equals(jsCommandStr)){
            try{
                // JavaScript interface methods run on a WebView background thread, so finishing
                // the page is posted to the UI thread.
                activity.runOnUiThread(new Runnable( ) {
                    @Override
                    public void run() {
                       try{
                           activity.finish();
                       }catch (Exception e){
                           e.printStackTrace( );
                       }
                    }
                } );

            }catch (Exception e){
                e.printStackTrace( );
            }

            return "" ;
        }
        try {
            // A malformed string throws here, and the outer catch turns that into an empty result.
            JsCommand jsCommand = GsonUtils.parseObject( jsCommandStr,  JsCommand.class);
            if("getInfoFromApp".equals(jsCommand.code)){
                // A missing or empty key returns "" without reading storage.
                if(TextUtils.isEmpty(jsCommand.saveKey)){
                    return "";
                }
                // For example, {"code":"getInfoFromApp","saveKey":"k"} returns the value that an
                // earlier saveInfo2App stored under k.
                return MMKVUtils.getString(activity , jsCommand.saveKey);
            }else if("getUserInfoFromApp".equals(jsCommand.code)){
                // The user data is serialized to JSON; when there is no user data the result is
                // "".
                UserInfo userInfo = BaseViewModel.getUserData();
                if(userInfo !=null ){
                    return GsonUtils.javaObject2String( userInfo );
                }
                return "";
            }else if("getLoginTokenFromApp".equals( jsCommand.code)){
                return BaseViewModel.getLoginToken();
            }
            else if("nav-back".equals(jsCommand.code )){
                activity.runOnUiThread(new Runnable( ) {
                    @Override
                    public void run() {
                        try{
                            activity.onBackPressed();
                        }catch (Exception e){
                            e.printStackTrace( );
                        }

                    }
                } );

            }else if("app-closePage".equals(jsCommand.code )){
                activity.runOnUiThread(new Runnable( ) {
                    @Override
                    public void run() {
                       try{
                           activity.finish();
                       }catch (Exception e){
                           e.printStackTrace( );
                       }
                    }
                } );

            }
            else if("app-previewImgs".equals(jsCommand.code )){
                activity.runOnUiThread(new Runnable( ) {
                    @Override
                    public void run() {
                        try{
                            // The image list and start position come straight from the parsed
                            // command.
                            PictureSelectorHelper.getInstance( ).previewImgsByList(activity  , jsCommand.previewImgs ,   jsCommand.preViewImgPosition);
                        }catch (Exception e){
                            e.printStackTrace( );
                        }

                    }
                } );

            }else if("download-img".equals(jsCommand.code)){
                activity.runOnUiThread(new Runnable( ) {
                    @Override
                    public void run() {
                        try{
                            // The download starts on the UI thread; its progress reaches the page
                            // through the listener built in gotoDownload.
                            gotoDownload(jsCommand.downLoadUrl);
                        }catch (Exception e){
                            e.printStackTrace( );
                        }
                    }
                } );
            }
            else if("saveInfo2App".equals(jsCommand.code)){
                // An empty key stores nothing. Otherwise the value is saved under the key, later
                // read by getInfoFromApp, and "" is returned.
                if(TextUtils.isEmpty(jsCommand.saveKey)){
                    return "";
                }
                MMKVUtils.save(activity,jsCommand.saveKey,jsCommand.saveValue);
            }else if("tryStartAppLoginPage".equals ( jsCommand.code )){
                activity.runOnUiThread(new Runnable( ) {
                    @Override
                    public void run() {
                        try{
                            LoginProxyDialog.startLoginPageDefault( activity  );
                        }catch (Exception e){
                            e.printStackTrace( );
                        }
                    }
                } );

            }else if("showToast".equals(  jsCommand.code )){
                activity.runOnUiThread(new Runnable( ) {
                    @Override
                    public void run() {
                       try{
                           ToastUtils.showToast(jsCommand.toastMsg );
                       }catch (Exception e){
                           e.printStackTrace( );
                       }
                    }
                } );

            }
            else if("startBrowser".equals( jsCommand.code )){
                activity.runOnUiThread(new Runnable( ) {
                    @Override
                    public void run() {
                       try{
                           PageSkipUtil.startBrowser( activity , jsCommand.startBrowserUrl );
                       }catch (Exception e){
                           e.printStackTrace( );
                       }
                    }
                } );

            }

            else if("train2ScoreList".equals( jsCommand.code )){
                activity.runOnUiThread(new Runnable( ) {
                    @Override
                    public void run() {
                        try{
                            EventBusMessage.newEventBusMessageWithExt(109, "成绩列表");
                        }catch (Exception e){
                            e.printStackTrace( );
                        }
                    }
                } );

            }


        }catch (Exception e){}
    return "" ;
    }


    /**
     * Lets the user pick a save path through downloadUtils. A loading indicator is shown on start
     * and closed on finish or failure, and a finished file is opened by its local URI and MIME
     * type.
     */
    void gotoDownload(String url){
        if(downloadUtils == null){
            return;
        }
        downloadUtils.selectFilePath2Download(url, "", new DownloadListener( ) {
            @Override
            public void onStart(DownLoadItem downLoadItem) {
                activity.showLoading(  );
            }

            @Override
            public void onProgress(DownLoadItem downLoadItem, int progress) {

            }

            @Override
            public void onFinish(DownLoadItem downLoadItem) {
                // The field is copied to a local before the null check, so that clearing it in
                // onActivityDestroy cannot null it between the check and its uses; the runnable
                // captures the same local.
                final BaseActivity act = activity;
                if(act == null){
                    return;
                }
                act.closeLoading( );
                act. runOnUiThread( new Runnable( ) {
                    @Override
                    public void run() {
                        TBSUtil.openFile(act, downLoadItem.localFileUri, downLoadItem.mimeType);
                    }
                } );
            }

            @Override
            public void onFail(DownLoadItem downLoadItem, String failInfo) {
                final BaseActivity act = activity;
                if(act == null){
                    return;
                }
                act.closeLoading( );
                act. runOnUiThread( new Runnable( ) {
                    @Override
                    public void run() {
                        // A fixed message is shown; failInfo is not displayed.
                        ToastUtils.showToast("下载失败！");
                    }
                } );

            }
        } );

    }

}
