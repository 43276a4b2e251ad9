/*
 * Holds the channel SDK's shared state in static fields, with no instances and no locking; each
 * string stays null, and b stays false, until other code assigns it.
 */
package a.a.a.a;

/**
 * The channel SDK's state: h the channel, m the author (both from the manifest), f the logged-in
 * token (empty while nobody is signed in) and b whether the float ball shows.
 */
public class a_2 {
    public static String h;
    public static String m;
    public static String f;
    public static boolean b;
}
