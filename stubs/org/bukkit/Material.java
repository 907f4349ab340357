// Bukkit API stand-in.
package org.bukkit;

/**
 * Only two materials here, while Bukkit's Material has many more.
 */
public enum Material { MUSIC_DISC_MALL, BARRIER }
