package me.greenlight.api.v1.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.Date;

/**
 * Parcelable form of UserPreferences. CREATOR reads the fields in the order writeToParcel writes them; each
 * nullable field is preceded by a flag, 0 for a value and 1 for null.
 */
final class AutoValue_UserPreferences extends $AutoValue_UserPreferences {

  public static final Parcelable.Creator<AutoValue_UserPreferences> CREATOR = new Parcelable.Creator<AutoValue_UserPreferences>() {
    @Override
    public AutoValue_UserPreferences createFromParcel(Parcel in) {
      return new AutoValue_UserPreferences(
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? (Date) in.readSerializable() : null,
          in.readInt() == 0 ? (Date) in.readSerializable() : null);
    }

    @Override
    public AutoValue_UserPreferences[] newArray(int size) {
      return new AutoValue_UserPreferences[size];
    }
  };

  AutoValue_UserPreferences(
      Integer id,
      Integer userId,
      Boolean alertOnPurchaseMade,
      Boolean alertParentOnNewRequest,
      Boolean alertOnPurchaseDeclined,
      Boolean alertParentLowWalletBalance,
      Boolean alertParentFundsAvailable,
      Boolean alertCardFrozen,
      Boolean alertMessageReceived,
      Boolean alertChildRequestApproved,
      Boolean alertChildRequestDeclined,
      Boolean alertChildAllowanceTransferred,
      Boolean alertRoundupFeature,
      Date createdAt,
      Date updatedAt) {
    super(id, userId, alertOnPurchaseMade, alertParentOnNewRequest, alertOnPurchaseDeclined, alertParentLowWalletBalance, alertParentFundsAvailable, alertCardFrozen, alertMessageReceived, alertChildRequestApproved, alertChildRequestDeclined, alertChildAllowanceTransferred, alertRoundupFeature, createdAt, updatedAt);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(id());
    }
    if (userId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(userId());
    }
    if (alertOnPurchaseMade() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(alertOnPurchaseMade() ? 1 : 0);
    }
    if (alertParentOnNewRequest() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(alertParentOnNewRequest() ? 1 : 0);
    }
    if (alertOnPurchaseDeclined() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(alertOnPurchaseDeclined() ? 1 : 0);
    }
    if (alertParentLowWalletBalance() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(alertParentLowWalletBalance() ? 1 : 0);
    }
    if (alertParentFundsAvailable() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(alertParentFundsAvailable() ? 1 : 0);
    }
    if (alertCardFrozen() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(alertCardFrozen() ? 1 : 0);
    }
    if (alertMessageReceived() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(alertMessageReceived() ? 1 : 0);
    }
    if (alertChildRequestApproved() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(alertChildRequestApproved() ? 1 : 0);
    }
    if (alertChildRequestDeclined() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(alertChildRequestDeclined() ? 1 : 0);
    }
    if (alertChildAllowanceTransferred() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(alertChildAllowanceTransferred() ? 1 : 0);
    }
    if (alertRoundupFeature() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(alertRoundupFeature() ? 1 : 0);
    }
    if (createdAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(createdAt());
    }
    if (updatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(updatedAt());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
