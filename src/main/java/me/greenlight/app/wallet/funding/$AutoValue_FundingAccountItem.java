package me.greenlight.app.wallet.funding;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import me.greenlight.api.v1.model.AchAccountInfo;
import me.greenlight.api.v1.model.DebitAccountInfo;

/**
 * AutoValue's value class and builder for FundingAccountItem: fields, accessors, equals, hashCode
 * and toString.
 */
abstract class $AutoValue_FundingAccountItem extends FundingAccountItem {

  private final AchAccountInfo achAccountInfo;
  private final DebitAccountInfo debitAccountInfo;
  private final int id;
  private final int type;
  private final String title;
  private final CharSequence subtitle;
  private final CharSequence description;
  private final int icon;
  private final boolean isCanceled;
  private final boolean isPending;
  private final boolean isDefault;
  private final boolean isOverallDefault;
  private final boolean isInstant;
  private final boolean isUpgradeSupported;

  $AutoValue_FundingAccountItem(
      @Nullable AchAccountInfo achAccountInfo,
      @Nullable DebitAccountInfo debitAccountInfo,
      int id,
      int type,
      String title,
      CharSequence subtitle,
      @Nullable CharSequence description,
      @DrawableRes int icon,
      boolean isCanceled,
      boolean isPending,
      boolean isDefault,
      boolean isOverallDefault,
      boolean isInstant,
      boolean isUpgradeSupported) {
    this.achAccountInfo = achAccountInfo;
    this.debitAccountInfo = debitAccountInfo;
    this.id = id;
    this.type = type;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (subtitle == null) {
      throw new NullPointerException("Null subtitle");
    }
    this.subtitle = subtitle;
    this.description = description;
    this.icon = icon;
    this.isCanceled = isCanceled;
    this.isPending = isPending;
    this.isDefault = isDefault;
    this.isOverallDefault = isOverallDefault;
    this.isInstant = isInstant;
    this.isUpgradeSupported = isUpgradeSupported;
  }

  @Nullable
  @Override
  public AchAccountInfo achAccountInfo() {
    return achAccountInfo;
  }

  @Nullable
  @Override
  public DebitAccountInfo debitAccountInfo() {
    return debitAccountInfo;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public int type() {
    return type;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public CharSequence subtitle() {
    return subtitle;
  }

  @Nullable
  @Override
  public CharSequence description() {
    return description;
  }

  @DrawableRes
  @Override
  public int icon() {
    return icon;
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
  public String toString() {
    return "FundingAccountItem{"
        + "achAccountInfo=" + achAccountInfo + ", "
        + "debitAccountInfo=" + debitAccountInfo + ", "
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "description=" + description + ", "
        + "icon=" + icon + ", "
        + "isCanceled=" + isCanceled + ", "
        + "isPending=" + isPending + ", "
        + "isDefault=" + isDefault + ", "
        + "isOverallDefault=" + isOverallDefault + ", "
        + "isInstant=" + isInstant + ", "
        + "isUpgradeSupported=" + isUpgradeSupported
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FundingAccountItem) {
      FundingAccountItem that = (FundingAccountItem) o;
      return (this.achAccountInfo == null ? that.achAccountInfo() == null : this.achAccountInfo.equals(that.achAccountInfo()))
          && (this.debitAccountInfo == null ? that.debitAccountInfo() == null : this.debitAccountInfo.equals(that.debitAccountInfo()))
          && this.id == that.id()
          && this.type == that.type()
          && this.title.equals(that.title())
          && this.subtitle.equals(that.subtitle())
          && (this.description == null ? that.description() == null : this.description.equals(that.description()))
          && this.icon == that.icon()
          && this.isCanceled == that.isCanceled()
          && this.isPending == that.isPending()
          && this.isDefault == that.isDefault()
          && this.isOverallDefault == that.isOverallDefault()
          && this.isInstant == that.isInstant()
          && this.isUpgradeSupported == that.isUpgradeSupported();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (achAccountInfo == null) ? 0 : achAccountInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (debitAccountInfo == null) ? 0 : debitAccountInfo.hashCode();
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= type;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= subtitle.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= icon;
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
    return h$;
  }

  static final class Builder extends FundingAccountItem.Builder {
    private AchAccountInfo achAccountInfo;
    private DebitAccountInfo debitAccountInfo;
    private Integer id;
    private Integer type;
    private String title;
    private CharSequence subtitle;
    private CharSequence description;
    private Integer icon;
    private Boolean isCanceled;
    private Boolean isPending;
    private Boolean isDefault;
    private Boolean isOverallDefault;
    private Boolean isInstant;
    private Boolean isUpgradeSupported;

    Builder() {
    }

    @Override
    FundingAccountItem.Builder achAccountInfo(AchAccountInfo achAccountInfo) {
      this.achAccountInfo = achAccountInfo;
      return this;
    }

    @Override
    FundingAccountItem.Builder debitAccountInfo(DebitAccountInfo debitAccountInfo) {
      this.debitAccountInfo = debitAccountInfo;
      return this;
    }

    @Override
    FundingAccountItem.Builder id(int id) {
      this.id = id;
      return this;
    }

    @Override
    FundingAccountItem.Builder type(int type) {
      this.type = type;
      return this;
    }

    @Override
    public FundingAccountItem.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }

    @Override
    public String title() {
      if (title == null) {
        throw new IllegalStateException("Property \"title\" has not been set");
      }
      return title;
    }

    @Override
    public FundingAccountItem.Builder subtitle(CharSequence subtitle) {
      if (subtitle == null) {
        throw new NullPointerException("Null subtitle");
      }
      this.subtitle = subtitle;
      return this;
    }

    @Override
    public CharSequence subtitle() {
      if (subtitle == null) {
        throw new IllegalStateException("Property \"subtitle\" has not been set");
      }
      return subtitle;
    }

    @Override
    public FundingAccountItem.Builder description(CharSequence description) {
      this.description = description;
      return this;
    }

    @Override
    public FundingAccountItem.Builder icon(int icon) {
      this.icon = icon;
      return this;
    }

    @Override
    FundingAccountItem.Builder isCanceled(boolean isCanceled) {
      this.isCanceled = isCanceled;
      return this;
    }

    @Override
    FundingAccountItem.Builder isPending(boolean isPending) {
      this.isPending = isPending;
      return this;
    }

    @Override
    FundingAccountItem.Builder isDefault(boolean isDefault) {
      this.isDefault = isDefault;
      return this;
    }

    @Override
    FundingAccountItem.Builder isOverallDefault(boolean isOverallDefault) {
      this.isOverallDefault = isOverallDefault;
      return this;
    }

    @Override
    FundingAccountItem.Builder isInstant(boolean isInstant) {
      this.isInstant = isInstant;
      return this;
    }

    @Override
    FundingAccountItem.Builder isUpgradeSupported(boolean isUpgradeSupported) {
      this.isUpgradeSupported = isUpgradeSupported;
      return this;
    }

    @Override
    FundingAccountItem autoBuild() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.subtitle == null) {
        missing += " subtitle";
      }
      if (this.icon == null) {
        missing += " icon";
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
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FundingAccountItem(
          this.achAccountInfo,
          this.debitAccountInfo,
          this.id,
          this.type,
          this.title,
          this.subtitle,
          this.description,
          this.icon,
          this.isCanceled,
          this.isPending,
          this.isDefault,
          this.isOverallDefault,
          this.isInstant,
          this.isUpgradeSupported);
    }
  }
}
