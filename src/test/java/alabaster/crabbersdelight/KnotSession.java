package alabaster.crabbersdelight;

import net.fabricmc.loader.launch.Knot;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/** Starts the mod under the loader stand-in before any test, so that JUnit loads the tests through it and
 *  the mixins apply in tests as they do in the game. */
public class KnotSession implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Thread.currentThread().setContextClassLoader(Knot.start());
        } catch (Exception e) {
            throw new IllegalStateException("The loader stand-in did not start the mod", e);
        }
    }
}
