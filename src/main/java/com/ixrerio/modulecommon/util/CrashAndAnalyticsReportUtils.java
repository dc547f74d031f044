/*
 * Builds the user identifier and profile keys for the crash and analytics services, and formats,
 * reports and stores app log lines. getReportUserId creates a random id once, persists it under
 * "buglyUserId" through MMKVUtils, and combines it with the report name and push registration id;
 * initCrash and initAnalytics set that id and, when a current user exists, add that user's id and
 * user name. Log content passes through getFormatLogStr, which prefixes each item with "@@@".
 * saveLogOrReport may send the line to the crash service through reportLog2HW, then appends it
 * with a timestamp to the per-day file from getFileForWriter. getLogFromFile, UploadRequestFile
 * and delLogFile all work on that same per-day file.
 */
package com.ixrerio.modulecommon.util;

import android.app.Application;
import android.text.TextUtils;

import com.huawei.agconnect.common.network.AccessNetworkManager;
import com.huawei.agconnect.crash.AGConnectCrash;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.jpush.JPushUtil;
import com.ixrerio.modulecommon.user.UserInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CrashAndAnalyticsReportUtils {

    /**
     * Marks the start of every formatted item; a single argument that already starts with it is
     * treated as preformatted and returned as is.
     */
    static String Separator = "@@@";

    public static void initCrash(Application application){
        //设置异常埋点用户标识
        String reportUserId = CrashAndAnalyticsReportUtils.getReportUserId(application,"HWCrash");
        AGConnectCrash.getInstance().setUserId(reportUserId);

        if(BaseViewModel.getCircleUser()!=null){
            AGConnectCrash.getInstance().setCustomKey("userId",""+BaseViewModel.getCircleUserID());
            AGConnectCrash.getInstance().setCustomKey("phone",""+BaseViewModel.getCircleUser().userName);
        }
    }


    public static void initAnalytics(Application application){
        //开启统计接入
        AccessNetworkManager.getInstance().setAccessNetwork(true);

        //设置统计埋点用户标识
        HiAnalyticsInstance instance = HiAnalytics.getInstance(application);
        String reportUserId = CrashAndAnalyticsReportUtils.getReportUserId(application,"HWAnalytics");
        instance.setUserId(reportUserId);

        if(BaseViewModel.getCircleUser()!=null){
            instance.setUserProfile("userId",""+BaseViewModel.getCircleUserID());
            instance.setUserProfile("phone",""+BaseViewModel.getCircleUser().userName);
        }
    }

    /**
     * Result has the form "name:uuid:pushId", e.g. "HWCrash:<uuid>:<pushId>". Both crash and
     * analytics share the same stored UUID, and a null push id is printed by String.format as
     * "null".
     */
    public static String getReportUserId(Application application, String reportName){
        String pushId = JPushUtil.getJPushRegisterId();

        String buglyUserId = MMKVUtils.getString(application,"buglyUserId");
        // Only the first call on a device generates and stores the UUID; later calls reuse the
        // stored value.
        if(TextUtils.isEmpty(buglyUserId)){
            buglyUserId = UUID.randomUUID().toString();
            MMKVUtils.putString(application,"buglyUserId",buglyUserId);
        }

        String reportUserId = String.format("%s:%s:%s",reportName,buglyUserId,pushId);
        ComUtil.logd("获取异常和统计用户标识符",reportUserId);
        return reportUserId;
    }

    /**
     * Yields "userName(nickName)" for the current user, or "" when there is no user data.
     */
    public static String getLogPrefix(){
        UserInfo circleUser = BaseViewModel.getUserData();
        if(circleUser!=null){
            String remark = "("+circleUser.nickName+")";
            return circleUser.userName+remark;
        }else{
            return "";
        }
    }


    /**
     * 格式化上报日志并上传到华为后台
     * @param lineContent
     */
    public static void reportLog2HW(Object... lineContent){
        try{
            if(lineContent==null||lineContent.length==0||lineContent[0]==null) return;
            String formatLogStr = getFormatLogStr(lineContent);

            // When called from saveLogOrReport, the argument already starts with the separator, so
            // getFormatLogStr hands it back unchanged rather than prefixing it again.
            AGConnectCrash.getInstance().log(5,getLogPrefix()+">"+formatLogStr);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void setUserData(String buglyUserId, String phone, String studentId,String userId){
        if(buglyUserId==null) return;
        if(phone==null) phone ="";
        if(studentId==null) studentId ="";
        if(userId==null) userId ="";
        Map<String, String> map = new HashMap<>();
        map.put("buglyUserId", buglyUserId);
        map.put("phone", phone);
        map.put("studentId", studentId);
        map.put("userId", userId);
    }

    /**
     * Items longer than this are truncated in getFormatLogStr.
     */
    private static final int itemLogContentLength = 5000; //日志长度限制

    public static String getFormatLogStr(Object... msgObject){
        if(msgObject==null||msgObject.length==0||msgObject[0]==null) return "";
        try{
            if(msgObject.length==1&&msgObject[0].toString().startsWith(Separator)){
                return msgObject[0].toString();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        StringBuilder strBuilder = new StringBuilder();
        for (Object msgObjectItem : msgObject) {
            if(msgObjectItem==null) continue;

            String itemLogContent = msgObjectItem.toString();
            // Whitespace-only items are skipped along with null ones.
            if(TextUtils.isEmpty(itemLogContent.trim())) continue;

            //超长内容截断
            if(itemLogContent.length()>itemLogContentLength){
                // Keeps the first 4999 characters and adds "......", so a 6000-character item
                // becomes 5005 characters.
                itemLogContent = itemLogContent.substring(0,itemLogContentLength-1)+"......";
            }

            strBuilder = strBuilder.append(Separator+itemLogContent);
        }

        // Each appended item adds at least four characters (three separator characters plus one
        // non-blank), so a shorter builder means every item was null or blank.
        if(strBuilder.length()<3) {
            return "";
        }
        return strBuilder.toString();
    }

    public static File getFileForWriter(){
        try {
            File cacheDir = ApplicationProxy.getSelfApplication().getExternalCacheDir();

            // One file per calendar day, "ixrerio_yyyy-MM-dd.txt", in the external cache dir. Any
            // exception, including a null cache dir, makes this return null.
            File file = new File (cacheDir.getPath(),"ixrerio_"+ DateUtil.date2str(new Date(),"yyyy-MM-dd")+".txt");
            if(!file.exists()){
                file.createNewFile();
            }
            return file;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static String getTag(){
        return Thread.currentThread().getName()+"|";
    }

    public static void saveLogOrReport(boolean isReport, Object... lineContent){
        try {
            String itemLogContent = getFormatLogStr(lineContent);
            if(TextUtils.isEmpty(itemLogContent)) return;

            if (isReport) {
                reportLog2HW(itemLogContent);
            }

            // Returns before writing when the cache directory or file is unavailable; the writer
            // below reopens the same day's file.
            if(getFileForWriter() == null) return;

            //追加写入本地日志文件
            FileWriter outFileWriter = new FileWriter(getFileForWriter(), true);
            try {
                // An empty format makes date2str use "yyyy-MM-dd HH:mm:ss"; each entry ends with
                // CRLF.
                outFileWriter.write(DateUtil.date2str(new Date(),"")+"："+itemLogContent+"\r\n");
                outFileWriter.flush();
            } finally {
                outFileWriter.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public static void UploadRequestFile(String content){
        try {

            // Sends the whole of today's log file as one message; because the file text starts
            // with a timestamp rather than the separator, it is prefixed and cut to 4999
            // characters plus "......" if longer than 5000.
            String itemLogContent = getLogFromFile();
            if(TextUtils.isEmpty(itemLogContent)) return;

            reportLog2HW(itemLogContent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Joins the lines of today's file with CRLF; any exception, such as a null file, leaves the
     * result as "".
     */
    public static String getLogFromFile() {
        String result = "";
        try
        {
            FileReader filerReader = new FileReader(getFileForWriter());
            BufferedReader bufReader = new BufferedReader(filerReader);
            try {
                String line = "";
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(result);
                while((line = bufReader.readLine()) != null)
                {
                    stringBuilder.append(line);
                    stringBuilder.append("\r\n");
                }
                result = stringBuilder.toString();
            } finally {
                bufReader.close();
            }
        }
        catch(Exception e)
        {
        }
        return result;
    }

    public static boolean delLogFile(){
        // getFileForWriter creates the file when it is missing, so this returns true without
        // deleting only when no file could be obtained.
        File file = getFileForWriter();
        if(file != null && file.exists()){
            return file.delete();
        }else{
            return true;
        }
    }







}
