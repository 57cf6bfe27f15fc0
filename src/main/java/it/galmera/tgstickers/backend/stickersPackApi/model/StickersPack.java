package it.galmera.tgstickers.backend.stickersPackApi.model;

/**
 * Model definition for StickersPack.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the stickersPackApi.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class StickersPack extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<String> categories;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime date;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String description;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String id;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean visible;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getCategories() {
    // Returns the stored list itself, so adding to it changes this pack.
    return categories;
  }

  /**
   * @param categories categories or {@code null} for none
   */
  public StickersPack setCategories(java.util.List<String> categories) {
    this.categories = categories;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getDate() {
    // DateTime is the client library's date type. It is written to and read from JSON as an RFC
    // 3339 string.
    return date;
  }

  /**
   * @param date date or {@code null} for none
   */
  public StickersPack setDate(com.google.api.client.util.DateTime date) {
    this.date = date;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDescription() {
    return description;
  }

  /**
   * @param description description or {@code null} for none
   */
  public StickersPack setDescription(String description) {
    this.description = description;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public StickersPack setId(String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public StickersPack setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getVisible() {
    // Boxed Boolean, so null (key absent in JSON) stays distinct from an explicit false.
    return visible;
  }

  /**
   * @param visible visible or {@code null} for none
   */
  public StickersPack setVisible(Boolean visible) {
    this.visible = visible;
    return this;
  }

  @Override
  public StickersPack set(String fieldName, Object value) {
    // Names matching a @Key field set that field. Other names go into the extra JSON data and are
    // kept when serialized.
    return (StickersPack) super.set(fieldName, value);
  }

  @Override
  public StickersPack clone() {
    // Returns this type so callers need no cast after copying.
    return (StickersPack) super.clone();
  }

}
