package it.galmera.tgstickers;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import backend.StickersBackend;
import it.galmera.tgstickers.cache.CacheManager;

/**
 * Not part of the test run: the README's commands. start runs the app against the backend stand-in
 * and prints the cards' titles; exportOfflineCards makes src/main/assets/offline-cards.data.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void start() throws Exception {
        StickersBackend backend = new StickersBackend(8080, MainActivityTest.PACKS);
        try {
            for (String title : MainActivityTest.shownTitles(MainActivityTest.launch())) {
                System.out.println(title);
            }
        } finally {
            backend.stop();
        }
    }

    @Test
    public void exportOfflineCards() throws Exception {
        StickersBackend backend = new StickersBackend(8080, MainActivityTest.PACKS);
        try {
            ListView list = MainActivityTest.launch();
            CacheManager.createOfflineFile(list.getContext());
            Files.copy(new File(list.getContext().getExternalFilesDir(null), "offline-cards.data").toPath(),
                    Paths.get("src/main/assets/offline-cards.data"), StandardCopyOption.REPLACE_EXISTING);
        } finally {
            backend.stop();
        }
    }
}
