package it.galmera.tgstickers.backend.stickersPackApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;

import java.io.IOException;

import it.galmera.tgstickers.backend.stickersPackApi.model.CollectionResponseStickersPack;

/** Client of the backend's stickersPackApi. */
public class StickersPackApi extends AbstractGoogleJsonClient {

    public static final String DEFAULT_SERVICE_PATH = "stickersPackApi/v1/";

    StickersPackApi(Builder builder) {
        super(builder);
    }

    /** Lists the packs. */
    public ListRequest list() throws IOException {
        ListRequest request = new ListRequest();
        initialize(request);
        return request;
    }

    public class ListRequest extends StickersPackApiRequest<CollectionResponseStickersPack> {
        ListRequest() {
            super(StickersPackApi.this, "GET", "stickerspack", null, CollectionResponseStickersPack.class);
        }
    }

    public static final class Builder extends AbstractGoogleJsonClient.Builder {
        public Builder(HttpTransport transport, JsonFactory jsonFactory, String rootUrl) {
            super(transport, jsonFactory, rootUrl, DEFAULT_SERVICE_PATH, null, false);
        }

        @Override
        public StickersPackApi build() {
            return new StickersPackApi(this);
        }
    }
}
