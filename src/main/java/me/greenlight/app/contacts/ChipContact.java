/*
 * Contact entry shaped for the material chips view. The abstract accessors hold the data and the
 * ChipInterface methods forward to them, while create() wraps the builder in one call that
 * enforces the required fields.
 */
package me.greenlight.app.contacts;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.pchmn.materialchips.model.ChipInterface;

public abstract class ChipContact implements ChipInterface {

  public abstract long id();

  public abstract String label();

  public abstract String info();

  public abstract String value();

  public abstract Drawable avatar();

  public abstract Uri image();

  @Override
  public Object getId() {
    return String.format("%s_%s", id(), value());
  }

  @Override
  public Uri getAvatarUri() {
    return image();
  }

  @Override
  public Drawable getAvatarDrawable() {
    return avatar();
  }

  @Override
  public String getLabel() {
    return label();
  }

  @Override
  public String getInfo() {
    return info();
  }

  /**
   * picture becomes the avatar drawable. A null label, info or value throws NullPointerException
   * from the builder.
   */
  public static ChipContact create(
      long id, String label, String info, String value, Drawable picture, Uri image) {
    return ChipContact.builder()
        .id(id)
        .label(label)
        .info(info)
        .value(value)
        .avatar(picture)
        .image(image)
        .build();
  }

  public static Builder builder() {
    return new AutoValue_ChipContact.Builder();
  }

  public static abstract class Builder {
    public abstract Builder id(long id);

    public abstract Builder label(String label);

    public abstract Builder info(String info);

    public abstract Builder value(String value);

    public abstract Builder avatar(Drawable avatar);

    public abstract Builder image(Uri image);

    public abstract ChipContact build();
  }


}
