/*
 * Shows a dialog telling the user that a classmate visited them, built from a TimingMsgSource's
 * avatar list and nickname. showDialog1 is the entry point: it skips repeats of the last source
 * saved in MMKV storage, turns each non-empty avatar into a LogEvent, names the first one, and
 * passes the list through fragment arguments to onCreate. Timed message pulling is stopped in
 * initView and restarted in onDetach, and the OK button opens the campus ask page.
 */
package com.ixrerio.modulecommon.msg;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.LogEvent;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.nearlove.TimingMsgPullManager;
import com.ixrerio.modulecommon.nearlove.TimingMsgSource;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.PlayMusicUtil;
import com.ixrerio.modulecommon.util.textspan.NewFitTextSpanUtil;
import com.ixrerio.modulecommon.util.textspan.TextSpanItem;
import com.ixrerio.modulecommon.util.textspan.TextSpanItemType;
import com.ixrerio.modulecommon.util.textspan.TextViewSpanSet;
import com.ixrerio.modulecommon.view.tagcloud.TagCloudView;

import java.util.ArrayList;
import java.util.List;

//这是问我的
public class AskMeMsgDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * The records go into the arguments through ComUtil rather than as Parcelable, so onCreate
     * must read them with the matching ComUtil call, the same "data" key and the LogEvent type.
     * The arguments also carry a wrap-content height and false cancel flags.
     */
    private static void showDialog(FragmentActivity holdActivity,List<LogEvent> askMeRecords){
        AskMeMsgDialog askMeMsgDialog = new AskMeMsgDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("dialogHeight", RelativeLayout.LayoutParams.WRAP_CONTENT);
        bundle.putBoolean("canceledOnTouchOutside", false);
        bundle.putBoolean("cancelEnable", false);
        ComUtil.saveDataToArgsWithOutParcelable(bundle, "data",askMeRecords);
        askMeMsgDialog.setArguments(bundle);
        askMeMsgDialog.show(holdActivity.getSupportFragmentManager(), "AskMeMsgDialog");
    }

    List<LogEvent> userMessageRecords;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With null arguments userMessageRecords stays null, yet initView needs a non-empty list,
        // which showDialog1 ensures.
        Bundle bundle = getBuildBygetArguments();
        if (bundle != null) {
            userMessageRecords = ComUtil.getListFromArgsOutParcelable(bundle, "data",
                    LogEvent.class);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Dims the content behind the dialog window to half strength.
        mWindow.setDimAmount(0.5f);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_askmsg2;
    }


    @Override
    protected void initView() {
        // Pauses timed message pulling while the dialog is up; onDetach restarts it.
        TimingMsgPullManager.stopRunning();


        tagCloudView = (TagCloudView) findViewById(R.id.tagCloudView);
        tagCloudView.setAdapter(new ViewTagsAdapter(getShowList()));

        // Acts when the finger goes down, not on a click, and returns false so other handlers
        // still get the touch. Navigation errors are caught, so the dialog still closes.
        findViewById(R.id.ok).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    try {
                        ARouter.getInstance().build("/main/CampusAsk_activity").navigation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dismiss();
                }
                return false;
            }
        });



        PlayMusicUtil.getInstance().playRingMusic();

        TextView tv = (TextView) findViewById(R.id.tips);
        tv.setGravity(Gravity.CENTER);

        // Only the first record carries a nickname, set by showDialog1.
        String nickName = userMessageRecords.get(0).posterNickName;
        List<String> keywordsList = new ArrayList<>();
        keywordsList.add(nickName);

        List<TextSpanItem> result =new ArrayList<>();
        TextSpanItem item = new TextSpanItem(TextSpanItemType.CommonMatch.name(),
                nickName, 0, false, null,
                true, Color.parseColor("#00ffea"), 1, null);
        result.add(item);

        // Puts the nickname into the fixed visit message in the tips view.
        NewFitTextSpanUtil.fitTextView(getContext(), new TextViewSpanSet(tv, "AskMeMsgDialog", String.format("你魅力爆表了 %s 同学访问了你",nickName)
                , null, null,
                null));

    }

    @Override
    public void onDetach() {
        // Marks the message consumed before pulling resumes, undoing the stop in initView.
        TimingMsgPullManager.onConsumeLoveBall();
        TimingMsgPullManager.startRunning(false);
        super.onDetach();
    }

    TagCloudView tagCloudView;

    /**
     * 实际数据最大为  从poster_avatar中选择几个 并且 给一个用户名,即LogEvent:poster_avatar,poster_nick_name
     */
    List<LogEvent> getShowList() {
        return userMessageRecords;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            dismiss();
        }
    }

    //测试数据直接展示,否则与上次展示的内容不同时才展示
    static boolean canShow(ComponentActivity componentActivity, TimingMsgSource nearLove) {
        // A null source never shows, and a test source always shows.
        if (nearLove == null) {
            return false;
        }
        if (nearLove.isTest != null && nearLove.isTest) {
            return true;
        }
        // The last shown source is stored as JSON under lastAskMe, and a missing value is compared
        // as an empty string. Any change in the four copied fields makes the dialog show again.
        String strBefore = MMKVUtils.getString(componentActivity, "lastAskMe");
        if (strBefore == null) {
            strBefore = "";
        }
        String strAfeer = GsonUtils.javaObject2String(nearLove);
        return !strBefore.equals(strAfeer);
    }


    public static void showDialog1(TimingMsgSource nearLove, FragmentActivity holdActivity) {


        if (nearLove != null) {

            // Only these four fields are copied, so the repeat check and the stored JSON ignore
            // the rest of the source. The lists are shared with the original.
            TimingMsgSource nearLove_copy = new TimingMsgSource();
            nearLove_copy.isTest = nearLove.isTest;
            nearLove_copy.crystalAvatarList = nearLove.crystalAvatarList;
            nearLove_copy.crystalIdList = nearLove.crystalIdList;
            nearLove_copy.firstVisitNickName = nearLove.firstVisitNickName;

            if (!canShow(holdActivity, nearLove_copy)) {
                return;
            }
            // This is saved before the avatar check, so a source with no usable avatar still
            // counts as shown, and an identical one later is skipped.
            MMKVUtils.putString(holdActivity, "lastAskMe", GsonUtils.javaObject2String(nearLove_copy));


            List<LogEvent> askMeRecords = new ArrayList<>();
            // Each non-null, non-empty avatar becomes one LogEvent, so [a, "", null, b] gives two
            // records. A null or empty list shows nothing.
            if (nearLove_copy.crystalAvatarList != null && nearLove_copy.crystalAvatarList.size() > 0) {
                for(String ava:nearLove_copy.crystalAvatarList){
                    if(!TextUtils.isEmpty(ava)){
                        LogEvent logEvent = new LogEvent();
                        logEvent.posterAvatar = ava;
                        askMeRecords.add(logEvent);
                    }
                }
                if (askMeRecords.size() <= 0) {
                    return;
                }

                askMeRecords.get(0).posterNickName = TimingMsgSource.getCrystalNickName(nearLove_copy);
                showDialog(holdActivity, askMeRecords);
            }

        }

    }
}
