package it.galmera.tgstickers.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import it.galmera.tgstickers.TestPacks;

@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final HashMap<String, StickersPackCache> packs = TestPacks.of(
            "p1", "Cats", "2026-02-01", "animals,cute",
            "p2", "Dogs", "2026-03-01", "animals");

    private static void assertSamePacks(HashMap<String, StickersPackCache> expected, HashMap<String, StickersPackCache> actual) {
        assertEquals(expected.keySet(), actual.keySet());
        for (StickersPackCache pack : expected.values()) {
            StickersPackCache read = actual.get(pack.getId());
            assertEquals(pack.getName(), read.getName());
            assertEquals(pack.getDate(), read.getDate());
            assertEquals(pack.getCategories(), read.getCategories());
        }
    }

    @Test
    public void savedCardsReadBackAndDeletedOrUnreadableCacheReadsEmpty() throws Exception {
        CacheManager.saveCards(context, packs);
        assertSamePacks(packs, CacheManager.readCards(context));
        CacheManager.deleteCache(context);
        assertTrue(CacheManager.readCards(context).isEmpty());
        try (FileOutputStream out = context.openFileOutput(InternalStorage.getCurrentKey(), Context.MODE_PRIVATE)) {
            out.write("not a cache".getBytes());
        }
        assertTrue(CacheManager.readCards(context).isEmpty());
    }

    @Test
    public void offlineCardsAreBundledSortedByNameThenId() {
        List<String> order = new ArrayList<>();
        for (StickersPackCache pack : CacheManager.readOfflineCards(context)) {
            order.add(pack.getName() + "/" + pack.getId());
        }
        assertEquals(List.of("Bad Puns/bad_puns", "Office Life/office_life", "Pixel Dogs/cozy_dogs",
                "Pixel Dogs/pixel_dogs", "Sleepy Cats/sleepy_cats"), order);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void createOfflineFileWritesTheCacheToExternalStorage() throws Exception {
        CacheManager.createOfflineFile(context);
        assertNotNull(ShadowToast.getTextOfLatestToast());

        CacheManager.saveCards(context, packs);
        CacheManager.createOfflineFile(context);
        File file = new File(context.getExternalFilesDir(null), "offline-cards.data");
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            assertSamePacks(packs, (HashMap<String, StickersPackCache>) in.readObject());
        }
    }
}
