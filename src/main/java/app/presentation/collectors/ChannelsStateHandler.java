package app.presentation.collectors;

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
    public final int columnWidthMin;
    public final int columnWidthMax;
    public final int viewColumns;

    public ChannelsStateHandler(ChannelsFragment fragment, int columnWidthMin, int columnWidthMax, int viewColumns) {
        this.fragment = fragment;
        this.columnWidthMin = columnWidthMin;
        this.columnWidthMax = columnWidthMax;
        this.viewColumns = viewColumns;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Result result = (Result) obj;
        if (result instanceof Result.Loading) {
            ChannelsBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            // 0 is View.VISIBLE. The indicator stays shown until a Success or Failure arrives.
            binding.loadingIndicator.setVisibility(0);
        } else if (result instanceof Result.Success) {
            ChannelsBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            // 8 is View.GONE, so the hidden indicator takes no space above the grid.
            binding.loadingIndicator.setVisibility(8);
            List<ChannelData> channels = ((ChannelsResponse) ((Result.Success) result).getData()).getChannelsHolder().getChannels();
            FragmentLambda clickAction = new FragmentLambda(6, this.fragment);
            // Each Success builds a new adapter and replaces the fragment's earlier one, so the
            // grid always shows the latest channel list.
            this.fragment.adapter = new GridAdapter(this.columnWidthMin, this.columnWidthMax, this.viewColumns, channels, new ItemClickListener(clickAction));
            ChannelsBinding listBinding = this.fragment.binding;
            Intrinsics.checkNotNull(listBinding);
            // Item changes never alter the list's own size, so RecyclerView can skip a full
            // relayout on updates.
            listBinding.channelsList.setHasFixedSize(true);
            ChannelsBinding layoutBinding = this.fragment.binding;
            Intrinsics.checkNotNull(layoutBinding);
            // Span count is 3 when viewColumns is 1, otherwise 4.
            layoutBinding.channelsList.setLayoutManager(new GridLayoutManager(this.fragment.requireContext(), this.viewColumns == 1 ? 3 : 4));
            ChannelsBinding adapterBinding = this.fragment.binding;
            Intrinsics.checkNotNull(adapterBinding);
            RecyclerView recyclerView = adapterBinding.channelsList;
            GridAdapter adapter = this.fragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            recyclerView.setAdapter(adapter);
        } else if (result instanceof Result.Failure) {
            ChannelsBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.loadingIndicator.setVisibility(8);
            // Only the message "IO error" selects the lost-connection text. Any other failure
            // shows the generic fetch error, briefly (Toast.LENGTH_SHORT).
            Toast.makeText(this.fragment.requireContext(), Intrinsics.areEqual(((Result.Failure) result).getMessage(), "IO error") ? this.fragment.getString(R.string.internet_connection_lost) : this.fragment.getString(R.string.fetch_channels_error), 0).show();
        }
        return Unit.INSTANCE;
    }
}
