/*
 * Lets the user pick up to five job tags for one post, split into a knowledge list and a skills
 * list, and returns the chosen tags to the caller. startForResult packs the earlier selection into
 * the intent, and onCreate reads it into selectTags. initView builds the three lists, then getInfo
 * loads candidates for the current search text through ResumeViewModel. refreshSearchResult sorts
 * each result into knowledgeTags or powerTags, and every add, remove or reload ends in
 * onDataRefresh, which syncs selected flags and redraws all three lists. Tags the user creates in
 * the editor screen are saved and trigger a fresh search.
 */
package com.ixrerio.modulecommon.resume;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.databinding.ActivityIntentionTagSelectBinding;
import com.ixrerio.modulecommon.resume.model.JobsTag;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.Tools;
import com.ixrerio.modulecommon.util.textspan.NewFitTextSpanUtil;
import com.ixrerio.modulecommon.util.textspan.TextSpanItem;
import com.ixrerio.modulecommon.util.textspan.TextSpanItemType;
import com.ixrerio.modulecommon.util.textspan.TextViewSpanSet;

import java.util.ArrayList;
import java.util.List;

public class IntentionTagSelectActivity extends BaseActivity<ActivityIntentionTagSelectBinding, ResumeViewModel> implements View.OnClickListener {
    /**
     * Post id sent with every tag search and attached to new tags. It is read from the "data"
     * extra, so a null id given to startForResult arrives as the string "null".
     */
    String postId = "";
    IntentionTagSelectAdapter knowledgeAdapter;
    IntentionTagSelectAdapter powerAdapter;
    /**
     * Shows selectTags itself, so removing a tag from selectTags and notifying is how a chip
     * disappears.
     */
    IntentionTagSelectedAdapter selectedAdapter;
    /**
     * The current selection, shared with selectedAdapter and returned on save. Membership tests go
     * through contains, so they rely on JobsTag's equals.
     */
    ArrayList<JobsTag> selectTags = null;
    /**
     * Candidates with tagType 1. The knowledge adapter is built on this same list, so it is
     * cleared and refilled in place rather than replaced.
     */
    ArrayList<JobsTag> knowledgeTags = null;
    /**
     * Candidates with tagType 2, held by powerAdapter in the same way.
     */
    ArrayList<JobsTag> powerTags = null;
    Handler searchHandler = null;
    /**
     * Request code for the editor when adding a knowledge tag; it matches the tagType given to the
     * new tag.
     */
    public static final int zs_flag = 1;
    /**
     * Request code for adding a skill tag, matching tagType 2.
     */
    public static final int nl_flag = 2;

    /**
     * Opens the tag picker with the already selected tags (ids and names paired by index).
     */
    public static void startForResult(final Activity activity, ArrayList<String> selectLabNames, ArrayList<String> selectLabIds, String postId, int requestCode) {
        //已有数据
        if (selectLabIds == null) {
            selectLabIds = new ArrayList<>();
        }
        if (selectLabNames == null) {
            selectLabNames = new ArrayList<>();
        }
        ArrayList<JobsTag> allJobsTags = new ArrayList<>();
        // Ids and names are paired by index, so nothing is passed on unless both lists have the
        // same nonzero length; for example 2 ids and 1 name send an empty selection.
        if (selectLabIds.size() > 0 && selectLabIds.size() == selectLabNames.size()) {
            // A non-numeric id makes parseLong throw, which ends the loop but keeps the tags
            // already built; for ids ["3","x"] only tag 3 is passed.
            try {
                for (int i = 0; i < selectLabIds.size(); i++) {
                    String tagId = selectLabIds.get(i);
                    String tagName = selectLabNames.get(i);
                    JobsTag jobsTag = new JobsTag();
                    jobsTag.id = Long.parseLong(tagId);
                    jobsTag.tagText = tagName;
                    // Tags with an empty name are dropped after parsing, so their id still has to
                    // be numeric for the loop to continue.
                    if (TextUtils.isEmpty(jobsTag.tagText)) {
                        continue;
                    }
                    allJobsTags.add(jobsTag);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Intent intent = new Intent(activity, IntentionTagSelectActivity.class);
        intent.putParcelableArrayListExtra("source", allJobsTags);
        intent.putExtra("data", postId + "");
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected Class<ResumeViewModel> setVClass() {
        return ResumeViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intention_tag_select);
        // A missing extra yields null, which is replaced by an empty list so that later size and
        // contains calls work.
        selectTags = getIntent().getParcelableArrayListExtra("source");
        if (selectTags == null) {
            selectTags = new ArrayList<>();
        }
        postId = getIntent().getStringExtra("data");
        // initView must run before getInfo, because search results end in onDataRefresh, which
        // notifies the adapters created there.
        initView();
        getInfo();
    }

    void initNav() {
        setTitle("设置标签");
        initNaveSave(
                "保存"
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks the five-tag limit again before returning the selection as
                        // RESULT_OK under the same "source" key the caller used.
                        if (selectTags.size() > 5) {
                            ToastUtils.showToast("最多选择5个标签！");
                            return;
                        }
                        ComUtil.hideSoftKeyboard(IntentionTagSelectActivity.this, getNavSave());
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("source", selectTags);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
                , true);
    }

    private void initView() {
        initNav();
        // The lists are created here, before the adapters that wrap them.
        knowledgeTags = new ArrayList<>();
        powerTags = new ArrayList<>();
        if (selectedAdapter == null) {
            selectedAdapter = new IntentionTagSelectedAdapter(selectTags);
            mBinding.selectEcyclerView.setAdapter(selectedAdapter);
            mBinding.selectEcyclerView.setLayoutManager(new FlexboxLayoutManager(this, FlexDirection.ROW));
            selectedAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes selectTags directly, since this adapter displays that
                    // list.
                    removeSelect(selectTags.get(position));
                }
            });
        }

        if (knowledgeAdapter == null) {
            knowledgeAdapter = new IntentionTagSelectAdapter(this.knowledgeTags);
            mBinding.knowledgeRecyclerView.setAdapter(knowledgeAdapter);
            mBinding.knowledgeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            knowledgeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    JobsTag itemSelect = knowledgeAdapter.getItem(position);
                    // Tapping a candidate toggles it. A new tag is refused with a toast when five
                    // are already chosen: size 5 gives 5 + 1 > 5.
                    if (selectTags.contains(itemSelect)) {
                        removeSelect(itemSelect);
                    } else {
                        if (selectTags.size() + 1 > 5) {
                            ToastUtils.showToast("最多选择5个标签！");
                        } else {
                            addSelect(itemSelect);
                        }
                    }
                }
            });
        }
        if (powerAdapter == null) {
            powerAdapter = new IntentionTagSelectAdapter(this.powerTags);
            mBinding.powerRecyclerView.setAdapter(powerAdapter);
            mBinding.powerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            powerAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Same toggle and five-tag limit as the knowledge list.
                    JobsTag itemSelect = powerAdapter.getItem(position);
                    if (selectTags.contains(itemSelect)) {
                        removeSelect(itemSelect);
                    } else {
                        if (selectTags.size() + 1 > 5) {
                            ToastUtils.showToast("最多选择5个标签！");
                        } else {
                            addSelect(itemSelect);
                        }
                    }
                }
            });
        }


        // Search wiring and the empty view come after the adapters exist; onDataRefresh then shows
        // the incoming selection.
        initSearchView();
        initEmptyView();
        onDataRefresh();
    }

    void initEmptyView() {
        List<TextSpanItem> des = new ArrayList<>();
        des.add(new TextSpanItem(TextSpanItemType.CommonMatch.name(), "知识", 0, false, null, true, getResources().getColor(R.color.button_enble), 1, null));
        des.add(new TextSpanItem(TextSpanItemType.CommonMatch.name(), "能力与技能", 0, false, null, true, getResources().getColor(R.color.button_enble), 1, null));
        // Fills the empty-state tip text; the two add buttons below send their clicks to onClick.
        NewFitTextSpanUtil.fitTextView(this, new TextViewSpanSet(
                mBinding.emptyTip,
                "IntentionTagSelectActivity", "库内暂无，请添加的您的知识与能力与技能标签", null, null, null));
        mBinding.addZS.setOnClickListener(this);
        mBinding.addNL.setOnClickListener(this);
    }

    /**
     * Callers check the limit and membership first; this only appends and redraws.
     */
    void addSelect(JobsTag selcted) {
        selectTags.add(selcted);
        onDataRefresh();
    }

    /**
     * Removes the first equal tag, so a tap in either candidate list can unselect the matching
     * chip.
     */
    void removeSelect(JobsTag selcted) {
        selectTags.remove(selcted);
        onDataRefresh();
    }

    /**
     * 搜索界面的搜索初始化。
     */
    void initSearchView() {
        // Each text change in the search box reruns getInfo with the new query.
        ComUtil.observeTextView(mBinding.input, new ComCallBack<TextView>() {
            @Override
            public boolean onComBackForResult(boolean isOk, TextView result) {
                getInfo();
                return false;
            }
        });
    }

    /**
     * Searches with the single post id and the current input text. Each call observes a fresh
     * LiveData, so replies can arrive out of order.
     */
    void getInfo() {
        List<String> postIds = new ArrayList<>();
        postIds.add(postId);
        final String query = ComUtil.getText(mBinding.input);
        viewModel.findCanUseJobsTag(postIds, query).observe(this, new Observer<List<JobsTag>>() {
            @Override
            public void onChanged(List<JobsTag> tags) {
                // A reply is used only if the box still holds the query it was made for, so a late
                // answer for "ja" is dropped once the text reads "java".
                if (!TextUtils.equals(query, ComUtil.getText(mBinding.input))) {
                    return;
                }
                refreshSearchResult(tags);
            }
        });
    }

    /**
     * Splits results by tagType: 1 goes to knowledge, 2 goes to skills, and null or any other
     * value is dropped. A null or empty result clears both lists.
     */
    void refreshSearchResult(List<JobsTag> newList) {
        knowledgeTags.clear();
        powerTags.clear();
        if (Tools.isNotEmpty(newList)) {
            for (JobsTag tag : newList) {
                if (tag.tagType == null) {
                    continue;
                }
                if (tag.tagType == 1) {
                    knowledgeTags.add(tag);
                } else if (tag.tagType == 2) {
                    powerTags.add(tag);
                }
            }
        }


        onDataRefresh();
    }

    /**
     * Recomputes every candidate's selected flag from selectTags, so a tag picked earlier stays
     * highlighted after a new search returns fresh objects, as far as equals matches them. It then
     * redraws all three lists.
     */
    void onDataRefresh() {

        for (JobsTag label : knowledgeTags) {
            if (selectTags.contains(label)) {
                label.setSelected(true);
            } else {
                label.setSelected(false);
            }
        }
        for (JobsTag label : powerTags) {
            if (selectTags.contains(label)) {
                label.setSelected(true);
            } else {
                label.setSelected(false);
            }
        }
        selectedAdapter.notifyDataSetChanged();
        knowledgeAdapter.notifyDataSetChanged();
        powerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Opens the shared text editor screen, prefilled with the search text and capped at 10
        // characters. The request code tells onActivityResult which tag type to create.
        if (view.getId() == R.id.addZS) {
            ARouter.getInstance().build("/common/editRemark_activity")
                    .withString("nickName", ComUtil.getText(mBinding.input))
                    .withString("flag", "知识")
                    .withString("hint", "请输入标签名字")
                    .withInt("maxLength", 10)
                    .withString("tips", "")
                    .withString("title", "添加标签")
                    .navigation(IntentionTagSelectActivity.this, zs_flag);
        } else if (view.getId() == R.id.addNL) {
            ARouter.getInstance().build("/common/editRemark_activity")
                    .withString("nickName", ComUtil.getText(mBinding.input))
                    .withString("flag", "能力与技能")
                    .withString("hint", "请输入标签名字")
                    .withInt("maxLength", 10)
                    .withString("tips", "")
                    .withString("title", "添加标签")
                    .navigation(IntentionTagSelectActivity.this, nl_flag);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit does nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == zs_flag) {
            // The new tag carries the post id in keyWordsIds and type 1. Once the server replies,
            // the search box is cleared and the lists are reloaded so the tag appears. A null
            // result intent throws here and is only logged.
            try {
                data.getStringExtra("flag");
                String remark = data.getStringExtra("nickName");
                JobsTag canuseBean = new JobsTag();
                canuseBean.keyWordsIds = postId;
                canuseBean.tagText = remark;
                canuseBean.tagType = 1;
                canuseBean.belongType = "";
                viewModel.addCanUseJobsTag(canuseBean).observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        mBinding.input.setText("");
                        getInfo();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == nl_flag) {
            // Same flow as the knowledge branch, with type 2 for skills.
            try {
                data.getStringExtra("flag");
                String remark = data.getStringExtra("nickName");
                JobsTag canuseBean = new JobsTag();
                canuseBean.keyWordsIds = postId;
                canuseBean.tagText = remark;
                canuseBean.tagType = 2;
                canuseBean.belongType = "";
                viewModel.addCanUseJobsTag(canuseBean).observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        mBinding.input.setText("");
                        getInfo();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Removes any pending messages with what 0, so none run after the screen is gone.
        if (searchHandler != null) {
            searchHandler.removeMessages(0);
        }
        searchHandler = null;
        super.onDestroy();
    }
}
