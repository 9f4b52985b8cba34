/*
 * Keeps the ordered list of contact chips the user has picked and answers queries about it. select
 * appends a chip built from a contact plus a chosen value and info text, and deselect drops the
 * first chip whose id matches a removed chip. Every lookup rescans the list. toSparseArray keys
 * selections by contact id, isSelected reads that map, and subSelections returns one flag per meta
 * entry of a contact.
 */
package me.greenlight.contacts;

import android.util.LongSparseArray;

import com.pchmn.materialchips.model.ChipInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport;

@ExcludeFromGeneratedCoverageReport
public class SelectionModel {

    /**
     * Kept in insertion order. Nothing stops the same contact or value being added twice, so
     * duplicates are kept.
     */
    private ArrayList<ChipContact> selections;

    public SelectionModel() {
        this.selections = new ArrayList<>();
    }

    public void select(Contact contact, String value, String info) {
        ChipContact chip = ChipContact.builder().id(contact.getContactId())
                .label(contact.getDisplayName())
                .info(info)
                .value(value)
                .avatar(contact.getAvatarDrawable())
                .image(contact.getAvatarUri())
                .build();
        selections.add(chip);
    }

    public void deselect(ChipInterface deleted) {
        Iterator<ChipContact> iterator = selections.iterator();
        while (iterator.hasNext()) {
            // Only the first chip with a matching id is removed, because of the break. If nothing
            // matches, the list is left unchanged.
            if (iterator.next().getId().equals(deleted.getId())) {
                iterator.remove();
                break;
            }
        }
    }

    public LongSparseArray<Boolean> toSparseArray() {
        LongSparseArray<Boolean> array = new LongSparseArray<>();
        for(ChipContact selected : selections) {
            // Several chips for one contact collapse to a single key, so the map says whether a
            // contact has any selection, not how many it has.
            array.put(selected.getContactId(), true);
        }

        return array;
    }

    public int size() {
        return selections.size();
    }

    public ArrayList<String> selectionValues() {
        ArrayList<String> values = new ArrayList<>();
        for(ChipContact selection : selections) {
            values.add(selection.getValue());
        }

        return values;
    }

    public boolean isSelected(Contact contact) {
        // The whole map is rebuilt on each call, so the cost grows with the number of selections.
        // A contact with no entry reads as false through the default.
        return toSparseArray().get(contact.getContactId(), false);
    }

    public boolean[] subSelections(Contact contact) {
        List<Boolean> subs = new ArrayList<>();
        for (ContactMeta meta : contact.getMeta()) {
            ChipContact chip = ChipContact.builder().id(contact.getContactId())
                    .label(contact.getDisplayName())
                    .info(meta.toString())
                    .value(meta.getValue())
                    .avatar(contact.getAvatarDrawable())
                    .image(contact.getAvatarUri())
                    .build();

            boolean isSelected = false;
            for (ChipContact selected : selections) {
                if (selected.getId().equals(chip.getId())) {
                    isSelected = true;
                }
            }
            subs.add(isSelected);
        }

        return toPrimitiveArray(subs);
    }

    private boolean[] toPrimitiveArray(List<Boolean> list) {
        boolean[]raw = new boolean[list.size()];
        int i = 0;
        for (boolean visited : list) {
            raw[i++] = visited;
        }

        return raw;
    }
}
