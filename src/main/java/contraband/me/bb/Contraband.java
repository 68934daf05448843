/*
 * Turns held items into consumables: a right-click into the air with one of several item types
 * sends a tagged chat message, applies timed potion effects, plays sounds or visual effects, and
 * takes one such item from the inventory. The plugin object is both the plugin and its own event
 * listener, so onEnable must register it before any interaction is handled. A held slime ball
 * instead overwrites several of those effects with zero-length ones. Two commands are served: one
 * prints plugin information to any sender, the other gives a permitted player one of each of five
 * items.
 */
package contraband.me.bb;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Contraband extends JavaPlugin implements Listener {
	
	/**
	 * Runs when Bukkit constructs the plugin class while loading it, which is before onEnable, so
	 * this message is logged at load time.
	 */
	public Contraband() {
		
		logger.info("[DrugLife] has been enabled!");
	}
	
	/**
	 * Field initializers run before the constructor body, so this logger is already set when the
	 * constructor logs through it; it writes to the server's shared "Minecraft" logger.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");

	public void onEnable() {
	
		// Registers this object for its own @EventHandler methods; without this call
		// onPlayerInteract is never invoked.
		getServer().getPluginManager().registerEvents(this, this);
	}

	
	public void onDisable() {
		
		logger.info("[DrugLife] has been disabled!");
		
	}

	/**
	 * Each branch is a separate if, not else-if, so every test is evaluated on each interaction
	 * event; clicks on blocks and left clicks never match, because every test requires
	 * RIGHT_CLICK_AIR.
	 */
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		
		// Material.getMaterial(int) looks a material up by numeric id; should it return null, the
		// comparison with the held type is false and the branch is skipped.
		if ( (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction().equals(Action.RIGHT_CLICK_AIR)) && e.getPlayer().getItemInHand().getType() == Material.getMaterial(353)) {
			
			Player player = e.getPlayer();
			
			e.getPlayer().sendMessage(ChatColor.BLUE + "[" + ChatColor.LIGHT_PURPLE + "DrugLife" + ChatColor.BLUE +"]" + " " + ChatColor.WHITE + "Enjoy That Cocaine...");
			// Durations are in server ticks at 20 per second and amplifiers start at zero, so 250
			// ticks with amplifier 1 gives 12.5 seconds of level II speed.
			e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 250, 1));
			e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING,250,2));
			player.playSound(player.getLocation(), Sound.FIZZ, 1, 1);
			// removeItem takes one matching item wherever it is found in the inventory, which need
			// not be the held stack; updateInventory then resends the contents to the client.
			e.getPlayer().getInventory().removeItem(new ItemStack(353,1));
			e.getPlayer().updateInventory();
			
		}
		if ( (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction().equals(Action.RIGHT_CLICK_AIR)) && e.getPlayer().getItemInHand().getType() == Material.getMaterial(39)) {
			
			Player player = e.getPlayer();
			
			e.getPlayer().sendMessage(ChatColor.BLUE + "[" + ChatColor.LIGHT_PURPLE + "DrugLife" + ChatColor.BLUE +"]" + " " + ChatColor.YELLOW + "Enjoy Those Shrooms...");
			// 300 ticks is 15 seconds; amplifier 10 means level XI nausea.
			e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION,300, 10));
			e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SATURATION,250, 2));
			player.getWorld().playEffect(player.getLocation(), Effect.ENDER_SIGNAL, 1);
			player.playSound(player.getLocation(), Sound.ENDERMAN_SCREAM, 1, 1);
			e.getPlayer().getInventory().removeItem(new ItemStack(39,1));
			e.getPlayer().updateInventory();
			
		}
		if ( (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction().equals(Action.RIGHT_CLICK_AIR)) && e.getPlayer().getItemInHand().getType() == Material.getMaterial(373)) {
			
            Player player = e.getPlayer();
			
			e.getPlayer().sendMessage(ChatColor.BLUE + "[" + ChatColor.LIGHT_PURPLE + "DrugLife" + ChatColor.BLUE +"]" + " " + ChatColor.GREEN + "Don't drink and drive!");
			e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION,300, 10));
			e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SATURATION,400, 2));
			player.playSound(player.getLocation(), Sound.DRINK, 1, 1);
			// An ItemStack built from a Material alone has amount 1, so at most one potion is
			// taken here.
			e.getPlayer().getInventory().removeItem(new ItemStack(Material.POTION));
			e.getPlayer().getInventory().addItem(new ItemStack(Material.GLASS_BOTTLE));
			e.getPlayer().getInventory().removeItem(new ItemStack(Material.GLASS_BOTTLE));
			e.getPlayer().updateInventory();
			player.playSound(player.getLocation(), Sound.BURP, 1, 1);
					
		}
		if ( e.getAction().equals(Action.RIGHT_CLICK_AIR) && e.getPlayer().getItemInHand().getType() == Material.getMaterial(296)) {
			
			Player player = e.getPlayer();
			player.getWorld().playEffect(player.getLocation(), Effect.SMOKE, 10);
			player.playSound(player.getLocation(), Sound.FIRE, 1, 1);
			e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 300, 1));
			e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 300, 1));
			e.getPlayer().sendMessage(ChatColor.BLUE + "[" + ChatColor.LIGHT_PURPLE + "DrugLife" + ChatColor.BLUE +"]" + " " + ChatColor.GREEN + "Enjoy That Weed...");
			e.getPlayer().getInventory().removeItem(new ItemStack(296,1));
			e.getPlayer().updateInventory();
			
		}
		if ( e.getAction().equals(Action.RIGHT_CLICK_AIR) && e.getPlayer().getItemInHand().getType() == Material.getMaterial(289)) {
			
			Player player = e.getPlayer();
			player.playSound(player.getLocation(), Sound.FIZZ, 1, 1);
			e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST,250, 1));
			e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE,250, 1));
			// Health boost, resistance and poison all run together for 250 ticks (12.5 seconds) at
			// level II.
			e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.POISON,250, 1));
			e.getPlayer().sendMessage(ChatColor.BLUE + "[" + ChatColor.LIGHT_PURPLE + "DrugLife" + ChatColor.BLUE +"]" + " " + ChatColor.GOLD + "Enjoy That Brown Brown...");
			e.getPlayer().getInventory().removeItem(new ItemStack(289,1));
			e.getPlayer().updateInventory();
			
		}
		if ( (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction().equals(Action.RIGHT_CLICK_AIR)) && e.getPlayer().getItemInHand().getType() == Material.getMaterial(406)) {
			
			e.getPlayer().sendMessage(ChatColor.BLUE + "[" + ChatColor.LIGHT_PURPLE + "DrugLife" + ChatColor.BLUE +"]" + " " + ChatColor.GRAY + "Enjoy That Meth...");
			
			Player player = e.getPlayer();
			e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 250, 1));
	        // Blindness lasts 300 ticks, 50 more than the regeneration, so its final 2.5 seconds
	        // run without regeneration.
	        e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 300, 1));
			player.getWorld().playEffect(player.getLocation(), Effect.POTION_BREAK, 10);
			player.playSound(player.getLocation(), Sound.WATER, 1, 1);
			player.playSound(player.getLocation(), Sound.ANVIL_LAND, 1, 1);
			e.getPlayer().getInventory().removeItem(new ItemStack(406,1));
			e.getPlayer().updateInventory();
			
		}
		
		if ( (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction().equals(Action.RIGHT_CLICK_AIR)) && e.getPlayer().getItemInHand().getType() == Material.getMaterial(339)) {
			
			e.getPlayer().sendMessage(ChatColor.BLUE + "[" + ChatColor.LIGHT_PURPLE + "DrugLife" + ChatColor.BLUE +"]" + " " + ChatColor.AQUA + "I hope that bandage helped!");
			
			Player player = e.getPlayer();
			// Regeneration at amplifier 2 (level III) for 15 seconds, alongside 12.5 seconds of
			// nausea.
			e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 300, 2));
			e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 250, 1));
			player.playSound(player.getLocation(), Sound.STEP_SNOW, 1, 1);
			e.getPlayer().getInventory().removeItem(new ItemStack(339,1));
			e.getPlayer().updateInventory();
			
		}
		 // The reset below covers REGENERATION, BLINDNESS, SPEED, CONFUSION, SLOW, HUNGER and
		 // FAST_DIGGING; SATURATION, NIGHT_VISION, HEALTH_BOOST, DAMAGE_RESISTANCE and POISON
		 // applied by the branches above are left running.
		 if ((e.getAction() == Action.RIGHT_CLICK_AIR ||
					 e.getAction().equals(Action.RIGHT_CLICK_AIR)) &&
					 e.getPlayer().getItemInHand().getType().equals(Material.SLIME_BALL)) {
					 
					 e.getPlayer().sendMessage(ChatColor.BLUE + "[" + ChatColor.LIGHT_PURPLE + "DrugLife" + ChatColor.BLUE +"]" + " " + ChatColor.AQUA + "You are no longer addicted...");
					 
					 // Force-replace the active effects with zero-length ones
					 e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 0, 0), true);
					 e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 0, 0), true);
					 e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 0, 0), true);
					 e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 0, 0), true);
					 e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 0, 0), true);
					 e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 0, 0), true);
					 e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 0, 0), true);
					 e.getPlayer().getInventory().removeItem(new ItemStack(341, 1));
					 e.getPlayer().updateInventory();
					 
		 }
	}
	/**
	 * Returns false when no command ran, which Bukkit treats as a failed command and answers with
	 * the usage text from the plugin description.
	 */
	@Override
    public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
        // The label is the name or alias the sender typed rather than cmd.getName(), so only
        // invocations under exactly these labels, ignoring case, are answered; this one returns
        // true for any sender, including the console.
        if (CommandLabel.equalsIgnoreCase("druglife")) {
            sender.sendMessage(ChatColor.GREEN + "DrugLife Plugin v1.5 by PluginAuthor");
            sender.sendMessage(ChatColor.DARK_GREEN + "Make sure the version is up to date! http://updates.example/plugin ");
            return true;
        }
        // Console senders fail the instanceof test and fall through to false, as do players
        // without the druglife.drugs permission.
        if (CommandLabel.equalsIgnoreCase("Drugs") && sender instanceof Player) {
        	Player player = (Player) sender;
        	if (player.hasPermission("druglife.drugs")){
		        @SuppressWarnings("deprecation")
				ItemStack meth = new ItemStack(Material.QUARTZ,1);
		        PlayerInventory playerInv = player.getInventory();
		        // addItem returns whatever did not fit; that result is not used, so a full
		        // inventory receives fewer items while the command still reports success.
		        playerInv.addItem(meth);
		        @SuppressWarnings("deprecation")
		        ItemStack weed = new ItemStack(Material.WHEAT,1);
		        playerInv.addItem(weed);
		        @SuppressWarnings("deprecation")
				ItemStack shroom = new ItemStack(Material.BROWN_MUSHROOM,1);
		        playerInv.addItem(shroom);
		        ItemStack Coke = new ItemStack(Material.SUGAR,1);
		        playerInv.addItem(Coke);
		        // Built from a numeric id with amount 1, unlike the Material constants used for
		        // the other four items.
		        ItemStack alc = new ItemStack(373,1);
		        playerInv.addItem(alc);
		        player.sendMessage(ChatColor.BLUE + "[" + ChatColor.LIGHT_PURPLE + "DrugLife" + ChatColor.BLUE +"]" + " " + ChatColor.GRAY + " Drugs Received..." );
		        return true;
			}			
		}
		return false;
        }
                
}
