// Stand-in for the Bukkit server: loads the plug-in in plugin.yml, then plays standard input (see README).
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; here it is a class whose main enables one plug-in and turns
 * each input line into a command, a state change or an interact event, with the sender as the
 * first word and the action as the second.
 */
public class Server {
  public static void main(String[] args) throws Exception {
    Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    Bukkit.pluginManager = new PluginManager();
    World world = new World();
    JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
    plugin.onEnable();
    System.out.println("Enabled " + description.get("name") + " " + description.get("version"));
    CommandSender console = message -> System.out.println("to console: " + message);
    Map<String, Player> players = new HashMap<>();
    Scanner input = new Scanner(System.in);
    while (input.hasNextLine()) {
      String[] words = input.nextLine().trim().split("\\s+");
      if (words.length < 2)
        continue;
      CommandSender sender = words[0].equals("console") ? console
          : players.computeIfAbsent(words[0], name -> new Player(name, new Location(world, 0.5, 64, 0.5, 0, 0)));
      if (words[1].startsWith("/")) {
        String name = words[1].substring(1);
        if (((Map<?, ?>) description.get("commands")).containsKey(name))
          plugin.onCommand(sender, new Command(name), name, Arrays.copyOfRange(words, 2, words.length));
        else
          sender.sendMessage("Unknown command");
      } else if (sender instanceof Player player) {
        switch (words[1]) {
          case "op" -> player.op = true;
          case "perm" -> player.permissions.add(words[2]);
          case "look" -> { player.location.yaw = Float.parseFloat(words[2]); player.location.pitch = Float.parseFloat(words[3]); }
          case "left", "right" -> Bukkit.getPluginManager().callEvent(
              new PlayerInteractEvent(player, words[1].equals("left") ? Action.LEFT_CLICK_AIR : Action.RIGHT_CLICK_AIR));
        }
      }
    }
  }
}
