// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class ItemMeta {
  private String displayName;
  private List<String> lore;

  public String getDisplayName() { return displayName; }

  public void setDisplayName(String displayName) { this.displayName = displayName; }

  /**
   * With no lore set this throws, where Bukkit returns null.
   */
  public List<String> getLore() { return new ArrayList<>(lore); }

  public void setLore(List<String> lore) { this.lore = new ArrayList<>(lore); }

  @Override
  public ItemMeta clone() {
    ItemMeta copy = new ItemMeta();
    copy.displayName = displayName;
    copy.lore = lore;
    return copy;
  }
}
