/*
 * Public fields and no logic; every field is a reference type, so any field left unset stays null.
 */
package net.melsafen.amaroid.dto;

/**
 * One analytics event of a session: a page view (pageName) or a push (the push* fields).
 */
public class ReqEvent {
    public String eventType;
    public Long sessionId;
    public String pageName;
    public Long pushSessionId;
    public String pushToken;
    public String pushCategory;
    public String pushMessageId;
}
