/*
 * Renders MatchModel entries into item_matches rows. The list is supplied from outside by
 * assigning matches and calling notifyDataSetChanged, as MatchesStateCollector does. Each bind
 * reads the clock, so the choice between score and start time is made when a row is bound, not
 * when the data arrives. The start time goes through MatchesFragment.parseToLocalZone with the
 * same pattern and GMT+3 zone the collector uses for grouping.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valderix.threeinonetv.R;
import com.valderix.threeinonetv.presentation.fragments.MatchesFragment;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import listeners.ItemClickListener;
import model.MatchModel;

/**
 * One row a match: both teams, the score once started or the local start time before, the
 * status, the cup, the channel and the commentator.
 */
public final class MatchesAdapter extends RecyclerView.Adapter<MatchesAdapter.Holder> {
    /**
     * This raw list is replaced from outside, and every entry must be a MatchModel because
     * onBindViewHolder casts it. It starts empty, so the count is 0 until a list is assigned.
     */
    public ArrayList matches = new ArrayList();
    public final ItemClickListener listener;

    public MatchesAdapter(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Maps the API's status code to a string resource. Any value not listed, including a
     * differently cased one, gets the unknown text. A null status throws, as a Java switch on a
     * null String does.
     */
    public static int statusText(String status) {
        switch (status) {
            case "live":
                return R.string.live;
            case "ended":
                return R.string.ended;
            case "soon":
                return R.string.starts_soon;
            case "not_started":
                return R.string.didnot_start;
            default:
                return R.string.unknown;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matches, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MatchModel match = (MatchModel) this.matches.get(position);
        holder.teamLeftName.setText(match.getTeamLeft().getName());
        holder.teamRightName.setText(match.getTeamRight().getName());
        GridAdapter.loadImage(holder.teamLeftImage, match.getTeamLeft().getLogo());
        GridAdapter.loadImage(holder.teamRightImage, match.getTeamRight().getLogo());
        GridAdapter.loadImage(holder.cupImage, match.getCupLogo());
        ZonedDateTime start = MatchesFragment.parseToLocalZone(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm"), ZoneId.of("GMT+3"), match.getTimeStart());
        // Example: with a start of 21:00, a bind at 20:59 shows 21:00 and a bind at 21:01 shows a
        // score such as 2 - 1. At exactly the start instant isAfter is false, so the time is still
        // shown. A row keeps what it showed until it is rebound.
        holder.scoreOrTime.setText(ZonedDateTime.now().isAfter(start)
                ? match.getTeamLeft().getGoal() + " - " + match.getTeamRight().getGoal()
                : start.format(DateTimeFormatter.ofPattern("HH:mm")));
        holder.status.setText(statusText(match.getMatchStatus()));
        holder.cupName.setText(match.getCupName());
        holder.channelName.setText(match.getTv());
        holder.commentatorName.setText(match.getMic());
        // The listener is re-set on each bind, so a click reports the match this holder currently
        // shows.
        holder.itemView.setOnClickListener(view -> this.listener.onClick(match));
    }

    @Override
    public int getItemCount() {
        return this.matches.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView teamLeftImage;
        public final TextView teamLeftName;
        public final ImageView teamRightImage;
        public final TextView teamRightName;
        public final TextView scoreOrTime;
        public final TextView status;
        public final ImageView cupImage;
        public final TextView cupName;
        public final TextView channelName;
        public final TextView commentatorName;

        public Holder(View view) {
            super(view);
            this.teamLeftImage = view.findViewById(R.id.team_left_image);
            this.teamLeftName = view.findViewById(R.id.team_left_name);
            this.teamRightImage = view.findViewById(R.id.team_right_image);
            this.teamRightName = view.findViewById(R.id.team_right_name);
            this.scoreOrTime = view.findViewById(R.id.score_or_time);
            this.status = view.findViewById(R.id.match_status);
            this.cupImage = view.findViewById(R.id.cup_image);
            this.cupName = view.findViewById(R.id.cup_name);
            this.channelName = view.findViewById(R.id.channel_name);
            this.commentatorName = view.findViewById(R.id.commentator_name);
        }
    }
}
