// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class Player extends Entity implements CommandSender {
  public boolean op;
  public HashSet<String> permissions = new HashSet<>();
  private final Inventory inventory = new Inventory();

  public Player(String name, Location location) { super(name, location); }

  public boolean hasPermission(String node) { return permissions.contains(node); }

  public boolean isOp() { return op; }

  public Location getEyeLocation() { return getLocation().add(new Vector(0, 1.62, 0)); }

  /**
   * Ignores the transparent set and steps one unit look vector from the eyes until a point is
   * below y 64 or the distance runs out.
   */
  public Block getTargetBlock(HashSet<Byte> transparent, int distance) {
    Location at = getEyeLocation();
    Vector step = at.getDirection();
    for (int i = 0; i < distance && !at.world.isSolid(at); i++)
      at.add(step);
    return new Block(new Location(at.world, Math.floor(at.x), Math.floor(at.y), Math.floor(at.z), 0, 0));
  }

  public Inventory getInventory() { return inventory; }

  public void sendMessage(String message) { System.out.println("to " + name + ": " + message); }

  public void sendRawMessage(String message) { sendMessage(message); }

  public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println(name + " hears " + sound); }

  public void playEffect(Location location, Effect effect, Object data) { System.out.println("effect " + effect + " " + data + " at " + location); }

  public class Inventory {
    private final List<ItemStack> items = new ArrayList<>();

    public void addItem(ItemStack... added) {
      for (ItemStack item : added) {
        items.add(item);
        System.out.println(name + " got " + item.type + " " + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
      }
    }

    /**
     * Treats the first item added as held; there are no slots.
     */
    public ItemStack getItemInHand() { return items.isEmpty() ? null : items.get(0); }
  }
}
