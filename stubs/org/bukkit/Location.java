// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
  public World world;
  public double x, y, z;
  public float yaw, pitch;

  public Location(World world, double x, double y, double z, float yaw, float pitch) {
    this.world = world; this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch;
  }

  public World getWorld() { return world; }

  public Location add(Vector vector) { x += vector.x(); y += vector.y(); z += vector.z(); return this; }

  public Vector getDirection() {
    double yawRadians = Math.toRadians(yaw), pitchRadians = Math.toRadians(pitch);
    return new Vector(-Math.sin(yawRadians) * Math.cos(pitchRadians), -Math.sin(pitchRadians), Math.cos(yawRadians) * Math.cos(pitchRadians));
  }

  /**
   * Prints rounded coordinates only; Bukkit's text also names world, yaw and pitch.
   */
  @Override
  public String toString() { return new Vector(x, y, z).toString(); }
}
