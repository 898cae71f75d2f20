package me.pritalix.playtime.player;

import java.util.UUID;

public class PlayerProfile  {
    private UUID identifier;
    private long currentPlaytime;

    public PlayerProfile(UUID identifier) {
        this.identifier = identifier;
        // Session start in epoch milliseconds, despite the name; elapsed time is measured from
        // here.
        this.currentPlaytime = System.currentTimeMillis();
    }

    public UUID getIdentifier() {
        return identifier;
    }

    public long getCurrentPlaytime() { return currentPlaytime; }
}
