// Stand-in for the Bukkit API.
package org.bukkit.entity;

public enum EntityType { FIREBALL, ARROW, SNOWBALL, EGG, ENDER_SIGNAL, WITHER_SKULL }
