/*
 * Shows a bottom sheet that lists a recruiter's phone numbers and opens the dialer when one is
 * tapped. showDialog creates the sheet, attaches the callback, a bottom-gravity argument and the
 * RecruitersQuick record, then shows it. onCreate obtains the QuickJobViewModel. initView merges
 * the record's two phone fields into one list for JobQuickContactAdapter and installs a touch
 * listener that decides whether the sheet or the list owns a vertical drag. Each tap sends a click
 * log through the view model before the dial screen starts.
 */
package com.ixrerio.modulejob.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.collect.collector.UserOptTypeEnum;
import com.ixrerio.modulecommon.dialog.BaseBottomSheetDialogFragment;
import com.ixrerio.modulecommon.job.QuickJobViewModel;
import com.ixrerio.modulecommon.job.RecruitersQuick;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.adapter.JobQuickContactAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QuickJobContactPopUpFragment extends BaseBottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Used only by the debug log in the item click handler.
     */
    private static String TAG = QuickJobContactPopUpFragment.class.getSimpleName();
    /**
     * Package-private and assigned directly by showDialog; initView treats a null value as a
     * reason to close the sheet.
     */
    RecruitersQuick jobDetail;

    /**
     * Scoped to this fragment by ViewModelProvider(this) in onCreate, which runs before initView
     * so the click handler can rely on it.
     */
    private QuickJobViewModel viewModel;
    private RecyclerView recyclerView;

    /**
     * jobDetail is set on the field, not passed in the arguments, so a sheet recreated without it
     * (after a rotation or a restore) closes itself in initView.
     */
    public static void showDialog(RecruitersQuick jobDetail, FragmentActivity manager, ComCallBack<String> callBack) {
        QuickJobContactPopUpFragment popupDialogFragment = new QuickJobContactPopUpFragment();
        popupDialogFragment.setComCallBack(callBack);
        Bundle args = new Bundle();
        args.putInt("gravity", Gravity.BOTTOM);
        popupDialogFragment.jobDetail = jobDetail;
        popupDialogFragment.setArguments(args);
        popupDialogFragment.show(manager.getSupportFragmentManager(), "QuickJobContactPopUpFragment");
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(QuickJobViewModel.class);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_quickjob_contact_popup;
    }

    @Override
    protected void initView() {
        // Dismissing and returning before any view lookup means the rest of the method can assume
        // jobDetail is non-null.
        if (jobDetail == null) {
            dismiss();
            return;
        }
        recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        findViewById(R.id.close_btn).setOnClickListener(view -> dismiss());

        // Resolves the conflict between scrolling the list and dragging the bottom sheet, handing
        // the gesture to the parent only at a scroll edge.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            private float startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Blocks parent interception from the first touch so the sheet does not
                        // take the drag before the list can scroll.
                        startY = event.getY();
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float currentY = event.getY();
                        float deltaY = currentY - startY;
                        // canScrollVertically(-1) is false when nothing is left above, and
                        // canScrollVertically(1) is false when nothing is left below.
                        boolean isTopReached = !recyclerView.canScrollVertically(-1);
                        boolean isBottomReached = !recyclerView.canScrollVertically(1);

                        // Example: the list sits at its top and the finger moves from y=100 to
                        // y=140, so deltaY is +40 and the parent may intercept, letting the sheet
                        // be dragged down; the same move in mid-list keeps the gesture in the
                        // list.
                        if ((isTopReached && deltaY > 0) || (isBottomReached && deltaY < 0)) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Restores normal interception once the gesture ends, so the next touch
                        // starts from a clean state.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Returning false leaves the event unconsumed, so the RecyclerView still scrolls
                // itself.
                return false;
            }
        });

        // Numbers from getPhoneNum come first, then those from getMorePhoneNum; order is kept and
        // duplicates are not removed, so "a，b" plus "c" gives [a, b, c].
        List<String> jobQuickContacts = new ArrayList<>();
        String phoneNum = jobDetail.getPhoneNum();
        if (!TextUtils.isEmpty(phoneNum)) {
            // Splits on the full-width comma only, so an ASCII comma stays inside one entry;
            // String.split drops trailing empty pieces but keeps inner ones.
            List<String> phoneNumsList = Arrays.asList(phoneNum.split("，"));
            jobQuickContacts.addAll(phoneNumsList);
        }
        String morePhoneNum = jobDetail.getMorePhoneNum();
        if (!TextUtils.isEmpty(morePhoneNum)) {
            List<String> morePhoneNums = Arrays.asList(morePhoneNum.split("，"));
            jobQuickContacts.addAll(morePhoneNums);
        }


        JobQuickContactAdapter contactAdapter = new JobQuickContactAdapter(jobQuickContacts);
        recyclerView.setAdapter(contactAdapter);

        contactAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter is built from a List of String, which makes this cast match its
                // items.
                String phoneNum = (String) adapter.getItem(position);
                Log.d(TAG, "onItemClick: " + phoneNum);
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phoneNum);
                intent.setData(data);
                // The log is sent before the dial activity starts; the cast requires the hosting
                // activity to be a BaseActivity.
                viewModel.sendRecruiterLog((BaseActivity) getActivity(), null, UserOptTypeEnum.ClickEvent, "拨打企业电话:" + phoneNum);
                startActivity(intent);
            }
        });
    }

    @Override
    public int getKeyboardMode() {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
    }

    @Override
    public void onClick(View view) {

    }
}
