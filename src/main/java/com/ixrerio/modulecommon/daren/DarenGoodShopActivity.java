/*
 * Shows purchasable service goods in side tabs, lets the user tick several, totals their prices
 * and places one order for all ticked goods. onCreate reads the module from the intent. For ABLE
 * it first loads the user's own store, so the store id is known before the goods load and before
 * any purchase. Tabs are built only after the goods arrive, because the recommended tab depends on
 * them. A tab tap swaps the grid contents and refreshes the badge counts and the total. Buying
 * creates a train order, then either closes with a payment-success event or opens the order detail
 * page with the caller's CallBind.
 */
package com.ixrerio.modulecommon.daren;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.databinding.ActivityDarenGoodShopBinding;
import com.ixrerio.modulecommon.eventbus.CallBind;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.model.AddOrderResult;
import com.ixrerio.modulecommon.order.TrainOrder;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DarenGoodShopActivity extends BaseActivity<ActivityDarenGoodShopBinding, DarenViewModel> {
  /**
   * Stays null until loadShopList's observer fires, and the tab, selection and total logic all
   * read from it.
   */
  List<DarenGood> darenShopSource;
  List<StringTab> tabMenuList;
  DRGoodShopAdapter drGoodShopAdapter;
  DRGoodShopTabAdapter drGoodShopTabAdapter;
  ModuleEnum moduleEnum;

  /**
   * Stays null outside the ABLE module, which leaves the store id in the order empty.
   */
  DRShop myDRShopInfo;//我的门店信息

  @Override
  protected Class setVClass() {
    return DarenViewModel.class;
  }

  /**
   * The module is stored by name and parsed back with ModuleEnum.valueOf in onCreate, so a null
   * moduleEnum throws here. callBind is read back later with getParcelableExtra.
   */
  public static void startPage(Activity context,
                               String trendGoodName, String choseIds, CallBind callBind, ModuleEnum moduleEnum) {
    Intent intent = new Intent(context, DarenGoodShopActivity.class);
    intent.putExtra("trendGoodName", trendGoodName);
    intent.putExtra("choseIds", choseIds);
    intent.putExtra("callBind", callBind);
    intent.putExtra("moduleEnum", moduleEnum.name());
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_daren_good_shop);
    initView();
    moduleEnum = ModuleEnum.valueOf(getIntent().getStringExtra("moduleEnum"));
    // In the ABLE branch the goods load runs inside the store-info observer, so myDRShopInfo is
    // set before the list can be shown.
    if (moduleEnum == ModuleEnum.ABLE)  {
      viewModel.getMyShopInfo().observe(this, myDRShopInfo ->  {
        this.myDRShopInfo = myDRShopInfo;
        loadShopList();
      });
    } else  {
      loadShopList();
    }
  }


  void initView() {
    initNav();
    initListener();
  }

  /**
   * This must run after darenShopSource is set, because getTabList checks it for recommended
   * goods. The adapter callback passes the tapped tab's position on to onPageChange.
   */
  void initTabLayout() {
    tabMenuList = getTabList();
    tabMenuList.get(0).setSelected(true);
    drGoodShopTabAdapter = new DRGoodShopTabAdapter(tabMenuList, -1,
        0,
        new ComCallBack<Integer>() {
          @Override
          public boolean onComBackForResult(boolean isOk, Integer backResult) {
            onPageChange(backResult);
            return false;
          }
        });

    mBinding.tabs.setLayoutManager(new LinearLayoutManager(this,
        LinearLayoutManager.VERTICAL, false));
    mBinding.tabs.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(this, false, false));
    mBinding.tabs.setAdapter(drGoodShopTabAdapter);
  }

  void initNav() {
    setTitle("购买服务");
  }

  /**
   * The position indexes tabMenuList. When there is no recommended tab, position 0 is 全部 instead
   * of 推荐.
   */
  void onPageChange(int tabPostion) {
    StringTab tabTitle = tabMenuList.get(tabPostion);
    List<DarenGood> pageGoodList = DarenShopSource.getGoodsList(darenShopSource, tabTitle.label);
    drGoodShopAdapter.setList(pageGoodList);
    onCountChange();
  }

  private void initListener() {
    drGoodShopAdapter = new DRGoodShopAdapter(new ArrayList<>(), this);
    mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    mBinding.recyclerView.setAdapter(drGoodShopAdapter);

    ComUtil.taggleSubmitBtnEnable(this, mBinding.playAtonce,
        true);
    mBinding.playAtonce.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // This builds parallel id and quantity lists, one entry per ticked good with a fixed
        // quantity of "1". For example, goods 7 and 9 become "7,9" and "1,1" once joined in
        // buyList2.
        List<DarenGood> pageGoodList = getSelectList();
        List<String> goodIds = new ArrayList<>();
        List<String> goodQtys = new ArrayList<>();
        for (DarenGood good : pageGoodList) {
          if (good.isChose) {
            goodIds.add(""+good.id);
            goodQtys.add("1");
          }
        }
        buyList2(goodIds, goodQtys);
      }
    });
  }

  void loadShopList() {
    viewModel
        .loadShopList(getIntent().getStringExtra("choseIds")).observe(this,
        new Observer<List<DarenGood>>() {
      @Override
      public void onChanged(List<DarenGood> darenGoods) {
        for (DarenGood darenGood : darenGoods){
          // Each good's serviceType is added to its xSortList only once, so a repeated delivery
          // adds no duplicates. onCountChange reads these tags to count package and item goods.
          if (darenGood.xSortList.contains(darenGood.serviceType))continue;
          darenGood.xSortList.add(darenGood.serviceType);
        }
        darenShopSource = darenGoods;
        initTabLayout();
      }
    });
  }

  /**
   * Selection is read from the 全部 list, so goods ticked under any tab are counted and bought.
   */
  public List<DarenGood> getSelectList() {
    List<DarenGood> pageGoodList = DarenShopSource.getGoodsList(darenShopSource,
        "全部");
    List<DarenGood> selectGoodlist = new ArrayList<>();
    for (DarenGood good : pageGoodList) {
      if (good.isChose) {
        selectGoodlist.add(good);
      }
    }
    return selectGoodlist;
  }

  /**
   * The total starts at zero, so an empty selection shows a price of 0.
   */
  public BigDecimal getTotal() {
    BigDecimal total = new BigDecimal(0);
    List<DarenGood> selectGoodlist = getSelectList();
    for (DarenGood good : selectGoodlist) {
      total = total.add(good.servicePrice);
    }
    return total;
  }

  List<StringTab> getTabList() {
    List<StringTab> tabList = new ArrayList<>();
    // 推荐 is listed only when recommended goods exist, which shifts the positions of the other
    // three tabs by one.
    if (DarenShopSource.getGoodsList(darenShopSource, "推荐").size() > 0)
      tabList.add(new StringTab("推荐", false, 0, true, Color.BLACK));
    tabList.add(new StringTab("全部", false, 0, true, Color.BLACK));
    tabList.add(new StringTab("套餐", false, 0, true, Color.BLACK));
    tabList.add(new StringTab("单品", false, 0, true, Color.BLACK));
    return tabList;
  }

  /**
   * Returns null when no tab has that label. Only 推荐 can be absent, because the other three are
   * always added.
   */
  StringTab getTabList(String title) {
    for (StringTab tab : tabMenuList) {
      if (tab.label.equals(title))return tab;
    }
    return null;
  }

  public void onCountChange() {
    StringTab tab0 = getTabList("推荐");
    // With no 推荐 tab, its count goes into a throwaway tab that is never shown.
    if (tab0 == null) {
      tab0 = new StringTab("推荐", false, 0, true, Color.BLACK);
    }
    tab0.count = 0;
    StringTab tab1 = getTabList("全部");
    tab1.count = 0;
    StringTab tab2 = getTabList("套餐");
    tab2.count = 0;
    StringTab tab3 = getTabList("单品");
    tab3.count = 0;

    List<DarenGood> selectGoodlist = getSelectList();
    for (DarenGood good : selectGoodlist) {
      if (good.isRecommended != null && good.isRecommended) {
        tab0.count++;
      }
      if (good.xSortList.contains("SERVICE_TYPE_PACKAGE")) {
        tab2.count++;
      }
      if (good.xSortList.contains("SERVICE_TYPE_ITEM")) {
        tab3.count++;
      }
      // 全部 is set to the package count plus the item count on every pass. One package and one item
      // ticked gives 套餐 1, 单品 1 and 全部 2. A good tagged as both types counts twice, and a good
      // with neither tag is not counted.
      tab1.count = tab2.count + tab3.count;
    }
    // The tab adapter is null until initTabLayout has run.
    if (drGoodShopTabAdapter != null)
      drGoodShopTabAdapter.notifyDataSetChanged();
    mBinding.value.setText(ComUtil.getPriceStr(getTotal()));
  }

  void buyList2(List<String> orderGoodIds,
                List<String> goodQties) {
    // With nothing ticked, a toast is shown and no order request is made.
    if (orderGoodIds.size() == 0) {
      ToastUtils.showToast("请选择要购买的商品");
      return;
    }
    String shopId = "";
    if (myDRShopInfo != null)  {
      // Concatenating onto "" turns the id into its string form, and without store info the id
      // stays empty.
      shopId+=myDRShopInfo.getId();
    }
    UserViewModel.getInstance().addTrainOrder(
        ModuleEnum.RECRUIT,
        shopId+"",
        "",
        ""+ TextUtils.join(",", orderGoodIds),
            null, null,
        ""+ TextUtils.join(",", goodQties)
    ).observe(this, new Observer<AddOrderResult>() {
      @Override
      public void onChanged(AddOrderResult ao) {
        // A null result or an orderNo of 0 means no order was created, so nothing more happens.
        if (ao == null || ao.orderNo == 0) return;
        // A SUCCESS status takes the paid path. Any other status opens the order detail page with
        // the CallBind passed to startPage.
        if ("SUCCESS".equals(ao.orderStatus)) {
          onOrderPaySuccess(ao);
        } else
          TrainOrder.gotoDetail(ModuleEnum.RECRUIT.name(), ao.orderNo, true,
              getCallFunc());
      }
    });

  }

  CallBind getCallFunc() {
    return getIntent().getParcelableExtra("callBind");
  }

  /**
   * The selection is cleared before the success event is posted and the page is closed.
   */
  public void onOrderPaySuccess(AddOrderResult orderResult) {
    clearSelect();
    EventBusMessage.newOrderPaySuccess(orderResult, getCallFunc());
    finish();
  }

  @Override
  public void onPageEventBusMsg(EventBusMessage event) {
    try {
      // An event of type 20 whose CallBind names either purchase-success callback closes this
      // page. Any exception, such as one from a null callback name, is caught and printed.
      if (event.eventType == 20) {
        if (event.callBind != null) {
          String callFunc = event.callBind.eventBusCallFunc;
          if (callFunc.equals(CallBind.BuyAbleServiceGoodSuccess)) {
            finish();
          }
          if (callFunc.equals(CallBind.BuyRecruitServiceGoodSuccess)) {
            finish();
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Only the ticked goods are reset, after which the grid is redrawn to clear their checked state.
   */
  public void clearSelect() {
    List<DarenGood> pageGoodList = getSelectList();
    for (DarenGood good : pageGoodList) {
      good.isChose = false;
    }
    drGoodShopAdapter.notifyDataSetChanged();
  }

}
