/*
 * Checks that GlobalCallbackManager keeps one callback per key: a second registration replaces the
 * first, triggering a key with no callback does nothing, and unregistering stops delivery.
 */
package fusion.lm.communal;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class GlobalCallbackManagerTest {

    @Test
    public void triggerReachesTheCallbackRegisteredLastUnderItsKeyUntilUnregistered() {
        List<String> results = new ArrayList<>();
        GlobalCallbackManager manager = GlobalCallbackManager.getInstance();
        manager.<String>registerCallback("login", result -> results.add("first " + result));
        manager.trigger("login", "a");
        manager.<String>registerCallback("login", result -> results.add("second " + result));
        manager.trigger("login", "b");
        manager.trigger("pay", "c");
        manager.unregisterCallback("login");
        manager.trigger("login", "d");
        // Only two results arrive: "pay" had no callback, and "d" was triggered after
        // unregistering.
        assertEquals(asList("first a", "second b"), results);
    }
}
