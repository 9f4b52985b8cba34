/*
 * Immutable AutoValue model of one spending rule, read from and written to JSON through a Gson
 * adapter and passed around as a Parcelable. Each abstract accessor maps one JSON key, and every
 * property except id may be null. Helper methods branch on the type and category strings to
 * classify the rule and build display text. Two helpers add the amounts of the processing funding
 * requests to the balance. The one mutable piece, categoryTitle, sits outside AutoValue and has to
 * be set by the caller before category titles are read.
 */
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

@AutoValue
@SuppressWarnings("UnsafeParcelApi")
public abstract class SpendingRule implements Parcelable {

    public static TypeAdapter<SpendingRule> typeAdapter(Gson gson) {
        return new $AutoValue_SpendingRule.GsonTypeAdapter(gson);
    }

    /**
     * A plain field, not an AutoValue property, so JSON parsing, builder(), toBuilder(), equals
     * and hashCode all ignore it; it stays null until setCategoryTitle is called, and then
     * getTitle and getUseAtTitle return null or "for null" for category rules.
     */
    public String categoryTitle;


    @SerializedName("id") public abstract Integer id();
    @SerializedName("card_id") @Nullable public abstract Integer cardId();
    @SerializedName("balance") @Nullable public abstract BigDecimal balance();
    @SerializedName("hold_balance") @Nullable public abstract BigDecimal holdBalance();
    @SerializedName("created_at") @Nullable public abstract Date createdAt();
    @SerializedName("updated_at") @Nullable public abstract Date updatedAt();
    @SerializedName("is_active") @Nullable public abstract Boolean isActive();
    @SerializedName("is_restricted") @Nullable public abstract Boolean isRestricted();
    @SerializedName("store_name") @Nullable public abstract String storeName();
    @SerializedName("type") @Nullable public abstract String type();
    @SerializedName("category") @Nullable public abstract String category();
    @SerializedName("autofunding_type") @Nullable public abstract AutoFundingType autoFundingType();
    @SerializedName("autofunding_day") @Nullable public abstract Integer autoFundingDay();
    @SerializedName("autofunding_amount") @Nullable public abstract BigDecimal autoFundingAmount();
    @SerializedName("autofunding_frequency") @Nullable public abstract String autoFundingFrequency();
    @SerializedName("autofunding_last_processed_date") @Nullable public abstract Date autoFundingLastProcessedDate();
    @SerializedName("autofunding_last_changed_date") @Nullable public abstract Date autoFundingLastChangedDate();
    @SerializedName("pending_funding") @Nullable public abstract FundingRequest pendingFunding();
    /**
     * Read by getFullBalance and isZeroBalance, which add each request's amount to the balance; a
     * null list means nothing is added.
     */
    @SerializedName("processing_funding") @Nullable public abstract List<FundingRequest> processingFunding();
    @SerializedName("target_balance") @Nullable public abstract BigDecimal targetBalance();
    @SerializedName("target_balance_pct_achieved") @Nullable public abstract String targetBalancePercent();
    @SerializedName("target_balance_reached_date") @Nullable public abstract Date targetBalanceReachedDate();
    @SerializedName("interest_rate") @Nullable public abstract BigDecimal interestRate();
    @SerializedName("what") @Nullable public abstract String what();
    @SerializedName("last_comment_date") @Nullable public abstract Date lastCommentDate();
    @SerializedName("creator_id") @Nullable public abstract Integer creatorId();
    @SerializedName("recent_funding_requests") @Nullable public abstract List<FundingRequest> recentFundingRequests();
    @SerializedName("reserve_funds_category") @Nullable public abstract String reserveFundsCategory();
    @SerializedName("images_count") @Nullable public abstract Integer imagesCount();
    @SerializedName("image_bucket") @Nullable public abstract String imageBucket();
    @SerializedName("is_online_item") @Nullable public abstract Boolean isOnlineItem();
    @SerializedName("return_change_after_spend") @Nullable public abstract Boolean returnChangeAfterSpend();
    @SerializedName("change_goes_to_savings") @Nullable public abstract Boolean changeGoesToSavings();
    @SerializedName("store_display_location") @Nullable public abstract String storeDisplayLocation();
    @SerializedName("store_postal_code") @Nullable public abstract String storePostalCode();

    /**
     * Falls back to the caller's rate only when the rule has none of its own; a rule with rate 0
     * keeps 0 rather than the default.
     */
    public BigDecimal interestRate(BigDecimal defaultRate) {
        return interestRate() != null ? interestRate() : defaultRate;
    }

    /**
     * Narrower than isAnyGasStation: it needs type "category" and category exactly "payatpump", so
     * a "gas" category rule fails here but passes there.
     */
    public boolean isPayAtPumpOnly() {
        return "category".equals(type()) && "payatpump".equals(category());
    }

    /**
     * Looks only at category and ignores type, so a non-category rule with category "gas" also
     * returns true.
     */
    public boolean hasPayAtPumpOption() {
        return "gas".equals(category()) || "payatpump".equals(category());
    }

    public boolean isAnyATM() {
        return "category".equals(type()) && "atm".equals(category());
    }

    /**
     * Each known type maps to one title; a type string not in the chain falls back to what(), and
     * a null type falls back to storeName().
     */
    public String getTitle() {
        if (type() != null) {
            if ("spend_anywhere".equals(type())) {
                return "Spend Anywhere";
            } else if ("category".equals(type())) {
                // Comes from the separately set field, so the caller has to look up and set the
                // category's title first.
                return categoryTitle;
            } else if ("store".equals(type())) {
                return storeName();
            } else if ("savings".equals(type())) {
                return "General Savings";
            } else if ("savings_goal".equals(type())) {
                // Appends a suffix to the goal name, for example what "Bike" gives "Bike Savings".
                return what() + " Savings";
            } else if ("giving".equals(type())) {
                return "Giving";
            }
            return what();
        }
        return storeName();
    }

    /**
     * Returns the phrase that follows an amount, checked in order, for example a store rule named
     * "Cafe" gives "to Cafe". Types not listed, such as "savings_goal", use what() with "for a".
     */
    public String getUseAtTitle() {
        if (isSpendAnywhere()) { return "to Spend Anywhere"; }
        if ("category".equals(type())) { return "for " + categoryTitle; }
        // Goes through getTitle, which returns "Giving" for this type, so the result is "for
        // Giving".
        if ("giving".equals(type())) { return "for " + getTitle(); }
        if ("store".equals(type())) { return "to " + storeName(); }
        if ("savings".equals(type())) { return "to Savings"; }
        return "for a " + what();
    }

    /**
     * Only the article changes here: spend-anywhere rules take "to", category and store rules take
     * "for", and every other or null type takes "for a".
     */
    public String getPreposition() {
        if (isSpendAnywhere()) { return "to"; }
        if ("category".equals(type())) { return "for"; }
        if ("store".equals(type())) { return "for"; }
        return "for a";
    }

    /**
     * Returns the stored balance plus all processing funding amounts. With balance 10 and
     * processing amounts 5 and 2.50, the result is 17.50. It returns null only when both the
     * balance and the processing list are null.
     */
    public BigDecimal getFullBalance() {
        BigDecimal balance = balance();
        if (processingFunding() != null) {
            // A null balance counts as zero once there is processing funding to add to it, so the
            // sum can start from a value.
            if (balance == null) {
                balance = BigDecimal.ZERO;
            }
            for (FundingRequest fundingRequest : processingFunding()) {
                balance = balance.add(fundingRequest.amount());
            }
        }
        return balance;
    }

    public boolean isSpendAnywhere() {
        return "spend_anywhere".equals(type());
    }

    public boolean isCategoryRule() {
        return "category".equals(type());
    }

    public boolean isSavings() {
        return "savings".equals(type());
    }

    public boolean isGiving() {
        return "giving".equals(type());
    }

    /**
     * True for category rules whose category is "gas" or "payatpump", taking in the
     * pay-at-pump-only case.
     */
    public boolean isAnyGasStation() {
        return "category".equals(type()) && hasPayAtPumpOption();
    }

    /**
     * Uses the same sum as getFullBalance, but a null balance is treated as zero from the start,
     * so a rule with no balance and no processing funding counts as zero.
     */
    public boolean isZeroBalance() {
        BigDecimal balance = balance() == null ? BigDecimal.ZERO : balance();
        if (processingFunding() != null) {
            if (balance == null) {
                balance = BigDecimal.ZERO;
            }
            for (FundingRequest fundingRequest : processingFunding()) {
                balance = balance.add(fundingRequest.amount());
            }
        }
        // compareTo ignores scale, so 0.00 and 0 both count as zero; BigDecimal.equals would
        // reject 0.00.
        return balance == null || (BigDecimal.ZERO.compareTo(balance) == 0);
    }

    /**
     * Has to be called on each new instance, including ones made by parsing or toBuilder, because
     * the field is not carried over.
     */
    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    /**
     * Every property starts unset, and build() fails unless id has been given.
     */
    public static Builder builder() {
        return new $$AutoValue_SpendingRule.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(Integer id);
        public abstract Builder cardId(Integer cardId);
        public abstract Builder balance(BigDecimal balance);
        public abstract Builder holdBalance(BigDecimal holdBalance);
        public abstract Builder createdAt(Date createdAt);
        public abstract Builder updatedAt(Date updatedAt);
        public abstract Builder isActive(Boolean isActive);
        public abstract Builder isRestricted(Boolean isRestricted);
        public abstract Builder storeName(String storeName);
        public abstract Builder type(String type);
        public abstract Builder category(String category);
        public abstract Builder autoFundingType(AutoFundingType autoFundingType);
        public abstract Builder autoFundingDay(Integer autoFundingDay);
        public abstract Builder autoFundingAmount(BigDecimal autoFundingAmount);
        public abstract Builder autoFundingFrequency(String autoFundingFrequency);
        public abstract Builder autoFundingLastProcessedDate(Date autoFundingLastProcessedDate);
        public abstract Builder autoFundingLastChangedDate(Date autoFundingLastChangedDate);
        public abstract Builder pendingFunding(FundingRequest pendingFunding);
        public abstract Builder processingFunding(List<FundingRequest> processingFunding);
        public abstract Builder targetBalance(BigDecimal targetBalance);
        public abstract Builder targetBalancePercent(String targetBalancePercent);
        public abstract Builder targetBalanceReachedDate(Date targetBalanceReachedDate);
        public abstract Builder interestRate(BigDecimal interestRate);
        public abstract Builder what(String what);
        public abstract Builder lastCommentDate(Date lastCommentDate);
        public abstract Builder creatorId(Integer creatorId);
        public abstract Builder recentFundingRequests(List<FundingRequest> recentFundingRequests);
        public abstract Builder reserveFundsCategory(String reserveFundsCategory);
        public abstract Builder imagesCount(Integer imagesCount);
        public abstract Builder imageBucket(String imageBucket);
        public abstract Builder isOnlineItem(Boolean isOnlineItem);
        public abstract Builder returnChangeAfterSpend(Boolean returnChangeAfterSpend);
        public abstract Builder changeGoesToSavings(Boolean changeGoesToSavings);
        public abstract Builder storeDisplayLocation(String storeDisplayLocation);
        public abstract Builder storePostalCode(String storePostalCode);
        public abstract SpendingRule build();
    }

    /**
     * Copies every AutoValue property into a new builder but not categoryTitle.
     */
    public abstract Builder toBuilder();
}
