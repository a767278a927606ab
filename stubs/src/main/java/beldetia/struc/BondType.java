/*
 * Small replacement of the structure library's bond types, written for this project.
 */
package beldetia.struc;

/**
 * Bond types, in the order of the bond type numbers: the ordinal is the number.
 */
public enum BondType {
    ANY, SINGLE, DOUBLE, TRIPLE, AROMATIC
}
