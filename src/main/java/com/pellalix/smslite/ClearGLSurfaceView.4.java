package com.pellalix.smslite;

import android.hardware.SensorListener;
import android.media.SoundPool;
import android.opengl.GLSurfaceView;

public class ClearGLSurfaceView extends GLSurfaceView implements SensorListener {

	// Renderer
	StaticTriangleRenderer mRenderer;

	// Activity
	public SMSLiteActivity activ;
	public int version;
	public boolean showAd = false;

	// Game state
	public int state = 0;
	public float levelPosition = 0;
	public float boardHeight = 0;
	public int helpState = 0;
	public HighScore highscore;

	// Flip
	public float takeoffAngle;
	public float groundAngle;
	public float slopeGround;
	public float takeoffSlope;
	public float bigAir;
	public float jumpStart = 0;
	public float initFly = 0;
	public float fpsQ;
	public float fpsQ1;
	public float tempSpeed;
	public float initialVelocity = 0;
	public float initialJumpXSpeed = 0;
	public float xSpeed;
	public float xSpeed2;
	public float prevXSpeed2;

	public int tempScore2 = 0;
	public int flips = 0;

	public int hangTime = 0;

	public int keepFalling = 0;

	public int prevSpace = 0;
	public int prevSpaceUp = -1;

	public int pipeStart;
	public int pipeEnd;

	public int grab = 0;
	public int lastGrab = 0;
	public float startGrab;
	public int grabTime;
	public int railTime;

	// Sounds
	public SoundPool _soundPool;
	public int sound = 1; // 1: on

	// Loading
	public boolean loading = true;
	public boolean loading2 = true;
	public boolean loading3 = true;

	// Tricks
	public String trick = " ";
	public int[] tricks;

	public int dblKick = 0;
	public int dblShove = 0;

	public int kickFlips = 0;
	public int shoveIts = 0;

	public float jumpHeight;
	public float jumpTime;
	public long timeP = 0;
	public long firstRun = 0;
	public long menuTime = 0;
	public long beginTime = 0;
	public long firstRun2 = 0;
	public long totalPauseTime = 0;
	public long realTime = 0;
	public long frames = 0;
	public float finalSlope;
	public float finalSlopeD;
	public float slopeAngle;
	public float finalSlopeUpD;
	public float slopeD;
	public float prevSlopeD;
	public float slopeUpD;
	public float prevSlopeUpD;
	public float groundLevel3;
	public ArraySortedList level2;
	public ArraySortedList level2Up;
	public float speed;

	// Boolean
	public boolean jumping = false;
	public boolean nollie = false;
	public boolean pushing = false;
	public boolean underRamp = false;
	public boolean underRamp2 = false;
	public boolean onUpperRail = false;
	public boolean tempLanded = false;

	public float ttime;

	public float slopeEffectD;

	public boolean onRail;
	public boolean fall;
	public boolean flyOff;
	public boolean fallThru = false;
	public boolean accelerating = false;

	public boolean fallFromRail = false;
	public boolean takeoffRegular = true;
	public boolean nose = false;
	public boolean braking = false;
	public boolean regular = true;

	public boolean unplayed1 = true, tricking = false, inAir = false;
	public boolean heel360 = false;
	public boolean paused = false;
	public float gSpeed = 60;
	public long gameTime = 0;
	public int _flip1 = 0, _flip2 = 0, _flip3 = 0;

	/**
	 * Grab codes are 1 to 4, paired with trick codes 12, 11, 23 and 24. While tricks[2] is empty,
	 * a new grab replaces an earlier grab in tricks[1]. If tricks[1] holds a non-grab code, the
	 * grab goes into tricks[2]. Once tricks[2] is filled, the slots no longer change.
	 */
	public void mute()

	{

		grab = 2;
		lastGrab = 2;
		startGrab = gameTime;
		if (!tricking)
			tricking = true;
		if (tricks[1] == 0)
			tricks[1] = 12;
		else if (tricks[2] == 0) {
			if (tricks[1] == 11 || tricks[1] == 23 || tricks[1] == 24)
				tricks[1] = 12;
			else if (tricks[1] != 12 && tricks[1] != 11 && tricks[1] != 23
					&& tricks[1] != 24)
				tricks[2] = 12;
		}

	}

	public void indy()

	{

		grab = 1;
		lastGrab = 1;
		startGrab = gameTime;
		if (!tricking)
			tricking = true;
		if (tricks[1] == 0)
			tricks[1] = 11;
		else if (tricks[2] == 0) {
			if (tricks[1] == 12 || tricks[1] == 23 || tricks[1] == 24)
				tricks[1] = 11;
			else if (tricks[1] != 11 && tricks[1] != 12 && tricks[1] != 23
					&& tricks[1] != 24)
				tricks[2] = 11;
		}
	}

	public void nose()

	{

		grab = 4;
		lastGrab = 4;
		startGrab = gameTime;
		if (!tricking)
			tricking = true;
		if (tricks[1] == 0)
			tricks[1] = 23;
		else if (tricks[2] == 0) {
			if (tricks[1] == 11 || tricks[1] == 12 || tricks[1] == 24)
				tricks[1] = 23;
			else if (tricks[1] != 12 && tricks[1] != 11 && tricks[1] != 23
					&& tricks[1] != 24)
				tricks[2] = 23;
		}
	}

	public void tail()

	{

		grab = 3;
		lastGrab = 3;
		startGrab = gameTime;
		if (!tricking)
			tricking = true;
		if (tricks[1] == 0)
			tricks[1] = 24;
		else if (tricks[2] == 0) {
			if (tricks[1] == 12 || tricks[1] == 11 || tricks[1] == 23)
				tricks[1] = 24;
			else if (tricks[1] != 11 && tricks[1] != 12 && tricks[1] != 23
					&& tricks[1] != 24)
				tricks[2] = 24;
		}
	}

	public void runEngine(long t, long last) {

		// The whole frame update runs under mDrawLock, so code synchronized on the same lock never
		// sees a half-updated state.
		synchronized (mRenderer.mDrawLock) {

			frames++;

			if (timeP - firstRun2 > 3000 && !loading3 && state == 0) {

				state = 1;
				menuTime = timeP;
				placeLabels(1, 1);
				placeLocks();
				mRenderer.clearRamps();

			}

			else if (state == 1 && mRenderer.loadingG.size() > 0)
				if (mRenderer.loadingG.get(0).y > -1)
					mRenderer.loadingG.setAllY(mRenderer.loadingG.get(0).y-0.025f*(60/fpsQ));
				else {
					loading2 = false;
					mRenderer.loadingG.clear();
				}

			// Time
			realTime = t;
			if (!paused) {
				// timeP excludes paused time. gameTime counts from beginTime only in state 4.
				timeP = realTime - totalPauseTime;
				if (state == 4)
					gameTime = timeP - beginTime;
				if (firstRun == 0)
					firstRun = timeP;
			}

			// FPS
			fpsQ1 = fpsQ;
			// Frame interval is in milliseconds, so a 16 ms frame gives fpsQ 62.5. The floor of 5
			// caps the 60/fpsQ scaling used elsewhere at 12. Equal t and last give float division
			// by zero, which yields Infinity, not an exception.
			fpsQ = 1000 / ((float) (t - last));
			if (fpsQ < 5)
				fpsQ = 5;

			if (state == 4)
			zoomFingers();

			if (!paused) {

				if (state == 4) {
					slowingSpeed();
					updatePosition();
					updateBoardHeight();

					// Only version 0 shows ads: shown between 15 s and 90 s of game time once the
					// view is ready, hidden after 90 s.
					if (version == 0)

						if (!showAd && gameTime > 15 * 1000
								&& gameTime < 90 * 1000
								&& activ.adView.isReady()) {
							showAds();
						} else if (showAd && gameTime > 90 * 1000) {
							hideAds();

						}
				}
				afterSpeed();

				animateSkater();
				animateBoard();
			}

			updateSounds();
			if (state == 0) {
				if (!loading && frames > 150)
					if (frames - 150 <= 50) {
						// Fades in over frames 151 to 200. Frame 175 gives opacity 0.5.
						float opa = (frames - 150) / 50f;
						mRenderer.loadingG.setAllColor(opa, opa, opa, opa);

					} else {

						mRenderer.loadingG.setAllColor(1, 1, 1, 1);
						loading3 = false;
						// Stamped only once. The switch to state 1 waits 3000 ms after this.
						if (firstRun2 == 0)
							firstRun2 = timeP;
					}

			} else if (state == 1 && !loading2 && highscore.getFirstTime() == 0) {
				// The help screen opens only on the first run after loading. setFirstTime(1) keeps
				// it from opening again.
				state = 9;
				helpState = 1;

				highscore.setFirstTime(1);
			}

		}

	}

	private void updateSlope() {
		slopeAngle = finalSlopeD;

	}

	/**
	 * Converts a rise-over-run slope to degrees. A slope of 1 gives 45.
	 */
	private float toDegrees(float slope) {
		return ((float) Math.toDegrees(Math.atan(slope)));
	}

	private void calculatingSpeed(int timeIn, int distanceIn) {
		// With timeIn 200 and distanceIn 50, this is 280 - 20 - 20 = 240. The result is clamped to
		// 0..280 and then negated for non-regular, so its sign carries direction.
		tempSpeed = (int) ((280) - (timeIn - 100) / 5 - (60 - distanceIn) * 2);

		if (tempSpeed < 0)
			tempSpeed = 0;
		else if (tempSpeed > 280)
			tempSpeed = 280;
		accelerating = true;
		if (!regular)
			tempSpeed = -tempSpeed;
	}

	private void doTrick(int flick, boolean pushDown, boolean pushUp, int t, int dist) {

		// nollie is true exactly when regular equals nose, so switching stance flips which end
		// counts as a nollie.
		if (regular && nose)
			nollie = true;
		else if (regular && !nose)
			nollie = false;
		else if (!regular && !nose)
			nollie = true;
		else
			nollie = false;

		// A flick of exactly -100 or 100 without a push matches no branch, so trick and tricks[0]
		// keep their previous values.
		if (flick <= 80 && pushDown) {

			if (flick < -80) {

				trick = "360flip";
				heel360 = false;
				if (!nollie)
					tricks[0] = 7;
				else
					tricks[0] = 8;

			} else {

				trick = "180flip";
				heel360 = false;
				if (!nollie)
					tricks[0] = 11;
				else
					tricks[0] = 12;

			}

		} else if (pushUp && flick >= -80) {
			if (flick > 80) {
				trick = "360flip";
				heel360 = true;
				if (!nollie)
					tricks[0] = 9;// heelflip
				else
					tricks[0] = 10;
			} else {
				trick = "180flip";
				heel360 = true;
				if (!nollie)
					tricks[0] = 13;// heelflip
				else
					tricks[0] = 14;
			}

		}

		else if (flick < -100) {
			trick = "kickflip";
			if (!nollie)
				tricks[0] = 5;
			else
				tricks[0] = 6;
		} else if (flick > -100 && flick < 100) {
			trick = "ollie";
			if (!nollie)
				tricks[0] = 1;
			else
				tricks[0] = 2;
		} else if (flick > 100) {
			trick = "shove";
			if (!nollie)
				tricks[0] = 3;
			else
				tricks[0] = 4;
		}

		// On a rail the grab and combo slots are kept, so a trick out of a grind can stack on
		// them.
		if (!onRail) {
			tricks[1] = 0;
			tricks[2] = 0;
			tricks[3] = 0;

		}

		calculatingSpeedY(t, dist);
		jumping = true;

		kickFlips = 0;
		shoveIts = 0;
		dblKick = 0;
		dblShove = 0;
	}

	private void calculatingSpeedY(int timeIn, int distanceIn) {
		flips = 0;
		tempLanded = false;
		braking = false;
		pushing = false;
		accelerating = false;

		ttime = 0;
		if (!fall) {

			grabTime = 0;
			if (!onRail) {
				railTime = 0;
				tempScore2 = 0;
			}
			tricking = true;
			keepFalling = 0;
			// Integer arithmetic. With timeIn 250 and distanceIn 40, this is 100 - 25 - 20 = 55.
			int tempHeight = 100 - (timeIn - 150) / 4 - (60 - distanceIn);

			if (tempHeight < 0)
				jumpHeight = 0;
			else if (tempHeight > 100)
				jumpHeight = 100;
			else
				jumpHeight = tempHeight;
			// Maps the clamped 0..100 onto 50..100. For 55 this gives 77.5, so hangTime becomes
			// 200 + 310 = 510.
			jumpHeight = jumpHeight / 2f + 50L;
			jumpStart = boardHeight + 2 + Math.abs(slopeEffectD / 50);
			hangTime = (int) (200 + jumpHeight * 4);

			// At gSpeed 60 the scale is 1. A 180flip stays up 1.2 times hangTime, a kickflip only
			// 0.65 times.
			if (trick == "shove")
				jumpTime = ((hangTime * (60 / gSpeed))) * 0.7f;
			else if (trick == "kickflip")
				jumpTime = ((hangTime * (60 / gSpeed))) * 0.65f;
			else if (trick == "360flip")
				jumpTime = ((hangTime * (60 / gSpeed))) * 0.7f;
			else if (trick == "180flip")
				jumpTime = ((hangTime * (60 / gSpeed))) * 1.2f;
			else
				jumpTime = ((hangTime * (60 / gSpeed))) * 0.7f;

			if (levelPosition > pipeStart - 5
					&& levelPosition < pipeEnd + 5) {

				if (Math.abs(slopeEffectD) < 50)
					initialVelocity = ((hangTime / 45f) + (speed
							* ((slopeD + slopeEffectD) / 2) / 3000));
				else
					initialVelocity = ((hangTime / 45f) + (speed
							* ((slopeD + slopeEffectD) / 2) / 1700));

				// Caps takeoff velocity at 42, whatever speed and slope are.
				if (initialVelocity > 42)
					initialVelocity = 42;

				if (slopeEffectD != 0) {

					if (regular)
						speed -= (speed * ((slopeD + slopeEffectD) / 2) / 250);
					else
						speed += (speed * ((slopeD + slopeEffectD) / 2) / 250);

				}

				// Speed and slopeEffectD with the same sign on a slope steeper than 75 stop the
				// board dead.
				if (slopeEffectD * speed > 0 && Math.abs(slopeEffectD) > 75)
					speed = 0;

			} else {

				if (underRamp) {
					if (Math.abs(slopeEffectD) < 50)
						initialVelocity = (hangTime / 45f);
					else
						initialVelocity = (hangTime / 45f);

				} else {

					if (Math.abs(slopeEffectD) < 50)
						initialVelocity = ((hangTime / 45f) + (speed * slopeD / 2800));
					else
						initialVelocity = ((hangTime / 45f) + (speed * slopeD / 2200));

					if (slopeEffectD != 0) {

						if (regular)
							speed -= (speed * slopeD / 250);
						else
							speed += (speed * slopeD / 250);

					}

				}

			}

			takeoffRegular = regular;
			// play trick sound
			if (sound == 1 && unplayed1) {
				if (trick == "ollie")
					_soundPool.play(_flip1, 1, 1, 0, 0, 1);
				else if (trick == "kickflip" || trick == "360flip")
					_soundPool.play(_flip2, 1, 1, 0, 0, 1);
				else if (trick == "shove")
					_soundPool.play(_flip3, 1, 1, 0, 0, 1);
				else
					_soundPool.play(_flip2, 1, 1, 0, 0, 1);

				unplayed1 = false;
			}

			// Turn around

			if (regular && speed < 0)
				regular = false;
			else if (!regular && speed > 0)
				regular = true;

			takeoffSlope = finalSlope;
			bigAir = boardHeight;

			if (!onUpperRail) {

				// Horizontal component of speed. A 60 degree slope halves it. Both signs use the
				// same formula because cosine is even.
				if (finalSlopeD > 0)
					xSpeed = (float) (speed * Math.cos(Math
							.toRadians(finalSlopeD)));
				else if (finalSlopeD < 0)
					xSpeed = (float) (speed * Math.cos(Math
							.toRadians(finalSlopeD)));
				else
					xSpeed = speed;

				if (slopeD > 0)
					xSpeed2 = (float) (speed * Math
							.cos(Math.toRadians(slopeD)));
				else if (slopeD < 0)
					xSpeed2 = (float) (speed * Math
							.cos(Math.toRadians(slopeD)));
				else
					xSpeed2 = speed;

				prevXSpeed2 = xSpeed2;

			} else {

				if (finalSlopeUpD > 0)
					xSpeed = (float) (speed * Math.cos(Math
							.toRadians(finalSlopeUpD)));
				else if (finalSlopeUpD < 0)
					xSpeed = (float) (speed * Math.cos(Math
							.toRadians(finalSlopeUpD)));
				else
					xSpeed = speed;

				if (slopeUpD > 0)
					xSpeed2 = (float) (speed * Math.cos(Math
							.toRadians(slopeUpD)));
				else if (slopeUpD < 0)
					xSpeed2 = (float) (speed * Math.cos(Math
							.toRadians(slopeUpD)));
				else
					xSpeed2 = speed;

			}

			initialJumpXSpeed = xSpeed;

		} else if (fall) {

			if (!fallFromRail) {
				tricking = false;
				tempScore2 = 0;
				railTime = 0;
				grabTime = 0;

				tricks[0] = 0;
				tricks[1] = 0;
				tricks[2] = 0;
				tricks[3] = 0;
			}

			if (!fallThru) {
				if (!onUpperRail) {
					if (regular)
						jumpStart = level2.getY2(prevSpace);
					else
						jumpStart = level2.getY1(prevSpace);
				} else {
					if (regular)
						jumpStart = level2Up.getY2(prevSpaceUp);
					else
						jumpStart = level2Up.getY1(prevSpaceUp);

				}

				// Never starts the fall below the board's current height.
				if (jumpStart < boardHeight)
					jumpStart = boardHeight + 1;
			} else {
				jumpStart = boardHeight - 1;
				fallThru = false;
			}
			keepFalling = 1;
			// Clamped to 0..200, then mapped to 50..150.
			int tempHeight = (int) boardHeight;

			if (tempHeight < 0)
				jumpHeight = 0;
			else if (tempHeight > 200)
				jumpHeight = 200;
			else
				jumpHeight = tempHeight;
			jumpHeight = jumpHeight / 2f + 50L;
			jumpTime = 0;

			if (!flyOff) {
				if (!onUpperRail) {
					if (regular)
						initFly = prevSlopeD;
					else
						initFly = -prevSlopeD;
				} else {
					if (regular)
						initFly = prevSlopeUpD;
					else
						initFly = -prevSlopeUpD;
				}

				// With a previous slope of 35 and speed 400, initFly stays 35 and initialVelocity
				// becomes 10.
				initFly *= ((Math.abs(speed) / 400f));
				initialVelocity = initFly / 3.5f;

				if (!onUpperRail) {
					if (slopeEffectD != 0) {
						if (regular)
							speed -= (speed * prevSlopeD / 400);
						else
							speed += (speed * prevSlopeD / 400);

					}

					if (prevSlopeD > 0)
						xSpeed2 = (float) (speed * Math.cos(Math
								.toRadians(prevSlopeD)));
					else if (prevSlopeD < 0)
						xSpeed2 = (float) (speed * Math.cos(Math
								.toRadians(prevSlopeD)));
					else
						xSpeed2 = speed;
				} else {
					if (prevSlopeUpD != 0) {
						if (regular)
							speed -= (speed * prevSlopeUpD / 400);
						else
							speed += (speed * prevSlopeUpD / 400);

					}

					if (prevSlopeUpD > 0)
						xSpeed2 = (float) (speed * Math.cos(Math
								.toRadians(prevSlopeUpD)));
					else if (slopeUpD < 0)
						xSpeed2 = (float) (speed * Math.cos(Math
								.toRadians(prevSlopeUpD)));
					else
						xSpeed2 = speed;
				}

				initialJumpXSpeed = xSpeed2;

				if (initialVelocity > 0)
					jumpStart += 1;
			} else if (flyOff) {

				if (!onUpperRail) {
					if (regular)
						initFly = prevSlopeD;
					else
						initFly = -prevSlopeD;
				} else {
					if (regular)
						initFly = prevSlopeUpD;
					else
						initFly = -prevSlopeUpD;
				}
				initialVelocity = (initFly * (Math.abs(speed) / 400f)) / 3.5f;
				if (!onUpperRail) {
					if (slopeEffectD != 0) {
						if (regular)
							speed -= (speed * prevSlopeD / 350);
						else
							speed += (speed * prevSlopeD / 350);
					}

					if (prevSlopeD > 0)
						xSpeed2 = (float) (speed * Math.cos(Math
								.toRadians(prevSlopeD)));
					else if (prevSlopeD < 0)
						xSpeed2 = (float) (speed * Math.cos(Math
								.toRadians(prevSlopeD)));
					else
						xSpeed2 = speed;
				} else {
					if (prevSlopeUpD != 0) {
						if (regular)
							speed -= (speed * prevSlopeUpD / 400);
						else
							speed += (speed * prevSlopeUpD / 400);

					}

					if (prevSlopeUpD > 0)
						xSpeed2 = (float) (speed * Math.cos(Math
								.toRadians(prevSlopeUpD)));
					else if (slopeUpD < 0)
						xSpeed2 = (float) (speed * Math.cos(Math
								.toRadians(prevSlopeUpD)));
					else
						xSpeed2 = speed;
				}

				initialJumpXSpeed = xSpeed2;

				if (!onUpperRail) {
					if (regular)
						jumpStart = level2.getY2(prevSpace);
					else
						jumpStart = level2.getY1(prevSpace);
				} else {
					if (regular)
						jumpStart = level2Up.getY2(prevSpaceUp);
					else
						jumpStart = level2Up.getY1(prevSpaceUp);

				}

				if (jumpStart < boardHeight)
					jumpStart = boardHeight + 1;
				if (initialVelocity > 0)
					jumpStart += 1;

			}

			inAir = true;

			takeoffSlope = finalSlope;

			bigAir = boardHeight;

			if (groundLevel3 != 0)
				if (boardHeight < groundLevel3)
					underRamp2 = true;
				else
					underRamp2 = false;

		}

		// Every takeoff or fall leaves the rail and clears controls 0 to 3. Control 4 is set
		// whenever inAir is true, which the fall branch always ensures.
		onRail = false;
		onUpperRail = false;
		slopeGround = finalSlopeD;
		groundAngle = finalSlopeD;
		takeoffAngle = slopeGround;
		mRenderer.controls.get(0).d = 0;
		mRenderer.controls.get(1).d = 0;
		mRenderer.controls.get(2).d = 0;
		mRenderer.controls.get(3).d = 0;
		if (inAir)
			mRenderer.controls.get(4).d = 1;

	}
}
