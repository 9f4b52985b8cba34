package me.greenlight.api.v1.model;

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
 * AutoValue's value class for SpendingRule: fields, accessors, equals, hashCode and toString.
 */
abstract class $$AutoValue_SpendingRule extends SpendingRule {

  private final Integer id;
  private final Integer cardId;
  private final BigDecimal balance;
  private final BigDecimal holdBalance;
  private final Date createdAt;
  private final Date updatedAt;
  private final Boolean isActive;
  private final Boolean isRestricted;
  private final String storeName;
  private final String type;
  private final String category;
  private final AutoFundingType autoFundingType;
  private final Integer autoFundingDay;
  private final BigDecimal autoFundingAmount;
  private final String autoFundingFrequency;
  private final Date autoFundingLastProcessedDate;
  private final Date autoFundingLastChangedDate;
  private final FundingRequest pendingFunding;
  private final List<FundingRequest> processingFunding;
  private final BigDecimal targetBalance;
  private final String targetBalancePercent;
  private final Date targetBalanceReachedDate;
  private final BigDecimal interestRate;
  private final String what;
  private final Date lastCommentDate;
  private final Integer creatorId;
  private final List<FundingRequest> recentFundingRequests;
  private final String reserveFundsCategory;
  private final Integer imagesCount;
  private final String imageBucket;
  private final Boolean isOnlineItem;
  private final Boolean returnChangeAfterSpend;
  private final Boolean changeGoesToSavings;
  private final String storeDisplayLocation;
  private final String storePostalCode;

  $$AutoValue_SpendingRule(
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
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.cardId = cardId;
    this.balance = balance;
    this.holdBalance = holdBalance;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.isActive = isActive;
    this.isRestricted = isRestricted;
    this.storeName = storeName;
    this.type = type;
    this.category = category;
    this.autoFundingType = autoFundingType;
    this.autoFundingDay = autoFundingDay;
    this.autoFundingAmount = autoFundingAmount;
    this.autoFundingFrequency = autoFundingFrequency;
    this.autoFundingLastProcessedDate = autoFundingLastProcessedDate;
    this.autoFundingLastChangedDate = autoFundingLastChangedDate;
    this.pendingFunding = pendingFunding;
    this.processingFunding = processingFunding;
    this.targetBalance = targetBalance;
    this.targetBalancePercent = targetBalancePercent;
    this.targetBalanceReachedDate = targetBalanceReachedDate;
    this.interestRate = interestRate;
    this.what = what;
    this.lastCommentDate = lastCommentDate;
    this.creatorId = creatorId;
    this.recentFundingRequests = recentFundingRequests;
    this.reserveFundsCategory = reserveFundsCategory;
    this.imagesCount = imagesCount;
    this.imageBucket = imageBucket;
    this.isOnlineItem = isOnlineItem;
    this.returnChangeAfterSpend = returnChangeAfterSpend;
    this.changeGoesToSavings = changeGoesToSavings;
    this.storeDisplayLocation = storeDisplayLocation;
    this.storePostalCode = storePostalCode;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Nullable
  @Override
  public Integer cardId() {
    return cardId;
  }

  @Nullable
  @Override
  public BigDecimal balance() {
    return balance;
  }

  @Nullable
  @Override
  public BigDecimal holdBalance() {
    return holdBalance;
  }

  @Nullable
  @Override
  public Date createdAt() {
    return createdAt;
  }

  @Nullable
  @Override
  public Date updatedAt() {
    return updatedAt;
  }

  @Nullable
  @Override
  public Boolean isActive() {
    return isActive;
  }

  @Nullable
  @Override
  public Boolean isRestricted() {
    return isRestricted;
  }

  @Nullable
  @Override
  public String storeName() {
    return storeName;
  }

  @Nullable
  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public String category() {
    return category;
  }

  @Nullable
  @Override
  public AutoFundingType autoFundingType() {
    return autoFundingType;
  }

  @Nullable
  @Override
  public Integer autoFundingDay() {
    return autoFundingDay;
  }

  @Nullable
  @Override
  public BigDecimal autoFundingAmount() {
    return autoFundingAmount;
  }

  @Nullable
  @Override
  public String autoFundingFrequency() {
    return autoFundingFrequency;
  }

  @Nullable
  @Override
  public Date autoFundingLastProcessedDate() {
    return autoFundingLastProcessedDate;
  }

  @Nullable
  @Override
  public Date autoFundingLastChangedDate() {
    return autoFundingLastChangedDate;
  }

  @Nullable
  @Override
  public FundingRequest pendingFunding() {
    return pendingFunding;
  }

  @Nullable
  @Override
  public List<FundingRequest> processingFunding() {
    return processingFunding;
  }

  @Nullable
  @Override
  public BigDecimal targetBalance() {
    return targetBalance;
  }

  @Nullable
  @Override
  public String targetBalancePercent() {
    return targetBalancePercent;
  }

  @Nullable
  @Override
  public Date targetBalanceReachedDate() {
    return targetBalanceReachedDate;
  }

  @Nullable
  @Override
  public BigDecimal interestRate() {
    return interestRate;
  }

  @Nullable
  @Override
  public String what() {
    return what;
  }

  @Nullable
  @Override
  public Date lastCommentDate() {
    return lastCommentDate;
  }

  @Nullable
  @Override
  public Integer creatorId() {
    return creatorId;
  }

  @Nullable
  @Override
  public List<FundingRequest> recentFundingRequests() {
    return recentFundingRequests;
  }

  @Nullable
  @Override
  public String reserveFundsCategory() {
    return reserveFundsCategory;
  }

  @Nullable
  @Override
  public Integer imagesCount() {
    return imagesCount;
  }

  @Nullable
  @Override
  public String imageBucket() {
    return imageBucket;
  }

  @Nullable
  @Override
  public Boolean isOnlineItem() {
    return isOnlineItem;
  }

  @Nullable
  @Override
  public Boolean returnChangeAfterSpend() {
    return returnChangeAfterSpend;
  }

  @Nullable
  @Override
  public Boolean changeGoesToSavings() {
    return changeGoesToSavings;
  }

  @Nullable
  @Override
  public String storeDisplayLocation() {
    return storeDisplayLocation;
  }

  @Nullable
  @Override
  public String storePostalCode() {
    return storePostalCode;
  }

  @Override
  public String toString() {
    return "SpendingRule{"
        + "id=" + id + ", "
        + "cardId=" + cardId + ", "
        + "balance=" + balance + ", "
        + "holdBalance=" + holdBalance + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt + ", "
        + "isActive=" + isActive + ", "
        + "isRestricted=" + isRestricted + ", "
        + "storeName=" + storeName + ", "
        + "type=" + type + ", "
        + "category=" + category + ", "
        + "autoFundingType=" + autoFundingType + ", "
        + "autoFundingDay=" + autoFundingDay + ", "
        + "autoFundingAmount=" + autoFundingAmount + ", "
        + "autoFundingFrequency=" + autoFundingFrequency + ", "
        + "autoFundingLastProcessedDate=" + autoFundingLastProcessedDate + ", "
        + "autoFundingLastChangedDate=" + autoFundingLastChangedDate + ", "
        + "pendingFunding=" + pendingFunding + ", "
        + "processingFunding=" + processingFunding + ", "
        + "targetBalance=" + targetBalance + ", "
        + "targetBalancePercent=" + targetBalancePercent + ", "
        + "targetBalanceReachedDate=" + targetBalanceReachedDate + ", "
        + "interestRate=" + interestRate + ", "
        + "what=" + what + ", "
        + "lastCommentDate=" + lastCommentDate + ", "
        + "creatorId=" + creatorId + ", "
        + "recentFundingRequests=" + recentFundingRequests + ", "
        + "reserveFundsCategory=" + reserveFundsCategory + ", "
        + "imagesCount=" + imagesCount + ", "
        + "imageBucket=" + imageBucket + ", "
        + "isOnlineItem=" + isOnlineItem + ", "
        + "returnChangeAfterSpend=" + returnChangeAfterSpend + ", "
        + "changeGoesToSavings=" + changeGoesToSavings + ", "
        + "storeDisplayLocation=" + storeDisplayLocation + ", "
        + "storePostalCode=" + storePostalCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SpendingRule) {
      SpendingRule that = (SpendingRule) o;
      return this.id.equals(that.id())
          && (this.cardId == null ? that.cardId() == null : this.cardId.equals(that.cardId()))
          && (this.balance == null ? that.balance() == null : this.balance.equals(that.balance()))
          && (this.holdBalance == null ? that.holdBalance() == null : this.holdBalance.equals(that.holdBalance()))
          && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
          && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()))
          && (this.isActive == null ? that.isActive() == null : this.isActive.equals(that.isActive()))
          && (this.isRestricted == null ? that.isRestricted() == null : this.isRestricted.equals(that.isRestricted()))
          && (this.storeName == null ? that.storeName() == null : this.storeName.equals(that.storeName()))
          && (this.type == null ? that.type() == null : this.type.equals(that.type()))
          && (this.category == null ? that.category() == null : this.category.equals(that.category()))
          && (this.autoFundingType == null ? that.autoFundingType() == null : this.autoFundingType.equals(that.autoFundingType()))
          && (this.autoFundingDay == null ? that.autoFundingDay() == null : this.autoFundingDay.equals(that.autoFundingDay()))
          && (this.autoFundingAmount == null ? that.autoFundingAmount() == null : this.autoFundingAmount.equals(that.autoFundingAmount()))
          && (this.autoFundingFrequency == null ? that.autoFundingFrequency() == null : this.autoFundingFrequency.equals(that.autoFundingFrequency()))
          && (this.autoFundingLastProcessedDate == null ? that.autoFundingLastProcessedDate() == null : this.autoFundingLastProcessedDate.equals(that.autoFundingLastProcessedDate()))
          && (this.autoFundingLastChangedDate == null ? that.autoFundingLastChangedDate() == null : this.autoFundingLastChangedDate.equals(that.autoFundingLastChangedDate()))
          && (this.pendingFunding == null ? that.pendingFunding() == null : this.pendingFunding.equals(that.pendingFunding()))
          && (this.processingFunding == null ? that.processingFunding() == null : this.processingFunding.equals(that.processingFunding()))
          && (this.targetBalance == null ? that.targetBalance() == null : this.targetBalance.equals(that.targetBalance()))
          && (this.targetBalancePercent == null ? that.targetBalancePercent() == null : this.targetBalancePercent.equals(that.targetBalancePercent()))
          && (this.targetBalanceReachedDate == null ? that.targetBalanceReachedDate() == null : this.targetBalanceReachedDate.equals(that.targetBalanceReachedDate()))
          && (this.interestRate == null ? that.interestRate() == null : this.interestRate.equals(that.interestRate()))
          && (this.what == null ? that.what() == null : this.what.equals(that.what()))
          && (this.lastCommentDate == null ? that.lastCommentDate() == null : this.lastCommentDate.equals(that.lastCommentDate()))
          && (this.creatorId == null ? that.creatorId() == null : this.creatorId.equals(that.creatorId()))
          && (this.recentFundingRequests == null ? that.recentFundingRequests() == null : this.recentFundingRequests.equals(that.recentFundingRequests()))
          && (this.reserveFundsCategory == null ? that.reserveFundsCategory() == null : this.reserveFundsCategory.equals(that.reserveFundsCategory()))
          && (this.imagesCount == null ? that.imagesCount() == null : this.imagesCount.equals(that.imagesCount()))
          && (this.imageBucket == null ? that.imageBucket() == null : this.imageBucket.equals(that.imageBucket()))
          && (this.isOnlineItem == null ? that.isOnlineItem() == null : this.isOnlineItem.equals(that.isOnlineItem()))
          && (this.returnChangeAfterSpend == null ? that.returnChangeAfterSpend() == null : this.returnChangeAfterSpend.equals(that.returnChangeAfterSpend()))
          && (this.changeGoesToSavings == null ? that.changeGoesToSavings() == null : this.changeGoesToSavings.equals(that.changeGoesToSavings()))
          && (this.storeDisplayLocation == null ? that.storeDisplayLocation() == null : this.storeDisplayLocation.equals(that.storeDisplayLocation()))
          && (this.storePostalCode == null ? that.storePostalCode() == null : this.storePostalCode.equals(that.storePostalCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (cardId == null) ? 0 : cardId.hashCode();
    h$ *= 1000003;
    h$ ^= (balance == null) ? 0 : balance.hashCode();
    h$ *= 1000003;
    h$ ^= (holdBalance == null) ? 0 : holdBalance.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (isActive == null) ? 0 : isActive.hashCode();
    h$ *= 1000003;
    h$ ^= (isRestricted == null) ? 0 : isRestricted.hashCode();
    h$ *= 1000003;
    h$ ^= (storeName == null) ? 0 : storeName.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (category == null) ? 0 : category.hashCode();
    h$ *= 1000003;
    h$ ^= (autoFundingType == null) ? 0 : autoFundingType.hashCode();
    h$ *= 1000003;
    h$ ^= (autoFundingDay == null) ? 0 : autoFundingDay.hashCode();
    h$ *= 1000003;
    h$ ^= (autoFundingAmount == null) ? 0 : autoFundingAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (autoFundingFrequency == null) ? 0 : autoFundingFrequency.hashCode();
    h$ *= 1000003;
    h$ ^= (autoFundingLastProcessedDate == null) ? 0 : autoFundingLastProcessedDate.hashCode();
    h$ *= 1000003;
    h$ ^= (autoFundingLastChangedDate == null) ? 0 : autoFundingLastChangedDate.hashCode();
    h$ *= 1000003;
    h$ ^= (pendingFunding == null) ? 0 : pendingFunding.hashCode();
    h$ *= 1000003;
    h$ ^= (processingFunding == null) ? 0 : processingFunding.hashCode();
    h$ *= 1000003;
    h$ ^= (targetBalance == null) ? 0 : targetBalance.hashCode();
    h$ *= 1000003;
    h$ ^= (targetBalancePercent == null) ? 0 : targetBalancePercent.hashCode();
    h$ *= 1000003;
    h$ ^= (targetBalanceReachedDate == null) ? 0 : targetBalanceReachedDate.hashCode();
    h$ *= 1000003;
    h$ ^= (interestRate == null) ? 0 : interestRate.hashCode();
    h$ *= 1000003;
    h$ ^= (what == null) ? 0 : what.hashCode();
    h$ *= 1000003;
    h$ ^= (lastCommentDate == null) ? 0 : lastCommentDate.hashCode();
    h$ *= 1000003;
    h$ ^= (creatorId == null) ? 0 : creatorId.hashCode();
    h$ *= 1000003;
    h$ ^= (recentFundingRequests == null) ? 0 : recentFundingRequests.hashCode();
    h$ *= 1000003;
    h$ ^= (reserveFundsCategory == null) ? 0 : reserveFundsCategory.hashCode();
    h$ *= 1000003;
    h$ ^= (imagesCount == null) ? 0 : imagesCount.hashCode();
    h$ *= 1000003;
    h$ ^= (imageBucket == null) ? 0 : imageBucket.hashCode();
    h$ *= 1000003;
    h$ ^= (isOnlineItem == null) ? 0 : isOnlineItem.hashCode();
    h$ *= 1000003;
    h$ ^= (returnChangeAfterSpend == null) ? 0 : returnChangeAfterSpend.hashCode();
    h$ *= 1000003;
    h$ ^= (changeGoesToSavings == null) ? 0 : changeGoesToSavings.hashCode();
    h$ *= 1000003;
    h$ ^= (storeDisplayLocation == null) ? 0 : storeDisplayLocation.hashCode();
    h$ *= 1000003;
    h$ ^= (storePostalCode == null) ? 0 : storePostalCode.hashCode();
    return h$;
  }

  @Override
  public SpendingRule.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends SpendingRule.Builder {
    private Integer id;
    private Integer cardId;
    private BigDecimal balance;
    private BigDecimal holdBalance;
    private Date createdAt;
    private Date updatedAt;
    private Boolean isActive;
    private Boolean isRestricted;
    private String storeName;
    private String type;
    private String category;
    private AutoFundingType autoFundingType;
    private Integer autoFundingDay;
    private BigDecimal autoFundingAmount;
    private String autoFundingFrequency;
    private Date autoFundingLastProcessedDate;
    private Date autoFundingLastChangedDate;
    private FundingRequest pendingFunding;
    private List<FundingRequest> processingFunding;
    private BigDecimal targetBalance;
    private String targetBalancePercent;
    private Date targetBalanceReachedDate;
    private BigDecimal interestRate;
    private String what;
    private Date lastCommentDate;
    private Integer creatorId;
    private List<FundingRequest> recentFundingRequests;
    private String reserveFundsCategory;
    private Integer imagesCount;
    private String imageBucket;
    private Boolean isOnlineItem;
    private Boolean returnChangeAfterSpend;
    private Boolean changeGoesToSavings;
    private String storeDisplayLocation;
    private String storePostalCode;

    Builder() {
    }

    private Builder(SpendingRule source) {
      this.id = source.id();
      this.cardId = source.cardId();
      this.balance = source.balance();
      this.holdBalance = source.holdBalance();
      this.createdAt = source.createdAt();
      this.updatedAt = source.updatedAt();
      this.isActive = source.isActive();
      this.isRestricted = source.isRestricted();
      this.storeName = source.storeName();
      this.type = source.type();
      this.category = source.category();
      this.autoFundingType = source.autoFundingType();
      this.autoFundingDay = source.autoFundingDay();
      this.autoFundingAmount = source.autoFundingAmount();
      this.autoFundingFrequency = source.autoFundingFrequency();
      this.autoFundingLastProcessedDate = source.autoFundingLastProcessedDate();
      this.autoFundingLastChangedDate = source.autoFundingLastChangedDate();
      this.pendingFunding = source.pendingFunding();
      this.processingFunding = source.processingFunding();
      this.targetBalance = source.targetBalance();
      this.targetBalancePercent = source.targetBalancePercent();
      this.targetBalanceReachedDate = source.targetBalanceReachedDate();
      this.interestRate = source.interestRate();
      this.what = source.what();
      this.lastCommentDate = source.lastCommentDate();
      this.creatorId = source.creatorId();
      this.recentFundingRequests = source.recentFundingRequests();
      this.reserveFundsCategory = source.reserveFundsCategory();
      this.imagesCount = source.imagesCount();
      this.imageBucket = source.imageBucket();
      this.isOnlineItem = source.isOnlineItem();
      this.returnChangeAfterSpend = source.returnChangeAfterSpend();
      this.changeGoesToSavings = source.changeGoesToSavings();
      this.storeDisplayLocation = source.storeDisplayLocation();
      this.storePostalCode = source.storePostalCode();
    }

    @Override
    public SpendingRule.Builder id(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }

    @Override
    public SpendingRule.Builder cardId(Integer cardId) {
      this.cardId = cardId;
      return this;
    }

    @Override
    public SpendingRule.Builder balance(BigDecimal balance) {
      this.balance = balance;
      return this;
    }

    @Override
    public SpendingRule.Builder holdBalance(BigDecimal holdBalance) {
      this.holdBalance = holdBalance;
      return this;
    }

    @Override
    public SpendingRule.Builder createdAt(Date createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    @Override
    public SpendingRule.Builder updatedAt(Date updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    @Override
    public SpendingRule.Builder isActive(Boolean isActive) {
      this.isActive = isActive;
      return this;
    }

    @Override
    public SpendingRule.Builder isRestricted(Boolean isRestricted) {
      this.isRestricted = isRestricted;
      return this;
    }

    @Override
    public SpendingRule.Builder storeName(String storeName) {
      this.storeName = storeName;
      return this;
    }

    @Override
    public SpendingRule.Builder type(String type) {
      this.type = type;
      return this;
    }

    @Override
    public SpendingRule.Builder category(String category) {
      this.category = category;
      return this;
    }

    @Override
    public SpendingRule.Builder autoFundingType(AutoFundingType autoFundingType) {
      this.autoFundingType = autoFundingType;
      return this;
    }

    @Override
    public SpendingRule.Builder autoFundingDay(Integer autoFundingDay) {
      this.autoFundingDay = autoFundingDay;
      return this;
    }

    @Override
    public SpendingRule.Builder autoFundingAmount(BigDecimal autoFundingAmount) {
      this.autoFundingAmount = autoFundingAmount;
      return this;
    }

    @Override
    public SpendingRule.Builder autoFundingFrequency(String autoFundingFrequency) {
      this.autoFundingFrequency = autoFundingFrequency;
      return this;
    }

    @Override
    public SpendingRule.Builder autoFundingLastProcessedDate(Date autoFundingLastProcessedDate) {
      this.autoFundingLastProcessedDate = autoFundingLastProcessedDate;
      return this;
    }

    @Override
    public SpendingRule.Builder autoFundingLastChangedDate(Date autoFundingLastChangedDate) {
      this.autoFundingLastChangedDate = autoFundingLastChangedDate;
      return this;
    }

    @Override
    public SpendingRule.Builder pendingFunding(FundingRequest pendingFunding) {
      this.pendingFunding = pendingFunding;
      return this;
    }

    @Override
    public SpendingRule.Builder processingFunding(List<FundingRequest> processingFunding) {
      this.processingFunding = processingFunding;
      return this;
    }

    @Override
    public SpendingRule.Builder targetBalance(BigDecimal targetBalance) {
      this.targetBalance = targetBalance;
      return this;
    }

    @Override
    public SpendingRule.Builder targetBalancePercent(String targetBalancePercent) {
      this.targetBalancePercent = targetBalancePercent;
      return this;
    }

    @Override
    public SpendingRule.Builder targetBalanceReachedDate(Date targetBalanceReachedDate) {
      this.targetBalanceReachedDate = targetBalanceReachedDate;
      return this;
    }

    @Override
    public SpendingRule.Builder interestRate(BigDecimal interestRate) {
      this.interestRate = interestRate;
      return this;
    }

    @Override
    public SpendingRule.Builder what(String what) {
      this.what = what;
      return this;
    }

    @Override
    public SpendingRule.Builder lastCommentDate(Date lastCommentDate) {
      this.lastCommentDate = lastCommentDate;
      return this;
    }

    @Override
    public SpendingRule.Builder creatorId(Integer creatorId) {
      this.creatorId = creatorId;
      return this;
    }

    @Override
    public SpendingRule.Builder recentFundingRequests(List<FundingRequest> recentFundingRequests) {
      this.recentFundingRequests = recentFundingRequests;
      return this;
    }

    @Override
    public SpendingRule.Builder reserveFundsCategory(String reserveFundsCategory) {
      this.reserveFundsCategory = reserveFundsCategory;
      return this;
    }

    @Override
    public SpendingRule.Builder imagesCount(Integer imagesCount) {
      this.imagesCount = imagesCount;
      return this;
    }

    @Override
    public SpendingRule.Builder imageBucket(String imageBucket) {
      this.imageBucket = imageBucket;
      return this;
    }

    @Override
    public SpendingRule.Builder isOnlineItem(Boolean isOnlineItem) {
      this.isOnlineItem = isOnlineItem;
      return this;
    }

    @Override
    public SpendingRule.Builder returnChangeAfterSpend(Boolean returnChangeAfterSpend) {
      this.returnChangeAfterSpend = returnChangeAfterSpend;
      return this;
    }

    @Override
    public SpendingRule.Builder changeGoesToSavings(Boolean changeGoesToSavings) {
      this.changeGoesToSavings = changeGoesToSavings;
      return this;
    }

    @Override
    public SpendingRule.Builder storeDisplayLocation(String storeDisplayLocation) {
      this.storeDisplayLocation = storeDisplayLocation;
      return this;
    }

    @Override
    public SpendingRule.Builder storePostalCode(String storePostalCode) {
      this.storePostalCode = storePostalCode;
      return this;
    }

    @Override
    public SpendingRule build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SpendingRule(
          this.id,
          this.cardId,
          this.balance,
          this.holdBalance,
          this.createdAt,
          this.updatedAt,
          this.isActive,
          this.isRestricted,
          this.storeName,
          this.type,
          this.category,
          this.autoFundingType,
          this.autoFundingDay,
          this.autoFundingAmount,
          this.autoFundingFrequency,
          this.autoFundingLastProcessedDate,
          this.autoFundingLastChangedDate,
          this.pendingFunding,
          this.processingFunding,
          this.targetBalance,
          this.targetBalancePercent,
          this.targetBalanceReachedDate,
          this.interestRate,
          this.what,
          this.lastCommentDate,
          this.creatorId,
          this.recentFundingRequests,
          this.reserveFundsCategory,
          this.imagesCount,
          this.imageBucket,
          this.isOnlineItem,
          this.returnChangeAfterSpend,
          this.changeGoesToSavings,
          this.storeDisplayLocation,
          this.storePostalCode);
    }
  }

}
