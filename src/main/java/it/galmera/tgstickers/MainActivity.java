package it.galmera.tgstickers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import it.galmera.tgstickers.backend.stickersPackApi.StickersPackApi;
import it.galmera.tgstickers.backend.stickersPackApi.model.StickersPack;
import it.galmera.tgstickers.cache.CacheManager;
import it.galmera.tgstickers.cache.StickersPackCache;
import it.galmera.tgstickers.cards.AdsCard;
import it.galmera.tgstickers.cards.ConnectionErrorCard;
import it.galmera.tgstickers.cards.StickersCard;
import it.galmera.tgstickers.utils.CardsDatasource;
import it.gmariotti.cardslib.library.internal.Card;
import it.gmariotti.cardslib.library.internal.CardArrayAdapter;

/** Shows the packs as cards: fetched from the backend when a reload is due, else from the cache. */
public class MainActivity extends Activity implements Card.OnCardClickListener {

    private final CardsDatasource datasource = CardsDatasource.getInstance();
    private final List<Card> cards = new ArrayList<>();
    private CardArrayAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CacheManager.init(getApplicationContext());
        ListView list = new ListView(this);
        adapter = new CardArrayAdapter(this, cards);
        list.setAdapter(adapter);
        setContentView(list);
        if (datasource.hasToReload(this)) {
            fetchPacks();
        } else {
            showPacks();
        }
    }

    private void fetchPacks() {
        new Thread(() -> {
            try {
                StickersPackApi api = new StickersPackApi.Builder(new NetHttpTransport(),
                        GsonFactory.getDefaultInstance(), getString(R.string.backend_root_url)).build();
                List<StickersPack> packs = api.list().execute().getItems();
                HashMap<String, StickersPackCache> cache = new HashMap<>();
                if (packs != null) {
                    for (StickersPack pack : packs) {
                        cache.put(pack.getId(), new StickersPackCache(pack));
                    }
                }
                CacheManager.saveCards(getApplicationContext(), cache);
                datasource.initDateLastLaunch(getApplicationContext());
                runOnUiThread(this::showPacks);
            } catch (IOException e) {
                Log.e("fetchPacks", e.getMessage(), e);
                runOnUiThread(this::showConnectionError);
            }
        }).start();
    }

    private void showPacks() {
        datasource.setCardsList(datasource.loadListFromCache(this), this, this);
        List<Card> shown = new ArrayList<>(datasource.getAllCardsUIList(true));
        shown.add(new AdsCard(this, R.layout.stickers_card_inner_content));
        show(shown);
    }

    private void showConnectionError() {
        ConnectionErrorCard errorCard = new ConnectionErrorCard(this, (card, view) -> fetchPacks());
        errorCard.init();
        datasource.setCardsList(CacheManager.readOfflineCards(this), this, this);
        List<Card> shown = new ArrayList<>();
        shown.add(errorCard);
        shown.addAll(datasource.getAllCardsUIList(true));
        show(shown);
    }

    private void show(List<Card> shown) {
        cards.clear();
        cards.addAll(shown);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(Card card, View view) {
        StickersCard pack = (StickersCard) card;
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pack.getUrl())));
        datasource.setCardViewed(this, pack.getId());
        pack.setViewed(true);
        adapter.notifyDataSetChanged();
    }
}
