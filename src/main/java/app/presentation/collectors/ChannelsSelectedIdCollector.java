/*
 * Flow collector that watches Result emissions for the channels fragment. On a Success it writes
 * the numeric payload into the fragment's lastVersionCode and cancels the fragment's job. Loading
 * and any other Result are ignored, and every emission returns Unit.
 */
package app.presentation.collectors;

import kotlinx.coroutines.Job;

import com.valderix.threeinonetv.presentation.fragments.ChannelsFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import result.Result;

public final class ChannelsSelectedIdCollector implements FlowCollector {

    public final ChannelsFragment fragment;

    public ChannelsSelectedIdCollector(ChannelsFragment channelsFragment) {
        this.fragment = channelsFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Result result = (Result) obj;
        if (!(result instanceof Result.Loading) && (result instanceof Result.Success)) {
            Result.Success success = (Result.Success) result;
            // The payload is read as any Number and narrowed with intValue, so a long value
            // outside int range wraps. A payload that is not a Number throws ClassCastException.
            this.fragment.lastVersionCode = ((Number) success.getData()).intValue();
            // The job may be null if none was started; a later Success cancels an already
            // cancelled job, which has no further effect.
            Job job = this.fragment.job;
            if (job != null) {
                job.cancel(null);
            }
        }
        return Unit.INSTANCE;
    }
}
