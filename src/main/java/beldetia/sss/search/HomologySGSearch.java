package beldetia.sss.search;

import beldetia.enumeration.homology.HomologyGroup;
import beldetia.enumeration.homology.HomologyProperties;
import beldetia.sss.search.homology.HomologyMatcher;
import beldetia.struc.MolAtom;
import beldetia.struc.Molecule;

import java.util.Arrays;

/**
 * Search of homology groups: tells whether the atoms of one side match a homology group that
 * stands on the other side.
 */
public class HomologySGSearch {

    private final Molecule query;

    private final Molecule target;

    /**
     * The homology group index of each atom of the other side, -1 if not mapped. Index 0 holds the
     * target atoms mapped to a group of the query, index 1 the query atoms mapped to a group of the
     * target.
     */
    private final int[][] mapToHomology;

    public HomologySGSearch(Molecule query, Molecule target) {
        this.query = query;
        this.target = target;
        mapToHomology = new int[][] {new int[target.getAtomCount()], new int[query.getAtomCount()]};
        for (int[] map : mapToHomology) {
            Arrays.fill(map, -1);
        }
    }

    /**
     * Matches the homology group against the atoms of the other side. Each atom that the matcher
     * accepts as initial atom is mapped to the group with every atom connected to it, and the
     * mapping is kept if the matcher's final check passes.
     *
     * @param hgIdx index of the homology group.
     * @param group the homology group.
     * @param prop the properties of the homology group.
     * @param isQuery true if the homology group stands on the query side.
     * @return true if a mapping passes; else false, with nothing mapped.
     */
    public boolean matchHomologyGroup(int hgIdx, HomologyGroup group, HomologyProperties prop, boolean isQuery) {
        HomologyMatcher matcher = HomologyMatcher.createMatcher(group, hgIdx, this, isQuery, prop);
        int[] map = mapToHomology[isQuery ? 0 : 1];
        Arrays.fill(map, -1);
        for (int i = 0; i < map.length; i++) {
            if (matcher.isInitialAtom(getAtomTypeMatched(i, !isQuery), i)) {
                mapConnectedAtoms(map, i, hgIdx, !isQuery);
                if (matcher.finalCheck()) {
                    return true;
                }
                Arrays.fill(map, -1);
            }
        }
        return false;
    }

    private void mapConnectedAtoms(int[] map, int atomIdx, int hgIdx, boolean query) {
        map[atomIdx] = hgIdx;
        for (int neighbour : getNeighbours(atomIdx, query)) {
            if (map[neighbour] != hgIdx) {
                mapConnectedAtoms(map, neighbour, hgIdx, query);
            }
        }
    }

    private Molecule getMolecule(boolean isQuery) {
        return isQuery ? query : target;
    }

    public int getAtomCount(boolean query) {
        return getMolecule(query).getAtomCount();
    }

    /**
     * @return the atomic number of the atom.
     */
    public int getAtomTypeMatched(int idx, boolean query) {
        return getMolecule(query).getAtom(idx).getAtno();
    }

    /**
     * @return the indices of the neighbours of the atom, hydrogens included.
     */
    public int[] getNeighbours(int idx, boolean query) {
        Molecule molecule = getMolecule(query);
        MolAtom atom = molecule.getAtom(idx);
        int[] neighbours = new int[atom.getBondCount()];
        for (int i = 0; i < neighbours.length; i++) {
            neighbours[i] = molecule.indexOf(atom.getBond(i).getOtherAtom(atom));
        }
        return neighbours;
    }

    /**
     * @param atomIdx index of an atom of the other side than the homology group's.
     * @param hgIdx index of the homology group.
     * @param isQuery true if the homology group stands on the query side.
     * @return true if the atom is mapped to the homology group.
     */
    public boolean getMapToHomology(int atomIdx, int hgIdx, boolean isQuery) {
        return mapToHomology[isQuery ? 0 : 1][atomIdx] == hgIdx;
    }
}
