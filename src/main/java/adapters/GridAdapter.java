/*
 * Binds a list of either ChannelData or ChannelGroup to item_channels cells and loads each cell's
 * image through Coil. Each cell's height is set from the screen fields on every bind, so changes
 * to screenWidth or orientation reach only cells bound afterwards. A click hands the bound item,
 * untyped, to the listener, which must tell the two kinds apart itself.
 */
package adapters;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.request.ImageRequest;

import com.valderix.threeinonetv.R;
import com.valderix.threeinonetv.data.model.ChannelGroup;

import java.util.List;

import listeners.ItemClickListener;
import model.ChannelData;

/**
 * Grid of channels or of channel groups: logo and name per cell, a cell as high as it is wide
 * (3 columns in portrait, 4 otherwise).
 */
public final class GridAdapter extends RecyclerView.Adapter<GridAdapter.Holder> {
    public int screenWidth;
    public int screenHeight;
    public int orientation;
    public final List items;
    /**
     * This is a raw list so one field can hold either element type. Every entry must be
     * ChannelData or ChannelGroup, because onBindViewHolder casts anything else to ChannelGroup.
     */
    public final ItemClickListener listener;

    public GridAdapter(int screenWidth, int screenHeight, int orientation, List<ChannelData> channels, ItemClickListener listener) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.orientation = orientation;
        this.items = channels;
        this.listener = listener;
    }

    /**
     * The byte argument's value is not read. It only gives this constructor a different signature,
     * since List<ChannelData> and List<ChannelGroup> erase to the same type.
     */
    public GridAdapter(int screenWidth, int screenHeight, int orientation, List<ChannelGroup> groups, ItemClickListener listener, byte groupsList) {
        this(screenWidth, screenHeight, orientation, (List) groups, listener);
    }

    /**
     * Queues an asynchronous load into the view and shows the app logo if the load fails.
     * MatchesAdapter uses it too.
     */
    public static void loadImage(ImageView imageView, Object data) {
        Coil.imageLoader(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext()).data(data).target(imageView).error(R.drawable.app_logo).build());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channels, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = this.items.get(position);
        // Example: a width of 1080 pixels in portrait gives 360-pixel-high cells, and 2400 in
        // landscape gives 600. Integer division drops any remainder.
        holder.itemView.getLayoutParams().height = this.screenWidth / (this.orientation == Configuration.ORIENTATION_PORTRAIT ? 3 : 4);
        if (item instanceof ChannelData) {
            holder.name.setText(((ChannelData) item).getChannelName());
            loadImage(holder.image, ((ChannelData) item).getChannelLogo());
        } else {
            holder.name.setText(((ChannelGroup) item).getGroupName());
            loadImage(holder.image, ((ChannelGroup) item).getGroupLogo());
        }
        // The listener is set again on every bind, so a reused holder always reports the item it
        // shows now.
        holder.itemView.setOnClickListener(view -> this.listener.onClick(item));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public Holder(View view) {
            super(view);
            this.image = view.findViewById(R.id.image);
            this.name = view.findViewById(R.id.name);
        }
    }
}
