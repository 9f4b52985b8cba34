/*
 * Tracks the values chosen in a contact picker as an ordered list of ChipContact entries, each
 * pairing a contact with one value and its type name. select appends and deselect removes by chip
 * id, and no duplicate check is made. The query methods rebuild their answer from the list on each
 * call: toSparseArray and isSelected work per contact id, while subSelections checks each of a
 * contact's meta entries by chip id.
 */
package me.greenlight.app.contacts;

import android.util.LongSparseArray;

import com.pchmn.materialchips.model.ChipInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectionModel {

    private ArrayList<ChipContact> selections = new ArrayList<>();

    /**
     * Calling this twice with the same arguments adds two entries.
     */
    public void select(Contact contact, String value, String typeName) {
        ChipContact chipContact = ChipContact.create(contact.id(),
                contact.displayName(),
                typeName,
                value,
                contact.getAvatarDrawable(),
                contact.getAvatarUri());
        selections.add(chipContact);
    }

    /**
     * Compares chip ids, not contact ids, and removes only the first match, so one duplicate
     * survives a single call.
     */
    public void deselect(ChipInterface chipInterface) {
        Iterator<ChipContact> iteration = selections.iterator();
        while (iteration.hasNext()) {
            ChipContact c = iteration.next();
            if (c.getId().equals(chipInterface.getId())) {
                iteration.remove();
                break;
            }
        }
    }

    /**
     * Keyed by contact id, so a contact with several selected values yields a single true entry.
     */
    public LongSparseArray<Boolean> toSparseArray() {
        LongSparseArray<Boolean> sparse = new LongSparseArray<>();
        for (ChipContact chipContact : selections) {
            sparse.put(chipContact.id(), true);
        }
        return sparse;
    }

    public int size() {
        return selections.size();
    }

    public ArrayList<String> selectionValues() {
        ArrayList<String> list = new ArrayList<>();
        for (ChipContact contact : selections) {
            list.add(contact.value());
        }
        return list;
    }

    public boolean isSelected(Contact contact) {
        // Builds the whole sparse array each call, costing time linear in the number of
        // selections.
        return toSparseArray().get(contact.id(), false);
    }

    /**
     * The result lines up with contact.meta() order; for three meta entries where only the second
     * matches a selected chip id, it returns [false, true, false].
     */
    public boolean[] subSelections(Contact contact) {
        List<Boolean> list = new ArrayList<>();
        for (ContactMeta meta : contact.meta()) {
            ChipContact chipContact = ChipContact.create(contact.id(),
                    contact.displayName(),
                    meta.toString(),
                    meta.value(),
                    contact.getAvatarDrawable(),
                    contact.getAvatarUri());
            // determine if this chip is present
            boolean present = false;
            for (ChipContact selection : selections) {
                if (selection.getId().equals(chipContact.getId())) {
                    present = true;
                }
            }
            list.add(present);
        }

        return toPrimitiveArray(list);
    }

    private boolean[] toPrimitiveArray(List<Boolean> list) {
        boolean[] primitive = new boolean[list.size()];
        int i = 0;
        for (Boolean aBoolean : list) {
            primitive[i] = aBoolean;
            i++;
        }
        return primitive;
    }
}
