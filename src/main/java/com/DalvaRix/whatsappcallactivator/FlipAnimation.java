/*
 * Card-flip Animation that turns a view half a circle about the Y axis, or the X axis when
 * horizontalAxis is false, over 600 ms with ease-in-out timing. At the midpoint it hides fromView
 * and shows toView. initialize sets the pivot to the view centre and creates the Camera, so it
 * must run before applyTransformation; the framework calls it when the animation starts. swapViews
 * exchanges the two views and reverses the turning direction.
 */
package com.DalvaRix.whatsappcallactivator;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class FlipAnimation extends Animation {

	private float pivotX;
	private float pivotY;
	/**
	 * When true, the angle is negated; swapViews clears it so the return flip turns the other way.
	 */
	private boolean reverse = true;
	private boolean horizontalAxis = true;
	private Camera camera;

	private View fromView;
	private View toView;

	public FlipAnimation(View fromView, View toView, boolean horizontalAxis) {
		this.fromView = fromView;
		this.toView = toView;
		this.horizontalAxis = horizontalAxis;

		setDuration(600L);
		setFillAfter(false);
		setInterpolator(new AccelerateDecelerateInterpolator());
	}

	public void swapViews() {
		reverse = false;
		View tmp = toView;
		toView = fromView;
		fromView = tmp;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		final float centerX = pivotX;
		final float centerY = pivotY;
		final Matrix matrix = t.getMatrix();

		// Half a turn over the animation, e.g. 0.25 gives 45 degrees.
		float degrees = interpolatedTime * 180;
		// Halfway through, the views swap and the rotation continues from the back side.
		if (interpolatedTime >= 0.5f) {
			fromView.setVisibility(View.GONE);
			toView.setVisibility(View.VISIBLE);
			// At 0.75 the angle is 135, shifted to -45, so the new view starts edge-on and turns
			// face-on.
			degrees -= 180;
		}
		if (reverse)
			degrees = -degrees;

		camera.save();
		if (horizontalAxis)
			camera.rotateY(degrees);
		else
			camera.rotateX(degrees);
		camera.getMatrix(matrix);
		camera.restore();

		// Moves the pivot to the origin, rotates, then moves it back, so the turn happens about
		// the view centre.
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}

	@Override
	public void initialize(int width, int height, int parentWidth,
			int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		// Integer division: a 101 px wide view gets a pivot of 50.
		pivotX = width / 2;
		pivotY = height / 2;
		camera = new Camera();
	}

}
