/*
 * Stand-in for the outside preferences library: the preferences of an account.
 */
package com.televigation.db.fenvovel.preferences;

import java.io.Serializable;

public class FenvoVelPreferences implements Serializable {
    private static final long serialVersionUID = 1L;

    private long userId;
    private int voicePromptLevel;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getVoicePromptLevel() {
        return voicePromptLevel;
    }

    public void setVoicePromptLevel(int voicePromptLevel) {
        this.voicePromptLevel = voicePromptLevel;
    }
}
