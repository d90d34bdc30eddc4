// Stand-in for the Bukkit API.
package org.bukkit.util;

/**
 * Immutable here, unlike Bukkit's mutable Vector.
 */
public record Vector(double x, double y, double z) {
  @Override
  public String toString() { return "(" + round(x) + ", " + round(y) + ", " + round(z) + ")"; }

  private static double round(double value) { return Math.round(value * 100) / 100.0; }
}
