/* Stand-in for AndEngine (see README, stubs/): scales an entity from one scale to another, evenly. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class ScaleModifier extends SpanEntityModifier {

	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
		super(pDuration, pFromScale, pToScale, 0, 0, IEaseFunction.LINEAR);
	}

	@Override
	protected void onSetValues(final Entity pEntity, final float pScale, final float pUnused) {
		pEntity.setScale(pScale);
	}
}
