/*
 * Holds a user's login details behind abstract accessors, built and copied through Builder. It
 * answers whether the details are complete enough to sign in, or already signed in. Every check
 * treats null and empty strings alike through TextUtils.isEmpty, and persistence is handed to a
 * CredentialsStorage.
 */
package me.greenlight.data.auth;

import android.text.TextUtils;

import java.util.Date;

import me.greenlight.api.v1.model.User;
import me.greenlight.api.v1.model.enums.Role;

public abstract class Credentials {


public abstract String username();

public abstract String phoneNumber();

public abstract String accessToken();

public abstract String jwtToken();

public abstract String password();

public abstract Boolean verifiedPhone();

public abstract Role role();

public abstract String pushToken();

public abstract String email();

public abstract Date dateOfBirth();


/**
 * True only when a phone number or username is present and the access token, JWT and password are
 * all non-empty. For example, a username with both tokens and a password but no phone number
 * passes.
 */
public boolean authenticated() {
    if(TextUtils.isEmpty(phoneNumber()) && TextUtils.isEmpty(username())) return false;
    if(TextUtils.isEmpty(accessToken())) return false;
    if(TextUtils.isEmpty(jwtToken())) return false;
    return !TextUtils.isEmpty(password());
}

public boolean hasPhoneNumber() {
    return !TextUtils.isEmpty(phoneNumber());
}

/**
 * Same as authenticated except that no JWT is required, so an identifier, a password and an access
 * token are enough.
 */
public boolean canAuthenticate() {
    if(TextUtils.isEmpty(phoneNumber()) && TextUtils.isEmpty(username())) return false;
    if(TextUtils.isEmpty(password())) return false;
    return !TextUtils.isEmpty(accessToken());
}

public boolean hasPassword() {
    return !TextUtils.isEmpty(password());
}

public boolean hasAccessToken() {
    return !TextUtils.isEmpty(accessToken());
}

public boolean hasJwtToken(){
    return !TextUtils.isEmpty(jwtToken());
}

public boolean hasUsername(){
    return !TextUtils.isEmpty(username());
}

/**
 * Replaces each character except line terminators with an asterisk, so "abc" becomes "***". A null
 * or empty password yields the literal <empty>.
 */
public String getMaskedPassword() {
    if (TextUtils.isEmpty(password())) return "<empty>";
    return password().replaceAll(".", "*");
}

public void save(CredentialsStorage store){
    store.update(this);
}

/**
 * False when no JWT is stored. Otherwise the match is exact string equality, so a null argument
 * also gives false.
 */
public boolean jwtMatches(String jwt) {

    if(jwtToken() != null) return jwtToken().equals(jwt);
    return false;

}

    public static Builder builder() {
        return new $AutoValue_Credentials.Builder();
    }

    public static abstract class Builder {

        public abstract Builder username(String username);

        public abstract Builder phoneNumber(String phoneNumber);

        public abstract Builder accessToken(String accessToken);

        public abstract Builder jwtToken(String jwtToken);

        public abstract Builder password(String password);

        public abstract Builder verifiedPhone(Boolean verified);

        public abstract Builder role(Role role);

        public abstract Builder pushToken(String pushToken);

        public abstract Builder email(String email);

        public abstract Builder dateOfBirth(Date dateOfBirth);

        public abstract Credentials build();

        /**
         * Copies only email, phone number, date of birth and role from user, leaving username,
         * tokens and password as already set. The user must not be null.
         */
        public Builder withUser(User user){
            email(user.email());
            phoneNumber(user.phoneNumber());
            dateOfBirth(user.dob());
            role(user.role());
            return this;
        }

    }

    public abstract Builder toBuilder();

}
