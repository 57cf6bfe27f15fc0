/*
 * A card that shows a connection error message with a refresh icon. Tapping the card runs the
 * listener passed to the constructor. Call init after construction to attach both the icon and the
 * listener.
 */
package it.galmera.tgstickers.cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import it.gmariotti.cardslib.library.internal.Card;
import it.gmariotti.cardslib.library.internal.CardThumbnail;
import it.galmera.tgstickers.R;

public class ConnectionErrorCard extends Card {
    private Card.OnCardClickListener clickListener;
    protected TextView mDescription;
    protected TextView mTitle;

    /**
     * Delegates to the layout constructor with the stickers inner layout, then stores the listener
     * that init later attaches.
     */
    public ConnectionErrorCard(Context context, Card.OnCardClickListener clickListener) {
        this(context, R.layout.stickers_card_inner_content);
        this.clickListener = clickListener;
    }

    /**
     * When this constructor is used directly, clickListener stays null, so init attaches a null
     * click listener.
     */
    public ConnectionErrorCard(Context context, int innerLayout) {
        super(context, innerLayout);
    }

    public void init() {
        CardThumbnail cardThumbnail = new CardThumbnail(getContext());
        cardThumbnail.setDrawableResource(R.mipmap.ic_refresh);
        addCardThumbnail(cardThumbnail);
        setOnClickListener(clickListener);

    }

    @Override
    public void setupInnerViewElements(ViewGroup parent, View view) {
        mTitle = parent.findViewById(R.id.stickers_card_inner_title);
        mDescription = parent.findViewById(R.id.stickers_card_inner_description);

        // The null checks let layouts that lack the title or description view bind without error,
        // and that text is simply left out.
        if (mTitle!=null)
            mTitle.setText(mContext.getString(R.string.connection_error));
        if (mDescription!=null)
            mDescription.setText(mContext.getString(R.string.connection_error_refresh));
    }

}
