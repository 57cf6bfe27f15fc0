package it.galmera.tgstickers.cache;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Objects kept in files of the app's internal storage, with object streams. */
public final class InternalStorage {

    private static final String CURRENT_KEY = "stickers-cache";
    private static final String OFFLINE_FILE = "offline-cards.data";

    private InternalStorage() {
    }

    /** The name of the cache file. */
    public static String getCurrentKey() {
        return CURRENT_KEY;
    }

    public static void writeObject(Context context, String key, Object object) throws IOException {
        try (ObjectOutputStream oos = new ObjectOutputStream(context.openFileOutput(key, Context.MODE_PRIVATE))) {
            oos.writeObject(object);
        }
    }

    public static Object readObject(Context context, String key) throws IOException, ClassNotFoundException {
        try (ObjectInputStream ois = new ObjectInputStream(context.openFileInput(key))) {
            return ois.readObject();
        }
    }

    /** Copies the current cache to external storage as the offline asset file. */
    public static void writeToSD(Context context) throws IOException {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            throw new IOException("External storage is not available");
        }
        Files.copy(context.getFileStreamPath(CURRENT_KEY).toPath(), new File(dir, OFFLINE_FILE).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
    }
}
