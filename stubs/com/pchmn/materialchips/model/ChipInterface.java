/* Stand-in for MaterialChipsInput (com.github.pchmn:MaterialChipsInput, not served by the registry): only the members the app calls. */
package com.pchmn.materialchips.model;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/** One chip: an id, a label, extra info and an optional avatar. */
public interface ChipInterface {
    Object getId();

    Uri getAvatarUri();

    Drawable getAvatarDrawable();

    String getLabel();

    String getInfo();
}
