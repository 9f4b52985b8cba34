package me.greenlight.api.v1.model;

import android.os.Parcelable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * AutoValue's value class for DebitAccountInfo: fields, accessors, equals, hashCode and toString.
 */
abstract class $$AutoValue_DebitAccountInfo extends DebitAccountInfo {

  private final Integer id;
  private final String numberMask;
  private final String expiration;
  private final String type;
  private final boolean isCanceled;
  private final boolean isPending;
  private final boolean isDefault;
  private final boolean isOverallDefault;
  private final boolean isInstant;
  private final boolean isUpgradeSupported;
  private final Integer createdById;
  private final boolean isExpired;
  private final String message;

  $$AutoValue_DebitAccountInfo(
      Integer id,
      String numberMask,
      String expiration,
      String type,
      boolean isCanceled,
      boolean isPending,
      boolean isDefault,
      boolean isOverallDefault,
      boolean isInstant,
      boolean isUpgradeSupported,
      Integer createdById,
      boolean isExpired,
      String message) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (numberMask == null) {
      throw new NullPointerException("Null numberMask");
    }
    this.numberMask = numberMask;
    if (expiration == null) {
      throw new NullPointerException("Null expiration");
    }
    this.expiration = expiration;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.isCanceled = isCanceled;
    this.isPending = isPending;
    this.isDefault = isDefault;
    this.isOverallDefault = isOverallDefault;
    this.isInstant = isInstant;
    this.isUpgradeSupported = isUpgradeSupported;
    this.createdById = createdById;
    this.isExpired = isExpired;
    this.message = message;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public String numberMask() {
    return numberMask;
  }

  @Override
  public String expiration() {
    return expiration;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public boolean isCanceled() {
    return isCanceled;
  }

  @Override
  public boolean isPending() {
    return isPending;
  }

  @Override
  public boolean isDefault() {
    return isDefault;
  }

  @Override
  public boolean isOverallDefault() {
    return isOverallDefault;
  }

  @Override
  public boolean isInstant() {
    return isInstant;
  }

  @Override
  public boolean isUpgradeSupported() {
    return isUpgradeSupported;
  }

  @Override
  public Integer createdById() {
    return createdById;
  }

  @Override
  public boolean isExpired() {
    return isExpired;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public String toString() {
    return "DebitAccountInfo{"
        + "id=" + id + ", "
        + "numberMask=" + numberMask + ", "
        + "expiration=" + expiration + ", "
        + "type=" + type + ", "
        + "isCanceled=" + isCanceled + ", "
        + "isPending=" + isPending + ", "
        + "isDefault=" + isDefault + ", "
        + "isOverallDefault=" + isOverallDefault + ", "
        + "isInstant=" + isInstant + ", "
        + "isUpgradeSupported=" + isUpgradeSupported + ", "
        + "createdById=" + createdById + ", "
        + "isExpired=" + isExpired + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DebitAccountInfo) {
      DebitAccountInfo that = (DebitAccountInfo) o;
      return this.id.equals(that.id())
          && this.numberMask.equals(that.numberMask())
          && this.expiration.equals(that.expiration())
          && this.type.equals(that.type())
          && this.isCanceled == that.isCanceled()
          && this.isPending == that.isPending()
          && this.isDefault == that.isDefault()
          && this.isOverallDefault == that.isOverallDefault()
          && this.isInstant == that.isInstant()
          && this.isUpgradeSupported == that.isUpgradeSupported()
          && (this.createdById == null ? that.createdById() == null : this.createdById.equals(that.createdById()))
          && this.isExpired == that.isExpired()
          && (this.message == null ? that.message() == null : this.message.equals(that.message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= numberMask.hashCode();
    h$ *= 1000003;
    h$ ^= expiration.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= isCanceled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isPending ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isDefault ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isOverallDefault ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isInstant ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isUpgradeSupported ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (createdById == null) ? 0 : createdById.hashCode();
    h$ *= 1000003;
    h$ ^= isExpired ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : message.hashCode();
    return h$;
  }

  static final class Builder extends DebitAccountInfo.Builder {
    private Integer id;
    private String numberMask;
    private String expiration;
    private String type;
    private Boolean isCanceled;
    private Boolean isPending;
    private Boolean isDefault;
    private Boolean isOverallDefault;
    private Boolean isInstant;
    private Boolean isUpgradeSupported;
    private Integer createdById;
    private Boolean isExpired;
    private String message;

    Builder() {
    }

    private Builder(DebitAccountInfo source) {
      this.id = source.id();
      this.numberMask = source.numberMask();
      this.expiration = source.expiration();
      this.type = source.type();
      this.isCanceled = source.isCanceled();
      this.isPending = source.isPending();
      this.isDefault = source.isDefault();
      this.isOverallDefault = source.isOverallDefault();
      this.isInstant = source.isInstant();
      this.isUpgradeSupported = source.isUpgradeSupported();
      this.createdById = source.createdById();
      this.isExpired = source.isExpired();
      this.message = source.message();
    }

    @Override
    public DebitAccountInfo.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }

    @Override
    public DebitAccountInfo.Builder createdById(Integer createdById) {
      this.createdById = createdById;
      return this;
    }

    @Override
    public DebitAccountInfo.Builder isCanceled(boolean isCanceled) {
      this.isCanceled = isCanceled;
      return this;
    }

    @Override
    public DebitAccountInfo.Builder isPending(boolean isPending) {
      this.isPending = isPending;
      return this;
    }

    @Override
    public DebitAccountInfo.Builder numberMask(String numberMask) {
      if (numberMask == null) {
        throw new NullPointerException("Null numberMask");
      }
      this.numberMask = numberMask;
      return this;
    }

    @Override
    public DebitAccountInfo.Builder expiration(String expiration) {
      if (expiration == null) {
        throw new NullPointerException("Null expiration");
      }
      this.expiration = expiration;
      return this;
    }

    @Override
    public DebitAccountInfo.Builder isDefault(boolean isDefault) {
      this.isDefault = isDefault;
      return this;
    }

    @Override
    public DebitAccountInfo.Builder isInstant(boolean isInstant) {
      this.isInstant = isInstant;
      return this;
    }

    @Override
    public DebitAccountInfo.Builder isOverallDefault(boolean isOverallDefault) {
      this.isOverallDefault = isOverallDefault;
      return this;
    }

    @Override
    public DebitAccountInfo.Builder isExpired(boolean isExpired) {
      this.isExpired = isExpired;
      return this;
    }

    @Override
    public DebitAccountInfo.Builder message(String message) {
      this.message = message;
      return this;
    }

    @Override
    public DebitAccountInfo.Builder isUpgradeSupported(boolean isUpgradeSupported) {
      this.isUpgradeSupported = isUpgradeSupported;
      return this;
    }

    @Override
    public DebitAccountInfo.Builder id(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }

    @Override
    public DebitAccountInfo build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.numberMask == null) {
        missing += " numberMask";
      }
      if (this.expiration == null) {
        missing += " expiration";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.isCanceled == null) {
        missing += " isCanceled";
      }
      if (this.isPending == null) {
        missing += " isPending";
      }
      if (this.isDefault == null) {
        missing += " isDefault";
      }
      if (this.isOverallDefault == null) {
        missing += " isOverallDefault";
      }
      if (this.isInstant == null) {
        missing += " isInstant";
      }
      if (this.isUpgradeSupported == null) {
        missing += " isUpgradeSupported";
      }
      if (this.isExpired == null) {
        missing += " isExpired";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DebitAccountInfo(
          this.id,
          this.numberMask,
          this.expiration,
          this.type,
          this.isCanceled,
          this.isPending,
          this.isDefault,
          this.isOverallDefault,
          this.isInstant,
          this.isUpgradeSupported,
          this.createdById,
          this.isExpired,
          this.message);
    }
  }

}
