/*
 * Provides a form to create and publish a DemandMsg with a short description, price, phone and one
 * service category. newInstance fills in defaults and stores a clone in the arguments, onCreate
 * reads it, onViewCreated prefers saved state over it, and onSaveInstanceState writes the
 * on-screen values back through collectData. The category is picked in Set3ClassifyActivity, and
 * submit checks the fields, publishes through DarenViewModel and then resets the form to a fresh
 * record.
 */
package cn.dalritor.moduledaren.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.dalritor.moduledaren.R;
import cn.dalritor.moduledaren.Set3ClassifyActivity;
import cn.dalritor.moduledaren.databinding.FragmentDrNeedEditBinding;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.daren.DemandMsg;
import com.ixrerio.modulecommon.daren.ServiceClassify;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.List;

public class DRDemandMsgEditFragment extends BaseFragment<FragmentDrNeedEditBinding> implements View.OnClickListener {

    /**
     * This is set in initView, not in onCreate, so it is only available once the view exists.
     */
    DarenViewModel darenViewModel;


    /**
     * A null demand becomes a new record, and an empty phone is filled with the current user's
     * userName; a clone of the result goes into the arguments.
     */
    public static DRDemandMsgEditFragment newInstance(DemandMsg demand) {
        UserInfo userInfo = BaseViewModel.getUserData();
        if(demand==null){
            demand = getNewData();
        }
        if(TextUtils.isEmpty(demand.demandPhone)){
            demand.demandPhone = userInfo.userName;
        }
        DRDemandMsgEditFragment fragment = new DRDemandMsgEditFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", demand.clone());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_dr_need_edit;
    }
    DemandMsg editInfo;


    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editInfo = getBuildBygetArguments().getParcelable("data");
        // Falls back to a fresh record when the arguments hold no "data".
        if(editInfo==null){
            editInfo = getNewData();
        }

    }

    public static DemandMsg getNewData(){
        UserInfo userInfo = BaseViewModel.getUserData();
        DemandMsg demand = new DemandMsg();
        demand.demandPhone = userInfo.userName;
        return demand;
    }

    @Override public void onViewCreated( View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Saved state wins over the arguments, so values typed before a recreation come back
        // instead of the original record.
        if(savedInstanceState!=null){
            editInfo = savedInstanceState.getParcelable("data");
        }
        if(editInfo==null){
            editInfo = getNewData();
        }
        initView();
        initViewForData();
    }

    @Override public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // collectData runs first so the saved parcel holds what is on screen, not the record as it
        // was last loaded.
        collectData();
        outState.putParcelable("data", editInfo);
    }

    void initView() {
        darenViewModel = DarenViewModel.getInstance((BaseActivity) getActivity());
        mBinding.classifiesContainer.setOnClickListener(this);
        mBinding.submit.setOnClickListener(this);
        ComUtil.taggleSubmitBtnEnable(getActivity(), mBinding.submit,true);
    }
    void initViewForData() {
        mBinding.introduce.setText(editInfo.demandName);
        // A null price shows an empty field, because string concatenation would display "null".
        if(editInfo.demandPrice==null){
            mBinding.price.setText("");
        }else {
            mBinding.price.setText(editInfo.demandPrice + "");
        }
        mBinding.phone.setText(editInfo.demandPhone);
        // Shows the most specific category that is set: third level, else second, else first, else
        // blank.
        if(!TextUtils.isEmpty(editInfo.demandClassThirdText)){
            mBinding.classifies.setText(editInfo.demandClassThirdText);
        }else if(!TextUtils.isEmpty(editInfo.demandClassSecondText)){
            mBinding.classifies.setText(editInfo.demandClassSecondText);
        }else if(!TextUtils.isEmpty(editInfo.demandClassFirstText)){
            mBinding.classifies.setText(editInfo.demandClassFirstText);
        }else{
            mBinding.classifies.setText("");
        }

    }

    @Override public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.classifiesContainer) {
            // classId is empty unless a third-level id exists, so a first- or second-level choice
            // is not passed to the picker.
            String classId = ""
                ;
            if(editInfo.demandClassThirdId!=null){
                classId+= editInfo.demandClassThirdId;
            }
            Set3ClassifyActivity.startPage(getActivity(),classId,true).observe(getActivity(), new Observer<List<ServiceClassify>>() {
                @Override public void onChanged(List<ServiceClassify> classifyList) {
                    if(classifyList!=null && classifyList.size()>0){
                        ServiceClassify classify = classifyList.get(0);
                        // Each level clears all levels before storing its own, so only one level
                        // is ever set; for example, picking level "2" with id "15" after a level-3
                        // choice leaves only demandClassSecondId 15. Long.parseLong throws on an
                        // id that is not numeric.
                        if("1".equals(classify.getClassLevel())){
                            clearClassify();
                            editInfo.demandClassFirstId = Long.parseLong(classify.getId());
                            editInfo.demandClassFirstText = classify.getClassText();
                        }else if("2".equals(classify.getClassLevel())){
                            clearClassify();
                            editInfo.demandClassSecondId = Long.parseLong(classify.getId());
                            editInfo.demandClassSecondText = classify.getClassText();
                        }else if("3".equals(classify.getClassLevel())){
                            clearClassify();
                            editInfo.demandClassThirdId = Long.parseLong(classify.getId());
                            editInfo.demandClassThirdText = classify.getClassText();
                        }
                        mBinding.classifies.setText(classify.getClassText());
                    }
                }
            });
        }else if (id == R.id.submit) {
            // The checks run in order and the first failure shows its toast and stops the submit.
            collectData();
            if(TextUtils.isEmpty(editInfo.demandName)){
                ToastUtils.showToast("需求简述不能为空！");
                return;
            }
            if(editInfo.demandClassFirstId==null && editInfo.demandClassSecondId==null && editInfo.demandClassThirdId==null){
                ToastUtils.showToast("请选择分类！");
                return;
            }
            // A price of 0 passes, while a negative price or one that collectData could not parse
            // (null) is rejected.
            if(editInfo.demandPrice==null||editInfo.demandPrice<0){
                ToastUtils.showToast("单价不能为空！");
                return;
            }
            if(TextUtils.isEmpty(editInfo.demandPhone)){
                ToastUtils.showToast("联系信息不能为空！");
                return;
            }
            // When a value is emitted, the form is reset to a fresh record with the user's phone
            // before onSuccess runs.
            darenViewModel.publishingDemand(editInfo).observe(this, new Observer<String>() {
                @Override public void onChanged(String o) {
                    editInfo = getNewData();
                    initViewForData();
                    ToastUtils.showToast("需求发布成功");
                    onSuccess();
                }
            });
        }
    }

    private void clearClassify(){
        editInfo.demandClassFirstId = null;
        editInfo.demandClassFirstText = null;
        editInfo.demandClassSecondId = null;
        editInfo.demandClassSecondText = null;
        editInfo.demandClassThirdId = null;
        editInfo.demandClassThirdText = null;
    }

    /**
     * Reads all text fields into editInfo; for example "12.5" gives 12.5f, while "" or "abc"
     * throws inside the try and sets the price to null, which submit then rejects.
     */
    void collectData(){
        editInfo.demandName = ComUtil.getText(mBinding.introduce);
        editInfo.demandPhone = ComUtil.getText(mBinding.phone);
        try {
            editInfo.demandPrice = Float.parseFloat(ComUtil.getText(mBinding.price));
        } catch (Exception e) {
            e.printStackTrace();
            editInfo.demandPrice = null;
        }
    }
    /**
     * Runs after a successful publish and after the form reset; it does nothing here.
     */
    void onSuccess(){

    }
}
