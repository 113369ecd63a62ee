/*
 * Collects loading results for the channel groups screen and applies each one to the fragment's
 * view binding. Loading shows the indicator, Success hides it and builds the grid adapter and
 * layout manager, and Failure hides it and shows a toast. The screen size and orientation captured
 * at construction go to every adapter it builds and fix the span count. emit writes the fragment's
 * adapter field before reading it back, so the RecyclerView gets the adapter made from the latest
 * non-empty result.
 */
package app.presentation.collectors;

import android.content.res.Configuration;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valderix.threeinonetv.R;
import com.valderix.threeinonetv.data.model.ChannelGroup;
import com.valderix.threeinonetv.presentation.fragments.ChannelsGroupsFragment;

import java.util.List;

import adapters.GridAdapter;
import databinding.ChannelsGroupsBinding;
import lambdas.FragmentLambda;
import listeners.ItemClickListener;
import model.ChannelGroupsResponse;
import result.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

// Shows the loading indicator, the channel groups grid or an error toast for each loading state.
public final class ChannelsGroupsStateHandler implements FlowCollector {
    public final ChannelsGroupsFragment fragment;
    public final int screenWidth;
    public final int screenHeight;
    public final int orientation;

    public ChannelsGroupsStateHandler(ChannelsGroupsFragment fragment, int screenWidth, int screenHeight, int orientation) {
        this.fragment = fragment;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.orientation = orientation;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Result result = (Result) obj;
        // Loading is matched by equality with its single instance, not by type.
        if (Intrinsics.areEqual(result, Result.Loading.INSTANCE)) {
            ChannelsGroupsBinding binding = this.fragment.binding;
            // Each binding read is checked because the binding can be null once the fragment's
            // view is gone, and emitting then throws a NullPointerException.
            Intrinsics.checkNotNull(binding);
            binding.loadingIndicator.setVisibility(View.VISIBLE);
        } else if (result instanceof Result.Success) {
            ChannelsGroupsBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.loadingIndicator.setVisibility(View.GONE);
            Result.Success success = (Result.Success) result;
            // An empty group list leaves the grid as it was, with any earlier adapter still
            // attached, although the indicator has already been hidden.
            if (!((ChannelGroupsResponse) success.getData()).getGroupsHolder().getChannelGroups().isEmpty()) {
                List<ChannelGroup> channelGroups = ((ChannelGroupsResponse) success.getData()).getGroupsHolder().getChannelGroups();
                // The click action handed to the adapter is FragmentLambda kind 7 bound to this
                // fragment.
                FragmentLambda clickAction = new FragmentLambda(7, this.fragment);
                this.fragment.adapter = new GridAdapter(this.screenWidth, this.screenHeight, this.orientation, channelGroups, new ItemClickListener(clickAction), (byte) 0);
                ChannelsGroupsBinding listBinding = this.fragment.binding;
                Intrinsics.checkNotNull(listBinding);
                // This declares that adapter changes do not alter the list's own size, so
                // RecyclerView need not re-measure itself for them.
                listBinding.groupsList.setHasFixedSize(true);
                ChannelsGroupsBinding layoutBinding = this.fragment.binding;
                Intrinsics.checkNotNull(layoutBinding);
                // Span count is 3 in portrait, otherwise 4.
                layoutBinding.groupsList.setLayoutManager(new GridLayoutManager(this.fragment.requireContext(), this.orientation == Configuration.ORIENTATION_PORTRAIT ? 3 : 4));
                ChannelsGroupsBinding adapterBinding = this.fragment.binding;
                Intrinsics.checkNotNull(adapterBinding);
                RecyclerView recyclerView = adapterBinding.groupsList;
                GridAdapter adapter = this.fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                recyclerView.setAdapter(adapter);
            }
        } else if (result instanceof Result.Failure) {
            ChannelsGroupsBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.loadingIndicator.setVisibility(View.GONE);
            // Only a message exactly equal to "IO error" gets the lost-connection text; any other
            // message, null included, gets the generic fetch error.
            Toast.makeText(this.fragment.requireContext(), Intrinsics.areEqual(((Result.Failure) result).getMessage(), "IO error") ? this.fragment.getString(R.string.internet_connection_lost) : this.fragment.getString(R.string.fetch_channels_error), Toast.LENGTH_SHORT).show();
        }
        // The result is applied synchronously, so emit never suspends.
        return Unit.INSTANCE;
    }
}
