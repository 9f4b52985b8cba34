package me.greenlight.data.auth;

import android.text.TextUtils;
import java.util.Date;
import me.greenlight.api.v1.model.User;
import me.greenlight.api.v1.model.enums.Role;

/**
 * AutoValue's value class for Credentials: fields, accessors, equals, hashCode and toString.
 */
abstract class $AutoValue_Credentials extends Credentials {

  private final String username;
  private final String phoneNumber;
  private final String accessToken;
  private final String jwtToken;
  private final String password;
  private final Boolean verifiedPhone;
  private final Role role;
  private final String pushToken;
  private final String email;
  private final Date dateOfBirth;

  $AutoValue_Credentials(
      String username,
      String phoneNumber,
      String accessToken,
      String jwtToken,
      String password,
      Boolean verifiedPhone,
      Role role,
      String pushToken,
      String email,
      Date dateOfBirth) {
    this.username = username;
    this.phoneNumber = phoneNumber;
    this.accessToken = accessToken;
    this.jwtToken = jwtToken;
    this.password = password;
    this.verifiedPhone = verifiedPhone;
    this.role = role;
    this.pushToken = pushToken;
    this.email = email;
    this.dateOfBirth = dateOfBirth;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @Override
  public String accessToken() {
    return accessToken;
  }

  @Override
  public String jwtToken() {
    return jwtToken;
  }

  @Override
  public String password() {
    return password;
  }

  @Override
  public Boolean verifiedPhone() {
    return verifiedPhone;
  }

  @Override
  public Role role() {
    return role;
  }

  @Override
  public String pushToken() {
    return pushToken;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public Date dateOfBirth() {
    return dateOfBirth;
  }

  @Override
  public String toString() {
    return "Credentials{"
        + "username=" + username + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "accessToken=" + accessToken + ", "
        + "jwtToken=" + jwtToken + ", "
        + "password=" + password + ", "
        + "verifiedPhone=" + verifiedPhone + ", "
        + "role=" + role + ", "
        + "pushToken=" + pushToken + ", "
        + "email=" + email + ", "
        + "dateOfBirth=" + dateOfBirth
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Credentials) {
      Credentials that = (Credentials) o;
      return (this.username == null ? that.username() == null : this.username.equals(that.username()))
          && (this.phoneNumber == null ? that.phoneNumber() == null : this.phoneNumber.equals(that.phoneNumber()))
          && (this.accessToken == null ? that.accessToken() == null : this.accessToken.equals(that.accessToken()))
          && (this.jwtToken == null ? that.jwtToken() == null : this.jwtToken.equals(that.jwtToken()))
          && (this.password == null ? that.password() == null : this.password.equals(that.password()))
          && (this.verifiedPhone == null ? that.verifiedPhone() == null : this.verifiedPhone.equals(that.verifiedPhone()))
          && (this.role == null ? that.role() == null : this.role.equals(that.role()))
          && (this.pushToken == null ? that.pushToken() == null : this.pushToken.equals(that.pushToken()))
          && (this.email == null ? that.email() == null : this.email.equals(that.email()))
          && (this.dateOfBirth == null ? that.dateOfBirth() == null : this.dateOfBirth.equals(that.dateOfBirth()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (username == null) ? 0 : username.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (accessToken == null) ? 0 : accessToken.hashCode();
    h$ *= 1000003;
    h$ ^= (jwtToken == null) ? 0 : jwtToken.hashCode();
    h$ *= 1000003;
    h$ ^= (password == null) ? 0 : password.hashCode();
    h$ *= 1000003;
    h$ ^= (verifiedPhone == null) ? 0 : verifiedPhone.hashCode();
    h$ *= 1000003;
    h$ ^= (role == null) ? 0 : role.hashCode();
    h$ *= 1000003;
    h$ ^= (pushToken == null) ? 0 : pushToken.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : email.hashCode();
    h$ *= 1000003;
    h$ ^= (dateOfBirth == null) ? 0 : dateOfBirth.hashCode();
    return h$;
  }

  @Override
  public Credentials.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Credentials.Builder {
    private String username;
    private String phoneNumber;
    private String accessToken;
    private String jwtToken;
    private String password;
    private Boolean verifiedPhone;
    private Role role;
    private String pushToken;
    private String email;
    private Date dateOfBirth;

    Builder() {
    }

    private Builder(Credentials source) {
      this.username = source.username();
      this.phoneNumber = source.phoneNumber();
      this.accessToken = source.accessToken();
      this.jwtToken = source.jwtToken();
      this.password = source.password();
      this.verifiedPhone = source.verifiedPhone();
      this.role = source.role();
      this.pushToken = source.pushToken();
      this.email = source.email();
      this.dateOfBirth = source.dateOfBirth();
    }

    @Override
    public Credentials.Builder username(String username) {
      this.username = username;
      return this;
    }

    @Override
    public Credentials.Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    @Override
    public Credentials.Builder accessToken(String accessToken) {
      this.accessToken = accessToken;
      return this;
    }

    @Override
    public Credentials.Builder jwtToken(String jwtToken) {
      this.jwtToken = jwtToken;
      return this;
    }

    @Override
    public Credentials.Builder password(String password) {
      this.password = password;
      return this;
    }

    @Override
    public Credentials.Builder verifiedPhone(Boolean verifiedPhone) {
      this.verifiedPhone = verifiedPhone;
      return this;
    }

    @Override
    public Credentials.Builder role(Role role) {
      this.role = role;
      return this;
    }

    @Override
    public Credentials.Builder pushToken(String pushToken) {
      this.pushToken = pushToken;
      return this;
    }

    @Override
    public Credentials.Builder email(String email) {
      this.email = email;
      return this;
    }

    @Override
    public Credentials.Builder dateOfBirth(Date dateOfBirth) {
      this.dateOfBirth = dateOfBirth;
      return this;
    }

    @Override
    public Credentials build() {
      return new AutoValue_Credentials(
          this.username,
          this.phoneNumber,
          this.accessToken,
          this.jwtToken,
          this.password,
          this.verifiedPhone,
          this.role,
          this.pushToken,
          this.email,
          this.dateOfBirth);
    }
  }

}
