/*
 * Flow collector for the matches fragment that reacts only to Result.Success. It stores the
 * numeric payload as the fragment's lastVersionCode and cancels the fragment's loadJob. Any other
 * Result leaves the fragment untouched, and each emission returns Unit.
 */
package app.presentation.collectors;

import kotlinx.coroutines.Job;

import com.valderix.threeinonetv.presentation.fragments.MatchesFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import result.Result;

public final class MatchesSelectedIdCollector implements FlowCollector {

    public final MatchesFragment fragment;

    public MatchesSelectedIdCollector(MatchesFragment matchesFragment) {
        this.fragment = matchesFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Result result = (Result) obj;
        if (!(result instanceof Result.Loading) && (result instanceof Result.Success)) {
            Result.Success success = (Result.Success) result;
            // Any Number payload is narrowed with intValue; a payload that is not a Number throws
            // ClassCastException.
            this.fragment.lastVersionCode = ((Number) success.getData()).intValue();
            Job job = this.fragment.loadJob;
            // Null means no load job exists yet, so there is nothing to cancel.
            if (job != null) {
                job.cancel(null);
            }
        }
        return Unit.INSTANCE;
    }
}
