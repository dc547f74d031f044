/*
 * Shows a selectable, collapsible list of classes and their courses for course promotion, and
 * turns the selection into a QR code. initViewModel fetches the classes. getAllCourseList then
 * requests each class's courses, and once every reply has arrived fitDataForList flattens headers
 * and courses into the shared datas list that the adapter renders. Checkbox taps change selection
 * flags on the class and course objects, after which checkStatus and calculateValue resync the
 * header states and the totals in the detail panel. On submit, getSelect groups selected course
 * ids by class, checkBuyInfo enforces per-class buy-all rules, and only after that does showQRcode
 * open the QR dialog.
 */
package com.ixrerio.moduletrain.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseLiveData;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.model.PushCoursePurpose;
import com.ixrerio.modulecommon.model.SelectEnable;
import com.ixrerio.modulecommon.spread.SpreadCourseQRCodeDialog;
import com.ixrerio.modulecommon.train.SpreadCourseClass;
import com.ixrerio.modulecommon.train.SpreadCourseItem;
import com.ixrerio.modulecommon.train.TrainClassViewModel;
import com.ixrerio.modulecommon.train.TrainUnitPreBuyInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.adapter.SpreadCourseListAdapter;
import com.ixrerio.moduletrain.databinding.FragmentSpreadCourseListBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SpreadCouseListFragment extends BaseFragment<FragmentSpreadCourseListBinding>
        implements View.OnClickListener, Observer {


    /**
     * 代表一次推广的所有信息
     */
    public static class SpreadCourseGood {
        //推广人ID
        public long agentId;
        //学生ID
        public long promoteStudentId;
        //班级
        public long classId;
        //班级中所有选中的课程
        public Set<String> courseList = new HashSet<>();

        public SpreadCourseGood() {

        }
    }

    SpreadCourseListAdapter adapter;
    TrainClassViewModel viewModel;

    int pageNum = 0;
    /**
     * Holds the class page. fitDataForList later reads its datas field, so the class objects it
     * renders are the same ones getAllCourseList filled with courses.
     */
    BaseLiveData<SpreadCourseClass> classBaseLiveData = new BaseLiveData<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spread_course_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
        initViewModel();

    }

    public void initViewModel() {
        viewModel = new ViewModelProvider(getActivity()).get(TrainClassViewModel.class);
        // Each delivery clears datas before the courses are fetched again, so a repeated class
        // reply rebuilds the list instead of appending a second copy.
        classBaseLiveData.observe(getViewLifecycleOwner(), new Observer<BaseLiveData.PageGap>() {
            @Override
            public void onChanged(BaseLiveData.PageGap data) {
                datas.clear();
                if (data.data != null) {
                    //获取所有课程
                    getAllCourseList(data.data);
                }
            }
        });
        // Requests page 1 of the classes. The observer above takes over when the reply arrives.
        viewModel.getSpreadCourseClass(1, classBaseLiveData);

    }

    /**
     * Number of course replies received in the current round. It is compared with the class count
     * to detect when every class has answered.
     */
    int count = 0;

    public void getAllCourseList(List<SpreadCourseClass> courseClasses) {
        // Reset before the requests go out, because the completion check below depends on starting
        // from zero.
        count = 0;
        for (SpreadCourseClass scc : courseClasses) {
            // One request per class. Replies may arrive in any order, so completion is tracked by
            // count rather than by position.
            viewModel.getSpreadCourseList(1, 100, scc.id).observe(getViewLifecycleOwner(), new Observer<List<SpreadCourseItem>>() {
                @Override
                public void onChanged(List<SpreadCourseItem> list) {
                    // Counted even when the reply list is null, so a class without data still lets
                    // the round finish.
                    count++;
                    if (list != null) {
                        for (SpreadCourseItem t : list) {
                            // Stamps each course with its owning class id. calculateValue and
                            // onItemTaggleClick read item.classId to find the class a course
                            // belongs to.
                            t.classId = scc.id;
                        }
                        scc.items.addAll(list);
                    }
                    // With two classes, the second reply makes count 2 and triggers the list build
                    // once. If courseClasses is empty, no observer is registered and
                    // fitDataForList is not reached.
                    if (count == courseClasses.size()) {
                        //所有数据都请求完成
                        fitDataForList();
                    }
                }
            });
        }
    }

    /**
     * 适配列表
     */
    List<MultiItemEntity> datas = new ArrayList<>();
    /**
     * When true, selection, submit and QR building are limited to one class. It is false in this
     * code.
     */
    boolean onlyOneClass = false;//只能选择同一班级的课程

    /**
     * Appends each shown class header followed by all its courses, so every header starts expanded
     * with isSpread true. Relies on datas having been cleared by the class observer first.
     */
    public void fitDataForList() {
        for (SpreadCourseClass scc : classBaseLiveData.datas) {
            if (scc.isSpecial == 1)//自选班级不展示
            {
                continue;
            }
            if (scc.isPutaway == 2)//按上架状态过滤
            {
                continue;
            }
            // Skipping empty classes guarantees that every listed class has at least one course,
            // which checkStatus depends on when it reads items.get(0).
            if (scc.items == null || scc.items.size() == 0)//不展示空班级
            {
                continue;
            }
            scc.isSpread = true;
            datas.add(scc);
            datas.addAll(scc.items);
        }
        adapter.notifyDataSetChanged();
    }

    private void initView() {

        ComUtil.taggleSubmitBtnEnable(getActivity(), mBinding.submit, true);

        // The detail panel stays hidden until showDetail is tapped with something selected.
        mBinding.detail.setVisibility(View.GONE);


    }


    private void initListener() {
        mBinding.showDetail.setOnClickListener(this);
        mBinding.detailDismiss.setOnClickListener(this);
        mBinding.allCheckBox.setOnClickListener(this);
        mBinding.submit.setOnClickListener(this);

        // Paging and pull-to-refresh are both switched off, since all data is loaded once in
        // initViewModel.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(false);

        // The adapter is given datas itself, so later edits to datas followed by
        // notifyDataSetChanged show up in the list.
        adapter = new SpreadCourseListAdapter(datas);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity item = SpreadCouseListFragment.this.adapter.getItem(position);

                //选择按钮
                if (view.getId() == R.id.checkbox) {
                    onItemTaggleClick(item);
                } else if (view.getId() == R.id.open)//展开
                {
                    SpreadCourseClass scc = (SpreadCourseClass) item;
                    // Collapsing removes the class's course objects from datas, and expanding
                    // reinserts them right after the header. Selection flags live on those
                    // objects, so they survive a collapse.
                    if (scc.isSpread) {
                        scc.isSpread = false;
                        datas.removeAll(scc.items);
                    } else {
                        scc.isSpread = true;
                        datas.addAll(datas.indexOf(scc) + 1, scc.items);
                    }
                    adapter.notifyDataSetChanged();
                }

            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);


    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.detail_dismiss) {
            mBinding.detail.setVisibility(View.GONE);
        } else if (v.getId() == R.id.showDetail) {

            // The detail panel is not opened while nothing is selected.
            if(getSelect().size() == 0)
            {
                ToastUtils.showToast("请选择所需推课的课程！");
                return;
            }
            if (mBinding.detail.getVisibility() == View.VISIBLE) {
                mBinding.detail.setVisibility(View.GONE);
            } else {

                // Reports the action with purpose value 2. The reply is not used.
                viewModel.reportSpreadCourseUser(new PushCoursePurpose(null, BaseViewModel.getCircleUserID(), null, null, 2)).observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {

                    }
                });

                mBinding.detail.setVisibility(View.VISIBLE);

            }


        } else if (v.getId() == R.id.submit) {
            if (adapter.getData() == null || adapter.getData().size() == 0) {
                return;
            }
            //计算所有选中的班级和课程
            Map<Long, SpreadCourseGood> select = getSelect();
            if (select.size() == 0) {
                ToastUtils.showToast("请选择所需推课的课程！");
                return;
            }

            // Checked again at submit as well as on each tap, since the whole selection is reread
            // here.
            if (onlyOneClass && select.size() > 1) {
                ToastUtils.showToast("推课二维码不能跨班级！");
                return;
            }

            showQRcode(select);


        }

        if (v.getId() == R.id.all_check_box) {
            onAllTaggleClick();
        }
    }

    /**
     * 计算所有选中的课程
     *
     * @return id:班级id 内容：课程id
     */
    Map<Long, SpreadCourseGood> getSelect() {
        // Walks only header rows (type 0) and reads each class's full items list, so courses of a
        // collapsed class still count. A class enters the map only once one of its courses is
        // selected. For example, class 7 with courses 11 and 12 selected gives {7: {"11","12"}}.
        Map<Long, SpreadCourseGood> rst = new HashMap<>();

        for (MultiItemEntity multiItemEntity : datas) {
            if (multiItemEntity.getItemType() == 0) {
                SpreadCourseClass scc = (SpreadCourseClass) multiItemEntity;
                SpreadCourseGood good = rst.get(scc.id);
                for (SpreadCourseItem item : scc.items) {
                    if (item.isSelect()) {
                        if(good == null)
                        {
                            good = new SpreadCourseGood();
                            good.classId = scc.id;
                            rst.put(good.classId, good);
                        }
                        if(!good.courseList.contains("" + item.id))
                        {
                            good.courseList.add("" + item.id);
                        }
                    }
                }
            }
        }

        return rst;
    }

    /**
     * Fields rather than locals because the asynchronous callback in showQRcode reads them after
     * checkBuyInfo finishes.
     */
    List<String> classSet = new ArrayList<>();
    List<String> courseSet = new ArrayList<>();

    void showQRcode(Map<Long, SpreadCourseGood> select)
    {
        // Cleared on each call so an earlier selection does not leak into the new QR code.
        classSet.clear();
        courseSet.clear();
        for (SpreadCourseGood spreadCourseGood : select.values()) {
            if(!classSet.contains(spreadCourseGood.classId +""))
            {
                classSet.add(spreadCourseGood.classId + "");
            }
            for(String course : spreadCourseGood.courseList)
            {
                if(!courseSet.contains(course))
                {
                    courseSet.add(course);
                }
            }
            // With onlyOneClass set, only the first class in the map's iteration order is used.
            if(onlyOneClass)
            {
                break;
            }
        }
        // The dialog opens only if checkBuyInfo calls back, and it does so only when every buy-all
        // rule passes.
        checkBuyInfo(TextUtils.join(",", classSet), TextUtils.join(",", courseSet), new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean succ, String s) {

                String classId = "";
                // classId is filled only when exactly one class is selected. With several classes
                // it stays empty, and the course ids alone identify the selection.
                if (classSet.size() == 1) {
                    classId = classSet.get(0);
                }
                String url = String.format("https://tool.example/notAuth/course/agent/scanQRCode?classId=%s&courseIds=%s&agentId=%s&promoteStudentId=%s", classId, TextUtils.join(",", courseSet), "", BaseViewModel.getCircleUserID()+"");
                SpreadCourseQRCodeDialog.showDialog(getActivity(), url);
                return false;
            }
        });

        // Sent as soon as showQRcode runs, whatever the result of the buy check. Purpose value 3.
        viewModel.reportSpreadCourseUser(new PushCoursePurpose(null, BaseViewModel.getCircleUserID(), null, null, 3)).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

            }
        });

    }

    /**
     * Splits the comma-joined ids back into lists and fetches purchase info per class. For each
     * class whose buyAllSwitch is "1", every id in its checkCourse must be among the selected
     * courses. The first class that fails gets a toast naming it, and the method stops without
     * calling loaded. A null list also ends without a callback. Example: checkCourse [11,12] with
     * only 11 selected fails, while selecting both passes.
     */
    void checkBuyInfo(String classIds, String goodIds, ComCallBack<String> loaded)
    {
        List<String> selectGoods = Arrays.asList(goodIds.split(","));
        List<String> selectClassIds = Arrays.asList(classIds.split(","));
        TrainClassViewModel temp = new TrainClassViewModel();
        temp.getCourseClassInfo_getList(selectClassIds).observe(SpreadCouseListFragment.this, new Observer<List<TrainUnitPreBuyInfo>>() {
            @Override
            public void onChanged(List<TrainUnitPreBuyInfo> list) {

                if(list == null)
                {
                    return;
                }
                for (TrainUnitPreBuyInfo trainUnitPreBuyInfo : list) {
                    if("1".equals(trainUnitPreBuyInfo.buyAllSwitch)) {
                        boolean checkError = false;
                        for (String course : trainUnitPreBuyInfo.checkCourse) {
                            if (!selectGoods.contains(course)) {
                                checkError = true;
                                break;
                            }
                        }
                        if (checkError) {
                            ToastUtils.showToast("班级[" + trainUnitPreBuyInfo.className + "]下的课程需要同步推广，请全选该班级的课程！");
                            return;
                        }
                    }

                }
                loaded.onComBackForResult(true, null);
            }
        });
    }


    /**
     * 计算最终的金额
     */
    void calculateValue() {

        // Sums only course rows (type 1) that are in the adapter list and selected. total adds
        // courseDiscount, and extra adds courseDiscount times promoteStudentRate. Two selected
        // courses at 100 and 50 with rate 0.1 give a total of 150 and extra of 15. Courses of a
        // collapsed class are not in the list and are not counted.
        List<MultiItemEntity> data = adapter.getData();

        long classId = 0;

        BigDecimal total = new BigDecimal(0);
        BigDecimal extra = new BigDecimal(0);

        BigDecimal classTotal = new BigDecimal(0);
        BigDecimal classExtra = new BigDecimal(0);

        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity.getItemType() == 1) {
                SpreadCourseItem item = (SpreadCourseItem) multiItemEntity;
                if (classId != item.classId) {
                    classId = item.classId;
                    classTotal = new BigDecimal(0);
                    classExtra = new BigDecimal(0);
                }
                if (item.isSelect()) {

                    classTotal = classTotal.add(item.courseDiscount);
                    classExtra = classExtra.add(item.courseDiscount.multiply(new BigDecimal(item.promoteStudentRate)));

                    total = total.add(item.courseDiscount);
                    extra = extra.add(item.courseDiscount.multiply(new BigDecimal(item.promoteStudentRate)));
                }


            }

        }


        // Redraws the rows because every caller has just changed selection flags.
        adapter.notifyDataSetChanged();

        mBinding.detailTotalValue.setText("￥" + ComUtil.getPriceStr(total));
        mBinding.detailEarnings.setText("￥" + ComUtil.getPriceStr(extra));

    }


    public void finishRequest() {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onChanged(Object o) {
        // Stops any refresh or load-more indicator on the refresh layout.
        finishRequest();
    }

    /**
     * 全选按钮点击
     */
    public void onAllTaggleClick() {

        List<MultiItemEntity> data = adapter.getData();

        // The button's tag stores the current all-selected state, and a missing tag counts as
        // false.
        Boolean isAllSelect = (Boolean) mBinding.allCheckBox.getTag();
        if (isAllSelect == null) {
            isAllSelect = false;
        }
        // An empty list resets the state to false and returns before any recalculation.
        if (data.size() == 0) {
            isAllSelect = false;
            mBinding.allCheckBox.setTag(isAllSelect);
            return;
        }
        // Flips the state and applies it to every header and course row currently in the list.
        isAllSelect = !isAllSelect;
        mBinding.allCheckBox.setTag(isAllSelect);
        for (MultiItemEntity multiItemEntity : data) {
            if (multiItemEntity instanceof SpreadCourseClass) {
                SpreadCourseClass spreadCourseClass = (SpreadCourseClass) multiItemEntity;
                spreadCourseClass.setSelected(isAllSelect);
            } else if (multiItemEntity instanceof SpreadCourseItem) {
                SpreadCourseItem spreadCourseItem = (SpreadCourseItem) multiItemEntity;
                spreadCourseItem.setSelected(isAllSelect);
            }
        }
        if ((Boolean) mBinding.allCheckBox.getTag()) {
            mBinding.allCheckBox.setImageResource(R.drawable.check_green_on);
        } else {
            mBinding.allCheckBox.setImageResource(R.drawable.check_grey_off3);
        }
        //所有选项的选择状态变化，重新计算最终的金额
        calculateValue();

    }



    /**
     * 每个选项的选择按钮选中时调用
     *
     * @param childBean
     */
    public void onItemTaggleClick(MultiItemEntity childBean) {

        // Snapshot of the selection before this tap. It tells whether the tapped class already
        // holds selected courses.
        Map<Long, SpreadCourseGood> select = getSelect();

        Long classId = 0L;
        Boolean taggle = false;
        if (childBean instanceof SpreadCourseClass) {
            SpreadCourseClass spreadCourseClass = (SpreadCourseClass) childBean;
            //此次点击的状态
            taggle = !spreadCourseClass.isSelect();
            classId = spreadCourseClass.id;

            if (onlyOneClass) {
                //处理只能选择一个班级的逻辑
                if (taggle && select.size() > 0 && select.get(classId) == null) {
                    ToastUtils.showToast("推课二维码不能跨班级！");
                    return;
                }
            }
            // A header tap sets all its courses to the new state. The header's own flag is set
            // afterwards by checkStatus.
            for (SpreadCourseItem item : spreadCourseClass.items) {
                item.setSelected(taggle);
            }
        } else if (childBean instanceof SpreadCourseItem) {
            SpreadCourseItem spreadCourseItem = (SpreadCourseItem) childBean;
            //此次点击的状态
            taggle = !spreadCourseItem.isSelect();
            classId = spreadCourseItem.classId;

            if (onlyOneClass) {
                //处理只能选择一个班级的逻辑
                if (taggle && select.size() > 0 && select.get(classId) == null) {
                    ToastUtils.showToast("推课二维码不能跨班级！");
                    return;
                }
            }

            spreadCourseItem.setSelected(taggle);

        }


        checkStatus();
    }

    /**
     * 计算多选列表的选择状态  返回：不选，全选，非全选
     *
     * @param beans
     * @return
     */
    String itemSelected(List<? extends SelectEnable> beans) {
        // A null or empty list counts as none selected.
        if (beans == null || beans.size() == 0) {
            return "全不选";
        }
        // Builds a 0/1 string with one character per bean. For example, selected, unselected,
        // selected gives "101", which contains both digits and returns the partial state.
        StringBuilder src = new StringBuilder();
        for (SelectEnable bean : beans) {
            if (bean.isSelect()) {
                src.append("1");
            } else {
                src.append("0");
            }
        }
        String srcStr = src.toString();
        if (srcStr.contains("0") && srcStr.contains("1")) {
            return "非全选";
        } else if (srcStr.contains("1")) {
            return "全选";
        } else {
            return "全不选";
        }
    }

    /**
     * 对多选布局的状态进行更新 更改全选按钮 以及 所有班级选择按钮
     */
    public void checkStatus() {

        // A class header becomes selected only when all its courses are. When all or none are
        // selected, the first course's flag gives that answer, and a class with mixed selections
        // is unselected. The all button turns on only when every header is selected.
        List<MultiItemEntity> data = adapter.getData();


        List<SpreadCourseClass> tempAll = new ArrayList<>();
        for (MultiItemEntity multiItemEntity : data) {
            if (multiItemEntity instanceof SpreadCourseClass) {
                SpreadCourseClass spreadCourseClass = (SpreadCourseClass) multiItemEntity;
                String status = itemSelected(spreadCourseClass.items);
                if (status.equals("全选") || status.equals("全不选")) {
                    // items.get(0) needs a non-empty list, which fitDataForList ensures for every
                    // class it lists.
                    spreadCourseClass.setSelected(spreadCourseClass.items.get(0).selected);
                } else {
                    spreadCourseClass.setSelected(false);
                }
                tempAll.add(spreadCourseClass);
            }
        }
        String status = itemSelected(tempAll);
        if (status.equals("全选")) {
            mBinding.allCheckBox.setTag(true);
        }else if(status.equals("全不选"))
        {
            mBinding.allCheckBox.setTag(false);
        }
        else {
            //状态为非全选
            mBinding.allCheckBox.setTag(false);
        }


        if (mBinding.allCheckBox.getTag() != null && (Boolean) mBinding.allCheckBox.getTag()) {
            mBinding.allCheckBox.setImageResource(R.drawable.check_green_on);
        } else {
            mBinding.allCheckBox.setImageResource(R.drawable.check_grey_off3);
        }

        // Recomputed after every state sync so the displayed totals follow the new selection.
        calculateValue();
    }


}
