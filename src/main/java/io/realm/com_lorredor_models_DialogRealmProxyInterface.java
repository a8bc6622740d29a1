package io.realm;

public interface com_lorredor_models_DialogRealmProxyInterface {
    /**
     * conversationId is a boxed Long, wider than the Integer ids used elsewhere.
     */
    public Long realmGet$conversationId();
    public void realmSet$conversationId(Long value);
    public String realmGet$messageText();
    public void realmSet$messageText(String value);
    public String realmGet$messageTimeStr();
    public void realmSet$messageTimeStr(String value);
    public long realmGet$messageTimeLong();
    public void realmSet$messageTimeLong(long value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public String realmGet$messageTime();
    public void realmSet$messageTime(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public Integer realmGet$unreadCount();
    public void realmSet$unreadCount(Integer value);
    public Integer realmGet$profileId();
    public void realmSet$profileId(Integer value);
    public String realmGet$profileName();
    public void realmSet$profileName(String value);
    public Integer realmGet$profileRole();
    public void realmSet$profileRole(Integer value);
    public String realmGet$profilePhoto();
    public void realmSet$profilePhoto(String value);
    /**
     * favorite is an Integer here, whereas the profile interfaces store favorite as a String.
     */
    public Integer realmGet$favorite();
    public void realmSet$favorite(Integer value);
    public Integer realmGet$profileStream();
    public void realmSet$profileStream(Integer value);
    public Integer realmGet$senderId();
    public void realmSet$senderId(Integer value);
}
