// Stand-in for masked-edittext's MaskedEditText (com.github.pinball83:masked-edittext, not served by
// the registry): a plain EditText; the app only reads its text (ViewUtils.getDOB).
package com.github.pinball83.maskededittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskedEditText extends AppCompatEditText {

    public MaskedEditText(Context context) {
        super(context);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
