/*
 * Shows one class notice in a dialog: a tappable task list for STUDENT_TASK notices, otherwise the
 * notice's HTML in a WebView. showDialog adds at most one instance under a fixed tag and passes
 * the notice through the arguments. MUST_READ notices hide the normal close button and show a
 * confirm button that stays disabled during a per-second countdown; tapping it logs the read and
 * closes. All close paths in the dialog go through dismissWithQueue, which records the notice as
 * shown and posts a queue-done event.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.edu.DiplomaClassNoticeDisplayTypeEnum;
import com.ixrerio.modulecommon.edu.DiplomaClassNoticeTypeEnum;
import com.ixrerio.modulecommon.edu.NoticeItem;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.util.BodyHtmlStyle;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.activity.education.NoticeTaskListAdapter;

import org.greenrobot.eventbus.EventBus;

public class NoticeInfoDialog extends BaseDialogFragment implements View.OnClickListener {
    TextView dialogTitle;
    WebView webView;
    RecyclerView recyclerView;
    NoticeTaskListAdapter newItemsAdapter;

    public static void showDialog(FragmentActivity fragmentActivity, NoticeItem academicReminderViewItem) {
        if (fragmentActivity == null || academicReminderViewItem == null) {
            return;
        }
        // If a dialog with this tag already exists, the new notice is dropped, not queued or
        // swapped in.
        Fragment fragment = fragmentActivity.getSupportFragmentManager().findFragmentByTag("NoticeInfoDialog");
        if (fragment == null) {
            NoticeInfoDialog waitingDialog = new NoticeInfoDialog();
            Bundle bundle = new Bundle();
            bundle.putBoolean("canceledOnTouchOutside", false);
            bundle.putBoolean("cancelEnable", false);
            ComUtil.saveDataToArgsWithOutParcelable(bundle, "noticeItem", academicReminderViewItem);
            waitingDialog.setArguments(bundle);
            waitingDialog.show(fragmentActivity.getSupportFragmentManager(), "NoticeInfoDialog");
        }
    }

    NoticeItem noticeItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setGravity(Gravity.CENTER);
        // initView and initDismissView read noticeItem, so it must be restored here from the
        // arguments before the view is built.
        noticeItem = ComUtil.getDataFromArgsOutParcelable(getArguments(), "noticeItem", NoticeItem.class);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_noticeinfo;
    }

    @Override
    protected void initView() {
        dialogTitle = (TextView) findViewById(R.id.dialogTitle);
        webView = (WebView) findViewById(R.id.webView);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        dialogTitle.setText(noticeItem.noticeTitle);
        if (noticeItem.noticeType.equals(DiplomaClassNoticeTypeEnum.STUDENT_TASK.name())) {
            recyclerView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            newItemsAdapter = new NoticeTaskListAdapter(noticeItem.taskList);
            newItemsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // A task tap posts that task to switch the main page tab, then closes the
                    // dialog the same way as the other close paths.
                    EventBusMessage.eduMainPageSwitchMainTab(newItemsAdapter.getItem(position));
                    dismissWithQueue();
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(getActivity(), getResources().getColor(R.color.c_divider_line),
                    (int) getResources().getDimension(R.dimen.dp_1), false, false));
            recyclerView.setAdapter(newItemsAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            ComUtil.webViewSet(webView);
            // The content goes through BodyHtmlStyle.handleHtmlStr before loading; the fixed base
            // URL is what relative links in the HTML resolve against.
            webView.loadDataWithBaseURL("https://gateway.school.example/", BodyHtmlStyle.handleHtmlStr(noticeItem.noticeContent, null), "text/html", "UTF-8", null);
        }
        initDismissView();
    }

    /**
     * Seconds left before the MUST_READ confirm button is enabled; replaced from mustReadTime,
     * with 10 as the fallback.
     */
    private int count = 10;
    TextView iGet;

    @Override
    public void onDestroyView() {
        // Removing pending ticks stops the countdown from updating iGet after the dialog's view is
        // gone.
        if (handler != null) {
            handler.removeMessages(0);
        }
        super.onDestroyView();

    }

    void initDismissView() {
        if (noticeItem.displayType.equals(DiplomaClassNoticeDisplayTypeEnum.MUST_READ.name())) {
            iGet = (TextView) findViewById(R.id.iGet);
            // A mustReadTime of 0 falls back to 10 seconds.
            count = noticeItem.mustReadTime.intValue();
            if (count == 0) {
                count = 10;
            }
            findViewById(R.id.dismiss).setVisibility(View.INVISIBLE);
            iGet.setVisibility(View.VISIBLE);
            iGet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StudentNoticeLog studentNoticeLog = new StudentNoticeLog(noticeItem.id, BaseViewModel.getCircleUserID());
                    EduViewModel.getInstance((BaseActivity) getActivity()).addReadLog(studentNoticeLog);
                    dismissWithQueue();
                }
            });
            // Counts down once per second before the confirm button becomes enabled
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    try {
                        // Trace with count 3: the first label shows (3S) and count becomes 2. The
                        // ticks after one and two seconds show (2S) and (1S), leaving count at 0.
                        // The tick at three seconds shows only the label and enables the button.
                        if (count == 0) {
                            iGet.setText(noticeItem.mustReadBtnLabel);
                            iGet.setTextColor(getResources().getColor(R.color.c_3));
                            iGet.setEnabled(true);
                        } else {
                            iGet.setText("(" + count + "S)" + noticeItem.mustReadBtnLabel);
                            iGet.setTextColor(getResources().getColor(R.color.c_9));
                            iGet.setEnabled(false);
                            count--;
                            handler.sendEmptyMessageDelayed(0, 1000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // The first countdown label is drawn at once, so the user does not see a blank button
            // for the first second.
            iGet.setText("(" + count + "S)" + noticeItem.mustReadBtnLabel);
            iGet.setTextColor(getResources().getColor(R.color.c_9));
            iGet.setEnabled(false);
            count--;
            handler.sendEmptyMessageDelayed(0, 1000);
        } else {
            findViewById(R.id.dismiss).setOnClickListener(this);
            findViewById(R.id.dismiss).setVisibility(View.VISIBLE);
            findViewById(R.id.iGet).setVisibility(View.INVISIBLE);
        }
    }

    void dismissWithQueue() {
        try {
            // Recording the notice as shown and posting the queue-done message before dismiss lets
            // the notice queue move on to its next popup.
            EduClassFragment.saveShowedPop(getActivity(), noticeItem);
            EventBus.getDefault().post(new EventBusMessage<>("", "", null, "学历弹窗队列", EventBusMessage.queueMsgDone));
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created only for MUST_READ notices and null otherwise, which is why onDestroyView checks it.
     */
    private Handler handler;

    @Override
    public void onClick(View v) {
        // The dismiss button has this listener only for notices that are not MUST_READ.
        if (v.getId() == R.id.dismiss) {
            dismissWithQueue();
        }
    }
}
