package beldetia.sss.search.homology;

import beldetia.enumeration.homology.HomologyGroup;
import beldetia.enumeration.homology.HomologyProperties;
import beldetia.sss.search.HomologySGSearch;

/**
 * Matcher of a homology group whose match starts from an initial atom.
 */
public abstract class HomologyMatcher extends AbstractHomologyMatcher {

    protected HomologyMatcher(int hgIdx, HomologySGSearch homologySGSearch, boolean isQuery) {
        super(hgIdx, homologySGSearch, isQuery);
    }

    /**
     * Creates the matcher of the homology group and applies its properties.
     *
     * @param group the homology group.
     * @param hgIdx index of the homology group.
     * @param homologySGSearch the search.
     * @param isQuery true if the homology group stands on the query side.
     * @param prop the properties of the homology group.
     * @return the matcher.
     */
    public static HomologyMatcher createMatcher(HomologyGroup group, int hgIdx, HomologySGSearch homologySGSearch,
            boolean isQuery, HomologyProperties prop) {
        HomologyMatcher matcher;
        switch (group) {
            case HETERO_SUBSTITUTED_ALKYL:
                matcher = new HeteroSubstitutedAlkyl(hgIdx, homologySGSearch, isQuery);
                break;
            default:
                throw new IllegalArgumentException("Unsupported homology group: " + group);
        }
        matcher.setProperties(prop);
        return matcher;
    }

    /**
     * Checks whether the match of the homology group can start from the atom.
     *
     * @param atno atom's atno.
     * @param atomIdx atomIdx.
     * @return true if acceptable.
     */
    public boolean isInitialAtom(int atno, int atomIdx) {
        return isAcceptedCarbonicAtomType(atno);
    }

    /**
     * @param atno atom's atno.
     * @return true for carbon.
     */
    public static boolean isAcceptedCarbonicAtomType(int atno) {
        return atno == 6;
    }
}
