/*
 * A stickers card that hides its title and description and shows a native express ad view in their
 * place. Each time the inner views are bound, a new ad request is sent.
 */
package it.galmera.tgstickers.cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import it.gmariotti.cardslib.library.internal.Card;
import it.galmera.tgstickers.R;

public class AdsCard extends StickersCard {

    private NativeExpressAdView adView;

    public AdsCard(Context context, Card.OnCardClickListener clickListener) {
        super(context, clickListener);
    }

    public AdsCard(Context context, int innerLayout) {
        super(context, innerLayout);
    }

    /**
     * Overrides init with an empty body, so calling init on this card adds nothing to it.
     */
    @Override
    public void init() {
    }

    @Override
    public void setupInnerViewElements(ViewGroup parent, View view) {

        mTitle = parent.findViewById(R.id.stickers_card_inner_title);
        mDescription = parent.findViewById(R.id.stickers_card_inner_description);
        adView = parent.findViewById(R.id.stickers_card_inner_ad);
        mTitle.setVisibility(View.GONE);
        mDescription.setVisibility(View.GONE);
        adView.setVisibility(View.VISIBLE);

        setBackgroundColorResourceId(R.color.card_white_background);

        // This runs on every bind, so a card bound again sends another ad request.
        requestNewNativeAds();
    }

    /**
     * The emulator and one listed device are marked as test devices, so those devices get test
     * ads.
     */
    private void requestNewNativeAds() {
        final AdRequest request = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("DC83D98E42896BE10F657642D920582F")
                .build();
        adView.loadAd(request);
    }
}
