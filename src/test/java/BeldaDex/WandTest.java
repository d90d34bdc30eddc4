/*
 * Runs the plug-in end to end through the Server stub: each test feeds script lines on standard
 * input and compares the printed text with strings built by helpers that mirror the stub's print
 * formats.
 */
package BeldaDex;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Server;
import org.junit.Test;

public class WandTest {
  static final String ENABLED = "Enabled BeldaDex 1.0.0\n";

  /**
   * Each call builds a new plug-in, PluginManager and player map, so tests share no state.
   */
  static String run(String input) throws Exception {
    PrintStream standardOut = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setIn(new ByteArrayInputStream(input.getBytes(UTF_8)));
    System.setOut(new PrintStream(out, true, UTF_8));
    Server.main(new String[0]);
    System.setOut(standardOut);
    return out.toString(UTF_8);
  }

  /**
   * The trailing backslash ends the text block line without a newline, so name and lore stay on
   * the one line the stub prints.
   */
  static String wandGiven(String player) {
    return """
        NAME hears ENDERDRAGON_GROWL
        to NAME: §f[BeldaDex]§a You received a magical wand
        to NAME: §6LEFT_CLICK§e the wand to cast
        to NAME: §6RIGHT_CLICK§e to change spell
        NAME got BLAZE_ROD §d§lMagic Wand [§a§lActive Spell:, §cFire Spell, §9§lOther Spells:, §9Water Spell, \
        §dEnder Spell, §2Earth Spell, §fThor Spell,  , §6§lLEFT_CLICK§e the wand to cast, §6§lRIGHT_CLICK§e to change spell]
        """.replace("NAME", player);
  }

  @Test
  public void givesTheWandToOperatorsAndPermittedPlayers() throws Exception {
    assertEquals(ENABLED + wandGiven("Al") + wandGiven("Bo"), run("Al op\nAl /wand\nBo perm magiccraft.use\nBo /wand"));
  }

  @Test
  public void refusesTheWandToOthersAndIsSilentForTheConsole() throws Exception {
    // Console gets nothing, not even Unknown command, since wand is a declared command.
    assertEquals(ENABLED + "to Al: §f[BeldaDex]§c You don't have permission to prefer this command\n",
        run("Al /wand\nconsole /wand"));
  }

  @Test
  public void rightClickRotatesTheActiveSpell() throws Exception {
    String toggles = "";
    for (String spell : new String[] {"§9Water", "§dEnder", "§2Earth", "§fThor", "§cFire"})
      toggles += "Al hears CLICK\nto Al: §f[BeldaDex]§a You toggled your wand to " + spell + " Spell\n";
    assertEquals(ENABLED + wandGiven("Al") + toggles, run("Al op\nAl /wand" + "\nAl right".repeat(5)));
  }

  /**
   * At yaw 0, pitch 45 the look direction (0, -sin 45, cos 45) prints as (0.0, -0.71, 0.71).
   */
  static String spawned(String type, String at) {
    return "spawned " + type + " at (0.5, " + at + ")\n" + type + " velocity (0.0, -0.71, 0.71)\n";
  }

  @Test
  public void leftClickCastsTheActiveSpellAlongTheLook() throws Exception {
    String out = run("Al op\nAl /wand\nAl look 0 45" + "\nAl left\nAl right".repeat(4) + "\nAl left");
    // Eyes are at (0.5, 65.62, 0.5); one look step gives 64.91, 1.21, while the ender signal steps
    // from the feet, giving 63.29.
    String effect = "effect STEP_SOUND %s at (0.5, 64.0, 0.5)\n", eyes = "64.91, 1.21";
    // Three steps from the eyes first fall below y 64 at z 2.62, which floors to the lightning
    // block (0, 63, 2).
    for (String cast : new String[] {effect.formatted("GLOWSTONE") + spawned("FIREBALL", eyes),
        effect.formatted("LAPIS_BLOCK") + spawned("ARROW", eyes) + spawned("SNOWBALL", eyes),
        effect.formatted("PORTAL") + spawned("EGG", eyes) + spawned("ENDER_SIGNAL", "63.29, 1.21"),
        effect.formatted("GRASS") + spawned("WITHER_SKULL", eyes),
        effect.formatted("QUARTZ_BLOCK") + "lightning at (0.0, 63.0, 2.0)\n" + spawned("ARROW", eyes).repeat(3)})
      assertTrue(cast, out.contains(cast));
  }

  @Test
  public void clicksWithAnEmptyHandDoNothing() throws Exception {
    assertEquals(ENABLED, run("Al op\nAl right\nAl left"));
  }
}
