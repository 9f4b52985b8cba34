/*
 * Parcelable contact record that also serves as a chip. Builder collects phone and email entries
 * through addMeta, and build() sorts them by descending sortOrder before handing the list to the
 * concrete builder through meta(). As a chip, the contact exposes its display name as the label,
 * its thumbnail as the avatar URI, and a round one-letter drawable as the fallback avatar.
 */
package me.greenlight.app.contacts;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcelable;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.pchmn.materialchips.model.ChipInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Contact implements ChipInterface, Parcelable {

  /**
   * Orders entries from the highest sortOrder to the lowest; equal weights compare as 0, and
   * Collections.sort is stable, so those keep their insertion order. For example, weights 100,
   * 300, 200 sort to 300, 200, 100.
   */
  private static final Comparator<ContactMeta> SORT_COMPARATOR = new Comparator<ContactMeta>() {
    @Override
    public int compare(ContactMeta lhs, ContactMeta rhs) {
      return lhs.sortOrder() > rhs.sortOrder() ? -1 :
          (lhs.sortOrder() == rhs.sortOrder() ? 0 : 1);
    }
  };

  public abstract long id();

  public abstract String displayName();

  public abstract String firstName();

  public abstract String lastName();

  public abstract ArrayList<ContactMeta> meta();

  public abstract boolean hasPhone();

  public abstract boolean hasEmail();

  public abstract Uri picture();

  public abstract Uri thumbnail();

  /**
   * Produces one string per meta entry, in sorted order, each as "value label" from
   * ContactMeta.toString.
   */
  public CharSequence[] choices() {
    CharSequence[] charSequences = new CharSequence[meta().size()];
    for (int i = 0; i < meta().size(); i++) {
      charSequences[i] = meta().get(i).toString();
    }
    return charSequences;
  }

  public static Builder builder() {
    return new $AutoValue_Contact.Builder();
  }

  /**
   * Checks picture, while ContactViewHolder loads thumbnail when this returns true.
   */
  public boolean hasImage() {
    return picture() != null;
  }

  @Override
  public Object getId() {
    return id();
  }

  @Override
  public Uri getAvatarUri() {
    return thumbnail();
  }

  @Override
  public Drawable getAvatarDrawable() {
    // The color is chosen from the id, so the same contact gets the same color every time.
    int color = ColorGenerator.MATERIAL.getColor(id());

    TextDrawable drawable = TextDrawable.builder()
        .beginConfig()
        .width(64)
        .height(64)
        .withBorder(0)
        .endConfig()
        .buildRound(getInitial(), color);

    return drawable;
  }

  private String getInitial() {
    // Takes the first character of the display name, so displayName must be non-empty.
    return displayName().substring(0, 1);
  }

  @Override
  public String getLabel() {
    return displayName();
  }

  @Override
  public String getInfo() {
    return "";
  }

  public static abstract class Builder {

    public abstract Builder id(long id);

    public abstract Builder displayName(String displayName);

    public abstract Builder firstName(String firstName);

    public abstract Builder lastName(String lastName);

    abstract Builder meta(ArrayList<ContactMeta> meta);

    /**
     * One counter per builder, so meta ids start at 1 for each new contact and are unique only
     * within that contact.
     */
    AtomicLong counter = new AtomicLong();
    ArrayList<ContactMeta> metas = new ArrayList<>();
    public abstract Builder hasPhone(boolean hasPhone);

    public abstract Builder hasEmail(boolean hasEmail);

    public abstract Builder picture(Uri picture);

    public abstract Builder thumbnail(Uri thumbnail);

    public Builder addMeta(String value, String label, int sortOrder, int type) {
      metas.add(ContactMeta.builder()
          .id(counter.incrementAndGet())
          .value(value)
          .label(label)
          .sortOrder(sortOrder)
          .type(type)
          .build());
      return this;
    }

    public Contact build() {
      // Sorting here rather than in addMeta lets mapper calls arrive in any order. meta() has to
      // be set before internalBuild so the concrete builder receives the sorted list.
      Collections.sort(metas, SORT_COMPARATOR);
      meta(metas);
      return internalBuild();
    }

    /**
     * Implemented by the concrete builder; code outside the package can reach it only through
     * build(), which always sorts first.
     */
    abstract Contact internalBuild();
  }

}
