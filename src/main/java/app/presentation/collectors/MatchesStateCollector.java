/*
 * Applies each matches Result to the fragment's binding, adapter and matchList, so it must be
 * collected on the main thread. emit never suspends and always returns Unit. On Success the
 * matches are split by the current instant into live, upcoming and finished groups. Each group is
 * sorted by MatchTimeComparator with its own kind, and the groups are joined in that order. The
 * fragment's list object is kept and refilled, while the adapter is replaced each time.
 */
package app.presentation.collectors;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import adapters.MatchesAdapter;
import lambdas.FragmentLambda;
import listeners.ItemClickListener;

import com.valderix.threeinonetv.R;
import com.valderix.threeinonetv.presentation.fragments.MatchesFragment;

import databinding.FragmentMatchesBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import model.MatchModel;
import model.MatchesResponseModel;

import result.Result;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Renders each matches Result. Failure hides the spinner and shows a retry dialog, Loading shows
 * the spinner, and Success rebuilds the adapter and fills the list grouped by match state.
 */
public final class MatchesStateCollector implements FlowCollector {

    public final MatchesFragment fragment;

    public MatchesStateCollector(MatchesFragment matchesFragment) {
        this.fragment = matchesFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Any other Result subtype falls through all three branches and changes nothing.
        Result result = (Result) obj;
        if (result instanceof Result.Failure) {
            FragmentMatchesBinding binding = this.fragment.binding;
            // The spinner is hidden before the failure dialog appears.
            binding.progressBar.setVisibility(View.GONE);
            // The answer is shown, so a pull to refresh stops its indicator.
            binding.swipeRefresh.setRefreshing(false);
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this.fragment.requireContext(), R.style.CustomAlertDialogTheme);
            String title = this.fragment.getString(R.string.api_failure_dialog_title);
            dialogBuilder.setTitle(title);
            dialogBuilder.setMessage(this.fragment.getString(R.string.api_failure_dialog_message));
            // Type 1 fetches the matches again in the saved language with the fragment's current
            // filter.
            dialogBuilder.setPositiveButton(this.fragment.getString(R.string.api_failure_dialog_positive_button), new MatchesDialogClickListener(this.fragment, 1));
            dialogBuilder.setNegativeButton(this.fragment.getString(R.string.api_failure_dialog_negative_button), new DialogDismissListener(3));
            // The dialog cannot be dismissed by back or by a tap outside, so the user must press
            // retry or the negative button.
            dialogBuilder.setCancelable(false);
            dialogBuilder.show();
        } else if (Intrinsics.areEqual(result, Result.Loading.INSTANCE)) {
            // Loading leaves the list and adapter as they are, so earlier matches stay visible
            // behind the spinner.
            FragmentMatchesBinding binding = this.fragment.binding;
            // The spinner stays up until a Success or Failure hides it.
            binding.progressBar.setVisibility(View.VISIBLE);
        } else if (result instanceof Result.Success) {
            MatchesFragment fragment = this.fragment;
            ArrayList matchList = fragment.matchList;
            // A new adapter is created on every Success, and the filled list is handed to this new
            // instance further down.
            fragment.adapter = new MatchesAdapter(new ItemClickListener(new FragmentLambda(8, this.fragment)));
            FragmentMatchesBinding binding = this.fragment.binding;
            binding.recyclerView.setAdapter(this.fragment.adapter);
            binding.progressBar.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);
            // Cleared before refilling so repeated Success emissions do not stack old matches. An
            // empty response leaves the list empty.
            matchList.clear();
            Result.Success success = (Result.Success) result;
            // With no matches, the whole grouping is skipped and matchList stays cleared.
            if (!((MatchesResponseModel) success.getData()).getMatches().isEmpty()) {
                Iterable matches = ((MatchesResponseModel) success.getData()).getMatches();
                // Match times are given in GMT+3
                ZoneId zoneId = ZoneId.of("GMT+3");
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");
                // now is read once so all three groups are judged against the same instant.
                ZonedDateTime now = ZonedDateTime.now(ZoneId.systemDefault());
                ArrayList liveMatches = new ArrayList();
                for (Object match : matches) {
                    MatchModel matchModel = (MatchModel) match;
                    String timeStart = matchModel.getTimeStart();
                    ZonedDateTime start = MatchesFragment.parseToLocalZone(formatter, zoneId, timeStart);
                    String timeEnd = matchModel.getTimeEnd();
                    ZonedDateTime end = MatchesFragment.parseToLocalZone(formatter, zoneId, timeEnd);
                    // Example: at 21:00, a match from 20:00 to 22:00 is live, one starting at
                    // 22:30 is upcoming, and one ending at 19:00 is finished. A match whose start
                    // or end equals now exactly fails every strict test and is left out.
                    boolean isAfter = now.isAfter(start);
                    boolean isBefore = now.isBefore(end);
                    // Live means now is strictly after the start and strictly before the end.
                    if (isAfter && isBefore) {
                        liveMatches.add(match);
                    }
                }
                List liveList = CollectionsKt.toMutableList(liveMatches);
                ArrayList upcomingMatches = new ArrayList();
                for (Object match : matches) {
                    MatchModel matchModel = (MatchModel) match;
                    String timeStart = matchModel.getTimeStart();
                    ZonedDateTime start = MatchesFragment.parseToLocalZone(formatter, zoneId, timeStart);
                    // Upcoming means the start is still in the future.
                    if (now.isBefore(start)) {
                        upcomingMatches.add(match);
                    }
                }
                List upcomingList = CollectionsKt.toMutableList(upcomingMatches);
                ArrayList finishedMatches = new ArrayList();
                for (Object match : matches) {
                    MatchModel matchModel = (MatchModel) match;
                    String timeEnd = matchModel.getTimeEnd();
                    ZonedDateTime end = MatchesFragment.parseToLocalZone(formatter, zoneId, timeEnd);
                    // Finished means the end is already in the past.
                    if (now.isAfter(end)) {
                        finishedMatches.add(match);
                    }
                }
                List finishedList = CollectionsKt.toMutableList(finishedMatches);
                // Live matches first, then upcoming, then finished
                List sortedLive = CollectionsKt.toMutableList(CollectionsKt.sortedWith(liveList, new MatchTimeComparator(formatter, zoneId, 0)));
                List sortedUpcoming = CollectionsKt.toMutableList(CollectionsKt.sortedWith(upcomingList, new MatchTimeComparator(formatter, zoneId, 1)));
                List sortedFinished = CollectionsKt.toMutableList(CollectionsKt.sortedWith(finishedList, new MatchTimeComparator(formatter, zoneId, 2)));
                // plus keeps the order. For example, 2 live, 3 upcoming and 1 finished fill
                // positions 0 to 1, 2 to 4, and 5.
                matchList.addAll(CollectionsKt.toMutableList(CollectionsKt.plus(CollectionsKt.plus(sortedLive, sortedUpcoming), sortedFinished)));
            }
            // The list goes to the adapter, and the empty view is swapped for the recycler, only
            // when the list is non-empty.
            if (!matchList.isEmpty()) {
                binding.emptyView.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                MatchesAdapter matchesAdapter = this.fragment.adapter;
                // The adapter holds the same list object as the fragment, so a later clear of that
                // list also changes what the adapter shows.
                matchesAdapter.matches = matchList;
                // Every row is redrawn, which also makes each row's score-or-time choice again.
                matchesAdapter.notifyDataSetChanged();
            } else {
                // An empty day shows the no-matches message instead of the list.
                this.fragment.binding.emptyView.setVisibility(View.VISIBLE);
                this.fragment.binding.recyclerView.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }
}
