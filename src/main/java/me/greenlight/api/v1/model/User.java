/*
 * Immutable AutoValue model of a user as parsed from JSON, and Parcelable. Approvers and children
 * hold nested users of the same type. id and role are required and everything else may be null.
 * Helper methods derive display names, gendered pronouns and registration status from the raw
 * fields. Three extra properties carry no JSON key mapping and are meant to be set through the
 * builder.
 */
package me.greenlight.api.v1.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import me.greenlight.api.v1.model.enums.Gender;
import me.greenlight.api.v1.model.enums.NextRegisterStep;
import me.greenlight.api.v1.model.enums.Role;

@AutoValue
@SuppressWarnings("UnsafeParcelApi")
public abstract class User implements Parcelable {

    /**
     * Gson needs this adapter registered, and it is used recursively for the nested approver and
     * child lists.
     */
    public static TypeAdapter<User> typeAdapter(Gson gson) {
        return new $AutoValue_User.GsonTypeAdapter(gson);
    }

    @SerializedName("id") public abstract Integer id();
    @SerializedName("wallet_id") @Nullable public abstract Integer walletId();
    @SerializedName("card_id") @Nullable public abstract Integer cardId();
    /**
     * Required, like id; many helpers below compare it with Role.CHILD.
     */
    @SerializedName("role") public abstract Role role();
    @SerializedName("username") @Nullable public abstract String username();
    @SerializedName("first_name") @Nullable public abstract String firstName();
    @SerializedName("last_name") @Nullable public abstract String lastName();
    @SerializedName("dob") @Nullable public abstract Date dob();
    @SerializedName("phone_number") @Nullable public abstract String phoneNumber();
    @SerializedName("preferred_name") @Nullable public abstract String preferredName();
    @SerializedName("legal_first_name") @Nullable public abstract String legalFirstName();
    @SerializedName("created_at") @Nullable public abstract Date createdAt();
    @SerializedName("updated_at") @Nullable public abstract Date updatedAt();
    @SerializedName("last_register_step_date") @Nullable public abstract Date lastRegisterStepDate();
    @SerializedName("next_register_step") @Nullable public abstract NextRegisterStep nextRegisterStep();
    @SerializedName("family_uid") @Nullable public abstract String familyUid();
    @SerializedName("age_at_signup") @Nullable public abstract Integer ageAtSignup();
    @SerializedName("approvers") @Nullable public abstract List<User> approvers();
    @SerializedName("children") @Nullable public abstract List<User> children();
    @SerializedName("parental_unit_name") @Nullable public abstract String parentalUnitName();
    @SerializedName("hasPassword") @Nullable public abstract Boolean hasPassword();
    @SerializedName("email") @Nullable public abstract String email();
    @SerializedName("preferences") @Nullable public abstract UserPreferences preferences();
    @SerializedName("gender") @Nullable public abstract Gender gender();
    @SerializedName("address") @Nullable public abstract Address address();
    @SerializedName("card") @Nullable public abstract Card card();

    @Nullable
    public abstract String contactPhotoUri();
    @Nullable
    public abstract String contactId();
    @Nullable
    public abstract Boolean hasLoggedIn();

    /**
     * False when there is no card; otherwise the result comes from the card itself.
     */
    public boolean hasAllowance() {
        return card() != null && card().hasAllowance();
    }

    public boolean hasApprovers() {
        return approvers() != null && !approvers().isEmpty();
    }

    /**
     * Any role other than CHILD counts as an approver role, including a null role.
     */
    public boolean hasApproverRole() {
        return !Role.CHILD.equals(role());
    }

    /**
     * An empty preferred name is treated like a missing one, so "" falls through to firstName.
     */
    public String getPreferredName() {
        if (preferredName() != null && !preferredName().isEmpty()) {
            return preferredName();
        }
        return firstName();
    }

    public String getNameForKids() {
        if (parentalUnitName() != null && !parentalUnitName().isEmpty()) {
            return parentalUnitName();
        }
        // With no parental unit name, only Gender.MALE gives "Dad"; every other gender, including
        // null, gives "Mom".
        return Gender.MALE.equals(gender()) ? "Dad" : "Mom";
    }

    /**
     * Joins the first and last name with one space, for example "Ana" and "Lee" give "Ana Lee". A
     * null or empty last name leaves the first name alone, with no trailing space.
     */
    public String getFullName() {
        StringBuilder sb = new StringBuilder();
        sb.append(firstName());
        if (lastName() != null && !lastName().isEmpty()) {
            sb.append(" ");
            sb.append(lastName());
        }
        return sb.toString();
    }

    /**
     * Any non-null gender other than MALE gives "her", and only a null gender gives the neutral
     * form.
     */
    public String getHisHerTheir() {
        if (gender() != null) {
            return (gender() == Gender.MALE) ? "his" : "her";
        }
        return "their";
    }

    public String getHeSheThey() {
        if (gender() != null) {
            return (gender() == Gender.MALE) ? "he" : "she";
        }
        return "they";
    }

    /**
     * The null-gender case returns "them", the object form, even though the method name ends in
     * "Their".
     */
    public String getHimHerTheir() {
        if (gender() != null) {
            return (gender() == Gender.MALE) ? "him" : "her";
        }
        return "them";
    }

    /**
     * Both checks are needed: the role has to be CHILD and the next registration step has to be
     * CHILD_NON_APP_USER.
     */
    public boolean isNonAppUser() {
        return Role.CHILD.equals(role()) && NextRegisterStep.CHILD_NON_APP_USER.equals(nextRegisterStep());
    }

    /**
     * A non-app child counts as complete, so isNonAppUser users also pass this check.
     */
    public boolean isComplete() {
        return NextRegisterStep.COMPLETE.equals(nextRegisterStep()) || NextRegisterStep.CHILD_NON_APP_USER.equals(nextRegisterStep());
    }


    /**
     * build() fails unless both id and role have been set.
     */
    public static Builder builder() {
        return new $$AutoValue_User.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(Integer id);
        public abstract Builder walletId(Integer walletId);
        public abstract Builder cardId(Integer cardId);
        public abstract Builder role(Role role);
        public abstract Builder username(String username);
        public abstract Builder firstName(String firstName);
        public abstract Builder lastName(String lastName);
        public abstract Builder dob(Date dob);
        public abstract Builder phoneNumber(String phoneNumber);
        public abstract Builder preferredName(String preferredName);
        public abstract Builder legalFirstName(String legalFirstName);
        public abstract Builder createdAt(Date createdAt);
        public abstract Builder updatedAt(Date updatedAt);
        public abstract Builder lastRegisterStepDate(Date lastRegisterStepDate);
        public abstract Builder nextRegisterStep(NextRegisterStep nextRegisterStep);
        public abstract Builder familyUid(String familyUid);
        public abstract Builder ageAtSignup(Integer ageAtSignup);
        public abstract Builder approvers(List<User> approvers);
        public abstract Builder children(List<User> children);
        public abstract Builder parentalUnitName(String parentalUnitName);
        public abstract Builder hasPassword(Boolean hasPassword);
        public abstract Builder email(String email);
        public abstract Builder preferences(UserPreferences preferences);
        public abstract Builder gender(Gender gender);
        public abstract Builder address(Address address);
        public abstract Builder card(Card card);
        public abstract Builder contactPhotoUri(String contactPhotoUri);
        public abstract Builder contactId(String contactId);
        public abstract Builder hasLoggedIn(Boolean hasLoggedIn);

        public abstract User build();
    }

    public abstract Builder toBuilder();
}
