package me.greenlight.api.v1.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * AutoValue's value class for PendingVerificationInfo: fields, accessors, equals, hashCode and toString.
 */
abstract class $AutoValue_PendingVerificationInfo extends PendingVerificationInfo {

  private final Integer id;
  private final String type;
  private final String accountHolder;
  private final String accountExpiration;
  private final String accountLast4;
  private final String message;
  private final Integer createdById;

  $AutoValue_PendingVerificationInfo(
      Integer id,
      String type,
      String accountHolder,
      String accountExpiration,
      String accountLast4,
      String message,
      Integer createdById) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.accountHolder = accountHolder;
    this.accountExpiration = accountExpiration;
    this.accountLast4 = accountLast4;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    if (createdById == null) {
      throw new NullPointerException("Null createdById");
    }
    this.createdById = createdById;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public String accountHolder() {
    return accountHolder;
  }

  @Nullable
  @Override
  public String accountExpiration() {
    return accountExpiration;
  }

  @Nullable
  @Override
  public String accountLast4() {
    return accountLast4;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public Integer createdById() {
    return createdById;
  }

  @Override
  public String toString() {
    return "PendingVerificationInfo{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "accountHolder=" + accountHolder + ", "
        + "accountExpiration=" + accountExpiration + ", "
        + "accountLast4=" + accountLast4 + ", "
        + "message=" + message + ", "
        + "createdById=" + createdById
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PendingVerificationInfo) {
      PendingVerificationInfo that = (PendingVerificationInfo) o;
      return this.id.equals(that.id())
          && this.type.equals(that.type())
          && (this.accountHolder == null ? that.accountHolder() == null : this.accountHolder.equals(that.accountHolder()))
          && (this.accountExpiration == null ? that.accountExpiration() == null : this.accountExpiration.equals(that.accountExpiration()))
          && (this.accountLast4 == null ? that.accountLast4() == null : this.accountLast4.equals(that.accountLast4()))
          && this.message.equals(that.message())
          && this.createdById.equals(that.createdById());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (accountHolder == null) ? 0 : accountHolder.hashCode();
    h$ *= 1000003;
    h$ ^= (accountExpiration == null) ? 0 : accountExpiration.hashCode();
    h$ *= 1000003;
    h$ ^= (accountLast4 == null) ? 0 : accountLast4.hashCode();
    h$ *= 1000003;
    h$ ^= message.hashCode();
    h$ *= 1000003;
    h$ ^= createdById.hashCode();
    return h$;
  }

  static final class Builder extends PendingVerificationInfo.Builder {
    private Integer id;
    private String type;
    private String accountHolder;
    private String accountExpiration;
    private String accountLast4;
    private String message;
    private Integer createdById;

    Builder() {
    }

    private Builder(PendingVerificationInfo source) {
      this.id = source.id();
      this.type = source.type();
      this.accountHolder = source.accountHolder();
      this.accountExpiration = source.accountExpiration();
      this.accountLast4 = source.accountLast4();
      this.message = source.message();
      this.createdById = source.createdById();
    }

    @Override
    public PendingVerificationInfo.Builder createdById(Integer createdById) {
      if (createdById == null) {
        throw new NullPointerException("Null createdById");
      }
      this.createdById = createdById;
      return this;
    }

    @Override
    public PendingVerificationInfo.Builder id(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }

    @Override
    public PendingVerificationInfo.Builder message(String message) {
      if (message == null) {
        throw new NullPointerException("Null message");
      }
      this.message = message;
      return this;
    }

    @Override
    public PendingVerificationInfo.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }

    @Override
    public PendingVerificationInfo.Builder accountExpiration(@Nullable String accountExpiration) {
      this.accountExpiration = accountExpiration;
      return this;
    }

    @Override
    public PendingVerificationInfo.Builder accountHolder(@Nullable String accountHolder) {
      this.accountHolder = accountHolder;
      return this;
    }

    @Override
    public PendingVerificationInfo.Builder accountLast4(@Nullable String accountLast4) {
      this.accountLast4 = accountLast4;
      return this;
    }

    @Override
    public PendingVerificationInfo build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.message == null) {
        missing += " message";
      }
      if (this.createdById == null) {
        missing += " createdById";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PendingVerificationInfo(
          this.id,
          this.type,
          this.accountHolder,
          this.accountExpiration,
          this.accountLast4,
          this.message,
          this.createdById);
    }
  }

}
