/*
 * Converts a user record to and from an Android Parcel so it can be passed between components.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order, and
 * that order must also match the constructor's parameter list. Most nullable fields are preceded
 * by an int flag, where 1 means null and 0 means a value follows. Lists and nested Parcelables are
 * written with no flag. Enums are stored by constant name and rebuilt with valueOf.
 */
package me.greenlight.api.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import me.greenlight.api.v1.model.enums.Gender;
import me.greenlight.api.v1.model.enums.NextRegisterStep;
import me.greenlight.api.v1.model.enums.Role;

/**
 * Parcel-backed subclass of $AutoValue_User: it passes every argument straight to that class and
 * adds only writeToParcel, describeContents and the CREATOR.
 */
final class AutoValue_User extends $AutoValue_User {

    /**
     * Android finds this static CREATOR field to rebuild instances from a Parcel, so the field
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AutoValue_User> CREATOR = new Parcelable.Creator<AutoValue_User>() {
        @Override
        public AutoValue_User createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so each line reads the parcel in the
            // same order writeToParcel wrote it. In a line such as `in.readInt() == 0 ?
            // in.readString() : null`, the flag is read first and the value is read only when the
            // flag is 0. For example, email "a@b" was written as 0 then "a@b", and a null email as
            // a lone 1. Moving or removing any one line shifts every read after it onto the wrong
            // data.
            return new AutoValue_User(
                    in.readInt(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? me.greenlight.api.v1.model.enums.Role.valueOf(in.readString()) : null,
                    in.readInt() == 0 ? me.greenlight.api.v1.model.enums.NextRegisterStep.valueOf(in.readString()) : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readInt() == 1 : null,
                    in.readInt() == 0 ? (Date) in.readSerializable() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? me.greenlight.api.v1.model.enums.Gender.valueOf(in.readString()) : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? (Date) in.readSerializable() : null,
                    in.readInt() == 0 ? (Date) in.readSerializable() : null,
                    in.readInt() == 0 ? (Date) in.readSerializable() : null,
                    in.readArrayList(User.class.getClassLoader()),
                    in.readParcelable(User.class.getClassLoader()),
                    in.readParcelable(User.class.getClassLoader()),
                    in.readParcelable(User.class.getClassLoader()),
                    in.readArrayList(User.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readInt() == 1 : null);
        }

        // Creates an empty array of the requested size for Parcel's array support; the slots start
        // as null.
        @Override
        public AutoValue_User[] newArray(int size) {
            return new AutoValue_User[size];
        }
    };

    /**
     * Takes the twenty-nine values in the same order the CREATOR reads them, because the CREATOR
     * supplies them by position.
     */
    AutoValue_User(
            Integer id,
            String email,
            Role role,
            NextRegisterStep nextRegisterStep,
            String legalFirstName,
            String firstName,
            String lastName,
            String phoneNumber,
            String username,
            Boolean hasPassword,
            Date dob,
            Integer ageAtSignup,
            Gender gender,
            Integer cardId,
            Integer walletId,
            String familyUid,
            Date createdAt,
            Date updatedAt,
            Date lastRegisterStepDate,
            List<User> children,
            UserPreferences preferences,
            Card card,
            Address address,
            List<User> approvers,
            String preferredName,
            String parentalUnitName,
            String contactId,
            String contactPhotoUri,
            Boolean hasLoggedIn) {
        // Hands every value to the parent unchanged; the parent provides the accessors that
        // writeToParcel reads.
        super(id, email, role, nextRegisterStep, legalFirstName, firstName, lastName, phoneNumber,
                username, hasPassword, dob, ageAtSignup, gender, cardId, walletId, familyUid,
                createdAt, updatedAt, lastRegisterStepDate, children, preferences, card, address,
                approvers, preferredName, parentalUnitName, contactId, contactPhotoUri, hasLoggedIn);
    }

    /**
     * Writes the fields in the same order the CREATOR reads them. Any field added here must also
     * be added at the same position in createFromParcel and in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is written as a plain int with no null flag, so the CREATOR reads it with a single
        // readInt.
        dest.writeInt(id());
        // Null-flag pattern used for most fields: write 1 alone for null, or write 0 followed by
        // the value.
        if (email() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(email());
        }
        // The enum is stored by its constant name, and the CREATOR rebuilds it with Role.valueOf.
        // Renaming a constant therefore stops older parcels from being read.
        if (role() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(role().name());
        }
        if (nextRegisterStep() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(nextRegisterStep().name());
        }
        if (legalFirstName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(legalFirstName());
        }
        if (firstName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(firstName());
        }
        if (lastName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(lastName());
        }
        if (phoneNumber() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(phoneNumber());
        }
        if (username() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(username());
        }
        // A Boolean that is present takes two ints: the flag 0, then 1 for true or 0 for false.
        // The CREATOR rebuilds it with `readInt() == 1`.
        if (hasPassword() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(hasPassword() ? 1 : 0);
        }
        // Dates go through Java serialization, and the CREATOR casts the result back to Date.
        if (dob() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(dob());
        }
        if (ageAtSignup() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(ageAtSignup());
        }
        if (gender() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(gender().name());
        }
        if (cardId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(cardId());
        }
        if (walletId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(walletId());
        }
        if (familyUid() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(familyUid());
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
        if (lastRegisterStepDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(lastRegisterStepDate());
        }
        // children, the three nested objects and approvers are written with no flag, because
        // Parcel.writeList and writeParcelable record null themselves. The CREATOR reads them with
        // readArrayList and readParcelable using User's class loader.
        dest.writeList(children());
        dest.writeParcelable(preferences(), flags);
        dest.writeParcelable(card(), flags);
        dest.writeParcelable(address(), flags);
        // approvers comes after address and before preferredName; the CREATOR reads them in this
        // same order.
        dest.writeList(approvers());
        if (preferredName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(preferredName());
        }
        if (parentalUnitName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(parentalUnitName());
        }
        if (contactId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(contactId());
        }
        if (contactPhotoUri() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(contactPhotoUri());
        }
        // hasLoggedIn is written last, so the CREATOR's final argument reads it.
        if (hasLoggedIn() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(hasLoggedIn() ? 1 : 0);
        }
    }

    /**
     * Returns 0 because this parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
