package beldetia.sss.search.homology;

import beldetia.enumeration.homology.HomologyProperties;
import beldetia.sss.search.HomologySGSearch;

/**
 * Base of the matchers of homology groups. A matcher judges the atoms of one side of the search
 * against a homology group that stands on the other side.
 */
public abstract class AbstractHomologyMatcher {

    /**
     * Index of the homology group.
     */
    protected final int hgIndex;

    protected final HomologySGSearch homologySGSearch;

    /**
     * True if the homology group stands on the query side.
     */
    protected final boolean isQuery;

    /**
     * The ordinal of the matched HomologyGroup.
     */
    protected int homologyType;

    protected HomologyProperties properties;

    protected AbstractHomologyMatcher(int hgIdx, HomologySGSearch homologySGSearch, boolean isQuery) {
        this.hgIndex = hgIdx;
        this.homologySGSearch = homologySGSearch;
        this.isQuery = isQuery;
    }

    /**
     * Stores the properties of the homology group.
     *
     * @param prop the properties.
     */
    protected void setProperties(HomologyProperties prop) {
        properties = prop;
    }

    /**
     * Checks the atoms mapped to the homology group.
     *
     * @return true if the mapping is accepted.
     */
    public abstract boolean finalCheck();
}
