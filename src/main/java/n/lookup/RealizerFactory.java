package n.lookup;

/**
 * Makes realizers.
 */
public interface RealizerFactory {
}
