package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.LoginHelper;

import model.ItemUtil;

import com.prinevia.videodownloader2022.R;

import java.util.List;

public final class FollowerAdapter extends RecyclerView.Adapter {
    public final List items;

    public final Context context;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int n2) {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.instragram_followers_row_layout, recyclerView, false);
        // Rows are built with SearchRowHolder over the followers layout, so that holder must match
        // this layout's ids.
        return new SearchRowHolder(view);
    }

    @Override
    public final int getItemCount() {
        // The count follows the list passed in; changing it without notifying the adapter leaves
        // the view out of step.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n2) {
        // The cast holds because onCreateViewHolder only creates SearchRowHolder.
        SearchRowHolder searchRowHolder = (SearchRowHolder)viewHolder;
        ItemUtil.toItem(this.items.get(n2));
        LoginHelper.getGlideManager(this.context);
        // The row is never filled in; binding always throws.
        throw null;
    }

    public FollowerAdapter(FragmentActivity context, List list) {
        this.items = list;
        this.context = context;
    }
}
