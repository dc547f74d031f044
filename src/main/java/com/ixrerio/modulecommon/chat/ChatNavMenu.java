/*
 * A Parcelable chat menu entry holding a display label, an enabled flag and a module name. The
 * factory builds it from a ModuleEnum. Equality and hashing depend only on module, so entries for
 * the same module count as equal in lists and sets even when their labels or flags differ.
 */
package com.ixrerio.modulecommon.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrerio.modulecommon.ModuleEnum;

import java.util.Objects;

public class ChatNavMenu implements Parcelable {
    public String label;
    public boolean enable;
    public String module;
    /**
     * A null moduleEnum yields an empty label and module, and the given label is ignored. Only
     * enable is kept.
     */
    public static ChatNavMenu newMenuFoModule(ModuleEnum moduleEnum, String label, boolean enable){
        if(moduleEnum == null){
            return new ChatNavMenu("", enable, "");
        }
        return new ChatNavMenu(label, enable, moduleEnum.name());
    }
    public ChatNavMenu(String label, boolean enable, String module) {
        this.label = label;
        this.enable = enable;
        this.module = module;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatNavMenu)) return false;
        ChatNavMenu that = (ChatNavMenu) o;
        // Only module is compared, so label and enable have no effect on equals or hashCode.
        return Objects.equals(module, that.module);
    }

    @Override
    public int hashCode() {
        return Objects.hash(module);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        // The boolean is written as byte 1 or 0 and read back as true for any nonzero byte.
        dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
        dest.writeString(this.module);
    }

    /**
     * Must read the fields in the same order writeToParcel writes them: label, enable byte,
     * module.
     */
    public void readFromParcel(Parcel source) {
        this.label = source.readString();
        this.enable = source.readByte() != 0;
        this.module = source.readString();
    }

    protected ChatNavMenu(Parcel in) {
        this.label = in.readString();
        this.enable = in.readByte() != 0;
        this.module = in.readString();
    }

    public static final Parcelable.Creator<ChatNavMenu> CREATOR = new Parcelable.Creator<ChatNavMenu>() {
        @Override
        public ChatNavMenu createFromParcel(Parcel source) {
            return new ChatNavMenu(source);
        }

        @Override
        public ChatNavMenu[] newArray(int size) {
            return new ChatNavMenu[size];
        }
    };
}
