/*
 * Handles the playtime command, for players only. With no argument it reports the sender's own
 * total; with a name it looks up an online player, where a null result means no match, and reports
 * that player's total. Both paths pass a UUID to formatter, which asks the player manager for the
 * seconds played and renders them as a clock string.
 */
package me.pritalix.playtime.commands;

import java.util.UUID;

import me.pritalix.playtime.manager.ManagerHandler;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlaytimeCommand implements CommandExecutor {

    /**
     * Turns seconds into [HH:]mm:ss. For example, 3725 splits into 1 hour, 2 minutes and 5 seconds
     * and prints 01:02:05, while 125 prints 02:05. Hours never wrap, so 100 hours prints as
     * 100:00:00.
     */
    private String formatter(UUID uuid) {
        long difference = ManagerHandler.getPlayerManager().getPlaytime(uuid);
        long seconds = difference % 60;
        long minutes = difference / 60 % 60;
        long hours = difference / 3600;
        StringBuilder builder = new StringBuilder();
        // HH:mm:ss, hours left out when zero
        String hoursFormatted = hours < 10 ? "0" + hours : Long.toString(hours);
        builder.append(hours == 0 ? "" : hoursFormatted + ":");
        builder.append((minutes < 10 ? "0" + minutes : Long.toString(minutes)) + ":");
        builder.append(seconds < 10 ? "0" + seconds : Long.toString(seconds));
        return builder.toString();
    }


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("§cThis command can only be executed by a player!");
            return true;
        }
        Player p = (Player) sender;

        if (args.length < 1) {
            sender.sendMessage("§aYour Playtime: §6" + formatter(p.getUniqueId()));
            return true;
        }
        Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
            sender.sendMessage("§cPlayer was not found!");
            return true;
        }
        sender.sendMessage("§a" + target.getName() + "'s Playtime: §6" + formatter(target.getUniqueId()));
        return true;
    }
}
