/*
 * Checks whether the device is an emulator by looking for fixed system paths on disk; any one of
 * them present counts as an emulator.
 */
package fusion.lm.communal.utils;

import java.io.File;

/**
 * Tells an emulator by the files that only emulators ship.
 */
public class EmulatorCheck {
    /**
     * Absolute paths, checked in order, and only whether each exists.
     */
    private static final String[] EMULATOR_FILES = {
            "/system/bin/qemu-props",
            "/system/bin/androVM-prop",
            "/system/bin/microvirt-prop",
            "/system/bin/nox-prop",
            "/system/bin/ttVM-prop",
            "/system/lib/libdroid4x.so",
            "/system/lib/libc_malloc_debug_qemu.so",
            "/dev/qemu_pipe",
    };

    /**
     * Returns true at the first path found, for example /dev/qemu_pipe alone is enough. It returns
     * false only when none exists or none can be seen.
     */
    public static boolean checkStaticBin() {
        for (String path : EMULATOR_FILES) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
