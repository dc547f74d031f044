/*
 * Shows a three-level post tree from BaseDataViewModel as one flat list and lets the user tick up
 * to maxCount posts, except those whose id is in cantSelectList. initData flattens the tree. The
 * two expansion lists decide, through getItemViewType, whether each second-level or leaf row uses
 * its visible layout or the hidden type 4. Row taps toggle expansion for the upper levels and
 * select leaves after a delayed scroll. Each change to selectList is reported to the
 * PostSelectListener. A search key rebuilds the list with only the matching leaves and their
 * expanded ancestors.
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
import com.ixrerio.modulecommon.Set3PostActivity;
import com.ixrerio.modulecommon.model.Post;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.viewmodel.BaseDataViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Set3PostAdapter extends BaseMultiItemQuickAdapter<Post, BaseViewHolder> {

    /**
     * First-level nodes that are currently expanded. A second-level item is visible only if its
     * parent is in this list.
     */
    List<Post> oneLevelExpend = new ArrayList<>();
    /**
     * Second-level nodes that are currently expanded. A leaf is visible only if its parent is in
     * this list, whatever the state of the first level.
     */
    List<Post> twoLevelExpend = new ArrayList<>();
    PostSelectListener selectListener;
    BaseDataViewModel viewModel;
    Set3PostActivity activity;
    /**
     * Selected posts in the order they were picked. Index 0 holds the oldest, which is dropped
     * when maxCount is exceeded.
     */
    List<Post> selectList = new ArrayList<>();
    int onTextColor = Color.parseColor("#333333");
    int offTextColor = Color.parseColor("#999999");
    /**
     * Ids of posts that cannot be picked. It is read without a null check, so it must not be null.
     * Matching rows get the grey label and a toast when tapped.
     */
    List<String> cantSelectList;
    RecyclerView recyclerView;
    int maxCount;
    private String searchKey;

    public Set3PostAdapter(PostSelectListener selectListener, BaseDataViewModel darenViewModel,
                           Set3PostActivity activity, RecyclerView recyclerView, int max, List<String> cantSelectList) {
        super(new ArrayList());
        // item types: 1 first level, 2 second level, 3 selectable leaf, 4 hidden
        addItemType(1, R.layout.item_set_3_post_pp);
        addItemType(2, R.layout.item_set_3_post_p);
        addItemType(3, R.layout.item_set_3_post);
        addItemType(4, R.layout.item_set_3_post_hide);

        this.cantSelectList = cantSelectList;
        this.selectListener = selectListener;
        this.viewModel = darenViewModel;
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.maxCount = max;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Post classify = getItem(position);
                if (classify.getItemType() == 1) {
                    if (oneLevelExpend.contains(classify)) {
                        // Collapsing a first-level node also drops its expanded children from
                        // twoLevelExpend. Otherwise their leaves would stay visible, because
                        // leaves are checked only against twoLevelExpend.
                        oneLevelExpend.remove(classify);

                        Iterator<Post> iterator = twoLevelExpend.iterator();
                        while (iterator.hasNext()) {
                            Post p2 = iterator.next();
                            if (classify.childList != null && classify.childList.contains(p2)) {
                                iterator.remove();
                            }
                        }
                    } else {
                        oneLevelExpend.add(classify);
                    }
                    // Every row is redrawn because each row's view type depends on the expansion
                    // state.
                    notifyDataSetChanged();
                } else if (classify.getItemType() == 2) {
                    if (twoLevelExpend.contains(classify)) {
                        twoLevelExpend.remove(classify);
                    } else {
                        twoLevelExpend.add(classify);
                    }
                    notifyDataSetChanged();
                } else if (classify.getItemType() == 3) {
                    // A leaf-row tap is forwarded to its checkbox, so the blocked check and the
                    // selection run only in the child-click listener.
                    view.findViewById(R.id.checkbox).performClick();
                }
            }
        });


        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.checkbox) {
                    Post classify = getItem(position);
                    if (canUsePersonal(classify, true)) {
                        // A blocked post stops at the check above, so its toast appears once and
                        // nothing is scheduled. Otherwise, after 200 ms the row is scrolled so its
                        // top sits 100 px below the list top (a top of 350 scrolls by 250), and
                        // then the item is toggled.
                        recyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The clicked view is the checkbox, so the row containing it gives
                                // the offset. If no row is found, the checkbox's own top is used.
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
     * Rebuilds the data list from the view model and clears both expansion lists first.
     */
    public void initData() {
        oneLevelExpend.clear();
        twoLevelExpend.clear();

        List<Post> list = new ArrayList<>();
        // With no key, every post is added depth-first and all nodes are collapsed, so only
        // first-level rows are visible.
        if (TextUtils.isEmpty(searchKey)) {
            for (Post p1 : viewModel.getAllPostList()) {
                list.add(p1);
                if (p1.childList != null) {
                    for (Post p2 : p1.childList) {
                        list.add(p2);
                        if (p2.childList != null) {
                            for (Post p3 : p2.childList) {
                                list.add(p3);
                            }
                        }
                    }
                }
            }
        } else {
            // With a key, only leaves whose label contains it (case-sensitive) are kept. Each leaf
            // follows its ancestors, which are added once and marked expanded. A first-level node
            // with no matching leaf does not appear at all.
            for (Post p1 : viewModel.getAllPostList()) {
                if (p1.childList != null) {
                    for (Post p2 : p1.childList) {
                        if (p2.childList != null) {
                            for (Post p3 : p2.childList) {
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
     * Blocks posts whose id is in cantSelectList, showing a toast only when showTips is true.
     */
    boolean canUsePersonal(Post classify, boolean showTips) {
        if (cantSelectList.contains(classify.id)) {
            if (showTips) {
                ToastUtils.showToast("意向职位重复不能选择！");
            }
            return false;
        }
        return true;
    }


    /**
     * A second-level item is visible when any expanded first-level node lists it as a child. A
     * leaf is visible when any expanded second-level node does.
     */
    public boolean isShow(Post classify) {
        if (classify.getItemType() == 2) {
            boolean isExpend = false;
            for (Post p1 : oneLevelExpend) {
                if (p1.childList != null) {
                    if (!isExpend) {
                        isExpend = p1.childList.contains(classify);
                    }
                    if (isExpend) {
                        return true;
                    }
                }
            }
        } else if (classify.getItemType() == 3) {
            boolean isExpend = false;
            for (Post p2 : twoLevelExpend) {
                if (p2.childList != null) {
                    if (!isExpend) {
                        isExpend = p2.childList.contains(classify);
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
     * type 3. Anything else, including an exception during the check, is type 4.
     */
    public int getViewType(Post classify) {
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
     * Overridden so the view type follows the expansion state rather than the item's own
     * getItemType.
     */
    @Override
    public int getItemViewType(int position) {
        return getViewType(getData().get(position));
    }


    /**
     * Toggles the post in selectList. If the count then passes maxCount, the oldest pick is
     * dropped silently. With maxCount 2, picking A, B and then C leaves B, C. The listener is told
     * afterwards.
     */
    public void toggleSelected(Post classify) {
        if (canUsePersonal(classify, true)) {
            if (selectList.contains(classify)) {
                selectList.remove(classify);
            } else {
                selectList.add(classify);
            }
            if (selectList.size() > maxCount) {
                selectList.remove(0);
            }
            notifyDataSetChanged();
            if (selectListener != null) {
                selectListener.onSelected(this);
            }
        }
    }

    /**
     * Removal is the same toggle, so an unselected post passed here becomes selected.
     */
    public void removeSelect(Post classify) {
        toggleSelected(classify);
    }

    /**
     * Appends to the current selection without clearing it, checking maxCount or redrawing.
     */
    public void setSelectList(List<Post> list) {
        if (list != null) {
            this.selectList.addAll(list);
        }
    }

    /**
     * Returns the live list itself, not a snapshot.
     */
    public List<Post> getSelected() {
        return selectList;
    }


    @Override
    protected void convert(BaseViewHolder helper, Post classify) {
        // A row whose layout has no arrow view gets no binding at all.
        ImageView arrowIcon = helper.findView(R.id.arrow);
        if (arrowIcon == null) return;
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
        // Blocked posts keep their checkbox image but show a grey label.
        if (cantSelectList.contains(classify.id)) {
            helper.setTextColor(R.id.label, offTextColor);
        } else {
            helper.setTextColor(R.id.label, onTextColor);
        }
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
