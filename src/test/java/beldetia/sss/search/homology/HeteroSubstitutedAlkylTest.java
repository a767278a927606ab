/*
 * Tests the hetero substituted alkyl matcher through HomologySGSearch with an empty query, so the
 * target chains are what gets mapped and checked. The helpers build single-bonded chains and
 * property sets that cap one atom type. The tests cover a plain match, forbidden atom types, the
 * choice of initial atom, and ranges whose upper bound is neither 0 nor unlimited.
 */
package beldetia.sss.search.homology;

import beldetia.common.util.IntRange;
import beldetia.enumeration.homology.HomologyGroup;
import beldetia.enumeration.homology.HomologyProperties;
import beldetia.sss.search.HomologySGSearch;
import beldetia.struc.MolAtom;
import beldetia.struc.MolBond;
import beldetia.struc.Molecule;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class HeteroSubstitutedAlkylTest {

    /**
     * Builds a chain of atoms of the given atomic numbers, joined by single bonds.
     */
    private static Molecule chain(int... atnos) {
        Molecule mol = new Molecule();
        for (int i = 0; i < atnos.length; i++) {
            mol.addAtom(new MolAtom(atnos[i]));
            if (i > 0) {
                mol.addBond(new MolBond(mol.getAtom(i - 1), mol.getAtom(i), 1));
            }
        }
        return mol;
    }

    /**
     * Matches a hetero substituted alkyl group of the query against the target.
     */
    private static boolean matches(Molecule target, HomologyProperties prop) {
        // Group index 0 stands on the query side, and each call makes a new search, so no mapping
        // carries over between calls.
        return new HomologySGSearch(new Molecule(), target).matchHomologyGroup(0,
                HomologyGroup.HETERO_SUBSTITUTED_ALKYL, prop, true);
    }

    private static HomologyProperties oxygenAtMost(int max) {
        HomologyProperties prop = new HomologyProperties();
        // Oxygen is atomic number 8; as a specific constraint, this range takes precedence in
        // AlkylMatcher over the undefined hetero atom range.
        prop.setAtomTypeConstraint(8, new IntRange(0, max));
        return prop;
    }

    @Test
    void matchesAlkylWithHeteroAtomOnly() {
        HomologySGSearch search = new HomologySGSearch(new Molecule(), chain(8, 6, 6));
        assertTrue(search.matchHomologyGroup(0, HomologyGroup.HETERO_SUBSTITUTED_ALKYL, new HomologyProperties(), true));
        // After a match the whole connected chain is mapped to group 0, so the last carbon at
        // index 2 is mapped as well; propane has no hetero atom and must not match.
        assertTrue(search.getMapToHomology(2, 0, true));
        assertFalse(matches(chain(6, 6, 6), new HomologyProperties()));
    }

    @Test
    void forbiddenAtomTypesDoNotMatch() {
        // Oxygen's own max of 0 forbids it.
        assertFalse(matches(chain(8, 6, 6), oxygenAtMost(0)));
        HomologyProperties noHalogens = new HomologyProperties();
        noHalogens.setNumberOfHalogens(new IntRange(0, 0));
        assertFalse(matches(chain(17, 6, 6), noHalogens));
        // A halogen cap leaves oxygen free, because 8 is not among the halogen atomic numbers.
        assertTrue(matches(chain(8, 6, 6), noHalogens));
        HomologyProperties noUndefinedHetero = new HomologyProperties();
        noUndefinedHetero.setNumberOfUndefinedHeteroAtoms(new IntRange(0, 0));
        // With no specific constraint, oxygen falls to the undefined hetero atom range, whose max
        // of 0 forbids it.
        assertFalse(matches(chain(8, 6, 6), noUndefinedHetero));
    }

    @Test
    void terminalHeteroAtomStartsThroughItsHeavyNeighbour() {
        Molecule target = chain(8, 6, 6);
        MolAtom hydrogen = new MolAtom(1);
        target.addAtom(hydrogen);
        // The hydrogen gives the oxygen at index 0 a second neighbour. The test expects that
        // oxygen to be accepted as initial atom, which the base HomologyMatcher rule, carbon only,
        // would refuse.
        target.addBond(new MolBond(target.getAtom(0), hydrogen, 1));
        HomologyMatcher matcher = HomologyMatcher.createMatcher(HomologyGroup.HETERO_SUBSTITUTED_ALKYL, 0,
                new HomologySGSearch(new Molecule(), target), true, new HomologyProperties());
        assertTrue(matcher.isInitialAtom(8, 0));
    }

    @Test
    void limitedNonZeroUpperBoundIsRefused() {
        // A max of 2, or a halogen range of 1 to 2, is expected to throw, while an oxygen max of
        // Integer.MAX_VALUE is expected not to.
        assertThrows(IllegalArgumentException.class, () -> matches(chain(8, 6, 6), oxygenAtMost(2)));
        HomologyProperties halogens = new HomologyProperties();
        halogens.setNumberOfHalogens(new IntRange(1, 2));
        assertThrows(IllegalArgumentException.class, () -> matches(chain(8, 6, 6), halogens));
        assertDoesNotThrow(() -> matches(chain(8, 6, 6), oxygenAtMost(Integer.MAX_VALUE)));
    }
}
