/*
 * Runs the screen for composing a short-video post: text with @-mentions, a drag-sortable grid of
 * picked media, interest labels, and an optional place. onCreate wires the views in a fixed order,
 * and the nav Save button checks that the text is not empty before calling submit. submit hands
 * the adapter's files and a snapshot from getArticleParams to the upload service. When the file
 * list finishes with no failure, afterUploadSuccess sends the project to
 * UploadFileService.addArticle2Service, and on success onEditSuccess posts circleEditSuccess and
 * closes the page. Labels round-trip through SetInterestActivity with request code 10: the label
 * button reads each chip's Label tag, and onActivityResult redraws the chips with initLabel.
 */
package com.ixrerio.modulevideo.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.dalritor.circlearticle.model.Article;
import cn.dalritor.circlearticle.viewmodel.ArticleViewModel;

import com.alibaba.fastjson2.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.ixrerio.modulecommon.SetInterestActivity;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.LocationTipConfig;
import com.ixrerio.modulecommon.chat.ChatInputEditText;
import com.ixrerio.modulecommon.chat.model.ChatFriend;
import com.ixrerio.modulecommon.common.AppLocationInfo;
import com.ixrerio.modulecommon.common.MapSelectAddressActivity;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.dialog.LimiteNoticeDialog;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.model.Label;
import com.ixrerio.modulecommon.upload.ArticleEditImageOrVideoAdapter;
import com.ixrerio.modulecommon.upload.TaskProjectListener;
import com.ixrerio.modulecommon.upload.UploadFileService;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskEnum;
import com.ixrerio.modulecommon.upload.UploadTaskProject;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulevideo.R;
import com.ixrerio.modulevideo.databinding.ActivityVideoArticleEditBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频动态编辑页面
 */
public class VideoArticleEditActivity extends BaseActivity<ActivityVideoArticleEditBinding, ArticleViewModel>
        implements View.OnClickListener {

    /**
     * Starts with no extras, so getdata finds no "article" string and the page keeps the new-post
     * title set by initNav.
     */
    public static void startPage(Activity activity) {
        activity.startActivity(new Intent(activity, VideoArticleEditActivity.class));
    }

    /**
     * Created in initListener and used by submit to start the upload of the picked images or
     * videos.
     */
    ArticleEditImageOrVideoAdapter uploadTaskImageAdapter;
    ChatInputEditText chatInputEditText;
    UserViewModel userViewModel;
    /**
     * Filled only by getdata from the intent extra and read there to choose the title;
     * getArticleParams builds its own local Article instead.
     */
    Article article = null;
    UploadTaskProject uploadTaskProject;
    Handler handler;


    /**
     * Mirror of the mentions inside chatInputEditText, replaced wholesale on every change reported
     * by the listener registered in initView.
     */
    List<DictData> atUserList = new ArrayList<>();
    MutableLiveData<List<ChatFriend>> selectedList = new MutableLiveData<>();

    @Override
    protected Class<ArticleViewModel> setVClass() {
        return ArticleViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_article_edit);
        // Must be assigned before initView and initAtView, which both dereference
        // chatInputEditText; moving it below them would throw a NullPointerException.
        chatInputEditText = mBinding.content;
        initView();
        initAtView();
        initListener();
        // Runs after initView, so the edit title set here overrides the title initNav set.
        getdata();
        // Starts the label row from an empty selection; chosen labels arrive later through
        // onActivityResult.
        initLabel(new ArrayList<Label>());
        initPoiView();
    }


    void openSoftKeyboard() {
        // Focus is requested first, and the keyboard is opened 200 ms later from the view's queue,
        // so the keyboard is asked for after the focus change has been handled.
        chatInputEditText.requestFocus();
        //输入框获取焦点后自动弹出键盘
        chatInputEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                ComUtil.openSoftKeyboard(VideoArticleEditActivity.this, chatInputEditText);
            }
        }, 200);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every return to the foreground, not just once in onCreate; when the dialog's
        // callback message equals the acknowledge text, the page finishes.
        LimiteNoticeDialog.checkCircleLimit(this, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isSuccess, String msg) {
                if ("知道了".equals(msg)) {
                    finish();
                }
                return false;
            }
        });
    }

    void getdata() {
        // A null or empty extra skips parsing and leaves article null; the edit title is used only
        // for a parsed article with a non-zero id, so an article with id 0 keeps the new-post
        // title.
        String articleStr = getIntent().getStringExtra("article");
        if (!TextUtils.isEmpty(articleStr)) {
            article = GsonUtils.parseObject(articleStr, Article.class);
        }
        if (article != null && article.id != 0) {
            setTitle("编辑文章");
        }
    }

    void initNav() {
        setTitle("短视频");
        initNaveSave("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty text stops the save here, so no upload is started for a post without
                // text even if media are picked.
                if (TextUtils.isEmpty(mBinding.content.getText())) {
                    ToastUtils.showToast("请输入文章内容！");
                    return;
                }
                ComUtil.hideSoftKeyboard(VideoArticleEditActivity.this, getNavSave());
                submit();
            }
        }, true);
    }


    private void initView() {
        initNav();
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };
        // These three ids, plus every label chip added by initLabel, are routed to this activity's
        // onClick.
        mBinding.setLabel.setOnClickListener(this);
        mBinding.toAccessSet.setOnClickListener(this);
        mBinding.toMoreSet.setOnClickListener(this);

        // Each change delivers the full current list, so clear-then-addAll keeps atUserList equal
        // to it with no stale or duplicate entries.
        chatInputEditText.setOnAtUserListChangeCall(this, new Observer<List<DictData>>() {
            @Override
            public void onChanged(List<DictData> list) {
                atUserList.clear();
                atUserList.addAll(list);
            }
        });

    }

    @Override
    public LocationTipConfig getLocationTips() {
        return new LocationTipConfig(getString(R.string.locaton_tip_article));
    }


    private void initListener() {
        uploadTaskImageAdapter = ArticleEditImageOrVideoAdapter.newInstance(this, null, 9, false, false);
        // Drag is attached to the same RecyclerView that then gets a three-column vertical grid
        // and this adapter.
        uploadTaskImageAdapter.initDrag(mBinding.recyclerView);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(uploadTaskImageAdapter);

    }


    @Override
    public void onClick(View v) {
        // Checked first so that a clicked view with this id is removed from tagFlexbox and never
        // falls through to the other branches.
        if (v.getId() == R.id.toSearch) {
            mBinding.tagFlexbox.removeView(v);
            return;
        }
        if (v.getId() == R.id.setLabel) {
            List<Label> list = new ArrayList<>();
            // Every chip in tagFlexbox carries its Label as its tag (set in initLabel), so the
            // current selection is rebuilt from the views; request code 10 is the one
            // onActivityResult handles.
            for (int i = 0; i < mBinding.tagFlexbox.getChildCount(); i++) {
                list.add((Label) mBinding.tagFlexbox.getChildAt(i).getTag());
            }
            SetInterestActivity.startPage(this, list, 10);
            return;
        }
        if (v.getId() == R.id.toMoreSet) {
            VideoMoreSetDialog.showDialog(this, new ComCallBack<Boolean[]>() {
                @Override
                public boolean onComBackForResult(boolean isSuccess, Boolean[] msg) {
                    return false;
                }
            }, false, false);
            return;
        }
        if (v.getId() == R.id.toAccessSet) {
            // Each opening starts from VideoAccessSet.newDefault() rather than from an earlier
            // choice.
            VideoAccessSetDialog.showDialog(this, VideoAccessSet.newDefault(), new ComCallBack<VideoAccessSet>() {
                @Override
                public boolean onComBackForResult(boolean isSuccess, VideoAccessSet msg) {
                    return false;
                }
            });
            return;
        }
    }

    public void submit() {
        // getArticleParams is evaluated now, so the text sent is what the field holds at the
        // moment Save is pressed.
        uploadTaskImageAdapter.startUploadService(this, new TaskProjectListener() {
            @Override
            public void onTaskStart(UploadTaskProject uploadTaskProject) {

            }

            @Override
            public void onTaskFail(UploadTaskProject uploadTaskProject) {

            }

            @Override
            public void onTaskSuccess(UploadTaskProject uploadTaskProject) {

            }

            @Override
            public void onUploadTaskListFinished(UploadTaskProject project, boolean hasFail) {
                // The callback is switched to the UI thread with runOnUiThread before touching
                // toasts and the loading view; on success the project goes on to
                // afterUploadSuccess(UploadTaskProject).
                if (hasFail) {
                    VideoArticleEditActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast("文件上传失败！");
                            VideoArticleEditActivity.this.closeLoading();
                        }
                    });

                } else {
                    afterUploadSuccess(project);
                }
            }
        }, getArticleParams());
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 获取点击事件的类型
        int action = ev.getAction();
        // 按下事件时，快速重复点击直接拦截
        if (action == MotionEvent.ACTION_DOWN) {
            if (isFastClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);

    }

    public JSONObject getArticleParams() {
        // A fresh Article is filled from the current text and the user's id, avatar and nick name,
        // with an empty fileList, then turned into a fastjson2 JSONObject; the article field is
        // not read here.
        Article article = new Article();
        article.circleContent = mBinding.content.getText().toString();
        article.userId = UserViewModel.getCircleUserID();
        article.avatar = userData.avatar;
        article.nickName = userData.nickName;
        article.fileList = new ArrayList<>();
        JSONObject jsonObject = JSONObject.from(article);
        return jsonObject;
    }

    void afterUploadSuccess(List<UploadTask> tasks) {
        // Builds the project itself from the given tasks and a new params snapshot, typed as an
        // add-article project, and hides the keyboard when the task starts.
        UploadTaskProject project = UploadTaskProject.newProject(tasks, getArticleParams(), UploadTaskEnum.TaskProjectType_AddArticle);
        UploadFileService.addArticle2Service(viewModel, new TaskProjectListener() {
            @Override
            public void onTaskStart(UploadTaskProject uploadTaskProject) {
                VideoArticleEditActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ComUtil.hideSoftKeyboard(VideoArticleEditActivity.this, mBinding.content);
                    }
                });
            }

            @Override
            public void onTaskSuccess(UploadTaskProject uploadTaskProject) {
                VideoArticleEditActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onEditSuccess();
                    }
                });
            }

            @Override
            public void onTaskFail(UploadTaskProject uploadTaskProject) {
                VideoArticleEditActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(uploadTaskProject.statusInfo);
                    }
                });
            }

            @Override
            public void onUploadTaskListFinished(UploadTaskProject project, boolean hasFail) {

            }
        }, project);

    }

    /**
     * Variant reached from submit: the project returned by the upload service is passed on
     * unchanged, so it carries the params given to startUploadService.
     */
    void afterUploadSuccess(UploadTaskProject project) {
        UploadFileService.addArticle2Service(viewModel, new TaskProjectListener() {
            @Override
            public void onTaskStart(UploadTaskProject uploadTaskProject) {

            }

            @Override
            public void onTaskSuccess(UploadTaskProject uploadTaskProject) {
                VideoArticleEditActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onEditSuccess();
                    }
                });
            }

            @Override
            public void onTaskFail(UploadTaskProject uploadTaskProject) {
                VideoArticleEditActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // statusInfo comes from the failing project and is shown as is, on the UI
                        // thread; the page stays open so the user can retry.
                        ToastUtils.showToast(uploadTaskProject.statusInfo);
                    }
                });
            }

            @Override
            public void onUploadTaskListFinished(UploadTaskProject project, boolean hasFail) {
            }
        }, project);
    }

    void onEditSuccess() {
        // The event is posted before finish so that listeners hear of the new post even though
        // this page is closing.
        EventBusMessage.postNewEventMsg(EventBusMessage.circleEditSuccess);
        finish();
    }

    void initLabel(List<Label> list) {
        // The stored label_data is checked first, so when it is empty nothing is drawn, even for a
        // non-empty list from SetInterestActivity.
        String content = MMKVUtils.getString(this, "label_data");
        if (TextUtils.isEmpty(content)) return;
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
            if (list.size() == 0) return;
            List<Label> labels = GsonUtils.parseArray(content, Label.class);
            mBinding.tagFlexbox.removeAllViews();
            for (Label label : labels) {
                if (label.childLabels != null && label.childLabels.size() != 0) {
                    for (Label child : label.childLabels) {
                        if (list.contains(child.id + "")) {
                            child.setSelected(true);
                            View view = LayoutInflater.from(this).inflate(com.ixrerio.modulecommon.R.layout.item_search_btn, null);
                            view.findViewById(R.id.del).setVisibility(View.VISIBLE);
                            ((TextView) view.findViewById(com.ixrerio.modulecommon.R.id.key)).setText(child.name);
                            view.setTag(child);
                            view.setOnClickListener(this);
                            mBinding.tagFlexbox.addView(view);
                        }
                    }
                }
            }
        } else {
            // Existing chips are removed first, so each result replaces the shown selection
            // instead of adding to it; a label repeated in the list gives a repeated chip.
            mBinding.tagFlexbox.removeAllViews();
            for (Label label : list) {
                // Each chip's tag is the same Label object, marked selected, and setLabel later
                // reads it back from the tag.
                label.setSelected(true);
                View view = LayoutInflater.from(this).inflate(com.ixrerio.modulecommon.R.layout.item_search_btn, null);
                view.findViewById(R.id.del).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(com.ixrerio.modulecommon.R.id.key)).setText(label.name);
                view.setTag(label);
                view.setOnClickListener(this);
                mBinding.tagFlexbox.addView(view);
            }
        }
    }


    public UserViewModel getUserViewModel() {
        // Lazily fetched on first call and cached in the field; later calls return the same
        // instance.
        if (this.userViewModel == null) {
            this.userViewModel = UserViewModel.getInstance();
        }
        return this.userViewModel;
    }


    void initAtView() {
        mBinding.toAt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the sheet opens; the current mentions are passed
                // in, and each pick is appended with its selected flag.
                ComUtil.hideSoftKeyboard(VideoArticleEditActivity.this, mBinding.content);
                BottomSheetAtUserListDialog.showDialog(VideoArticleEditActivity.this,
                        chatInputEditText.getOnAtUserList(), new ComCallBack<DictData>() {
                            @Override
                            public boolean onComBackForResult(boolean isSuccess, DictData msg) {
                                chatInputEditText.appendAtUserItem(msg, msg.selected);
                                return false;
                            }
                        });
            }
        });
    }

    void initPoiView() {
        mBinding.poiSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap observes the LiveData returned by startPage, and every POI it emits is
                // shown through OnPoiSelect.
                MapSelectAddressActivity.startPage(VideoArticleEditActivity.this).observe(VideoArticleEditActivity.this, new Observer<PoiItemV2>() {
                    @Override
                    public void onChanged(PoiItemV2 poiItem) {
                        OnPoiSelect(poiItem);
                    }
                });
            }
        });

        // The nearby search runs only when a location fix exists; a null search result is ignored.
        AppLocationInfo info = LocationAndMapUtil.getLocation();
        if (info != null) {
            MapSelectAddressActivity.toPoiSearch(this, LocationAndMapUtil.getLatLng(info), "").observe(this, new Observer<PoiResultV2>() {
                @Override
                public void onChanged(PoiResultV2 poiResultV2) {
                    if (poiResultV2 == null) {
                        return;
                    }
                    showPoiListForSelect(poiResultV2.getPois());
                }
            });
        }
    }

    void showPoiListForSelect(ArrayList<PoiItemV2> pois) {
        // A null or empty list returns before anything is selected or drawn.
        if (pois == null || pois.size() == 0) {
            return;
        }
        PoiItemV2 topPOI = pois.get(0);
        AppLocationInfo info = LocationAndMapUtil.getLocation();
        if (info != null) {

            LatLonPoint latLon = LocationAndMapUtil.getLatLngPoint(info);
            // Preselects a point at the current location whose title is the first POI's city name,
            // so the label shows a city (for example the top POI's city) rather than a specific
            // place.
            OnPoiSelect(new PoiItemV2("0", latLon, topPOI.getCityName(), ""));

            // One chip per POI is added to poiList, and tapping a chip makes that POI the
            // selection; with no location fix, no chips are added.
            for (PoiItemV2 poiItemV2 : pois) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_label_circle, null);
                ((TextView) view.findViewById(R.id.key)).setText(poiItemV2.getTitle());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OnPoiSelect(poiItemV2);
                    }
                });
                mBinding.poiList.addView(view);
            }
        }
    }

    void OnPoiSelect(PoiItemV2 poiItem) {
        mBinding.selectPOIContainer.setVisibility(View.VISIBLE);
        // The chosen POI is kept as the label's tag alongside its title text; calling again
        // replaces both.
        mBinding.selectPOILabel.setTag(poiItem);
        mBinding.selectPOILabel.setText(poiItem.getTitle());
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeMessages(0);
        }
        super.onDestroy();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies to request code 10 (sent from the setLabel click) are handled;
        // the "list" extra is a JSON array of Label that replaces the chips.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10) {
                String setLabelList = data.getStringExtra("list");
                List<Label> labelList = GsonUtils.parseArray(setLabelList, Label.class);
                initLabel(labelList);
            }
        }
    }


}
