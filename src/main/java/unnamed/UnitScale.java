package unnamed;

public final class UnitScale implements Density
{
	@Override
	public final float Y()
	{
		return 1.0F;
	}

	@Override
	public final float a()
	{
		return 1.0F;
	}
}
