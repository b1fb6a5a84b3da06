package nmd.primal.core.api.interfaces;

/**
 * For other mods' entities: a carnivore eats food drops that satisfy its hunger level.
 */
public interface ICarnivore
{
	/** The least heal amount a food drop must give to be eaten. */
	int hungerLevel();
}
