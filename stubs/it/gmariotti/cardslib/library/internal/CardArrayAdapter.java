/*
 * Stand-in for the cardslib UI library's list adapter, which no registry here serves. For each card
 * it inflates the inner layout, lets the card fill it, shows the thumbnail (a URL one is fetched in
 * the background), applies the background colour and passes a tap to the card's listener.
 */
package it.gmariotti.cardslib.library.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class CardArrayAdapter extends ArrayAdapter<Card> {

    public CardArrayAdapter(Context context, List<Card> cards) {
        super(context, 0, cards);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Card card = getItem(position);
        Context context = getContext();
        // Ignores convertView and builds a new plain row on every call, unlike cardslib, which
        // reuses views and draws a full card with header and shadow.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);

        CardThumbnail thumbnail = card.getCardThumbnail();
        if (thumbnail != null) {
            ImageView image = new ImageView(context);
            int size = (int) (64 * context.getResources().getDisplayMetrics().density);
            row.addView(image, new LinearLayout.LayoutParams(size, size));
            if (thumbnail.getDrawableResource() != 0) {
                image.setImageResource(thumbnail.getDrawableResource());
            } else if (thumbnail.getUrlResource() != null) {
                loadUrl(image, thumbnail.getUrlResource());
            }
        }

        FrameLayout inner = new FrameLayout(context);
        row.addView(inner, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        View innerView = LayoutInflater.from(context).inflate(card.getInnerLayout(), inner, false);
        inner.addView(innerView);
        card.setupInnerViewElements(inner, innerView);

        if (card.getBackgroundColorResourceId() != 0) {
            row.setBackgroundColor(context.getColor(card.getBackgroundColorResourceId()));
        }
        if (card.getOnClickListener() != null) {
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    card.getOnClickListener().onClick(card, view);
                }
            });
        }
        return row;
    }

    /**
     * Starts a bare thread per call with no cache or cancelling, whereas cardslib loads URL
     * thumbnails through its own cached background task.
     */
    private static void loadUrl(final ImageView image, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    image.post(new Runnable() {
                        @Override
                        public void run() {
                            image.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    Log.w("CardThumbnail", "Cannot load " + url + ": " + e);
                }
            }
        }).start();
    }
}
