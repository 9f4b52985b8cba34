/*
 * Concrete Credentials type that passes all ten fields unchanged to its parent's constructor. It
 * adds a toString that lists them in declaration order, with the JWT and password hidden.
 */
package me.greenlight.data.auth;

import java.util.Date;

import me.greenlight.api.v1.model.enums.Role;

final class AutoValue_Credentials extends $AutoValue_Credentials {


  AutoValue_Credentials(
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
    // The fields are passed by position, so this order must match the parent constructor's
    // parameter order or values will land in the wrong fields.
    super(
        username,
        phoneNumber,
        accessToken,
        jwtToken,
        password,
        verifiedPhone,
        role,
        pushToken,
        email,
        dateOfBirth);
  }

  @Override
  public final String toString() {
    // Produces text of the form Credentials{username=..., phoneNumber=..., ...}. A null field
    // prints as the word null, because StringBuilder appends that for a null reference. A non-null
    // jwtToken or password is replaced by a fixed mask, so their values do not show up in this
    // string.
    return new StringBuilder("Credentials")
        .append("{")
        .append("username=").append(this.username() != null ? this.username() : null)
        .append(", ")
        .append("phoneNumber=").append(this.phoneNumber() != null ? this.phoneNumber() : null)
        .append(", ")
        .append("accessToken=").append(this.accessToken() != null ? this.accessToken() : null)
        .append(", ")
        .append("jwtToken=").append(this.jwtToken() != null ? "██" : null)
        .append(", ")
        .append("password=").append((this.password() == null ? null : "██"))
        .append(", ")
        .append("verifiedPhone=").append(this.verifiedPhone() != null ? this.verifiedPhone() : null)
        .append(", ")
        .append("role=").append(this.role() != null ? this.role() : null)
        .append(", ")
        .append("pushToken=").append(this.pushToken() != null ? this.pushToken() : null)
        .append(", ")
        .append("email=").append(this.email() != null ? this.email() : null)
        .append(", ")
        .append("dateOfBirth=").append(this.dateOfBirth() != null ? this.dateOfBirth() : null)
        .append("}")
        .toString();
  }

}
