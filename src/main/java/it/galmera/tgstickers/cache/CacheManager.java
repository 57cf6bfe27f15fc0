/*
 * Saves and loads a HashMap of StickersPackCache entries through InternalStorage under the key
 * from InternalStorage.getCurrentKey(), so saveCards, readCards and deleteCache all act on the
 * same stored entry. It also reads a bundled snapshot of cards from the app assets and returns it
 * as a list sorted by name and then id. Most failures are logged and turned into empty results
 * rather than thrown to the caller.
 */
package it.galmera.tgstickers.cache;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

public class CacheManager {

    public static void init(Context applicationContext) {
    }

    public static void deleteCache(Context c) {
        try {
            c.deleteFile(InternalStorage.getCurrentKey());
        } catch (Exception e) {
            Log.e("deleteCache", e.getMessage(), e);
        }
    }

    /**
     * A null context skips the write entirely, and any failure is only logged, so the caller
     * cannot tell whether the cards were saved.
     */
    public static void saveCards(Context c, HashMap<String, StickersPackCache> cards) {
        if (c!=null) {
            try {
                InternalStorage.writeObject(c,InternalStorage.getCurrentKey(),cards);
            } catch (IOException e) {
                Log.e("saveCards", e.getMessage(), e);
            } catch (Exception e) {
                Log.e("saveCards", e.getMessage(), e);
            }
        }
    }

    /**
     * Never returns null: a null context or any read failure falls through to a fresh empty map.
     */
    public static HashMap<String, StickersPackCache> readCards(Context c) {
        if (c!=null) {
            try {
                return (HashMap<String, StickersPackCache>)InternalStorage.readObject(c,InternalStorage.getCurrentKey());
            } catch (IOException e) {
                Log.e("readCards", e.getMessage(), e);
            } catch (ClassNotFoundException e) {
                // A ClassNotFoundException means the stored objects cannot be turned back into
                // classes, so the stored entry is deleted and later reads return an empty map
                // instead of failing the same way again.
                Log.e("classnotfound", e.getMessage(), e);
                deleteCache(c);
            } catch (Exception e) {
                Log.e("readCards", e.getMessage(), e);
            }
        }
        return new HashMap<String, StickersPackCache>();
    }

    /**
     * Only an IOException is caught here and shown as a long toast; any other exception reaches
     * the caller.
     */
    public static void createOfflineFile(Context c) {
        try {
            InternalStorage.writeToSD(c);
        } catch (IOException e) {
            Toast.makeText(c,e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    public static List<StickersPackCache> readOfflineCards(Context c) {
        List<StickersPackCache> cards;
        try (InputStream fis = c.getAssets().open("offline-cards.data");
             ObjectInputStream ois = new ObjectInputStream(fis)) {
            @SuppressWarnings("unchecked")
            HashMap<String, StickersPackCache> cachedEntries = (HashMap<String, StickersPackCache>) ois.readObject();
            // Entries are re-keyed as the upper-cased, trimmed name, an underscore, then the
            // upper-cased id. For example, name " cats " with id "ab1" becomes "CATS_AB1". Two
            // cards with the same key keep only the one put last.
            HashMap<String,StickersPackCache> cardsBySortKey = new HashMap<>();
            for (String key : cachedEntries.keySet()) {
                StickersPackCache card = cachedEntries.get(key);
                cardsBySortKey.put(card.getName().toUpperCase().trim()+"_"+card.getId().toUpperCase(), card);
            }
            // The TreeSet orders keys by plain String comparison, so the list follows name first
            // and id second.
            SortedSet<String> sortedKeys = new TreeSet<>(cardsBySortKey.keySet());
            cards = new ArrayList<>();
            for (String key : sortedKeys) {
                cards.add(cardsBySortKey.get(key));
            }
            return cards;
        } catch (IOException e) {
            Log.e("readOfflineCards",e.getMessage(),e);
        } catch (ClassNotFoundException e) {
            Log.e("readOfflineCards",e.getMessage(),e);
        } catch (Exception e) {
            // A card with a null name or id throws a NullPointerException here, which makes the
            // method return an empty list.
            Log.e("readOfflineCards",e.getMessage(),e);
        }
        return new ArrayList<>();
    }
}
