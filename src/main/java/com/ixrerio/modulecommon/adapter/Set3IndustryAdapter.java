/*
 * Shows a three-level industry tree from BaseDataViewModel as one flat list and lets the user tick
 * up to maxCount entries. initData flattens the tree into the data list. The two expansion lists
 * then decide, through getItemViewType, whether each second-level or leaf row uses its visible
 * layout or the hidden type 4. Tapping a first- or second-level row toggles its expansion and
 * redraws every row. Tapping a leaf or its checkbox scrolls the row near the top, toggles it in
 * selectList and notifies the listener. A search key rebuilds the list with only the matching
 * leaves and their expanded ancestors.
 */
package com.ixrerio.modulecommon.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.Set3IndustryActivity;
import com.ixrerio.modulecommon.model.Industry;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.viewmodel.BaseDataViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Set3IndustryAdapter extends BaseMultiItemQuickAdapter<Industry, BaseViewHolder> {

    /**
     * First-level nodes that are currently expanded. A second-level item is visible only if its
     * parent is in this list.
     */
    List<Industry> oneLevelExpend = new ArrayList<>();
    /**
     * Second-level nodes that are currently expanded. A leaf is visible only if its parent is in
     * this list, whatever the state of the first level.
     */
    List<Industry> twoLevelExpend = new ArrayList<>();
    IndustrySelectListener selectListener;
    BaseDataViewModel viewModel;
    Set3IndustryActivity activity;
    /**
     * Selected items in the order they were picked. The oldest is at index 0 and is the one
     * dropped when maxCount is exceeded.
     */
    List<Industry> selectList = new ArrayList<>();
    int onTextColor = Color.parseColor("#333333");
    int offTextColor = Color.parseColor("#999999");
    RecyclerView recyclerView;
    int maxCount;
    private String searchKey;
    boolean canUseCompany;

    public Set3IndustryAdapter(IndustrySelectListener selectListener, BaseDataViewModel darenViewModel, Set3IndustryActivity activity, RecyclerView recyclerView, int max, boolean canUseCompany) {
        super(new ArrayList());
        // item types: 1 first level, 2 second level, 3 selectable leaf, 4 hidden
        addItemType(1, R.layout.item_set_3_industry_pp);
        addItemType(2, R.layout.item_set_3_industry_p);
        addItemType(3, R.layout.item_set_3_industry);
        addItemType(4, R.layout.item_set_3_industry_hide);
        this.canUseCompany = canUseCompany;
        this.selectListener = selectListener;
        this.viewModel = darenViewModel;
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.maxCount = max;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Industry classify = getItem(position);
                if (classify.getItemType() == 1) {
                    if (oneLevelExpend.contains(classify)) {
                        // Collapsing a first-level node also drops its expanded children from
                        // twoLevelExpend. Without this, their leaves would stay visible, because
                        // isShow checks leaves only against twoLevelExpend.
                        oneLevelExpend.remove(classify);

                        Iterator<Industry> iterator = twoLevelExpend.iterator();
                        while (iterator.hasNext()) {
                            Industry p2 = iterator.next();
                            if (classify.children != null && classify.children.contains(p2)) {
                                iterator.remove();
                            }
                        }
                    } else {
                        oneLevelExpend.add(classify);
                    }
                    // Every row is redrawn because getItemViewType depends on the expansion state
                    // of every row.
                    notifyDataSetChanged();
                } else if (classify.getItemType() == 2) {
                    if (twoLevelExpend.contains(classify)) {
                        twoLevelExpend.remove(classify);
                    } else {
                        twoLevelExpend.add(classify);
                    }
                    notifyDataSetChanged();
                } else if (classify.getItemType() == 3) {
                    // A tap on a leaf row is forwarded to its checkbox, so selection always goes
                    // through the child-click listener below.
                    view.findViewById(R.id.checkbox).performClick();
                }
            }
        });


        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.checkbox) {
                    Industry classify = getItem(position);
                    if (canUsePersonal(classify, true)) {
                        // After 200 ms the tapped row is scrolled so its top lands 100 px below
                        // the list's top. A row already within 100 px is scrolled by its full
                        // offset. For example, a row at top 350 scrolls by 250. The captured item
                        // is toggled, not the position.
                        recyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The clicked view is the checkbox, so the row that contains it
                                // gives the offset. If no row is found, the checkbox's own top is
                                // used.
                                View itemView = recyclerView.findContainingItemView(view);
                                int top = itemView != null ? itemView.getTop() : view.getTop();
                                if (top > 100) {
                                    top = top - 100;
                                }
                                recyclerView.smoothScrollBy(0, top);
                                toggleSelected(classify);
                            }
                        }, 200);
                    }
                }
            }
        });

        initData();
        addChildClickViewIds(R.id.checkbox);
    }


    /**
     * Rebuilds the data list and clears both expansion lists, so any expansion the user made is
     * lost.
     */
    public void initData() {
        oneLevelExpend.clear();
        twoLevelExpend.clear();

        List<Industry> list = new ArrayList<>();
        // With no key, every node is added depth-first: a first-level node, then each child, then
        // that child's children. Nothing is expanded, so only first-level rows are visible.
        if (TextUtils.isEmpty(searchKey)) {
            for (Industry p1 : viewModel.getAllIndustryList()) {
                list.add(p1);
                if (p1.children != null) {
                    for (Industry p2 : p1.children) {
                        list.add(p2);
                        if (p2.children != null) {
                            for (Industry p3 : p2.children) {
                                list.add(p3);
                            }
                        }
                    }
                }
            }
        } else {
            // With a key, only leaves whose label contains it (a case-sensitive substring test)
            // are kept. Each leaf is preceded by its ancestors, which are added once and marked
            // expanded. For example, two matching leaves under one second-level node give: first
            // level, second level, leaf, leaf.
            for (Industry p1 : viewModel.getAllIndustryList()) {
                if (p1.children != null) {
                    for (Industry p2 : p1.children) {
                        if (p2.children != null) {
                            for (Industry p3 : p2.children) {
                                if (p3.getLabel().contains(searchKey)) {
                                    if (!oneLevelExpend.contains(p1)) {
                                        oneLevelExpend.add(p1);
                                    }
                                    if (!list.contains(p1)) {
                                        list.add(p1);
                                    }
                                    if (!twoLevelExpend.contains(p2)) {
                                        twoLevelExpend.add(p2);
                                    }
                                    if (!list.contains(p2)) {
                                        list.add(p2);
                                    }
                                    list.add(p3);
                                }
                            }
                        }
                    }
                }
            }
        }
        replaceData(list);
    }

    /**
     * Returns true for every item, so no industry is blocked and the tip flag has no effect.
     */
    boolean canUsePersonal(Industry classify, boolean showTips) {
        return true;
    }


    /**
     * A second-level item is visible when any expanded first-level node lists it among its
     * children. A leaf is visible when any expanded second-level node does. Every other type
     * returns false.
     */
    public boolean isShow(Industry classify) {
        if (classify.getItemType() == 2) {
            boolean isExpend = false;
            for (Industry p1 : oneLevelExpend) {
                if (p1.children != null) {
                    if (!isExpend) {
                        isExpend = p1.children.contains(classify);
                    }
                    if (isExpend) {
                        return true;
                    }
                }
            }
        } else if (classify.getItemType() == 3) {
            boolean isExpend = false;
            for (Industry p2 : twoLevelExpend) {
                if (p2.children != null) {
                    if (!isExpend) {
                        isExpend = p2.children.contains(classify);
                    }
                    if (isExpend) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * A first-level item is always type 1, a visible second-level item type 2 and a visible leaf
     * type 3. Everything else, including any exception during the check, falls to type 4.
     */
    public int getViewType(Industry classify) {
        try {
            if (classify.getItemType() == 1) return 1;
            if (classify.getItemType() == 2) {
                if (isShow(classify)) {
                    return 2;
                }
            } else if (classify.getItemType() == 3) {
                if (isShow(classify)) {
                    return 3;
                }
            }
            return 4;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 4;
    }


    /**
     * Overridden so the view type follows the current expansion state rather than the item's own
     * getItemType.
     */
    @Override
    public int getItemViewType(int position) {
        return getViewType(getData().get(position));
    }


    /**
     * Adds the item if it is absent or removes it if present. If the list then exceeds maxCount, a
     * toast is shown and the oldest pick is dropped. With maxCount 3, picking A, B, C and then D
     * leaves B, C, D. The listener is told after each toggle.
     */
    public void toggleSelected(Industry classify) {
        if (canUsePersonal(classify, true)) {
            if (selectList.contains(classify)) {
                selectList.remove(classify);
            } else {
                selectList.add(classify);
            }
            if (selectList.size() > maxCount) {
                ToastUtils.showToast("最多选择" + maxCount + "个分类！");
                selectList.remove(0);
            }
            notifyDataSetChanged();
            if (selectListener != null) {
                selectListener.onSelected(this);
            }
        }
    }

    /**
     * Removal is the same toggle, so calling this for an item that is not selected selects it.
     */
    public void removeSelect(Industry classify) {
        toggleSelected(classify);
    }

    /**
     * Appends to the current selection without clearing it, checking maxCount or redrawing.
     */
    public void setSelectList(List<Industry> list) {
        if (list != null) {
            this.selectList.addAll(list);
        }
    }

    /**
     * Returns the live list itself, so a caller's changes affect which rows show as checked.
     */
    public List<Industry> getSelected() {
        return selectList;
    }


    @Override
    protected void convert(BaseViewHolder helper, Industry classify) {
        // A row whose layout has no arrow view gets no binding at all.
        ImageView arrowIcon = helper.findView(R.id.arrow);
        if (arrowIcon == null) return;
        // The arrow turns 90 degrees for expanded nodes. Leaves are never added to either list, so
        // their arrows stay at 0.
        if (oneLevelExpend.contains(classify) || twoLevelExpend.contains(classify)) {
            arrowIcon.setRotation(90);
        } else {
            arrowIcon.setRotation(0);
        }
        helper.setText(R.id.label, classify.getLabel());

        if (selectList.contains(classify)) {
            helper.setImageResource(R.id.checkbox, R.drawable.check_green_on_hole);
        } else {
            helper.setImageResource(R.id.checkbox, R.drawable.check_green_off);
        }

        // Every label uses the normal text color; no item is shown as blocked here.
        helper.setTextColor(R.id.label, onTextColor);
    }

    /**
     * A new key rebuilds the list and resets expansion. A null or empty key brings back the full
     * tree.
     */
    public void setSearchKey(String key) {
        searchKey = key;
        initData();
    }
}
