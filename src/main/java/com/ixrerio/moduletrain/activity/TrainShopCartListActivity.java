/*
 * Shows the shopping cart as one flat list. Each server group becomes a header row, its item rows
 * and a footer row in a single adapter, and the code keeps the selection on headers, items and the
 * select-all image in step. The select-all state lives as a Boolean in the tag of allCheckBox;
 * onAllTaggleClick, checkStatus and toSearch read or write it. Each selection change ends in
 * calculateValue, which refreshes the rows and the total label. Delete and checkout gather ids of
 * selected items into comma-joined sets for delShopCart or addTrainOrder: a delete reloads the
 * list, an order opens its detail.
 */
package com.ixrerio.moduletrain.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.model.AddOrderResult;
import com.ixrerio.modulecommon.model.SelectEnable;
import com.ixrerio.modulecommon.order.TrainOrder;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.adapter.ShopCartListAdapter;
import com.ixrerio.moduletrain.databinding.ActivityTrainShopCartListBinding;
import com.ixrerio.moduletrain.model.ShopCart;
import com.ixrerio.moduletrain.model.ShopCartFooter;
import com.ixrerio.moduletrain.model.ShopCartItem;
import com.ixrerio.moduletrain.model.ShopCartItemGroup;
import com.ixrerio.moduletrain.viewmodel.TrainCourseInfoViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TrainShopCartListActivity extends BaseActivity<ActivityTrainShopCartListBinding, TrainCourseInfoViewModel> implements View.OnClickListener {
    ShopCartListAdapter adapter;
    /**
     * Every shown path resets this to 0 before toSearch and nothing increments it, so requests
     * always ask for page 1 (pageNum + 1) with up to 1000 rows.
     */
    int pageNum = 0;

    @Override
    protected Class<TrainCourseInfoViewModel> setVClass() {
        return TrainCourseInfoViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_shop_cart_list);
        initView();
        initListener();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen returns to the foreground, for example after the order
        // detail screen, so the cart reflects the server state.
        pageNum = 0;
        toSearch("");
    }

    void initNav() {
        setTitle("购物车");
        initNaveSave("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.getData() == null || adapter.getData().size() == 0)
                    return;
                // A set drops duplicate ids. An item with a positive id adds that id; otherwise
                // its idList is added. An item with neither adds nothing, which leads to the toast
                // below.
                Set set = new HashSet();
                for (MultiItemEntity data : adapter.getData()) {
                    // Type 1 marks item rows; header and footer rows are skipped.
                    if (data.getItemType() == 1) {
                        ShopCartItem shopCartItem = (ShopCartItem) data;
                        if (shopCartItem.isSelect()) {
                            if (shopCartItem.id != null && shopCartItem.id > 0) {
                                set.add("" + shopCartItem.id);
                            } else if (shopCartItem.idList != null && shopCartItem.idList.size() > 0)
                                set.addAll(shopCartItem.idList);
                        }
                    }
                }
                if (set.size() == 0) {
                    ToastUtils.showToast("请选择删除项！");
                    return;
                }
                // The ids are joined with commas, e.g. {"3","7"} becomes "3,7" in HashSet order.
                // On success the list reloads from the first page.
                viewModel.delShopCart(TextUtils.join(",", set)).observe(TrainShopCartListActivity.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            pageNum = 0;
                            toSearch("");
                        }
                    }
                });
            }
        }, true, getResources().getColor(R.color.c_9), new ColorDrawable(0));

    }

    private void initView() {
        initNav();
        // The tag is still unset here; onAllTaggleClick treats a null tag as false.
        mBinding.allCheckBox.setImageResource(R.drawable.checkbox_grey_off);
        mBinding.allCheckBox.setOnClickListener(this);
        mBinding.playAtonce.setOnClickListener(this);
    }

    private void initListener() {

        // Only pull-to-refresh can fire. onLoadMore keeps pageNum unchanged and would fetch the
        // same page again.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                toSearch("");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 0;
                toSearch("");
            }
        });

        List<MultiItemEntity> data = new ArrayList<>();
        adapter = new ShopCartListAdapter(data);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The checkbox can sit on a header or an item row and toggles it. The gotoPay
                // button is cast as a footer, so it must belong to footer rows. The footer holds
                // the same item objects as its rows, so it checks out only the items selected in
                // its own group.
                MultiItemEntity data = TrainShopCartListActivity.this.adapter.getItem(position);
                if (view.getId() == R.id.checkbox) {
                    onItemTaggleClick(data);
                } else if (view.getId() == R.id.gotoPay) {
                    ShopCartFooter shopCartFooter = (ShopCartFooter) data;
                    List<ShopCartItem> list = new ArrayList<>();
                    for (ShopCartItem shopCartItem : shopCartFooter.items) {
                        if (shopCartItem.selected) {
                            list.add(shopCartItem);
                        }
                    }
                    gotoPay(list);
                }
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);

    }


    @Override
    public void onClick(View view) {
        // Clicking the empty container retries the load from the first page.
        if (view.getId() == R.id.empty_container) {
            pageNum = 0;
            toSearch("");
        } else if (view.getId() == R.id.play_atonce) {
            // Checkout across all groups sends every selected item row in the list.
            if (adapter.getData() == null || adapter.getData().size() == 0)
                return;
            List<ShopCartItem> list = new ArrayList<>();
            for (MultiItemEntity data : adapter.getData()) {
                if (data.getItemType() == 1) {
                    ShopCartItem shopCartItem = (ShopCartItem) data;
                    if (shopCartItem.isSelect()) {
                        list.add(shopCartItem);
                    }
                }
            }
            gotoPay(list);
        }
        // Handled by a separate if rather than else-if; it matches a different id, so at most one
        // branch runs.
        if (view.getId() == R.id.all_check_box) {
            onAllTaggleClick();
        }
    }

    /**
     * Builds three comma-joined id sets for one course order. Each selected item adds its classId.
     * A merged item (non-empty idList) adds its idList and goodsIdList; any other item adds its
     * single id and goodsId as strings. Items are checked again with isSelect, so both callers'
     * lists pass the same filter. When the order result arrives, its orderNo opens the order
     * detail.
     */
    void gotoPay(List<ShopCartItem> list) {
        if (list == null || list.size() == 0) {
            ToastUtils.showToast("请选择商品！");
            return;
        }
        Set infoIdSet = new HashSet();
        Set goodsIdSet = new HashSet();
        Set classIdSet = new HashSet();
        for (MultiItemEntity data : list) {
            if (data.getItemType() == 1) {
                ShopCartItem shopCartItem = (ShopCartItem) data;
                if (shopCartItem.isSelect()) {
                    classIdSet.add(shopCartItem.classId + "");
                    if (shopCartItem.idList != null && shopCartItem.idList.size() > 0) {
                        infoIdSet.addAll(shopCartItem.idList);
                        goodsIdSet.addAll(shopCartItem.goodsIdList);
                    } else {
                        infoIdSet.add(shopCartItem.id + "");
                        goodsIdSet.add(shopCartItem.goodsId + "");
                    }
                }
            }
        }
        if (infoIdSet.size() == 0) {
            ToastUtils.showToast("请选择购买项！");
            return;
        }
        UserViewModel.getInstance().addTrainOrder(ModuleEnum.COURSE, TextUtils.join(",", classIdSet), TextUtils.join(",", infoIdSet), TextUtils.join(",", goodsIdSet), null, null, "").observe(this, new Observer<AddOrderResult>() {
            @Override
            public void onChanged(AddOrderResult addOrderData) {
                TrainOrder.gotoDetail(ModuleEnum.COURSE.name(), addOrderData.orderNo, false, null);
            }
        });
    }

    /**
     * Sums goodsTotal of the selected item rows only; headers and footers add nothing. For
     * example, selected items of 12.50 and 30 give 42.50, shown as "￥" plus ComUtil.getPriceStr of
     * that total. notifyDataSetChanged first redraws the rows with their current check state.
     */
    void calculateValue() {
        List<MultiItemEntity> listData = adapter.getData();
        BigDecimal totalValue = new BigDecimal(0);
        BigDecimal tempValue = new BigDecimal(0);
        long tempClassId = 0;
        for (int i = 0; i < listData.size(); i++) {
            MultiItemEntity data = listData.get(i);
            if (data.getItemType() == 1) {
                ShopCartItem shopCartItem = (ShopCartItem) data;
                if (tempClassId != shopCartItem.classId) {
                    tempClassId = shopCartItem.classId;
                    tempValue = new BigDecimal(0);
                }
                if (shopCartItem.isSelect()) {
                    tempValue = tempValue.add(shopCartItem.goodsTotal);
                    totalValue = totalValue.add(shopCartItem.goodsTotal);
                }
            }
        }

        adapter.notifyDataSetChanged();
        mBinding.value.setText("￥" + ComUtil.getPriceStr(totalValue));
    }


    /**
     * 查询数据
     */
    void toSearch(String title) {
        // Each response stops the refresh indicators and replaces the whole list with flattened
        // rows. calculateValue then resets the total to match the fresh, unselected rows.
        viewModel.shopCartList(pageNum + 1, 1000, true).observe(this, new Observer<List<ShopCartItemGroup>>() {
            @Override
            public void onChanged(List<ShopCartItemGroup> shopCartGroups) {
                finishRequest();
                // Reloaded rows come back from the server, so the select-all state and image are
                // reset to off before the list is replaced.
                mBinding.allCheckBox.setTag(false);
                mBinding.allCheckBox.setImageResource(R.drawable.checkbox_grey_off);
                adapter.setList(handle(shopCartGroups));
                calculateValue();
                adapter.setEmptyView(ComUtil.getEmptyView(TrainShopCartListActivity.this, ""));
            }
        });
    }

    /**
     * Finishes both the refresh and the load-more indicator, since the request may have been
     * started by either.
     */
    public void finishRequest() {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Flips the select-all tag and pushes the new value to every header and item row; footers have
     * no selection. An empty list forces the tag to false and returns without touching the image.
     * For example, tag false gives toValue true, the red image, and every item counted in the
     * total.
     */
    public void onAllTaggleClick() {
        List<MultiItemEntity> listData = adapter.getData();
        Boolean isOn = (Boolean) mBinding.allCheckBox.getTag();
        if (isOn == null)
            isOn = false;
        if (listData.size() == 0) {
            isOn = false;
            mBinding.allCheckBox.setTag(isOn);
            return;
        }
        boolean toValue = !isOn;
        mBinding.allCheckBox.setTag(toValue);
        for (int i = 0; i < listData.size(); i++) {
            MultiItemEntity data = listData.get(i);
            if (data instanceof ShopCart) {
                ((ShopCart) data).setSelected(toValue);
            } else if (data instanceof ShopCartItem) {
                ((ShopCartItem) data).setSelected(toValue);
            }
        }
        adapter.notifyDataSetChanged();
        if ((Boolean) mBinding.allCheckBox.getTag()) {
            mBinding.allCheckBox.setImageResource(R.drawable.checkbox_red_on);
        } else {
            mBinding.allCheckBox.setImageResource(R.drawable.checkbox_grey_off);
        }
        calculateValue();
    }

    /**
     * A header click takes the opposite of the header's own state and applies it to each of its
     * items. The header flag itself is set again in checkStatus. An item click flips only that
     * item. A footer matches neither branch, but the status is still recomputed.
     */
    public void onItemTaggleClick(MultiItemEntity data) {

        if (data instanceof ShopCart) {
            ShopCart shopCart = (ShopCart) data;
            boolean toValue = !shopCart.isSelect();
            for (ShopCartItem row : shopCart.items) {
                row.setSelected(toValue);
            }
        } else if (data instanceof ShopCartItem) {
            ShopCartItem shopCartItem = (ShopCartItem) data;
            shopCartItem.setSelected(!shopCartItem.isSelect());
        }
        checkStatus();
    }

    /**
     * Encodes each row's state as "1" or "0" and classifies the string. Any mix returns the
     * partial label, only ones return the all label, and all zeros or a null or empty list return
     * the none label. For example, [on, off, on] gives "101", which is partial.
     */
    String itemSelected(List<? extends SelectEnable> arr) {
        if (arr == null || arr.size() == 0)
            return "全不选";

        StringBuilder board = new StringBuilder();
        for (SelectEnable row : arr) {
            if (row.isSelect()) {
                board.append("1");
            } else {
                board.append("0");
            }
        }
        String res = board.toString();
        if (res.contains("0") && res.contains("1"))
            return "非全选";
        if (res.contains("1"))
            return "全选";
        return "全不选";
    }

    /**
     * Derives every header's flag from its items, then the select-all tag from the headers. This
     * upward pass is what keeps headers and the select-all image consistent after any single-item
     * change.
     */
    public void checkStatus() {
        List<MultiItemEntity> listData = adapter.getData();
        List<SelectEnable> tempList = new ArrayList<>();
        for (MultiItemEntity data : listData) {
            if (data instanceof ShopCart) {
                ShopCart shopCart = (ShopCart) data;
                String selectRes = itemSelected(shopCart.items);
                // When the items agree, the header copies the first item's state, e.g. [off, off]
                // gives off and [on, on] gives on. Mixed items leave the header off.
                if (selectRes.equals("全选") || selectRes.equals("全不选")) {
                    shopCart.setSelected(shopCart.items.get(0).selected);
                } else {
                    shopCart.setSelected(false);
                }
                tempList.add(shopCart);
            }
        }
        // Select-all turns on only when every header is selected. Two headers with only one on
        // give "10", which is partial, so the tag becomes false.
        String selectRes = itemSelected(tempList);
        if (selectRes.equals("全选")) {
            mBinding.allCheckBox.setTag(true);
        } else if (selectRes.equals("全不选")) {
            mBinding.allCheckBox.setTag(false);
        } else {
            mBinding.allCheckBox.setTag(false);
        }

        if (mBinding.allCheckBox.getTag() != null && (Boolean) mBinding.allCheckBox.getTag()) {
            mBinding.allCheckBox.setImageResource(R.drawable.checkbox_red_on);
        } else {
            mBinding.allCheckBox.setImageResource(R.drawable.checkbox_grey_off);
        }
        adapter.notifyDataSetChanged();
        calculateValue();
    }


    /**
     * Flattens the groups in order header, items, footer. For example, a group with two items
     * yields four rows. The header and footer receive the same item objects that appear as rows. A
     * toggle on a row is therefore seen by the header in checkStatus and by the footer's checkout.
     * The footer's value starts at zero.
     */
    List<MultiItemEntity> handle(List<ShopCartItemGroup> list) {
        List<MultiItemEntity> reData = new ArrayList<>();
        if (list == null || list.size() == 0)
            return reData;
        for (ShopCartItemGroup row : list) {
            ShopCart shopCart = new ShopCart();
            shopCart.className = row.className;
            shopCart.classId = row.classId;
            shopCart.items = new ArrayList<>();
            reData.add(shopCart);
            ShopCartFooter shopCartFooter = new ShopCartFooter();
            shopCart.className = row.className;
            shopCart.classId = row.classId;
            shopCartFooter.value = new BigDecimal(0);
            shopCartFooter.items.addAll(row.items);

            shopCart.items.addAll(row.items);

            for (ShopCartItem item : row.items) {
                reData.add(item);
            }

            reData.add(shopCartFooter);
        }
        return reData;
    }
}
