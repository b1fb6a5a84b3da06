/*
 * Stone variants stored as meta. Each constant's ordinal is its meta value, so reordering the
 * constants changes what saved meta means. byMetadata maps a meta value back to a constant, and
 * names serialize in lowercase.
 */
package nmd.primal.core.api.enums;

import java.util.Locale;

import net.minecraft.util.IStringSerializable;

/**
 * Stone variants kept in block and item meta.
 */
public enum EnumTypeStone implements IStringSerializable
{
	NORMAL,
	PILLAR;

	public int getMetadata()
	{
		return this.ordinal();
	}

	/**
	 * For example, byMetadata(5) gives PILLAR and byMetadata(-1) gives NORMAL.
	 */
	public static EnumTypeStone byMetadata(int meta)
	{
		// Meta outside the known types is clamped to the nearest one.
		return values()[Math.max(0, Math.min(meta, values().length - 1))];
	}

	@Override
	public String func_176610_l()
	{
		return this.name().toLowerCase(Locale.ROOT);
	}
}
