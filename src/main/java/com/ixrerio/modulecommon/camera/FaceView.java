/*
 * Draws a face-capture overlay on a transparent SurfaceView. Everything outside a circle is filled
 * with a color, a progress arc is drawn around the circle, and a tip text is drawn below it.
 * Frames are drawn on a private HandlerThread: resumePreView posts run(), which redraws about
 * every 60 ms while isDrawing is true, and pausePreView clears that flag so the loop ends. Surface
 * callbacks and updateTipsInfo start and stop this loop. Each frame advances the progress state
 * that the public animator methods set, and reads a background color that a ValueAnimator cycles
 * while drawing.
 */
package com.ixrerio.modulecommon.camera;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.LinearInterpolator;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.collect.DeviceUtils;
import com.ixrerio.modulecommon.util.ComUtil;

/**
 * 人脸识别View
 */
public class FaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable {

    private final String TAG = "FaceView";
    private SurfaceHolder mSurfaceHolder;
    private HandlerThread checkThread;
    private Handler checkHandler;
    /**
     * Read by the draw loop and set from the caller's thread. It decides whether run() keeps
     * looping and which branch drawRoundProgress and getBackgroundColor take.
     */
    private boolean isDrawing = false;//是否正在绘制中
    private float currentRadius = 0;

    /**
     * Both sizes stay at 480 unless onMeasure receives an EXACTLY spec for that dimension.
     */
    private int mViewWidth = 480;
    private int mViewHeight = 480;
    private Point mCenterPoint = new Point();
    private float mBgArcWidth;
    private RectF mBgRectF = new RectF();
    /**
     * The canvas is rotated by mStartAngle before arcs are drawn, and mEndAngle is the sweep
     * length. Rotating by 105 and sweeping 330 degrees covers 105 to 435, which leaves a 30 degree
     * gap centred straight down.
     */
    private int mStartAngle = 105;
    private int mEndAngle = 330;
    private Paint mBgArcPaint;      //背景圆弧
    private Paint mArcPaint;        //进度圆弧
    private int mRadius;            //半径
    /**
     * Gap between the ring and the view's sides, and between the ring and the text box below it.
     */
    private int margin;
    private SweepGradient mSweepGradient;

    private Paint mTextPaint, mTextBgPaint;       //文本画笔、文本背景画笔
    private String mTipText;        //提示文本
    private int mTipTextColor;      //提示文本颜色
    private int mTipTextSize;       //文本字体

    private boolean progressRunning = true;//是否可以执行动画，控制暂停与继续
    private boolean isBack = false;//是否往回转，反向动画
    private int speed = 1;//进度转动速度，默认为1
    /**
     * Sweep of the progress arc in degrees, kept within 0..mEndAngle. At speed 1 and one frame per
     * roughly 60 ms, a full 330 degree sweep takes at least about 19.8 s.
     */
    float currentAngle = 0;//当前转到的角度
    Canvas canvas = null;
    /**
     * Chooses a green or red full ring when frames are drawn with isDrawing false.
     */
    boolean checkResult = false;

    public FaceView(Context context) {
        this(context, null);
    }

    public FaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FaceView);
        mTipText = ta.getString(R.styleable.FaceView_tip_text);
        // Attribute defaults are white text at 12sp.
        mTipTextColor = ta.getColor(R.styleable.FaceView_tip_text_color, 0xFFFFFFFF);
        mTipTextSize = ta.getDimensionPixelSize(R.styleable.FaceView_tip_text_size, DeviceUtils.sp2px(context, 12));   //默认12sp
        ta.recycle();
        initHolder(context);
    }

    /**
     * 初始化SurfaceHolder
     *
     * @param context
     */
    private void initHolder(Context context) {
        mSurfaceHolder = getHolder();
        // The transparent format and on-top z-order let the cleared circle show whatever lies
        // beneath this surface.
        mSurfaceHolder.setFormat(PixelFormat.TRANSPARENT);
        mSurfaceHolder.addCallback(this);
        setZOrderOnTop(true);
        setZOrderMediaOverlay(true);
        setFocusable(true);
        setKeepScreenOn(true);

        margin = (int) getResources().getDimension(R.dimen.dp_20);
        mBgArcWidth = (int) getResources().getDimension(R.dimen.dp_5);

        mTextPaint = new Paint();
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setStrokeWidth(8);
        mTextPaint.setColor(mTipTextColor);
        mTextPaint.setTextSize(mTipTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mTextBgPaint = new Paint();
        mTextBgPaint.setAntiAlias(true);
        mTextBgPaint.setColor(getResources().getColor(R.color.colorAccent));
        mTextBgPaint.setStyle(Paint.Style.FILL);

        mBgArcPaint = new Paint();
        mBgArcPaint.setAntiAlias(true);
        mBgArcPaint.setColor(getResources().getColor(R.color.circleBg));
        mBgArcPaint.setStyle(Paint.Style.STROKE);
        mBgArcPaint.setStrokeWidth(mBgArcWidth);
        mBgArcPaint.setStrokeCap(Paint.Cap.ROUND);

        mArcPaint = new Paint();
        mArcPaint.setAntiAlias(true);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(mBgArcWidth);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);

        // The thread starts at construction, so a handler already exists when surfaceCreated posts
        // the loop.
        initDrawThread();
    }

    void initDrawThread() {
        checkThread = new HandlerThread("FaceView-draw");
        checkThread.start();
        checkHandler = new Handler(checkThread.getLooper());
    }


    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The draw loop starts only once a surface exists that lockCanvas can return.
        resumePreView();
        ComUtil.logd(TAG, "surfaceCreated()");
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        ComUtil.logd(TAG, "surfaceChanged()");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Stopping here keeps the loop from locking a surface that is being torn down.
        pausePreView();
        ComUtil.logd(TAG, "surfaceDestroyed()");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            mViewWidth = MeasureSpec.getSize(widthMeasureSpec);
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            mViewHeight = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(mViewWidth, mViewHeight);
        ComUtil.logd(TAG, "onMeasure  mViewWidth : " + mViewWidth + "  mViewHeight : " + mViewHeight);

        // The centre sits horizontally in the middle and one third of the way down. For example,
        // at 1080x1920 with a 60 px margin and a 15 px stroke, the centre is (540,640), the radius
        // is 480 and the arc rect spans 52.5..1027.5 horizontally. The half-stroke offset keeps
        // the stroke just outside the hole.
        mCenterPoint.x = mViewWidth / 2;
        mCenterPoint.y = mViewHeight / 3;
        mRadius = mCenterPoint.x - margin;
        mBgRectF.left = mCenterPoint.x - mRadius - mBgArcWidth / 2;
        mBgRectF.top = mCenterPoint.y - mRadius - mBgArcWidth / 2;
        mBgRectF.right = mCenterPoint.x + mRadius + mBgArcWidth / 2;
        mBgRectF.bottom = mCenterPoint.y + mRadius + mBgArcWidth / 2;
        // The gradient is built in canvas coordinates, so the mStartAngle rotation turns it
        // together with the arc.
        mSweepGradient = new SweepGradient(mCenterPoint.x, mCenterPoint.y,
                Color.WHITE, Color.GREEN);
    }

    @Override
    public void run() {
        try {
            while (isDrawing) {
                try {
                    drawView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Thread.sleep(60);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized because both the draw thread and updateTipsInfo's pause path call it. The CLEAR
     * fill wipes the previous frame, and the canvas is posted in finally only when it was locked.
     */
    private synchronized void drawView() {
        try {
            canvas = mSurfaceHolder.lockCanvas();
            if (null != canvas) {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                drawContent(canvas);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != canvas) {
                    mSurfaceHolder.unlockCanvasAndPost(canvas);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With pause true, the loop is stopped and one frame is drawn on the calling thread. Because
     * isDrawing is then false, that frame shows a white backdrop and a full ring coloured by
     * checkResult. With pause false, resumePreView runs if needed, and it resets checkResult to
     * false.
     */
    public void updateTipsInfo(String tips, boolean pause, boolean checkResult) {
        this.mTipText = tips;
        this.checkResult = checkResult;

        if (pause) {
            if (isDrawing) {
                pausePreView();
            }
            drawView();
        } else {
            if (!isDrawing) {
                resumePreView();
            }
        }
    }

    private void drawContent(Canvas canvas) {
        // save/restore limits the clip and rotation to the circle and ring, so the text is drawn
        // unclipped and upright.
        canvas.save();
        drawFaceCircle(canvas);
        drawRoundProgress(canvas);
        canvas.restore();
        drawHintText(canvas);
    }

    /**
     * 定义一个起始颜色，一个结束颜色，就可以形成颜色的渐变动画
     */
    static final int backgroundColorDuration = 4500;  //变色一次4.5s动画


    ValueAnimator animator;

    /**
     * A new animator is made on each resume and cancelled in pausePreView. It interpolates ARGB
     * red to green to blue over 4.5 s and then reverses, forever.
     */
    private void colorStart() {
        animator = ValueAnimator.ofArgb(Color.RED, Color.GREEN,
                Color.BLUE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(backgroundColorDuration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);//重复模式设置为反向
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Stored for the draw thread, which reads it through getBackgroundColor on the
                // next frame.
                backgroundColor = (int) animation.getAnimatedValue();
            }
        });
        //非常重要，别忘了执行start()方法
        animator.start();
    }

    /**
     * 绘制圆形镂空的背景视图
     */
    private void drawFaceCircle(Canvas canvas) {
        currentRadius = mRadius;
        Path circlePath = new Path();
        circlePath.addCircle(mCenterPoint.x, mCenterPoint.y, currentRadius, Path.Direction.CW);
        // The DIFFERENCE clip removes the circle, so drawColor paints only around it and the hole
        // keeps the transparency left by the CLEAR fill.
        canvas.clipPath(circlePath, Region.Op.DIFFERENCE);
        canvas.clipRect(0, 0, mViewWidth, mViewHeight);
        canvas.drawColor(getBackgroundColor());
    }

    /**
     * 绘制匀速扇形进度条
     *
     * @param canvas
     */
    private void drawRoundProgress(Canvas canvas) {
        //定义角度旋转角度
        canvas.rotate(mStartAngle, mCenterPoint.x, mCenterPoint.y);
        // When not drawing, only the result ring is shown and no progress is drawn.
        if (!isDrawing) {//未识别
            //绘制背景圆弧
            if (checkResult) {
                mBgArcPaint.setColor(Color.GREEN);
            } else {
                mBgArcPaint.setColor(Color.RED);
            }
            canvas.drawArc(mBgRectF, 0, mEndAngle, false, mBgArcPaint);
        } else {//识别中
            //绘制背景圆弧
            mBgArcPaint.setColor(getResources().getColor(R.color.circleBg));
            // The grey track is drawn first, and the progress arc is drawn over it from the same
            // start.
            canvas.drawArc(mBgRectF, 0, mEndAngle, false, mBgArcPaint);
            // Progress moves one step per frame only while progressRunning is set, and it is
            // clamped at both ends. For example, moving forward from 329.5 with speed 1 gives 330,
            // where it then stays.
            if (progressRunning) {
                if (isBack) {//反向往回走
                    currentAngle -= speed;
                    if (currentAngle <= 0) {
                        currentAngle = 0;
                    }
                } else {
                    currentAngle += speed;
                    if (currentAngle >= mEndAngle) {
                        currentAngle = mEndAngle;
                    }
                }
            }
            mArcPaint.setShader(mSweepGradient);
            canvas.drawArc(mBgRectF, 0, currentAngle, false, mArcPaint);
        }
    }

    /**
     * 进度条回退至开始位置
     */
    public void resetPositionStart() {
        // This only changes state, and the next frame shows the empty arc.
        currentAngle = 0;
        isBack = false;
    }

    /**
     * 完成动画，转动完毕
     */
    public void finnishAnimator() {
        // The next frame shows a full arc. If progress is still running forward, the clamp keeps
        // it there.
        currentAngle = mEndAngle;
        isBack = false;
    }

    /**
     * 暂停进度条转动
     */
    public void pauseAnimator() {
        // Frames keep being drawn, but currentAngle stops changing.
        progressRunning = false;
    }

    /**
     * 开始进度条转动
     */
    public void startAnimator() {
        progressRunning = true;
    }

    /**
     * 进度条反向转动
     */
    public void backAnimator() {
        // currentAngle then drops by speed each frame until it reaches 0.
        progressRunning = true;
        isBack = true;
    }

    /**
     * 进度条正向转动
     */
    public void forwardAnimator() {
        progressRunning = true;
        isBack = false;
    }

    int backgroundColor = Color.RED;

    /**
     * Returns white when not drawing, which becomes the backdrop of the final paused frame.
     */
    public int getBackgroundColor() {
        if (isDrawing) {
            return backgroundColor;
        } else {
            return Color.WHITE;
        }
    }

    /**
     * 恢复绘制数据线程
     */
    private void resumePreView() {
        // Progress restarts forward from the current angle, because currentAngle is not reset
        // here.
        checkResult = false;
        isDrawing = true;
        colorStart();
        progressRunning = true;
        isBack = false;
        // onDetachedFromWindow nulls the handler, so the thread is rebuilt on a later resume.
        if (null == checkHandler) {
            initDrawThread();
        }
        // The looper runs one task at a time. A loop still running from before keeps going, and
        // this post waits behind it.
        checkHandler.removeCallbacksAndMessages(null);
        checkHandler.post(this);
    }

    /**
     * 暂停绘制数据线程
     */
    private void pausePreView() {
        // The running loop exits after its current sleep. removeCallbacksAndMessages only drops a
        // run that was posted but has not started yet.
        isDrawing = false;
        if (null != checkHandler) {
            checkHandler.removeCallbacksAndMessages(null);
        }
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        progressRunning = false;
        isBack = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            if (null != checkHandler) {
                checkHandler.removeCallbacksAndMessages(null);
            }
            // The handler is nulled along with the thread so that resumePreView recreates both.
            checkHandler = null;
            if (null != checkThread) {
                checkThread.quit();
            }
            checkThread = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 提示文本
     *
     * @param canvas
     */
    private void drawHintText(Canvas canvas) {
        // The text box starts one margin below the ring and spans the width inside the margins,
        // with height equal to a quarter of that width. For example, 1080 px with a 60 px margin
        // gives a box 960 by 240.
        int rectWidth = mViewWidth - margin * 2;
        int rectLeft = margin;
        int rectTop = mCenterPoint.y + mRadius + margin;
        int rectHight = rectWidth / 4;

        Rect firstRect = new Rect(rectLeft, rectTop, rectLeft + rectWidth, rectTop + rectHight);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        //设置文本居中
        int centerX = firstRect.centerX();
        int centerY = firstRect.centerY();
        // A quarter of the font's full height below the box centre is used as an approximate
        // baseline that roughly centres the text vertically.
        float baseline = centerY + (fontMetrics.bottom - fontMetrics.top) / 4;
        canvas.drawText(mTipText, centerX, baseline, mTextPaint);
    }

    private void drawFaceRectTest(Canvas canvas) {
        int rectWidth = mViewWidth - margin * 2;
        int rectLeft = margin + rectWidth / 6;
        int rectTop = mCenterPoint.x + rectWidth * 2 / 3 / 2;
        int rectHight = rectWidth * 2 / 3;

        Rect firstRect = new Rect(rectLeft, rectTop, rectLeft + rectHight, rectTop + rectHight);
        mTextBgPaint.setColor(Color.GREEN);
        mTextBgPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(firstRect, mTextBgPaint);
    }

}
