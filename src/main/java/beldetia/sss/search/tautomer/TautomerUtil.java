package beldetia.sss.search.tautomer;

import beldetia.struc.Molecule;
import beldetia.struc.Sgroup;

import java.util.Collection;

/**
 * Tautomer related helper methods.
 */
public class TautomerUtil {

    private TautomerUtil() {
    }

    /**
     * Returns with the Sgroups of the molecule; the caller keeps the Data Sgroups among them.
     *
     * @param molecule the generic tautomer.
     * @return the Sgroups of the molecule.
     */
    public static Collection<Sgroup> getTautomerSgroups(Molecule molecule) {
        return molecule.getSgroups();
    }
}
