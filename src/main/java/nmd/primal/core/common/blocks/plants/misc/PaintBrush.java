/*
 * Declares a public class with no fields, constructors or methods.
 */
package nmd.primal.core.common.blocks.plants.misc;

public class PaintBrush {
}
