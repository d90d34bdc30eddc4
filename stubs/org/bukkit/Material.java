// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material { AIR, BLAZE_ROD, GLOWSTONE, LAPIS_BLOCK, PORTAL, GRASS, QUARTZ_BLOCK }
