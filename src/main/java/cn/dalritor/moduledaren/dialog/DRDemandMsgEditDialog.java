/*
 * Bottom dialog for writing and publishing a demand message. initView fills editInfo with fresh
 * data and mirrors it into the views. Tapping the classify row opens Set3ClassifyActivity, and the
 * picked class is written into one of three level id/text pairs. Submit copies the text fields
 * back into editInfo, checks them, and calls publishingDemand. Any result then resets the form,
 * shows a toast, reports success to the callback and dismisses. editInfo is the state shared by
 * all these paths.
 */
package cn.dalritor.moduledaren.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import cn.dalritor.moduledaren.R;
import cn.dalritor.moduledaren.Set3ClassifyActivity;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.daren.DemandMsg;
import com.ixrerio.modulecommon.daren.ServiceClassify;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.List;

public class DRDemandMsgEditDialog extends BaseDialogFragment implements View.OnClickListener {

    TextView introduce = null;
    TextView phone = null;
    TextView price = null;
    TextView classifies = null;
    DarenViewModel darenViewModel;
    /**
     * The demand under edit. initView creates it if absent, and it is replaced with fresh data
     * after each publish.
     */
    DemandMsg editInfo;
    /**
     * The arguments bundle is empty. The callback is kept on the instance, not in the arguments.
     */
    public static void showDialog(FragmentActivity activity, ComCallBack<String> comCallBack) {
        DRDemandMsgEditDialog dialog = new DRDemandMsgEditDialog();
        dialog.setComCallBack(comCallBack);
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), DRDemandMsgEditDialog.class.getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBuildBygetArguments();
        setGravity(Gravity.BOTTOM);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_dr_need_edit;
    }

    @Override
    protected void initView() {
        // Only seeds a new demand when none exists, so a demand already set here is kept and
        // shown.
        if(editInfo==null)
            editInfo = getNewData();
        introduce = findViewById(R.id.introduce);
        phone = findViewById(R.id.phone);
        price = findViewById(R.id.price);
        classifies = findViewById(R.id.classifies);
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        darenViewModel = DarenViewModel.getInstance((BaseActivity) getActivity());
        findViewById(R.id.classifiesContainer).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        ComUtil.taggleSubmitBtnEnable(getContext(),findViewById(R.id.submit), true);
        initViewForData();
    }

    /**
     * Prefills only the phone, using the current user's userName. Every other field keeps the
     * DemandMsg defaults.
     */
    public static  DemandMsg getNewData(){
        UserInfo userData = BaseViewModel.getUserData();
        DemandMsg demandMsg = new DemandMsg();
        demandMsg.demandPhone = userData.userName;
        return demandMsg;
    }



    /**
     * Overwrites the name, phone and price from the views, but not the classification, which only
     * the picker sets.
     */
    void collectData() {
        editInfo.demandName = ComUtil.getText(introduce);
        editInfo.demandPhone = ComUtil.getText(phone);
        try {
            // Empty or non-numeric text, such as "" or "abc", throws here and leaves the price
            // null, which submit rejects. "12.5" gives 12.5.
            editInfo.demandPrice = Float.parseFloat(ComUtil.getText(price));
        }catch (Exception e){
            e.printStackTrace();
            editInfo.demandPrice = null;
        }
    }

    /**
     * Pushes editInfo into the views. The label shows the deepest non-empty level text: third,
     * then second, then first.
     */
    void initViewForData(){
        introduce.setText(editInfo.demandName);
        if(editInfo.demandPrice==null)
            price.setText("");
        else
            price.setText(""+editInfo.demandPrice);
        // The phone goes in as a hint, not text, so collectData reads it as empty until the user
        // types. Submit then falls back to the user name.
        phone.setHint(editInfo.demandPhone);
        if(!TextUtils.isEmpty(editInfo.demandClassThirdText))
            classifies.setText(editInfo.demandClassThirdText);
        else if(!TextUtils.isEmpty(editInfo.demandClassSecondText))
            classifies.setText(editInfo.demandClassSecondText);
        else if(!TextUtils.isEmpty(editInfo.demandClassFirstText))
            classifies.setText(editInfo.demandClassFirstText);
        else
            classifies.setText("");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.classifiesContainer) {
            // Passes the current third-level id as a string, or "" when none is set.
            String demandClassThirdId = "";
            if(editInfo.demandClassThirdId!=null)
                demandClassThirdId =""+editInfo.demandClassThirdId;
            // This dialog is the lifecycle owner, so delivery follows the dialog and the observer
            // is removed when it is destroyed.
            Set3ClassifyActivity.startPage(mActivity,demandClassThirdId,true).observe(this, new Observer<List<ServiceClassify>>() {
                @Override
                public void onChanged(List<ServiceClassify> serviceClassifies) {
                    // Only the first returned classify is used. Its level "1", "2" or "3" decides
                    // which id/text pair is set, and the other pairs are cleared. Any other level
                    // changes only the label.
                    if(serviceClassifies!=null&&serviceClassifies.size()>0){
                        ServiceClassify serviceClassify = serviceClassifies.get(0);
                        if("1".equals(serviceClassify.getClassLevel())){
                            clearClassify();
                            editInfo.demandClassFirstId =  Long.parseLong(serviceClassify.getId());
                            editInfo.demandClassFirstText = serviceClassify.getClassText();
                        }
                        else if("2".equals(serviceClassify.getClassLevel())){
                            clearClassify();
                            editInfo.demandClassSecondId = Long.parseLong(serviceClassify.getId());
                            editInfo.demandClassSecondText = serviceClassify.getClassText();
                        }
                        else if("3".equals(serviceClassify.getClassLevel())){
                            clearClassify();
                            editInfo.demandClassThirdId = Long.parseLong(serviceClassify.getId());
                            editInfo.demandClassThirdText = serviceClassify.getClassText();
                        }
                        classifies.setText(serviceClassify.getClassText());
                    }
                }
            });
        }else if(id==R.id.submit){
            // The checks run in this order: name, then classification, then price. The first
            // failure shows a toast and returns without publishing.
            collectData();
            if(TextUtils.isEmpty(editInfo.demandName)){
                ToastUtils.showToast("需求简述不能为空！");
                return;
            }
            if(editInfo.demandClassFirstId ==null&&editInfo.demandClassSecondId ==null&&editInfo.demandClassThirdId ==null){
                ToastUtils.showToast("请选择分类！");
                return;
            }
            // Zero passes and negatives fail. For example, 0 is accepted and -1 shows the toast.
            if(editInfo.demandPrice ==null||editInfo.demandPrice <0){
                ToastUtils.showToast("单价不能为空！");
                return;
            }
            if(TextUtils.isEmpty(editInfo.demandPhone)){
                editInfo.demandPhone = BaseViewModel.getUserData().userName;
            }
            // Observed with the activity as owner. onChanged ignores the string value, so any
            // emission counts as success.
            darenViewModel.publishingDemand(editInfo).observe(mActivity, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    // The form is reset before dismissing, so the next publish starts from fresh
                    // data.
                    editInfo = getNewData();
                    initViewForData();
                    ToastUtils.showToast("需求发布成功");
                    onSuccess();
                }
            });
        }
    }

    /**
     * Clears all three level pairs so that at most one level is set after a pick.
     */
    private void clearClassify(){
        editInfo.demandClassFirstId = null;
        editInfo.demandClassFirstText = null;
        editInfo.demandClassSecondId = null;
        editInfo.demandClassSecondText = null;
        editInfo.demandClassThirdId = null;
        editInfo.demandClassThirdText = null;
    }

    /**
     * Reports success with null data, then closes the dialog.
     */
    void onSuccess(){
        if(comCallBack!=null)
            comCallBack.onComBackForResult(true,null);
        dismiss();
    }

}
