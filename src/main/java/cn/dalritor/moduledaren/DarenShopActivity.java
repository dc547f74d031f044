/*
 * Shows the detail page of one shop, whose id is passed in the launching intent. startPage puts
 * the id under "shopId". onCreate locks the screen to portrait, takes the shared DarenViewModel,
 * subscribes to shop info and then asks the view model to refresh by that id. Each shop-info
 * change puts a fresh DRShopFragment into the fragment container. A layout listener reports the
 * bottom edge of the navigation title bar to the view model as the header height.
 */
package cn.dalritor.moduledaren;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.dalritor.moduledaren.databinding.ActivityDarenShopBinding;
import cn.dalritor.moduledaren.fragment.DRShopFragment;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.StatusBarAndNavTitleBarConfig;
import com.ixrerio.modulecommon.daren.DRShop;
import com.ixrerio.modulecommon.daren.DarenViewModel;

public class DarenShopActivity extends BaseActivity<ActivityDarenShopBinding, DarenViewModel> {

    /**
     * The layout listener reads this value: when it is non-null and equal to the measured bar
     * bottom, the height is not reported again.
     */
    public MutableLiveData<Integer> headerHeight = new MutableLiveData<>();

    public static void startPage(Activity activity, String shopId){
        Intent intent = new Intent(activity, DarenShopActivity.class);
        intent.putExtra("shopId", shopId);
        activity.startActivity(intent);
    }

    @Override
    protected Class setVClass() {
        return DarenViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        viewModel = DarenViewModel.getInstance(this);
        renewStatusBar(new StatusBarAndNavTitleBarConfig(true, false, 0, 2));
        setContentView(R.layout.activity_daren_shop);

        initView();
        // The subscription is made before the refresh call below, so the refreshed shop info
        // reaches an observer that is already in place.
        viewModel.subscribeDRShopInfo(this, new Observer<DRShop>() {
            @Override
            public void onChanged(DRShop drShop) {
                initViewForData();
            }
        });

        //根据店铺ID刷新店铺数据
        String shopId = getIntent().getStringExtra("shopId");
        viewModel.refreshShopInfoPageContextByStoreId(shopId);
    }

    void initView(){
        initNav();
    }

    void initNav(){
        setTitle("店铺详情");
        getNavTitleBar().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The bar's top plus its height gives the y where content below the bar starts;
                // for example, top 48 and height 56 give 104. Global layout fires on every layout
                // pass.
                int topPadding = getNavTitleBar().getTop() + getNavTitleBar().getHeight();
                if(headerHeight.getValue() != null && topPadding == headerHeight.getValue()) return;
                viewModel.setHeaderHeight(topPadding);
            }
        });
    }

    void initViewForData(){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, DRShopFragment.newInstance());
        // commitNow performs the replacement at once. Each data change builds a new fragment in
        // place of the old one.
        transaction.commitNow();


    }

}
