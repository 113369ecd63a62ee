/*
 * Orders items in one of two ways depending on kind. For kinds 0 and 1, the extra object is a list
 * of quality labels, and Quality items are ranked by where their label appears in it. For any
 * other kind, the extra object is a MaterialButtonToggleGroup, and buttons are ranked by checked
 * state, then pressed state, then position in the group.
 */
package app.presentation.collectors;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.valderix.threeinonetv.data.model.Quality;

import java.util.Comparator;
import java.util.List;
import kotlin.comparisons.ComparisonsKt;

public final class OrderComparator implements Comparator {
    public final int kind;
    /**
     * This holds a List of labels for kinds 0 and 1 and a MaterialButtonToggleGroup otherwise; a
     * mismatch fails with a ClassCastException in compare.
     */
    public final Object selectedVideoQualityLabels;

    public OrderComparator(int kind, Object selectedVideoQualityLabels) {
        this.kind = kind;
        this.selectedVideoQualityLabels = selectedVideoQualityLabels;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Quality firstQuality = (Quality) first;
                Quality secondQuality = (Quality) second;
                List<String> list = (List) this.selectedVideoQualityLabels;
                // Labels missing from the list sort last
                Integer firstIndex = Integer.valueOf(list.indexOf(firstQuality.getLabel()));
                if (firstIndex.intValue() == -1) {
                    firstIndex = null;
                }
                Integer firstRank = Integer.valueOf(firstIndex != null ? firstIndex.intValue() : Integer.MAX_VALUE);
                Integer secondIndex = Integer.valueOf(list.indexOf(secondQuality.getLabel()));
                if (secondIndex.intValue() == -1) {
                    secondIndex = null;
                }
                // Two absent labels both rank Integer.MAX_VALUE and compare equal, so a stable
                // sort keeps their input order.
                return ComparisonsKt.compareValues(firstRank, Integer.valueOf(secondIndex != null ? secondIndex.intValue() : Integer.MAX_VALUE));
            }
            // Kind 1 ranks exactly as kind 0 does.
            case 1: {
                Quality firstQuality = (Quality) first;
                Quality secondQuality = (Quality) second;
                List<String> list = (List) this.selectedVideoQualityLabels;
                Integer firstIndex = Integer.valueOf(list.indexOf(firstQuality.getLabel()));
                if (firstIndex.intValue() == -1) {
                    firstIndex = null;
                }
                Integer firstRank = Integer.valueOf(firstIndex != null ? firstIndex.intValue() : Integer.MAX_VALUE);
                Integer secondIndex = Integer.valueOf(list.indexOf(secondQuality.getLabel()));
                if (secondIndex.intValue() == -1) {
                    secondIndex = null;
                }
                return ComparisonsKt.compareValues(firstRank, Integer.valueOf(secondIndex != null ? secondIndex.intValue() : Integer.MAX_VALUE));
            }
            default: {
                MaterialButton firstButton = (MaterialButton) first;
                MaterialButton secondButton = (MaterialButton) second;
                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) this.selectedVideoQualityLabels;
                // Boolean.compareTo puts false before true, so unchecked buttons sort ahead of
                // checked ones, and unpressed ahead of pressed on a tie.
                int compareTo = Boolean.valueOf(firstButton.isChecked()).compareTo(Boolean.valueOf(secondButton.isChecked()));
                if (compareTo == 0) {
                    compareTo = Boolean.valueOf(firstButton.isPressed()).compareTo(Boolean.valueOf(secondButton.isPressed()));
                    if (compareTo == 0) {
                        // As the last tie-breaker, the child index keeps the group's layout order;
                        // a button outside the group has index -1 and sorts first.
                        compareTo = Integer.valueOf(group.indexOfChild(firstButton)).compareTo(Integer.valueOf(group.indexOfChild(secondButton)));
                    }
                }
                return compareTo;
            }
        }
    }
}
