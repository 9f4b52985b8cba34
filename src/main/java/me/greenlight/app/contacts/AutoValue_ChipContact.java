/*
 * Immutable value holder for a chip contact, created only through the nested Builder. Its setters
 * reject a null label, info or value, and build() also checks that id was set before it calls the
 * private constructor. equals and hashCode cover all six properties, and only avatar and image may
 * be null, so two instances built from the same inputs can stand in for each other as map keys or
 * set members.
 */
package me.greenlight.app.contacts;

import android.graphics.drawable.Drawable;
import android.net.Uri;

final class AutoValue_ChipContact extends ChipContact {

  private final long id;

  private final String label;

  private final String info;

  private final String value;

  private final Drawable avatar;

  private final Uri image;

  /**
   * Private, so instances come only from Builder.build(), which has already made sure label, info
   * and value are non-null.
   */
  private AutoValue_ChipContact(
      long id,
      String label,
      String info,
      String value,
      Drawable avatar,
      Uri image) {
    this.id = id;
    this.label = label;
    this.info = info;
    this.value = value;
    this.avatar = avatar;
    this.image = image;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String label() {
    return label;
  }

  @Override
  public String info() {
    return info;
  }

  @Override
  public String value() {
    return value;
  }

  @Override
  public Drawable avatar() {
    return avatar;
  }

  @Override
  public Uri image() {
    return image;
  }

  @Override
  public String toString() {
    return "ChipContact{"
        + "id=" + id + ", "
        + "label=" + label + ", "
        + "info=" + info + ", "
        + "value=" + value + ", "
        + "avatar=" + avatar + ", "
        + "image=" + image
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChipContact) {
      ChipContact that = (ChipContact) o;
      // Accepts any ChipContact and reads it through its accessors. label, info and value are
      // dereferenced directly because the builder never lets them be null, while avatar and image
      // need the null-aware branch.
      return (this.id == that.id())
           && (this.label.equals(that.label()))
           && (this.info.equals(that.info()))
           && (this.value.equals(that.value()))
           && ((this.avatar == null) ? (that.avatar() == null) : this.avatar.equals(that.avatar()))
           && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in by multiplying by 1000003 and then applying xor, in the same field order
    // that equals uses. Any change to the fields equals compares must be made here too, or equal
    // objects will hash differently.
    int h$ = 1;
    h$ *= 1000003;
    // Mixes the high 32 bits of the long id into the low 32. For example, id 0x100000002 gives 1
    // xor 0x100000002, which truncates to 3.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= label.hashCode();
    h$ *= 1000003;
    h$ ^= info.hashCode();
    h$ *= 1000003;
    h$ ^= value.hashCode();
    h$ *= 1000003;
    h$ ^= (avatar == null) ? 0 : avatar.hashCode();
    h$ *= 1000003;
    h$ ^= (image == null) ? 0 : image.hashCode();
    return h$;
  }

  static final class Builder extends ChipContact.Builder {
    /**
     * Boxed Long, so an id that was never set stays null and build() can report it, instead of
     * defaulting to 0.
     */
    private Long id;
    private String label;
    private String info;
    private String value;
    private Drawable avatar;
    private Uri image;
    Builder() {
    }
    @Override
    public ChipContact.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public ChipContact.Builder label(String label) {
      // Fails at the setter, so a null never reaches build().
      if (label == null) {
        throw new NullPointerException("Null label");
      }
      this.label = label;
      return this;
    }
    @Override
    public ChipContact.Builder info(String info) {
      if (info == null) {
        throw new NullPointerException("Null info");
      }
      this.info = info;
      return this;
    }
    @Override
    public ChipContact.Builder value(String value) {
      if (value == null) {
        throw new NullPointerException("Null value");
      }
      this.value = value;
      return this;
    }
    @Override
    public ChipContact.Builder avatar(Drawable avatar) {
      this.avatar = avatar;
      return this;
    }
    @Override
    public ChipContact.Builder image(Uri image) {
      this.image = image;
      return this;
    }
    @Override
    public ChipContact build() {
      // Collects the name of every unset required property so one exception reports them all. For
      // example, a builder with only label and info set throws with " id value". avatar and image
      // are optional and are passed on as null.
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (label == null) {
        missing += " label";
      }
      if (info == null) {
        missing += " info";
      }
      if (value == null) {
        missing += " value";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ChipContact(
          this.id,
          this.label,
          this.info,
          this.value,
          this.avatar,
          this.image);
    }
  }

}
