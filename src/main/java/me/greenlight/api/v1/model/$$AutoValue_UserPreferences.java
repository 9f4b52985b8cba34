package me.greenlight.api.v1.model;

import android.os.Parcelable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.Date;

/**
 * AutoValue's value class for UserPreferences: fields, accessors, equals, hashCode and toString.
 */
abstract class $$AutoValue_UserPreferences extends UserPreferences {

  private final Integer id;
  private final Integer userId;
  private final Boolean alertOnPurchaseMade;
  private final Boolean alertParentOnNewRequest;
  private final Boolean alertOnPurchaseDeclined;
  private final Boolean alertParentLowWalletBalance;
  private final Boolean alertParentFundsAvailable;
  private final Boolean alertCardFrozen;
  private final Boolean alertMessageReceived;
  private final Boolean alertChildRequestApproved;
  private final Boolean alertChildRequestDeclined;
  private final Boolean alertChildAllowanceTransferred;
  private final Boolean alertRoundupFeature;
  private final Date createdAt;
  private final Date updatedAt;

  $$AutoValue_UserPreferences(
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
    this.id = id;
    this.userId = userId;
    this.alertOnPurchaseMade = alertOnPurchaseMade;
    this.alertParentOnNewRequest = alertParentOnNewRequest;
    this.alertOnPurchaseDeclined = alertOnPurchaseDeclined;
    this.alertParentLowWalletBalance = alertParentLowWalletBalance;
    this.alertParentFundsAvailable = alertParentFundsAvailable;
    this.alertCardFrozen = alertCardFrozen;
    this.alertMessageReceived = alertMessageReceived;
    this.alertChildRequestApproved = alertChildRequestApproved;
    this.alertChildRequestDeclined = alertChildRequestDeclined;
    this.alertChildAllowanceTransferred = alertChildAllowanceTransferred;
    this.alertRoundupFeature = alertRoundupFeature;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public Integer userId() {
    return userId;
  }

  @Override
  public Boolean alertOnPurchaseMade() {
    return alertOnPurchaseMade;
  }

  @Override
  public Boolean alertParentOnNewRequest() {
    return alertParentOnNewRequest;
  }

  @Override
  public Boolean alertOnPurchaseDeclined() {
    return alertOnPurchaseDeclined;
  }

  @Override
  public Boolean alertParentLowWalletBalance() {
    return alertParentLowWalletBalance;
  }

  @Override
  public Boolean alertParentFundsAvailable() {
    return alertParentFundsAvailable;
  }

  @Override
  public Boolean alertCardFrozen() {
    return alertCardFrozen;
  }

  @Override
  public Boolean alertMessageReceived() {
    return alertMessageReceived;
  }

  @Override
  public Boolean alertChildRequestApproved() {
    return alertChildRequestApproved;
  }

  @Override
  public Boolean alertChildRequestDeclined() {
    return alertChildRequestDeclined;
  }

  @Override
  public Boolean alertChildAllowanceTransferred() {
    return alertChildAllowanceTransferred;
  }

  @Override
  public Boolean alertRoundupFeature() {
    return alertRoundupFeature;
  }

  @Override
  public Date createdAt() {
    return createdAt;
  }

  @Override
  public Date updatedAt() {
    return updatedAt;
  }

  @Override
  public String toString() {
    return "UserPreferences{"
        + "id=" + id + ", "
        + "userId=" + userId + ", "
        + "alertOnPurchaseMade=" + alertOnPurchaseMade + ", "
        + "alertParentOnNewRequest=" + alertParentOnNewRequest + ", "
        + "alertOnPurchaseDeclined=" + alertOnPurchaseDeclined + ", "
        + "alertParentLowWalletBalance=" + alertParentLowWalletBalance + ", "
        + "alertParentFundsAvailable=" + alertParentFundsAvailable + ", "
        + "alertCardFrozen=" + alertCardFrozen + ", "
        + "alertMessageReceived=" + alertMessageReceived + ", "
        + "alertChildRequestApproved=" + alertChildRequestApproved + ", "
        + "alertChildRequestDeclined=" + alertChildRequestDeclined + ", "
        + "alertChildAllowanceTransferred=" + alertChildAllowanceTransferred + ", "
        + "alertRoundupFeature=" + alertRoundupFeature + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserPreferences) {
      UserPreferences that = (UserPreferences) o;
      return (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.userId == null ? that.userId() == null : this.userId.equals(that.userId()))
          && (this.alertOnPurchaseMade == null ? that.alertOnPurchaseMade() == null : this.alertOnPurchaseMade.equals(that.alertOnPurchaseMade()))
          && (this.alertParentOnNewRequest == null ? that.alertParentOnNewRequest() == null : this.alertParentOnNewRequest.equals(that.alertParentOnNewRequest()))
          && (this.alertOnPurchaseDeclined == null ? that.alertOnPurchaseDeclined() == null : this.alertOnPurchaseDeclined.equals(that.alertOnPurchaseDeclined()))
          && (this.alertParentLowWalletBalance == null ? that.alertParentLowWalletBalance() == null : this.alertParentLowWalletBalance.equals(that.alertParentLowWalletBalance()))
          && (this.alertParentFundsAvailable == null ? that.alertParentFundsAvailable() == null : this.alertParentFundsAvailable.equals(that.alertParentFundsAvailable()))
          && (this.alertCardFrozen == null ? that.alertCardFrozen() == null : this.alertCardFrozen.equals(that.alertCardFrozen()))
          && (this.alertMessageReceived == null ? that.alertMessageReceived() == null : this.alertMessageReceived.equals(that.alertMessageReceived()))
          && (this.alertChildRequestApproved == null ? that.alertChildRequestApproved() == null : this.alertChildRequestApproved.equals(that.alertChildRequestApproved()))
          && (this.alertChildRequestDeclined == null ? that.alertChildRequestDeclined() == null : this.alertChildRequestDeclined.equals(that.alertChildRequestDeclined()))
          && (this.alertChildAllowanceTransferred == null ? that.alertChildAllowanceTransferred() == null : this.alertChildAllowanceTransferred.equals(that.alertChildAllowanceTransferred()))
          && (this.alertRoundupFeature == null ? that.alertRoundupFeature() == null : this.alertRoundupFeature.equals(that.alertRoundupFeature()))
          && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
          && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (userId == null) ? 0 : userId.hashCode();
    h$ *= 1000003;
    h$ ^= (alertOnPurchaseMade == null) ? 0 : alertOnPurchaseMade.hashCode();
    h$ *= 1000003;
    h$ ^= (alertParentOnNewRequest == null) ? 0 : alertParentOnNewRequest.hashCode();
    h$ *= 1000003;
    h$ ^= (alertOnPurchaseDeclined == null) ? 0 : alertOnPurchaseDeclined.hashCode();
    h$ *= 1000003;
    h$ ^= (alertParentLowWalletBalance == null) ? 0 : alertParentLowWalletBalance.hashCode();
    h$ *= 1000003;
    h$ ^= (alertParentFundsAvailable == null) ? 0 : alertParentFundsAvailable.hashCode();
    h$ *= 1000003;
    h$ ^= (alertCardFrozen == null) ? 0 : alertCardFrozen.hashCode();
    h$ *= 1000003;
    h$ ^= (alertMessageReceived == null) ? 0 : alertMessageReceived.hashCode();
    h$ *= 1000003;
    h$ ^= (alertChildRequestApproved == null) ? 0 : alertChildRequestApproved.hashCode();
    h$ *= 1000003;
    h$ ^= (alertChildRequestDeclined == null) ? 0 : alertChildRequestDeclined.hashCode();
    h$ *= 1000003;
    h$ ^= (alertChildAllowanceTransferred == null) ? 0 : alertChildAllowanceTransferred.hashCode();
    h$ *= 1000003;
    h$ ^= (alertRoundupFeature == null) ? 0 : alertRoundupFeature.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    return h$;
  }

  @Override
  public UserPreferences.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends UserPreferences.Builder {
    private Integer id;
    private Integer userId;
    private Boolean alertOnPurchaseMade;
    private Boolean alertParentOnNewRequest;
    private Boolean alertOnPurchaseDeclined;
    private Boolean alertParentLowWalletBalance;
    private Boolean alertParentFundsAvailable;
    private Boolean alertCardFrozen;
    private Boolean alertMessageReceived;
    private Boolean alertChildRequestApproved;
    private Boolean alertChildRequestDeclined;
    private Boolean alertChildAllowanceTransferred;
    private Boolean alertRoundupFeature;
    private Date createdAt;
    private Date updatedAt;

    Builder() {
    }

    private Builder(UserPreferences source) {
      this.id = source.id();
      this.userId = source.userId();
      this.alertOnPurchaseMade = source.alertOnPurchaseMade();
      this.alertParentOnNewRequest = source.alertParentOnNewRequest();
      this.alertOnPurchaseDeclined = source.alertOnPurchaseDeclined();
      this.alertParentLowWalletBalance = source.alertParentLowWalletBalance();
      this.alertParentFundsAvailable = source.alertParentFundsAvailable();
      this.alertCardFrozen = source.alertCardFrozen();
      this.alertMessageReceived = source.alertMessageReceived();
      this.alertChildRequestApproved = source.alertChildRequestApproved();
      this.alertChildRequestDeclined = source.alertChildRequestDeclined();
      this.alertChildAllowanceTransferred = source.alertChildAllowanceTransferred();
      this.alertRoundupFeature = source.alertRoundupFeature();
      this.createdAt = source.createdAt();
      this.updatedAt = source.updatedAt();
    }

    @Override
    public UserPreferences.Builder id(Integer id) {
      this.id = id;
      return this;
    }

    @Override
    public UserPreferences.Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public UserPreferences.Builder alertOnPurchaseMade(Boolean alertOnPurchaseMade) {
      this.alertOnPurchaseMade = alertOnPurchaseMade;
      return this;
    }

    @Override
    public UserPreferences.Builder alertParentOnNewRequest(Boolean alertParentOnNewRequest) {
      this.alertParentOnNewRequest = alertParentOnNewRequest;
      return this;
    }

    @Override
    public UserPreferences.Builder alertOnPurchaseDeclined(Boolean alertOnPurchaseDeclined) {
      this.alertOnPurchaseDeclined = alertOnPurchaseDeclined;
      return this;
    }

    @Override
    public UserPreferences.Builder alertParentLowWalletBalance(Boolean alertParentLowWalletBalance) {
      this.alertParentLowWalletBalance = alertParentLowWalletBalance;
      return this;
    }

    @Override
    public UserPreferences.Builder alertParentFundsAvailable(Boolean alertParentFundsAvailable) {
      this.alertParentFundsAvailable = alertParentFundsAvailable;
      return this;
    }

    @Override
    public UserPreferences.Builder alertCardFrozen(Boolean alertCardFrozen) {
      this.alertCardFrozen = alertCardFrozen;
      return this;
    }

    @Override
    public UserPreferences.Builder alertMessageReceived(Boolean alertMessageReceived) {
      this.alertMessageReceived = alertMessageReceived;
      return this;
    }

    @Override
    public UserPreferences.Builder alertChildRequestApproved(Boolean alertChildRequestApproved) {
      this.alertChildRequestApproved = alertChildRequestApproved;
      return this;
    }

    @Override
    public UserPreferences.Builder alertChildRequestDeclined(Boolean alertChildRequestDeclined) {
      this.alertChildRequestDeclined = alertChildRequestDeclined;
      return this;
    }

    @Override
    public UserPreferences.Builder alertChildAllowanceTransferred(Boolean alertChildAllowanceTransferred) {
      this.alertChildAllowanceTransferred = alertChildAllowanceTransferred;
      return this;
    }

    @Override
    public UserPreferences.Builder alertRoundupFeature(Boolean alertRoundupFeature) {
      this.alertRoundupFeature = alertRoundupFeature;
      return this;
    }

    @Override
    public UserPreferences.Builder createdAt(Date createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    @Override
    public UserPreferences.Builder updatedAt(Date updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    @Override
    public UserPreferences build() {
      return new AutoValue_UserPreferences(
          this.id,
          this.userId,
          this.alertOnPurchaseMade,
          this.alertParentOnNewRequest,
          this.alertOnPurchaseDeclined,
          this.alertParentLowWalletBalance,
          this.alertParentFundsAvailable,
          this.alertCardFrozen,
          this.alertMessageReceived,
          this.alertChildRequestApproved,
          this.alertChildRequestDeclined,
          this.alertChildAllowanceTransferred,
          this.alertRoundupFeature,
          this.createdAt,
          this.updatedAt);
    }
  }

}
