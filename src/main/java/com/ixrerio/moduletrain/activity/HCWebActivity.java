/*
 * Shows one training course's web page and the buy, cart, comment and exam actions around it.
 * onCreate reads classId and courseId from the intent and creates the two timing helpers. It then
 * calls getData, which takes the course from the "data" extra or from the view model. getData
 * hands the course to a new HCTrainCourseBuyFunc and to initCourseDataforView.
 * initCourseDataforView sets the title, loads the page through getUrl (or shows a cover image) and
 * sets which buttons are visible. courseDetail is the shared state; the buy buttons, the event-bus
 * reload and onOrderPaySuccess all read or change it.
 */
package com.ixrerio.moduletrain.activity;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.databinding.ActivityHcwebBinding;
import com.ixrerio.moduletrain.fragment.TrainCommentDialog;
import com.ixrerio.moduletrain.func.HCTrainCourseBuyFunc;
import com.ixrerio.moduletrain.func.HCVideoTimingCheckFunc;
import com.ixrerio.moduletrain.func.HCVideoTimingReportFunc;
import com.ixrerio.moduletrain.model.CourseDetailDTO;
import com.ixrerio.moduletrain.viewmodel.TrainCourseInfoViewModel;

import java.util.ArrayList;

public class HCWebActivity extends BaseActivity<ActivityHcwebBinding, TrainCourseInfoViewModel> implements View.OnClickListener {


    /**
     * Created once in onCreate; onStart hands it the current courseDetail each time the page
     * becomes visible.
     */
    HCVideoTimingCheckFunc hcVideoTimingCheckFunc;
    /**
     * Must exist before getData runs, because getData hands it the course log id only when it is
     * non-null.
     */
    HCVideoTimingReportFunc hcVideoTimingReportFunc;
    /**
     * Rebuilt every time getData delivers a course, so it always holds the latest courseDetail.
     */
    HCTrainCourseBuyFunc trainCourseBuyFunc;

    /**
     * Created lazily by the first getUrl that has a page to show; later calls reuse it, and
     * onDestroy releases it.
     */
    AgentWeb mAgentWeb;
    CourseDetailDTO courseDetail;
    /**
     * Both ids default to 0 when the intent lacks them; getData copies classId into a course that
     * has none.
     */
    long classId;
    long courseId;

    @Override
    protected Class setVClass() {
        return TrainCourseInfoViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hcweb);
        // These reads must come before getData, which passes both ids to the server request and
        // the buy flow.
        classId = getIntent().getLongExtra("classId", 0);
        courseId = getIntent().getLongExtra("courseId", 0);
        initView();
        if (hcVideoTimingCheckFunc == null) {
            hcVideoTimingCheckFunc = new HCVideoTimingCheckFunc(this, viewModel);
        }
        if (hcVideoTimingReportFunc == null) {
            hcVideoTimingReportFunc = new HCVideoTimingReportFunc(this, viewModel);
        }
        getData(false);
    }

    private void initView() {
        setTitle("课程详情");
        // The enable-state helper is applied here to showComment1 and playAtonce;
        // initCourseDataforView and onOrderPaySuccess change playAtonce later.
        ComUtil.taggleSubmitBtnEnable(HCWebActivity.this, mBinding.showComment1, true);
        ComUtil.taggleSubmitBtnEnable(HCWebActivity.this, mBinding.playAtonce, true);
        // The exam button stays hidden until initCourseDataforView decides the course allows it.
        initNaveSave("去考试", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComUtil.hideSoftKeyboard(HCWebActivity.this, getNavSave());
                ARouter.getInstance().build("/train/TrainCourseExamListActivity")
                        .withLong("classId", classId)
                        .withLong("courseId", courseId)
                        .navigation();
            }
        }, true);
        mBinding.showComment.setOnClickListener(this);
        mBinding.showComment1.setOnClickListener(this);
        mBinding.playAtonce.setOnClickListener(this);
        mBinding.addShopCart.setOnClickListener(this);
    }


    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    };


    /**
     * Chooses between two modes by courseDetail.isShow: when it is 1 the web page is shown,
     * otherwise a cover image replaces it. Within the web mode, the first call builds AgentWeb
     * inside llContainer, filling it in both directions (-1 is MATCH_PARENT). A later call, such
     * as a reload from getData(true), only reloads the URL through the existing loader.
     */
    public void getUrl(Context context, String url) {
        ImageView layer = mBinding.layer;
        if (courseDetail.isShow == 1) {
            layer.setVisibility(View.GONE);
            // The emptiness check is on courseDetail.htmlUrl while the load uses url; the only
            // caller shown passes that same field.
            if (TextUtils.isEmpty(courseDetail.htmlUrl)) {
                ToastUtils.showToast("页面地址为空！");
                return;
            }
            if (mAgentWeb != null) {
                mAgentWeb.getUrlLoader().loadUrl(url);
                return;
            }
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(mBinding.llContainer, new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator()
                    .setWebChromeClient(mWebChromeClient)
                    .setWebViewClient(mWebViewClient)
                    .createAgentWeb()
                    .ready()
                    .go(url);
        } else {
            if (TextUtils.isEmpty(courseDetail.layerImgUrl)) {
                courseDetail.layerImgUrl = "https://images.example/course/app/app_have_free_time.png";
            }
            ComUtil.showImage(this, courseDetail.layerImgUrl, mBinding.layer);
            layer.setVisibility(View.VISIBLE);
            // A listener makes the cover image clickable, so taps stop at it instead of reaching
            // views beneath.
            layer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            mBinding.llContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Wraps the given address in a minimal page whose only content is a borderless, full-size
     * iframe. The address is inserted as the iframe src without any change.
     */
    public static String handleHCHtmlStr(String html) {
        String body = "";
        try {
            body = "<html>" +
                    "<head>" +
                    "</head>" +
                    "<body style=\"margin:0px\">" +
                    "<iframe style=\"height:100%;width:100%;border:0px\"" +
                    " frameborder=\"0\" scrolling=\"no\" mozallowfullscreen=\"true\" webkitallowfullscreen=\"true\" allowfullscreen=\"true\"" +
                    " src=\"" + html + "\">" +
                    "</iframe>" +
                    "</body>" +
                    "</html>";
        } catch (Exception ex) {

        }
        return body;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Maps course flags to the screen. Example: isPutaway=1, canOnlineBuy=0, isFree=1, isBuy=1
     * hides canOnlinePay and shows showComment1. The cart button is hidden and playAtonce is
     * visible. onOrderPaySuccess then disables playAtonce and labels it as joined.
     */
    void initCourseDataforView() {

        // The message strip takes a one-element list, so only courseMessage scrolls in it; an
        // empty message hides the whole container.
        if (!TextUtils.isEmpty(courseDetail.courseMessage)) {
            mBinding.messageContainer.setVisibility(View.VISIBLE);
            ArrayList<String> strings = new ArrayList<>();
            strings.add(courseDetail.courseMessage);
            mBinding.verticalTextview.setTextContent(strings);
        }else {
            mBinding.messageContainer.setVisibility(View.GONE);
        }


        setTitle(courseDetail.courseName);
        getUrl(this, courseDetail.htmlUrl);
        // The exam button needs both the test switch as the string "1" and a bought course;
        // INVISIBLE keeps its space in the bar.
        if ("1".equals(courseDetail.testSwitch) && courseDetail.isBuy == 1) {
            getNavSave().setVisibility(View.VISIBLE);
        } else {
            getNavSave().setVisibility(View.INVISIBLE);
        }
        if (courseDetail.isPutaway == 1) {
            if (courseDetail.canOnlineBuy == 1) {
                mBinding.canOnlinePay.setVisibility(View.VISIBLE);
                mBinding.showComment1.setVisibility(View.GONE);
            } else {
                mBinding.canOnlinePay.setVisibility(View.GONE);
                mBinding.showComment1.setVisibility(View.VISIBLE);
            }
            if (courseDetail.isFree == 1) {
                mBinding.addShopCart.setVisibility(View.GONE);
            } else {
                mBinding.addShopCart.setVisibility(View.VISIBLE);
            }
            mBinding.playAtonce.setVisibility(View.VISIBLE);

            // A bought course goes through the same path as a fresh payment, so both end with the
            // same button state.
            if (courseDetail.isBuy == 1) {
                onOrderPaySuccess();
            } else {
                ComUtil.taggleSubmitBtnEnable(HCWebActivity.this, mBinding.playAtonce, true);
                mBinding.playAtonce.setText("立即进班");
                mBinding.addShopCart.setVisibility(View.VISIBLE);
            }
        } else {
            // A course not put on sale never gets buttons; the dialog closes the page instead.
            showGoodsPutAway();
        }
    }

    /**
     * Uses the intent's JSON unless refreshForPage is true or the parsed course lacks a non-zero
     * id; then it asks the view model and waits for the LiveData result. Both paths then run the
     * same steps in the same order. The classId is filled in first, then the log id is handed
     * over, then the buy helper is built, and the view is drawn last because the buy buttons
     * depend on the helper.
     */
    void getData(boolean refreshForPage) {
        // Always parsed again from the intent, even on a refresh, so the refresh decision depends
        // only on the flag and the parsed id.
        courseDetail = GsonUtils.parseObject(getIntent().getStringExtra("data"), CourseDetailDTO.class);
        if (refreshForPage || courseDetail == null || courseDetail.id == null || courseDetail.id == 0) {
            // The observer is tied to this activity's lifecycle. Each getData(true) adds another
            // observer, and each one runs the whole setup again when the data arrives.
            viewModel.getTrainCourseDetail(classId, courseId, true).observe(this, new Observer<CourseDetailDTO>() {
                @Override
                public void onChanged(CourseDetailDTO courseDetailDTO) {
                    courseDetail = courseDetailDTO;
                    if (courseDetail.classId == null || courseDetail.classId == 0) {
                        courseDetail.classId = classId;
                    }
                    if (hcVideoTimingReportFunc != null) {
                        hcVideoTimingReportFunc.setCourseLogId(courseDetail.courseLogId, courseDetail.isShow == 1);
                    }
                    trainCourseBuyFunc = new HCTrainCourseBuyFunc(HCWebActivity.this, courseDetail, viewModel);
                    initCourseDataforView();
                }
            });
        } else {
            if (courseDetail.classId == null || courseDetail.classId == 0) {
                courseDetail.classId = classId;
            }
            if (hcVideoTimingReportFunc != null) {
                hcVideoTimingReportFunc.setCourseLogId(courseDetail.courseLogId, courseDetail.isShow == 1);
            }
            trainCourseBuyFunc = new HCTrainCourseBuyFunc(HCWebActivity.this, courseDetail, viewModel);
            initCourseDataforView();
        }
    }

    void showGoodsPutAway() {
        showConfirmDialogForFinish("该课程未上架，不能观看！");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Passes courseDetail as it stands at that moment; in the server path it is filled in
        // later by the observer.
        hcVideoTimingCheckFunc.onResume(courseDetail);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // AgentWeb exists only if a page was ever loaded, hence the null check before releasing
        // its WebView.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPageEventBusMsg(EventBusMessage eventBusMessage) {
        try {
            // Event types 20 and 21 force a reload from the server. Type 100 carries a face check
            // result; any result that EventBusMessage.faceCheckOk rejects closes the page.
            if (eventBusMessage.eventType == 20 || eventBusMessage.eventType == 21) {
                getData(true);
            } else if (eventBusMessage.eventType == 100) {
                ComUtil.logd("人脸检测", "人脸检测中。。。结果" + eventBusMessage.ext);
                if (!EventBusMessage.faceCheckOk(eventBusMessage)) finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.play_atonce) {
            // Both purchase buttons share the buy helper and differ only in the label passed to
            // getPreBuyInfo.
            if (courseDetail != null) trainCourseBuyFunc.getPreBuyInfo("立即购买");
        } else if (v.getId() == R.id.add_shopCart) {
            if (courseDetail != null) trainCourseBuyFunc.getPreBuyInfo("加入购物车");
        } else if (v.getId() == R.id.show_comment || v.getId() == R.id.show_comment1) {
            TrainCommentDialog.showDialog(HCWebActivity.this, courseId);
        }
    }


    /**
     * Shakes the cart icon with keyframes spread over the duration. Example with duration 800 ms:
     * the scale reaches scale at 200 ms, holds scaleBigOffset from 400 to 600 ms and returns to 1
     * at 800 ms. Over the same time the rotation swings to shakeDegrees by 160 ms, holds it until
     * 640 ms and returns to 0.
     */
    public void startShakeByPropertyAnim(float scale, float scaleBigOffset, float shakeDegrees, long duration) {
        if (mBinding.iconShopCart == null) return;

        // 使用关键帧实现像抖动一样的放大缩小
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, scale),
                Keyframe.ofFloat(0.5f, scaleBigOffset),
                Keyframe.ofFloat(0.75f, scaleBigOffset),
                Keyframe.ofFloat(1f, 1f)  // 回到原始大小
        );
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, scale),
                Keyframe.ofFloat(0.5f, scaleBigOffset),
                Keyframe.ofFloat(0.75f, scaleBigOffset),
                Keyframe.ofFloat(1f, 1f)
        );
        // 使用关键帧实现像抖动一样的旋转
        PropertyValuesHolder rotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.2f, shakeDegrees),
                Keyframe.ofFloat(0.4f, shakeDegrees),
                Keyframe.ofFloat(0.6f, shakeDegrees),
                Keyframe.ofFloat(0.8f, shakeDegrees),
                Keyframe.ofFloat(1f, 0f)      // 回到原始位置
        );
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(mBinding.iconShopCart, scaleX, scaleY, rotation);
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Updates only local state and the buttons: courseDetail.isBuy becomes 1, playAtonce is
     * disabled and relabelled, and the cart button is hidden. It makes no server call.
     */
    public void onOrderPaySuccess() {
        courseDetail.isBuy = 1;
        ComUtil.taggleSubmitBtnEnable(HCWebActivity.this, mBinding.playAtonce, false);
        mBinding.playAtonce.setText("已进班");
        mBinding.addShopCart.setVisibility(View.GONE);
    }
}
