// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Amount is not tracked; only type and meta.
 */
public class ItemStack {
  public Material type;
  private ItemMeta meta;

  public ItemStack(Material type) { this.type = type; }

  public boolean hasItemMeta() { return meta != null; }

  public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : meta.clone(); }

  public void setItemMeta(ItemMeta meta) { this.meta = meta.clone(); }

  @Override
  public ItemStack clone() {
    ItemStack copy = new ItemStack(type);
    copy.meta = meta;
    return copy;
  }
}
