/*
 * Shows the card-blocking screen. On creation it builds a presenter for this activity's card id,
 * attaches itself as the presenter's view, and then fills in the headline, description and an
 * action button whose tap calls the presenter's blockCard.
 */
package com.albedor.tpmw.card.app.presentation.block.view;

import android.content.Context;
import android.os.Bundle;

import com.albedor.tpmw.card.app.R;

import blockfactory.BlockCardPresenterFactory;

import blockpresenter.BlockCardPresenter;

import app.cardaction.CardActionActivity;

public class TpmwBlockCardActivity extends CardActionActivity {

    private BlockCardPresenter presenter;

    private void blockCard(Context context) {
        presenter.blockCard();
    }

    private void initViews() {
	int blockCardTitleResId = R.string.card_blockCard_title;
	showHeadlineResource(blockCardTitleResId);
	showDescriptionResource(R.string.card_blockCard_description);
	// The title string doubles as the action label, and the Context passed to the tap callback is
	// ignored.
	showActionResource(blockCardTitleResId, this::blockCard);
	showContent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	presenter = BlockCardPresenterFactory.create(getCardId());
	presenter.attachView(this);
	initViews();
    }
}
