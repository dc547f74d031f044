/*
 * Lets the user pick a place on a 2D AMap map. A map tap, the end of a camera move and a
 * successful location fix each run a circular keyword search around that point; the results fill
 * the bottom-sheet list and are redrawn as markers. Tapping a list row writes the chosen POI to
 * the LiveData that startPage returned and closes the page. startPage must therefore run before
 * the page opens, since row clicks write to the static callBack it creates. The map view's
 * lifecycle is forwarded from the activity's own lifecycle callbacks.
 */
package com.ixrerio.modulecommon.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.collect.DeviceUtils;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.common.map.LocationScene;
import com.ixrerio.modulecommon.databinding.ActivityMapSelectAddressBinding;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.List;

/**
 * @desc: 地图选择地址
 */
@Route(path = "/common/MapSelectAddressActivity")

public class MapSelectAddressActivity extends BaseActivity<ActivityMapSelectAddressBinding , BaseViewModel > {
    /**
     * Static so that startPage can hand it to the caller before the activity exists; each
     * startPage call replaces it, so only the latest caller receives a selection.
     */
    static MutableLiveData<PoiItemV2> callBack;


    private static int mapZoomLevel =16;
    /**
     * Size of the single page requested per search; only page 1 is fetched, so at most this many
     * POIs are shown.
     */
    private static int pageSize=500;
    /**
     * Search radius in meters, used both for the query bound and for the circle drawn on the map.
     */
    public static final int searchCircleRange = 2000;
    /**
     * Opens the page by its route path and returns the LiveData that receives the POI once the
     * user taps a row.
     */
    public static  MutableLiveData<PoiItemV2> startPage(Activity activity){
        callBack = new MutableLiveData<>( );
        ARouter.getInstance().build("/common/MapSelectAddressActivity" ).navigation();
        return callBack;
    }

    protected void initView() {

    }
    protected Class setVClass() {
        return BaseViewModel.class;
    }
    /**
     * Assigned in onCreate; the lifecycle overrides below forward to it.
     */
    MapView mMapView = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_map_select_address);
        mMapView = (MapView)this.findViewById(R.id.map);
        mMapView.onCreate(savedInstanceState);//此方法必须重写
        // The map can only be fetched after the view's own onCreate has run.
        gdMap = mMapView.getMap( );

        mapSet();
        // The location request completes asynchronously; its result arrives as an event handled in
        // onPageEventBusMsg.
        LocationAndMapUtil.tryRequestLocation(this , getLocalClassName() , LocationScene.PageInit);

        initSearchInputAndListView();

    }
    @Override
    public void onPageEventBusMsg(EventBusMessage msg) {
        super.onPageEventBusMsg(msg);
        // On a location fix, a search runs around the fixed position using the current input text.
        if( msg.eventType == EventBusMessage.locationSuccess ){
            AppLocationInfo location = LocationAndMapUtil.getLocation();
            if(location !=null ){
                map2Center(location.latitude , location.longitude, "当前位置" , "" , false );

            }
        }
    }
    AMap gdMap;
    /**
     * Configures gestures, zoom and logo placement, and the blue location dot. It also installs
     * the tap and camera listeners that trigger searches.
     */
    void mapSet(){
        gdMap.getUiSettings( ).setAllGesturesEnabled(true);
        gdMap.getUiSettings( ).setZoomControlsEnabled(true);
        gdMap.getUiSettings( ).setZoomPosition( 0 );
        gdMap.getUiSettings( ).setLogoPosition( 0 );
        gdMap.getUiSettings( ).setMyLocationButtonEnabled(true);

        gdMap.moveCamera( CameraUpdateFactory.zoomTo( mapZoomLevel));
        gdMap.setMyLocationEnabled(true);
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(1 );
        myLocationStyle.showMyLocation(true );
        gdMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        gdMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap searches around the tapped point without moving the camera.
                map2Center( latLng.latitude, latLng.longitude, "", "", false);
            }
        });
         gdMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Each finished pan or zoom re-runs the search around the new camera center.
                LatLng latLng = cameraPosition.target;
                map2Center(latLng.latitude, latLng.longitude, "" , "" , false);
            }
        });
    }
    /**
     * Runs a search around the point using the text in the input box. When a result arrives, it
     * fills the list, makes the sheet visible and redraws the markers. Each call observes a new
     * LiveData, and failures while starting are only logged.
     */
    void map2Center(double lat , double lng, String locationTitle, String locationMaker , boolean isMarkerClick){
        LatLng latLngCenter = new LatLng(lat, lng);
        String searchKey = ComUtil.getText(mBinding.input);
        try {
            toPoiSearch(this,latLngCenter,searchKey  ).observe(this, new Observer<PoiResultV2>( ){
                @Override
                public void onChanged(PoiResultV2 poiResultV2) {
                    // A null result leaves the list and the markers unchanged.
                    if (poiResultV2 == null) {
                        return;
                    }
                    View bottomSheet = getBottomSheet( );
                    bottomSheetListAdapter.setList(poiResultV2 .getPois( ));
                    bottomSheet.setVisibility(View.VISIBLE);
                    showPoiResult(poiResultV2);
                }
            });
        }catch (Exception e){
            e.printStackTrace( );
        }

    }
    MapPoiSelectAdapter bottomSheetListAdapter;
    /**
     * Draws a translucent circle of the search radius; a null point falls back to the current
     * camera target.
     */
    void showPoiSearchRange( LatLng latLng){
        if(latLng ==null)
        {
            latLng = gdMap.getCameraPosition( ). target;
        }
        CircleOptions circle=new CircleOptions().center(latLng ).radius( searchCircleRange ).fillColor( Color.parseColor("#200000ff"))
                .strokeWidth(0);
        gdMap.addCircle(circle);
    }
    void showPoiSearchRange(LatLonPoint latLng){
        showPoiSearchRange(pointConvert( latLng) );
    }
    LatLng pointConvert(LatLonPoint latLng){
        return new LatLng( latLng.getLatitude(),latLng.getLongitude() );
    }
    /**
     * Breaks long text for marker info windows. The length check counts earlier inserted newlines,
     * so later lines are one character shorter: a 40-character title gets breaks after characters
     * 18 and 35, giving lines of 18, 17 and 5 characters.
     */
    public  String getSubTitle(String title){
        if(TextUtils.isEmpty(title)){
            return "";
        }
       try{
            StringBuilder s=new StringBuilder();
            for (int i=0,size=title.length(); i< size; i++){
                s.append(title.substring(i, i + 1));
                if(i==0){
                    continue;
                }
                if(0==s.length() % 18 ){
                    s.append("\n");
                }

            }
            return s.toString();
        } catch(Exception e){
            e.printStackTrace();
        }
        // Reached only when building the broken text throws; the title is then returned unchanged.
        return title;
    }
    void showPoiResult(PoiResultV2 poiResult){
        // Removes all earlier overlays, including the previous circle and markers, before drawing
        // this result.
        gdMap.clear( );
        // The bound's center is the point the search was run around.
        showPoiSearchRange( poiResult. getBound( ). getCenter( ));
        List<PoiItemV2> list = poiResult.getPois( );
        for(PoiItemV2 item: list){
            LatLng latLng = pointConvert(item.getLatLonPoint( ));
            mMapView.getMap( ).addMarker(new MarkerOptions().position(latLng).visible(true)
                    . title(  getSubTitle(item.getTitle( )) )
                    .snippet(getSubTitle( item.getSnippet( ) ))
            );
        }
    }
    View getBottomSheet( ){
        View bottomSheet =  findViewById(R.id.bottomSheetContainer);
        return bottomSheet;
    }
    RecyclerView getBottomSheetRecyclerView(){
        return findViewById(R.id.bottomSheetRecyclerView);
    }
    /**
     * The sheet stays hidden until the first result arrives and cannot be hidden by dragging. It
     * peeks at 200dp, and its fully expanded position sits 120dp below the top.
     */
    void initSearchInputAndListView(){
        View bottomSheet = getBottomSheet( );
        bottomSheet.setVisibility(View.GONE);
        DeviceUtils.getScreenHeightWithoutStatusBarAndNavbar(this);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet );
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setPeekHeight((int) getResources().getDimension(R.dimen.dp_200));
        bottomSheetBehavior.setHalfExpandedRatio(0.01f);
        // With fit-to-contents off, the sheet uses the expanded offset set below instead of sizing
        // to its content.
        bottomSheetBehavior.setFitToContents(false);


        int bottomAreaHeight = (int) getResources().getDimension(R.dimen.dp_120);
        bottomSheetBehavior.setExpandedOffset( bottomAreaHeight);
        // The expanded offset pushes the sheet 120dp down, so padding of the same height keeps its
        // last rows clear of that bottom area.
        bottomSheet.setPadding(0,0,0,bottomAreaHeight);
        mBinding.toSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComUtil.hideSoftKeyboard(MapSelectAddressActivity.this,v);
                // The search button searches around the current camera center rather than the last
                // tapped point.
                LatLng latLngCenter = mBinding.map.getMap( ).getCameraPosition( ).target;
                String searchKey = ComUtil.getText(mBinding.input);
                try {
                    toPoiSearch(MapSelectAddressActivity.this, latLngCenter, searchKey ).observe(MapSelectAddressActivity.this, new Observer<PoiResultV2>( ){
                        @Override
                        public void onChanged(PoiResultV2 poiResultV2) {
                            if (poiResultV2 == null) {
                                return;
                            }
                            View bottomSheet = getBottomSheet( );
                            bottomSheetListAdapter.setList( poiResultV2 .getPois( ));
                            bottomSheet.setVisibility(View.VISIBLE);
                            showPoiResult(poiResultV2);
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace( );
                }
            }
        } );


        // Created during onCreate; search results are delivered later on the main thread, so the
        // adapter exists before any observer uses it.
        bottomSheetListAdapter = new MapPoiSelectAdapter();
        bottomSheetListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                PoiItemV2 data = bottomSheetListAdapter.getItem(i);
                // Publishes the chosen POI to the caller's LiveData, then closes the page.
                callBack.setValue(data);
                finish();
            }
        });
        RecyclerView rv = getBottomSheetRecyclerView();
        rv.setLayoutManager(new LinearLayoutManager(this  ));
        rv.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(this, false, false));
        rv.setAdapter(bottomSheetListAdapter);
        rv.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a keyword query with empty category and city, fetching page 1 of pageSize items
     * within searchCircleRange of latlng, and returns a LiveData that gets the result once. If
     * creating the search throws AMapException, the error is toasted and the returned LiveData
     * never gets a value.
     */
    public static MutableLiveData<PoiResultV2> toPoiSearch(Context ctx,LatLng latlng, String searchkey ) {
        if (null == searchkey) {
            searchkey = "";
        }
        final MutableLiveData<PoiResultV2> poiResultV2MutableLiveData =new  MutableLiveData<>( );
       PoiSearchV2.Query query = new PoiSearchV2.Query(searchkey, "","");
       query.setPageNum(1);
       query.setPageSize(pageSize);//每页数量
       try {
           PoiSearchV2 poiSearch = new PoiSearchV2(ctx, query);
           PoiSearchV2.SearchBound searchBound  = new PoiSearchV2.SearchBound(new LatLonPoint(latlng.latitude, latlng.longitude ), searchCircleRange);//查询中心点，半径2000
           poiSearch.setBound(searchBound);
           poiSearch.setOnPoiSearchListener(new PoiSearchV2.OnPoiSearchListener( ) {
               @Override
               public void onPoiSearched(PoiResultV2 poiResultV2, int i) {
                   // postValue is used so that the result reaches main-thread observers whatever
                   // thread this callback runs on; the result code is not checked.
                   poiResultV2MutableLiveData.postValue( poiResultV2);
               }

               @Override
               public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {

               }
           });
           poiSearch.searchPOIAsyn();//开始查询
           return poiResultV2MutableLiveData;
       }catch (AMapException e){
           e.printStackTrace();
           Toast.makeText(ctx, e.getErrorMessage(), Toast.LENGTH_SHORT).show();
       }
        return poiResultV2MutableLiveData;
    }
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume()，实现地图生命周期管理
        if(mMapView !=null )
        {
            mMapView.onResume( );
        }
    }
    @Override
    protected void onDestroy() {
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mMapView.onDestroy();
        super.onDestroy();
    }
    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mMapView.onPause();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);
    }
}
