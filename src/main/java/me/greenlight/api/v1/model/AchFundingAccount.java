/*
 * Model of an ACH funding account as sent in JSON, with one abstract accessor per key and a Gson
 * adapter from typeAdapter that reads and writes exactly these keys. Every field except nsfCount
 * is a reference type and stays null when its key is missing or null in the input, while nsfCount
 * is a primitive that falls back to 0.
 */
package me.greenlight.api.v1.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public abstract class AchFundingAccount {

    @SerializedName("id")
    public abstract Integer id();

    @SerializedName("wallet_id")
    public abstract Integer walletId();

    @SerializedName("status")
    public abstract String status();

    @SerializedName("bank_name")
    public abstract String bankName();

    @SerializedName("processor")
    public abstract String processor();

    @SerializedName("processor_account_created_date")
    public abstract Date processorAccountCreatedDate();

    @SerializedName("active_micro_deposit_id")
    public abstract Integer activeMicroDepositId();

    @SerializedName("account_last_4")
    public abstract String accountLast4();

    /**
     * The JSON key is account_verified_date while the accessor is named accountVerified; only the
     * key matters for parsing.
     */
    @SerializedName("account_verified_date")
    public abstract Date accountVerified();

    @SerializedName("nsf_count")
    public abstract int nsfCount();

    @SerializedName("bad_account_date")
    public abstract Date badAccountDate();

    @SerializedName("created_by_id")
    public abstract Integer createdById();

    @SerializedName("created_at")
    public abstract Date createdAt();

    @SerializedName("updated_at")
    public abstract Date updatedAt();

    public static TypeAdapter<AchFundingAccount> typeAdapter(Gson gson) {
        return new AutoValue_AchFundingAccount.GsonTypeAdapter(gson);
    }
}
