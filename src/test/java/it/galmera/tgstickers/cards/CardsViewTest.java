package it.galmera.tgstickers.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import it.galmera.tgstickers.R;
import it.gmariotti.cardslib.library.internal.Card;
import it.gmariotti.cardslib.library.internal.CardArrayAdapter;

@RunWith(RobolectricTestRunner.class)
public class CardsViewTest {
    @Test
    public void adAndConnectionErrorCardsShowThroughTheAdapter() {
        Context context = RuntimeEnvironment.getApplication();
        List<Card> tapped = new ArrayList<>();
        ConnectionErrorCard error = new ConnectionErrorCard(context, (card, view) -> tapped.add(card));
        error.init();
        CardArrayAdapter adapter = new CardArrayAdapter(context,
                Arrays.asList(new AdsCard(context, R.layout.stickers_card_inner_content), error));
        ViewGroup parent = new FrameLayout(context);

        View ad = adapter.getView(0, null, parent);
        assertEquals(View.GONE, ad.findViewById(R.id.stickers_card_inner_title).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.stickers_card_inner_description).getVisibility());
        NativeExpressAdView adView = ad.findViewById(R.id.stickers_card_inner_ad);
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertTrue(adView.isLoading());

        View row = adapter.getView(1, null, parent);
        assertEquals(context.getString(R.string.connection_error),
                ((TextView) row.findViewById(R.id.stickers_card_inner_title)).getText().toString());
        assertEquals(context.getString(R.string.connection_error_refresh),
                ((TextView) row.findViewById(R.id.stickers_card_inner_description)).getText().toString());
        ImageView icon = (ImageView) ((ViewGroup) row).getChildAt(0);
        assertEquals(R.mipmap.ic_refresh, shadowOf(icon.getDrawable()).getCreatedFromResId());
        row.performClick();
        assertEquals(List.of(error), tapped);
    }
}
