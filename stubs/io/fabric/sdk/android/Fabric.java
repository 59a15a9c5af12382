// Stand-in for Fabric (io.fabric.sdk.android:fabric, not served): no network; with() keeps the kits it is
// given, so a kit's getInstance() can find the one that was started.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Fabric {
    private static Fabric singleton;

    final List<Kit> kits = new ArrayList<>();

    private Fabric() {
    }

    /**
     * Kits are only stored and never initialized; before with(), getKit returns null where Fabric
     * throws.
     */
    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric();
            for (Kit kit : kits) {
                singleton.kits.add(kit);
            }
        }
        return singleton;
    }

    public static synchronized <T extends Kit> T getKit(Class<T> type) {
        if (singleton == null) {
            return null;
        }
        for (Kit kit : singleton.kits) {
            if (type.isInstance(kit)) {
                return type.cast(kit);
            }
        }
        return null;
    }
}
