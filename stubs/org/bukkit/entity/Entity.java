// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
  public String name;
  public Location location;

  public Entity(String name, Location location) { this.name = name; this.location = location; }

  public Location getLocation() {
    return new Location(location.world, location.x, location.y, location.z, location.yaw, location.pitch);
  }

  public World getWorld() { return location.world; }

  /**
   * Only prints the vector; no motion is simulated.
   */
  public void setVelocity(Vector velocity) { System.out.println(name + " velocity " + velocity); }
}
