/*
 * Routes to other screens through ARouter path strings, passing extras and launch flags, and opens
 * URLs in a browser. Most entry points first pass an access check from LimiteNoticeDialog and
 * navigate only when its callback reports true. Resume-related screens add a second step: they
 * observe the result that ResumeCheckAndTaskActivity.jobResumeCheckOrStartPage emits and navigate
 * only on TaskResult.OK. startMain keeps a callback in the static BaseActivity.mainResumeCallBack
 * field before it opens the main page. startPageDictData picks a video search or a user home page
 * from a dictionary entry's type.
 */
package com.ixrerio.modulecommon.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.TaskResult;
import com.ixrerio.modulecommon.chat.model.DictDataType;
import com.ixrerio.modulecommon.dialog.LimiteNoticeDialog;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.resume.ResumeCheckAndTaskActivity;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.DictData;

/**
 * 页面跳转
 */

public class PageSkipUtil {

    /**
     * Navigates straight to the route, with no null, login or limit check.
     */
    public static void toSelfStudyMainActivity(Activity context) {
        ARouter.getInstance().build("/selfStudy/SelfStudyMainActivity").navigation(context);
    }

    public static void startResumeRankActivity(BaseActivity activity) {
        // A null activity is ignored silently, so no limit check and no navigation take place.
        if (activity == null) {
            return;
        }

        // The recruit-limit check runs first, and the resume check only starts when its callback
        // reports true.
        LimiteNoticeDialog.checkRecruitLimit(activity, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {

                if (isOk) {
                    // The returned result is observed with the activity as lifecycle owner, so the
                    // navigation below happens on the main thread and only while the activity is
                    // alive.
                    ResumeCheckAndTaskActivity.jobResumeCheckOrStartPage(activity, true, true).observe(activity,

                            new Observer<TaskResult>() {
                                @Override
                                public void onChanged(TaskResult taskResult) {

                                    // On Fail nothing happens. Only OK opens the ranking page, and
                                    // any other TaskResult value is ignored too.
                                    if (taskResult == TaskResult.Fail) {

                                    } else if (taskResult == TaskResult.OK) {
                                        ARouter.getInstance().build("/job/ResumeRank_activity").navigation(activity);
                                    }
                                }
                            }
                    );
                }

                return false;
            }
        });

    }

    /**
     * 去预览简历
     */
    public static void toPreviewResumePage(BaseActivity activity, Long userId, Long jobId) {

        // Unlogged users get the login page and stop here. The recruit-limit check is skipped for
        // them.
        if (!BaseViewModel.islogin()) {
            LoginProxyDialog.startLoginPageDefault(activity);
            return;
        }

        LimiteNoticeDialog.checkRecruitLimit(activity, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {

                if (isOk) {
                    // Previewing one's own resume first has to pass the resume check or task flow.
                    // Previewing another user's resume opens the preview directly.
                    if (UserInfo.isMySelf(userId)) {
                        ResumeCheckAndTaskActivity.jobResumeCheckOrStartPage(activity, true, true).observe(activity,
                                new Observer<TaskResult>() {
                                    @Override
                                    public void onChanged(TaskResult taskResult) {

                                        if (taskResult == TaskResult.Fail) {

                                        } else if (taskResult == TaskResult.OK) {
                                            if (jobId != null) {
                                                ARouter.getInstance().build("/job/ResumeIntentions_preview_activity")
                                                        .withLong("userId",userId)
                                                        .withLong("jobId",jobId)
                                                        .navigation(activity);
                                            } else {
                                                // Without a jobId the userId argument is not used
                                                // here; the id comes from
                                                // BaseViewModel.getCircleUserID() instead.
                                                ARouter.getInstance().build("/job/ResumeIntentions_preview_activity")
                                                        .withLong("userId", BaseViewModel.getCircleUserID()).navigation(activity);
                                            }
                                        }

                                    }
                                });
                    } else {
                        // Another user's resume skips the resume check and goes straight to the
                        // preview, with jobId attached only when it is non-null.
                        if (jobId != null) {
                            ARouter.getInstance().build("/job/ResumeIntentions_preview_activity")
                                    .withLong("userId", userId)
                                    .withLong("jobId",jobId)
                                    .navigation(activity);
                        } else {
                            ARouter.getInstance().build("/job/ResumeIntentions_preview_activity")
                                    .withLong("userId", userId).navigation(activity);
                        }

                    }
                }

                return false;
            }
        });

    }

    /**
     * 用户基本信息 开始页面
     */
    public static void startPage2UserMsg(Activity activity) {

        if (activity == null) {
            return;
        }

        ARouter.getInstance().build("/job/UserMsg_activity").navigation(activity);

    }

    /**
     * 我的简历附加内容页面
     */
    public static void startPage2ResumeAttachs(BaseActivity activity, Long targetUserId) {

        // Only the resume check gates this page; no login or recruit-limit check runs first. On OK
        // the attachments page opens with no extras.
        ResumeCheckAndTaskActivity.jobResumeCheckOrStartPage(activity, true, true).observe(activity,

                new Observer<TaskResult>() {
                    @Override
                    public void onChanged(TaskResult taskResult) {

                        if (taskResult == TaskResult.Fail) {

                        } else if (taskResult == TaskResult.OK) {
                            ARouter.getInstance().build("/job/ResumeAttachs_activity").navigation(activity);
                        }
                    }
                }
        );

    }


    /**
     * 我的招聘岗位
     */
    public static void startPage2MyJobMain(FragmentActivity activity) {
        if (activity == null) {
            return;
        }

        // The recruit-limit gate is the only condition, and navigation runs inside its callback
        // only when isOk is true.
        LimiteNoticeDialog.checkRecruitLimit(activity, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {

                if (isOk) {
                    ARouter.getInstance().build("/job/MyJobMainActivity").navigation(activity);
                }
                return false;
            }
        });

    }

    /**
     * 我的简历
     */
    public static void startPage2ResumeMain(FragmentActivity activity) {
        if (activity == null) {
            return;
        }

        LimiteNoticeDialog.checkRecruitLimit(activity, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {

                if (isOk) {
                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of this page forward and
                    // removes the activities above it in the task, instead of stacking a
                    // duplicate.
                    ARouter.getInstance().build("/job/ResumeMain_activity")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .navigation(activity);
                }
                return false;
            }
        });


    }

    /**
     * 招聘 开始主页
     */
    public static void startPage2JobMain(FragmentActivity activity) {

        if (activity == null) {
            return;
        }

        LimiteNoticeDialog.checkRecruitLimit(activity, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {

                if (isOk) {
                    ARouter.getInstance().build("/job/JobMain_activity")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .navigation(activity);
                }

                return false;
            }
        });

    }


    public static void startPage2DarenMain(FragmentActivity activity, String tabOnShopOk) {
        if (activity == null) {
            return;
        }

        // This uses checkAbleLimit rather than the recruit-limit check used by the job pages.
        LimiteNoticeDialog.checkAbleLimit(activity, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {

                if (isOk) {
                    // tabOnShopOk is handed to the page as the "preferTab" extra. A null value is
                    // passed along as it is.
                    ARouter.getInstance().build("/daren/DarenMain_activity").withString("preferTab", tabOnShopOk)
                            .withFlags(335544320).navigation(activity);
                }

                return false;
            }
        });

    }

    /**
     * 主页已在栈中时直接回调；否则启动主页，由主页稍后执行回调
     */
    public static void doTaskAfterHomePage(ComCallBack<String> callBack) {

        // When the main activity is already in the stack, the callback runs synchronously with
        // isOk true and a null result.
        if (ApplicationProxy.instance.stackHasMainActivity()) {
            callBack.onComBackForResult(true, null);
        } else {
            // Otherwise the main page is started with an empty target tab, and the callback is
            // handed over to BaseActivity.startMain.
            BaseActivity.startMain("", callBack);
        }

    }

    /**
     * A null context or an empty or null url is ignored. The url is parsed as it stands, with no
     * scheme check.
     */
    public static void startBrowser(Context activity, String url) {

        if (activity != null) {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // FLAG_ACTIVITY_NEW_TASK lets this start succeed when the Context is not an Activity,
            // such as an application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);


        }
    }

    /**
     * Loads the target activity by its fully qualified class name through reflection. Any failure,
     * such as ClassNotFoundException for an unknown name, is printed and swallowed, so nothing
     * opens.
     */
    public void startPage(Activity startActivity, String targetPage) {
        try {
            Class targetClass = Class.forName(targetPage);
            startActivity.startActivity(new Intent(startActivity, targetClass));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The extra key under which startMain passes the tab that the main page should select.
     */
    public static final String TARGET_TAB = "target_tab";
    public static void startMain(String targetTab, ComCallBack<String> mainResumeCallBack) {
        // The callback is stored in the shared static field before navigation begins, and it
        // replaces any callback left by an earlier call.
        BaseActivity.mainResumeCallBack = mainResumeCallBack;
        startMain(targetTab);
    }
    public static void startMain(String targetTab) {
        // Navigation uses no caller context. The target tab is passed as given, and it may be
        // empty.
        ARouter.getInstance().build("/main/main_activity")
                .withString(TARGET_TAB,targetTab)
                .withFlags(335544320)
                .navigation();
    }


    /**
     * 根据标识  打开特定页面
     */
    public static void startPageDictData(Activity activity, DictData dictData) {
        // Entry types other than TopicId and UserId match neither branch and do nothing.
        DictDataType type = DictDataType.findType(dictData.dictType);
        String v = dictData.dictValue;

        if (type == DictDataType.TopicId) {
            startVideoSearch(activity, v);
        } else if (type == DictDataType.UserId) {
            // The value has to be a decimal long; text such as "abc" makes Long.parseLong throw
            // NumberFormatException.
            startVideoUserHome(activity, Long.parseLong(v));
        }

    }


    /**
     * 搜索关键词相关的视频
     */
    public static void startVideoSearch(Activity activity, String searchKey) {

        // The search key is passed unchanged as the "searchKey" extra.
        ARouter.getInstance().build("/video/search_article_activity")
                .withFlags(335544320).withString("searchKey", searchKey)
                .navigation(activity);
    }

    /**
     * 用户主页
     */
    public static void startVideoUserHome(Activity activity, Long targetUserId) {
        // The id goes out as the "userId" long extra, and a null Long cannot be unboxed by
        // withLong.
        ARouter.getInstance().build("/video/VideoUserHomeActivity")
                .withFlags(335544320).withLong("userId", targetUserId)
                .navigation(activity);

    }


}
