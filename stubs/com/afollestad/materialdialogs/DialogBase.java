// Stand-in for material-dialogs 0.9 (com.afollestad.material-dialogs:core), which is pre-AndroidX and needs
// android.support, which is not served. Base class of MaterialDialog: as in the library, findViewById is
// declared without a type argument, so callers can write dialog.findViewById(id) and get a View.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class DialogBase extends Dialog {

    protected DialogBase(Context context) {
        super(context);
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }
}
