/*
 * Shows a three-column province, city and district picker whose chosen names live in a
 * QuickJobViewModel shared with the parent fragment. Once the location tree is available,
 * initRecyclerView builds one adapter per column from the stored names, and all three adapters
 * route row clicks to onItemClick. A click on one level replaces the lists below it, clears their
 * highlights and writes the new names to the view model. A null stored name clears that column's
 * highlight, and onResume re-highlights the rows that match the stored names.
 */
package com.ixrerio.modulejob.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.location.lite.common.util.CollectionsUtils;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.job.LocationItem;
import com.ixrerio.modulecommon.job.LocationList;
import com.ixrerio.modulecommon.job.QuickJobViewModel;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.adapter.LocationItemAdapter;
import com.ixrerio.modulejob.databinding.FragmentLocationSelectorBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LocationSelectorFragment extends BaseFragment<FragmentLocationSelectorBinding> implements View.OnClickListener, LocationItemAdapter.OnItemClickListener {

    LocationItemAdapter provinceAdapter;
    LocationItemAdapter cityAdapter;
    LocationItemAdapter districtAdapter;
    /**
     * Taken from the parent fragment's ViewModelProvider, so the parent reads the same province,
     * city and district values that this picker writes.
     */
    QuickJobViewModel viewModel;
    /**
     * Location tree the adapters are built from; it stays null until the data is ready.
     */
    private LocationList locationData;

    private String TAG="区域选择器";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_location_selector;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireParentFragment()).get(QuickJobViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.provinceListView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.cityListView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.districtListView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // A tree that is already loaded is used at once; otherwise the observer below is added,
        // and it rebuilds all three adapters on each non-null update.
        LocationList locationList=viewModel.getLocationList().getValue();
        Objects.nonNull(locationList);
        if(locationList==null || CollectionsUtils.isEmpty(locationList.getDistrictList()) ){ //数据未就绪时监听变化
            viewModel.getLocationList().observe(getViewLifecycleOwner(), new Observer<LocationList>() {
                @Override
                public void onChanged(LocationList locationList) {
                    if(locationList!=null){
                        locationData=locationList;
                        initRecyclerView();
                    }
                }
            });

        }else{
            locationData=locationList;
            initRecyclerView();
        }

        // Only a null name acts here; the empty strings written by onItemClick leave the highlight
        // alone.
        viewModel.getProvince().observe(getViewLifecycleOwner(), s -> {
            Objects.isNull(s);
            if(s==null){
                //省份被清空时取消选中
               provinceAdapter.setSelectedPosition(-1);
            }
        });
        viewModel.getCity().observe(getViewLifecycleOwner(), s -> {
            Objects.isNull(s);
            if(s==null){
                cityAdapter.setSelectedPosition(-1);
            }
        });
        viewModel.getDistrict().observe(getViewLifecycleOwner(), s -> {
            Objects.isNull(s);
            if(s==null){
                districtAdapter.setSelectedPosition(-1);
            }
        });


    }
    /**
     * Re-highlights the row in each column whose name equals the stored name. It returns early
     * when the adapters are not built yet or any column is empty. A column with no match keeps its
     * current highlight, and if several rows share a name, the last one stays selected.
     */
    private void initSelectLocation(){
        //数据尚未加载时适配器还未创建
        if(provinceAdapter==null){
            return;
        }
        List<LocationItem> provinceList = provinceAdapter.getList();
        List<LocationItem> cityList = cityAdapter.getList();
        List<LocationItem> districtList = districtAdapter.getList();

        if(CollectionsUtils.isEmpty(provinceList) || CollectionsUtils.isEmpty(cityList) || CollectionsUtils.isEmpty(districtList)){
            return;
        }
        String foucsProvince = viewModel.getProvince().getValue();
        String foucsCity = viewModel.getCity().getValue();
        String foucsDistrict = viewModel.getDistrict().getValue();

        for(int i=0;i<provinceList.size();i++){
            if(Objects.equals(foucsProvince,provinceList.get(i).getName())){
                provinceAdapter.setSelectedPosition(i);
            }
        }

        for(int i=0;i<cityList.size();i++){
            if(Objects.equals(foucsCity,cityList.get(i).getName())){
                cityAdapter.setSelectedPosition(i);
            }
        }

        for(int i=0;i<districtList.size();i++){
            if(Objects.equals(foucsDistrict,districtList.get(i).getName())){
                districtAdapter.setSelectedPosition(i);
            }
        }
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume: 区域选择器重新加载");
        super.onResume();
        // Runs on each return to the foreground, so the highlights follow names that changed in
        // the shared view model in the meantime.
        initSelectLocation();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }

    }

    /**
     * Returns the children of the first item whose name equals the given one. It returns null for
     * a null or empty list or when nothing matches; a null name matches an item whose name is
     * null.
     */
    private List<LocationItem> findChildListByName(String name,List<LocationItem> dataList){
        if(CollectionsUtils.isEmpty(dataList)){
            return null;
        }
        for(LocationItem item:dataList){
            if (Objects.equals(item.getName(), name)){
                return item.getChildList();
            }
        }
        return null;
    }

    /**
     * Builds the columns from the stored province and city, falling back to first entries. If the
     * stored province is absent, cityDataList is null, so the district lookup is null too; cities
     * then come from province 0 and districts from that province's first city. A known province
     * with an unknown city keeps its own cities but shows its first city's districts.
     */
    private void initRecyclerView(){
        if(locationData==null || CollectionsUtils.isEmpty(locationData.getDistrictList())){
            return ;
        }
        List<LocationItem> provinceDataList =new ArrayList<>(locationData.getDistrictList());
        String firstProvinceName=viewModel.getProvince().getValue();
        String firstCityName=viewModel.getCity().getValue();

        List<LocationItem> cityDataList= findChildListByName(firstProvinceName,provinceDataList); //省下的市
        List<LocationItem> districtDataList=findChildListByName(firstCityName,cityDataList); //市下的区

        // The fallbacks index get(0), so when the stored names do not resolve, the first province
        // and the first city chosen must both have children.
        cityDataList=new ArrayList<>(CollectionsUtils.isEmpty(cityDataList)?provinceDataList.get(0).getChildList():cityDataList);
        districtDataList=new ArrayList<>(CollectionsUtils.isEmpty(districtDataList)?cityDataList.get(0).getChildList():districtDataList);

        provinceAdapter = new LocationItemAdapter(R.layout.item_location, provinceDataList);
        cityAdapter = new LocationItemAdapter(R.layout.item_location, cityDataList);
        districtAdapter = new LocationItemAdapter(R.layout.item_location, districtDataList);

        provinceAdapter.setDefaultBackgroundColor(Color.parseColor("#F5F5F5"));

        provinceAdapter.setOnItemClickListener(this);
        cityAdapter.setOnItemClickListener(this);
        districtAdapter.setOnItemClickListener(this);

        // Highlights the stored province when it chose the city list above, otherwise row 0, and
        // stores that row's name as the province.
        int provinceIndex=0;
        for(int i=0;i<provinceDataList.size();i++){
            if(Objects.equals(firstProvinceName,provinceDataList.get(i).getName())){
                if(!CollectionsUtils.isEmpty(provinceDataList.get(i).getChildList())){
                    provinceIndex=i;
                }
                break;
            }
        }
        provinceAdapter.setSelectedPosition(provinceIndex);
        // Stores the highlighted row's name, so the view model agrees with the city column even
        // after falling back to row 0.
        viewModel.setProvince(provinceDataList.get(provinceIndex).getName());

        mBinding.provinceListView.setAdapter(provinceAdapter);
        mBinding.cityListView.setAdapter(cityAdapter);
        mBinding.districtListView.setAdapter(districtAdapter);
    }


    /**
     * One handler serves all three columns and branches on the level: 1 for province, 2 for city,
     * 3 for district.
     */
    @Override
    public void onItemClick(LocationItem item, int position) {

        if(Objects.equals(item.getLevel(),1)){ //省级别
            // Shows the province's cities and the districts of its first city, so a province needs
            // at least one city.
            cityAdapter.setAdapterList(item.getChildList());
            districtAdapter.setAdapterList(item.getChildList().get(0).getChildList());
            cityAdapter.setSelectedPosition(-1);
            districtAdapter.setSelectedPosition(-1);
            viewModel.setProvince(item.getName());
            // Empty strings rather than null, so the null observers stay idle; the highlights were
            // already cleared directly above.
            viewModel.setCity("");
            viewModel.setDistrict("");

        }

        if(Objects.equals(item.getLevel(),2)){ //市级别
            districtAdapter.setAdapterList(item.getChildList());
            districtAdapter.setSelectedPosition(-1);
            viewModel.setCity(item.getName());
            viewModel.setDistrict("");
        }

        if(Objects.equals(item.getLevel(),3)){ //区级别
            viewModel.setDistrict(item.getName());
            // With no city highlighted, as after a province click, the district's city is inferred
            // from ids: it is the city whose id string starts with the same four characters. For
            // example, district id 12345678 gives "1234" and matches city id 12340000. Each id
            // needs at least four characters or substring throws; when several cities match, the
            // last one stays selected and stored.
            LocationItem findItem=cityAdapter.getSelectedItem();
            Objects.isNull(findItem);
            if(findItem==null){

                String prefix=item.getId().toString().substring(0,4);
                List<LocationItem> cityList = cityAdapter.getList();
                for(int i=0;i<cityList.size();i++){
                    LocationItem curentItem=cityList.get(i);
                    if(Objects.equals(prefix,curentItem.getId().toString().substring(0,4))){
                        cityAdapter.setSelectedPosition(i);
                        viewModel.setCity(curentItem.getName());
                    }
                }

            }

        }

    }

}
