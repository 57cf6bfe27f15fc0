/*
 * Stand-in for the cardslib UI library's Card, which no registry here serves. Written from this
 * project's calls: a card holds its inner layout, title, id, thumbnail, background colour and click
 * listener; CardArrayAdapter shows it.
 */
package it.gmariotti.cardslib.library.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class Card {

    /** Called when the card is tapped. */
    public interface OnCardClickListener {
        void onClick(Card card, View view);
    }

    protected Context mContext;
    private final int innerLayout;
    private String id;
    private String title;
    private CardThumbnail cardThumbnail;
    private OnCardClickListener onClickListener;
    private int backgroundColorResourceId;

    public Card(Context context, int innerLayout) {
        this.mContext = context;
        this.innerLayout = innerLayout;
    }

    public Context getContext() {
        return mContext;
    }

    public int getInnerLayout() {
        return innerLayout;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only stores the title; the adapter here never draws it, where cardslib shows it on the card.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public CardThumbnail getCardThumbnail() {
        return cardThumbnail;
    }

    public void addCardThumbnail(CardThumbnail cardThumbnail) {
        this.cardThumbnail = cardThumbnail;
    }

    public OnCardClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnCardClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public int getBackgroundColorResourceId() {
        return backgroundColorResourceId;
    }

    public void setBackgroundColorResourceId(int backgroundColorResourceId) {
        this.backgroundColorResourceId = backgroundColorResourceId;
    }

    /** Fills the views of the inflated inner layout; parent holds that layout. */
    public void setupInnerViewElements(ViewGroup parent, View view) {
    }
}
