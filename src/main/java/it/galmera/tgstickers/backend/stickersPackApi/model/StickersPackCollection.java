package it.galmera.tgstickers.backend.stickersPackApi.model;

/**
 * Model definition for StickersPackCollection.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the stickersPackApi.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class StickersPackCollection extends com.google.api.client.json.GenericJson {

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
   * @return value or {@code null} for none
   */
  public java.util.List<StickersPack> getItems() {
    // Returns the stored list itself, not a copy.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public StickersPackCollection setItems(java.util.List<StickersPack> items) {
    this.items = items;
    return this;
  }

  @Override
  public StickersPackCollection set(String fieldName, Object value) {
    // Narrows the return type for chaining. Unknown names are kept as extra JSON keys.
    return (StickersPackCollection) super.set(fieldName, value);
  }

  @Override
  public StickersPackCollection clone() {
    // Returns this type so callers need no cast.
    return (StickersPackCollection) super.clone();
  }

}
