/*
 * Holds one more-menu entry (label, drawable id, value) that can travel in a Bundle as a
 * Parcelable. Equality and hash use only value, so two entries with the same value count as one
 * menu item whatever their label or icon.
 */
package com.ixrerio.modulecommon.chat;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Objects;

public class ChatInputMoreMenu implements Parcelable {
    public String label;
    public int icon;
    public String value;

    public ChatInputMoreMenu(String label, int icon, String value) {
        this.label = label;
        this.icon = icon;
        this.value = value;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        // 判断两个对象是否是同一个类
        if (!(obj instanceof ChatInputMoreMenu)) {
            return false;
        }
        ChatInputMoreMenu other = (ChatInputMoreMenu) obj;
        // Objects.equals treats two null values as equal.
        return Objects.equals(value, other.value);

    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order label, icon, value must match readFromParcel and the Parcel constructor, or
     * fields read back shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeInt(this.icon);
        dest.writeString(this.value);
    }

    public void readFromParcel(Parcel source) {
        this.label = source.readString();
        this.icon = source.readInt();
        this.value = source.readString();
    }

    protected ChatInputMoreMenu(Parcel in) {
        this.label = in.readString();
        this.icon = in.readInt();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<ChatInputMoreMenu> CREATOR = new Parcelable.Creator<ChatInputMoreMenu>() {
        @Override
        public ChatInputMoreMenu createFromParcel(Parcel source) {
            return new ChatInputMoreMenu(source);
        }

        @Override
        public ChatInputMoreMenu[] newArray(int size) {
            return new ChatInputMoreMenu[size];
        }
    };
}
