/*
 * Small replacement of the structure library's molecule, written for this project: only the
 * members that the library calls. Its rings come from CDK's minimum cycle basis.
 */
package beldetia.struc;

import org.openscience.cdk.graph.MinimumCycleBasis;

import java.util.ArrayList;
import java.util.List;

/**
 * A molecule of atoms, bonds and Sgroups.
 */
public class Molecule {

    private final List<MolAtom> atoms = new ArrayList<MolAtom>();

    private final List<MolBond> bonds = new ArrayList<MolBond>();

    private final List<Sgroup> sgroups = new ArrayList<Sgroup>();

    public void addAtom(MolAtom atom) {
        atoms.add(atom);
    }

    /**
     * Adds the bond and registers it on both of its atoms.
     */
    public void addBond(MolBond bond) {
        bonds.add(bond);
        bond.getAtom1().addBond(bond);
        bond.getAtom2().addBond(bond);
    }

    public void addSgroup(Sgroup sgroup) {
        sgroups.add(sgroup);
    }

    public int getAtomCount() {
        return atoms.size();
    }

    public MolAtom getAtom(int i) {
        return atoms.get(i);
    }

    public int getBondCount() {
        return bonds.size();
    }

    public MolBond getBond(int i) {
        return bonds.get(i);
    }

    public int indexOf(MolAtom atom) {
        return atoms.indexOf(atom);
    }

    public int indexOf(MolBond bond) {
        return bonds.indexOf(bond);
    }

    public List<Sgroup> getSgroups() {
        return sgroups;
    }

    /**
     * Returns with the bond indices of each ring of the smallest set of smallest rings.
     */
    public int[][] getSSSRBonds() {
        int[][] graph = new int[atoms.size()][];
        for (int i = 0; i < graph.length; i++) {
            MolAtom atom = atoms.get(i);
            graph[i] = new int[atom.getBondCount()];
            for (int j = 0; j < graph[i].length; j++) {
                graph[i][j] = indexOf(atom.getBond(j).getOtherAtom(atom));
            }
        }
        // Each path is closed: its first atom index is repeated at its end.
        int[][] paths = new MinimumCycleBasis(graph).paths();
        int[][] rings = new int[paths.length][];
        for (int r = 0; r < paths.length; r++) {
            rings[r] = new int[paths[r].length - 1];
            for (int k = 0; k < rings[r].length; k++) {
                rings[r][k] = indexOf(getBond(atoms.get(paths[r][k]), atoms.get(paths[r][k + 1])));
            }
        }
        return rings;
    }

    private static MolBond getBond(MolAtom atom, MolAtom other) {
        for (int i = 0; i < atom.getBondCount(); i++) {
            if (atom.getBond(i).getOtherAtom(atom) == other) {
                return atom.getBond(i);
            }
        }
        return null;
    }
}
