package BeldaDex;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class core extends JavaPlugin implements Listener {
  
  /**
   * A wand is recognised only by this display name, compared case-insensitively, so any item
   * renamed to it counts.
   */
  protected String name = ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Magic Wand";
  
  protected String lore_0 = ChatColor.RED + "Fire Spell";
  protected String lore_1 = ChatColor.BLUE + "Water Spell";
  protected String lore_2 = ChatColor.LIGHT_PURPLE + "Ender Spell";
  protected String lore_3 = ChatColor.DARK_GREEN + "Earth Spell";
  protected String lore_4 = ChatColor.WHITE + "Thor Spell";
  
	/**
	 * Without this registration, onInteract would never receive events.
	 */
	public void onEnable() {
			Bukkit.getPluginManager().registerEvents(this, this);
	}

	public void LeftClick(final PlayerInteractEvent e) {
    if (!e.getItem().hasItemMeta())
      return; 
    if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase(this.name))
	  if (e.getItem().getItemMeta().getLore().get(1).equals(this.lore_0)) {
	  	e.getPlayer().playEffect(e.getPlayer().getLocation(), Effect.STEP_SOUND, Material.GLOWSTONE);
        // Spawning one block ahead along the look direction keeps the projectile out of the
        // player. The direction is a unit vector, so the speed is one block per tick.
        Entity ent = e.getPlayer().getEyeLocation().getWorld().spawnEntity(e.getPlayer().getEyeLocation().add(e.getPlayer().getEyeLocation().getDirection()), EntityType.FIREBALL);
        ent.setVelocity(e.getPlayer().getEyeLocation().getDirection());
	  } else if(e.getItem().getItemMeta().getLore().get(1).equals(this.lore_1)) {
        e.getPlayer().playEffect(e.getPlayer().getLocation(), Effect.STEP_SOUND, Material.LAPIS_BLOCK);
        Entity ent = e.getPlayer().getEyeLocation().getWorld().spawnEntity(e.getPlayer().getEyeLocation().add(e.getPlayer().getLocation().getDirection()), EntityType.ARROW);
        ent.setVelocity(e.getPlayer().getEyeLocation().getDirection());
        Entity ent2 = e.getPlayer().getEyeLocation().getWorld().spawnEntity(e.getPlayer().getEyeLocation().add(e.getPlayer().getEyeLocation().getDirection()), EntityType.SNOWBALL);
        ent2.setVelocity(e.getPlayer().getEyeLocation().getDirection());
	  } else if(e.getItem().getItemMeta().getLore().get(1).equals(this.lore_2)) {
        e.getPlayer().playEffect(e.getPlayer().getLocation(), Effect.STEP_SOUND, Material.PORTAL);
        Entity ent = e.getPlayer().getEyeLocation().getWorld().spawnEntity(e.getPlayer().getEyeLocation().add(e.getPlayer().getEyeLocation().getDirection()), EntityType.EGG);
        ent.setVelocity(e.getPlayer().getEyeLocation().getDirection());
        // This one spawns from the feet location rather than the eyes, so it starts lower than the
        // egg.
        Entity ent2 = e.getPlayer().getLocation().getWorld().spawnEntity(e.getPlayer().getLocation().add(e.getPlayer().getLocation().getDirection()), EntityType.ENDER_SIGNAL);
        ent2.setVelocity(e.getPlayer().getLocation().getDirection());
	  } else if(e.getItem().getItemMeta().getLore().get(1).equals(this.lore_3)) {
	 	e.getPlayer().playEffect(e.getPlayer().getLocation(), Effect.STEP_SOUND, Material.GRASS);
	 	Entity ent = e.getPlayer().getLocation().getWorld().spawnEntity(e.getPlayer().getEyeLocation().add(e.getPlayer().getEyeLocation().getDirection()), EntityType.WITHER_SKULL);
        ent.setVelocity(e.getPlayer().getEyeLocation().getDirection());
	  } else if(e.getItem().getItemMeta().getLore().get(1).equals(this.lore_4)) {
         e.getPlayer().playEffect(e.getPlayer().getLocation(), Effect.STEP_SOUND, Material.QUARTZ_BLOCK);
		 // With a null set, only air counts as transparent, so lightning strikes the first solid
		 // block within 200 blocks along the gaze.
		 e.getPlayer().getWorld().strikeLightning(e.getPlayer().getTargetBlock(null, 200).getLocation());
		 
		 // All three arrows share the same spawn point and velocity.
		 Entity ent = e.getPlayer().getEyeLocation().getWorld().spawnEntity(e.getPlayer().getEyeLocation().add(e.getPlayer().getEyeLocation().getDirection()), EntityType.ARROW);
         ent.setVelocity(e.getPlayer().getEyeLocation().getDirection());
         Entity ent2 = e.getPlayer().getEyeLocation().getWorld().spawnEntity(e.getPlayer().getEyeLocation().add(e.getPlayer().getEyeLocation().getDirection()), EntityType.ARROW);
         ent2.setVelocity(e.getPlayer().getEyeLocation().getDirection());
         Entity ent3 = e.getPlayer().getEyeLocation().getWorld().spawnEntity(e.getPlayer().getEyeLocation().add(e.getPlayer().getEyeLocation().getDirection()), EntityType.ARROW);
         ent3.setVelocity(e.getPlayer().getEyeLocation().getDirection());
	  }
	}

	/**
	 * Rotates the spell lines. For example, [Active, Fire, Other, Water, Ender, Earth, Thor]
	 * becomes [Active, Water, Other, Ender, Earth, Thor, Fire]. The header at index 2 stays put.
	 * The lore needs at least seven lines, as getItem builds it.
	 */
	public void RightClick(PlayerInteractEvent e) {
	  if (!e.getItem().hasItemMeta())
	    return; 
	  if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase(this.name)) {
	    // The edits happen on a clone, and only the rebuilt meta is written back to the item in
	    // hand.
	    ItemStack itemStack = e.getItem().clone();
	    List<String> strL = itemStack.getItemMeta().getLore();
	    String str1 = strL.get(1);
	    String str2 = strL.get(3);
	    String str3 = strL.get(4);
	    String str4 = strL.get(5);
		String str5 = strL.get(6);
	    strL.set(1, str2);
	    strL.set(3, str3);
	    strL.set(4, str4);
		strL.set(5, str5);
		strL.set(6, str1);
	    ItemMeta iM = itemStack.getItemMeta();
	    iM.setLore(strL);
	    e.getPlayer().getInventory().getItemInHand().setItemMeta(iM);
	  } 
	}

	/**
	 * Builds the fresh wand. Index 0 is the active header, 1 is the active spell, 2 is the
	 * other-spells header, 3 to 6 are the remaining spells, then a blank line and two hint lines.
	 */
	public ItemStack getItem() {
	  ItemStack is = new ItemStack(Material.BLAZE_ROD);
	  ArrayList<String> strL = new ArrayList<>();
	  strL.add(ChatColor.GREEN + "" + ChatColor.BOLD + "Active Spell:");
	  strL.add(this.lore_0);
	  strL.add(ChatColor.BLUE + "" + ChatColor.BOLD + "Other Spells:");
	  strL.add(this.lore_1);
	  strL.add(this.lore_2);
	  strL.add(this.lore_3);
	  strL.add(this.lore_4);
	  strL.add(" ");
	  strL.add(ChatColor.GOLD + "" + ChatColor.BOLD + "LEFT_CLICK" + ChatColor.YELLOW + " the wand to cast");
	  strL.add(ChatColor.GOLD + "" + ChatColor.BOLD + "RIGHT_CLICK" + ChatColor.YELLOW + " to change spell");
	  
	  ItemMeta im = is.getItemMeta();
	  im.setLore(strL);
	  im.setDisplayName(this.name);
	  is.setItemMeta(im);
	  return is;
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
	  // Any exception thrown during handling is discarded. This covers an empty hand, where
	  // getItem returns null, and lore that is too short, so the click simply has no effect.
	  try {
	    if (e.getItem().equals(Material.AIR))
          return; 
        if (e.getItem().hasItemMeta()) {
	      // A left click does not check the name here, because LeftClick does that itself.
	      if (e.getAction().equals(Action.LEFT_CLICK_BLOCK) || e.getAction().equals(Action.LEFT_CLICK_AIR)) {
	        LeftClick(e);
	      } else if ((e.getAction().equals(Action.RIGHT_CLICK_BLOCK) || e.getAction().equals(Action.RIGHT_CLICK_AIR)) && e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase(this.name)) {
	        RightClick(e);
	        e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.CLICK, 1.0F, 1.0F);
	        e.getPlayer().sendMessage(ChatColor.WHITE +"[BeldaDex]"+ ChatColor.GREEN + " You toggled your wand to " + e.getItem().getItemMeta().getLore().get(1));
	      } 
	    }
	  } catch (Exception exception) {}
	}

	/**
	 * Returns true in every case, so Bukkit never prints the command's usage text.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	  if (cmd.getName().equalsIgnoreCase("wand")) {
		
	  	// Players are the only senders handled, because console senders have no inventory to
	  	// receive the wand.
	  	if (!(sender instanceof Player))
	      	return true; 	      	
	  	Player player = (Player)sender;
	      // Either the permission or operator status is enough.
	      if (player.hasPermission("magiccraft.use") || player.isOp()) {
	        player.playSound(player.getLocation(), Sound.ENDERDRAGON_GROWL, 1.0F, 1.0F);
	        player.sendRawMessage(ChatColor.WHITE +"[BeldaDex]" + ChatColor.GREEN + " You received a magical wand");
	        player.sendRawMessage(ChatColor.GOLD + "LEFT_CLICK" + ChatColor.YELLOW + " the wand to cast");
		    player.sendRawMessage(ChatColor.GOLD + "RIGHT_CLICK" + ChatColor.YELLOW + " to change spell");
	        player.getInventory().addItem(getItem());
	      } else {
	        player.sendRawMessage(ChatColor.WHITE +"[BeldaDex]" + ChatColor.RED+ " You don't have permission to prefer this command");
	      } 
	    return true; 
	  } 
	    return true;
	}
  
}
