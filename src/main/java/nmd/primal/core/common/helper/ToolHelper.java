/*
 * Declares an empty final helper class with no members.
 */
package nmd.primal.core.common.helper;

public final class ToolHelper
{
}
