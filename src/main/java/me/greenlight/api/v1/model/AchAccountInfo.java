/*
 * Parcelable model of an ACH bank account, mapped from JSON by the SerializedName key on each
 * accessor and handled by the Gson type adapter that typeAdapter returns. The id, created-by id
 * and canceled flag are boxed types that can hold null, while the pending, default, overall
 * default, instant and upgrade flags are primitives.
 */
package me.greenlight.api.v1.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class AchAccountInfo implements Parcelable {

    @SerializedName("id")
    public abstract Integer id();

    @SerializedName("account_number_mask")
    public abstract String accountNumberMask();

    @SerializedName("routing_number")
    public abstract String routingNumber();

    /**
     * The JSON key here is "bank", not "bank_name" as in AchFundingAccount.
     */
    @SerializedName("bank")
    public abstract String bankName();

    @SerializedName("is_canceled")
    public abstract Boolean isCanceled();

    @SerializedName("is_pending")
    public abstract boolean isPending();

    @SerializedName("is_default")
    public abstract boolean isDefault();

    @SerializedName("is_overall_default")
    public abstract boolean isOverallDefault();

    @SerializedName("is_instant")
    public abstract boolean isInstant();

    @SerializedName("upgrade_supported")
    public abstract boolean isUpgradeSupported();

    @SerializedName("message")
    public abstract String message();

    @SerializedName("created_by_id")
    public abstract Integer createdById();

    public static TypeAdapter<AchAccountInfo> typeAdapter(Gson gson) {
        return new $AutoValue_AchAccountInfo.GsonTypeAdapter(gson);
    }

}
