package it.galmera.tgstickers.backend.stickersPackApi;

/**
 * StickersPackApi request base class.
 */
public abstract class StickersPackApiRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client Google client
   * @param method HTTP Method
   * @param uriTemplate URI template for the path relative to the base URL. If it starts with a "/"
   *        the base path from the base URL will be stripped out. The URI template can also be a
   *        full URL.
   * @param content A POJO that can be serialized into JSON or {@code null} for none
   * @param responseClass response class to parse into
   */
  public StickersPackApiRequest(StickersPackApi client, String method, String uriTemplate, Object content,
      Class<T> responseClass) {
    // The content object is serialized as the JSON request body, or sent with no body when null;
    // the reply is parsed into responseClass.
    super(client, method, uriTemplate, content, responseClass);
  }

  /** Data format for the response. */
  @com.google.api.client.util.Key
  private String alt;

  /** Data format for the response. */
  public String getAlt() {
    return alt;
  }

  /** Data format for the response. */
  public StickersPackApiRequest<T> setAlt(String alt) {
    // Each @Key field is a query parameter with the same name. A field left null is left out of
    // the request URL.
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  @com.google.api.client.util.Key
  private String fields;

  /** Selector specifying which fields to include in a partial response. */
  public String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public StickersPackApiRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /**
   * API key. Your API key identifies your project and provides you with API access, quota, and
   * reports. Required unless you provide an OAuth 2.0 token.
   */
  @com.google.api.client.util.Key
  private String key;

  /** API key. Your API key identifies your project and provides you with API access, quota, and
reports. Required unless you provide an OAuth 2.0 token. */
  public String getKey() {
    return key;
  }

  /**
   * API key. Your API key identifies your project and provides you with API access, quota, and
   * reports. Required unless you provide an OAuth 2.0 token.
   */
  public StickersPackApiRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  @com.google.api.client.util.Key("oauth_token")
  private String oauthToken;

  /** OAuth 2.0 token for the current user. */
  public String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public StickersPackApiRequest<T> setOauthToken(String oauthToken) {
    // This value goes out under the key "oauth_token", not under the Java field name.
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks. */
  @com.google.api.client.util.Key
  private Boolean prettyPrint;

  /** Returns response with indentations and line breaks. */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public StickersPackApiRequest<T> setPrettyPrint(Boolean prettyPrint) {
    // Boxed Boolean, so null means the parameter is not sent, which is different from sending
    // false.
    this.prettyPrint = prettyPrint;
    return this;
  }

  /**
   * Available to use for quota purposes for server-side applications. Can be any arbitrary string
   * assigned to a user.
   */
  @com.google.api.client.util.Key
  private String quotaUser;

  /** Available to use for quota purposes for server-side applications. Can be any arbitrary string
assigned to a user. */
  public String getQuotaUser() {
    return quotaUser;
  }

  /**
   * Available to use for quota purposes for server-side applications. Can be any arbitrary string
   * assigned to a user.
   */
  public StickersPackApiRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates. Use this if you want to enforce per-user
limits. */
  @com.google.api.client.util.Key
  private String userIp;

  /** IP address of the site where the request originates. Use this if you want to enforce per-user
limits. */
  public String getUserIp() {
    return userIp;
  }

  /** IP address of the site where the request originates. Use this if you want to enforce per-user
limits. */
  public StickersPackApiRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

  /**
   * The cast cannot fail: the only constructor takes a StickersPackApi, so the stored client is
   * always one.
   */
  @Override
  public final StickersPackApi getAbstractGoogleClient() {
    return (StickersPackApi) super.getAbstractGoogleClient();
  }

  /**
   * This override and the two below only narrow the return type. Chained calls keep this type
   * without a cast.
   */
  @Override
  public StickersPackApiRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    return (StickersPackApiRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public StickersPackApiRequest<T> setRequestHeaders(com.google.api.client.http.HttpHeaders headers) {
    return (StickersPackApiRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public StickersPackApiRequest<T> set(String parameterName, Object value) {
    // set() writes to the same data as the @Key fields. Calling set("fields", v) replaces what
    // setFields stored.
    return (StickersPackApiRequest<T>) super.set(parameterName, value);
  }
}
