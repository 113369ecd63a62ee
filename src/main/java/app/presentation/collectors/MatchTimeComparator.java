/*
 * Comparator for MatchModel objects. It converts their time strings through
 * MatchesFragment.parseToLocalZone, using the stored formatter and zone, and compares the results
 * with compareValues, which orders null before any value.
 */
package app.presentation.collectors;

import com.valderix.threeinonetv.presentation.fragments.MatchesFragment;

import model.MatchModel;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

// Modes 0 and 1 order by start time ascending; any other mode orders by end time descending
public final class MatchTimeComparator implements Comparator {

    public final DateTimeFormatter formatter;
    public final ZoneId zone;
    public final int mode;

    public MatchTimeComparator(DateTimeFormatter formatter, ZoneId zone, int mode) {
        this.mode = mode;
        this.formatter = formatter;
        this.zone = zone;
    }

    @Override
    public final int compare(Object m1, Object m2) {
        // Each compare call parses both time strings again, so a sort repeats parsing on every
        // comparison.
        switch (mode) {
            case 0:
                return ComparisonsKt.compareValues(MatchesFragment.parseToLocalZone(formatter, zone, ((MatchModel) m1).getTimeStart()),
                        MatchesFragment.parseToLocalZone(formatter, zone, ((MatchModel) m2).getTimeStart()));
            case 1:
                return ComparisonsKt.compareValues(MatchesFragment.parseToLocalZone(formatter, zone, ((MatchModel) m1).getTimeStart()),
                        MatchesFragment.parseToLocalZone(formatter, zone, ((MatchModel) m2).getTimeStart()));
            default:
                // Descending order comes from passing m2 before m1, so a match ending at 21:00
                // sorts ahead of one ending at 19:00.
                return ComparisonsKt.compareValues(MatchesFragment.parseToLocalZone(formatter, zone, ((MatchModel) m2).getTimeEnd()),
                        MatchesFragment.parseToLocalZone(formatter, zone, ((MatchModel) m1).getTimeEnd()));
        }
    }
}
