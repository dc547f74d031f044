/*
 * Shows a full-screen dialog for a received love ball (NearLove) of one of three types, and
 * manages its background music and the user's reply. showNearLove is the entry point: canShow
 * filters by logged-in user, a 2-second rate limit and a saved duplicate check. The scene's music
 * asset is then opened, and only its load callback posts showDialog to the UI thread. The dialog
 * reads the NearLove back from its arguments in onCreate, builds the type-specific panel in
 * initView, and onShow pauses TimingMsgPullManager and starts the animation and playback, which
 * onDetach undoes. Music choices persist as JSON in MMKV, with getDefaultConfig as the fallback.
 */
package com.ixrerio.modulecommon.nearlove;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.ChatActivity;
import com.ixrerio.modulecommon.chat.ChatEnum;
import com.ixrerio.modulecommon.chat.ChatStartGreet;
import com.ixrerio.modulecommon.chat.model.GroupTypeEnum;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.user.SimpleUserInfo;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.MediaPlayerUtil;
import com.ixrerio.modulecommon.util.NoFastClickUtils;
import com.ixrerio.modulecommon.util.VolumeUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LoveBallDialog extends BaseDialogFragment {
    UserViewModel userViewModel;
    NearLove nearLove;
    ImageView musicIcon;
    RecyclerView musicList;
    LinearLayout musicContainer;
    Animation animation;
    /**
     * Static, so it is shared by all dialog instances; onShow inserts each shown NearLove at index
     * 0, keeping the newest first.
     */
    public static List<NearLove> showedList = new ArrayList<>();
    boolean canceledOnTouchOutside = false;
    boolean cancelable = false;

    public LoveBallDialog() {
    }

    /**
     * Builds the arguments and shows the dialog through the activity's support fragment manager
     * under the tag "LoveBallDialog"; it is called only from showNearLove's music-loaded
     * callbacks, on the UI thread.
     */
    private static void showDialog(FragmentActivity mActivity, NearLove nearLove) {
        LoveBallDialog dialog = new LoveBallDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("dialogHeight", -1);
        bundle.putBoolean("canceledOnTouchOutside", false);
        bundle.putBoolean("cancelEnable", false);


        // The NearLove is stored without Parcelable under "data"; onCreate reads it back with the
        // same key and class, so the two must stay in step.
        ComUtil.saveDataToArgsWithOutParcelable(bundle, "data", nearLove);
        dialog.setArguments(bundle);

        dialog.show(mActivity.getSupportFragmentManager(), "LoveBallDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getBuildBygetArguments();
        userViewModel = UserViewModel.getInstance();
        if (arguments != null) {
            // With no arguments nearLove stays null, and initView reads nearLove.ballType
            // directly, so the dialog has to be created through showDialog.
            nearLove = ComUtil.getDataFromArgsOutParcelable(arguments, "data", NearLove.class);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Dims whatever is behind the dialog window to half strength once the window exists at
        // start.
        mWindow.setDimAmount(0.5f);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_near_love_received;
    }

    @Override
    protected void initView() {
        ComUtil.fitNavTitlePaddingTop(getContext(), findViewById(R.id.dialogContent));
        // 自适应音量
        new VolumeUtil(getContext()).setSuitableMediaVolume(false);

        ((ImageView) findViewById(R.id.back)).setImageResource(R.drawable.flowers);

        musicIcon = ((ImageView) findViewById(R.id.music));
        musicList = ((RecyclerView) findViewById(R.id.musicList));
        musicContainer = ((LinearLayout) findViewById(R.id.musicContainer));

        // initCheckBox runs before the type branch so that loveBallOpen is set for every type
        // before any agree or refuse click reads it through getSkipType.
        initCheckBox();

        // Dispatches on ballType compared with the enum names. Only the first and second types get
        // a clickable music icon, because the selectable list holds the "1或2" scene. A ballType
        // matching no name builds no panel, but onShow still runs.
        if (nearLove.ballType.equals(LoveEnum.LOVE_BALL_THIRD.name())) {
            showThirdLoveBall();
        } else if (nearLove.ballType.equals(LoveEnum.LOVE_BALL_FIRST.name())) {
            // 点击切换音乐列表
            musicIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleMusicList();
                }
            });
            showFistLoveBall();
        } else if (nearLove.ballType.equals(LoveEnum.LOVE_BALL_SECOND.name())) {
            // 点击切换音乐列表
            musicIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleMusicList();
                }
            });
            showSecondLoveBall();
        }

        // onShow comes last so that the views are bound and the type panel is set before music and
        // animation start.
        onShow();
    }


    /**
     * On display this pauses message pulling until onDetach restarts it, records this NearLove and
     * reports it as shown. It then starts the flower animation and playback of the track
     * showNearLove already opened, and syncs the icon rotation with the player state.
     */
    void onShow() {

        // 停止接收消息
        TimingMsgPullManager.stopRunning();

        // Recreates the list if the public static field has been set to null.
        if (showedList == null) {
            showedList = new ArrayList<>();
        }
        showedList.add(0, nearLove);
        // 发起消息已经显示
        onShowNearLove();

        // 背景动画
        getBackFloorAnimation().start();
        // 播放音乐
        MediaPlayerUtil.newInstance().startPlay();
        initMusicIcon();
        ComUtil.hideSoftKeyboard(getActivity(), musicIcon);
    }

    /**
     * Teardown mirrors onShow: it stops the animation, marks the ball consumed, resumes pulling
     * with false and releases the player, all before the base class detaches.
     */
    @Override
    public void onDetach() {
        // 背景动画
        getBackFloorAnimation().stop();
        // 标记消耗状态
        TimingMsgPullManager.onConsumeLoveBall();
        // 恢复接收消息
        TimingMsgPullManager.startRunning(false);
        MediaPlayerUtil.newInstance().release();
        super.onDetach();
    }


    /**
     * 保存音乐配置
     */
    public static void saveMusicConfig(Context context, List<LoveBallMusic> music) {
        // Saved as one JSON array under "LoveBallMusicList", the same key getMusicConfig reads.
        MMKVUtils.putString(context, "LoveBallMusicList", GsonUtils.javaObject2String(music));
    }


    /**
     * 获取音乐配置
     */
    public static List<LoveBallMusic> getMusicConfig(Context context) {
        String loveBallMusicList = MMKVUtils.getString(context, "LoveBallMusicList");
        // A missing value and a parse failure both fall back to the default list, so callers get
        // the defaults rather than an exception.
        if (TextUtils.isEmpty(loveBallMusicList)) {
            return getDefaultConfig();
        } else {
            try {
                return GsonUtils.parseArray(loveBallMusicList, LoveBallMusic.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return getDefaultConfig();
    }

    /**
     * 获取某一场景的音乐配置
     */
    public static List<LoveBallMusic> getMusicConfigForScene(Context context, String scene) {
        // Filters the full config by exact scene string; with the defaults, "1或2" yields four
        // entries and "3" yields one.
        List<LoveBallMusic> list = new ArrayList<>();
        List<LoveBallMusic> musicConfigs = getMusicConfig(context);
        for (LoveBallMusic music : musicConfigs) {
            if (music.scene.equals(scene)) {
                list.add(music);
            }
        }
        return list;
    }


    /**
     * Picks a scene's asset path in two passes: first the entries flagged "OK", then any entry of
     * the scene. In each pass the last match wins, and "" is returned when nothing matches. For
     * example, the default "3" scene gives "nearlove/gxqy.mp3". If "静音" is the flagged entry, the
     * first pass yields "" and the second pass ends on that same empty path, so "" is returned.
     */
    public static String getTheMusic(Context mContext, String scene) {
        // 优先取已选中的音乐
        String path = "";
        List<LoveBallMusic> loveBallMusic = getMusicConfig(mContext);
        for (LoveBallMusic music : loveBallMusic) {
            if (music.scene.equals(scene) && music.flag.equals("OK")) {
                path = music.path;
            }
        }
        if (TextUtils.isEmpty(path)) {
            for (LoveBallMusic music : loveBallMusic) {
                if (music.scene.equals(scene)) {
                    path = music.path;
                }
            }
        }
        return path;
    }


    /**
     * 获取默认配置
     */
    public static List<LoveBallMusic> getDefaultConfig() {
        // Scene "1或2" serves the first and second ball types and "3" serves the third, and each
        // scene starts with one entry flagged "OK". The "静音" entry has an empty path.
        List<LoveBallMusic> list = new ArrayList<>();
        list.add(new LoveBallMusic("1或2", "音乐1", "nearlove/nfm.mp3", "OK"));
        list.add(new LoveBallMusic("1或2", "音乐2", "nearlove/xyyal.mp3", ""));
        list.add(new LoveBallMusic("1或2", "音乐3", "nearlove/fox.mp3", ""));
        list.add(new LoveBallMusic("3", "音乐4", "nearlove/gxqy.mp3", "OK"));
        list.add(new LoveBallMusic("1或2", "静音", "", ""));
        return list;
    }

    /**
     * 选中音乐播放
     */
    void playAndSave(Context context, String scene, String path) {
        // Starts from getDefaultConfig rather than the saved list. The saved result is therefore
        // the default list with "OK" moved to the entry matching both scene and path, and every
        // other entry, including the one in scene "3", loses its flag. For example, picking
        // "nearlove/fox.mp3" under "1或2" leaves scene "3" with no "OK", so getTheMusic for "3"
        // falls back to its only entry.
        List<LoveBallMusic> defaultConfig = getDefaultConfig();
        for (LoveBallMusic music : defaultConfig) {
            if (music.scene.equals(scene) && music.path.equals(path)) {
                music.flag = "OK";
                path = music.path;
            } else {
                music.flag = "";
            }
        }
        saveMusicConfig(context, defaultConfig);
        try {
            // Once the asset opens, the callback starts playback and refreshes the icon rotation;
            // an IOException is only printed.
            MediaPlayerUtil.newInstance().openAssetMusic(context, path, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean is, String backResult) {
                    MediaPlayerUtil.newInstance().startPlay();
                    initMusicIcon();
                    return false;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Time of the last accepted isFastClick call, shared across all dialogs.
     */
    private static long lastClickTime;

    /**
     * Returns true when called less than 2000 ms after the last accepted call; only accepted calls
     * move lastClickTime. For example, calls at 0, 1500 and 2000 ms return false, true and false.
     */
    public static boolean isFastClick() {
        // 2s内有效
        final int FAST_CLICK_DELAY_TIME = 2000;
        boolean flag = false;

        synchronized (LoveBallDialog.class) {
            long curClickTime = System.currentTimeMillis();
            if ((curClickTime - lastClickTime) >= FAST_CLICK_DELAY_TIME) {
                lastClickTime = curClickTime;
                flag = false;
            } else {
                flag = true;
            }
        }
        return flag;
    }


    /**
     * Returns the NearLove when it may be shown. It returns null when there is no current circle
     * user, when the activity or message is null, when the call falls inside the 2 s window, or
     * when a non-test message's JSON matches the last shown one. The rate check runs before the
     * duplicate check, so a rejected duplicate still restarts the window.
     */
    static NearLove canShow(ComponentActivity mActivity, NearLove origalnearLove) {
        // 检查用户
        if (BaseViewModel.getCircleUserID() == null) {
            return null;
        }
        // 检查上下文
        if (mActivity == null) {
            return null;
        }
        if (origalnearLove == null) {
            return null;
        }

        if (isFastClick()) {
            ComUtil.logd("绣球消息", "频率控制，防止2s内间出现多次绣球");
            return null;
        }

        String lastMsg = MMKVUtils.getString(mActivity, "lastNearLove");
        if (lastMsg == null) {
            lastMsg = "";
        }
        if (!origalnearLove.isTest) {
            if (lastMsg.equals(GsonUtils.javaObject2String(origalnearLove))) {
                ComUtil.logd("绣球消息", "消息重复，不在显示");
                return null;
            }

        }
        // Test messages skip the duplicate check but are still saved as the last message, so an
        // identical non-test message that arrives later counts as a duplicate.
        MMKVUtils.putString(mActivity, "lastNearLove", GsonUtils.javaObject2String(origalnearLove));
        return origalnearLove;
    }

    /**
     * 显示收到的绣球
     */

    public static void showNearLove(final FragmentActivity mActivity, NearLove origalNearLove) {
        // The outer catch prints and drops any exception, so a failure anywhere here means the
        // dialog is simply not shown.
        try {
            // 检查是否可以显示
            NearLove nearLove = canShow(mActivity, origalNearLove);
            if (nearLove != null) {
                ComUtil.logd("绣球消息", "尝试显示绣球》" + GsonUtils.javaObject2String(nearLove));
                // Music is opened before the dialog exists, and showDialog runs only if the
                // asset-open callback fires; onShow later starts playback of that loaded track.
                if (nearLove.ballType.equals(LoveEnum.LOVE_BALL_FIRST.name())
                        || nearLove.ballType.equals(LoveEnum.LOVE_BALL_SECOND.name())) {
                    // 播放音乐
                    try {
                        MediaPlayerUtil.newInstance().openAssetMusic(mActivity,
                                getTheMusic(mActivity, "1或2"), new ComCallBack<String>() {
                                    @Override
                                    public boolean onComBackForResult(boolean is, String backResult) {
                                        try {
                                            // Posted with runOnUiThread so the fragment
                                            // transaction runs on the main thread, whichever
                                            // thread delivers the callback.
                                            mActivity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    showDialog(mActivity, nearLove);
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        return false;
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (nearLove.ballType.equals(LoveEnum.LOVE_BALL_THIRD.name())) {
                    try {
                        // 播放音乐
                        MediaPlayerUtil.newInstance().openAssetMusic(mActivity, getTheMusic(mActivity, "3"),
                                new ComCallBack<String>() {
                                    @Override
                                    public boolean onComBackForResult(boolean is, String backResult) {
                                        try {
                                            mActivity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    showDialog(mActivity, nearLove);
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        return false;
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Casts the back image's drawable, which initView sets to R.drawable.flowers, to
     * AnimationDrawable; that resource must be an animation list or the cast throws. Each call
     * looks the view up again.
     */
    AnimationDrawable getBackFloorAnimation() {
        ImageView back = (ImageView) findViewById(R.id.back);
        AnimationDrawable drawable = (AnimationDrawable) back.getDrawable();
        return drawable;
    }

    /**
     * Picks the counterpart. If the current user is the NearLove's man, it returns the woman's
     * data with sex "女", otherwise the man's with "男". Its avatar, sex, age, location and id feed
     * the panels and the chat opened in agreeLove.
     */
    SimpleUserInfo getOther() {
        if (UserInfo.isMySelf(nearLove.manId)) {
            return new SimpleUserInfo(nearLove.womanId, "女",
                    nearLove.womanNickName, nearLove.womanAvatar, nearLove.womanAge, nearLove.womanLon, nearLove.womanLat);
        } else {
            return new SimpleUserInfo(nearLove.manId, "男",
                    nearLove.manNickName, nearLove.manAvatar, nearLove.manAge, nearLove.manLon, nearLove.manLat);
        }
    }

    /**
     * 切换音乐列表显示状态
     */
    void toggleMusicList() {
        // The list and its adapter are built lazily on the first toggle from the "1或2" scene
        // entries; later calls only flip the visibility.
        if (musicList.getAdapter() == null) {
            musicList.setLayoutManager(new LinearLayoutManager(mActivity));
            musicList.addItemDecoration(
                    ComUtil.getLinearItemDecoration_VERTICAL(getContext(),
                            Color.parseColor("#60999999"), false, false));
            List<LoveBallMusic> musicConfig = getMusicConfigForScene(mActivity, "1或2");
            musicList.setAdapter(new MusicSelectListAdapter(musicConfig));
            ((MusicSelectListAdapter) musicList.getAdapter())
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view,
                                                int position) {
                            // Marks the row selected in the adapter, plays and saves the choice,
                            // then toggles again to hide the list.
                            LoveBallMusic item = (LoveBallMusic) adapter.getItem(position);
                            ((MusicSelectListAdapter) musicList.getAdapter()).onSelect(position);
                            playAndSave(mActivity, "1或2", item.path);
                            toggleMusicList();
                        }
                    });
        }

        // INVISIBLE rather than GONE, so the container keeps its space in the layout.
        if (musicContainer.getVisibility() == View.VISIBLE) {
            musicContainer.setVisibility(View.INVISIBLE);
        } else {
            musicContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True means no skip. It becomes false only through the first type's checkbox, and getSkipType
     * turns false into "SKIP_WEEK".
     */
    boolean loveBallOpen = true;


    View checkBox;

    /**
     * The checkbox is shown only for the first ball type; the other types keep loveBallOpen at
     * true and send no skip type.
     */
    void initCheckBox() {
        checkBox = findViewById(R.id.checkBox);

        if (nearLove.ballType.equals(LoveEnum.LOVE_BALL_FIRST.name())) {
            checkBox.setVisibility(View.VISIBLE);

            loveBallOpen = true;
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 修改勾选状态
                    loveBallOpen =
                            !loveBallOpen;
                    ImageView checkImg =
                            (ImageView) findViewById(R.id.checkImg);
                    if (loveBallOpen) {
                        // The "off" image shows while loveBallOpen is true, so a checked box means
                        // the skip is on.
                        checkImg.setImageResource(R.drawable.check_white_off_hole1);
                    } else {
                        checkImg.setImageResource(R.drawable.check_white_on_hole);
                    }
                }
            });

            // Sets the starting image to match loveBallOpen, which was just reset to true.
            ImageView checkImg = (ImageView) findViewById(R.id.checkImg);
            if (loveBallOpen) {
                checkImg.setImageResource(R.drawable.check_white_off_hole1);
            } else {
                checkImg.setImageResource(R.drawable.check_white_on_hole);
            }
        } else {
            checkBox.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * Rotates the music icon while the player is playing and otherwise cancels the stored
     * rotation; it is called after playback starts in onShow and in playAndSave.
     */
    void initMusicIcon() {
        if (MediaPlayerUtil.newInstance().isPlaying()) {
            startAnimation(musicIcon);
        } else {
            if (animation != null) {
                animation.cancel();
            }
        }
    }

    /**
     * 第一种绣球
     */
    void showFistLoveBall() {
        // Both the accept and refuse buttons are shown; the second type differs only in hiding
        // refuse.
        findViewById(R.id.ing_jxq).setVisibility(View.VISIBLE);
        findViewById(R.id.ing_zp).setVisibility(View.VISIBLE);
        SimpleUserInfo other = getOther();
        findViewById(R.id.ing).setVisibility(View.VISIBLE);
        ComUtil.showImgCircle(mActivity, other.avatar, ((ImageView) findViewById(R.id.ing_avatar)));
        // The description parts are joined with four spaces. For example, a man aged 25 at a
        // positive distance gives "小哥哥    25岁    距你" followed by the formatted distance; age is
        // added only when it is positive.
        List<String> desc = new ArrayList<>();
        if ("男".equals(other.sex)) {
            desc.add("小哥哥");
        } else {
            desc.add("小姐姐");
        }
        if (other.age != null && other.age > 0) {
            desc.add(other.age + "岁");
        }

        try {
            // The coordinates go through string concatenation, so a null lon or lat becomes
            // "null", fails to parse, and the catch drops the distance part. A distance of zero or
            // below is also omitted, and the value is truncated to long before formatting.
            double distance = LocationAndMapUtil.getDistance(Double.valueOf("" + other.lon),
                    Double.valueOf("" + other.lat));
            if (distance > 0.0d) {
                String s = LocationAndMapUtil.formatDistance((long) distance);
                if (!TextUtils.isEmpty(s)) {
                    String r = "距你" + s;
                    desc.add(r);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (desc.size() == 0) {
            ((TextView) findViewById(R.id.ing_desc)).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.ing_desc)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.ing_desc)).setText(TextUtils.join("    ", desc));
        }

        ((TextView) findViewById(R.id.ing_label)).setText("给你抛了个绣球");

        findViewById(R.id.ing_zp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disAgreeLove();
            }
        });
        findViewById(R.id.ing_jxq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                agreeLove();
            }
        });
        findViewById(R.id.done_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                agreeLove();
            }
        });
    }

    /**
     * 第二种绣球
     */
    void showSecondLoveBall() {
        // Built the same way as the first type except that the refuse button is GONE, leaving
        // accept as the only reply.
        findViewById(R.id.ing_jxq).setVisibility(View.VISIBLE);
        findViewById(R.id.ing_zp).setVisibility(View.GONE);
        SimpleUserInfo other = getOther();
        findViewById(R.id.ing).setVisibility(View.VISIBLE);
        ComUtil.showImgCircle(mActivity, other.avatar, ((ImageView) findViewById(R.id.ing_avatar)));
        List<String> desc = new ArrayList<>();
        if ("男".equals(other.sex)) {
            desc.add("小哥哥");
        } else {
            desc.add("小姐姐");
        }
        if (other.age != null && other.age > 0) {
            desc.add(other.age + "岁");
        }
        try {
            double distance = LocationAndMapUtil.getDistance(Double.valueOf("" + other.lon),
                    Double.valueOf("" + other.lat));
            if (distance > 0.0d) {
                String s = LocationAndMapUtil.formatDistance((long) distance);
                if (!TextUtils.isEmpty(s)) {
                    String r = "距你" + s;
                    desc.add(r);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (desc.size() == 0) {
            ((TextView) findViewById(R.id.ing_desc)).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.ing_desc)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.ing_desc)).setText(TextUtils.join("    ", desc));
        }

        ((TextView) findViewById(R.id.ing_label)).setText("给你抛了个绣球");

        findViewById(R.id.ing_zp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disAgreeLove();
            }
        });
        findViewById(R.id.ing_jxq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                agreeLove();
            }
        });
        findViewById(R.id.done_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                agreeLove();
            }
        });
    }

    /**
     * 第三种显示
     */
    void showThirdLoveBall() {
        // Shows the "done" panel with the counterpart's avatar and the current user's avatar; its
        // only action is done_ok, which agrees.
        findViewById(R.id.done).setVisibility(View.VISIBLE);
        ComUtil.showImgCircle(mActivity, getOther().avatar, ((ImageView) findViewById(R.id.done_avatar)));
        ComUtil.showImgCircle(mActivity, BaseViewModel.getUserData().avatar, ((ImageView) findViewById(R.id.done_other_avatar)));

        findViewById(R.id.done_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                agreeLove();
            }
        });
    }


    /**
     * Null means no skip; "SKIP_WEEK" is returned when the first type's checkbox was toggled.
     */
    String getSkipType() {
        if (loveBallOpen) {
            return null;
        } else {
            return "SKIP_WEEK";
        }
    }

    /**
     * 拒绝绣球
     */
    void disAgreeLove() {
        // Dismisses as soon as the view model emits any value; the observer is tied to the
        // activity's lifecycle, not the dialog's.
        userViewModel.disAgreeNearLove(nearLove, getSkipType()).observe(mActivity, new Observer<String>() {
            @Override
            public void onChanged(String not) {
                dismiss();
            }
        });
    }

    /**
     * 同意绣球
     */
    void agreeLove() {
        // Ignores rapid repeat taps as judged by NoFastClickUtils.
        if (NoFastClickUtils.isDoubleClick(null)) {
            return;
        }
        // On the reply it dismisses, then opens a two-person chat with the counterpart, tagged as
        // a love-ball chat with the NearLove id and carrying the returned string in
        // ChatStartGreet.
        userViewModel.agreeNearLove(nearLove, getSkipType()).observe(mActivity, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismiss();
                ChatActivity.startPageAndCheckLimit(mActivity, getOther().userId, ModuleEnum.CIRCLE,
                        GroupTypeEnum.Two_Chat.name(), ChatEnum.ABOUT_LOVE_BALL.name(), nearLove.id, null, null
                        , new ChatStartGreet(null, null, s, false));
            }
        });
    }

    /**
     * 发出是否已经显示
     */
    void onShowNearLove() {
        // Reports the display through the view model; the observer ignores the value.
        userViewModel.onShowNearLove(nearLove).observe(mActivity, new Observer<String>() {
            @Override
            public void onChanged(String s) {
            }
        });
    }


    /**
     * 开始旋转
     */
    public void startAnimation(View mView) {
        // A full turn about the view's centre, 5 s per turn, repeating forever at constant speed.
        // Each call replaces the stored animation, which initMusicIcon cancels when playback
        // stops.
        animation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //设置循环时间
        animation.setDuration(5 * 1000);
        //设置动画播放次数
        animation.setRepeatCount(Animation.INFINITE);
        //设置匀速旋转
        animation.setInterpolator(new LinearInterpolator());
        mView.startAnimation(animation);
    }

}
