package me.greenlight.app.contacts;

import android.net.Uri;
import java.util.ArrayList;

abstract class $AutoValue_Contact extends Contact {

  private final long id;
  private final String displayName;
  private final String firstName;
  private final String lastName;
  private final ArrayList<ContactMeta> meta;
  private final boolean hasPhone;
  private final boolean hasEmail;
  private final Uri picture;
  private final Uri thumbnail;

  $AutoValue_Contact(
      long id,
      String displayName,
      String firstName,
      String lastName,
      ArrayList<ContactMeta> meta,
      boolean hasPhone,
      boolean hasEmail,
      Uri picture,
      Uri thumbnail) {
    this.id = id;
    if (displayName == null) {
      throw new NullPointerException("Null displayName");
    }
    this.displayName = displayName;
    this.firstName = firstName;
    this.lastName = lastName;
    if (meta == null) {
      throw new NullPointerException("Null meta");
    }
    this.meta = meta;
    this.hasPhone = hasPhone;
    this.hasEmail = hasEmail;
    this.picture = picture;
    this.thumbnail = thumbnail;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String displayName() {
    return displayName;
  }

  @Override
  public String firstName() {
    return firstName;
  }

  @Override
  public String lastName() {
    return lastName;
  }

  @Override
  public ArrayList<ContactMeta> meta() {
    return meta;
  }

  @Override
  public boolean hasPhone() {
    return hasPhone;
  }

  @Override
  public boolean hasEmail() {
    return hasEmail;
  }

  @Override
  public Uri picture() {
    return picture;
  }

  @Override
  public Uri thumbnail() {
    return thumbnail;
  }

  @Override
  public String toString() {
    return "Contact{"
        + "id=" + id + ", "
        + "displayName=" + displayName + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "meta=" + meta + ", "
        + "hasPhone=" + hasPhone + ", "
        + "hasEmail=" + hasEmail + ", "
        + "picture=" + picture + ", "
        + "thumbnail=" + thumbnail + ""
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Contact) {
      Contact that = (Contact) o;
      return this.id == that.id()
          && this.displayName.equals(that.displayName())
          && (this.firstName == null ? that.firstName() == null : this.firstName.equals(that.firstName()))
          && (this.lastName == null ? that.lastName() == null : this.lastName.equals(that.lastName()))
          && this.meta.equals(that.meta())
          && this.hasPhone == that.hasPhone()
          && this.hasEmail == that.hasEmail()
          && (this.picture == null ? that.picture() == null : this.picture.equals(that.picture()))
          && (this.thumbnail == null ? that.thumbnail() == null : this.thumbnail.equals(that.thumbnail()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= displayName.hashCode();
    h$ *= 1000003;
    h$ ^= (firstName == null) ? 0 : firstName.hashCode();
    h$ *= 1000003;
    h$ ^= (lastName == null) ? 0 : lastName.hashCode();
    h$ *= 1000003;
    h$ ^= meta.hashCode();
    h$ *= 1000003;
    h$ ^= hasPhone ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= hasEmail ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (picture == null) ? 0 : picture.hashCode();
    h$ *= 1000003;
    h$ ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
    return h$;
  }

  static class Builder extends Contact.Builder {
    private Long id;
    private String displayName;
    private String firstName;
    private String lastName;
    private ArrayList<ContactMeta> meta;
    private Boolean hasPhone;
    private Boolean hasEmail;
    private Uri picture;
    private Uri thumbnail;
    Builder() {
    }
    @Override
    public Contact.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public Contact.Builder displayName(String displayName) {
      if (displayName == null) {
        throw new NullPointerException("Null displayName");
      }
      this.displayName = displayName;
      return this;
    }
    @Override
    public Contact.Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public Contact.Builder lastName(String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    Contact.Builder meta(ArrayList<ContactMeta> meta) {
      if (meta == null) {
        throw new NullPointerException("Null meta");
      }
      this.meta = meta;
      return this;
    }
    @Override
    public Contact.Builder hasPhone(boolean hasPhone) {
      this.hasPhone = hasPhone;
      return this;
    }
    @Override
    public Contact.Builder hasEmail(boolean hasEmail) {
      this.hasEmail = hasEmail;
      return this;
    }
    @Override
    public Contact.Builder picture(Uri picture) {
      this.picture = picture;
      return this;
    }
    @Override
    public Contact.Builder thumbnail(Uri thumbnail) {
      this.thumbnail = thumbnail;
      return this;
    }
    @Override
    Contact internalBuild() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.displayName == null) {
        missing += " displayName";
      }
      if (this.meta == null) {
        missing += " meta";
      }
      if (this.hasPhone == null) {
        missing += " hasPhone";
      }
      if (this.hasEmail == null) {
        missing += " hasEmail";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Contact(
          this.id,
          this.displayName,
          this.firstName,
          this.lastName,
          this.meta,
          this.hasPhone,
          this.hasEmail,
          this.picture,
          this.thumbnail);
    }
  }
}
