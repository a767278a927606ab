/*
 * Small replacement of the enumeration library's homology groups, written for this project: only
 * the group that the library matches.
 */
package beldetia.enumeration.homology;

/**
 * Homology groups.
 */
public enum HomologyGroup {
    HETERO_SUBSTITUTED_ALKYL
}
