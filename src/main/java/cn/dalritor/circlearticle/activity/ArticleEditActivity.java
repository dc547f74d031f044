/*
 * Composes a new article, or edits one passed in as JSON, with a title, body, up to nine images
 * and chosen labels. Labels live only as chip views in tagFlexbox, each tagged with its Label, so
 * getLabels reads the selection back from the views. The label picker returns its choice through
 * onActivityResult, and showLabels rebuilds the chips. Publishing builds the request body with
 * getArticleParams and hands it to the image adapter's upload service. submit then either leaves
 * the page while uploads continue or, when the upload step reports at once, sends the article
 * through postArticle and closes on success.
 */
package cn.dalritor.circlearticle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.dalritor.circlearticle.R;
import cn.dalritor.circlearticle.databinding.ActivityArticleEditBinding;
import cn.dalritor.circlearticle.model.Article;
import cn.dalritor.circlearticle.viewmodel.ArticleViewModel;

import com.alibaba.fastjson2.JSONObject;
import com.ixrerio.modulecommon.SetInterestActivity;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.LocationTipConfig;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.model.Label;
import com.ixrerio.modulecommon.upload.ArticleEditImageOrVideoAdapter;
import com.ixrerio.modulecommon.upload.TaskProjectListener;
import com.ixrerio.modulecommon.upload.UploadFileService;
import com.ixrerio.modulecommon.upload.UploadTaskProject;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布/编辑圈子文章：标题、正文、最多 9 张图片与标签。"article" 为待编辑文章的 JSON（可无）
 */
public class ArticleEditActivity extends BaseActivity<ActivityArticleEditBinding, ArticleViewModel> implements View.OnClickListener {

    /**
     * Request code that ties the label picker's result to onActivityResult.
     */
    static final int RQ_LABEL = 10;
    ArticleEditImageOrVideoAdapter imageAdapter;
    Article article;

    @Override
    protected Class<ArticleViewModel> setVClass() {
        return ArticleViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_edit);
        String articleStr = getIntent().getStringExtra("article");
        // Without the extra the page starts empty in publish mode.
        if (!TextUtils.isEmpty(articleStr)) article = GsonUtils.parseObject(articleStr, Article.class);
        // A null or 0 id counts as a new article, so the title reads as publishing even when an
        // article was passed.
        setTitle(article != null && article.id != null && article.id != 0 ? "编辑文章" : "发布动态");
        initNaveSave("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The body is required; the title may be empty.
                if (TextUtils.isEmpty(mBinding.content.getText())) {
                    ToastUtils.showToast("请输入文章内容！");
                    return;
                }
                ComUtil.hideSoftKeyboard(ArticleEditActivity.this, getNavSave());
                submit();
            }
        }, true);
        if (article != null) {
            mBinding.title.setText(article.briefIntroduction);
            mBinding.content.setText(article.circleContent);
        }
        // Files of the edited article are preloaded; at most 9 items are allowed.
        imageAdapter = ArticleEditImageOrVideoAdapter.newInstance(this, article == null ? null : article.fileList, 9, false, false);
        imageAdapter.initDrag(mBinding.recyclerView);
        // Three columns, so nine images fill three rows.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(imageAdapter);
        mBinding.setLabel.setOnClickListener(this);
    }

    @Override
    public LocationTipConfig getLocationTips() {
        return new LocationTipConfig(getString(R.string.locaton_tip_article));
    }

    @Override
    public void onClick(View v) {
        // Every other view that routes its clicks here is a label chip registered in showLabels.
        if (v.getId() == R.id.setLabel) {
            SetInterestActivity.startPage(this, getLabels(), RQ_LABEL);
        } else if (v.getTag() instanceof Label) {
            // A tapped chip is removed from the selection.
            mBinding.tagFlexbox.removeView(v);
        }
    }

    List<Label> getLabels() {
        List<Label> list = new ArrayList<>();
        for (int i = 0; i < mBinding.tagFlexbox.getChildCount(); i++) {
            // The cast holds because showLabels is the only place chips are added, each with a
            // Label tag.
            list.add((Label) mBinding.tagFlexbox.getChildAt(i).getTag());
        }
        return list;
    }

    void showLabels(List<Label> labels) {
        // Replaces the whole selection; a null list leaves no labels.
        mBinding.tagFlexbox.removeAllViews();
        if (labels == null) return;
        for (Label label : labels) {
            label.setSelected(true);
            // Each chip shows its delete mark and carries its Label as tag, which getLabels and
            // onClick rely on.
            View chip = LayoutInflater.from(this).inflate(R.layout.item_search_btn, null);
            chip.findViewById(R.id.del).setVisibility(View.VISIBLE);
            ((TextView) chip.findViewById(R.id.key)).setText(label.name);
            chip.setTag(label);
            chip.setOnClickListener(this);
            mBinding.tagFlexbox.addView(chip);
        }
    }

    /**
     * Request body: the article (title as its brief, content, author) plus "labels", the chosen
     * label ids joined by commas. "fileList" is filled from the uploaded images.
     */
    JSONObject getArticleParams() {
        Article params = new Article();
        // Only an edited article carries an id; a new one leaves it unset.
        if (article != null) params.id = article.id;
        params.briefIntroduction = mBinding.title.getText().toString();
        params.circleContent = mBinding.content.getText().toString();
        params.userId = UserViewModel.getCircleUserID();
        params.avatar = userData.avatar;
        params.nickName = userData.nickName;
        params.fileList = new ArrayList<>();
        JSONObject json = JSONObject.from(params);
        List<String> ids = new ArrayList<>();
        for (Label label : getLabels()) ids.add(label.id);
        // Example: labels with ids 3 and 8 give "labels": "3,8"; with no labels the key is left
        // out.
        if (!ids.isEmpty()) json.put("labels", TextUtils.join(",", ids));
        return json;
    }

    /**
     * With images still to upload, the upload service sends the article itself once they are up,
     * so the page closes at once; otherwise the article is sent from here.
     */
    void submit() {
        // One-element array so the anonymous listener can set the flag; it is read right after
        // startUploadService returns.
        final boolean[] answered = {false};
        imageAdapter.startUploadService(this, new TaskProjectListener() {
            @Override
            public void onTaskStart(UploadTaskProject project) {
            }

            @Override
            public void onTaskSuccess(UploadTaskProject project) {
            }

            @Override
            public void onTaskFail(UploadTaskProject project) {
            }

            @Override
            public void onUploadTaskListFinished(UploadTaskProject project, boolean hasFail) {
                // If this runs before startUploadService returns, the check below skips the early
                // exit and this branch decides what happens.
                answered[0] = true;
                if (hasFail) {
                    // On a failed upload, finish is not called, so the page stays open.
                    runOnUiThread(() -> ToastUtils.showToast("文件上传失败！"));
                } else {
                    postArticle(project);
                }
            }
        }, getArticleParams());
        // Without an immediate answer the images went to the upload service.
        if (!answered[0]) {
            // With uploads still pending, the page posts the same circleEditSuccess event used
            // after a direct post and closes right away.
            ToastUtils.showToast("图片上传中，完成后自动发布");
            EventBusMessage.postNewEventMsg(EventBusMessage.circleEditSuccess);
            finish();
        }
    }

    void postArticle(UploadTaskProject project) {
        // Sends the article of the finished upload project through the upload service; only
        // success closes the page.
        UploadFileService.addArticle2Service(viewModel, new TaskProjectListener() {
            @Override
            public void onTaskStart(UploadTaskProject p) {
            }

            @Override
            public void onTaskSuccess(UploadTaskProject p) {
                runOnUiThread(() -> {
                    // The event is posted before finishing, matching the deferred path in submit.
                    EventBusMessage.postNewEventMsg(EventBusMessage.circleEditSuccess);
                    finish();
                });
            }

            @Override
            public void onTaskFail(UploadTaskProject p) {
                // On failure the page stays open with the user's input.
                runOnUiThread(() -> ToastUtils.showToast("发布失败，请稍后重试"));
            }

            @Override
            public void onUploadTaskListFinished(UploadTaskProject p, boolean hasFail) {
            }
        }, project);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the label picker replaces the labels; any other result keeps
        // the current chips.
        if (resultCode == RESULT_OK && requestCode == RQ_LABEL && data != null) {
            // The picker returns the labels as a JSON array under "list".
            showLabels(GsonUtils.parseArray(data.getStringExtra("list"), Label.class));
        }
    }
}
