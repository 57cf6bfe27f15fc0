package it.galmera.tgstickers.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import it.galmera.tgstickers.TestPacks;
import it.galmera.tgstickers.cache.CacheManager;
import it.galmera.tgstickers.cache.StickersPackCache;
import it.galmera.tgstickers.cards.StickersCard;
import it.gmariotti.cardslib.library.internal.Card;

@RunWith(RobolectricTestRunner.class)
public class CardsDatasourceTest {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final Context context = RuntimeEnvironment.getApplication();
    private final CardsDatasource datasource = CardsDatasource.getInstance();

    private void setLastLaunch(long millis) {
        context.getSharedPreferences("cache", Context.MODE_PRIVATE).edit().putLong("date_lastLaunch", millis).commit();
    }

    @Test
    public void reloadIsDueWithNoDateAfterFifteenDaysAndAfterClearing() {
        assertTrue(datasource.hasToReload(context));
        datasource.initDateLastLaunch(context);
        assertFalse(datasource.hasToReload(context));
        setLastLaunch(System.currentTimeMillis() - 14 * DAY);
        assertFalse(datasource.hasToReload(context));
        setLastLaunch(System.currentTimeMillis() - 16 * DAY);
        assertTrue(datasource.hasToReload(context));
        datasource.initDateLastLaunch(context);
        datasource.clearDateLastLaunch(context);
        assertTrue(datasource.hasToReload(context));
    }

    @Test
    public void cardsFromCachedPacks() {
        CacheManager.saveCards(context, TestPacks.of(
                "b2", "beta", "2026-03-01", "animals",
                "a1", "Gamma", "2026-05-01", "animals,funny",
                "c3", "Alpha", "2026-01-01", "funny"));
        List<StickersPackCache> packs = datasource.loadListFromCache(context);
        assertEquals("a1", packs.get(0).getId());
        assertEquals("b2", packs.get(1).getId());
        assertEquals("c3", packs.get(2).getId());

        datasource.setCardViewed(context, "b2");
        datasource.setCardsList(packs, context, null);
        assertTrue(datasource.isDataLoaded());
        List<Card> byDate = datasource.getAllCardsUIList(true);
        StickersCard first = (StickersCard) byDate.get(0);
        assertEquals("a1", first.getId());
        assertEquals("Gamma", first.getTitle());
        assertEquals("https://telegram.me/addstickers/a1", first.getUrl());
        assertEquals("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/stickers%2Fa1%2Fa1_0.webp?alt=media",
                first.getCardThumbnail().getUrlResource());
        assertFalse(first.isViewed());
        assertTrue(((StickersCard) byDate.get(1)).isViewed());

        assertEquals(List.of("Alpha", "beta", "Gamma"), titles(datasource.getAllCardsUIList(false)));
        assertEquals(List.of("Gamma", "beta"), titles(datasource.getCardsUIByCategory("animals", true)));
        assertEquals(List.of("Alpha", "Gamma"), titles(datasource.getCardsUIByCategory("funny", false)));
        assertEquals(List.of("Gamma", "beta", "Alpha"), titles(datasource.getAllCardsUIList(true)));
        assertEquals(List.of(), datasource.getCardsUIByCategory("space", false));
        assertEquals(List.of(), datasource.getCardsUIByCategory("space", true));
    }

    private static List<String> titles(List<Card> cards) {
        List<String> titles = new ArrayList<>();
        for (Card card : cards) {
            titles.add(card.getTitle());
        }
        return titles;
    }
}
