/*
 * Collects loading results for the channels of one group and reflects each one in the
 * ChannelsFragment's view binding. Loading shows the indicator. Success hides it and attaches a
 * new grid adapter built from the channel list, the width, height and orientation given at
 * construction, and a span count picked from that orientation. Failure hides it and shows a short
 * toast. Results of any other type are ignored, and each call finishes without suspending.
 */
package app.presentation.collectors;

import android.content.res.Configuration;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valderix.threeinonetv.R;
import com.valderix.threeinonetv.presentation.fragments.ChannelsFragment;

import java.util.List;

import adapters.GridAdapter;
import databinding.ChannelsBinding;
import lambdas.FragmentLambda;
import listeners.ItemClickListener;
import model.ChannelData;
import model.ChannelsResponse;
import result.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

// Shows the loading indicator, the channels grid or an error toast for each loading state.
public final class ChannelsStateHandler implements FlowCollector {
    public final ChannelsFragment fragment;
    public final int screenWidth;
    public final int screenHeight;
    public final int orientation;

    public ChannelsStateHandler(ChannelsFragment fragment, int screenWidth, int screenHeight, int orientation) {
        this.fragment = fragment;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.orientation = orientation;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Result result = (Result) obj;
        // Any Loading instance matches here, since the test is by type.
        if (result instanceof Result.Loading) {
            ChannelsBinding binding = this.fragment.binding;
            // The binding is null once the fragment's view is destroyed, and checkNotNull then
            // throws a NullPointerException.
            Intrinsics.checkNotNull(binding);
            // The indicator stays shown until a Success or Failure arrives.
            binding.loadingIndicator.setVisibility(View.VISIBLE);
        } else if (result instanceof Result.Success) {
            ChannelsBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            // Hidden with GONE, so the indicator takes no space above the grid.
            binding.loadingIndicator.setVisibility(View.GONE);
            // The list is used as given, so an empty list still builds and attaches a new adapter.
            List<ChannelData> channels = ((ChannelsResponse) ((Result.Success) result).getData()).getChannelsHolder().getChannels();
            // Clicks go through FragmentLambda kind 6 bound to this fragment.
            FragmentLambda clickAction = new FragmentLambda(6, this.fragment);
            this.fragment.adapter = new GridAdapter(this.screenWidth, this.screenHeight, this.orientation, channels, new ItemClickListener(clickAction));
            ChannelsBinding listBinding = this.fragment.binding;
            Intrinsics.checkNotNull(listBinding);
            listBinding.channelsList.setHasFixedSize(true);
            ChannelsBinding layoutBinding = this.fragment.binding;
            Intrinsics.checkNotNull(layoutBinding);
            // Span count is 3 in portrait, otherwise 4.
            layoutBinding.channelsList.setLayoutManager(new GridLayoutManager(this.fragment.requireContext(), this.orientation == Configuration.ORIENTATION_PORTRAIT ? 3 : 4));
            ChannelsBinding adapterBinding = this.fragment.binding;
            Intrinsics.checkNotNull(adapterBinding);
            RecyclerView recyclerView = adapterBinding.channelsList;
            // The field is read back after being assigned above, so this is the adapter just built
            // from this result.
            GridAdapter adapter = this.fragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            recyclerView.setAdapter(adapter);
        } else if (result instanceof Result.Failure) {
            ChannelsBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.loadingIndicator.setVisibility(View.GONE);
            // A message equal to "IO error" maps to the lost-connection text; any other message,
            // null included, maps to the generic fetch error.
            Toast.makeText(this.fragment.requireContext(), Intrinsics.areEqual(((Result.Failure) result).getMessage(), "IO error") ? this.fragment.getString(R.string.internet_connection_lost) : this.fragment.getString(R.string.fetch_channels_error), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
