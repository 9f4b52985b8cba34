/* Stand-in for MaterialChipsInput (com.github.pchmn:MaterialChipsInput, not served by the registry): only the members the app calls. */
package com.pchmn.materialchips;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.pchmn.materialchips.model.ChipInterface;
import java.util.ArrayList;
import java.util.List;

/**
 * A text field with a row of chips above it. Tapping a chip removes it; listeners hear chips added
 * and removed and each change of the typed text.
 */
public class ChipsInput extends LinearLayout {

    /** Hears chip and text changes. */
    public interface ChipsListener {
        void onChipAdded(ChipInterface chip, int newSize);

        void onChipRemoved(ChipInterface chip, int newSize);

        void onTextChanged(CharSequence text);
    }

    /** Decides whether two chips are the same; a chip equal to one already shown is not added. */
    public interface ChipValidator {
        boolean areEquals(ChipInterface chip1, ChipInterface chip2);
    }

    private final List<ChipInterface> chips = new ArrayList<>();
    private final List<ChipsListener> listeners = new ArrayList<>();
    private final LinearLayout chipsRow;
    private final EditText editText;
    private ChipValidator chipValidator;

    public ChipsInput(Context context) {
        this(context, null);
    }

    public ChipsInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        chipsRow = new LinearLayout(context);
        chipsRow.setOrientation(HORIZONTAL);
        addView(chipsRow);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                for (ChipsListener listener : new ArrayList<>(listeners)) listener.onTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        addView(editText);
    }

    public void addChipsListener(ChipsListener listener) {
        listeners.add(listener);
    }

    public void setChipValidator(ChipValidator validator) {
        chipValidator = validator;
    }

    public void addChip(final ChipInterface chip) {
        for (ChipInterface shown : chips) {
            boolean same = chipValidator != null ? chipValidator.areEquals(shown, chip) : shown.getId().equals(chip.getId());
            if (same) return;
        }
        chips.add(chip);
        TextView chipView = new TextView(getContext());
        chipView.setText(chip.getLabel());
        chipView.setTag(chip);
        chipView.setOnClickListener(v -> removeChip(chip));
        chipsRow.addView(chipView);
        editText.setText("");
        for (ChipsListener listener : new ArrayList<>(listeners)) listener.onChipAdded(chip, chips.size());
    }

    public void removeChipById(Object id) {
        for (ChipInterface chip : new ArrayList<>(chips)) {
            if (chip.getId().equals(id)) removeChip(chip);
        }
    }

    private void removeChip(ChipInterface chip) {
        if (!chips.remove(chip)) return;
        for (int i = 0; i < chipsRow.getChildCount(); i++) {
            if (chipsRow.getChildAt(i).getTag() == chip) {
                chipsRow.removeViewAt(i);
                break;
            }
        }
        for (ChipsListener listener : new ArrayList<>(listeners)) listener.onChipRemoved(chip, chips.size());
    }
}
