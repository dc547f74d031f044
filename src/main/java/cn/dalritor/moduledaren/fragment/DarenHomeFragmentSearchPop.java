/*
 * Builds a sort-and-filter panel inside the host fragment's "pop" view group and copies the user's
 * choices into a ServiceGoodQuery. The panel is inflated only on the first popShow, which is
 * reached through showFilterOrSort. Every selection change, price edit, reset or submit calls the
 * fragment's refresh. fitSearchQueryParams reads the adapters and price fields at that moment to
 * fill the query. The shared fileMode decides the panel's state: 0 hides it, 1 shows the sort list
 * and 2 shows the filter controls.
 */
package cn.dalritor.moduledaren.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dalritor.moduledaren.R;
import cn.dalritor.moduledaren.Set3ClassifyActivity;
import cn.dalritor.moduledaren.adapter.DRLabelSelectListAdapter;
import cn.dalritor.moduledaren.adapter.DRSSortListAdapter;
import cn.dalritor.moduledaren.adapter.DictDataSelectListAdapter;
import cn.dalritor.moduledaren.adapter.UserClassifyListAdapter1;
import cn.dalritor.moduledaren.databinding.LayoutDarenHomeSearchPopBinding;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.daren.DRLabel;
import com.ixrerio.modulecommon.daren.DRShop;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.daren.ServiceClassify;
import com.ixrerio.modulecommon.daren.ServiceGoodBaseInfo;
import com.ixrerio.modulecommon.daren.ServiceGoodQuery;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictBinding;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class DarenHomeFragmentSearchPop {

    /**
     * Stays null until initView runs, so fitSearchQueryParams and popShow use it to tell whether
     * the panel has been built.
     */
    LayoutDarenHomeSearchPopBinding mBinding;

    DRSSortListAdapter drsSortListAdapter;
    UserClassifyListAdapter1 classifyListAdapter;
    /**
     * Same list object handed to formAdapter, so fitSearchQueryParams reads each item's isSelect
     * flag straight from it.
     */
    List<DictBinding> formsList;
    DictDataSelectListAdapter formAdapter;
    DRLabelSelectListAdapter labelSelectListAdapter;
    DictDataSelectListAdapter unitAdapter;
    /**
     * dictValue of the first selected unit type, or empty when none is selected; it is copied into
     * storeType only when non-empty.
     */
    String subjectType = "";

    /**
     * Classification selection captured by the last fitSearchQueryParams call, so
     * initMyClassifyView can mark the same ids again when it rebuilds the adapter.
     */
    public List<ServiceClassify> lastSelected = new ArrayList<>();

    /**
     * Current panel state, changed only by showFilterOrSort.
     */
    int fileMode = 0;


    public DRHomeFragment drHomeFragment;

    ViewGroup container;

    /**
     * Must be created after the fragment's view exists, because container is looked up through
     * getView(); it also asks the view model to check the user dictionaries.
     */
    public DarenHomeFragmentSearchPop(DRHomeFragment drHomeFragment) {
        this.drHomeFragment = drHomeFragment;
        container = drHomeFragment.getView().findViewById(R.id.pop);
        getDarenViewModel().checkDarenUserDict();
    }

    /**
     * Casts the host activity to BaseActivity, so the fragment must live in one.
     */
    public DarenViewModel getDarenViewModel(){
        return DarenViewModel.getInstance((BaseActivity)getActivity());
    }


    Context getContext(){
        return drHomeFragment.getContext();
    }
    FragmentActivity getActivity(){
        return drHomeFragment.getActivity();
    }

    void initView(){
        // attachToRoot is true, so the layout is added to container directly and hiding container
        // hides the whole panel.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_daren_home_search_pop, container, true );

        ComUtil.taggleSubmitBtnEnable(getContext(), mBinding.clear, true, false );
        ComUtil.taggleSubmitBtnEnable(getContext(), mBinding.submit, true, true );


        // A tap on the container itself closes the panel, because showFilterOrSort(0) always ends
        // with fileMode 0.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every panel action sends a logged-out user to the login page and does nothing
                // else.
                if(!BaseViewModel.islogin() ){
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                    return;
                }
                showFilterOrSort(0);
            }
        });


        mBinding.typeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!BaseViewModel.islogin() ){
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                    return;
                }

                startSelectMyClassify();

            }
        });

        mBinding.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!BaseViewModel.islogin() ){
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                    return;
                }
                filterReset();
            }
        });

        mBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before the login check, so it closes even when the user
                // is redirected.
                ComUtil.hideSoftKeyboard(getActivity(),view);
                if(!BaseViewModel.islogin() ){
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                    return;
                }
                showFilterOrSort(0);
                refresh();
            }
        });


        //排序
        drsSortListAdapter = new DRSSortListAdapter(ServiceGoodBaseInfo.getSortList(), new ComCallBack<DictData>() {
            @Override
            public boolean onComBackForResult(boolean close, DictData data) {
                // Picking a sort entry closes the panel, passes the choice to the fragment, then
                // reloads.
                showFilterOrSort(0);
                selectSortType(data);
                refresh();
                return false;
            }
        });
        mBinding.sortRecyclerView.setAdapter(drsSortListAdapter);
        mBinding.sortRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.sortRecyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(getContext(), false, false));


        /**
         * 筛选
         */

        initSubjectType();



        //关键词
        initAspectKeysView();

        //价格区间
        initPriceView();

        //可接单据
        initFormsView();



        //我的分类
        initMyClassifyView();


    }

    /**
     * Fields with no selection are left as they already are in the passed query, not cleared. Only
     * the first selected classification is used, and its class level "1", "2" or "3" chooses which
     * of the three ids receives Long.parseLong of its id; other levels set nothing. Example:
     * labels A and B become choseLabel "A|B", and form values 1 and 3 become serviceType "1,3".
     */
    public void fitSearchQueryParams(ServiceGoodQuery serviceGoodQuery) {

        if(mBinding == null) {
            return;
        }


        // With no sort chosen the label falls back to the default "综合排序" (comprehensive sort).
        List<DictData> selectSorts =  drsSortListAdapter.getSelected();
        if( selectSorts != null && selectSorts.size() > 0  ){
            serviceGoodQuery.orderByLabel = selectSorts.get(0).dictLabel;
        }else{
            serviceGoodQuery.orderByLabel = "综合排序";
        }

        if( classifyListAdapter != null ) {
            // Side effect: this refreshes lastSelected, which a later initMyClassifyView uses to
            // restore the selection.
            lastSelected = classifyListAdapter.getSelected();
            if (lastSelected.size() > 0) {
                ServiceClassify serviceClassify = lastSelected.get(0);
                if ("1".equals(serviceClassify.getClassLevel())) {
                    serviceGoodQuery.serviceClassFirstId = Long.parseLong(serviceClassify.getId());
                } else if ("2".equals(serviceClassify.getClassLevel())) {
                    serviceGoodQuery.serviceClassSecondId = Long.parseLong(serviceClassify.getId());
                } else if ("3".equals(serviceClassify.getClassLevel())) {
                    serviceGoodQuery.serviceClassThirdId = Long.parseLong(serviceClassify.getId());
                }
            }
        }

        // Each price read has its own try, so a failure on one leaves that bound untouched and
        // still lets the other be set.
        try{
            serviceGoodQuery.minServicePrice = ComUtil.getText( mBinding.priceStart );
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            serviceGoodQuery.maxServicePrice = ComUtil.getText( mBinding.priceEnd );
        }catch (Exception e){
            e.printStackTrace();
        }

        if(!TextUtils.isEmpty( subjectType) ){
            serviceGoodQuery.storeType = subjectType + "";
        }

        List<String> selectLabels = labelSelectListAdapter.getSelectLabel();
        if( selectLabels.size() > 0 ) {
            serviceGoodQuery.choseLabel = TextUtils.join("|", selectLabels);
        }

        List<String> temp = new ArrayList<>();
        for( DictBinding dictBinding : formsList ){
            if( dictBinding.isSelect()){
                temp.add(dictBinding.dictValue + "");
            }
        }
        if( temp.size() > 0 ){
            serviceGoodQuery.serviceType = TextUtils.join(",",temp);
        }
    }

    void refresh(){
        drHomeFragment.refresh();
    }
    void selectSortType(DictData data){
        drHomeFragment.selectSortType(data);
    }


    /**
     * Returns early when the adapter already exists, so repeated calls keep the current unit
     * selection.
     */
    void initSubjectType() {

        if (unitAdapter != null ){
            return;
        }

        List<DictData> accountTypes = DRShop.getUnitType();
        unitAdapter = new DictDataSelectListAdapter<DictData>(accountTypes, true, new ComCallBack<DictData>() {
            @Override
            public boolean onComBackForResult(boolean close, DictData data) {
                // Only the first selected entry is kept; an empty selection resets subjectType to
                // empty.
                List<DictData> selected = unitAdapter.getSelected();

                if(selected == null || selected.size() == 0 ){
                    subjectType = "";
                }else {
                    subjectType = selected.get(0).dictValue + "";
                }
                refresh();
                return false;
            }
        });
        mBinding.unitRecyclerView.setAdapter(unitAdapter);
        mBinding.unitRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

    }


    /**
     * 关键词
     */
    void initAspectKeysView(){

        labelSelectListAdapter = new DRLabelSelectListAdapter(DarenViewModel.getAspectKeyList(), false, true, new ComCallBack<DRLabel>() {
            @Override
            public boolean onComBackForResult(boolean b, DRLabel drLabel) {
                refresh();
                return false;
            }
        });

        mBinding.fwcnkeyRecyclerView.setAdapter(labelSelectListAdapter);
        mBinding.fwcnkeyRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
    }

    /**
     * Builds the panel on first use. With fileMode 0 the halves keep their previous visibility,
     * but showFilterOrSort only calls this for modes 1 and 2.
     */
    void popShow() {

        if(mBinding == null ){
            initView();
        }

        if( fileMode == 1){
            mBinding.sortRecyclerView.setVisibility(View.VISIBLE);
            mBinding.filterContainer.setVisibility(View.GONE);
        }else if(fileMode == 2){
            mBinding.sortRecyclerView.setVisibility(View.GONE);
            mBinding.filterContainer.setVisibility(View.VISIBLE);
        }
        container.setVisibility(View.VISIBLE);

    }

    void popHide() {
        container.setVisibility(View.GONE);
    }

    /**
     * Clears the unit, classification, form and keyword selections and both price fields, then
     * closes and reloads. The sort selection is not touched here.
     */
    void filterReset() {

        unitAdapter.reSet();
        if(classifyListAdapter != null ) {
            classifyListAdapter.reSet();
        }
        formAdapter.reSet();
        labelSelectListAdapter.reSet();

        mBinding.priceStart.setText("");
        mBinding.priceEnd.setText("");

        showFilterOrSort(0);
        refresh();
    }


    /**
     * 可接单据
     */
    void initFormsView(){
        // Wraps the dictionary entries in DictBinding objects so each one carries its own selected
        // flag.
        formsList = DictBinding.fromDictList(DarenViewModel.getAllForms());
        formAdapter = new DictDataSelectListAdapter<DictBinding>(formsList, true, new ComCallBack<DictData>() {
            @Override
            public boolean onComBackForResult(boolean close, DictData data) {
                refresh();
                return false;
            }
        });
        mBinding.formRecyclerView.setAdapter(formAdapter);
        mBinding.formRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
    }

    /**
     * 价格区间
     */
    void initPriceView(){
        // Each edit of either price bound triggers a reload.
        ComUtil.observeTextView( mBinding.priceStart, new ComCallBack<TextView>() {
            @Override
            public boolean onComBackForResult(boolean b, TextView view) {
                refresh();
                return false;
            }
        });
        ComUtil.observeTextView( mBinding.priceEnd, new ComCallBack<TextView>() {
            @Override
            public boolean onComBackForResult(boolean b, TextView view) {
                refresh();
                return false;
            }
        });

    }




    /**
     * 我的分类
     */
    void  initMyClassifyView(){
        // The rebuild is skipped when the current adapter data serialises to the same JSON as the
        // fresh list, so the existing selection survives.
        List<ServiceClassify> serviceClassifyList = DarenViewModel.getMyClassifyList(true, false, 4 );
        if( classifyListAdapter != null && classifyListAdapter.getData() != null && GsonUtils.javaObject2String( classifyListAdapter.getData() )
                .equals(GsonUtils.javaObject2String(serviceClassifyList) )
        ){
            return;
        }

        // 选中上次
        if( lastSelected != null){
            for( ServiceClassify s : lastSelected){
                for( ServiceClassify s1 : serviceClassifyList){
                    if( s.getId().equals( s1.getId() )  ){
                        s1.setSelected(true);
                    }
                }
            }
        }

        classifyListAdapter = new UserClassifyListAdapter1(serviceClassifyList, true
        , new ComCallBack<ServiceClassify>() {
            @Override
            public boolean onComBackForResult(boolean b, ServiceClassify serviceClassify) {
                // The "更多分类" (more categories) entry opens the picker and returns false; every
                // other item returns true.
                if( serviceClassify.getLabel().equals("更多分类")) {
                    startSelectMyClassify();
                    return false;
                }
                return true;
            }
        }
        ,new ComCallBack<ServiceClassify>() {
            @Override
            public boolean onComBackForResult(boolean b, ServiceClassify serviceClassify) {
                refresh();
                return  false;
            }
        }
        , R.layout.item_service_classify_list_12sp );

        mBinding.typeRecyclerView.setAdapter(classifyListAdapter);
        /**
         * flexbox
         */
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP);
        mBinding.typeRecyclerView.setLayoutManager(layoutManager);
    }



    /**
     * 选择器我的分类
     */
    void startSelectMyClassify(){

        // Opens the classification picker with an empty preselection list. The first picked
        // classification is added through addSearchClass. When that call reports back, the chip
        // list is reloaded from the view model with the same arguments as initMyClassifyView.
        try{
            ArrayList<String> temp = new ArrayList<>();
            Set3ClassifyActivity.startPage(getActivity(), temp,true)
            .observe(drHomeFragment.getViewLifecycleOwner(), new Observer<List<ServiceClassify>>() {
                @Override
                public void onChanged(List<ServiceClassify> s) {

                    getDarenViewModel().addSearchClass( s.get(0)).observe(drHomeFragment.getViewLifecycleOwner(),
                    new Observer<String>() {
                        @Override
                        public void onChanged(String s) {
                            classifyListAdapter.setList(DarenViewModel.getMyClassifyList(true, false, 4));
                        }
                    });
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }



    /**
     * filer / sort
     * @param newStatus 0关闭 1排序 2筛选
     */
    public void showFilterOrSort(int newStatus){
        // Asking for the mode that is already active toggles it off. Example: with fileMode 1,
        // showFilterOrSort(1) sets 0 and hides the panel, while showFilterOrSort(2) sets 2 and
        // switches to the filter view.
        if( newStatus == fileMode ){
            fileMode = 0;
        }else{
            fileMode = newStatus;
        }

        if( fileMode == 1 ){
            popShow();
        }else if(fileMode == 2) {
            popShow();
        }else {
            popHide();
        }

    }

}
