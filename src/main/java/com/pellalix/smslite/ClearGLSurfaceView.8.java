package com.pellalix.smslite;
import android.hardware.SensorListener;
import android.opengl.GLSurfaceView;

public class ClearGLSurfaceView extends GLSurfaceView implements SensorListener {
	public float fakieDelay;

	public boolean crashed;
	public float landAngle;
	public int grab = 0;
	public float landTime = -5001;
	public boolean onRail;
	public boolean pushing = false;

	public boolean regular = true;
	public boolean nose = false;
	public boolean braking=false;

	public boolean startTrick = false;
	
	public boolean jumping = false;

	public boolean inAir = false;

	public float gSpeed = 60f;
	public long gameTime = 0;

		public float speedEndTime;
	StaticTriangleRenderer mRenderer;

	/**
	 * Sets mRenderer.skater.what from the state flags and may reset nose. Checks run in priority
	 * order: crashed, startTrick, rail or jump, braking, pushing, then the timers.
	 */
	public void animateSkater() {
		if (!crashed) {
			if (regular) {
				if (startTrick) {
					if (!nose) {
						mRenderer.skater.what = 2;
					} else
						mRenderer.skater.what = 3;
				} else if (jumping || onRail) {
					if (onRail) {
						if (!nose) {
							mRenderer.skater.what = 2;
						} else
							mRenderer.skater.what = 3;
					} else if (inAir) {
						if (grab == 1)
							mRenderer.skater.what = 6;
						else if (grab == 2)
							mRenderer.skater.what = 7;
						else if (grab == 3)
							mRenderer.skater.what = 16;
						else if (grab == 4)
							mRenderer.skater.what = 17;
						else if (!nose) {
							mRenderer.skater.what = 2;
						} else
							mRenderer.skater.what = 3;
					} else
						{if (!nose) {
							mRenderer.skater.what = 4;
						} else
							mRenderer.skater.what = 5;
					}

				} else {
					
					if (braking) {
						mRenderer.skater.what=8;
					} else if (pushing) {
						mRenderer.skater.what = 10;
					} else {
						// Every time window is scaled by 60/gSpeed. At gSpeed 60 this one is 150
						// units, and at gSpeed 120 it is 75.
						if (gameTime - speedEndTime < 150 * (60f / gSpeed)) {
							mRenderer.skater.what = 8;
						} else if (gameTime - speedEndTime < 350
								* (60f / gSpeed)) {
							mRenderer.skater.what = 12;
						} else {
							
							// landTime starts at -5001, so at gameTime 0 the gap of 5001 already
							// exceeds 250.
							if (gameTime - landTime > 250 * (60f / gSpeed)) {
								// 60 / gSpeed is float division because gSpeed is a float, so it
								// matches the 60f scaling.
								if (gameTime - fakieDelay < (60 / gSpeed) * 750) {
									mRenderer.skater.what = 1;
								} else {
									// Once the 750-unit window after fakieDelay ends, nose is
									// cleared here as a side effect.
									nose = false;
									mRenderer.skater.what = 0;
								}
							} else {
								if (gameTime - fakieDelay < (60 / gSpeed) * 750) {
									mRenderer.skater.what = 3;
								} else {
									nose = false;
									mRenderer.skater.what = 2;
								}
							}
						}
					}
				}
			} else { // fakie
				if (startTrick) {
					if (!nose) {
						mRenderer.skater.what = 2;
					} else
						mRenderer.skater.what = 3;
				} else if (jumping || onRail) {
					if (onRail) {
						if (nose) {
							mRenderer.skater.what = 3;
						} else
							mRenderer.skater.what = 2;
					} else if (inAir) {
						// Grabs use the same pairs as regular stance, swapped (6/7, 16/17).
						if (grab == 1)
							mRenderer.skater.what = 7;
						else if (grab == 2)
							mRenderer.skater.what = 6;
						else if (grab == 3)
							mRenderer.skater.what = 17;
						else if (grab == 4)
							mRenderer.skater.what = 16;
						else if (!nose)
							mRenderer.skater.what = 2;
						else
							mRenderer.skater.what = 3;

					} else

						{
						if (!nose) {
							mRenderer.skater.what = 4;
						} else {
							mRenderer.skater.what = 5;
						}
					}

				} else {
					if (braking) {
						mRenderer.skater.what=9;
					} else if (pushing) {
						mRenderer.skater.what = 11;
					} else {
						if (gameTime - speedEndTime < 150 * (60f / gSpeed)) {
							mRenderer.skater.what = 9;
						} else if (gameTime - speedEndTime < 350
								* (60f / gSpeed)) {
							mRenderer.skater.what = 13;
						} else {
							if (gameTime - landTime > 250 * (60f / gSpeed)) {
								if (gameTime - fakieDelay < (60 / gSpeed) * 750) {
									mRenderer.skater.what = 0;
								} else {
									// When the fakie window ends, nose is set true, the opposite
									// of regular stance.
									nose = true;
									mRenderer.skater.what = 1;
								}
							} else {
								if (gameTime - fakieDelay < (60 / gSpeed) * 750) {
									mRenderer.skater.what = 2;
								} else {
									nose = true;
									mRenderer.skater.what = 3;
								}
							}
						}
					}
				}
			}
		} else {
			// A landAngle of zero counts with the negative angles.
			if (landAngle <= 0) {
				mRenderer.skater.what = 14;
			} else
				mRenderer.skater.what = 15;
		}		
	}
}
