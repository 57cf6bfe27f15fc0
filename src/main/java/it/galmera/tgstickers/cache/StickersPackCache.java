package it.galmera.tgstickers.cache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import it.galmera.tgstickers.backend.stickersPackApi.model.StickersPack;

/**
 * The cached form of a pack, written and read with object streams. The bundled offline asset holds
 * objects of this class, so its serialVersionUID stays fixed.
 */
public class StickersPackCache implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String id;
    private final String name;
    private final Date date;
    private final ArrayList<String> categories;

    public StickersPackCache(StickersPack pack) {
        id = pack.getId();
        name = pack.getName();
        date = pack.getDate() == null ? null : new Date(pack.getDate().getValue());
        categories = pack.getCategories() == null ? null : new ArrayList<>(pack.getCategories());
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Date getDate() {
        return date;
    }

    public List<String> getCategories() {
        return categories;
    }
}
