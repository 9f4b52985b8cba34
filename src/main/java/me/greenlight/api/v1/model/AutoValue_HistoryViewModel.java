package me.greenlight.api.v1.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Parcelable form of HistoryViewModel. CREATOR reads the fields in the order writeToParcel writes them; each
 * nullable field is preceded by a flag, 0 for a value and 1 for null.
 */
final class AutoValue_HistoryViewModel extends $AutoValue_HistoryViewModel {

  public static final Parcelable.Creator<AutoValue_HistoryViewModel> CREATOR = new Parcelable.Creator<AutoValue_HistoryViewModel>() {
    @Override
    public AutoValue_HistoryViewModel createFromParcel(Parcel in) {
      return new AutoValue_HistoryViewModel(
          in.readInt() == 0 ? (Date) in.readSerializable() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null,
          in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_HistoryViewModel[] newArray(int size) {
      return new AutoValue_HistoryViewModel[size];
    }
  };

  AutoValue_HistoryViewModel(
      Date date,
      String userName,
      String type,
      BigDecimal amount,
      String detailsMessage,
      String bulletColor,
      String textColor,
      Integer id,
      String message,
      String imageUid,
      BigDecimal userId,
      BigDecimal subjectId,
      String subject,
      Boolean subjectIsSource,
      String messageType) {
    super(date, userName, type, amount, detailsMessage, bulletColor, textColor, id, message, imageUid, userId, subjectId, subject, subjectIsSource, messageType);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (date() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(date());
    }
    if (userName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(userName());
    }
    if (type() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(type());
    }
    if (amount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(amount());
    }
    if (detailsMessage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(detailsMessage());
    }
    if (bulletColor() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(bulletColor());
    }
    if (textColor() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(textColor());
    }
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(id());
    }
    if (message() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(message());
    }
    if (imageUid() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(imageUid());
    }
    if (userId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(userId());
    }
    if (subjectId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(subjectId());
    }
    if (subject() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(subject());
    }
    if (subjectIsSource() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(subjectIsSource() ? 1 : 0);
    }
    if (messageType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(messageType());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
