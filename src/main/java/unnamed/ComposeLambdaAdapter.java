/*
 * Adapts a two-argument callback by taking the first argument as a bw0 and the second as integer
 * flags. When S on that object allows work, it gathers values from jp.c, it4.a, l and av4.c and
 * calls e0. It then calls k or o0 depending on its S field, stores the values through p94.e,
 * invokes the delegate with 0 and ends with p(true). Otherwise it calls V, and either way it
 * returns xc3.a.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeLambdaAdapter implements fv0 {
	public final int variant;
	public final n20 delegate;

	public ComposeLambdaAdapter(n20 delegate, int variant) {
		this.variant = variant;
		this.delegate = delegate;
	}

	@Override
	public final Object h(Object p1, Object p2) {
		// Both branches have identical bodies, so every variant value gives the same behaviour.
		switch (this.variant) {
			case 0:
				bw0 composer = (bw0) p1;
				int flags = ((Number) p2).intValue();
				// S receives the low bit and whether the low two bits differ from 2; for example,
				// flags 2 gives 0 and false, and flags 3 gives 1 and true.
				if (composer.S(flags & 1, (flags & 3) != 2)) {
					vr1 materializerOf = jp.c(ApiExceptionConverter.i, false);
					int compositeKey = it4.a(composer);
					s72 currentCompositionLocalMap = composer.l();
					bu1 localModifier = av4.c(composer, yt1.a);
					w30.d.getClass();
					p40 eLambda = Appliers.b;
					composer.e0();
					// The same S field also forces the compositeKey write further down.
					if (composer.S) {
						composer.k(eLambda);
					} else {
						composer.o0();
					}
					p94.e(Appliers.f, composer, materializerOf);
					p94.e(Appliers.e, composer, currentCompositionLocalMap);
					nc fLambda = Appliers.g;
					// u is skipped only when S is false and P() already equals compositeKey.
					if (composer.S || !Intrinsics.areEqual(composer.P(), compositeKey)) {
						IdBuilder.u(compositeKey, composer, compositeKey, fLambda);
					}
					p94.e(Appliers.d, composer, localModifier);
					// The delegate runs after all stored values are written and before p(true).
					this.delegate.h(composer, 0);
					composer.p(true);
				} else {
					composer.V();
				}
				return xc3.a;
			default:
				bw0 composer2 = (bw0) p1;
				int flags2 = ((Number) p2).intValue();
				if (composer2.S(flags2 & 1, (flags2 & 3) != 2)) {
					vr1 materializerOf2 = jp.c(ApiExceptionConverter.i, false);
					int compositeKey2 = it4.a(composer2);
					s72 currentCompositionLocalMap2 = composer2.l();
					bu1 localModifier2 = av4.c(composer2, yt1.a);
					w30.d.getClass();
					p40 eLambda2 = Appliers.b;
					composer2.e0();
					if (composer2.S) {
						composer2.k(eLambda2);
					} else {
						composer2.o0();
					}
					p94.e(Appliers.f, composer2, materializerOf2);
					p94.e(Appliers.e, composer2, currentCompositionLocalMap2);
					nc fLambda2 = Appliers.g;
					if (composer2.S || !Intrinsics.areEqual(composer2.P(), compositeKey2)) {
						IdBuilder.u(compositeKey2, composer2, compositeKey2, fLambda2);
					}
					p94.e(Appliers.d, composer2, localModifier2);
					this.delegate.h(composer2, 0);
					composer2.p(true);
				} else {
					composer2.V();
				}
				return xc3.a;
		}
	}
}
