/*
 * Selectable label with id, text and colour that travels in Parcels and compares by id alone.
 * Static helpers turn label lists into id strings or texts. Other helpers resolve comma-separated
 * id or text strings against DarenViewModel.getAspectKeyList, keeping that list's order rather
 * than the input's.
 */
package com.ixrerio.modulecommon.daren;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixrerio.modulecommon.model.SelectEnable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DRLabel implements SelectEnable, Parcelable {
    public boolean selected = false;

    public String labelText;
    public String labelColor;
    public Long id;

    /**
     * Null input gives an empty list; a null id becomes "null", e.g. ids 3 and 7 give ["3", "7"].
     */
    public static List<String> getValues(List<DRLabel> dictData) {
        if (dictData == null) {
            return new ArrayList<>();
        }
        List<String> result = new ArrayList<>();
        for (DRLabel darenLabel : dictData) {
            result.add("" + darenLabel.id);
        }
        return result;
    }
    public static List<String> getLabelText(List<DRLabel> dictData) {
        if (dictData == null) {
            return new ArrayList<>();
        }
        List<String> result = new ArrayList<>();
        for (DRLabel darenLabel : dictData) {
            result.add(darenLabel.labelText);
        }
        return result;
    }

    /**
     * Both sides are wrapped in commas so only whole tokens match: "1,12" becomes ",1,12,", which
     * contains ",12," but not ",2,". Tokens with spaces around them, as in "1, 12", do not match.
     */
    public static List<String> getLabelText(String ids) {
        if (TextUtils.isEmpty(ids)) {
            return new ArrayList<>();
        }
        List<DRLabel> values = DarenViewModel.getAspectKeyList();
        ids = "," + ids + ",";
        List<String> result = new ArrayList<>();
        for (DRLabel darenLabel : values) {
            String s = "," + darenLabel.id + ",";
            if (ids.contains(s)) {
                result.add(darenLabel.labelText);
            }
        }
        return result;
    }
    /**
     * Same matching as getLabelText(String), but returns the label objects taken from the
     * getAspectKeyList result.
     */
    public static List<DRLabel> getLabelItemByIds(String ids) {
        if (TextUtils.isEmpty(ids)) {
            return new ArrayList<>();
        }
        List<DRLabel> values = DarenViewModel.getAspectKeyList();
        ids = "," + ids + ",";
        List<DRLabel> result = new ArrayList<>();
        for (DRLabel darenLabel : values) {
            String s = "," + darenLabel.id + ",";
            if (ids.contains(s)) {
                result.add(darenLabel);
            }
        }
        return result;
    }
    /**
     * Matches whole comma-separated texts, e.g. "red,blue" finds labels whose labelText is exactly
     * red or blue.
     */
    public static List<DRLabel> getLabelItemByTexts(String labels) {
        if (TextUtils.isEmpty(labels)) {
            return new ArrayList<>();
        }
        List<DRLabel> values = DarenViewModel.getAspectKeyList();
        labels = "," + labels + ",";
        List<DRLabel> result = new ArrayList<>();
        for (DRLabel darenLabel : values) {
            String s = "," + darenLabel.labelText + ",";
            if (labels.contains(s)) {
                result.add(darenLabel);
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance is never equal; labels with equal ids
        // are equal whatever their text or selection, and two null ids are equal.
        if (o == null || getClass() != o.getClass()) return false;
        DRLabel other = (DRLabel) o;
        return Objects.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public boolean isSelect() {
        return selected;
    }

    @Override
    public void setSelected(boolean select) {
        selected = select;
    }

    @Override
    public String getLabel() {
        return labelText;
    }


    public DRLabel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is selected, text, colour, id; readFromParcel and the Parcel constructor
        // read in the same order, so a new field must be added to all three. writeValue lets a
        // null id round-trip.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.labelText);
        dest.writeString(this.labelColor);
        dest.writeValue(this.id);
    }

    public void readFromParcel(Parcel source) {
        this.selected = source.readByte() != 0;
        this.labelText = source.readString();
        this.labelColor = source.readString();
        this.id = (Long) source.readValue(Long.class.getClassLoader());
    }

    protected DRLabel(Parcel in) {
        this.selected = in.readByte() != 0;
        this.labelText = in.readString();
        this.labelColor = in.readString();
        this.id = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Rebuilds labels through the Parcel constructor.
     */
    public static final Creator<DRLabel> CREATOR = new Creator<DRLabel>() {
        @Override
        public DRLabel createFromParcel(Parcel source) {
            return new DRLabel(source);
        }

        @Override
        public DRLabel[] newArray(int size) {
            return new DRLabel[size];
        }
    };
}
