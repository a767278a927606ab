package beldetia.sss.search;

/**
 * Rearranges the atoms of a molecule for the search.
 */
public class AtomRearranger {
}
