// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

/**
 * Carries no clicked block or cancel state.
 */
public record PlayerInteractEvent(Player player, Action action) {
  public Player getPlayer() { return player; }

  public Action getAction() { return action; }

  public ItemStack getItem() { return player.getInventory().getItemInHand(); }
}
