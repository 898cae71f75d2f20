// Stand-in for an online Bukkit player; the UUID comes from the name, the same on every start.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final UUID uniqueId;

    public Player(String name) {
        this.name = name;
        this.uniqueId = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
    }

    public String getName() { return name; }

    public UUID getUniqueId() { return uniqueId; }

    @Override
    public void sendMessage(String message) {
        // Printed with a name prefix, not sent to a client.
        System.out.println("[" + name + "] " + message);
    }
}
