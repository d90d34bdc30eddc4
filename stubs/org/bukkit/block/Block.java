// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.Location;

public record Block(Location location) {
  public Location getLocation() { return location; }
}
