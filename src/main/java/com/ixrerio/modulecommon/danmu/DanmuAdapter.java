/*
 * Runs a horizontally scrolling bullet-comment strip on a RecyclerView laid out as a five-row
 * horizontal staggered grid. One Handler on the constructing thread's Looper drives two loops.
 * Message 0 scrolls the list 6 px every 40 ms. Message 1 fires every 300 ms and appends the next
 * bean from the caller's newDanmuSource or, once the visible items reach the end of the data,
 * replays beans from repeatList. Each appended bean becomes three items via getFixDanmu, and
 * binding records usable beans into repeatList. Create it only through initRecyclerView, and call
 * onDestroy to stop both loops.
 */
package com.ixrerio.modulecommon.danmu;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInRightAnimator;

/**
 * 弹幕
 */
public class DanmuAdapter extends RecyclerView.Adapter<DanmuViewHolder> {

    /**
     * Items actually shown; only ever appended to, so positions already laid out stay stable.
     */
    List<DanmuBean> adapterData;
    /**
     * Caller's queue of pending beans, drained from the head one per feed tick; beans the caller
     * adds later are picked up on a following tick.
     */
    List<DanmuBean> newDanmuSource;
    RecyclerView recyclerView;
    /**
     * Number of grid rows; also sizes the array in hasEnoughScrollRange and sets the padding in
     * getFixDanmu to danmuLine - 3 = 2 blanks.
     */
    private static final int danmuLine = 5;
    StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * Distinct usable beans in first-bound order, compared by DanmuBean.equals; replayed
     * round-robin through repeatPosition when newDanmuSource is empty.
     */
    List<DanmuBean> repeatList = new ArrayList<>();
    int repeatPosition = 0;

    // 初始化滚动（循环）机制，让列表能够循环
    private void initScroll() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        /**
         * 消费滚动事件
         */
        handler = new Handler() {

            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                try {
                    // Message 0 is the scroll tick: 6 px per 40 ms moves the strip about 150 px
                    // per second. Message 1, in the else branch, is the feed tick.
                    if (msg.what == 0) {
                        // 每次运动 6像素
                        if (recyclerView.canScrollHorizontally(6)) {
                            recyclerView.scrollBy(6, 0);
                        }
                        // Rescheduled even when the list cannot scroll, so motion resumes by
                        // itself once new items extend the content to the right.
                        handler.sendEmptyMessageDelayed(0, 40);
                    } else if (msg.what == 1) {
                        // 有新数据，添加。没有新数据，再加一倍的重复数据
                        if (newDanmuSource != null && newDanmuSource.size() > 0) {
                            // Takes the head and removes it, so each queued bean comes out of the
                            // source once; repeat=false means a full screen alone does not hold
                            // back a non-tip bean.
                            DanmuBean nextLabelBean = newDanmuSource.get(0);
                            newDanmuSource.remove(nextLabelBean);
                            addData(nextLabelBean, false);
                        } else if (!hasEnoughScrollRange()){
                            // 先判断是否有重播数据
                            if (repeatList != null && repeatList.size() > 0) {
                                if (repeatPosition >= repeatList.size()) {
                                    repeatPosition = 0;
                                }
                                DanmuBean nextLabelBean = repeatList.get(repeatPosition++);
                                // 这个方法已经判断启动条件
                                addData(nextLabelBean, true);
                                // Returns after scheduling so the shared reschedule at the end of
                                // the branch does not post a second feed message.
                                handler.sendEmptyMessageDelayed(1, 300);
                                return;
                            } else {
                                // 没有可重播的数据，重置重播位置
                                repeatPosition = 0;
                            }
                        }
                        // 定时自动添加
                        handler.sendEmptyMessageDelayed(1, 300);
                    }
                } catch (Exception e) {
                    // Exceptions are printed and swallowed; one thrown before a reschedule call
                    // leaves that loop with no further message.
                    e.printStackTrace();
                }

            }
        };
        handler.sendEmptyMessageDelayed(0, 2000);
        handler.sendEmptyMessageDelayed(1, 100);
    }

    /**
     * 是否有足够的可滚动空间
     */
    boolean hasEnoughScrollRange() {
        // findLastVisibleItemPositions needs one slot per span.
        int[] last = new int[danmuLine];
        staggeredGridLayoutManager.findLastVisibleItemPositions(last);
        Arrays.sort(last);
        // After sorting, last[4] is the highest last-visible position across the five rows.
        // Example: 12 items with highest visible position 8 gives 12 > 9, true, since items remain
        // off-screen to the right; a highest position of 11 gives false.
        return adapterData.size() > last[4] + 1;
    }

    /**
     * Last bean addData appended or held back for a full screen; compared by reference so the same
     * instance is not appended twice in a row.
     */
    DanmuBean lastDanmu;
    private void addData(DanmuBean newItem, boolean repeat) {
        if (newItem.isTipDanmu()) {
            // 满屏时候，不添加Tip 弹幕
            if (hasEnoughScrollRange()) {
                lastDanmu = newItem;
                return;
            }
        } else if (newItem == lastDanmu){
            // 处理重复数据问题。避免连续播放数据重复
            return;
        } else {
            //  原有弹幕内容满屏时候不复播了
            if (repeat && hasEnoughScrollRange()) {
                lastDanmu = newItem;
                return;
            }
        }
        // 横向分布
        int size = adapterData.size();
        // Each bean becomes three items, so the staggered grid scatters real beans across rows
        // with invisible gaps between them.
        List<DanmuBean> fixDanmu = getFixDanmu(newItem);
        adapterData.addAll(getFixDanmu(newItem));
        // Notifies only the appended range from the old size, so the item animator slides in just
        // the new items.
        notifyItemRangeInserted(size, fixDanmu.size());
        lastDanmu = newItem;
    }

    /**
     * 弹幕点击事件
     */
    private OnDanmuClickListener onDanmuClickListener;
    /**
     * Reached only via initRecyclerView. initScroll creates the Handler on the current thread's
     * Looper, so construction needs a thread with one, normally the main thread.
     */
    private DanmuAdapter(List<DanmuBean> adapterData, RecyclerView recyclerView, StaggeredGridLayoutManager staggeredGridLayoutManager,
                        List<DanmuBean> newDanmuSource) {
        this.adapterData = adapterData;
        this.newDanmuSource = newDanmuSource;
        this.recyclerView = recyclerView;
        this.staggeredGridLayoutManager = staggeredGridLayoutManager;
        initScroll();
    }

    // 静态方法：初始化话列表的Adapter
    public static DanmuAdapter initRecyclerView(RecyclerView recyclerView, List<DanmuBean> newDanmuSource) {
        // 初始化瀑布流布局管理器（水平）
        StaggeredGridLayoutManager staggeredGridLayoutManager
                = new StaggeredGridLayoutManager(danmuLine, StaggeredGridLayoutManager.HORIZONTAL);
        // 设置布局管理器
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // 创建Adapter并设置
        List<DanmuBean> danmuBeans = new ArrayList<>();// 这个列表用来展示数据
        DanmuAdapter danmuAdapter = new DanmuAdapter(danmuBeans, recyclerView, staggeredGridLayoutManager,
                newDanmuSource);
        recyclerView.setAdapter(danmuAdapter);

        // 设置动画
        recyclerView.setItemAnimator(new SlideInRightAnimator());
        return danmuAdapter;
    }

    @NonNull
    @Override
    public DanmuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_label_danmu, parent, false);
        return new DanmuViewHolder(view);
    }

    Handler handler;
    int scrollX;

    @Override
    public void onBindViewHolder(@NonNull DanmuViewHolder holder, int position) {

        // 画面滚动数据
        final DanmuBean danmuBean = adapterData.get(position % adapterData.size());
        holder.danmuBean = danmuBean;

        if (holder.danmuBean.isUsAbleDanmu() && !repeatList.contains(holder.danmuBean)) {
            // 把所有有用的label都加入到重播队列中
            repeatList.add(holder.danmuBean);
        }

        // 仅仅一些词能显示
        if (danmuBean.isUsAbleDanmu()) {
            holder.label.setText(danmuBean.getDanmuLabel());
            // Random 0 to 99 gives a spacer width of 20 to 119 px, e.g. 37 gives 57 px; height 1
            // means only the width matters, so labels in a row do not line up.
            int randomInt = (int) (Math.random() * 100);

            // 实现不悬停效果
            ViewGroup.LayoutParams layoutParams = holder.randomLT.getLayoutParams();
            layoutParams.width = randomInt + 20;
            layoutParams.height = 1;
            holder.randomLT.setLayoutParams(layoutParams);
            // 恢复正常弹幕效果
            holder.label.setAlpha(1);
            holder.label.setClickable(true);
        } else {
            // 空白占位弹幕
            ViewGroup.LayoutParams layoutParams = holder.randomLT.getLayoutParams();
            // Placeholders take half the full display width and hide their label, leaving a blank
            // gap in their row.
            layoutParams.width = getDisplayW() / 2;
            layoutParams.height = 1;
            holder.randomLT.setLayoutParams(layoutParams);
            holder.label.setAlpha(0);
            holder.label.setClickable(false);
        }

        // Replaced on every bind. Returning false lets the touch continue to normal handling; on
        // ACTION_UP the listener gets the position and bean captured at bind time.
        holder.label.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ComUtil.logd("触摸事件", "触摸事件！");
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (onDanmuClickListener != null) {
                        onDanmuClickListener.onClickDanmuItem(position, danmuBean);
                    }

                }

                return false;
            }
        });
    }

    int getDisplayW() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return dm.widthPixels;
    }

    @Override
    public int getItemCount() {
        return adapterData.size();
    }

    @Override
    public void onViewRecycled(@NonNull DanmuViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * 弹幕
     */
    public List<DanmuBean> getFixDanmu(DanmuBean danmuBean) {
        // Builds two empty placeholders, then inserts the bean at index 0 or 1, e.g. 1 gives
        // [blank, bean, blank]; the bean is never last.
        List<DanmuBean> result = new ArrayList<>();
        for (int i = 0; i < danmuLine - 3; i++) {
            result.add(DanmuBean.emptyDanmu());
        }
        int anInt = (int) (Math.random() * 2);
        result.add(anInt, danmuBean);
        return result;
    }

    /**
     * Removes pending scroll and feed messages and drops the handler; initScroll runs only from
     * the constructor, so this adapter cannot restart the loops.
     */
    public void onDestroy() {
        if (handler != null) {
            handler.removeMessages(0);
            handler.removeMessages(1);
        }
        handler = null;

    }

    public OnDanmuClickListener getOnDanmuClickListener() {
        return onDanmuClickListener;
    }

    public void setOnDanmuClickListener(OnDanmuClickListener onDanmuClickListener) {
        this.onDanmuClickListener = onDanmuClickListener;
    }
}
