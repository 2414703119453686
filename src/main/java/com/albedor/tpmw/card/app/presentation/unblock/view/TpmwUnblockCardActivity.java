/*
 * Shows the card-unblocking screen. On creation it builds a presenter for this activity's card id,
 * attaches itself as the presenter's view, and then shows a headline, a description and an action
 * button whose tap calls the presenter's unblockCard.
 */
package com.albedor.tpmw.card.app.presentation.unblock.view;

import android.content.Context;
import android.os.Bundle;

import com.albedor.tpmw.card.app.R;

import app.cardaction.CardActionActivity;

import unblockfactory.UnblockCardPresenterFactory;

import unblockpresenter.UnblockCardPresenter;

public class TpmwUnblockCardActivity extends CardActionActivity {

    private UnblockCardPresenter presenter;

    private void unblockCard(Context context) {
        presenter.unblockCard();
    }

    private void initViews() {
	int unblockCardTitleResId = R.string.card_unblockCard_title;
	showHeadlineResource(unblockCardTitleResId);
	showDescriptionResource(R.string.card_unblockCard_description);
	// The title string also labels the action, and the callback ignores its Context argument.
	showActionResource(unblockCardTitleResId, this::unblockCard);
	showContent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	presenter = UnblockCardPresenterFactory.create(getCardId());
	presenter.attachView(this);
	initViews();
    }
}
