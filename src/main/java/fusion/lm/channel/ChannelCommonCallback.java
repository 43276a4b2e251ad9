package fusion.lm.channel;

/**
 * Callback of a channel query that this channel leaves empty.
 */
public interface ChannelCommonCallback {
}
