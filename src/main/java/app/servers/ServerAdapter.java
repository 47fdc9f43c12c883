/*
 * Feeds a RecyclerView from a list of ServerInfo. onCreateViewHolder inflates item_server into a
 * Row that looks up its two TextViews once, and onBindViewHolder copies the name and country of
 * the server at that position into them. The adapter keeps the caller's list by reference, so
 * edits to it appear only after the adapter is notified.
 */
package app.servers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evbenix.apps.R;

import app.models.ServerInfo;

import java.util.List;

/** The board's server list: a row shows a server's name and country. */
public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.Row> {
    /**
     * Public and not final, so a caller can put in another list; getItemCount follows its size.
     */
    public List<ServerInfo> items;
    public final Context context;

    public ServerAdapter(List<ServerInfo> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(context).inflate(R.layout.item_server, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        ServerInfo server = items.get(position);
        row.name.setText(server.name);
        row.country.setText(server.country);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Row extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView country;

        public Row(View view) {
            super(view);
            name = view.findViewById(R.id.txtServerName);
            country = view.findViewById(R.id.txtServerCountry);
        }
    }
}
