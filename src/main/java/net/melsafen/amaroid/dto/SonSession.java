/*
 * Adds only the session id to the generic success reply; it stays null until filled.
 */
package net.melsafen.amaroid.dto;

import net.melsafen.jhub.json.SonSuccess;

/**
 * Reply to a session request: the id later events are sent under.
 */
public class SonSession extends SonSuccess {
    public Long sessionId;
}
