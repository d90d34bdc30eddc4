// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class World {
  /**
   * Treats every point below height 64 as solid ground.
   */
  public boolean isSolid(Location location) { return location.y < 64; }

  public Entity spawnEntity(Location location, EntityType type) {
    System.out.println("spawned " + type + " at " + location);
    return new Entity(type.name(), location);
  }

  public void strikeLightning(Location location) { System.out.println("lightning at " + location); }
}
