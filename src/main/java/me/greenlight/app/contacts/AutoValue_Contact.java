/*
 * Parcelable form of Contact. writeToParcel and CREATOR.createFromParcel must handle the nine
 * properties in exactly the same order and encoding, or a restored contact gets shifted fields.
 * The nullable first and last names are preceded by an int flag, the booleans travel as ints, and
 * meta goes through the generic list writer.
 */
package me.greenlight.app.contacts;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class AutoValue_Contact extends $AutoValue_Contact {

  public static final Parcelable.Creator<AutoValue_Contact> CREATOR = new Parcelable.Creator<AutoValue_Contact>() {
    @Override
    public AutoValue_Contact createFromParcel(Parcel parcel) {
      return new AutoValue_Contact(
        parcel.readLong(),
        parcel.readString(),
        (parcel.readInt() == 0 ? parcel.readString() : null),
        (parcel.readInt() == 0 ? parcel.readString() : null),
        parcel.readArrayList(Contact.class.getClassLoader()),
        parcel.readInt() == 1,
        parcel.readInt() == 1,
        parcel.readParcelable(Contact.class.getClassLoader()),
        parcel.readParcelable(Contact.class.getClassLoader()));
    }

    @Override
    public AutoValue_Contact[] newArray(int size) {
      return new AutoValue_Contact[size];
    }
  };

  AutoValue_Contact(
      long id,
      String displayName,
      String firstName,
      String lastName,
      ArrayList<ContactMeta> meta,
      boolean hasPhone,
      boolean hasEmail,
      Uri picture,
      Uri thumbnail) {
    super(id, displayName, firstName, lastName, meta, hasPhone, hasEmail, picture, thumbnail);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeLong(id());
    out.writeString(displayName());
    // Writing only the flag for a null name keeps the stream aligned, because the reader then
    // skips readString.
    if (firstName() == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeString(firstName());
    }
    if (lastName() == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeString(lastName());
    }
    out.writeList(meta());
    out.writeInt(hasPhone() ? 1 : 0);
    out.writeInt(hasEmail() ? 1 : 0);
    out.writeParcelable(picture(), flags);
    out.writeParcelable(thumbnail(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
