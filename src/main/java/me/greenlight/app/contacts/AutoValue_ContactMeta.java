/*
 * Immutable value holder for one phone or email entry of a contact, built only through the nested
 * Builder, whose build() requires all five properties. value and label are null-checked in their
 * setters, so equals and hashCode can dereference them without guards, while sortOrder and type
 * are compared as plain ints.
 */
package me.greenlight.app.contacts;

final class AutoValue_ContactMeta extends ContactMeta {

  private final long id;

  private final String value;

  private final String label;

  private final int sortOrder;

  private final int type;

  /**
   * Private; the only caller is Builder.build(), after every property has been checked.
   */
  private AutoValue_ContactMeta(
      long id,
      String value,
      String label,
      int sortOrder,
      int type) {
    this.id = id;
    this.value = value;
    this.label = label;
    this.sortOrder = sortOrder;
    this.type = type;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String value() {
    return value;
  }

  @Override
  public String label() {
    return label;
  }

  @Override
  public int sortOrder() {
    return sortOrder;
  }

  @Override
  @ContactMeta.Type
  public int type() {
    return type;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContactMeta) {
      ContactMeta that = (ContactMeta) o;
      // Matches any ContactMeta through its accessors. Two entries with the same value and label
      // but different ids are unequal, so the ids from Contact.Builder's counter keep otherwise
      // identical entries distinct.
      return (this.id == that.id())
           && (this.value.equals(that.value()))
           && (this.label.equals(that.label()))
           && (this.sortOrder == that.sortOrder())
           && (this.type == that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-then-xor scheme and field order as equals, so equal entries hash
    // equally.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= value.hashCode();
    h$ *= 1000003;
    h$ ^= label.hashCode();
    h$ *= 1000003;
    h$ ^= sortOrder;
    h$ *= 1000003;
    h$ ^= type;
    return h$;
  }

  static final class Builder extends ContactMeta.Builder {
    private Long id;
    private String value;
    private String label;
    /**
     * Boxed, so an unset sortOrder or type is told apart from an intended 0. Because TYPE_EMAIL is
     * 0, a builder with no type fails in build() rather than quietly becoming an email entry.
     */
    private Integer sortOrder;
    private Integer type;
    Builder() {
    }
    @Override
    public ContactMeta.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public ContactMeta.Builder value(String value) {
      if (value == null) {
        throw new NullPointerException("Null value");
      }
      this.value = value;
      return this;
    }
    @Override
    public ContactMeta.Builder label(String label) {
      if (label == null) {
        throw new NullPointerException("Null label");
      }
      this.label = label;
      return this;
    }
    @Override
    public ContactMeta.Builder sortOrder(int sortOrder) {
      this.sortOrder = sortOrder;
      return this;
    }
    @Override
    public ContactMeta.Builder type(@ContactMeta.Type int type) {
      this.type = type;
      return this;
    }
    @Override
    public ContactMeta build() {
      // Lists every missing property in one message. For example, setting only id, value and label
      // throws with " sortOrder type".
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (value == null) {
        missing += " value";
      }
      if (label == null) {
        missing += " label";
      }
      if (sortOrder == null) {
        missing += " sortOrder";
      }
      if (type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ContactMeta(
          this.id,
          this.value,
          this.label,
          this.sortOrder,
          this.type);
    }
  }

}
