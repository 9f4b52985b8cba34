package me.greenlight.api.v1.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import me.greenlight.api.v1.model.enums.AutoFundingType;

/**
 * Parcelable form of SpendingRule. CREATOR reads the fields in the order writeToParcel writes them; each
 * nullable field is preceded by a flag, 0 for a value and 1 for null.
 */
final class AutoValue_SpendingRule extends $AutoValue_SpendingRule {

  public static final Parcelable.Creator<AutoValue_SpendingRule> CREATOR = new Parcelable.Creator<AutoValue_SpendingRule>() {
    @Override
    public AutoValue_SpendingRule createFromParcel(Parcel in) {
      return new AutoValue_SpendingRule(
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null,
          in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null,
          in.readInt() == 0 ? (Date) in.readSerializable() : null,
          in.readInt() == 0 ? (Date) in.readSerializable() : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (AutoFundingType) in.readValue(SpendingRule.class.getClassLoader()) : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (Date) in.readSerializable() : null,
          in.readInt() == 0 ? (Date) in.readSerializable() : null,
          in.readInt() == 0 ? (FundingRequest) in.readValue(SpendingRule.class.getClassLoader()) : null,
          in.readInt() == 0 ? (List<FundingRequest>) in.readValue(SpendingRule.class.getClassLoader()) : null,
          in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (Date) in.readSerializable() : null,
          in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (Date) in.readSerializable() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? (List<FundingRequest>) in.readValue(SpendingRule.class.getClassLoader()) : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_SpendingRule[] newArray(int size) {
      return new AutoValue_SpendingRule[size];
    }
  };

  AutoValue_SpendingRule(
      Integer id,
      Integer cardId,
      BigDecimal balance,
      BigDecimal holdBalance,
      Date createdAt,
      Date updatedAt,
      Boolean isActive,
      Boolean isRestricted,
      String storeName,
      String type,
      String category,
      AutoFundingType autoFundingType,
      Integer autoFundingDay,
      BigDecimal autoFundingAmount,
      String autoFundingFrequency,
      Date autoFundingLastProcessedDate,
      Date autoFundingLastChangedDate,
      FundingRequest pendingFunding,
      List<FundingRequest> processingFunding,
      BigDecimal targetBalance,
      String targetBalancePercent,
      Date targetBalanceReachedDate,
      BigDecimal interestRate,
      String what,
      Date lastCommentDate,
      Integer creatorId,
      List<FundingRequest> recentFundingRequests,
      String reserveFundsCategory,
      Integer imagesCount,
      String imageBucket,
      Boolean isOnlineItem,
      Boolean returnChangeAfterSpend,
      Boolean changeGoesToSavings,
      String storeDisplayLocation,
      String storePostalCode) {
    super(id, cardId, balance, holdBalance, createdAt, updatedAt, isActive, isRestricted, storeName, type, category, autoFundingType, autoFundingDay, autoFundingAmount, autoFundingFrequency, autoFundingLastProcessedDate, autoFundingLastChangedDate, pendingFunding, processingFunding, targetBalance, targetBalancePercent, targetBalanceReachedDate, interestRate, what, lastCommentDate, creatorId, recentFundingRequests, reserveFundsCategory, imagesCount, imageBucket, isOnlineItem, returnChangeAfterSpend, changeGoesToSavings, storeDisplayLocation, storePostalCode);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(id());
    }
    if (cardId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(cardId());
    }
    if (balance() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(balance());
    }
    if (holdBalance() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(holdBalance());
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
    if (isActive() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isActive() ? 1 : 0);
    }
    if (isRestricted() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isRestricted() ? 1 : 0);
    }
    if (storeName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(storeName());
    }
    if (type() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(type());
    }
    if (category() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(category());
    }
    if (autoFundingType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeValue(autoFundingType());
    }
    if (autoFundingDay() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(autoFundingDay());
    }
    if (autoFundingAmount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(autoFundingAmount());
    }
    if (autoFundingFrequency() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(autoFundingFrequency());
    }
    if (autoFundingLastProcessedDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(autoFundingLastProcessedDate());
    }
    if (autoFundingLastChangedDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(autoFundingLastChangedDate());
    }
    if (pendingFunding() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeValue(pendingFunding());
    }
    if (processingFunding() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeValue(processingFunding());
    }
    if (targetBalance() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(targetBalance());
    }
    if (targetBalancePercent() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(targetBalancePercent());
    }
    if (targetBalanceReachedDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(targetBalanceReachedDate());
    }
    if (interestRate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(interestRate());
    }
    if (what() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(what());
    }
    if (lastCommentDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(lastCommentDate());
    }
    if (creatorId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(creatorId());
    }
    if (recentFundingRequests() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeValue(recentFundingRequests());
    }
    if (reserveFundsCategory() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(reserveFundsCategory());
    }
    if (imagesCount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(imagesCount());
    }
    if (imageBucket() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(imageBucket());
    }
    if (isOnlineItem() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isOnlineItem() ? 1 : 0);
    }
    if (returnChangeAfterSpend() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(returnChangeAfterSpend() ? 1 : 0);
    }
    if (changeGoesToSavings() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(changeGoesToSavings() ? 1 : 0);
    }
    if (storeDisplayLocation() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(storeDisplayLocation());
    }
    if (storePostalCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(storePostalCode());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
