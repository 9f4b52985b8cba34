/*
 * Parcels a spending-rule comment's seven values, all of them nullable. Each is written as a flag
 * int (0 means a value follows, 1 means null) followed by the value when present. The object is
 * rebuilt by reading the same sequence in constructor order. FundingRequest parcels its list of
 * these comments through writeList, which relies on this writeToParcel and CREATOR.
 */
package me.greenlight.api.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_SpendingRuleComment extends $AutoValue_SpendingRuleComment {

  public static final Parcelable.Creator<AutoValue_SpendingRuleComment> CREATOR
      = new Parcelable.Creator<AutoValue_SpendingRuleComment>() {
    @Override
    public AutoValue_SpendingRuleComment createFromParcel(Parcel in) {
      // Arguments evaluate left to right, so the reads follow writeToParcel's order. For example,
      // a comment with no image uid contributes the single int 1 in fourth position.
      return new AutoValue_SpendingRuleComment(
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (Date) in.readSerializable() : null,
          in.readInt() == 0 ? (Date) in.readSerializable() : null,
          in.readInt() == 0 ? in.readInt() : null
      );
    }

    @Override
    public AutoValue_SpendingRuleComment[] newArray(int size) {
      return new AutoValue_SpendingRuleComment[size];
    }
  };

  AutoValue_SpendingRuleComment(
      Integer id,
      Integer ruleId,
      String comment,
      String commentImageUid,
      Date createdAt,
      Date updatedAt,
      Integer commentorId) {
    super(id, ruleId, comment, commentImageUid, createdAt, updatedAt, commentorId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(id());
    }
    if (ruleId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(ruleId());
    }
    if (comment() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(comment());
    }
    if (commentImageUid() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(commentImageUid());
    }
    if (createdAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Dates go through Java serialization and come back as new Date objects holding the same
      // instant.
      dest.writeSerializable(createdAt());
    }
    if (updatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(updatedAt());
    }
    if (commentorId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(commentorId());
    }
  }
}
