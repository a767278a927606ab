package beldetia.sss.search;

/**
 * Indicates how far an initialization has got.
 */
public class InitializationIndicator {
}
