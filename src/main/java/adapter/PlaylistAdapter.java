/*
 * Shows a list of PlayerMusic tracks, each row built from the platform's two-line list item with
 * the name on the first line and the artist on the second. The list is kept as given, not copied,
 * so a change to it appears only after the adapter is notified.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cat.music.ut.bean.PlayerMusic;

import java.util.List;

/** The playlist sheet's adapter: one row per track (name, artist); a tap hands the track to the listener. */
public final class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.Holder> {
    public final Context context;
    public final List<PlayerMusic> list;
    public PlaylistClickListener listener;

    public PlaylistAdapter(Context context, List<PlayerMusic> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself, and the parent still
        // supplies its layout params.
        return new Holder(LayoutInflater.from(this.context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PlayerMusic music = this.list.get(position);
        holder.name.setText(music.getName());
        holder.artist.setText(music.getArtist());
        // The lambda captures this position's track, and rebinding a recycled row replaces it. The
        // listener is read at tap time, so it may be set after binding.
        holder.itemView.setOnClickListener(view -> {
            if (this.listener != null) {
                this.listener.clickItem(music);
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView artist;

        Holder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(android.R.id.text1);
            this.artist = itemView.findViewById(android.R.id.text2);
        }
    }
}
