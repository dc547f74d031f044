/*
 * Shows a three-level classification tree as one flat list and lets the user pick a single node
 * together with its allowed descendants. initData flattens the tree from DarenViewModel, either in
 * full or, when a search key is set, only the matching third-level entries with their ancestors.
 * Expansion lives in oneLevelExpend and twoLevelExpend. getItemViewType maps any second- or
 * third-level row whose parent is collapsed to type 4, so such rows are hidden rather than
 * removed. Checkbox clicks pass through canUsePersonal, which blocks classifications not open to
 * personal use unless canUseCompany is set, and then reach setSelected, which notifies the
 * listener.
 */
package cn.dalritor.moduledaren.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.moduledaren.R;
import cn.dalritor.moduledaren.Set3ClassifyActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.daren.ServiceClassify;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Set3ClassifyAdapter extends BaseMultiItemQuickAdapter<ServiceClassify, BaseViewHolder> {
    /**
     * Expanded first-level and second-level nodes; convert and isShow check membership with
     * contains.
     */
    List<ServiceClassify> oneLevelExpend = new ArrayList<>();
    List<ServiceClassify> twoLevelExpend = new ArrayList<>();
    int onTextColor = Color.parseColor("#333333");
    int offTextColor = Color.parseColor("#999999");
    boolean canUseCompany;

    ClassSelectListener selectListener;
    DarenViewModel viewModel;
    Set3ClassifyActivity activity;
    RecyclerView recyclerView;

    public Set3ClassifyAdapter(ClassSelectListener selectListener, DarenViewModel viewModel, Set3ClassifyActivity activity, RecyclerView recyclerView, boolean canUseCompany) {
        // Starts empty; initData fills the data at the end of the constructor.
        super(new ArrayList<>());
        // 1: 一级，2: 二级，3: 三级，4: 不显示
        addItemType(1, R.layout.item_set_3_industry_pp);
        addItemType(2, R.layout.item_set_3_industry_p);
        addItemType(3, R.layout.item_set_3_industry);
        addItemType(4, R.layout.item_set_3_industry_hide);
        this.canUseCompany = canUseCompany;

        this.selectListener = selectListener;
        this.viewModel = viewModel;
        this.activity = activity;
        this.recyclerView = recyclerView;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceClassify curItem = getItem(position);
                // getItemType is the node's level from the data, not the displayed view type, so a
                // click acts by level even on a hidden row.
                if (curItem.getItemType() == 1) {
                    if (oneLevelExpend.contains(curItem)) {
                        // Collapsing a first-level node also collapses its expanded second-level
                        // children, so they show closed when it is reopened.
                        oneLevelExpend.remove(curItem);
                        Iterator<ServiceClassify> iterator = twoLevelExpend.iterator();
                        while (iterator.hasNext()) {
                            ServiceClassify ex = iterator.next();
                            if (curItem.getChildrenList().contains(ex))
                                iterator.remove();
                        }
                    } else {
                        oneLevelExpend.add(curItem);
                    }
                    notifyDataSetChanged();
                } else if (curItem.getItemType() == 2) {
                    if (twoLevelExpend.contains(curItem)) {
                        twoLevelExpend.remove(curItem);
                    } else {
                        twoLevelExpend.add(curItem);
                    }
                    notifyDataSetChanged();
                } else if (curItem.getItemType() == 3) {
                    // A third-level row forwards the click to its checkbox, so tapping the row and
                    // tapping the box behave the same.
                    view.findViewById(R.id.checkbox).performClick();
                }
            }
        });
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //只处理点击勾选的点击事件
                if (view.getId() == R.id.checkbox) {
                    ServiceClassify classify = getItem(position);
                    // Checked here so the toast appears at once; setSelected repeats the check.
                    if (!canUsePersonal(classify, true)) return;

                    // After 200 ms the list scrolls by the checkbox's top offset minus 100 when
                    // that offset exceeds 100, e.g. 350 scrolls by 250; an offset of 100 or less
                    // scrolls by the offset itself. Then the node is selected.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int y = view.getTop();
                            if (y > 100) y -= 100;
                            recyclerView.smoothScrollBy(0, y);
                            setSelected(classify, true);
                        }
                    }, 200);
                }
            }
        });
        initData();
        // Registers the checkbox so its clicks reach the child-click listener above.
        addChildClickViewIds(R.id.checkbox);
    }

    private String searchKey;//如果搜索关键字此值就不为空，只显示搜索得到的列表

    /**
     * Rebuilding clears expansion first; in full mode every node is added in tree order, parent
     * before its children, and a null children list is skipped.
     */
    public void initData() {
        oneLevelExpend.clear();
        twoLevelExpend.clear();
        List<ServiceClassify> list = new ArrayList<>();
        if (TextUtils.isEmpty(searchKey)) {
            for (ServiceClassify classify1 : DarenViewModel.getAllServiceClassifyList()) {
                list.add(classify1);
                if (classify1.getChildrenList() == null) continue;
                for (ServiceClassify classify2 : classify1.getChildrenList()) {
                    list.add(classify2);
                    if (classify2.getChildrenList() == null) continue;
                    for (ServiceClassify classify3 : classify2.getChildrenList()) {
                        list.add(classify3);
                    }
                }
            }
        } else {
            // Search mode keeps only third-level nodes whose text contains the key; their
            // ancestors are added once each and marked expanded so the matches show at once. E.g.
            // a key matching two leaves under one second-level node yields grandparent, parent and
            // both leaves, four rows.
            for (ServiceClassify classify1 : DarenViewModel.getAllServiceClassifyList()) {
                if (classify1.getChildrenList() == null) continue;
                for (ServiceClassify classify2 : classify1.getChildrenList()) {
                    if (classify2.getChildrenList() == null) continue;
                    for (ServiceClassify classify3 : classify2.getChildrenList()) {
                        if (classify3.getClassText().contains(searchKey)) {
                            if (!oneLevelExpend.contains(classify1))
                                oneLevelExpend.add(classify1);
                            if (!list.contains(classify1))
                                list.add(classify1);
                            if (!twoLevelExpend.contains(classify2))
                                twoLevelExpend.add(classify2);
                            if (!list.contains(classify2))
                                list.add(classify2);
                            list.add(classify3);
                        }
                    }
                }
            }
        }

        replaceData(list);
    }

    //个人业务才判断
    boolean canUsePersonal(ServiceClassify classify, boolean showMsg) {
        // With canUseCompany every classification passes; otherwise getPersonalCanUse must be
        // exactly 1, and null or any other value is refused, with a toast when showMsg is set.
        if (!canUseCompany) {//只允许个人业务可选的
            if (classify.getPersonalCanUse() == null) {
                if (showMsg)
                    ToastUtils.showToast("个人业务不能选择该分类！");
                return false;
            }
            if (1 != classify.getPersonalCanUse().intValue()) {
                if (showMsg)
                    ToastUtils.showToast("个人业务不能选择该分类！");
                return false;
            }
        }
        return true;
    }

    public boolean isShow(ServiceClassify ex) {
        // A second-level node is visible when some expanded first-level node lists it as a child,
        // a third-level node when some expanded second-level node does; any other case returns
        // false.
        if (ex.getItemType() == 2) {//二级的
            boolean isChildren = false;
            for (ServiceClassify oneExpend : oneLevelExpend) {
                if (oneExpend.getChildrenList() == null) continue;
                if (!isChildren) isChildren = oneExpend.getChildrenList().contains(ex);
                if (isChildren) return true;
            }
        } else if (ex.getItemType() == 3) {//三级的
            boolean isChildren = false;
            for (ServiceClassify oneExpend : twoLevelExpend) {
                if (oneExpend.getChildrenList() == null) continue;
                if (!isChildren) isChildren = oneExpend.getChildrenList().contains(ex);
                if (isChildren) return true;
            }
        }
        return false;
    }

    public int getViewType(ServiceClassify s) {
        try {
            // Level 1 always shows; level 2 or 3 gets its own type only while its parent is
            // expanded, otherwise type 4, which an exception also falls back to.
            if (s.getItemType() == 1) return 1;
            if (s.getItemType() == 2) {//二级的
                if (isShow(s)) {
                    return 2;
                }
            } else if (s.getItemType() == 3) {//三级的
                if (isShow(s)) {
                    return 3;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        ServiceClassify s = getData().get(position);
        return getViewType(s);
    }

    ServiceClassify selectedClassify;

    public void setSelected(ServiceClassify curClassify, boolean selected) {
        // A refused node leaves the current selection untouched.
        if (!canUsePersonal(curClassify, true)) return;

        // Only one node stays selected: every flag in the current data is cleared first.
        for (ServiceClassify se : getData()) {
            se.setSelected(false);
        }
        if (selected) {
            selectedClassify = curClassify;
            selectedClassify.setSelected(true);

            // Children and grandchildren are selected too, but only those allowed for personal
            // use; the check is silent, so no toast appears for each child.
            if (selectedClassify.getChildrenList() != null) {
                for (ServiceClassify n : selectedClassify.getChildrenList()) {
                    if (canUsePersonal(n, false)) {
                        n.setSelected(true);
                    }
                    if (n.getChildrenList() == null) continue;
                    for (ServiceClassify m : n.getChildrenList()) {
                        if (canUsePersonal(m, false)) {
                            m.setSelected(true);
                        }
                    }
                }
            }
        } else {
            // Deselecting leaves all flags cleared and no stored node.
            selectedClassify = null;
        }
        notifyDataSetChanged();
        // The listener receives the adapter and can read the result through getSelectedClassify.
        if (selectListener != null) selectListener.onSelected(this);
    }

    public void removeSelect(ServiceClassify curClassify) {
        setSelected(curClassify, false);
    }

    public ServiceClassify getSelectedClassify() {
        return selectedClassify;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceClassify item) {
        ImageView imageView = helper.findView(R.id.arrow);
        // Rows whose layout has no arrow view are left unbound.
        if (imageView == null) return;
        // The arrow turns 90 degrees on expanded nodes.
        if (oneLevelExpend.contains(item) || twoLevelExpend.contains(item)) {
            imageView.setRotation(90);
        } else {
            imageView.setRotation(0);
        }
        helper.setText(R.id.label, item.getClassText());
        if (item.isSelected()) {
            helper.setImageResource(R.id.checkbox, R.drawable.check_green_on_hole1);
        } else {
            helper.setImageResource(R.id.checkbox, R.drawable.check_green_off);
        }
        //根据分类是否可选
        if (canUseCompany) {
            helper.setTextColor(R.id.label, onTextColor);
        } else {
            // Without canUseCompany, a null or zero personal flag greys the label.
            if (item.getPersonalCanUse() == null || item.getPersonalCanUse() == 0) {
                helper.setTextColor(R.id.label, offTextColor);
            } else {
                helper.setTextColor(R.id.label, onTextColor);
            }
        }
    }

    public void setSearchKey(String searchKey) {
        // Changing the key rebuilds the list and resets expansion through initData.
        this.searchKey = searchKey;
        initData();
    }
}
