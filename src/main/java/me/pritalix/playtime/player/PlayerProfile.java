package me.pritalix.playtime.player;

import java.util.UUID;

public class PlayerProfile  {
    private UUID identifier;
    private long sessionStart;

    public PlayerProfile(UUID identifier) {
        this.identifier = identifier;
        // Session start in epoch milliseconds; elapsed time is measured from here.
        this.sessionStart = System.currentTimeMillis();
    }

    public UUID getIdentifier() {
        return identifier;
    }

    public long getSessionStart() { return sessionStart; }
}
