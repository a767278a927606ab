/*
 * Small replacement of the SMARTS parser's tree node, written for this project: the library only
 * names the type.
 */
package beldetia.marvin.modules.smarts;

/**
 * A node of a parsed SMARTS tree.
 */
public class SimpleNode {
}
