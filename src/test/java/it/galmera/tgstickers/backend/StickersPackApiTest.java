package it.galmera.tgstickers.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.util.DateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.List;

import backend.StickersBackend;
import it.galmera.tgstickers.R;
import it.galmera.tgstickers.backend.stickersPackApi.StickersPackApi;
import it.galmera.tgstickers.backend.stickersPackApi.model.StickersPack;

@RunWith(RobolectricTestRunner.class)
public class StickersPackApiTest {
    @Test
    public void listGivesTheBackendsPacksAndSendsQueryParameters() throws Exception {
        StickersBackend backend = new StickersBackend(8080, Paths.get("stubs/backend/packs.tsv"));
        try {
            StickersPackApi api = new StickersPackApi.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(),
                    RuntimeEnvironment.getApplication().getString(R.string.backend_root_url)).build();
            List<StickersPack> packs = api.list().setFields("items(id,name)").setOauthToken("tok 1")
                    .setPrettyPrint(false).setQuotaUser("user7").execute().getItems();

            assertEquals(5, packs.size());
            StickersPack first = packs.get(0);
            assertEquals("sleepy_cats", first.getId());
            assertEquals("Sleepy Cats", first.getName());
            assertEquals("Cats that nap all day", first.getDescription());
            assertEquals(List.of("animals", "cute"), first.getCategories());
            assertEquals(new DateTime("2026-11-02T09:30:00.000Z").getValue(), first.getDate().getValue());
            assertEquals(Boolean.TRUE, first.getVisible());
            assertTrue(backend.lastQuery, backend.lastQuery.contains("fields=items(id,name)"));
            assertTrue(backend.lastQuery, backend.lastQuery.contains("oauth_token=tok%201"));
            assertTrue(backend.lastQuery, backend.lastQuery.contains("prettyPrint=false"));
            assertTrue(backend.lastQuery, backend.lastQuery.contains("quotaUser=user7"));
        } finally {
            backend.stop();
        }
    }
}
