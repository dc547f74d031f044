/*
 * Builds the quick job search filter panel: a search-mode picker, an auto-complete search box, and
 * four single-select tag groups. The groups are created company age, insured headcount, company
 * size and registered capital. Selections are written into the RecruitersQuick object held by a
 * view model shared with the parent fragment, and pushed back with refreshQuickJobParam. LiveData
 * observers keep the view in step with that model: they redraw tags, clear everything on request,
 * and retitle the box when the mode changes. onResume re-applies the stored selections, so the
 * groups must be filled before it runs. Typing is debounced before the suggestion list reloads,
 * and that list pages its results through the view model.
 */
package com.ixrerio.modulejob.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.flexbox.FlexboxLayout;
import com.huawei.location.lite.common.util.CollectionsUtils;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.job.QuickJobFilterTags;
import com.ixrerio.modulecommon.job.QuickJobViewModel;
import com.ixrerio.modulecommon.job.RecruitersQuick;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.adapter.AutoCompleteAdapter;
import com.ixrerio.modulejob.databinding.FragmentJobFilterBinding;
import com.ixrerio.modulejob.jobEnum.JobSearchModelEnum;

import java.util.List;
import java.util.Objects;

public class JobFilterFragment extends BaseFragment<FragmentJobFilterBinding> implements View.OnClickListener {
    private String TAG= "速求职筛选";
    private PopupWindow popWindow;
    /**
     * Type keys passed from each tag to handleFilterTagClick, which uses them to pick the tag
     * group and query field to update.
     */
    private String CREATEYEAR = "createYear";
    private String INSUREDCOUNT = "insuredCount";
    private String COMPANYSIZE = "companySize";
    private String REGISTERMONEY = "registerMoney";

    private AutoCompleteAdapter adapter;

    private QuickJobViewModel viewModel;
    private QuickJobViewModel publicViewModel;

    private LayoutInflater mInflater;
    private Runnable debounceRunnable;

    /**
     * Set on every keystroke and read by the delayed task, which only refreshes if DEBOUNCE_DELAY
     * has passed since this time.
     */
    private long lastInputTime = 0; // 记录上一次输入的时间戳
    private final long DEBOUNCE_DELAY = 500; // 设置防抖的延迟时间（毫秒）

    //标签容器，方便批量清理标签选中状态
    private ViewGroup createYearViewGroup;
    private ViewGroup insuredCountViewGroup;
    private ViewGroup companySizeViewGroup;
    private ViewGroup registerMoneyViewGroup;
    /**
     * Bound to the main looper, so the debounced task runs on the UI thread where the adapter and
     * views may be touched.
     */
    private Handler debounceHandler = new Handler(Looper.getMainLooper());
    private Boolean isOpen = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_job_filter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same view model class is fetched from two owners. The parent fragment's instance
        // holds the filter and search state, and the activity's instance carries only the
        // keyboard-watcher reset signal.
        viewModel = new ViewModelProvider(requireParentFragment()).get(QuickJobViewModel.class);
        publicViewModel = new ViewModelProvider(requireActivity()).get(QuickJobViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Kept so initTagView can inflate tags with the container as parent, which is what gives
        // them Flexbox layout params.
        mInflater = inflater;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setListener must run first: it assigns the four tag containers that initView,
        // initFilterTags and the click handlers read. initQuickJobParam also calls getValue() on
        // the query param, so that LiveData must already hold a value here.
        setListener();
        initAutoTextView();
        initView();
        initQuickJobParam();
        initInputText();
    }



    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the saved tag selections and search text each time the fragment returns to
        // the front. The keyboard listener is re-attached only when the view model's open flag is
        // true, and null counts as false.
        initFilterTags();
        Boolean open = viewModel.getIsOpen().getValue();
        Objects.nonNull(open);
        if (open != null ? open : false){
            mBinding.mayNeedInput.addKeyBoardListener();
        }
    }

    public void initInputText(){
        // Restores the search text kept in the view model, so text typed before the view was
        // recreated shows again. An empty or null value leaves the box untouched.
        String searchText = viewModel.getSearchText().getValue();
        if (!TextUtils.isEmpty(searchText)){
            mBinding.mayNeedInput.setText(searchText);
        }
    }


    /**
     * 清理所有筛选条件
     */
    private void cleanAllChooseTag(){



        // Only the view is reset here: each tag is grayed and the input cleared, and the query
        // parameter object is not modified.
        cleanChooseTagInViewGroup(createYearViewGroup);
        cleanChooseTagInViewGroup(insuredCountViewGroup);
        cleanChooseTagInViewGroup(companySizeViewGroup);
        cleanChooseTagInViewGroup(registerMoneyViewGroup);

        mBinding.mayNeedInput.setText(null);


    }

    public void setIsOpen(Boolean isOpen) {
        this.isOpen = isOpen;
    }

    private void cleanChooseTagInViewGroup(ViewGroup viewGroup){
        // Every child is cast to TextView, so the containers must hold only tag views created by
        // initTagView.
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView textView = (TextView) viewGroup.getChildAt(i);
            updateTagView(textView, false);
        }
    }



    /**
     * 初始化已经选择的标签展示到ui上
     */
    private void initFilterTags() {
        // With no tag dictionary loaded yet there is nothing to mark, so the method returns early.
        QuickJobFilterTags value = viewModel.getJobFilterTags().getValue();
        Objects.isNull(value);
        if (value == null) {
            return;
        }
        // Both search models restore the stored text and the mode label. For any other model, such
        // as NAME, only the tags below are restored.
        RecruitersQuick recruitersQuick = viewModel.getQuickQueryParam().getValue();
        String searchModel = recruitersQuick.getSearchModel();
        if (Objects.equals(searchModel, JobSearchModelEnum.JOB.name())){
            String searchText = viewModel.getSearchText().getValue();
            mBinding.mayNeedInput.setText(searchText);
            setSearchText(searchModel);
        }else if (Objects.equals(searchModel, JobSearchModelEnum.MAJOR.name())){
            String searchText = viewModel.getSearchText().getValue();
            mBinding.mayNeedInput.setText(searchText);
            setSearchText(searchModel);
        }
        // Each group is matched against its own field of the query param. For example, a
        // companySizeStr of "2" highlights the company size tag whose dictionary entry has value
        // "2".
        choseTag(createYearViewGroup, value.getCreateTimeTagList(), recruitersQuick.getCompanyCreateTimeRangeStr());
        choseTag(insuredCountViewGroup, value.getInsuredCountTagList(), recruitersQuick.getInsuredCountRangeStr());
        choseTag(companySizeViewGroup, value.getCompanySizeTagList(), recruitersQuick.getCompanySizeStr());
        choseTag(registerMoneyViewGroup, value.getRegisterMoneyTagList(), recruitersQuick.getRegisterMoneyRangeStr());
    }


    /**
     * The dictionary maps the stored value to a label, and views are matched by their displayed
     * text. If no entry's value equals dictValue, which includes a null value, the group's views
     * are left as they are.
     */
    private void choseTag(ViewGroup viewGroup, List<DictData> dictDatas, String dictValue) {
        int childCount = viewGroup.getChildCount();
        for (DictData dictData : dictDatas
        ) {
            if (Objects.equals(dictData.dictValue, dictValue)){
                for (int i = 0; i < childCount; i++) {
                    TextView textView = (TextView) viewGroup.getChildAt(i);
                    String text = textView.getText().toString();
                    if (Objects.equals(dictData.dictLabel, text)) {
                        updateTagView(textView, true);
                    }else {
                        updateTagView(textView, false);
                    }
                }
            }
        }


    }


    private void initAutoTextView(){

         adapter = new AutoCompleteAdapter();;
        // Inflated without a parent, so the adapter decides how these placeholder views are
        // attached.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, null);
        View loadingView = LayoutInflater.from(getContext()).inflate(R.layout.layout_loading, null);
        adapter.setLoadingView(loadingView);
        adapter.setCustomEmptyView(emptyView);
        // The adapter asks for a page. The current search model and text are read at call time, so
        // each page uses the latest query.
        adapter.enableLoadMore((currentPage, pageSize) -> {
                RecruitersQuick recruitersQuick = viewModel.getQuickQueryParam().getValue();
                String searchModel = recruitersQuick.getSearchModel();
                String searchText = viewModel.getSearchText().getValue();
                viewModel.getAutoInputText(currentPage, searchModel, searchText, new ComCallBack<List<String>>() {
                    @Override
                    public boolean onComBackForResult(boolean flag, List<String> data) {
                        Log.d(TAG,"onComBackForResult: 加载更多");
                        adapter.hideLoading();
                        adapter.addMoreData(currentPage,data);
                        // Checks the adapter's full data after the append, so the empty view
                        // appears only when no page has produced any item.
                        if (CollectionsUtils.isEmpty(adapter.getData())){
                            adapter.showEmptyView();
                        }
                        return false;
                    }
                });
        });
        mBinding.mayNeedInput.setAdapter(adapter);
        mBinding.mayNeedInput.setTextListener(new CustomAutoCompleteTextView.TextListener() {
            @Override
            public void textChange(String text) {
                // Each keystroke cancels the pending refresh and schedules a new one
                // DEBOUNCE_DELAY later. For example, keys at 0 ms and 300 ms cancel the first
                // task, and the second runs at 800 ms, where 800 minus 300 is 500, which passes
                // the check and refreshes.
                if (debounceRunnable != null) {
                    // 移除之前的任务
                    debounceHandler.removeCallbacks(debounceRunnable);
                }

                lastInputTime = System.currentTimeMillis();
                // Loading is shown and the text stored at once, so the load-more callback reads
                // the new text even before the refresh fires.
                adapter.showLoading();
                viewModel.setSearchText(text);
                // 使用Handler延迟执行任务，实现防抖功能
                debounceRunnable = new Runnable() {
                    @Override
                    public void run() {


                        // 检查当前时间与上一次输入的时间是否超过延迟阈值
                        if (System.currentTimeMillis() - lastInputTime >= DEBOUNCE_DELAY) {
                            // refreshData is expected to restart paging, which leads back to the
                            // load-more lambda above with the stored search text.
                            adapter.refreshData();
                        }
                    }
                };
                // 延迟执行任务
                debounceHandler.postDelayed(debounceRunnable, DEBOUNCE_DELAY);
            }
        });

    }


    /**
     * 动态添加 TextView 到指定容器中
     */
    private void initTagView(FlexboxLayout container, List<DictData> tagList, String filterTagType, float v) {
        // Appends one inflated tag per dictionary entry. Each click listener captures its own
        // entry and type key, so the handler knows which value the tag stands for.
        for (DictData tag :
                tagList) {
            TextView tagView = (TextView) mInflater.inflate(R.layout.item_filter_tag, container, false);
            // At 0.3 each tag takes 30% of the row. Three tags fill 90%, and a fourth would need
            // 120%, so rows hold three tags.
            setupFlexBasisPercent(tagView, v);
            tagView.setText(tag.getLabel());
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleFilterTagClick(view, tag, filterTagType);
                }
            });
            container.addView(tagView);
        }
        container.requestLayout();
    }


    private void initView(){
        // Tag views are added on each emission of the tag list, and existing children are not
        // removed first.
        viewModel.getFilterTagList().observe(getViewLifecycleOwner(), tags -> {
            loadQueryTag(tags);
        });

        viewModel.getClearAllFilterParam().observe(getViewLifecycleOwner(),clearAllParam ->{

            // The flag is reset to false after use, so a later redelivery of the stored LiveData
            // value, for example when the view is recreated, does not wipe the selections again.
            if (clearAllParam){
                cleanAllChooseTag();
                //使用完修改为false
                viewModel.setClearAllFilterParam(false);

            }
        });

        // Only empty text is written back to the box. Non-empty values come from the box's own
        // text listener, so they are already shown.
        viewModel.getSearchText().observe(getViewLifecycleOwner(),searchText -> {
            if (TextUtils.isEmpty(searchText)){
                mBinding.mayNeedInput.setText("");
            }
        });

        // The activity-level signal turns keyboard watching on with true and off with false for
        // the search box.
        publicViewModel.getOnResetKeyBoardWatcher().observe(getViewLifecycleOwner(),reset ->{
            if (reset){
                mBinding.mayNeedInput.addKeyBoardListener();
            }else {
                mBinding.mayNeedInput.endWatchKeyBoard();

            }
        });

    }




    /**
     * All four groups use the same 0.3 flex basis, so every group lays out three tags per row.
     */
    private void loadQueryTag(QuickJobFilterTags tags) {
        initTagView(mBinding.insuredCountContainer, tags.getInsuredCountTagList(), INSUREDCOUNT, 0.3f);
        initTagView(mBinding.createYearContainer, tags.getCreateTimeTagList(), CREATEYEAR, 0.3f);
        initTagView(mBinding.companySizeContainer, tags.getCompanySizeTagList(), COMPANYSIZE, 0.3f);
        initTagView(mBinding.registerMoneyContainer, tags.getRegisterMoneyTagList(), REGISTERMONEY, 0.3f);


    }


    private void setupFlexBasisPercent(View itemView, float percent) {
        // The check guards against params of another type, in which case the tag keeps its
        // inflated width.
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp instanceof FlexboxLayout.LayoutParams) {
            ((FlexboxLayout.LayoutParams) lp).setFlexBasisPercent(percent);
        }
    }

    /**
     * The type key picks one group and one query field. In that group, the tapped tag toggles and
     * every other tag is grayed, so at most one tag per group is selected.
     */
    private void handleFilterTagClick(View view, DictData dicData, String filterTagType) {
        TextView textView = (TextView) view;
        RecruitersQuick value = viewModel.getQuickQueryParam().getValue();
        String companyCreateTimeRangeStr = value.getCompanyCreateTimeRangeStr();
        String insuredCountRangeStr = value.getInsuredCountRangeStr();
        String companySizeStr = value.getCompanySizeStr();
        String registerMoneyRangeStr = value.getRegisterMoneyRangeStr();

        // Example: company age currently holds "A". Tapping the tag whose value is "A" grays it
        // and sets the field to null. Tapping a tag with value "B" highlights it, grays the rest
        // and stores "B".
        if (Objects.equals(filterTagType, CREATEYEAR)) {
            int childCount = createYearViewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                TextView child = (TextView) createYearViewGroup.getChildAt(i);
                // Views are matched by displayed text rather than identity, so two tags with the
                // same label in one group would toggle together.
                if (Objects.equals(textView.getText(), child.getText())) {
                    if (Objects.equals(companyCreateTimeRangeStr, dicData.dictValue)) {
                        updateTagView(child, false);
                        value.setCompanyCreateTimeRangeStr(null);
                    }else {
                        updateTagView(child, true);
                        value.setCompanyCreateTimeRangeStr(dicData.dictValue);
                    }

                    } else {
                    updateTagView(child, false);
                }
            }

        } else if (Objects.equals(filterTagType, INSUREDCOUNT)) {
            int childCount = insuredCountViewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                TextView child = (TextView) insuredCountViewGroup.getChildAt(i);
                if (Objects.equals(textView.getText(), child.getText())) {
                    if (Objects.equals(insuredCountRangeStr, dicData.dictValue)) {
                        updateTagView(child, false);
                        value.setInsuredCountRangeStr(null);
                    }else{
                        updateTagView(child, true);
                        value.setInsuredCountRangeStr(dicData.dictValue);
                    }

                } else {
                    updateTagView(child, false);
                }
            }
        } else if (Objects.equals(filterTagType, COMPANYSIZE)) {
            int childCount = companySizeViewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                TextView child = (TextView) companySizeViewGroup.getChildAt(i);
                if (Objects.equals(textView.getText(), child.getText())) {
                    if (Objects.equals(companySizeStr, dicData.dictValue)) {
                        updateTagView(child, false);
                        value.setCompanySizeStr(null);
                    }else{
                        updateTagView(child, true);
                        value.setCompanySizeStr(dicData.dictValue);
                    }
                } else {
                    updateTagView(child, false);

                }

            }


        } else if (Objects.equals(filterTagType, REGISTERMONEY)) {
            int childCount = registerMoneyViewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                TextView child = (TextView) registerMoneyViewGroup.getChildAt(i);
                if (Objects.equals(textView.getText(), child.getText())) {
                    if (Objects.equals(registerMoneyRangeStr, dicData.dictValue)) {
                        updateTagView(child, false);
                        value.setRegisterMoneyRangeStr(null);
                    }else{
                        updateTagView(child, true);
                        value.setRegisterMoneyRangeStr(dicData.dictValue);
                    }
                } else {
                    updateTagView(child, false);

                }

            }


        }
        // The same mutated RecruitersQuick is pushed back, which notifies query-param observers,
        // including the one in initQuickJobParam.
        viewModel.refreshQuickJobParam(value);
    }


    private void updateTagView(TextView textView, boolean isSelected) {
        // Selected tags get the active background with white text, and unselected tags get the
        // gray background with black text.
        if (Objects.equals(isSelected,true)){
            textView.setBackgroundResource(R.drawable.bg_filter_activity_tag);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        }else {
            textView.setBackgroundResource(R.drawable.bg_filter_gray_tag);
            textView.setTextColor(Color.parseColor("#000000"));
        }

    }


    private void initQuickJobParam() {
       RecruitersQuick value =  viewModel.getQuickQueryParam().getValue();
       // An empty search model defaults to JOB and is published straight away, so later readers of
       // the param always find a mode.
       if (TextUtils.isEmpty(value.getSearchModel())){
           //搜索模式默认为"JOB"
           value.setSearchModel(JobSearchModelEnum.JOB.name());
           viewModel.refreshQuickJobParam(value);
       }

       if (!TextUtils.isEmpty(value.getSearchModel())){
           setSearchText(value.getSearchModel());
       }

       // On each param change the title follows the mode: MAJOR, JOB, or any other value. Focus
       // moves off the search box to the root view, which stops typing against the old mode. The
       // mode label is updated last.
       viewModel.getQuickQueryParam().observe(getViewLifecycleOwner(), new Observer<RecruitersQuick>() {
            @Override
            public void onChanged(RecruitersQuick recruitersQuick) {
                //修改搜索标题并让mayNeedInput失去焦点
                String searchModel = recruitersQuick.getSearchModel();
                if (!TextUtils.isEmpty(searchModel)){
                    if (Objects.equals(searchModel,JobSearchModelEnum.MAJOR.name())){
                        mBinding.searchTitleText.setText("专业搜索");
                    }else if (Objects.equals(searchModel,JobSearchModelEnum.JOB.name())){
                        mBinding.searchTitleText.setText("工种搜索");
                    }else {
                        mBinding.searchTitleText.setText("公司搜索");
                    }
                    if (mBinding.mayNeedInput.hasFocus()){
                        View decorView = getView();
                        mBinding.mayNeedInput.clearFocus();
                        if (decorView != null){
                            decorView.requestFocus();
                        }
                    }

                    //修改searchModel
                    setSearchText(recruitersQuick.getSearchModel());

                }

            }
        });
    }




    /**
     * 根据searchModel，修改searchModel  value
     */
    private void setSearchText(String s) {
        // The label comes from the enum's description for the mode name, so it must be a valid
        // JobSearchModelEnum name.
        mBinding.searchModel.setText(JobSearchModelEnum.getDescByName(s));
    }

    private void clearSearchText(){
        // Setting empty text also fires the searchText observer in initView, which clears the
        // input box.
        viewModel.setSearchText("");
    }

    private void initPopWindow(View v) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(getContext());
        // A fresh content view is inflated on each opening, but the PopupWindow is created once
        // and reused with the new content.
        View popupView = mLayoutInflater.inflate(R.layout.popwin_layout, null, false);

        TextView btn_job = (TextView) popupView.findViewById(R.id.btn_job);
        TextView btn_major = (TextView) popupView.findViewById(R.id.btn_major);
        TextView btn_name = (TextView) popupView.findViewById(R.id.btn_name);

        if (Objects.isNull(popWindow)){
            popWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        } else {
            popWindow.setContentView(popupView);
        }

        // The current mode's button is colored with the highlight color, and the others keep their
        // layout color.
        String searchModel = viewModel.getQuickQueryParam().getValue().getSearchModel();
        if (Objects.equals(searchModel,JobSearchModelEnum.JOB.name())){
            btn_job.setTextColor(Color.parseColor("#90AA3F"));
        }
        if (Objects.equals(searchModel,JobSearchModelEnum.MAJOR.name())){
            btn_major.setTextColor(Color.parseColor("#90AA3F"));

        }
        if (Objects.equals(searchModel,JobSearchModelEnum.NAME.name())){
            btn_name.setTextColor(Color.parseColor("#90AA3F"));
        }

        // Although the constructor made it focusable, focus is turned off here. Outside touches
        // still dismiss the window, and the interceptor returning false lets every touch pass
        // through normally.
        popWindow.setFocusable(false);
        popWindow.setOutsideTouchable(true);


        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        // Drops below the category anchor, shifted 50 pixels left and 30 pixels down.
        popWindow.showAsDropDown(v, -50, 30);


        RecruitersQuick recruitersQuick = viewModel.getQuickQueryParam().getValue();

        // The mode is captured when the menu opens. Each button compares against it, so the search
        // text is cleared only when the user picks a different mode.
        String openedSearchModel = recruitersQuick.getSearchModel();

        btn_job.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_job.setTextColor(Color.parseColor("#90AA3F"));
                btn_major.setTextColor(Color.parseColor("#000000"));
                btn_name.setTextColor(Color.parseColor("#000000"));

                recruitersQuick.setSearchModel(JobSearchModelEnum.JOB.name());
                // Changing mode while keeping old text would query the new mode with unrelated
                // text, so the text is reset first.
                if (!Objects.equals(openedSearchModel,JobSearchModelEnum.JOB.name())){
                    clearSearchText();
                }
                viewModel.refreshQuickJobParam(recruitersQuick);
                popWindow.dismiss();
            }
        });


        btn_major.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btn_major.setTextColor(Color.parseColor("#90AA3F"));
                btn_job.setTextColor(Color.parseColor("#000000"));
                btn_name.setTextColor(Color.parseColor("#000000"));
                recruitersQuick.setSearchModel(JobSearchModelEnum.MAJOR.name());
                if (!Objects.equals(openedSearchModel,JobSearchModelEnum.MAJOR.name())){
                    clearSearchText();
                }
                viewModel.refreshQuickJobParam(recruitersQuick);
                popWindow.dismiss();
            }
        });

        btn_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btn_name.setTextColor(Color.parseColor("#90AA3F"));
                btn_job.setTextColor(Color.parseColor("#000000"));
                btn_major.setTextColor(Color.parseColor("#000000"));
                // Same rule as the other buttons: the text clears only when leaving a different
                // mode. Here the clear comes before the model is set.
                if (!Objects.equals(openedSearchModel,JobSearchModelEnum.NAME.name())){
                    clearSearchText();
                }
                recruitersQuick.setSearchModel(JobSearchModelEnum.NAME.name());
                viewModel.refreshQuickJobParam(recruitersQuick);
                popWindow.dismiss();
            }
        });

    }


    private void setListener() {
        // The binding containers are cached as plain ViewGroups. The clean, restore and
        // click-handling methods all go through these fields.
        createYearViewGroup = mBinding.createYearContainer;
        insuredCountViewGroup = mBinding.insuredCountContainer;
        companySizeViewGroup = mBinding.companySizeContainer;
        registerMoneyViewGroup = mBinding.registerMoneyContainer;

        mBinding.categoryLayout.setOnClickListener(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops keyboard watching and closes an open popup, so neither outlives the fragment's
        // view.
        mBinding.mayNeedInput.endWatchKeyBoard();
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the category row opens the mode menu, and other clicks routed here are ignored.
        if (Objects.equals(v.getId(), R.id.category_layout)) {
            initPopWindow(v);
        }
    }
}
