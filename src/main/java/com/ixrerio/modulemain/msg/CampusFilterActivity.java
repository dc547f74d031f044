/*
 * Lets the user edit a saved filter for searching other users, kept separately for each mode and
 * circle user, and tells the caller whether anything changed. A caller opens the screen with
 * startForResult and observes the returned LiveData. onCreate loads the stored SearchUserQO into
 * result, applies the default sex and renders it with initViewForData. Each row's picker callback
 * funnels into saveDataList or the personality handlers, which write the field, redraw, flag
 * dataChanged and save at once. Rows that depend on the user's own profile first ask for that
 * value and send it through updateUserInfo, which mirrors accepted edits into userData; finish
 * pushes dataChanged into the static LiveData.
 */
package com.ixrerio.modulemain.msg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.ChoosePersonalityActivity;
import com.ixrerio.modulecommon.MajorChooseDialog;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.UserPersonality;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.basedata.SetMajorActivity;
import com.ixrerio.modulecommon.databinding.ActivityCampusFilterBinding;
import com.ixrerio.modulecommon.dialog.RangeAgeDialog;
import com.ixrerio.modulecommon.dialog.RangeHeightDialog;
import com.ixrerio.modulecommon.dialog.RangeSalaryDialog;
import com.ixrerio.modulecommon.dialog.RangeWeightDialog;
import com.ixrerio.modulecommon.model.Major;
import com.ixrerio.modulecommon.resume.ResumeViewModel;
import com.ixrerio.modulecommon.user.SearchUserQO;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.Tools;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class CampusFilterActivity extends BaseActivity<ActivityCampusFilterBinding, ResumeViewModel> implements View.OnClickListener {
    /**
     * The two filter modes. A mode value is only ever compared against nearCampusSchoolMode, so
     * any other value, including null, gets the second mode's rows and counting. The mode string
     * is also part of the storage key, so each mode keeps its own saved filter.
     */
    public static String nearCampusSchoolMode = "温馨校友";
    public static String nearFateMode = "附近情缘";

    /**
     * Keys that saveDataList dispatches on to decide which SearchUserQO fields a picked list
     * fills. An unknown key changes no field but still redraws, flags a change and saves.
     */
    public static String keyGender = "gender";
    public static String keyAge = "age";
    public static String keyHeight = "height";
    public static String keyEdu = "edu";
    public static String keyCareer = "career";
    public static String keyWeight = "weight";
    public static String keySalary = "salary";


    /**
     * Mode read from the launching intent; it selects which rows are shown and forms the storage
     * key.
     */
    String mode;

    /**
     * Static holder shared between startForResult and finish. Each launch replaces it, so only the
     * most recent caller is told about changes, and finish clears it after posting.
     */
    static  MutableLiveData<Boolean> isChange;

    /**
     * Starts the screen with a plain startActivity and returns a new LiveData that receives one
     * value, dataChanged, when the screen finishes. Observers see true if any field was edited,
     * reset or submitted, and false if the user simply left.
     */
    public  static  MutableLiveData<Boolean>   startForResult( Activity activity ,String mode    ){
        isChange = new MutableLiveData<>();
        Intent it = new Intent( activity,CampusFilterActivity.class );
        it.putExtra("mode",mode);

        activity.startActivity(   it    );
        return  isChange;
    }

    @Override
    protected Class<ResumeViewModel> setVClass() {
        return ResumeViewModel.class;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The saved filter must be loaded before initViewForData runs, since that method reads
        // every field of result.
        mode = getIntent().getStringExtra("mode");

        result =
                getResult(this,
                mode    );



        setContentView( R.layout.activity_campus_filter);
        initViewForData();




        findViewById( R.id.reset ).setOnClickListener(   this);
        findViewById( R.id.submit ).setOnClickListener(   this);

        ComUtil.taggleSubmitBtnEnable(this,findViewById( R.id.reset ),true,false);
        ComUtil.taggleSubmitBtnEnable(this, findViewById(R.id.submit ) ,true,true);
    }




    /**
     * Counts how many criteria of result are active for the given mode, one per criterion rather
     * than one per field. A range counts only when both bounds pass its dialog's isEnable check.
     * Campus mode looks at sex, age, edu and career; the other mode looks at sex, age, height,
     * weight, edu, personality and salary, and ignores career. Example: campus mode with sex set,
     * both age bounds accepted, edu empty and career set gives 3.
     */
    static public int getFilterCount( SearchUserQO result,String mode  ){
        int count = 0;
        if(Tools.isEqual(mode, nearCampusSchoolMode)){
            if( !TextUtils.isEmpty( result.sex)){
                count++;
            }
            if( RangeAgeDialog.isEnable( result.ageBegin)  && RangeAgeDialog.isEnable( result.ageEnd)  ){
                count++;
            }
            if( !TextUtils.isEmpty( result.edu    ) ){
                count++;
            }
            if( !TextUtils.isEmpty( result.career  ) ){
                count++;
            }


        } else {
            //附近情缘
            if (!TextUtils.isEmpty(result.sex)) {
                count++;
            }
            if (RangeAgeDialog.isEnable(result.ageBegin) && RangeAgeDialog.isEnable(result.ageEnd)) {
                count++;
            }
            if (RangeHeightDialog.isEnable(result.heightBegin) && RangeHeightDialog.isEnable(result.heightEnd)) {
                count++;
            }
            if (RangeWeightDialog.isEnable(result.weightBegin) && RangeWeightDialog.isEnable(result.weightEnd)) {
                count++;
            }
            if (!TextUtils.isEmpty(result.edu)) {
                count++;
            }
            // Personality counts when at least one code is selected; a null list counts as none.
            if (result.personalityCodes != null && result.personalityCodes.size() > 0) {
                count++;
            }
            if (RangeSalaryDialog.isEnable(result.salaryBegin) && RangeSalaryDialog.isEnable(result.salaryEnd)) {
                count++;
            }
        }
        return count;


    }

    /**
     * Fills in a default sex when result holds neither accepted value (null, empty or anything
     * else): the opposite of the current user's sex. A user whose sex is anything other than "女"
     * gets "女". Example: user sex "女" with result.sex "" gives "男"; a value already "男" or "女" is
     * left alone.
     */
    static public void fitDefault( SearchUserQO result  ){
        UserInfo userData = BaseViewModel.getUserData();
        if (!"男".equals(result.sex) && !"女".equals(result.sex)) {
            if ("女".equals(userData.sex)) {
                result.sex = "男";
            } else {
                result.sex = "女";
            }
        }
    }

    /**
     * Loads the filter saved under "<circle user id>:<mode>", falling back to an empty
     * SearchUserQO when nothing is stored, then applies fitDefault. Because the default is applied
     * on every load, a sex cleared in one session reappears as the default next time, and a reset
     * filter still counts 1 in getFilterCount.
     */
    static public SearchUserQO getResult( Context context,String mode  ){
        SearchUserQO result =
                MMKVUtils.getObject(    context,     BaseViewModel.getCircleUserID() +":"+ mode,SearchUserQO.class);
        if(result==null){
            result = new SearchUserQO();
        }
        fitDefault(result);

        return result;
    }
    /**
     * Serialises data as JSON under the same user-and-mode key that getResult reads. Every edit
     * calls this at once, so changes persist even if the user leaves with back instead of submit.
     */
    static public void saveResult( Context context, String mode,SearchUserQO data  ){


        MMKVUtils.putString(   context,  BaseViewModel.getCircleUserID()+":"+mode, GsonUtils.javaObject2String( data )      );
    }

    @Override
    public void onClick(View view){
        // Clear buttons pass an empty list or a null item, which saveDataList turns into null
        // range bounds or an empty string for single-value fields.
        int id = view.getId();
        if(id == R.id.genderItem){
            sexSwitch();
        } else if(id == R.id.ageItem){

            ageSwitch();
        } else if(id == R.id.ageClear){
            ArrayList<DictData> dealList = new ArrayList<>();
            saveDataList( keyAge, dealList);
        } else if(id == R.id.heightItem){
            heightSwitch();
        } else if(id == R.id.heightClear){
            ArrayList<DictData> dealList = new ArrayList<>();
            saveDataList( keyHeight, dealList);
        }else if(id == R.id.eduItem){
            eduSwitch();
        } else if(id == R.id.eduClear){
            saveData( keyEdu, null   );
        }else if(id == R.id.careerItem){
            careerSwitch();
        } else if(id == R.id.careerClear){
            saveData( keyCareer, null   );
        }else if(id == R.id.weightItem){
            weightSwitch();
        } else if(id == R.id.weightClear){
            ArrayList<DictData> dealList = new ArrayList<>();
            saveDataList( keyWeight, dealList);
        }

        //personalityItem
        else if(id == R.id.personalityItem){
          toChoosePersonality();
        } else if(id == R.id.personalityClear){
          // Clearing personality bypasses saveDataList, so it repeats the redraw, change flag and
          // save steps itself.
          result.personalityCodes = new ArrayList<>();

            initViewForData();
            dataChanged = true;
            saveResult(  this,mode,result );
        }


        else if(id == R.id.salaryItem){
            salarySwitch();
        } else if(id == R.id.salaryClear){
            ArrayList<DictData> dealList = new ArrayList<>();
            saveDataList( keySalary, dealList);
        } else if(id == R.id.reset){
            // Reset replaces the whole filter with a fresh one, re-applies the default sex, saves
            // and closes. onBackPressed leads to finish, which reports dataChanged as true.
            dataChanged = true;
            result = new SearchUserQO();
            fitDefault(result);
            saveResult(  this,mode,result );
            onBackPressed();

        }else if(id == R.id.submit){
            // Submit saves what each edit already saved and closes with dataChanged true, so the
            // caller is told of a change even when nothing was edited.
            dataChanged = true;
            saveResult(  this,mode,result );
            onBackPressed();
         }


    }
    /**
     * Personality text view, looked up by id on first use by either personality method.
     */
    TextView personality;
    /**
     * Converts the stored personality codes back into UserPersonality items to preselect them,
     * then opens the chooser. Its callback hands the new selection to onPersonalitySelect whatever
     * isOk is.
     */
    void toChoosePersonality( ){
        if(personality==null){
            personality = findViewById( R.id.personality );
        }
        List<UserPersonality> old = UserPersonality.getList(result.personalityCodes);
        if(old==null) {
            old = new ArrayList<>();
        }

        ChoosePersonalityActivity.startSelect( this, new ComCallBack<List<UserPersonality>>() {
            @Override
            public boolean onComBackForResult(boolean isOk, List<UserPersonality> userPersonalities) {
                onPersonalitySelect( userPersonalities );
                return false;
            }
        }, old);
    }

    /**
     * Applies a personality selection. It shows the labels on the text view, keeps the list as the
     * view's tag, stores the codes in result, then redraws, flags and saves. An empty or null
     * selection clears the tag, the text and the stored codes.
     */
    void onPersonalitySelect( List<UserPersonality> list ){
        if(list==null) {
            list = new ArrayList<>();
        }
        if(personality==null){
            personality = findViewById( R.id.personality );
        }
        if(list.size()==0){
            personality.setTag(null);
            personality.setText("");
        }else {
            // Appends "label型," for each item and then deletes the final comma. Example: labels A
            // and B give "A型,B型". The list is non-empty in this branch, so lastIndexOf always
            // finds a comma.
            StringBuilder newInterestBuilder = new StringBuilder(  "");
            for( UserPersonality item: list ){
                newInterestBuilder.append(  (item.getLabel()+"型,")      );
            }
            newInterestBuilder.deleteCharAt(
                    newInterestBuilder.lastIndexOf(",")
            );
            personality.setText( newInterestBuilder.toString()
            );
            personality.setTag( list );
        }
        result.personalityCodes = UserPersonality.getValueList( list );
        // initViewForData then sets mBinding.personality's text again, from
        // UserPersonality.scoreDesc of the stored codes.
        initViewForData();
        dataChanged = true;
        saveResult(  this,mode,result );
    }


    /**
     * Wraps one picked item in a list for saveDataList. A null item yields an empty list, which
     * clears the field for that key.
     */
    void saveData(  String key,DictData data ){
        List<DictData> arr = new ArrayList<>();
        if(data!=null){
            arr.add( data );
        }
        saveDataList(key,arr);
    }
    /**
     * Central write path for picked values: it copies them into the result field chosen by key,
     * then redraws, sets dataChanged and saves. Single-value keys take the first item's dictValue,
     * or an empty string when the list is empty. Range keys need exactly two items whose
     * dictValues parse as integers; any other count clears both bounds to null. A non-numeric
     * value throws NumberFormatException before anything is saved, and the range pickers catch and
     * print it.
     */
    void saveDataList(  String key,List<DictData> dictData ){

        if(dictData==null){
            dictData = new ArrayList<>();
        }

        if( keyGender.equals(key)    ){
            if(dictData.size()>0){
                this.result.sex = dictData.get(0).dictValue;
            } else {
                this.result.sex = "";
            }
        } else if( keyAge.equals(key)){
            if(dictData.size()!=2){
                this.result.ageBegin = null;
                this.result.ageEnd = null;
            } else {
                // Example: items "20" and "30" give ageBegin 20 and ageEnd 30, which
                // initViewForData later shows as 20岁~30岁.
                this.result.ageBegin = Integer.parseInt(  dictData.get(0).dictValue    );
                this.result.ageEnd = Integer.parseInt(  dictData.get(1).dictValue    );
            }
        } else if( keyHeight.equals(key)){
            if(dictData.size()!=2){
                this.result.heightBegin = null;
                this.result.heightEnd = null;
            } else {
                this.result.heightBegin = Integer.parseInt(  dictData.get(0).dictValue    );
                this.result.heightEnd = Integer.parseInt(  dictData.get(1).dictValue    );
            }
        }  else if( keyEdu.equals(key)    ){
            if(dictData.size()>0){
                this.result.edu = dictData.get(0).dictValue;
            } else {
                this.result.edu = "";
            }
        }  else if( keyCareer.equals(key)    ){
            if(dictData.size()>0){
                // The career item's dictValue is a Major serialised to JSON by selectCareer. Only
                // its name is kept in result.career, and selectCareer later matches that name to
                // preselect the major.
                Major  major =
                        GsonUtils.parseObject(
                                dictData.get(0).dictValue,
                         Major.class );
                this.result.career = major.name +"";
            } else {
                this.result.career = "";
            }
        } else if( keyWeight.equals(key)){
            if(dictData.size()!=2){
                this.result.weightBegin = null;
                this.result.weightEnd = null;
            } else {
                this.result.weightBegin = Integer.parseInt(  dictData.get(0).dictValue    );
                this.result.weightEnd = Integer.parseInt(  dictData.get(1).dictValue    );
            }
        }   else if( keySalary.equals(key)){
            if(dictData.size()!=2){
                this.result.salaryBegin = null;
                this.result.salaryEnd = null;
            } else {
                this.result.salaryBegin = Integer.parseInt(  dictData.get(0).dictValue    );
                this.result.salaryEnd = Integer.parseInt(  dictData.get(1).dictValue    );
            }
        }



        initViewForData();
        dataChanged = true;
        saveResult(  this,mode,result );
    }



    /**
     * Reports dataChanged to the caller's LiveData only when the screen was opened through
     * startForResult. It then drops the static reference, so a later launch starts with no stale
     * holder.
     */
    @Override
    public void finish() {
        if(isChange!=null){
            isChange.setValue( dataChanged );
        }
        isChange = null;
        super.finish();
    }
    /**
     * Set true by any edit, reset or submit, and never set back to false within one screen
     * instance.
     */
    boolean dataChanged = false;


    /**
     * Redraws every row from result. All value texts are cleared first, so a field that is null or
     * empty shows nothing instead of its old value; then each set field is written with its unit
     * format. Clear buttons become INVISIBLE rather than GONE, so their space in the row is kept.
     * Finally the mode decides which rows exist: campus mode shows career and hides height,
     * weight, salary and personality, and the other mode does the reverse.
     */
    void initViewForData(  ){
        mBinding.eduItem.setVisibility(View.GONE);
        SearchUserQO  result = this.result;

        mBinding.gender.setText("");
        mBinding.age.setText("");

        mBinding.height.setText("");

        mBinding.edu.setText("");
        mBinding.career.setText("");
        mBinding.weight.setText("");
        mBinding.salary.setText("");


        // Gender has no clear button; it is only replaced through sexSwitch.
        if( !TextUtils.isEmpty( result.sex)){
            mBinding.gender.setText( result.sex   );
        }
        // A range is shown only when both bounds are non-null. Examples: ages 20 and 30 render as
        // 20岁~30岁, and heights 160 and 180 as 160CM~180CM.
        if( result.ageBegin!=null && result.ageEnd!=null     ){
            mBinding.age.setText(String.format( "%d岁~%d岁", result.ageBegin ,result.ageEnd  ));
            mBinding.ageClear.setVisibility(View.VISIBLE);
        } else {
            mBinding.ageClear.setVisibility(View.INVISIBLE);

        }

        if( result.heightBegin!=null && result.heightEnd!=null     ){
            mBinding.height.setText(String.format( "%dCM~%dCM", result.heightBegin ,result.heightEnd  ));
            mBinding.heightClear.setVisibility(View.VISIBLE);
        } else {
            mBinding.heightClear.setVisibility(View.INVISIBLE);

        }





        if( !TextUtils.isEmpty( result.edu    ) ){
            mBinding.edu.setText( result.edu   );
            mBinding.eduClear.setVisibility(View.VISIBLE);
        } else {
            mBinding.eduClear.setVisibility(View.INVISIBLE);

        }

        if( !TextUtils.isEmpty( result.career  ) ){
            mBinding.career.setText( result.career   );
            mBinding.careerClear.setVisibility(View.VISIBLE);
        } else {
            mBinding.careerClear.setVisibility(View.INVISIBLE);

        }

        if( result.weightBegin!=null && result.weightEnd!=null     ){
            mBinding.weight.setText(String.format( "%dKG~%dKG", result.weightBegin ,result.weightEnd  ));
            mBinding.weightClear.setVisibility(View.VISIBLE);
        } else {
            mBinding.weightClear.setVisibility(View.INVISIBLE);

        }


        if( result.salaryBegin!=null && result.salaryEnd!=null     ){
            // Salary bounds are shown as stored, with the 万 unit appended. Example: 1 and 3 become
            // 1~3万.
            mBinding.salary.setText(String.format( "%d~%d万", result.salaryBegin ,result.salaryEnd  ));
            mBinding.salaryClear.setVisibility(View.VISIBLE);
        } else {
            mBinding.salaryClear.setVisibility(View.INVISIBLE);
        }

        mBinding.personality.setText(  UserPersonality.scoreDesc( result.personalityCodes )

        );
        // The personality clear button follows whatever text scoreDesc produced, not the code list
        // itself.
        if( !ComUtil.textViewEmpty( mBinding.personality) ) {
            mBinding.personalityClear.setVisibility(View.VISIBLE);
        } else {
            mBinding.personalityClear.setVisibility(View.INVISIBLE);

        }


        if(Tools.isEqual(mode, nearCampusSchoolMode)){

            mBinding.heightItem.setVisibility(View.GONE);
            mBinding.salaryItem.setVisibility(View.GONE);
            mBinding.weightItem.setVisibility(View.GONE);
            mBinding.personalityItem.setVisibility(View.GONE);
            mBinding.careerItem.setVisibility(View.VISIBLE);

        } else {
            //附近情缘
            mBinding.heightItem.setVisibility(View.VISIBLE);
            mBinding.salaryItem.setVisibility(View.VISIBLE);
            mBinding.weightItem.setVisibility(View.VISIBLE);
            mBinding.personalityItem.setVisibility(View.VISIBLE);
            mBinding.careerItem.setVisibility(View.GONE);


        }








    }


    /**
     * Opens a single choice from the default sex list with the current value preselected. The
     * callback's item, or null, goes through saveData.
     */
    void sexSwitch( ){
        ComUtil.showSingleDictDataPick(
                this, "选择性别",
                DictData.getDefaultSexForSelect(false), result.sex  ,
                new ComCallBack<DictData>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, DictData data) {
                        saveData( keyGender, data    );
                        return false;
                    }
                });
    }

    /**
     * Weight filtering needs the user's own weight. When that value fails
     * RangeWeightDialog.isEnable, a confirm dialog offers to set it first. On confirm, the
     * single-value form of the dialog, preset with the current weight, sends the chosen number to
     * the profile through updateUserInfo. The filter itself is left unchanged until the row is
     * tapped again.
     */
    void weightSwitch( ){

        if( !RangeWeightDialog.isEnable(userData.weight  )      ){
            showConfirmDialog(
                    "该功能需要设置自己的体重！", false,
                    new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean isOk, String obj) {
                            if(isOk){
                                RangeWeightDialog.showDialog(   CampusFilterActivity.this,new ComCallBack<String>() {
                                    @Override
                                    public boolean onComBackForResult(boolean isOk, String value) {
                                        if(value!=null){
                                            try {
                                                Integer   weight = Integer.parseInt( value );
                                                HashMap<String ,Object> params = new HashMap<>();
                                                params.put("id", UserViewModel.getCircleUserID());
                                                params.put( "weight",weight  );
                                                updateUserInfo(params);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        return false;
                                    }
                                },userData.weight);
                            }

                            return false;
                        }
                    },"去设置","取消"
            );
            return;
        }

        // Range form of the dialog: the callback's key is "begin,end". Example: "50,65" becomes
        // items "50" and "65" for saveDataList. A null key means nothing was picked, and a
        // malformed key is caught and printed.
        RangeWeightDialog.showDialog(   this,new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String key) {
                if(key!=null){
                    try {
                        Integer begin = Integer.parseInt( key.split(",")[0]   );
                        Integer end = Integer.parseInt( key.split(",")[1]   );
                        List<DictData> arr = new ArrayList<>();
                        arr.add(   DictData.newItem(   ""+begin,"",false      )    );
                        arr.add(   DictData.newItem(   ""+end,"",false      )    );
                        saveDataList( keyWeight,arr   );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return false;
            }
        }, result.weightBegin ,result.weightEnd  );


    }

    /**
     * Same pattern as weightSwitch with the branches reversed. When both of the user's own salary
     * bounds pass isEnable, the range dialog edits the filter directly; otherwise a confirm dialog
     * offers to set the user's own salary range first.
     */
    void salarySwitch( ){
if(

        RangeSalaryDialog.isEnable(userData.salaryBegin  ) &&
                RangeSalaryDialog.isEnable(userData.salaryEnd  )
        ){
    RangeSalaryDialog.showDialog(   this,new ComCallBack<String>() {
        @Override
        public boolean onComBackForResult(boolean isOk, String key) {
            if(key!=null){
                try {
                    Integer begin = Integer.parseInt( key.split(",")[0]   );
                    Integer end = Integer.parseInt( key.split(",")[1]   );
                    List<DictData> arr = new ArrayList<>();
                    arr.add(   DictData.newItem(   ""+begin,"",false      )    );
                    arr.add(   DictData.newItem(   ""+end,"",false      )    );
                    saveDataList( keySalary,arr   );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return false;
        }
    }, result.salaryBegin ,result.salaryEnd  );
            return;
        }

        showConfirmDialog(
                "该功能需要设置自己的月收入！", false,
                new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, String obj) {
                        if(isOk){


                            // Here the dialog edits the user's own salary, so the "begin,end" key
                            // goes to salaryBegin and salaryEnd on the profile instead of into
                            // result.
                            RangeSalaryDialog.showDialog(   CampusFilterActivity.this,new ComCallBack<String>() {
                                @Override
                                public boolean onComBackForResult(boolean isOk, String value) {
                                    if(value!=null){
                                        try {
                                            Integer begin = Integer.parseInt( value.split(",")[0]   );
                                            Integer end = Integer.parseInt( value.split(",")[1]   );
                                            HashMap<String ,Object> params = new HashMap<>();
                                            params.put("id", UserViewModel.getCircleUserID());
                                            params.put( "salaryBegin",begin  );
                                            params.put( "salaryEnd",end  );
                                            updateUserInfo(params);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    return false;
                                }
                            }, userData.salaryBegin ,userData.salaryEnd  );
                        }

                        return false;
                    }
                },"去设置","取消"
        );


    }


    /**
     * Age filtering needs a birthday. An age from DateUtil.getAge below 1, or testEditUserInfo
     * being set, routes to a confirm dialog whose date picker sends the picked date to the profile
     * as a yyyy-MM-dd birthday. Otherwise the range dialog opens preset with the current bounds,
     * and its "begin,end" key is saved like the other ranges.
     */
    void ageSwitch( ){
        int age =
            DateUtil.getAge( userData.birthday  )   ;
        if( testEditUserInfo || age<1  ){
            showConfirmDialog(
                    "该功能需要设置自己的生日！", false,
                    new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean isOk, String obj) {
                            if(isOk){
                                ComUtil.datePick(
                                        CampusFilterActivity.this, null, 0, -1,
                                        new ComCallBack<Date>() {
                                            @Override
                                            public boolean onComBackForResult(boolean isOk, Date date) {
                                                String birthday = DateUtil.timeStamp2DateStr(    date.getTime(), "yyyy-MM-dd"   );
                                                HashMap<String ,Object> params = new HashMap<>();
                                                params.put( "birthday", birthday   );
                                                // Once the edit succeeds, updateUserInfo copies the
                                                // birthday into userData, so the next tap on the age
                                                // row passes the age check and opens the range
                                                // dialog.
                                                updateUserInfo(  params  );

                                                return false;
                                            }
                                        }
                                );
                            }
                            return false;
                        }
                    },"去设置","取消"
            );
            return;


        }






        Integer  begin = result.ageBegin;
        Integer  end =  result.ageEnd;
        RangeAgeDialog.showDialog(   this,new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String key) {
                if(key!=null){
                    try {
                        Integer begin = Integer.parseInt( key.split(",")[0]   );
                        Integer end = Integer.parseInt( key.split(",")[1]   );
                        List<DictData> arr = new ArrayList<>();
                        arr.add(   DictData.newItem(   ""+begin,"",false      )    );
                        arr.add(   DictData.newItem(   ""+end,"",false      )    );
                        saveDataList( keyAge,arr   );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return false;
            }
        }, begin ,end  );


    }

    /**
     * Lets the user pick their own major and sends its name as the profile career; it does not
     * touch the filter.
     */
    void swapCareer( ){

        SetMajorActivity.startSelect(
                this, new ComCallBack<Major>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, Major notifyObject) {
                        if(notifyObject!=null){
                            try {
                                HashMap<String ,Object> params = new HashMap<>();
                                params.put( "career",notifyObject.name   );
                                updateUserInfo(  params  );


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        return false;
                    }
                }
        );

    }


    /**
     * Career filtering needs the user's own career. When that is empty, or testEditUserInfo is
     * set, the confirm dialog leads to swapCareer. Otherwise the major list is loaded through
     * MajorChooseDialog.getList, and selectCareer runs from its callback, so the picker opens only
     * after loading, whatever isOk reports.
     */
    void careerSwitch( ){
        if(
                ( testEditUserInfo || TextUtils.isEmpty( userData.career   ))
                                         ){
            showConfirmDialog(
                    "该功能需要设置自己的专业！", false,
                    new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean isOk, String obj) {
                            if(isOk){
                                swapCareer();
                            }

                            return false;
                        }
                    },"去设置","取消"
            );
            return;
        }

        MajorChooseDialog.getList(new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String object) {
                selectCareer(  );
                return false;
            }
        }, this,
        true);
    }
    /**
     * Preselects the Major in MajorChooseDialog.allMajor whose name equals the stored career, or
     * none when that list is null or has no match. A picked major that reports isSelect is stored
     * in its JSON form, which saveDataList parses back to keep only the name; a pick that does not
     * report isSelect clears the career.
     */
    void selectCareer( ){
        Major oldMajor = null;
        if( MajorChooseDialog.allMajor != null )
        for(  Major item:MajorChooseDialog.allMajor ){
            if( item.name.equals(result.career  ) ){
                oldMajor = item;
                break;
            }
        }

        Major finalOldMajor = oldMajor;
        MajorChooseDialog.showDialog(
                this, new ComCallBack<Major>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, Major obj) {
                        try {
                            DictData data = obj.isSelect() ?
                                    DictData.newItem(    GsonUtils.javaObject2String( obj  )      ,"", false ):
                                    null;
                            saveData( keyCareer,data );
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                },
                finalOldMajor
        );

    }
    /**
     * Education works like career. With no own education, or with testEditUserInfo set, the user
     * first picks their own level from the user-facing dictionary list, and its label is sent to
     * the profile. Otherwise the filter list opens and the pick is stored as its label, with "不限"
     * clearing the filter.
     */
    void eduSwitch( ){



        if(   ( testEditUserInfo || TextUtils.isEmpty( userData.edu   ))    ){
            showConfirmDialog(
                "该功能设置自己的学历！", false,
                new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, String obj) {
                        if(isOk){
                            // userData.edu holds a label, so it is mapped to the matching item's
                            // dictValue for preselection. With no match, the label itself is
                            // passed.
                            List<DictData> arr  =      getEduListForUser(true);
                            String edu = userData.edu;
                            for( DictData item :arr){
                                if(item.dictLabel.equals(edu)){
                                    edu = item.dictValue;
                                    break;
                                }
                            }
                            ComUtil.showSingleDictDataPick(
                                    CampusFilterActivity.this, "选择自己的学历",
                                    arr,
                                    edu,
                                    new ComCallBack<DictData>() {

                                        @Override
                                        public boolean onComBackForResult(boolean isOk, DictData data) {
                                            HashMap<String ,Object> params = new HashMap<>();
                                            params.put( "edu", data.dictLabel );
                                            updateUserInfo(  params  );

                                            return false;
                                        }
                                    });
                        }









                        return false;
                    }
                },"去设置","取消"
        );
            return;
        }



        // result.edu also stores a label rather than a dictionary value, hence the same
        // label-to-value lookup before preselecting.
        List<DictData> arr  =      getEduListForUser(false);
        String edu = result.edu;
        if( !TextUtils.isEmpty(    edu  ) ){
            for(  DictData item: arr ){
                if( item.dictLabel.equals( edu )  ){
                    edu = item.dictValue;
                    break;
                }
            }
        }







        ComUtil.showSingleDictDataPick(
                this, "选择学历",
                arr, edu  ,
                new ComCallBack<DictData>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, DictData data) {

                        if(data.dictLabel.equals("不限")){
                            saveData( keyEdu, null   );
                        } else {
                            // The label is wrapped as the item's value, so saveDataList stores the
                            // label in result.edu, which initViewForData shows directly.
                            saveData(keyEdu,  DictData.newItem( data.dictLabel,"",false ));
                        }

                        return false;
                    }
                });
    }

    /**
     * Reads the education_level dictionary and passes isUserValue through. Callers pass true for
     * the user's own profile pick and false for the filter list.
     */
    List<DictData> getEduListForUser(  boolean isUserValue  ){
        return DictData.getDictList(
                ApplicationProxy.getSelfApplication(),
                "education_level",isUserValue   );
    }

    /**
     * Height filtering needs the user's own height. When that height passes
     * RangeHeightDialog.isEnable and testEditUserInfo is off, the range dialog edits the filter.
     * Otherwise the single-value dialog asks for the user's own height, preset to
     * UserInfo.heightNan when the user's sex is "男" and to UserInfo.heightNv for any other value.
     * If reading the sex throws, heightNan stays.
     */
    void heightSwitch( ){
        boolean enable = RangeHeightDialog.isEnable(      ( BaseViewModel.getUserData().height )   );
        if( ( !testEditUserInfo && enable )      ){
            Integer begin = result.heightBegin;
            Integer end = result.heightEnd;
            RangeHeightDialog.showDialog(   this,new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String key) {
                    if(key!=null){
                        try {
                            Integer begin = Integer.parseInt( key.split(",")[0]   );
                            Integer end = Integer.parseInt( key.split(",")[1]   );
                            List<DictData> arr = new ArrayList<>();
                            arr.add(   DictData.newItem(   ""+begin,"",false      )    );
                            arr.add(   DictData.newItem(   ""+end,"",false      )    );
                            saveDataList( keyHeight,arr   );
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    return false;
                }
            }, begin ,end  );
            return;
        }
        Integer height = UserInfo.heightNan;

        try {
            if(   BaseViewModel.getUserData().sex.equals("男")      ){
                height = UserInfo.heightNan;
            } else {
                height = UserInfo.heightNv;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RangeHeightDialog.showDialog(   this,new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String key) {
                if(key!=null){
                    try {
                        // Unlike the range form, this key is one number, for example "170", and it
                        // goes to the profile height. A non-numeric key is caught and printed.
                        Integer  heightValue = Integer.parseInt( key   );
                        HashMap<String,Object> params = new HashMap<>();
                        params.put("height" ,heightValue);
                        updateUserInfo( params    );

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return false;
            }
        }, height.intValue()   );





    }










    /**
     * Working filter for this screen, loaded in onCreate and replaced on reset. Every picker
     * writes into it and saves it straight away.
     */
    SearchUserQO result;



    /**
     * Fetched from UserViewModel.getInstance on first use and reused afterwards.
     */
    UserViewModel userViewModel;
    public UserViewModel getUserViewModel() {
        if (userViewModel == null) {
            userViewModel = UserViewModel.getInstance();
        }
        return userViewModel;
    }



    /**
     * Sends profile changes through editUserInfo. Once the returned LiveData reports true, it
     * copies each recognised key into userData and saves that as login info, so the own-value
     * checks in the row handlers pass on the next tap. Observing with this activity ties the
     * callback to its lifecycle. Values are cast by key, so callers must put a String for text
     * keys, an Integer for height, weight, salary bounds and timMessageSet, and a Long for
     * schoolId.
     */
    private void  updateUserInfo( HashMap<String,Object> params   ){
        getUserViewModel().editUserInfo(params,true).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                if(o){
                    if(params.get("headImgUrl")!=null){
                        userData.avatar = (String) params.get("headImgUrl");
                    }
                    if(params.get("sex")!=null){
                        userData.sex = (String) params.get("sex");
                    }
                    if(params.get("nickName")!=null){
                        userData.nickName = (String) params.get("nickName");
                    }

                    if(params.get("nation")!=null){
                        userData.nation = (String) params.get("nation");
                    }
                    if(params.get("birthday")!=null){
                        userData.birthday = (String) params.get("birthday");
                    }

                    if(params.get("remark")!=null){
                        userData.signature = (String) params.get("remark");
                    }

                    if(params.get("timMessageSet")!=null){
                        userData.timMessageSet = ( Integer ) params.get("timMessageSet");
                    }
                    if(params.get("schoolId")!=null){
                        userData.schoolId = (Long ) params.get("schoolId");
                    }
                    if(params.get("career")!=null){
                        userData.career =  (String) params.get("career");
                    }
                    if(params.get("edu")!=null){
                        userData.edu =  (String) params.get("edu");
                    }
                    if(params.get("height")!=null){
                        userData.height =  (Integer) params.get("height");
                    }
                    if(params.get("weight")!=null){
                        userData.weight =  (Integer) params.get("weight");
                    }
                    if(params.get("salaryBegin")!=null){
                        userData.salaryBegin =  (Integer) params.get("salaryBegin");
                    }
                    if(params.get("salaryEnd")!=null){
                        userData.salaryEnd =  (Integer) params.get("salaryEnd");
                    }


                    UserViewModel.saveloginInfo(userData);

                }
            }

        });

    }


    /**
     * When true, age, career, education and height always take the set-your-own-value path, while
     * weight and salary ignore it. It starts false and nothing in this class changes it.
     */
    boolean testEditUserInfo = false;


}
