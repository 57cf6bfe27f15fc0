package it.galmera.tgstickers.cards;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import it.gmariotti.cardslib.library.internal.Card;
import it.gmariotti.cardslib.library.internal.CardThumbnail;
import it.galmera.tgstickers.R;

/** A pack's card: its name, a thumbnail from its image path, and a bold title until it is viewed. */
public class StickersCard extends Card {
    private Card.OnCardClickListener clickListener;
    protected TextView mTitle;
    protected TextView mDescription;
    private String description;
    private String url;
    private String imagePath;
    private boolean viewed;

    public StickersCard(Context context, Card.OnCardClickListener clickListener) {
        this(context, R.layout.stickers_card_inner_content);
        this.clickListener = clickListener;
    }

    public StickersCard(Context context, int innerLayout) {
        super(context, innerLayout);
    }

    public void init() {
        CardThumbnail cardThumbnail = new CardThumbnail(getContext());
        cardThumbnail.setUrlResource(imagePath);
        addCardThumbnail(cardThumbnail);
        setOnClickListener(clickListener);
    }

    @Override
    public void setupInnerViewElements(ViewGroup parent, View view) {
        mTitle = parent.findViewById(R.id.stickers_card_inner_title);
        mDescription = parent.findViewById(R.id.stickers_card_inner_description);
        if (mTitle != null) {
            mTitle.setText(getTitle());
            mTitle.setTypeface(Typeface.defaultFromStyle(viewed ? Typeface.NORMAL : Typeface.BOLD));
        }
        if (mDescription != null)
            mDescription.setText(description);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isViewed() {
        return viewed;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
