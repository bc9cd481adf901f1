/*
 * Kotlin Function1 that places one Placeable inside the PlaceScope it receives and returns Unit.
 * kind chooses placeAt or placeRelativeAt at the origin, or, for kind 3, a horizontal position
 * based on layout direction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ScopeAction implements Function1
{
	public final int kind;
	public final Placeable target;

	public ScopeAction(Placeable target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(Object arg)
	{
		int key = kind;
		Unit result = Unit.INSTANCE;
		Placeable target = this.target;
		PlaceScope scope = (PlaceScope) arg;
		switch (key)
		{
			case 0:
				PlaceScope.placeAt(scope, target, 0, 0);
				return result;
			case 1:
				PlaceScope.placeRelativeAt(scope, target, 0, 0);
				return result;
			case 2:
				PlaceScope.placeRelativeAt(scope, target, 0, 0);
				return result;
			case 3:
			{
				// Mirror the horizontal position for right-to-left layouts.
				if (scope.getLayoutDirection() == LayoutDirection.Ltr || scope.getWidth() == 0)
				{
					// A zero-width scope also takes this branch, so the offset stays 0.
					long offset = 0L;
					scope.place(target);
					target.d0(q51.c(offset, target.k), 0.0F, (Function1) null);
				}
				else
				{
					// The x offset sits in the upper 32 bits of the long, with zero below: a scope
					// 300 wide and a target 100 wide give 200 << 32.
					long offset = (long) (scope.getWidth() - target.width) << 32;
					scope.place(target);
					target.d0(q51.c(offset, target.k), 0.0F, (Function1) null);
				}
				return result;
			}
			case 4:
				PlaceScope.placeAt(scope, target, 0, 0);
				return result;
			case 5:
				PlaceScope.placeRelativeAt(scope, target, 0, 0);
				return result;
			case 6:
				PlaceScope.placeAt(scope, target, 0, 0);
				return result;
			case 7:
				PlaceScope.placeAt(scope, target, 0, 0);
				return result;
			case 8:
				PlaceScope.placeRelativeAt(scope, target, 0, 0);
				return result;
			case 9:
				PlaceScope.placeAt(scope, target, 0, 0);
				return result;
			default:
				PlaceScope.placeRelativeAt(scope, target, 0, 0);
				return result;
		}
	}
}
