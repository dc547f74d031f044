/*
 * Edits one work address for the current recruiter and saves it as an "ADDRESS" recruit detail.
 * The address is entered as a comma-joined region prefix from a wheel picker plus a free-text
 * suffix. Their concatenation is sent to an async POI search, and the first hit's coordinates fill
 * the locality field and recentre a display-only map. checkData gates saving on that locality: it
 * is only kept while the typed text still equals locatedAddress, the text the current coordinates
 * were found for. A successful save returns RESULT_OK to the caller and finishes.
 */
package com.ixrerio.modulejob.recruit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.common.AppLocationInfo;
import com.ixrerio.modulecommon.common.BottomViewDialog;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.databinding.ActivityAddAddressBinding;
import com.ixrerio.modulecommon.job.AddressInfo;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.job.RecruitDetail;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.Tools;

import java.util.ArrayList;

public class AddAddressActivity extends BaseActivity<ActivityAddAddressBinding, JobViewModel> implements View.OnClickListener, PoiSearchV2.OnPoiSearchListener {

    /**
     * Request code passed to startActivityForResult; the caller receives RESULT_OK under it after
     * a successful save.
     */
    public static final int RequestCode = 1000;

    /**
     * Taken from the intent extra, which is 0 when startPage was given null.
     */
    Long addressId;
    MapView mMapView = null;
    /**
     * The record being edited; checkData copies the form's address, detail and locality into it
     * before saving.
     */
    AddressInfo addressInfo;
    int textColor;


    public static void startPage(Activity currentActivity, Long addressId) {
        Intent intent = new Intent(currentActivity, AddAddressActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With no extra, onCreate's getLongExtra default of 0 is used instead.
        if (addressId != null) {
            intent.putExtra("addressId", addressId);
        }
        currentActivity.startActivityForResult(intent, RequestCode);
    }

    @Override
    protected Class setVClass() {
        return JobViewModel.class;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        addressId = getIntent().getLongExtra("addressId", 0);
        initView();
        initClickListener();

        // The map view must be created before initMap, because map2Center draws on it.
        mMapView = findViewById(R.id.map);
        mMapView.onCreate(savedInstanceState);


        AppLocationInfo appLocationInfo = locationInfo();
        initMap(appLocationInfo.longitude, appLocationInfo.latitude);

        // A loaded address recentres the map again through setData2Form, overriding the device
        // location shown just above.
        getAddressInfoById(addressId);


        // A flag value of 1 shows the map, the locate button and the coordinate row; any other
        // value hides all three.
        if (TrainControlInfo.getInfo(this).jobPostAddWithLocation == 1) {
            mBinding.mapContainer.setVisibility(View.VISIBLE);
            mBinding.requestGD.setVisibility(View.VISIBLE);
            mBinding.localityContainer.setVisibility(View.VISIBLE);
        } else {
            mBinding.mapContainer.setVisibility(View.GONE);
            mBinding.requestGD.setVisibility(View.GONE);
            mBinding.localityContainer.setVisibility(View.GONE);
        }
    }

    AppLocationInfo locationInfo() {
        AppLocationInfo appLocationInfo = LocationAndMapUtil.getLocation();
        // If the location or either coordinate is missing, fixed fallback coordinates are used so
        // the map can still be centred.
        if (appLocationInfo == null || appLocationInfo.latitude == null || appLocationInfo.longitude == null) {
            appLocationInfo = new AppLocationInfo();
            appLocationInfo.longitude = 113.62535F;
            appLocationInfo.latitude = 34.746304F;
        }
        return appLocationInfo;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }


    void initMap(double longitude, double latitude) {
        try {
            map2Center(latitude, longitude, "", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void getAddressInfoById(Long addressInfoId) {
        if (Tools.isNull(addressInfoId)) {
            addressInfo = new AddressInfo();
            return;
        }
        viewModel.getJobAddressInfo(addressInfoId).observe(this, response -> {
            // A null response keeps the current record, so the form is still filled.
            if (Tools.isNull(addressInfo)) {
                addressInfo = new AddressInfo();
            }
            if (Tools.nonNull(response)) {
                addressInfo = response;
            }

            // An empty locality gets a fixed "longitude,latitude" default, so the map has
            // something to centre on.
            if (TextUtils.isEmpty(addressInfo.locality)) {
                addressInfo.locality = "113.625351,34.746303";
            }

            setData2Form();
        });
    }

    void setData2Form() {
        findAndSetShowData(mBinding.addressPrefix.getId(), addressInfo.addressPrefix);
        findAndSetShowData(mBinding.addressSuffix.getId(), addressInfo.addressSuffix);
        String locality = addressInfo.locality;
        if (!TextUtils.isEmpty(locality)) {
            String[] split = locality.split(",");
            // A locality that does not split into exactly two parts stops here, leaving the
            // locality text and locatedAddress unset.
            if (split.length != 2) {
                return;
            }
            initMap(Double.parseDouble(split[0]), Double.parseDouble(split[1]));
        }
        mBinding.locality.setText(addressInfo.locality);
        // Records the text that the shown locality belongs to; checkData compares the current
        // input against this.
        locatedAddress = mBinding.addressPrefix.getText().toString().trim() + mBinding.addressSuffix.getText().toString().trim();
    }

    public String getSubTitle(String locationMaker) {
        if (TextUtils.isEmpty(locationMaker)) {
            return "";
        }
        try {
            StringBuilder sb = new StringBuilder();
            // Because the builder length includes inserted newlines, breaks fall after the 18th,
            // 35th and 52nd characters, giving lines of 18, 17, 17 characters.
            for (int i = 0, length = locationMaker.length(); i < length; i++) {
                sb.append(locationMaker.substring(i, i + 1));
                if (i != 0 && sb.length() % 18 == 0) {
                    sb.append("\n");
                }
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return locationMaker;
    }

    /**
     * Every call centres at zoom 18 and replaces the marker. Gestures are disabled, so the map
     * only displays, and a tap opens navigation instead.
     */
    void map2Center(final double latitude, final double longitude, String locationTitle, String locationMaker) {

        final LatLng latLng = new LatLng(latitude, longitude);
        mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
        MarkerOptions markerOption = new MarkerOptions().position(latLng).visible(true);
        if (!TextUtils.isEmpty(locationTitle)) {
            markerOption.title(getSubTitle(locationTitle));
        }
        if (!TextUtils.isEmpty(locationMaker)) {
            markerOption.snippet(getSubTitle(locationMaker));
        }

        // Clearing first keeps exactly one marker on the map after each recentre.
        mMapView.getMap().clear();
        Marker addMarker = mMapView.getMap().addMarker(markerOption);
        addMarker.showInfoWindow();

        mMapView.getMap().getUiSettings().setAllGesturesEnabled(false);
        mMapView.getMap().getUiSettings().setZoomControlsEnabled(false);


        // A map tap navigates to the tapped point, while a marker tap navigates to the centre
        // captured when the marker was placed.
        mMapView.getMap().setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                BottomViewDialog.gotoNav(AddAddressActivity.this, latLng.longitude, latLng.latitude);
            }
        });

        mMapView.getMap().setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                BottomViewDialog.gotoNav(AddAddressActivity.this, latLng.longitude, latLng.latitude);
                // Returning false leaves the marker click unconsumed, so the map's own marker
                // handling still runs.
                return false;
            }
        });
    }

    void initClickListener() {
        mBinding.addressSelector.setOnClickListener(this);
        mBinding.requestGD.setOnClickListener(this);
        mBinding.saveAddress.setOnClickListener(this);
    }


    void initView() {
        setTitle("工作地点");
        textColor = getResources().getColor(R.color.c_3);
    }

    //监听
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addressSelector) {
            showCityPicker();
        }
        // The locate button only calls checkData for its side effect of starting a POI search; the
        // result is ignored.
        if (v.getId() == R.id.requestGD) {
            checkData();
        }
        if (v.getId() == R.id.saveAddress) {
            saveRecruitAddress();
        }
    }

    void saveRecruitAddress() {
        // Saving needs both text fields and a locality that matches the current text; otherwise a
        // toast is shown and nothing is sent.
        if (!checkData()) {
            return;
        }

        RecruitDetail recruitDetail = new RecruitDetail();
        recruitDetail.id = addressInfo.id;
        recruitDetail.address = addressInfo.address;
        recruitDetail.addressDetail = addressInfo.addressDetail;
        recruitDetail.locality = addressInfo.locality;
        // Marks this detail as the address kind, so the server applies it to the address of the
        // recruiter given below.
        recruitDetail.detailType = "ADDRESS";//地址
        recruitDetail.recruitersId = BaseViewModel.getMyRecruitID();

        // The response is not inspected: any emission notifies the company-info listeners, sets
        // RESULT_OK and finishes.
        viewModel.updateRecruitDetail(recruitDetail).observe(this, response -> {
            LoginProxyDialog.onUserCompanyInfoChange();
            setResult(RESULT_OK);
            finish();
        });


    }

    void findAndSetShowData(int id, String text) {
        TextView viewById = findViewById(id);
        viewById.setText(text);
        viewById.setTextColor(textColor);
    }

    void clearFocus() {
        View currentFocus = getCurrentFocus();
        if (Tools.isNull(currentFocus)) {
            return;
        }
        currentFocus.clearFocus();
        hideInputSoftFromWindowMethod(this, currentFocus);
    }

    /**
     * 隐藏软键盘
     */
    public void hideInputSoftFromWindowMethod(Context context, View focusView) {
        try {
            ((InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The most recent query; onPoiSearched uses it to drop results from earlier searches.
     */
    PoiSearchV2.Query query;
    /**
     * The trimmed prefix+suffix text that the current locality was found for, set from loaded data
     * or from a successful search.
     */
    String locatedAddress;

    protected void doSearchQuery() {
        String addressPrefixStr = mBinding.addressPrefix.getText().toString().trim();
        String addressSuffixStr = mBinding.addressSuffix.getText().toString().trim();
        //拼接输入的地址信息
        String search = addressPrefixStr + addressSuffixStr;

        // The query text is the prefix, still holding its commas, joined directly to the suffix,
        // for example "A,B,C" + "Street 5" gives "A,B,CStreet 5".
        query = new PoiSearchV2.Query(search, "", "");
        query.setCityLimit(true);
        query.setPageSize(1);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);//设置查询页码

        try {
            // The privacy consent flags are set before the search is built; any exception from
            // building or starting the search is only logged.
            AMapLocationClient.updatePrivacyShow(this, true, true);
            AMapLocationClient.updatePrivacyAgree(this, true);
            PoiSearchV2 poiSearchV2 = new PoiSearchV2(this, query);
            poiSearchV2.setOnPoiSearchListener(this);
            poiSearchV2.searchPOIAsyn();//异步搜索
        } catch (Exception e) {
            ComUtil.logd("查询异常", e.getMessage());
        }
    }


    public boolean checkData() {
        // Each empty field shows its own hint as a toast and stops the check, so later fields are
        // not validated.
        String addressPrefixStr = ComUtil.getText(mBinding.addressPrefix);
        if (TextUtils.isEmpty(addressPrefixStr)) {
            ToastUtils.showToast(ComUtil.getHint(mBinding.addressPrefix));
            return false;
        } else {
            addressInfo.address = addressPrefixStr;
        }

        String addressSuffixStr = ComUtil.getText(mBinding.addressSuffix);
        if (TextUtils.isEmpty(addressSuffixStr)) {
            ToastUtils.showToast(ComUtil.getHint(mBinding.addressSuffix));
            return false;
        } else {
            addressInfo.addressDetail = addressSuffixStr;
        }

        String locality = ComUtil.getText(mBinding.locality);
        // If the input no longer equals the located text, the old coordinates are discarded,
        // because they belong to a different address.
        if (!TextUtils.equals(mBinding.addressPrefix.getText().toString().trim() + mBinding.addressSuffix.getText().toString().trim(), locatedAddress)) {
            locality = "";
        }
        // The search is asynchronous, so its result cannot affect this call; a cleared locality
        // fails now and passes on a later call once onPoiSearched has filled it.
        doSearchQuery();
        clearFocus();
        addressInfo.locality = locality;
        clearFocus();

        if (TextUtils.isEmpty(locality)) {
            ToastUtils.showToast("定位中,请稍后");
            return false;
        }
        return true;
    }


    void showCityPicker() {
        String dftProvince;
        String dftCity;
        String dftCounty;

        try {
            String value = ComUtil.getText(mBinding.addressPrefix);
            // The prefix is expected as "province,city,county"; an empty or shorter value throws
            // and falls back to the fixed defaults below.
            String[] split = value.split(",");
            dftProvince = split[0];
            dftCity = split[1];
            dftCounty = split[2];
        } catch (Exception e) {
            e.printStackTrace();
            dftProvince = "河南";
            dftCity = "郑州";
            dftCounty = "中原区";
        }

        AddressPicker picker = new AddressPicker(this);
        // The region list is read from the district.json asset, using each entry's name as both
        // code and label, with children under "child".
        picker.setAddressMode("district.json", 0, new AddressJsonParser.Builder()
                .provinceCodeField("name")
                .provinceNameField("name")
                .provinceChildField("child")
                .cityCodeField("name")
                .cityNameField("name")
                .cityChildField("child")
                .countyCodeField("name")
                .countyNameField("name")
                .build());
        picker.setDefaultValue(dftProvince, dftCity, dftCounty);
        picker.setOnAddressPickedListener(new OnAddressPickedListener() {
            @Override
            public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                if (Tools.isNull(province) || Tools.isNull(city) || Tools.isNull(county)) {
                    return;
                }

                // Joining with commas keeps the format that showCityPicker parses back into picker
                // defaults.
                String v = province.getName() + "," + city.getName() + "," + county.getName();
                findAndSetShowData(mBinding.addressPrefix.getId(), v);
            }
        });
        picker.show();
    }


    @Override
    public void onPoiSearched(PoiResultV2 result, int rcode) {
        // Results are handled only for rcode 1000; other codes are ignored without feedback.
        if (rcode == 1000) {
            // Each search builds a new Query, so comparing with the field discards responses from
            // superseded searches.
            if (result != null && result.getQuery() != null && result.getQuery().equals(query)) {
                ArrayList<PoiItemV2> poiItems = result.getPois();
                if (!Tools.isEmpty(poiItems)) {
                    PoiItemV2 poiItemV2 = poiItems.get(0);
                    LatLonPoint latLonPoint = poiItemV2.getLatLonPoint();

                    double latitude = latLonPoint.getLatitude();
                    double longitude = latLonPoint.getLongitude();
                    map2Center(latitude, longitude, "", "");

                    // The written "longitude,latitude" order matches the order setData2Form splits
                    // and passes to initMap.
                    String locality = longitude + "," + latitude;
                    mBinding.locality.setText(locality);
                    // Setting locatedAddress to the query string, the same prefix+suffix text,
                    // lets the next checkData keep this locality.
                    locatedAddress = result.getQuery().getQueryString();
                }
            }

        }
    }

    @Override
    public void onPoiItemSearched(PoiItemV2 poiItem, int rcode) {

    }
}
