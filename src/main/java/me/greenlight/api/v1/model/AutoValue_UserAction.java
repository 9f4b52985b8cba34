package me.greenlight.api.v1.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Parcelable form of UserAction. CREATOR reads the fields in the order writeToParcel writes them; each
 * nullable field is preceded by a flag, 0 for a value and 1 for null.
 */
final class AutoValue_UserAction extends $AutoValue_UserAction {

  public static final Parcelable.Creator<AutoValue_UserAction> CREATOR = new Parcelable.Creator<AutoValue_UserAction>() {
    @Override
    public AutoValue_UserAction createFromParcel(Parcel in) {
      return new AutoValue_UserAction(
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (Uri) in.readValue(UserAction.class.getClassLoader()) : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_UserAction[] newArray(int size) {
      return new AutoValue_UserAction[size];
    }
  };

  AutoValue_UserAction(
      Integer id,
      Integer actorId,
      String actionType,
      String details,
      Uri actionUrl,
      String message) {
    super(id, actorId, actionType, details, actionUrl, message);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(id());
    }
    if (actorId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(actorId());
    }
    if (actionType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(actionType());
    }
    if (details() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(details());
    }
    if (actionUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeValue(actionUrl());
    }
    if (message() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(message());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
