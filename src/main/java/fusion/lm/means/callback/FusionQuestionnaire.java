package fusion.lm.means.callback;

/**
 * Callback of a feature that this channel leaves empty.
 */
public interface FusionQuestionnaire {
}
