/*
 * Fetches a news detail through NewDetailApi on an IO thread and delivers it on the main thread,
 * wrapped as a one-item page in the returned BaseLiveData.
 */
package com.ixrerio.modulecommon.common;

import com.ixrerio.modulecommon.base.BaseLiveData;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.http.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

public class NewDetailViewModel extends BaseViewModel  {

   /**
    * Built once per view model from the shared Retrofit instance.
    */
   private  NewDetailApi api = RetrofitFactory.getApiRetrofit( ).create(NewDetailApi.class);

    public BaseLiveData<NewDetail> getNewDetail(Map<String , Object> dataMap){
        final BaseLiveData<NewDetail> newDetailBaseLiveData = new BaseLiveData<>();
        Observable<BaseResult<NewDetail>> observable = api.getNewDetail(dataMap);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new  BaseObserver<NewDetail>(){
            @Override
            public void onRequestSuccess(BaseResult<NewDetail> baseResult) {
                // Wraps the detail as page 1, flagged "banner", with the detail as the data list's
                // only element, so the result fits the page-based shape of BaseLiveData.
                BaseLiveData.PageGap  pageGap =  new BaseLiveData.PageGap<NewDetail>();
                pageGap.page = 1 ;
                pageGap.flag = "banner" ;
                pageGap.data = new ArrayList<>();
                pageGap.data.add( baseResult.getResult());
                newDetailBaseLiveData.setValue(pageGap);
            }
        });
        return newDetailBaseLiveData;
    }








}
