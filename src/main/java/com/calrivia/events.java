/*
 * Bukkit listener that gives a joining player a named music-disc item, opens a 54-slot chest menu
 * of midi songs when that item is right-clicked on a block, and starts or stops playback from
 * clicks in that menu. listMidiFiles fills MusicManager.midiFiles from the plugin folder,
 * SetInventory turns that list into disc items plus a stop barrier, and the click handler matches
 * the clicked item's display name against those slots. The menu and InvStack are static, so all
 * players share them, and main.player is overwritten on each join and each menu open.
 */
package com.calrivia;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class events implements Listener {
	
	static File midiFile;
	/**
	 * InvStack grows by one for each song item SetInventory places, and it is compared with the
	 * song list size to decide whether to rebuild.
	 */
	static int G = 0, InvStack = 0;
	
	ItemStack itemStack = new ItemStack(Material.MUSIC_DISC_MALL);
	ItemStack itemStackStop = new ItemStack(Material.BARRIER);
	
	/**
	 * 6 rows of 9 give slots 0 to 53, and the last slot, 53, holds the stop item.
	 */
	public static Inventory myInventory = Bukkit.createInventory(null, 6 * 9, "Musics!");
	
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
    	
    	main.player = e.getPlayer();
    	
    	ItemMeta meta = itemStack.getItemMeta();
		meta.setDisplayName("§l§5Note Config§5§l");
		itemStack.setItemMeta(meta);
		
    	main.player.getInventory().setItem(main.ItemPosition, itemStack);
    }
    
    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e) {
    	
    	Player p = e.getPlayer();
    	
    	try {
		// Only a right-click on a block counts, and any exception from these lookups is swallowed.
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK && p.getItemInHand().getType().equals(Material.MUSIC_DISC_MALL)) {
    		// The name check separates the config disc from song discs of the same material built
    		// by SetInventory.
    		if (p.getItemInHand().getItemMeta().getDisplayName().equals("§l§5Note Config§5§l")) {
    		
    			main.player = e.getPlayer();
    			
    			SetInventory();
    			p.openInventory(myInventory);

    		}
		}
    	} catch (Exception e1) {}
	}
    
    
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
	    Player player = (Player) event.getWhoClicked();
	    ItemStack clicked = event.getCurrentItem();
	    Inventory inventory = event.getInventory();
	    int i;
	    
	    
	    
	    if (inventory.equals(myInventory)) {		
	    	// Cancelling keeps players from taking items out of the shared menu.
	    	event.setCancelled(true);
	    	try {
    		if (!main.Playing) {		
    			try {
	    			// Each song slot from 0 to InvStack-1 is checked, and a name match loads that
	    			// file and builds a new MusicManager. An empty slot throws and ends the loop
	    			// silently.
	    			for (i = 0; i < InvStack; i++) {

	    				ItemMeta metaItem = inventory.getItem(i).getItemMeta();
	    				ItemMeta metaClicked = clicked.getItemMeta();

	    				if (metaItem.getDisplayName().equals(metaClicked.getDisplayName())) {
	    					new getMidiFile(metaItem.getDisplayName());
	    					new MusicManager(null);
	    					player.setItemOnCursor(null);
	    					inventory.setItem(i, clicked);
	    					player.closeInventory();
	    				}
	    			}
    			}catch (Exception e) {}
    		}else {

    			// While a song plays, it is stopped before the chosen one is loaded.
    			try {
	    			for (i = 0; i < InvStack; i++) {

	    				ItemMeta metaItem = inventory.getItem(i).getItemMeta();
	    				ItemMeta metaClicked = clicked.getItemMeta();

	    				if (metaItem.getDisplayName().equals(metaClicked.getDisplayName())) {
	    					MusicManager.stopPlaying();
	    					new getMidiFile(metaItem.getDisplayName());
	    					new MusicManager(null);
	    					player.setItemOnCursor(null);
	    					inventory.setItem(i, clicked);
	    					player.closeInventory();
	    				}
	    			}
    			}catch (Exception e) {}
    		}
    		// Clicking the barrier when nothing plays matches no song and falls to the else
    		// branch, which only closes the menu.
    		if (main.Playing){
    			try {
    				if (clicked.getItemMeta().getDisplayName().equals("§l§4Stop Music§4§l")) {
    		    		MusicManager.stopPlaying();
    		    		player.setItemOnCursor(null);
    		    		inventory.setItem(53, itemStackStop);
    		    		player.closeInventory();
    				}
                }catch (Exception e) {}
    		}else {
    			player.setItemOnCursor(null);
	    		inventory.setItem(53, itemStackStop);
	    		player.closeInventory();
    		}
	    	}catch (Exception e) {}
	    }
	}
    
    
    /**
     * Returns the names of all midi files in the main.PluginFolder directory
     */
    public static String[] listMidiFiles() {
        File[] files = main.PluginFolder.listFiles();
        for (File file : files) {
            if (file.getName().endsWith(".mid")) {
                // For example, "song.mid" is stored as "song".
                MusicManager.midiFiles.add(file.getName().substring(0, file.getName().lastIndexOf(".mid")));
            }
        }
        // Load the file of the current song
        if (!MusicManager.midiFiles.isEmpty()) new getMidiFile(MusicManager.midiFiles.get(MusicManager.currentSong));
        return MusicManager.midiFiles.toArray(new String[0]);
    }

    
    public void SetInventory() {
    	
    	if (InvStack != MusicManager.midiFiles.size()) {
	    	// Songs fill slots from 0 in list order, so more than 53 would reach the stop slot.
	    	for (int i = 0; i < MusicManager.midiFiles.size(); i++) {
		    	
		    	ItemStack songItem = new ItemStack(Material.MUSIC_DISC_MALL);
		    	ItemMeta songMeta = songItem.getItemMeta();
		    	songMeta.setDisplayName(MusicManager.midiFiles.get(i));
		    	songItem.setItemMeta(songMeta);
		    	myInventory.setItem(i, songItem);
		    	
		    	
		    	InvStack++;
		    	
		    	
		    }
	    	ItemMeta stopMeta = itemStackStop.getItemMeta();
			stopMeta.setDisplayName("§l§4Stop Music§4§l");
			itemStackStop.setItemMeta(stopMeta);
	    	myInventory.setItem(53, itemStackStop);
    	}
    }
    
    
    
}
