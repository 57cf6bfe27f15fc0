/*
 * Holds the sticker packs shown in the app as one shared instance. It turns cached pack data into
 * UI cards and keeps per-device state in shared preferences. Callers read packs newest first with
 * loadListFromCache, then pass them to setCardsList, which builds one card per pack and indexes it
 * under each of its categories. The getters return those cards in date or title order. A launch
 * timestamp in the "cache" preferences drives hasToReload, and the "cards_viewed" preferences
 * record which packs were opened.
 */
package it.galmera.tgstickers.utils;

import android.content.Context;
import android.content.SharedPreferences;

import it.gmariotti.cardslib.library.internal.Card;
import it.galmera.tgstickers.cache.CacheManager;
import it.galmera.tgstickers.cache.StickersPackCache;
import it.galmera.tgstickers.cards.StickersCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class CardsDatasource {

    /**
     * Fifteen days is 1,296,000,000 ms, computed in int arithmetic before widening, so this
     * constant stays within int range only up to 24 days.
     */
    private static final int DAYS_UNTIL_RELOAD = 15;

    private List<StickersPackCache> cardsList;
    private List<Card> allCardsUIList;
    /**
     * Each card here is the same object held in allCardsUIList, so a card can appear in several
     * category lists.
     */
    private HashMap<String, List<Card>> cardsUIByCategories;
    private static CardsDatasource instance;
    private boolean dataLoaded = false;

    private CardsDatasource() {
    }

    public static CardsDatasource getInstance() {
        if (instance == null) {
            instance = new CardsDatasource();
        }
        return instance;
    }

    // Reload when no launch date is stored or the stored one is older than DAYS_UNTIL_RELOAD days
    public boolean hasToReload(Context context) {
        boolean result = true;
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences("cache", Context.MODE_PRIVATE);
            // Zero doubles as "never recorded", so a missing date and a cleared date both force a
            // reload.
            long date_lastLaunch = prefs.getLong("date_lastLaunch", 0);
            if (date_lastLaunch != 0) {
                long date_lastLaunchPlusDaysUntilReload = date_lastLaunch + DAYS_UNTIL_RELOAD * 24 * 60 * 60 * 1000;
                if (System.currentTimeMillis() < date_lastLaunchPlusDaysUntilReload) {
                    result = false;
                }
            }
        }
        return result;
    }

    public void initDateLastLaunch(Context context) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences("cache", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("date_lastLaunch", System.currentTimeMillis());
            // commit writes before returning, so a following hasToReload call sees the new date.
            editor.commit();
        }
    }

    public void clearDateLastLaunch(Context context) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences("cache", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // Storing 0 rather than removing the key makes the next hasToReload call return true.
            editor.putLong("date_lastLaunch", 0);
            editor.commit();
        }
    }

    public List<StickersPackCache> loadListFromCache(Context context) {
        HashMap<String,StickersPackCache> mapStickers = CacheManager.readCards(context);
        List<StickersPackCache> cachedList = new ArrayList<>();
        for (String key : mapStickers.keySet()) {
            cachedList.add(mapStickers.get(key));
        }
        // Sorted newest first by negating the date comparison, since map iteration order carries
        // no meaning.
        Collections.sort(cachedList, new Comparator<StickersPackCache>() {
            @Override
            public int compare(StickersPackCache lhs, StickersPackCache rhs) {
                return lhs.getDate().compareTo(rhs.getDate()) * -1;
            }
        });
        return cachedList;
    }

    /**
     * Must run before either getter, because it creates the collections they read; each call
     * replaces all earlier cards.
     */
    public void setCardsList(List<StickersPackCache> cardsList, Context context, Card.OnCardClickListener cardClickListener) {
        this.cardsList = cardsList;
        dataLoaded = true;
        allCardsUIList = new ArrayList<>();
        cardsUIByCategories = new HashMap<>();
        SharedPreferences prefs = context.getSharedPreferences("cards_viewed", Context.MODE_PRIVATE);
        for (StickersPackCache pack : cardsList) {
            StickersCard card = new StickersCard(context, cardClickListener);
            card.setId(pack.getId());
            card.setTitle(pack.getName());
            card.setDescription("");
            card.setUrl("https://telegram.me/addstickers/"+pack.getId());
            // The viewed flag is keyed by pack id, the same key setCardViewed writes.
            card.setViewed(prefs.getBoolean(pack.getId(), false));
            String host = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/";
            // Slashes in the object path are encoded as %2F, so id "abc" gives
            // stickers%2Fabc%2Fabc_0.webp?alt=media.
            String imagePath = host + "stickers%2F" + pack.getId() + "%2F" + pack.getId() + "_0.webp?alt=media";
            card.setImagePath(imagePath);
            card.init();
            if (pack.getCategories() != null) {
                for (String category : pack.getCategories()) {
                    List<Card> cardsUIList = cardsUIByCategories.get(category);
                    // The first card of a category creates its list; a pack naming a category
                    // twice is added twice.
                    if (cardsUIList == null) {
                        cardsUIList = new ArrayList<>();
                    }
                    cardsUIList.add(card);
                    cardsUIByCategories.put(category, cardsUIList);
                }
            }
            allCardsUIList.add(card);
        }
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    public List<Card> getAllCardsUIList(boolean sortByDate) {
        // Date order returns the stored list itself, so callers changing it change later results;
        // title order returns a new copy.
        return sortByDate ? allCardsUIList : sortListByName(allCardsUIList);
    }

    public List<Card> getCardsUIByCategory(String category, boolean sortByDate) {
        // An unknown category yields a fresh empty list; getOrDefault needs Android API 24 or
        // later.
        List<Card> cardsUIList = cardsUIByCategories.getOrDefault(category, new ArrayList<Card>());
        return sortByDate ? cardsUIList : sortListByName(cardsUIList);
    }

    private List<Card> sortListByName(List<Card> list) {
        List<Card> sortedList = new ArrayList<>(list.size());
        sortedList.addAll(list);
        Collections.sort(sortedList, new Comparator<Card>() {
            @Override
            public int compare(Card lhs, Card rhs) {
                // Titles are uppercased before comparing so ordering ignores letter case.
                return lhs.getTitle().toUpperCase().compareTo(rhs.getTitle().toUpperCase());
            }
        });
        return sortedList;
    }

    public void setCardViewed(Context context, String id) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences("cards_viewed", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(id, true);
            // apply saves in the background, and cards already built keep their old viewed flag
            // until setCardsList runs again.
            editor.apply();
        }
    }
}
