package it.galmera.tgstickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import backend.StickersBackend;
import it.galmera.tgstickers.cards.ConnectionErrorCard;
import it.galmera.tgstickers.cards.StickersCard;
import it.galmera.tgstickers.utils.CardsDatasource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final Path PACKS = Paths.get("stubs/backend/packs.tsv");
    private static final List<String> NEWEST_FIRST =
            List.of("Bad Puns", "Office Life", "Sleepy Cats", "Pixel Dogs", "Pixel Dogs", "[ad]");

    /** Starts MainActivity and gives its list once the cards that it loads are shown. */
    static ListView launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        waitUntil(list, adapter -> adapter.getCount() > 0);
        return list;
    }

    static void waitUntil(ListView list, Predicate<ListAdapter> shown) throws InterruptedException {
        for (int i = 0; i < 500 && !shown.test(list.getAdapter()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static TextView title(ListView list, int position) {
        return list.getAdapter().getView(position, null, list).findViewById(R.id.stickers_card_inner_title);
    }

    /** The cards' titles as the list shows them; "[ad]" for the ad card, whose title is hidden. */
    static List<String> shownTitles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView title = title(list, i);
            titles.add(title.getVisibility() == View.VISIBLE ? title.getText().toString() : "[ad]");
        }
        return titles;
    }

    @Test
    public void showsPacksOpensThemAndFallsBackToOfflinePacks() throws Exception {
        StickersBackend backend = new StickersBackend(8080, PACKS);
        ListView list;
        try {
            list = launch();
            assertEquals(NEWEST_FIRST, shownTitles(list));
            assertEquals(Typeface.BOLD, title(list, 0).getTypeface().getStyle());
            list.getAdapter().getView(0, null, list).performClick();
            Intent opened = shadowOf((MainActivity) list.getContext()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("https://telegram.me/addstickers/bad_puns", opened.getDataString());
            assertEquals(Typeface.NORMAL, title(list, 0).getTypeface().getStyle());
        } finally {
            backend.stop();
        }

        list = launch();
        assertEquals(NEWEST_FIRST, shownTitles(list));
        assertTrue(((StickersCard) list.getAdapter().getItem(0)).isViewed());

        CardsDatasource.getInstance().clearDateLastLaunch(list.getContext());
        list = launch();
        assertEquals(List.of(list.getContext().getString(R.string.connection_error), "Bad Puns", "Office Life",
                "Pixel Dogs", "Pixel Dogs", "Sleepy Cats"), shownTitles(list));
        backend = new StickersBackend(8080, PACKS);
        try {
            list.getAdapter().getView(0, null, list).performClick();
            waitUntil(list, adapter -> !(adapter.getItem(0) instanceof ConnectionErrorCard));
            assertEquals(NEWEST_FIRST, shownTitles(list));
        } finally {
            backend.stop();
        }
    }
}
