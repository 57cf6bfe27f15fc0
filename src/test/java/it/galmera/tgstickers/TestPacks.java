package it.galmera.tgstickers;

import com.google.api.client.util.DateTime;

import java.util.Arrays;
import java.util.HashMap;

import it.galmera.tgstickers.backend.stickersPackApi.model.StickersPack;
import it.galmera.tgstickers.cache.StickersPackCache;

/** Packs for the tests, keyed by id as the app caches them. */
public final class TestPacks {
    public static HashMap<String, StickersPackCache> of(String... idNameDateCategories) {
        HashMap<String, StickersPackCache> packs = new HashMap<>();
        for (int i = 0; i < idNameDateCategories.length; i += 4) {
            StickersPack pack = new StickersPack().setId(idNameDateCategories[i]).setName(idNameDateCategories[i + 1])
                    .setDate(new DateTime(idNameDateCategories[i + 2] + "T00:00:00Z"))
                    .setCategories(Arrays.asList(idNameDateCategories[i + 3].split(",")));
            packs.put(pack.getId(), new StickersPackCache(pack));
        }
        return packs;
    }
}
