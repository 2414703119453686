/*
 * RecyclerView adapter over a private list of strings. setItems replaces the whole list and
 * redraws. Each row is a bare TextView made with the adapter's context and bound to the string at
 * its position.
 */
package com.albedor.tpmw.core.app.presentation.launch.harmfulapps.hms.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the names of the harmful apps found, one text row each. Written from its caller
 * (HmsHarmfulAppsActivity).
 */
class HarmfulAppsAdapter extends RecyclerView.Adapter<HarmfulAppsAdapter.ViewHolder> {

    private final Context context;
    private final List<String> items = new ArrayList<>();

    HarmfulAppsAdapter(Context context) {
        this.context = context;
    }

    void setItems(List<String> names) {
        // Copies the names in, so later changes to the caller's list do not reach the adapter
        // until the next setItems.
        items.clear();
        items.addAll(names);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row is a new TextView created without layout params from the
        // parent.
        return new ViewHolder(new TextView(context));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView view) {
            super(view);
        }
    }
}
