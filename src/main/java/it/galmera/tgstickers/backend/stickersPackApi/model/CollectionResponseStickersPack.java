package it.galmera.tgstickers.backend.stickersPackApi.model;

/**
 * Model definition for CollectionResponseStickersPack.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the stickersPackApi.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseStickersPack extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<StickersPack> items;

  static {
    // registers the null placeholder for StickersPack
    com.google.api.client.util.Data.nullOf(StickersPack.class);
  }

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String nextPageToken;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<StickersPack> getItems() {
    // Returns the stored list itself, not a copy. Changes made through it show up in this object.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseStickersPack setItems(java.util.List<StickersPack> items) {
    this.items = items;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getNextPageToken() {
    // Holds the page token from the parsed JSON response. Null when the response had no such key.
    return nextPageToken;
  }

  /**
   * @param nextPageToken nextPageToken or {@code null} for none
   */
  public CollectionResponseStickersPack setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  /**
   * Narrows the return type of the generic set so chained calls need no cast.
   */
  @Override
  public CollectionResponseStickersPack set(String fieldName, Object value) {
    return (CollectionResponseStickersPack) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseStickersPack clone() {
    // Returns this type so callers avoid a cast. The copy is made by GenericJson.
    return (CollectionResponseStickersPack) super.clone();
  }

}
