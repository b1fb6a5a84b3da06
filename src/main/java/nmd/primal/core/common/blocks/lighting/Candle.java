/*
 * Declares an empty lighting class with no fields or methods.
 */
package nmd.primal.core.common.blocks.lighting;

public class Candle {
}
