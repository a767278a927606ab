/*
 * Turns alternating ring bonds that run up to an any-type bond (type 0) into any bonds, working on
 * the given molecule in place. For each SSSR ring, a walk starts at each single, double or
 * aromatic bond one of whose atoms has a type 0 bond in that ring. From there it follows ring
 * bonds whose types alternate until it reaches a bond that is neither single, double nor aromatic.
 * The bonds on that path are flagged, their electrons are added to the tautomer DataSgroups
 * holding the starting any bond, and the flagged bonds are set to type 0.
 */
package beldetia.sss.search.tautomer;

import beldetia.common.util.ArrayTools;
import beldetia.struc.BondType;
import beldetia.struc.MolAtom;
import beldetia.struc.MolBond;
import beldetia.struc.Molecule;
import beldetia.struc.Sgroup;
import beldetia.struc.sgroup.DataSgroup;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Manages the conversion of a modified opt-rearrangeable ring to generic ring.
 */
public class AlternatingRingSegmentConverter {

    private final Molecule genericTautomer;

    /**
     * One flag per bond index; a flag is never reset, so each bond adds its electrons at most once
     * across all walks.
     */
    private final boolean[] convertBondToAny;

    public static void executeConversion(Molecule genericTautomer) {
        if (genericTautomer == null) {
            throw new IllegalArgumentException("The input molecule cannot be null.");
        }

        // Each call builds a fresh converter, so the flags never carry over between molecules.
        new AlternatingRingSegmentConverter(genericTautomer).convert();
    }

    private AlternatingRingSegmentConverter(Molecule tautomer) {
        this.genericTautomer = tautomer;
        convertBondToAny = new boolean[this.genericTautomer.getBondCount()];
    }

    /**
     * For each ring in SSSR the ring part of the optrearrangeable segment will be converted.
     */
    private void convert() {
        int[][] sssrBonds = genericTautomer.getSSSRBonds();

        for (int i = 0; i < sssrBonds.length; i++) {
            int[] ringBondIndices = sssrBonds[i];
            
            for (int bondInd = 0; bondInd < ringBondIndices.length; bondInd++) {
                MolBond startBond = genericTautomer.getBond(ringBondIndices[bondInd]);
                if ((startBond.getType() == 1 || startBond.getType() == 2 ||
                        startBond.getBondType() == BondType.AROMATIC)) {
                    LinkedList<MolBond> alternatingBonds = new LinkedList<MolBond>();
                    // The walk heads away from whichever end touches an any bond of this ring,
                    // trying atom1 first; if neither end does, this bond starts no walk.
                    MolBond anyBondOfRing = getAnyBondOfRing(startBond.getAtom1(), ringBondIndices);
                    if (anyBondOfRing != null) {
                        collectAlternatingBonds(startBond, startBond.getAtom2(), anyBondOfRing, alternatingBonds, ringBondIndices);
                    } else {
                        anyBondOfRing = getAnyBondOfRing(startBond.getAtom2(), ringBondIndices);
                        if (anyBondOfRing != null) {
                            collectAlternatingBonds(startBond, startBond.getAtom1(), anyBondOfRing, alternatingBonds, ringBondIndices);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true when currentBond is already on the path and the bond after it shares the
     * direction atom, meaning the walk would repeat itself; this stops endless recursion around
     * the ring.
     */
    private boolean isCurrentBondInLoop(MolBond currentBond, MolAtom direction, List<MolBond> alternatingBonds) {
        int currentBondIndex =  alternatingBonds.indexOf(currentBond);
        if (currentBondIndex < 0) {
            return false;
        } else {
            // The last path entry is the caller's bond, which the caller never passes on as the
            // next bond, so the found index is not expected to be the last.
            assert currentBondIndex != alternatingBonds.size() - 1;
            if (currentBondIndex == alternatingBonds.size() - 1) {
                return true;
            }
            MolBond nextMolBond = alternatingBonds.get(currentBondIndex + 1);
            return nextMolBond.getAtom1() == direction || nextMolBond.getAtom2() == direction;
        }
    }


    /**
     * Depth-first walk: currentBond is pushed onto the path before stepping to a qualifying
     * neighbour bond at the direction atom. For example, double, single and double bonds ending at
     * an any bond add 2*2+1*2+2*2 = 10 electrons.
     */
    private void collectAlternatingBonds(MolBond currentBond, MolAtom direction, MolBond anyBond, LinkedList<MolBond> alternatingBonds, int[] ringBondIndices) {
        if (!isCurrentBondInLoop(currentBond, direction, alternatingBonds)) {
            for (int bondInd = 0; bondInd < direction.getBondCount(); bondInd++) {
                MolBond bond = direction.getBond(bondInd);
                // A neighbour continues the path only if its type differs from currentBond's or it
                // is aromatic, it is not triple, it is not currentBond itself, and it lies in the
                // same ring.
                if ((bond.getType() != currentBond.getType() || bond.getBondType() == BondType.AROMATIC) && 
                        bond.getType() != 3 && currentBond != bond && ArrayTools.contains(ringBondIndices, genericTautomer.indexOf(bond))) {
                    alternatingBonds.add(currentBond);
                    try {
                        if (bond.getType() == 2 || bond.getType() == 1 ||
                                bond.getBondType() == BondType.AROMATIC) {
                            collectAlternatingBonds(bond, bond.getOtherAtom(direction), anyBond, alternatingBonds, ringBondIndices);
                        } else {
                            // Reached at a ring bond that is neither single, double nor aromatic,
                            // such as the any bond, which closes the path.
                            int electronCount = 0;
                            for (MolBond changedBond : alternatingBonds) {
                                int indexOfBond = genericTautomer.indexOf(changedBond);
                                if (!convertBondToAny[indexOfBond]) {
                                    convertBondToAny[indexOfBond] = true;
                                    // Aromatic bonds count 3 electrons and the others count twice
                                    // their bond order.
                                    electronCount += changedBond.getBondType() == BondType.AROMATIC ? 3 : changedBond.getType() * 2;
                                }
                            }
                            Collection<Sgroup> tautomerSgroups = TautomerUtil.getTautomerSgroups(genericTautomer);
                            for (Sgroup sgroup : tautomerSgroups) {
                                // Only DataSgroups among the tautomer Sgroups whose bonds include
                                // the starting any bond receive the path's atoms and electrons.
                                if (sgroup instanceof DataSgroup && ArrayTools.contains(sgroup.getBondArray(), anyBond)) {
                                    for (MolBond changedBond : alternatingBonds) {
                                        sgroup.add(changedBond.getAtom1());
                                        sgroup.add(changedBond.getAtom2());
                                    }
                                    DataSgroup dSgroup = (DataSgroup) sgroup;
                                    // The text before the first "e" is read as the electron count,
                                    // and the piece after it is written back after the new total;
                                    // for example, "6e" followed by a suffix becomes "16e" with
                                    // the same suffix after adding 10.
                                    String[] dataStringArray = dSgroup.getData().split("e");
                                    int newECount = Integer.parseInt(dataStringArray[0]) + electronCount;
                                    dSgroup.setData(newECount + "e" + dataStringArray[1]);
                                }
                            }
                        }
                    } finally {
                        // Popping in finally keeps the path limited to the current branch, even
                        // when a branch throws.
                        alternatingBonds.removeLast();
                    }
                }
            }
        }
        // Runs at the end of every call, so bonds flagged so far become type 0 while the ring loop
        // continues, and later starts can use them as any bonds.
        for (int i = 0; i < convertBondToAny.length; i++) {
            if (convertBondToAny[i]) {
                genericTautomer.getBond(i).setType(0);
            }
        }
    }

    /**
     * Returns the first bond of the atom that is type 0 and belongs to the given ring, or null if
     * it has none.
     */
    private MolBond getAnyBondOfRing(MolAtom atom, int[] ringBondIndices) {
        for (int i = 0; i < atom.getBondCount(); i++) {
            MolBond bond = atom.getBond(i);
            if (bond.getType() == 0 && ArrayTools.contains(ringBondIndices, genericTautomer.indexOf(bond))) {
                return bond;
            }
        }
        return null;
    }
}
