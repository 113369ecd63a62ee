/*
 * Shows SettingsItem entries in item_settings cells and forwards a click on a cell to the
 * FunctionWrapper with that item. Cell height is computed on each bind from widthPixels and
 * orientation. The adapter does not watch the screen, so changed fields only affect cells bound
 * after the change, and cells already shown must be rebound to resize.
 */
package adapters;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valderix.threeinonetv.R;
import com.valderix.threeinonetv.domain.models.SettingsItem;

import java.util.ArrayList;

import wrappers.FunctionWrapper;

/**
 * Grid of the settings items: icon and name per cell, a cell as high as it is wide (2 columns in
 * portrait, 4 otherwise). SettingsFragment updates the screen fields on a configuration change.
 */
public final class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.Holder> {
    public int widthPixels;
    public int heightPixels;
    public int orientation;
    public final ArrayList items;
    public final FunctionWrapper wrapper;

    public SettingsAdapter(int widthPixels, int heightPixels, int orientation, ArrayList items, FunctionWrapper wrapper) {
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
        this.orientation = orientation;
        this.items = items;
        this.wrapper = wrapper;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settings, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SettingsItem item = (SettingsItem) this.items.get(position);
        // Example: 1080 pixels wide in portrait gives 540-pixel cells, and 2400 in landscape gives
        // 600. Every entry must be a SettingsItem, or the cast above throws.
        holder.itemView.getLayoutParams().height = this.widthPixels / (this.orientation == Configuration.ORIENTATION_PORTRAIT ? 2 : 4);
        // The icon is a drawable resource id and is set directly rather than loaded through Coil.
        holder.icon.setImageResource(item.getIcon());
        holder.name.setText(item.getName());
        holder.itemView.setOnClickListener(view -> this.wrapper.onClick(item));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public Holder(View view) {
            super(view);
            this.icon = view.findViewById(R.id.icon);
            this.name = view.findViewById(R.id.name);
        }
    }
}
