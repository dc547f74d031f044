package com.ixrerio.modulecommon;

import android.text.TextUtils;

import com.ixrerio.modulecommon.model.SelectEnable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UserPersonality implements SelectEnable {

    public int sort;
    public String personalityCode;
    public String desc;

    /**
     * Public and mutable; getAllPersonality refills it when it is null or has been emptied.
     */
    public static List<UserPersonality> userPersonalities = null;


    /**
     * An emptied list is refilled in place with the same nine entries, but a partially filled list
     * is returned as it stands.
     */
    public static List<UserPersonality> getAllPersonality() {
        if (userPersonalities == null) {
            userPersonalities = new ArrayList<>();
            userPersonalities.add(new UserPersonality("A", "平和", 1));
            userPersonalities.add(new UserPersonality("B", "忠诚", 2));
            userPersonalities.add(new UserPersonality("C", "成就", 3));
            userPersonalities.add(new UserPersonality("D", "完美", 4));
            userPersonalities.add(new UserPersonality("E", "自我", 5));
            userPersonalities.add(new UserPersonality("F", "助人", 6));
            userPersonalities.add(new UserPersonality("G", "领袖", 7));
            userPersonalities.add(new UserPersonality("H", "理智", 8));
            userPersonalities.add(new UserPersonality("I", "活跃", 9));
        } else if (userPersonalities.size() == 0) {
            userPersonalities.add(new UserPersonality("A", "平和", 1));
            userPersonalities.add(new UserPersonality("B", "忠诚", 2));
            userPersonalities.add(new UserPersonality("C", "成就", 3));
            userPersonalities.add(new UserPersonality("D", "完美", 4));
            userPersonalities.add(new UserPersonality("E", "自我", 5));
            userPersonalities.add(new UserPersonality("F", "助人", 6));
            userPersonalities.add(new UserPersonality("G", "领袖", 7));
            userPersonalities.add(new UserPersonality("H", "理智", 8));
            userPersonalities.add(new UserPersonality("I", "活跃", 9));
        }
        return userPersonalities;
    }

    /**
     * Keeps catalog entries whose code appears in original, e.g. ["C","A","Z"] gives A then C;
     * unknown codes drop out and repeated codes yield one entry.
     */
    public static List<UserPersonality> getList(List<String> original) {
        if (original == null || original.size() == 0) {
            return new ArrayList<>();
        }
        List<UserPersonality> result = new ArrayList<>();
        for (UserPersonality model : getAllPersonality()) {
            if (original.contains(model.personalityCode)) {
                result.add(model);
            }
        }
        return result;
    }

    /**
     * Codes come out in input order, and repeats are kept.
     */
    public static List<String> getValueList(List<UserPersonality> original) {
        if (original == null || original.size() == 0) {
            return new ArrayList<>();
        }
        List<String> result = new ArrayList<>();
        for (UserPersonality model : original) {
            result.add(model.personalityCode);
        }
        return result;
    }

    /**
     * Joins the labels of matching codes with commas in catalog order, so ["B","A"] yields A's
     * label, a comma, then B's label.
     */
    public static String scoreDesc(List<String> nineCode) {
        if (nineCode == null || nineCode.size() == 0) {
            return "";
        }
        List<String> stringList = new ArrayList<>();
        for (UserPersonality userPersonality : getAllPersonality()
        ) {
            if (nineCode.contains(userPersonality.personalityCode))
                stringList.add(userPersonality.desc);
        }
        return TextUtils.join(",", stringList);
    }

    public static String scoreDesc(String nineCode) {
        if (nineCode == null)
            nineCode = "";
        for (UserPersonality userPersonality : getAllPersonality()
        ) {
            // Substring match: the first catalog code contained anywhere wins, so "CB" returns B's
            // label because B is checked before C.
            if (nineCode.contains(userPersonality.personalityCode))
                return userPersonality.desc;
        }
        return "";
    }


    public UserPersonality() {
    }

    public UserPersonality(String personalityCode, String desc, int sort) {
        this.personalityCode = personalityCode;
        this.desc = desc;
        this.sort = sort;
    }

    @Override
    public boolean isSelect() {
        return false;
    }

    @Override
    public String getLabel() {
        // A null desc is replaced by "" in the field itself, not only in the returned value.
        if (desc == null)
            desc = "";
        return desc;
    }


    @Override
    public void setSelected(boolean selected) {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserPersonality that = (UserPersonality) o;
        // Compares personalityCode with null-safe equality, matching hashCode below.
        return Objects.equals(personalityCode, that.personalityCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(personalityCode);
    }
}
