/*
 * Mod entry point: it registers the items, enchantments and item groups first, then hooks the
 * sonar and courier bag tick handlers, and finally logs one load message.
 */
package com.ixtevex;

import com.ixtevex.event.CourierBagEventHandler;
import com.ixtevex.event.SonarEventHandler;
import com.ixtevex.registry.ModEnchantments;
import com.ixtevex.registry.ModItemGroups;
import com.ixtevex.registry.ModItems;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IxteVex implements ModInitializer {

    public static final String MOD_ID = "ixtevex";
    /**
     * Shared logger keyed by the mod id; the courier bag handler logs its transfers and empty
     * closures through it.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModItems.register();
        ModEnchantments.register();
        ModItemGroups.register();

        SonarEventHandler.register();
        CourierBagEventHandler.register();

        LOGGER.info("SonarSac loaded.");
    }
}
