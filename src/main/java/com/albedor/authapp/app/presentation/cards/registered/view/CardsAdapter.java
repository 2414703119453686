/*
 * Keeps its own list of LordeRio cards and binds each one to a row that shows the masked PAN. A
 * row's settings button is wired to forward that card to the OnCardActionListener given at
 * construction. setCards replaces the whole list and redraws every row.
 */
package com.albedor.authapp.app.presentation.cards.registered.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensatia.authapp.sparkasse.R;
import com.albedor.authapp.app.service.card.LordeRio;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per LordeRio, with a settings button only for cards that have an option to configure.
 */
public final class CardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list whose elements bindCard casts to LordeRio. Any other element type fails with
     * ClassCastException when bound.
     */
    private final List cards = new ArrayList();
    private final OnCardActionListener listener;

    CardsAdapter(CardsAdapter.OnCardActionListener listener) {
        this.listener = listener;
    }

    private void onCardSettingsClicked(LordeRio card, View e) {
        listener.onCardSettingsClick(card);
    }

    public void bindCard(CardViewHolder holder, int position) {
        LordeRio card = (LordeRio) this.cards.get(position);
        holder.panText.setText(card.maskedPan);
        // Cards without any configurable option get no settings button.
        if (!card.infoMessageOptionEnabled && !card.trustedMerchantsOptionEnabled) {
            // INVISIBLE keeps the button's space, so PANs stay aligned with rows that do show it.
            // Returning early skips attaching a click listener.
            holder.settingsButton.setVisibility(View.INVISIBLE);
            holder.panText.setEnabled(false);
            return;
        }
        holder.settingsButton.setVisibility(View.VISIBLE);
        // The lambda captures this row's card, so a click reports the card the row was last bound
        // to.
        holder.settingsButton.setOnClickListener(v -> onCardSettingsClicked(card, v));
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardsAdapter.CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.registered_cards_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.cards.size();
    }

    void setCards(List cards) {
        this.cards.clear();
        // Copies the elements into the adapter's own list, so later changes to the caller's list
        // do not reach the adapter.
        this.cards.addAll(cards);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CardViewHolder instances.
        bindCard((CardViewHolder) holder, position);
    }

    class CardViewHolder extends RecyclerView.ViewHolder {
        private final TextView panText;
        private final ImageButton settingsButton;

        CardViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per inflated row and reused when the row is recycled.
            panText = itemView.findViewById(R.id.maskedPan);
            settingsButton = itemView.findViewById(R.id.openCardSettings);
        }
    }

    public interface OnCardActionListener {
        void onCardSettingsClick(LordeRio card);
    }
}
