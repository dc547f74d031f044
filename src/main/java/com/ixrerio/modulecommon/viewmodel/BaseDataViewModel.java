/*
 * Supplies shared reference data to screens: schools, majors, hot cities, posts, industries,
 * labels, dictionaries, sorted city lists, upload tokens, an API key and app info. Most methods
 * call BaseDataApi, subscribe on the RxJava io scheduler and deliver on the Android main thread.
 * Results come back either through a new MutableLiveData, which is returned at once and filled
 * later, or through a ComCallBack. Post, industry and city lists are cached as JSON in MMKV, and
 * city data also sits in static fields after its first load. A test-option table is seeded into
 * Room from a text asset when the count that checkTestData reads is null or below 288.
 */
package com.ixrerio.modulecommon.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.model.CityDistrct;
import com.ixrerio.modulecommon.model.Industry;
import com.ixrerio.modulecommon.model.Label;
import com.ixrerio.modulecommon.model.Major;
import com.ixrerio.modulecommon.model.OssSTSUploadToken;
import com.ixrerio.modulecommon.model.Post;
import com.ixrerio.modulecommon.model.School;
import com.ixrerio.modulecommon.room.AppDatabaseUtils;
import com.ixrerio.modulecommon.room.TestOpt;
import com.ixrerio.modulecommon.updateapp.AppInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.viewmodel.api.BaseDataApi;
import com.zaaach.citypicker.model.HotCity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;

public class BaseDataViewModel extends BaseViewModel {

  /**
   * One proxy per view model instance, created by Retrofit when the object is constructed; every
   * remote call below goes through it except initDictList, which uses userApi.
   */
  private BaseDataApi baseDataApi = RetrofitFactory.getApiRetrofit().create(
      BaseDataApi.class);

  /**
   * Returns the Retrofit Call without executing it, so the caller chooses synchronous execute or
   * enqueue and handles errors itself.
   */
  public Call<BaseResult<OssSTSUploadToken>> getOssUploadToke(String ossPath) {
    return baseDataApi.getOssUploadToke(ossPath);
  }

  public MutableLiveData<School> getSchoolById(String id) {
    // The LiveData is returned empty and set later on the main thread; on a failed result it stays
    // empty and only a toast shows the server message.
    MutableLiveData<School> liveData = new MutableLiveData<>();
    baseDataApi.getSchoolById(id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<School>() {
          @Override
          public void onRequestSuccess(BaseResult<School> labelBaseResult) {
            if (labelBaseResult.isSuccess()) {
              liveData.setValue(labelBaseResult.getResult());
            } else {
              ToastUtils.showToast(labelBaseResult.getMsg());
            }
          }
        });
    return liveData;
  }

  public MutableLiveData<List<School>> getSchoolList(String keyword,
      int pageCurrent, int pageSize) {
    // A raw map is used because the values mix String and Integer; a null or empty keyword sends
    // no name key at all, only the paging values.
    Map param = new HashMap();
    if (!TextUtils.isEmpty(keyword)) {
      param.put("name", keyword);
    }
    param.put("pageCurrent", pageCurrent);
    param.put("pageSize", pageSize);
    MutableLiveData<List<School>> result = new MutableLiveData<>();
    baseDataApi.getSchoolList(param)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<BaseResult<BaseDataApi.BaseData<School>>>() {
                     @Override
                     public void accept(
                         BaseResult<BaseDataApi.BaseData<School>> labelBaseResult)
                         throws Exception {
                       // The list is posted only when the result is successful and both data and
                       // data.list are non-null; otherwise the message is toasted and result keeps
                       // no value.
                       if(labelBaseResult.isSuccess() && labelBaseResult.getData() != null && labelBaseResult.getData().list != null){
                         result.setValue(labelBaseResult.getData().list);
                       }else {
                         ToastUtils.showToast(labelBaseResult.getMsg());
                       }
                     }
                   }, new Consumer<Throwable>() {
                     @Override
                     public void accept(Throwable throwable) throws Exception {

                     }
                   }
        );
    return result;
  }

  public MutableLiveData<List<Major>> getMajorList() {
    Map param = new HashMap();
    MutableLiveData<List<Major>> result = new MutableLiveData<>();
    baseDataApi.getMajorList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<List<Major>>() {
          @Override
          public void onRequestSuccess(BaseResult<List<Major>> baseResult) {
            // The data is posted without an isSuccess check, unlike getSchoolById, so whatever
            // getData holds reaches observers.
            result.setValue(baseResult.getData());
          }
        });
    return result;
  }

  public MutableLiveData<List<HotCity>> getHotCityList() {
    MutableLiveData<List<HotCity>> result = new MutableLiveData<>();
    baseDataApi.getHotCityList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<List<HotCity>>() {
          @Override
          public void onRequestSuccess(BaseResult<List<HotCity>> baseResult) {
            result.setValue(baseResult.getData());
          }
        });
    return result;
  }

  public MutableLiveData<Long> saveMajor(String majorName) {
    MutableLiveData<Long> liveData = new MutableLiveData<>();
    // The loading indicator opens before the request and is closed in onRequestSuccess.
    showLoading();
    Map<String, Object> param = new HashMap<>();
    param.put("name", majorName);
    baseDataApi.saveMajor(param)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

        .subscribe(new BaseObserver<Long>() {
          @Override
          public void onRequestSuccess(BaseResult<Long> baseResult) {
            closeLoading();
            // The server message is toasted whatever isSuccess says; the returned id is posted
            // only on success.
            ToastUtils.showToast(baseResult.getMsg());
            if (baseResult.isSuccess()) {
              liveData.setValue(baseResult.getResult());
            }
          }
        });
    return liveData;
  }

  public void checkTestData(Application context,
      ComCallBack<String> comCallBack) {
    // Reports true as soon as the count arrives, even while the import started by insertPTestOpt
    // is still running on its own thread; false comes only when getting the DAO or the query
    // throws here synchronously.
    try {
      final LiveData<Integer> countData = AppDatabaseUtils.getAppDatabase(context).testOptDao()
          .queryTestOptCount(0);
      // observeForever needs no LifecycleOwner but must be called on the main thread; the observer
      // removes itself on the first value, so the callback fires once.
      countData.observeForever(new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
          // Removing the observer first keeps later table changes, such as the inserts started
          // below, from triggering another import.
          countData.removeObserver(this);
          // A null count is treated like a count that is too small, so the table is seeded in that
          // case too.
          if (integer == null || integer < 288) {
            insertPTestOpt(context);
          }
          if (comCallBack != null) {
            comCallBack.onComBackForResult(true, null);
          }
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
      if (comCallBack != null) {
        comCallBack.onComBackForResult(false, null);
      }
    }
  }

  public void checkLabelData(Context context, ComCallBack<String> comCallBack) {
    baseDataApi.getLabel().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<BaseResult<BaseDataApi.BaseData<Label>>>() {
                     @Override
                     public void accept(
                         BaseResult<BaseDataApi.BaseData<Label>> labelBaseResult)
                         throws Exception {
                       // On success the labels are saved but comCallBack is not called; it is
                       // called, with false, only for a failed result or a thrown error.
                       if (labelBaseResult.isSuccess()) {
                         ComUtil.logd("countDownLatch", "基础数据:标签数据检测完毕");
                         List<Label> data = labelBaseResult.getResult().data;
                         // A null or empty label list skips Label.saveData.
                         if (data != null && data.size() > 0) {
                           Label.saveData(data);
                         }
                       }else {
                         ComUtil.logd("countDownLatch", "基础数据:标签数据检测失败");
                         if(comCallBack != null){
                           comCallBack.onComBackForResult(false,null);
                         }
                       }
                     }
                   }, new Consumer<Throwable>() {
                     @Override
                     public void accept(Throwable throwable) throws Exception {
                       ComUtil.logd("countDownLatch", "基础数据:标签数据检测完毕--出错");
                       if(comCallBack != null){
                         comCallBack.onComBackForResult(false,null);
                       }
                     }
                   }
        );
  }


  int insertCount = 0;

  void insertPTestOpt(Context context) {
    // The asset is read and written to Room on a new Thread so the main thread is not blocked; the
    // caller gets no signal when it ends, and exceptions are only printed.
    new Thread() {
      @Override
      public void run() {
        super.run();
        try {
          List<TestOpt> assetlist = new ArrayList<>();
          // try-with-resources closes the reader, the stream reader and the asset stream even when
          // reading throws.
          try (InputStream is = context.getResources()
              .getAssets()
              .open("testopts.txt");
              InputStreamReader isr = new InputStreamReader(is);
              BufferedReader br = new BufferedReader(isr)) {
            String text;
            int line = 0;
            insertCount = 0;
            while (null != (text = br.readLine())) {
              // The counter is 1-based and counts every line, unmatched ones included, so test_no
              // follows the file's physical line positions.
              line++;
              TestOpt testOpt = newOpt(text, line);
              if (null != testOpt) {
                assetlist.add(testOpt);
              }
            }
          }
          // The size of the list returned by insertAll is logged; the database is opened through
          // ApplicationProxy rather than the passed context.
          ComUtil.logd("插入数据库", "开始计数" + AppDatabaseUtils
              .getAppDatabase(ApplicationProxy.getSelfApplication())
              .testOptDao().insertAll(assetlist).size());
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }.start();
  }

  TestOpt newOpt(String text, int testno) {
    // Group 1 is the leading run of non-space characters, group 2 an optional "1", group 3 a
    // letter A to I. find() ignores text after the letter. Example: "abc 1 C" gives name abc,
    // score 1, sort C. Without the "1", two whitespace characters must separate name and letter,
    // because both \s+ need one each: "abc  C" matches with score 0, while "abc C" does not match.
    String reg = "(^\\S+)\\s+(1?)\\s+([A-I])";
    Pattern pattern = Pattern.compile(reg);
    Matcher matcher = pattern.matcher(text);
    if (matcher.find()) {
      String opt_name = matcher.group(1).trim();
      String opt_score = matcher.group(2);
      String sort = matcher.group(3).trim();
      TestOpt opt = new TestOpt();
      opt.opt_category = 0;
      opt.opt_category_desc = "九型人格测试";
      opt.opt_name = opt_name;
      // two lines of the asset file make up one question
      opt.test_no = (testno + 1) / 2;
      // Group 2 is either empty or "1", so the score is only ever 0 or 1.
      if (TextUtils.isEmpty(opt_score)) {
        opt.opt_score = 0;
      } else {
        opt.opt_score = 1;
      }
      opt.opt_sort = sort;
      // Each letter with a branch gets a fixed description; a letter without one leaves
      // opt_sort_desc unassigned here.
      if ("A".equals(sort)) {
        opt.opt_sort_desc = "和平";
      } else if ("B".equals(sort)) {
        opt.opt_sort_desc = "忠诚";
      } else if ("C".equals(sort)) {
        opt.opt_sort_desc = "成就";
      } else if ("D".equals(sort)) {
        opt.opt_sort_desc = "完美";
      } else if ("E".equals(sort)) {
        opt.opt_sort_desc = "自我";
      } else if ("F".equals(sort)) {
        opt.opt_sort_desc = "助人";
      } else if ("G".equals(sort)) {
        opt.opt_sort_desc = "领袖";
      } else if ("I".equals(sort)) {
        opt.opt_sort_desc = "活跃";
      }
      return opt;
    } else {
      // Lines that fail the pattern, blank ones included, are logged and give null, which
      // insertPTestOpt skips.
      ComUtil.logd("正则表达式", "匹配失败" + text);
    }
    return null;
  }


  public void hasBadWord(String text, final ComCallBack<Boolean> comCallBack) {
    // comCallBack is used without a null check, so callers must pass one. A success with a
    // non-null Boolean reports true and that value; anything else, including a thrown error,
    // reports false with null.
    baseDataApi.hasBadWord(2, text).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<BaseResult<Boolean>>() {
                     @Override
                     public void accept(
                         BaseResult<Boolean> postBaseResult)
                         throws Exception {
                       if (postBaseResult.isSuccess()
                           && postBaseResult.getResult() != null) {
                         comCallBack.onComBackForResult(true,
                             postBaseResult.getResult());
                       } else {
                         ComUtil.logd("countDownLatch", "基础数据:职位数据检测失败");
                         comCallBack.onComBackForResult(false, null);
                       }
                     }
                   }, new Consumer<Throwable>() {
                     @Override
                     public void accept(Throwable throwable) throws Exception {
                       ComUtil.logd("countDownLatch", "基础数据:职位数据检测完毕--出错");
                       comCallBack.onComBackForResult(false, null);
                     }
                   }
        );
  }

  /**
   * MMKV key under which the pinyin-sorted city list is stored as JSON.
   */
  private static final String cityList_key = "cityListOrderByPinyin_key";

  public static List<CityDistrct> getCityData(Context context) {
    // Reads and parses the whole bundled district.json on every call; getAllProvince adds the
    // caching.
    String str = ComUtil.getFromAssets(context, "district.json");
    List<CityDistrct> list = GsonUtils.parseArray(str, CityDistrct.class);
    return list;
  }

  private static List<CityDistrct> allProvince;

  public static List<CityDistrct> getAllProvince() {
    // Lazy static cache that reloads from the asset when the field is null or empty, so an empty
    // parse result is retried on each call.
    if (allProvince != null && allProvince.size() > 0) {
      return allProvince;
    } else {
      allProvince = getCityData(ApplicationProxy.getSelfApplication());
    }
    return allProvince;
  }

  private static List<CityDistrct> allCitySortByPinyin;

  public static List<CityDistrct> getAllCitySortByPinyin() {
    // Lookup order is the memory field, then the MMKV JSON, then a rebuild from the provinces; a
    // rebuilt list is written back to both caches.
    if (allCitySortByPinyin != null && allCitySortByPinyin.size() > 0) {
      return allCitySortByPinyin;
    } else {
      try {
        String citycache = MMKVUtils
            .getString(ApplicationProxy.getSelfApplication(), cityList_key);
        allCitySortByPinyin = GsonUtils.parseArray(citycache, CityDistrct.class);
      } catch (Exception e) {
        e.printStackTrace();
      }
      if (allCitySortByPinyin != null && allCitySortByPinyin.size() > 0) {
        return allCitySortByPinyin;
      }
    }

    // Only cities, the second level, go into the sorted list; provinces and districts are only
    // labelled. selectValue builds a dash path: province P, city C and district D give "P", "P-C"
    // and "P-C-D". These are the same objects held in allProvince, so the cached provinces also
    // gain these fields.
    List<CityDistrct> cityList = new ArrayList<>();
    List<CityDistrct> province = getAllProvince();
    for (int i = 0; i < province.size(); i++) {
      CityDistrct gProvince = province.get(i);
      gProvince.selectlabel = gProvince.getName();
      gProvince.selectValue = gProvince.getName();
      List<CityDistrct> list = gProvince.getList();
      for (int j = 0; j < list.size(); j++) {
        CityDistrct city = list.get(j);
        city.selectlabel = city.getName();
        city.selectValue = gProvince.selectValue + "-" + city.getName();
        List<CityDistrct> districtList = city.getList();
        for (int k = 0; k < districtList.size(); k++) {
          CityDistrct district = districtList.get(k);
          district.selectlabel = district.getName();
          district.selectValue = city.selectValue + "-" + district.getName();
        }
        cityList.add(city);
      }
    }
    // Compares the padded pinyin one character at a time over 35 positions, and the first
    // difference decides by char code. The padding '0' (code 48) sorts before letters, so a pinyin
    // that is a prefix of a longer one comes first: "an" against "anshan" differs at index 2, '0'
    // against 's', so "an" sorts first.
    Collections.sort(cityList, new Comparator<CityDistrct>() {
      @Override
      public int compare(CityDistrct cityDistrct, CityDistrct t1) {
        int count = 35;
        String a = getPinyinValue(cityDistrct.pinyin);
        String b = getPinyinValue(t1.pinyin);
        for (int i = 0; i < count; i++) {
          char chara = a.charAt(i);
          char charb = b.charAt(i);
          if (chara == charb) {
            if (i == count - 1) {
              return 0;
            }
          } else {
            return chara - charb;
          }
        }
        return 0;
      }
    });
    // The list is serialized after sorting, so a later cold start can take the order from MMKV
    // without sorting again.
    String str = GsonUtils.javaObject2String(cityList);
    MMKVUtils.putString(ApplicationProxy.getSelfApplication(), cityList_key,
        str);
    allCitySortByPinyin = cityList;
    return cityList;
  }

  // pads the pinyin with '0' up to 35 characters for comparison
  static String getPinyinValue(String originstr) {
    // Strings of 35 or more characters come back unchanged, and "an" becomes "an" followed by 33
    // zeros; a null pinyin makes the StringBuilder constructor throw NullPointerException.
    StringBuilder padded = new StringBuilder(originstr);
    if (padded.length() < 35) {
      while (padded.length() != 35) {
        padded.append("0");
      }
    }
    return padded.toString();
  }


  public void getApiKey(final ComCallBack<String> comCallBack) {
      baseDataApi.getApiKey().subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new BaseObserver<String>() {
            @Override
            public void onRequestSuccess(BaseResult<String> baseResult) {
              // Only a successful result reaches comCallBack; a failed result is just logged, and
              // the callback is not called.
              if(baseResult.isSuccess()){
                String apiKey = baseResult.getData();
                comCallBack.onComBackForResult(true,apiKey);
              } else {
                ComUtil.logd("countDownLatch", "基础数据:职位数据检测失败");
              }
            }

          });
  }

  public void getApiInfo(final ComCallBack<AppInfo> comCallBack) {
    baseDataApi.getApiInfo().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<AppInfo>() {
          @Override
          public void onRequestSuccess(BaseResult<AppInfo> baseResult) {
            // Same pattern as getApiKey: the callback runs only on success, and a failed result is
            // only logged.
            if(baseResult.isSuccess()){
              AppInfo appInfo = baseResult.getData();
              comCallBack.onComBackForResult(true,appInfo);;
            } else {
              ComUtil.logd("countDownLatch", "基础数据:职位数据检测失败");
            }
          }

        });

  }

  /**
   * 获取需要的数据
   *
   * @param needrefresh 是否需要重新请求数据
   */
  public MutableLiveData<List<Post>> queryPostData(boolean needrefresh) {
    // The MMKV cache is set synchronously first, so observers see it at once, possibly as an empty
    // list. With needrefresh the server list replaces it only when its JSON differs from the
    // cache. setValue requires the main thread, so this method must be called there.
    MutableLiveData<List<Post>> liveData = new MutableLiveData<>();
    List<Post> postcache = getAllPostList();
    liveData.setValue(postcache);
    if (needrefresh) {
      baseDataApi.getAllPostList().subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new BaseObserver<List<Post>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<Post>> baseResult) {
              if (baseResult.isSuccess()) {
                List<Post> allPostList = baseResult.getData();
                // saveAllPost writes the new JSON and returns true only when it differs from the
                // stored text.
                boolean isNew = saveAllPost(allPostList);
                //如果数据和缓存数据不想等
                if (isNew) {
                  liveData.setValue(allPostList);
                }
              } else {
                ComUtil.logd("countDownLatch", "基础数据:职位数据检测失败");
              }
            }

          });
    } else {
      liveData.setValue(postcache);
    }
    return liveData;
  }

  public MutableLiveData<Post> selectPostById(
      Long code) {
    MutableLiveData<Post> liveData = new MutableLiveData<>();
    Map<String, Object> data = new HashMap<>();
    // The Long code is sent under the "id" key; a failed result leaves the LiveData without a
    // value.
    data.put("id", code);
    baseDataApi.selectPostById(data).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

        .subscribe(new BaseObserver<Post>() {
          @Override
          public void onRequestSuccess(BaseResult<Post> baseResult) {
            if (baseResult.isSuccess()) {
              Post post = baseResult.getData();
              liveData.setValue(post);
            } else {
              ComUtil.logd("countDownLatch", "基础数据:职位数据检测失败");
            }
          }
        });
    return liveData;
  }


  boolean saveAllPost(List<Post> allPostList) {
    String jsonstr = GsonUtils.javaObject2String(allPostList);
    // Equal JSON text returns false without writing; otherwise the cache is overwritten and true
    // is returned.
    if (jsonstr.equals(MMKVUtils.getString(ApplicationProxy.getSelfApplication(),
        "basedata:post"))) {
      return false;
    }
    MMKVUtils.putString(ApplicationProxy.getSelfApplication(),
        "basedata:post", jsonstr);
    return true;
  }

  public List<Post> getAllPostList() {
    String postcache = MMKVUtils
        .getString(ApplicationProxy.getSelfApplication(),
            "basedata:post");
    List<Post> postcacheList = GsonUtils.parseArray(postcache, Post.class);
    // A null parse result becomes an empty list, so callers never get null from here.
    if (postcacheList == null) {
      postcacheList = new ArrayList<>();
    }
    return postcacheList;
  }

  public MutableLiveData<List<Industry>> queryIndustryData(
      boolean needrefresh) {
    // Same flow as queryPostData, backed by the "basedata:industry" MMKV key and saveAllIndustry.
    MutableLiveData<List<Industry>> liveData = new MutableLiveData<>();
    List<Industry> postcache = getAllIndustryList();
    liveData.setValue(postcache);
    if (needrefresh) {
      baseDataApi.getIndustryList().subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new BaseObserver<List<Industry>>() {
            @Override
            public void onRequestSuccess(BaseResult<List<Industry>> baseResult) {
              if (baseResult.isSuccess()) {
                List<Industry> allPostList = baseResult.getData();
                boolean isNew = saveAllIndustry(allPostList);
                //如果数据和缓存数据不想等
                if (isNew) {
                  liveData.setValue(allPostList);
                }
              } else {
                ComUtil.logd("countDownLatch", "基础数据:行业数据检测失败");
              }
            }

          });
    } else {
      liveData.setValue(postcache);
    }
    return liveData;
  }

  boolean saveAllIndustry(List<Industry> allPostList) {
    String jsonstr = GsonUtils.javaObject2String(allPostList);
    // Same text comparison as saveAllPost, under the industry key.
    if (jsonstr.equals(MMKVUtils.getString(ApplicationProxy.getSelfApplication(),
        "basedata:industry"))) {
      return false;
    }
    MMKVUtils.putString(ApplicationProxy.getSelfApplication(),
        "basedata:industry", jsonstr);
    return true;
  }

  public List<Industry> getAllIndustryList() {
    String postcache = MMKVUtils
        .getString(ApplicationProxy.getSelfApplication(),
            "basedata:industry");
    List<Industry> postcacheList = GsonUtils.parseArray(postcache,
        Industry.class);
    // A null parse result becomes an empty list, as in getAllPostList.
    if (postcacheList == null) {
      postcacheList = new ArrayList<>();
    }
    return postcacheList;
  }


  public void initDictList(List<String> dictKey,
      final ComCallBack<String> comCallBack) {
    // A null or empty key list returns without calling comCallBack at all.
    if (dictKey == null || dictKey.size() == 0) {
      return;
    }
    // Keys are joined with commas, so ["a", "b"] is sent as "a,b".
    userApi.getDictList(TextUtils.join(",", dictKey))
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<Map>() {
          @Override
          public void onRequestSuccess(BaseResult<Map> baseResult) {
            if (baseResult.isSuccess()) {
              try {
                Map<String, List<DictData>> saveData = new HashMap<>();
                Map data = baseResult.getData();
                Set set = data.keySet();
                Iterator iter = set.iterator();
                while (iter.hasNext()) {
                  Object key = iter.next();
                  // Each value in the untyped map is serialized back to JSON and parsed again, so
                  // every key ends up mapped to a typed list of DictData.
                  String json = GsonUtils.javaObject2String(data.get(key));
                  List<DictData> value = GsonUtils
                      .parseArray(json, DictData.class);
                  saveData.put(key.toString(), value);
                }
                // All keys are saved in one call after the loop; an exception on any key skips the
                // save and reports false.
                DictData.saveLocalDictSource(
                    ApplicationProxy.getSelfApplication(), saveData);
                if (comCallBack == null) {
                  return;
                }
                comCallBack.onComBackForResult(true, null);
              } catch (Exception e) {
                e.printStackTrace();
                ComUtil.logd("异常", dictKey, baseResult.toString());
                if (comCallBack == null) {
                  return;
                }
                comCallBack.onComBackForResult(false, null);
              }
            } else {
              if (comCallBack != null) {
                comCallBack.onComBackForResult(false, null);
              }
              ToastUtils.showToast(baseResult.getMsg());
            }
          }

          @Override
          public void onRequestFail(Throwable throwable) {
            // super runs first, so BaseObserver's own failure handling still happens before the
            // callback gets false.
            super.onRequestFail(throwable);
            if (comCallBack == null) {
              return;
            }
            comCallBack.onComBackForResult(false, null);
          }
        });
  }


}
