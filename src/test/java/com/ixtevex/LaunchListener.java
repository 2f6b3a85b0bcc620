/*
 * Calls Launcher.launch as each JUnit Platform launcher session opens, wrapping any exception in
 * an IllegalStateException; launch returns at once after its first run.
 */
package com.ixtevex;

import net.fabricmc.loader.Launcher;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

// Launches the mod once, before any test class loads.
public class LaunchListener implements LauncherSessionListener {

    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Launcher.launch();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
