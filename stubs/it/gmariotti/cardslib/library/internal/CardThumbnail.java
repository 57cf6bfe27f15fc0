/*
 * Stand-in for the cardslib UI library's CardThumbnail, which no registry here serves: the image a
 * card shows beside its content, from a drawable resource or from a URL.
 */
package it.gmariotti.cardslib.library.internal;

import android.content.Context;

public class CardThumbnail {

    private int drawableResource;
    private String urlResource;

    public CardThumbnail(Context context) {
    }

    public int getDrawableResource() {
        return drawableResource;
    }

    public void setDrawableResource(int drawableResource) {
        this.drawableResource = drawableResource;
    }

    public String getUrlResource() {
        return urlResource;
    }

    public void setUrlResource(String urlResource) {
        this.urlResource = urlResource;
    }
}
