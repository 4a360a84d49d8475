/*
 * Process-wide static switch for installing Tinker. setApplicationLike must run before init,
 * setEnabled(true) turns installing on, and install calls TinkerInstaller.install at most once,
 * with later calls returning early.
 */
package tinker.util;

import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.loader.app.ApplicationLike;

/**
 * Holds the application delegate and installs Tinker once for it.
 */
public class TinkerManager {

    private static ApplicationLike applicationLike;
    private static boolean enabled;
    private static boolean installed;

    public static void setApplicationLike(ApplicationLike appLike) {
        applicationLike = appLike;
    }

    /**
     * Starts disabled until setEnabled runs; Tinker is installed once per process.
     */
    public static void init() {
        if (applicationLike == null) {
            throw new IllegalStateException("setApplicationLike must be called before init");
        }
        // init always resets enabled to false, so setEnabled(true) must come after init, not
        // before.
        enabled = false;
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    /**
     * Installs Tinker for the delegate when enabled; later calls do nothing.
     */
    public static void install(ApplicationLike appLike) {
        if (!enabled || installed) {
            return;
        }
        TinkerInstaller.install(appLike);
        // Set only after install returns, so a call that throws lets a later call try again.
        installed = true;
    }
}
