package beldetia.sss.search;

/**
 * Initializes the chirality of the atoms for the search.
 */
public class ChiralityInitializer {

    /**
     * Result of the chirality initialization.
     */
    public static class InitResult {
    }
}
