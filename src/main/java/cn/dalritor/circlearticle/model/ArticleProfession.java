/*
 * Holds four fields, id, userId, userName and circleId, and can be passed between Android
 * components as a Parcelable. Equality and hashing use id alone, so two instances with the same id
 * but a different user or circle count as equal in sets, maps and List.remove. writeToParcel,
 * readFromParcel and the Parcel constructor share one field order.
 */
package cn.dalritor.circlearticle.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ArticleProfession implements Parcelable {

  public long id, userId, circleId;
  public String userName;

  public ArticleProfession(long id, long userId, String userName, long circleId) {
    this.id = id;
    this.userId = userId;
    this.userName = userName;
    this.circleId = circleId;
  }

  public ArticleProfession() {}

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ArticleProfession)) return false;
    ArticleProfession profession = (ArticleProfession) o;
    // Only id is compared; userId, userName and circleId are ignored.
    return id == profession.id;
  }

  @Override public int hashCode() {

    // Hashes id alone, which keeps hashCode consistent with equals.
    return Objects.hash(id);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // Layout is id, userId, userName, circleId. Both readers expect this order, and because the
    // longs are primitives an unset value travels as 0, not null.
    dest.writeLong(this.id);
    dest.writeLong(this.userId);
    dest.writeString(this.userName);
    dest.writeLong(this.circleId);
  }

  /**
   * Reads into an existing instance in the same order as the constructor below.
   */
  public void readFromParcel(Parcel source) {
    this.id = source.readLong();
    this.userId = source.readLong();
    this.userName = source.readString();
    this.circleId = source.readLong();
  }

  protected ArticleProfession(Parcel in) {
    this.id = in.readLong();
    this.userId = in.readLong();
    this.userName = in.readString();
    this.circleId = in.readLong();
  }

  public static final Parcelable.Creator<ArticleProfession> CREATOR =
      new Parcelable.Creator<ArticleProfession>() {
        @Override
        public ArticleProfession createFromParcel(Parcel source) {
          return new ArticleProfession(source);
        }

        @Override
        public ArticleProfession[] newArray(int size) {
          return new ArticleProfession[size];
        }
      };
}
