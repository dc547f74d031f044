/*
 * Feeds a three-wheel salary picker: pay types passed in on the first wheel, a start amount on the
 * second and an end amount on the third. The amount lists are static, shared by every instance,
 * and built lazily by checkBaseData, which the constructor and the money lookups call before
 * reading them. The second wheel's list is chosen from the first wheel's label, and the third
 * wheel keeps only entries after the chosen start. Static helpers map between labels and values
 * and format a start~end label.
 */
package com.ixrerio.modulecommon.basedata;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.ixrerio.modulecommon.util.DictData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SalarySelectDataProvider implements LinkageProvider {
    /**
     * After checkBaseData: 不限 with value 0, then 20K to 100K in 10K steps, each value being the
     * label number times 1000, such as 20000.
     */
    public static List<DictData> yearSalaryList = new ArrayList<>();
    public static List<DictData> mothSalaryList = new ArrayList<>();
    public static List<DictData> dailySalaryList = new ArrayList<>();
    public static List<DictData> otherSalaryList = new ArrayList<>();
    List<DictData> salaryTypeList = new ArrayList<>();

    List<DictData> salaryTime;
    /**
     * checkBaseData runs first so the static amount lists are filled before any wheel asks for
     * them; the given types are copied into salaryTypeList in their order.
     */
    public SalarySelectDataProvider(List<DictData> salaryTime){
        checkBaseData();
        this.salaryTime = salaryTime;
        salaryTypeList.clear();
        salaryTypeList.addAll(salaryTime);
    }

    @Override
    public boolean firstLevelVisible() {
        return true;
    }

    @Override
    public boolean thirdLevelVisible() {
        return true;
    }

    @NonNull
    @Override
    public List<?> provideFirstData() {
        return salaryTypeList;
    }

    /**
     * Each list is rebuilt only when null or empty. Month gets 不限 plus 3K to 50K in 1K steps,
     * daily gets 不限 plus 100 to 1000 in 100 steps with plain numbers as labels, and the other list
     * has no 不限 entry.
     */
    public static void checkBaseData(){
        if(yearSalaryList == null || yearSalaryList.size() == 0){
            yearSalaryList = new ArrayList<>();
            yearSalaryList.add(DictData.newItem("0","不限", false));
            for (int i = 20; i < 110; i+=10) {
                yearSalaryList.add(DictData.newItem("" + (i * 1000), i + "K", false));
            }
        }
        if(mothSalaryList == null || mothSalaryList.size() == 0){
            mothSalaryList = new ArrayList<>();
            mothSalaryList.add(DictData.newItem("0","不限",false));
            for (int i = 3; i < 51; i++) {
                mothSalaryList.add(DictData.newItem("" + (i * 1000), i + "K", false));
            }
        }
        if(dailySalaryList == null || dailySalaryList.size() == 0){
            dailySalaryList = new ArrayList<>();
            dailySalaryList.add(DictData.newItem("0","不限",false));
            for (int i = 100; i < 1100; i+=100) {
                dailySalaryList.add(DictData.newItem("" + i, "" + i, false));
            }
        }
        if(otherSalaryList == null || otherSalaryList.size() == 0){
            otherSalaryList = new ArrayList<>();
            for (Integer i: Arrays.asList(1,50,100,150,200,250,300,350,400,450,500,600,700,800,900,1000,1200,1400,1600,1800,2000,2500,3000,3500,4000,5000,6000,7000,8000,9000,10000,12000,14000,16000,18000,20000,25000,30000,35000,40000,50000,60000,70000,80000,90000,100000)) {
                otherSalaryList.add(DictData.newItem("" + i, "" + i, false));
            }
        }
    }


    //根据firstIndex对应的薪资方式返回类型
    //0-2为年薪/月薪/日薪 3为每单 其他为4
    public int salaryTimeType(int firstIndex){
        // Chosen by the entry's label, not its position, so the types may come in any order; an
        // out-of-range firstIndex throws from List.get.
        String dictLabel = salaryTypeList.get(firstIndex).dictLabel;
        if("年薪".equals(dictLabel)){
            return 0;
        } else if("月薪".equals(dictLabel)){
            return 1;
        } else if("日薪".equals(dictLabel)){
            return 2;
        } else if("每单".equals(dictLabel)){
            return 3;
        } else {
            //不限制不进行上面的筛选
            return 4;
        }
    }

    @Nullable
    @Override
    public List<?> linkageSecondData(int firstIndex) {
        int i = salaryTimeType(firstIndex);
        switch (i){
            case 0:
                //年薪
                return yearSalaryList;
            case 1:
                //月薪
                return mothSalaryList;
            case 2:
                //日薪
                return dailySalaryList;
            case 3:
                //每单
                List<DictData> result = new ArrayList<>();
                result.addAll(otherSalaryList);
                result.remove(result.size() - 1);
                return result;
        }
        // Any unmatched label gets the full other list.
        return otherSalaryList;
    }

    @Nullable
    @Override
    public List<?> linkageThirdData(int firstIndex, int secondIndex) {
        List<DictData> result = new ArrayList<>();
        List<?> startList = linkageSecondData(firstIndex);
        // This tests the position, not the label: at index 3 or above the end list comes from the
        // full other list, so with a per-order type at index 3 a start of 90000 still offers
        // 100000.
        if(firstIndex > 2){
            startList = otherSalaryList;
        }
        // Positions 0 to 2 put 不限 first. Example with the year list and start index 2 (30K): 不限,
        // then 40K through 100K.
        if(firstIndex < 3){
            result.add((DictData) startList.get(0));
        }
        for (int i = secondIndex + 1; i < startList.size(); i++) {
            result.add((DictData) startList.get(i));
        }
        return result;
    }

    @Override
    public int findFirstIndex(@Nullable Object firstValue) {
        // Uses List.indexOf, so matching follows DictData.equals and an absent value gives -1.
        return provideFirstData().indexOf(firstValue);
    }

    @Override
    public int findSecondIndex(int firstIndex, @Nullable Object secondValue) {
        return linkageSecondData(firstIndex).indexOf(secondValue);
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, @Nullable Object thirdValue) {
        return linkageThirdData(firstIndex,secondIndex).indexOf(thirdValue);
    }


    //根据dictLabel找出对应的dictValue
    public static  String type_select2Value(String select, List<DictData> dictData){
        for (DictData d: dictData) {
            if(d.dictLabel.equals(select)){
                return d.dictValue;
            }
        }
        return null;
    }

    public static String type_value2Select(String value, List<DictData> dictData){
        for (DictData d: dictData) {
            if(d.dictValue.equals(value)){
                return d.dictLabel;
            }
        }
        return null;
    }

    //依次在年薪、月薪、日薪中查找
    public static DictData money_select2Value(String select){
        checkBaseData();
        for (DictData d: yearSalaryList) {
            if(d.dictLabel.equals(select)){
                return d;
            }
        }
        for (DictData d: mothSalaryList) {
            if(d.dictLabel.equals(select)){
                return d;
            }
        }
        for (DictData d: dailySalaryList) {
            if(d.dictLabel.equals(select)){
                return d;
            }
        }
        return null;
    }

    /**
     * Same order as money_select2Value: value 20000 is in both year and month lists and returns
     * the year entry.
     */
    public static DictData money_value2Select(String value){
        checkBaseData();
        for (DictData d: yearSalaryList) {
            if(d.dictValue.equals(value)){
                return d;
            }
        }
        for (DictData d: mothSalaryList) {
            if(d.dictValue.equals(value)){
                return d;
            }
        }
        for (DictData d: dailySalaryList) {
            if(d.dictValue.equals(value)){
                return d;
            }
        }
        return null;
    }
    /**
     * Expects a start and end label joined by ~; without ~ split[1] throws. Examples: 不限~30K gives
     * 0~30K, 20K~不限 gives 20K以上, 不限~不限 gives 范围不限, 20K~30K is returned unchanged.
     */
    public static String salaryValue_convert_v2l(String dictLabel){
        String[] split = dictLabel.split("~");
        String startLabel = split[0];
        String endLabel = split[1];
        if(startLabel.equals("不限") || endLabel.equals("不限")){
            if(startLabel.equals("不限") && endLabel.equals("不限")){
                return "范围不限";
            } else  if(startLabel.equals("不限")){
                return "0" + "~" + endLabel;
            } else {
                return startLabel + "以上";
            }
        }
        return startLabel + "~" + endLabel;
    }
}
