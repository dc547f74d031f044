package com.ixrerio.modulecommon.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A job post in the three-level post tree. Equality and hash use id only.
 */
public class Post implements Parcelable, MultiItemEntity {

    public String id;
    public String name;
    public String level; //层级 1、2、3
    public List<Post> childList;

    public Post() {
    }

    public String getLabel() {
        return name;
    }

    /**
     * The node's level: "1" gives 1, "2" gives 2, anything else (a leaf) 3.
     */
    @Override
    public int getItemType() {
        if ("1".equals(level))
            return 1;
        else if ("2".equals(level))
            return 2;
        return 3;
    }

    /**
     * Comma-joined ids under "id" and names under "name"; null or empty input gives an empty map.
     */
    public static Map<String, String> parsePostList(List<Post> posts) {
        Map<String, String> data = new HashMap<>();
        if (posts == null || posts.size() == 0)
            return data;
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        for (Post post : posts) {
            ids.append(",").append(post.id);
            names.append(",").append(post.name);
        }
        data.put("id", ids.substring(1));
        data.put("name", names.substring(1));
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Post)) return false;
        return Objects.equals(id, ((Post) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // The order (id, name, level, childList) must match the Parcel constructor.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.level);
        dest.writeTypedList(this.childList);
    }

    protected Post(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.level = in.readString();
        this.childList = in.createTypedArrayList(Post.CREATOR);
    }

    public static final Creator<Post> CREATOR = new Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel source) {
            return new Post(source);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };
}
