/*
 * Plugin entry point: on enable it keeps a static reference to itself, makes sure a config file
 * exists, and binds each command name to an executor. Every command gets its own new executor
 * instance. State that must span commands, such as /back locations and pending /tpa requests,
 * therefore lives in static maps or in the config, not in these objects.
 */
package com.selrerex.pastasessentialslite;

import org.bukkit.plugin.java.JavaPlugin;

public class PastasEssentialsLite extends JavaPlugin {

    /**
     * Set in onEnable, so getInstance returns null before then.
     */
    private static PastasEssentialsLite instance;

    private SpawnManager spawnManager;
    private HomeManager homeManager;
    private WarpManager warpManager;
    private TeleportManager teleportManager;
    private BackManager backManager;

    @Override
    public void onEnable() {
        instance = this;
        // Writes the bundled default config only if none exists yet, so the messages.* keys that
        // the executors read are present on first start.
        saveDefaultConfig();


        spawnManager = new SpawnManager(this);
        homeManager = new HomeManager(this);
        warpManager = new WarpManager(this);
        teleportManager = new TeleportManager(this);
        backManager = new BackManager(this);


        // getCommand returns null for names that are absent from the plugin descriptor, so each
        // name bound here must be declared there.
        getCommand("spawn").setExecutor(new SpawnManager(this));
        getCommand("setspawn").setExecutor(new SpawnManager(this));

        getCommand("home").setExecutor(new HomeManager(this));
        getCommand("sethome").setExecutor(new HomeManager(this));

        getCommand("warp").setExecutor(new WarpManager(this));

        getCommand("tpa").setExecutor(new TeleportManager(this));
        getCommand("tpaccept").setExecutor(new TeleportManager(this));
        getCommand("tpdeny").setExecutor(new TeleportManager(this));

        getCommand("back").setExecutor(new BackManager(this));



        getLogger().info("Plugin enabled! Join the discord server for support: support.example    ");
        getLogger().info("  _____          _            ______                    _   _       _     _      _ _       ");
        getLogger().info(" |  __ \\        | |          |  ____|                  | | (_)     | |   | |    (_) |      ");
        getLogger().info(" | |__) |_ _ ___| |_ __ _ ___| |__   ___ ___  ___ _ __ | |_ _  __ _| |___| |     _| |_ ___");
        getLogger().info(" |  ___/ _` / __| __/ _` / __|  __| / __/ __|/ _ \\ '_ \\| __| |/ _` | / __| |    | | __/ _ \\");
        getLogger().info(" | |  | (_| \\__ \\ || (_| \\__ \\ |____\\__ \\__ \\  __/ | | | |_| | (_| | \\__ \\ |____| | ||  __/");
        getLogger().info(" |_|   \\__,_|___/\\__\\__,_|___/______|___/___/\\___|_| |_|\\__|_|\\__,_|_|___/______|_|\\__\\___|");


    }

    public static PastasEssentialsLite getInstance() { return instance; }
}
