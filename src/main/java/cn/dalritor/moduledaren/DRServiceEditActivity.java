/*
 * Opens the editor for a service item behind a location-permission gate and hosts the edit
 * fragment. startPage launches the editor directly when location is already granted. Otherwise it
 * asks for confirmation, runs the permission check, and either launches the editor or sends the
 * user to the permission settings. The activity reads the item from the "data" parcelable extra,
 * picks its title by whether the item has an id, and adds the fragment only once.
 */
package cn.dalritor.moduledaren;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import cn.dalritor.moduledaren.databinding.ActivityDarenShopBinding;
import cn.dalritor.moduledaren.fragment.DRServiceEditFragment;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.PermissionCheckUtil;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.daren.ServiceGoodBaseInfo;

public class DRServiceEditActivity extends BaseActivity<ActivityDarenShopBinding, DarenViewModel> {
    @Override
    protected Class setVClass() {
        return DarenViewModel.class;
    }

    /**
     * Both launch paths use SINGLE_TOP and pass the item under "data".
     */
    public static void startPage(BaseActivity activity, ServiceGoodBaseInfo serviceGoodBaseInfo){
        if (!LocationAndMapUtil.isLocationGranted(activity)) {
            activity.showConfirmDialog("达能店铺需要开启定位权限", true, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean done, String data) {
                    // If the user cancels the confirm dialog, nothing is launched.
                    if (done) {
                        PermissionCheckUtil.checkLocation2CallTips(activity, new ComCallBack<String>() {
                            @Override
                            public boolean onComBackForResult(boolean done, String data) {
                                if (done) {
                                    Intent intent = new Intent(activity, DRServiceEditActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    intent.putExtra("data", serviceGoodBaseInfo);
                                    activity.startActivity(intent);
                                }else{
                                    // If permission is still refused, the user is taken to the
                                    // settings for location permission.
                                    PermissionCheckUtil.gotoPermissionSettings(activity, "定位权限");
                                }
                                return false;
                            }
                        });
                    }
                    return false;
                }
            },"确定","取消");
            // Returning here keeps the direct launch below from running before permission is
            // settled.
            return;
        }
        Intent intent = new Intent(activity, DRServiceEditActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("data", serviceGoodBaseInfo);
        activity.startActivity(intent);
    }

    ServiceGoodBaseInfo serviceGoodBaseInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daren_service_edit);
        // The item must be present, because initNav and initView dereference it straight away.
        serviceGoodBaseInfo = getIntent().getParcelableExtra("data");
        initView();
    }

    void initView(){
        initNav();

        // After recreation the fragment manager restores the fragment, and this check stops it
        // from being replaced by a new one.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The store id is passed as a string built by concatenation.
        transaction.replace(R.id.container,DRServiceEditFragment.newInstance(""+serviceGoodBaseInfo.storeId,serviceGoodBaseInfo));
        transaction.commit();
    }

    void initNav(){
        // An empty id means a new item, titled as publishing; otherwise the title says editing.
        if(TextUtils.isEmpty(serviceGoodBaseInfo.id)) {
            setTitle("发布服务");
        }else{
            setTitle("编辑服务");
        }
    }

}
