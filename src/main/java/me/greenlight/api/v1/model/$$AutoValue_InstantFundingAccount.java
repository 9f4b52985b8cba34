package me.greenlight.api.v1.model;

import android.os.Parcelable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.Date;
import me.greenlight.api.v1.model.enums.InstantFundingType;
import me.greenlight.api.v1.model.enums.Processor;

/**
 * AutoValue's value class for InstantFundingAccount: fields, accessors, equals, hashCode and toString.
 */
abstract class $$AutoValue_InstantFundingAccount extends InstantFundingAccount {

  private final Integer id;
  private final Processor processor;
  private final String status;
  private final String nameOnAccount;
  private final InstantFundingType type;
  private final String vendor;
  private final Boolean billingAddressApproved;
  private final String cardLast4;
  private final String expiration;
  private final Boolean isInvalid;
  private final Date createdAt;
  private final Date updatedAt;
  private final Integer accountOwnerId;

  $$AutoValue_InstantFundingAccount(
      Integer id,
      Processor processor,
      String status,
      String nameOnAccount,
      InstantFundingType type,
      String vendor,
      Boolean billingAddressApproved,
      String cardLast4,
      String expiration,
      Boolean isInvalid,
      Date createdAt,
      Date updatedAt,
      Integer accountOwnerId) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (processor == null) {
      throw new NullPointerException("Null processor");
    }
    this.processor = processor;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.nameOnAccount = nameOnAccount;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (vendor == null) {
      throw new NullPointerException("Null vendor");
    }
    this.vendor = vendor;
    if (billingAddressApproved == null) {
      throw new NullPointerException("Null billingAddressApproved");
    }
    this.billingAddressApproved = billingAddressApproved;
    if (cardLast4 == null) {
      throw new NullPointerException("Null cardLast4");
    }
    this.cardLast4 = cardLast4;
    if (expiration == null) {
      throw new NullPointerException("Null expiration");
    }
    this.expiration = expiration;
    this.isInvalid = isInvalid;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.accountOwnerId = accountOwnerId;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public Processor processor() {
    return processor;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public String nameOnAccount() {
    return nameOnAccount;
  }

  @Override
  public InstantFundingType type() {
    return type;
  }

  @Override
  public String vendor() {
    return vendor;
  }

  @Override
  public Boolean billingAddressApproved() {
    return billingAddressApproved;
  }

  @Override
  public String cardLast4() {
    return cardLast4;
  }

  @Override
  public String expiration() {
    return expiration;
  }

  @Override
  public Boolean isInvalid() {
    return isInvalid;
  }

  @Override
  public Date createdAt() {
    return createdAt;
  }

  @Override
  public Date updatedAt() {
    return updatedAt;
  }

  @Override
  public Integer accountOwnerId() {
    return accountOwnerId;
  }

  @Override
  public String toString() {
    return "InstantFundingAccount{"
        + "id=" + id + ", "
        + "processor=" + processor + ", "
        + "status=" + status + ", "
        + "nameOnAccount=" + nameOnAccount + ", "
        + "type=" + type + ", "
        + "vendor=" + vendor + ", "
        + "billingAddressApproved=" + billingAddressApproved + ", "
        + "cardLast4=" + cardLast4 + ", "
        + "expiration=" + expiration + ", "
        + "isInvalid=" + isInvalid + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt + ", "
        + "accountOwnerId=" + accountOwnerId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InstantFundingAccount) {
      InstantFundingAccount that = (InstantFundingAccount) o;
      return this.id.equals(that.id())
          && this.processor.equals(that.processor())
          && this.status.equals(that.status())
          && (this.nameOnAccount == null ? that.nameOnAccount() == null : this.nameOnAccount.equals(that.nameOnAccount()))
          && this.type.equals(that.type())
          && this.vendor.equals(that.vendor())
          && this.billingAddressApproved.equals(that.billingAddressApproved())
          && this.cardLast4.equals(that.cardLast4())
          && this.expiration.equals(that.expiration())
          && (this.isInvalid == null ? that.isInvalid() == null : this.isInvalid.equals(that.isInvalid()))
          && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
          && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()))
          && (this.accountOwnerId == null ? that.accountOwnerId() == null : this.accountOwnerId.equals(that.accountOwnerId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= processor.hashCode();
    h$ *= 1000003;
    h$ ^= status.hashCode();
    h$ *= 1000003;
    h$ ^= (nameOnAccount == null) ? 0 : nameOnAccount.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= vendor.hashCode();
    h$ *= 1000003;
    h$ ^= billingAddressApproved.hashCode();
    h$ *= 1000003;
    h$ ^= cardLast4.hashCode();
    h$ *= 1000003;
    h$ ^= expiration.hashCode();
    h$ *= 1000003;
    h$ ^= (isInvalid == null) ? 0 : isInvalid.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (accountOwnerId == null) ? 0 : accountOwnerId.hashCode();
    return h$;
  }

  static final class Builder extends InstantFundingAccount.Builder {
    private Integer id;
    private Processor processor;
    private String status;
    private String nameOnAccount;
    private InstantFundingType type;
    private String vendor;
    private Boolean billingAddressApproved;
    private String cardLast4;
    private String expiration;
    private Boolean isInvalid;
    private Date createdAt;
    private Date updatedAt;
    private Integer accountOwnerId;

    Builder() {
    }

    private Builder(InstantFundingAccount source) {
      this.id = source.id();
      this.processor = source.processor();
      this.status = source.status();
      this.nameOnAccount = source.nameOnAccount();
      this.type = source.type();
      this.vendor = source.vendor();
      this.billingAddressApproved = source.billingAddressApproved();
      this.cardLast4 = source.cardLast4();
      this.expiration = source.expiration();
      this.isInvalid = source.isInvalid();
      this.createdAt = source.createdAt();
      this.updatedAt = source.updatedAt();
      this.accountOwnerId = source.accountOwnerId();
    }

    @Override
    public InstantFundingAccount.Builder vendor(String vendor) {
      if (vendor == null) {
        throw new NullPointerException("Null vendor");
      }
      this.vendor = vendor;
      return this;
    }

    @Override
    public InstantFundingAccount.Builder status(String status) {
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }

    @Override
    public InstantFundingAccount.Builder createdAt(Date createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    @Override
    public InstantFundingAccount.Builder expiration(String expiration) {
      if (expiration == null) {
        throw new NullPointerException("Null expiration");
      }
      this.expiration = expiration;
      return this;
    }

    @Override
    public InstantFundingAccount.Builder id(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }

    @Override
    public InstantFundingAccount.Builder nameOnAccount(String nameOnAccount) {
      this.nameOnAccount = nameOnAccount;
      return this;
    }

    @Override
    public InstantFundingAccount.Builder type(InstantFundingType type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }

    @Override
    public InstantFundingAccount.Builder updatedAt(Date updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    @Override
    public InstantFundingAccount.Builder processor(Processor processor) {
      if (processor == null) {
        throw new NullPointerException("Null processor");
      }
      this.processor = processor;
      return this;
    }

    @Override
    public InstantFundingAccount.Builder billingAddressApproved(Boolean billingAddressApproved) {
      if (billingAddressApproved == null) {
        throw new NullPointerException("Null billingAddressApproved");
      }
      this.billingAddressApproved = billingAddressApproved;
      return this;
    }

    @Override
    public InstantFundingAccount.Builder cardLast4(String cardLast4) {
      if (cardLast4 == null) {
        throw new NullPointerException("Null cardLast4");
      }
      this.cardLast4 = cardLast4;
      return this;
    }

    @Override
    public InstantFundingAccount.Builder isInvalid(Boolean isInvalid) {
      this.isInvalid = isInvalid;
      return this;
    }

    @Override
    public InstantFundingAccount.Builder accountOwnerId(Integer accountOwnerId) {
      this.accountOwnerId = accountOwnerId;
      return this;
    }

    @Override
    public InstantFundingAccount build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.processor == null) {
        missing += " processor";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.vendor == null) {
        missing += " vendor";
      }
      if (this.billingAddressApproved == null) {
        missing += " billingAddressApproved";
      }
      if (this.cardLast4 == null) {
        missing += " cardLast4";
      }
      if (this.expiration == null) {
        missing += " expiration";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_InstantFundingAccount(
          this.id,
          this.processor,
          this.status,
          this.nameOnAccount,
          this.type,
          this.vendor,
          this.billingAddressApproved,
          this.cardLast4,
          this.expiration,
          this.isInvalid,
          this.createdAt,
          this.updatedAt,
          this.accountOwnerId);
    }
  }

}
