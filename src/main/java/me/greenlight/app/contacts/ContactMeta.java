/*
 * One phone or email entry of a contact. Its integer type is limited by the Type annotation to
 * TYPE_EMAIL or TYPE_PHONE, and instances are created through the builder.
 */
package me.greenlight.app.contacts;

import androidx.annotation.IntDef;

public abstract class ContactMeta {

  static final int TYPE_PHONE = 1;
  static final int TYPE_EMAIL = 0;

  public abstract long id();

  public abstract String value();

  public abstract String label();

  public abstract int sortOrder();

  public abstract @Type int type();

  @Override
  public String toString() {
    // Renders as "value label", for example "555-1234 Mobile"; this text appears in
    // Contact.choices() and on a row that has exactly one entry.
    return value().concat(" ").concat(label());
  }
  @IntDef({TYPE_EMAIL, TYPE_PHONE})
  @interface Type {

  }

  public static Builder builder() {
    return new AutoValue_ContactMeta.Builder();
  }

  public static abstract class Builder {

    public abstract Builder id(long id);

    public abstract Builder value(String value);

    public abstract Builder label(String label);

    public abstract Builder sortOrder(int sortOrder);

    public abstract Builder type(@Type int type);

    public abstract ContactMeta build();
  }
}
