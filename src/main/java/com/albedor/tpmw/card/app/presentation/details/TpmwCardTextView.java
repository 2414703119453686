/*
 * Shows one piece of card data formatted by a caller-supplied function and ties a card details
 * session to the view's window lifetime. showCard stores the formatter and starts a session for
 * the card id, and detaching destroys that session.
 */
package com.albedor.tpmw.card.app.presentation.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import details.CardDetails;
import disposable.Destroyable;
import kotlin.jvm.functions.Function1;
import session.CardDetailsSession;
import sessions.CardDetailsSessionFactory;

public final class TpmwCardTextView extends AppCompatTextView {

    private final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(
            TpmwCardTextView.class
    );

    private CardDetailsSession cardSession;
    private Function1<? super CardDetails, String> detailFormatter;
    private CardDetails cardDetails;

    public TpmwCardTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TpmwCardTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Text and visibility change only when both a formatter and details are present; otherwise the
     * view is left as it was.
     */
    private void updateText() {
        Function1<? super CardDetails, String> formatter = detailFormatter;
        CardDetails details = cardDetails;

        if ((formatter != null) && (details != null)) {
            setVisibility(View.VISIBLE);
            setText(formatter.invoke(details));
        }
    }

    private final class NoOpCallback {}

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        updateText();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        Destroyable session = cardSession;
        if (session != null) {
            session.destroy();
        }
        // Clearing the field keeps a later detach from destroying the same session twice; a
        // reattached view needs another showCard call to get a new session.
        cardSession = null;
    }

    public final void showCard(
            final String cardId,
            final Function1<? super CardDetails, String> showCardDetail
    ) {
        detailFormatter = showCardDetail;
        CardDetailsSession session = CardDetailsSessionFactory.create(cardId);
        // The session gets an empty listener object with no members.
        session.setListener(new NoOpCallback());
        session.start();
        cardSession = session;
    }
}
