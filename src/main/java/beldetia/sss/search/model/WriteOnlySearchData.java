/*
 * Declares the write side of the search data that ReadOnlySearchData exposes for reading: setters
 * for counts, per-atom values, bond data, hydrogen and lone-pair data, aromaticity, substitution
 * counts, SMARTS trees, atom rearrangement maps and initialization results. Setters with an index
 * write one atom's entry, while the others hand over a whole array, BitSet or object in one call.
 */
package beldetia.sss.search.model;

import beldetia.common.util.IntVector;
import beldetia.common.util.Pair;
import beldetia.marvin.modules.smarts.SimpleNode;
import beldetia.sss.search.AtomRearranger;
import beldetia.sss.search.ChiralityInitializer;
import beldetia.sss.search.HydrogenInitMode;
import beldetia.sss.search.InitializationIndicator;
import beldetia.sss.util.IntArrayIntSet;
import beldetia.struc.MolAtom;
import beldetia.struc.Molecule;

import java.util.BitSet;

public interface WriteOnlySearchData extends ReadOnlySearchData {

    void setAtomCount(int atomCount);

    void setAtno(int idx, int atno);

    void setMassno(int idx, int massno);

    void setBondData(SearchBondData bd);

    void setMolAtom(int idx, MolAtom a);

    void initQueryProperties(QueryPropertiesBuilder builder);

    void clearQueryProperties();

    void setMultiCenterCount(int multiCenterCount);

    void setHasMultiValent(boolean hasMultiValent);

    void setMultiValentV(int idx, boolean multiValentV);

    /**
     * Unlike setMultiValentV, this per-atom value is an int rather than a boolean.
     */
    void setCanMatchToH(int idx, int canMatchToH);

    void setHeavyConnectionCount(int idx, int heavyConnectionCount);

    void setHConnectionCount(int idx, int hConnectionCount);

    void setSpecialHToHandle(BitSet specialHToHandle);

    void setHcount(int[] hcount);

    void setLpIndices(IntVector lpIndices);

    void setHasUnsaturatedFlag(boolean hasUnsaturatedFlag);

    void setLpCount(int[] lpCount);

    /**
     * Overloaded by setExplicitHCount(int) below; the int[] form and the single-int form are told
     * apart only by argument type.
     */
    void setExplicitHCount(int[] explicitHCount);

    void setComponentLevelGrouping(int[] componentLevelGrouping);

    void setHydrogens(int[] hydrogens);

    void setSubstitutionCounts(SubstitutionCounts substitutionCounts);

    void setAromatic(int[] aromatic);

    void setExludedAtomCount(int exludedAtomCount);

    void setImplicitHCountPerAtom(int[] implicitHCountPerAtom);

    void setImplicitHCount(int implicitHCount);

    void setExplicitHCount(int explicitHCount);

    void setPosVarNum(int[] posVarNum);

    void setMaxBonds(int maxBonds);

    void setComponentNumberNeeded(boolean componentNumberNeeded);

    /**
     * Takes no argument, so through this interface the state can only be raised, never cleared;
     * setLpCalculated and setHasAmbigAtom work the same way.
     */
    void setSubstitutionCountCalculated();

    void setLpCalculated();

    void setHasAmbigAtom();

    /**
     * The mode and its Boolean companion are passed together as one Pair.
     */
    void setHydrogenMode(Pair<HydrogenInitMode, Boolean> hydrogenMode);

    /**
     * The two index maps are set by separate calls, so nothing in this interface ties one to the
     * other.
     */
    void setInnerToRearrangedMap(int[] innerToRearrangedMap);

    void setRearrangedToInnerMap(int[] rearrangedToInnerMap);
    /**
     * The name setNeightbors stands as spelled; it takes an array of IntArrayIntSet.
     */
    void setNeightbors(IntArrayIntSet[] neightbors);

    void setWalks(int[][] walks);

    void setNumAtomAttach(int[] numAtomAttach);

    void setNumOfPossiblyHLigands(int[] numOfPossiblyHLigands);

    void setCanBeH(BitSet canBeH);

    void setCanBeNonH(BitSet canBeNonH);

    void setAtomInitResult(AtomInitResult atomInitResult);

    void setMolecule(Molecule molecule);

    void setSmartsAtomTrees(SimpleNode[] smartsAtomTrees);

    void setSmartsBondTrees(SimpleNode[] smartsBondTrees);

    void setChiralityInitResult(ChiralityInitializer.InitResult chiralityInitResult);

    void setAtomRearranger(AtomRearranger atomRearranger);

    void setBondInitializationIndicator(InitializationIndicator bondInitializationIndicator);

    void setAtomInitializationIndicator(InitializationIndicator atomInitializationIndicator);
}
