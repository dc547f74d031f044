/*
 * Lets the user pick one or more cities or districts from a pinyin-sorted list and hands the
 * choice back to the caller. Callers use startPage or newStartPage. These put the current picks
 * into the intent as JSON along with a limit, and return a static LiveData that the save button
 * fills before the screen finishes. Tapping a city in the CityPicker opens a right-hand drawer
 * with a whole-city entry and that city's districts. Tapping a row there runs addSelected, which
 * edits selectCityList and redraws the removable chips.
 */
package com.ixrerio.modulecommon.basedata;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.databinding.ActivitySelectCity1Binding;
import com.ixrerio.modulecommon.model.CityDistrct;
import com.ixrerio.modulecommon.resume.model.ResumeIntentionRegion;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.viewmodel.BaseDataViewModel;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectCity1Activity extends BaseActivity<ActivitySelectCity1Binding, BaseDataViewModel> implements View.OnClickListener {
    /**
     * Shared cache of top-level cities, each holding its districts. It is filled on first use by
     * newStartPage or onCreate and reused afterwards.
     */
    static List<CityDistrct> allCity;
    SelectCityArea1Adapter areaAdapter;
    Handler searchHandler = null;

    /**
     * Current picks, each identified by its dash-joined selectValue path. onCreate replaces this
     * list from the intent extra.
     */
    List<CityDistrct> selectCityList = new ArrayList<>();
    /**
     * Below 2 the screen works in single mode: the chip row is hidden and a single tap saves at
     * once.
     */
    public int maxCount = 1;

    /**
     * Hot cities shown by the picker, filled from the view model in showListRequest.
     */
    List<HotCity> hotCityList = new ArrayList<>();
    /**
     * Each startPage call replaces this holder, so only the most recent caller receives the saved
     * list.
     */
    public static MutableLiveData<List<CityDistrct>> resultObservable;
    /**
     * Maps each pick back to a region by splitting its path. A null input yields an empty list.
     */
    public static List<ResumeIntentionRegion> convertFromCityList(List<CityDistrct> intendedCitylist) {
        List<ResumeIntentionRegion> regions = new ArrayList<>();
        if(intendedCitylist!=null) {
            for (CityDistrct region : intendedCitylist) {
                regions.add(newInstance(region));
            }
        }
        return  regions;
    }
    /**
     * For each region, finds the city or district whose selectValue equals the region's path. When
     * a top-level city matches, continue skips that city's districts. Regions with no match are
     * left out of the result.
     */
    public  static List<CityDistrct> convertFromRegion(List<ResumeIntentionRegion> intendedRegions, List<CityDistrct> allList) {
        List<CityDistrct> intendedCitylist = new ArrayList<>();
        if(intendedRegions!=null) {
            for (ResumeIntentionRegion region : intendedRegions) {
                String value = getValue(region);
                 for(CityDistrct district:allList){
                     if(district.selectValue.equals(value)){
                         intendedCitylist.add(district);continue;
                     }
                     for(CityDistrct chlid:district.getList()){
                         if(chlid.selectValue.equals(value)){
                             intendedCitylist.add(chlid);
                         }
                     }
                 }
            }
        }
        return intendedCitylist;
    }

    /**
     * Wraps startPage for callers that work with regions. It converts the incoming regions to list
     * entries, then converts the saved list back when it arrives. The observer is bound to page's
     * lifecycle, so the converted value is passed on once page is active again.
     */
    public static  MutableLiveData<List<ResumeIntentionRegion>> newStartPage(LifecycleOwner page, List<ResumeIntentionRegion> intendedRegions, int maxSelect){
        final MutableLiveData<List<ResumeIntentionRegion>> newObserver=new MutableLiveData<>();
        if(allCity==null||allCity.size()==0) {
            allCity = BaseDataViewModel.getAllCitySortByPinyin();
        }
        MutableLiveData<List<CityDistrct>> liveData = startPage(page, convertFromRegion(intendedRegions,allCity), maxSelect);
        liveData.observe(page, new Observer<List<CityDistrct>>() {
            @Override
            public void onChanged(List<CityDistrct> intendedCitylist) {
                newObserver.setValue(convertFromCityList(intendedCitylist));
            }
        });
        return newObserver;

    }
    /**
     * Builds the path used as selectValue and stops at the first empty part. For example, province
     * "P" with an empty city and area "A" gives just "P".
     */
    public static String getValue(ResumeIntentionRegion region) {
        if(region==null){return "";}
        if(TextUtils.isEmpty(region.province)){
            return "";
        }else{
            if(TextUtils.isEmpty(region.city)){
                return region.province;
            }else{
                if(TextUtils.isEmpty(region.area)){
                    return region.province+"-"+region.city;
                }else{
                    return region.province+"-"+region.city+"-"+region.area;
                }
            }
        }
    }
    /**
     * Reverse of getValue. "P-C-D" sets province, city and area, while a one-part path sets only
     * province. Parts past the third are ignored.
     */
    public static ResumeIntentionRegion newInstance(CityDistrct districts){
        ResumeIntentionRegion region=new ResumeIntentionRegion();
        String[] split = districts.selectValue.split("-");
        if(split.length==0){
            return region;
        }else if(split.length==1){
            region.province=split[0];return region;
        }else if(split.length==2){
            region.province=split[0];
            region.city=split[1];return region;
        }else {
            region.province=split[0];
            region.city=split[1];
            region.area=split[2];
            return region;
        }
    }


    //--------简洁版本启动方式
    public  static  MutableLiveData<List<CityDistrct>> startPage(LifecycleOwner page,List<CityDistrct> intendedCitylist, int maxSelect){
        // Creates a fresh result holder before launching. The picks go in as JSON under "selected"
        // and the limit under "maxCount", the keys onCreate reads. A page that is neither an
        // Activity nor a Fragment starts nothing but still gets a holder back.
        if(intendedCitylist==null) intendedCitylist=new ArrayList<>();
        resultObservable=new MutableLiveData<>();
        if(page instanceof Activity){
            Activity activity=(Activity)page;
            Intent intent = new Intent(activity, SelectCity1Activity.class);
            intent.putExtra("selected", GsonUtils.javaObject2String(intendedCitylist));
            intent.putExtra("maxCount",maxSelect);
            activity.startActivity(intent);
        }else if(page instanceof  Fragment){
            Fragment fragment=(Fragment)page;
            Intent intent = new Intent(fragment.getActivity(), SelectCity1Activity.class);
            intent.putExtra("selected", GsonUtils.javaObject2String(intendedCitylist));
            intent.putExtra("maxCount",maxSelect);
            fragment.startActivity(intent);
        }
        return  resultObservable;
    }



    @Override
    protected Class<BaseDataViewModel> setVClass() {
        return BaseDataViewModel.class;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city1);
        initView();
        try {
            // If parsing throws, the empty list from the field initializer stays. A null result is
            // replaced just below.
            selectCityList= GsonUtils.parseArray(getIntent().getStringExtra("selected"),CityDistrct.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(selectCityList==null) selectCityList=new ArrayList<>();
        // A missing extra means single mode.
        maxCount=getIntent().getIntExtra("maxCount",1);
        if(allCity==null||allCity.size()==0) {
            allCity = viewModel.getAllCitySortByPinyin();
        }
        // The picker is shown only once hot cities are known; see showListRequest.
        showListRequest();
        if(maxCount<2) {
            mBinding.selectedContainer.setVisibility(View.GONE);
        }else{
            mBinding.selectedContainer.setVisibility(View.VISIBLE);
        }
        // Draws chips for the picks passed in.
        onSelectChange();
    }

    /**
     * Fills the drawer for one city: a clone relabelled as the whole-city entry, then the city's
     * districts. The clone keeps the city's selectValue, so choosing it selects the whole city,
     * and the cached entry's label stays unchanged. The drawer is locked against swipes and opened
     * in code, so only the close button shuts it.
     */
    void onCitySelect(CityDistrct districts){
        if(districts==null) return;
        List<CityDistrct> list=new ArrayList<>();
        CityDistrct clone = districts.clone();
        clone.selectlabel="全市区";
        list.add(clone);
        if(districts.child!=null){
            for (CityDistrct child:districts.child){
                list.add(child);
            }
        }
        areaAdapter.setList(list);
        mBinding.drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mBinding.drawerlayout.openDrawer(Gravity.RIGHT);
    }
    void addSelected(CityDistrct addCity){
        // Single mode replaces the pick and clicks save, which returns the result and finishes.
        if(maxCount<2){
            selectCityList.clear();
            selectCityList.add(addCity);
            getNavSave().performClick();
        }else {
            // Tapping an entry that is already picked unpicks it; membership uses CityDistrct
            // equality.
            if (!selectCityList.contains(addCity)) {//判断是否包含
                Iterator<CityDistrct> iterator = selectCityList.iterator();
                while (iterator.hasNext()){
                    CityDistrct check=iterator.next();
                    // Drops entries that overlap the new one, so a city and one of its districts
                    // are never both kept. For example, adding "P-C" removes "P-C-D". The test is
                    // a whole-segment path prefix match in either direction.
                    if(check.selectValue.equals(addCity.selectValue)||check.selectValue.startsWith(addCity.selectValue+"-")||addCity.selectValue.startsWith(check.selectValue+"-")){
                        iterator.remove();
                    }
                }
                // The limit is checked after overlaps are removed. With maxCount 2 and picks
                // "P-C-D1" and "P-C-D2", adding "P-C" drops both and then fits.
                if (selectCityList.size() + 1 > maxCount) {
                    ToastUtils.showToast("最多选择" + maxCount + "个标签！");
                    return;
                }
                selectCityList.add(addCity);
            }else{
                int indexOf = selectCityList.indexOf(addCity);
                if (indexOf > -1)
                selectCityList.remove(indexOf);
            }
            onSelectChange();
        }
    }
    void removeSelected(CityDistrct city){
        selectCityList.remove(city);
        onSelectChange();
    }

    /**
     * Rebuilds every chip from selectCityList, and each chip carries its entry as its tag so
     * onClick can remove it. A three-part path shows only city and district, so "P-C-D" shows
     * "C-D".
     */
    void onSelectChange(){
        mBinding.selectedCity.removeAllViews();
        for (CityDistrct city:selectCityList) {
            View labelTv = LayoutInflater.from(this).inflate(R.layout.layout_label_delete_green, null);
            labelTv.findViewById(R.id.del).setVisibility(View.VISIBLE);
            TextView textView=labelTv.findViewById(R.id.key);
            String[] s = city.selectValue.split("-");
            if(s.length==3){
                textView.setText(s[1]+"-"+s[2]);
            }else{
                textView.setText(city.selectValue);
            }
            labelTv.setTag(city);
            labelTv.setOnClickListener(this);
            mBinding.selectedCity.addView(labelTv);
        }
    }



    /**
     * Maps a picker city back to its cached entry by comparing its code with the entry id, which
     * toCity put into the code. Only top-level cities are searched, and no match gives null, which
     * onCitySelect ignores.
     */
    CityDistrct cityCovert(City city){
        for(CityDistrct district:allCity){
            if(district.getId().equals(city.getCode())){
                return  district;
            }
        }
        return null;
    }
    /**
     * Builds picker cities from name, pid as province, pinyin, and id as code.
     */
    List<City> toCity(List<CityDistrct> list){
        List<City> tCityList=new ArrayList<>();
        for(CityDistrct city:list) {
            City pickerCity = new City(city.getName(), city.pid + "", city.pinyin, city.getId() + "");
            tCityList.add(pickerCity);
        }
        return tCityList;
    }

    /**
     * The first time, waits for the view model's hot cities, falls back to one fixed entry if the
     * list is empty or null, then shows the picker. Later calls show the picker at once.
     */
    void showListRequest() {
        if(hotCityList.size()==0) {
            viewModel.getHotCityList().observe(this, new Observer<List<HotCity>>() {
                @Override
                public void onChanged(List<HotCity> hotCities) {
                    if(hotCities==null) hotCities=new ArrayList<>();
                    if (hotCities.size() == 0) {
                        hotCities.add(new HotCity("郑州", "11", "149"));
                    }
                    if (hotCities != null) {
                        hotCityList.addAll(hotCities);
                    }
                    showList();
                }
            });
        }else{
            showList();
        }
    }
    void  showList(){
        // Places the picker in R.id.container with the cached cities; choosing one opens the
        // district drawer.
        CityPicker.from(SelectCity1Activity.this) //activity或者fragment
                .setLocatedCity(getLocation())  //配置定位到的城市，默认不会自动定位
                .setHotCities(hotCityList)        //指定热门城市
                .setContainerId(R.id.container)
                .setALities(toCity(allCity))
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        if(data==null){
                            ToastUtils.showToast("请选择有效数据！");
                            return;
                        }
                        onCitySelect(cityCovert(data));
                    }
                    @Override
                    public void onCancel() {

                    }
                    @Override
                    public void onLocate() {
                    }
                })
                .show();
    }

    /**
     * No located city is supplied to the picker.
     */
    LocatedCity getLocation(){
        return  null;
    }

    void initNav(){
        setTitle("选择城市");
        initNaveSave("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the limit again, then returns the picks both as an activity result under
                // "result" and through resultObservable.
                if(selectCityList.size()>maxCount){
                    ToastUtils.showToast("最多选择" + maxCount + "个标签！");
                    return ;
                }
                ComUtil.hideSoftKeyboard(SelectCity1Activity.this,getNavSave());
                Intent intent = new Intent();
                intent.putExtra("result", GsonUtils.javaObject2String(selectCityList));
                setResult(RESULT_OK, intent);
                if(resultObservable!=null){
                    resultObservable.setValue(selectCityList);
                }
                finish();
            }
        },true);
    }

    private void initView() {
        initNav();
        areaAdapter =new SelectCityArea1Adapter(new ArrayList<>(),false);
        // This listener replaces the one the adapter sets on itself. Taps therefore go to
        // addSelected, and the adapter's own check toggling does not run.
        areaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CityDistrct item = areaAdapter.getItem(position);
                addSelected(item);
            }
        });
        mBinding.areaList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.areaList.setAdapter(areaAdapter);

        mBinding.closeDrawer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Handles both the drawer's close button and chip taps; a chip is recognised by its
        // CityDistrct tag.
        if(v.getId()==R.id.closeDrawer){
            mBinding.drawerlayout.closeDrawers();
            return;
        }
        if(v.getTag()!=null&&v.getTag() instanceof CityDistrct){
            removeSelected((CityDistrct) v.getTag());
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending messages with what 0 before releasing the handler.
        if (searchHandler != null) {
            searchHandler.removeMessages(0);
            searchHandler = null;
        }
        super.onDestroy();
    }

}
