package com.pellalix.smslite;
import android.hardware.SensorListener;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;

/**
 * Game view that holds the skating state and moves the renderer's objects each frame. Per-frame
 * steps are multiplied by 67/fpsQ, 70/fpsQ, gSpeed/fpsQ or gameSpeed/fpsQ, so a larger fpsQ gives
 * smaller steps. With fpsQ at 0 a step becomes infinite and the following clamp snaps straight to
 * the target.
 */
public class ClearGLSurfaceView extends GLSurfaceView implements SensorListener
{
	StaticTriangleRenderer mRenderer;
	
	public int state = 0;
	
	public int tempLevelPosition = 0;
	
	public int levelID;	
	public int maxSpeed = 500;
	
	public int score = 0;
	public int tempScore2 = 0;
	
	public boolean startCam = false;
	
	public float initialDistance = 0.0f;
	public float currentDistance = 0.0f;

	public float slopeAngle = 0.0f;
	public float tiltAngle = 0.0f;
	public float boardAngle = 0.0f;
	public float bhTemp = 0.0f, bhTempX = 0.0f;
	public MediaPlayer track1;
	public float speed = 0.0f;
	public float tempSpeed = 0.0f;
	public float slopeD = 0.0f;
	public float slopeUpD = 0.0f;
	public boolean music = false;
	public boolean crashed = false;
	public boolean rolling = false;
	public boolean braking = false;
	public boolean tricking = false;
	public boolean startTrick = false;
	public float slopeEffectD = 0.0f;
	public boolean jumping = false;
	public float finalSlope = 0.0f;
	public float finalSlopeD = 0.0f;
	public boolean underRamp = false;
	public boolean onUpperRail = false;
	public boolean onRail = false;
	public boolean landed = false;
	public boolean tempLanded = false;
	public float finalSlopeUpD = 0.0f;
	public boolean pumping = false;
	public float xSpeed = 0.0f;
	public float xSpeed2 = 0.0f;
	public float prevXSpeed = 0.0f;
	public float prevXSpeed2 = 0.0f;
	public boolean leavingUnder = false;
	public boolean begin360 = false;
	public boolean beginHeel360 = false;
	
	public float fpsQ = 0.0f;

	public int railTime = 0;
	public int grabTime = 0;
	
	public float position = 0.0f;
	
	public float landTime = -5001f;
	public float pumpTime = 0.0f;
	public float gameSpeed = 400.0f;
	
	public float levelPosition = 0.0f;
	public float displayHeight = 0.0f;
	public float boardHeight = 0.0f;
	public float maxHeight = 0.0f;
	public float dropHeight = 0.0f;
	public float bigAir = 0.0f;
	public int pipeStart;
	public int pipeEnd;
	
	public int[] tricks;
	public HighScore highscore;
	
	public float fakieDelay = 0.0f;
	public boolean nose = false;
	public boolean regular = true;
	public boolean pushing = false;
	public boolean resetFlick = false;
	public boolean accelerating = false;
	
	public long timeP = 0;
	public long timeLimit;
	
	public long beginTime = 0, timeOfDay = 0;

	public boolean camMode = false;
	public boolean paused = false;
	public int camera = 0;
	
	public boolean gameOver = false;
	public boolean showControls = false;
	public float optimalZoom = 0.0f;
	
	public float gSpeed = 60.0f;
	
	public float startPinch = 0.0f;
	public long gameTime = 0;
	public float viewRotateX = 0.0f;
	public float actualViewRotateX = 0.0f;
	
	/**
	 * Pinch zoom: minZoom is startPinch minus three times the change in finger distance. For
	 * example, startPinch 0, initial 2.0 and current 1.9 give -0.3.
	 */
	public void zoomFingers()
	{
		if (Math.abs(initialDistance - currentDistance) > 0.01f)
		{
			if (paused && !startCam)
			{
				startCam = true;
				mRenderer.zoom = optimalZoom + 0.25f;
			}
			mRenderer.minZoom = startPinch - (initialDistance - currentDistance) * 3.0f;
		}
		
				// Upper bound 0.5 keeps the fade factor below at 0 or more.
				if (mRenderer.minZoom > 0.5f)
					mRenderer.minZoom = 0.5f;
				
				if (!paused)
				{
					if (mRenderer.minZoom < -2.0f)
						mRenderer.minZoom = -2.0f;
				}
				else if (paused && mRenderer.minZoom < mRenderer.levelZoom + -2.5f)
						mRenderer.minZoom = mRenderer.levelZoom + -2.5f;

				// Fade factor is 1 - 2*minZoom: 0.25 gives 0.5, and 0.5 makes the player fully
				// transparent.
				if (mRenderer.minZoom > 0.0f)
					mRenderer.skater.setAllColor(1.0f - mRenderer.minZoom * 2.0f, 1.0f - mRenderer.minZoom * 2.0f, 1.0f - mRenderer.minZoom * 2.0f, 1.0f - mRenderer.minZoom * 2.0f); // fades out player
				else
					mRenderer.skater.setAllColor(1.0f, 1.0f, 1.0f, 1.0f); // sets player solid

				if (paused)
					mRenderer.height = -(mRenderer.minZoom / 4.0f + displayHeight / 100.0f) - 0.1f  + optimalZoom / 5.0f; 
	}
	
	/**
	 * Per-frame placement of skater, board, level pieces and camera; runs after the speed update.
	 */
	public void afterSpeed()
	{
			// The trick combo is cleared only after 1500 ms on the ground and off a rail since
			// landing.
			if (!jumping && !onRail && (gameTime - landTime) > 1500.0f)
			{
				tricking = false;
				tempLanded = false;
				tempScore2 = 0;
				railTime = 0;
				grabTime = 0;
				tricks[0] = 0;
				tricks[1] = 0;
				tricks[2] = 0;
				tricks[3] = 0;
			}
			// Ramps and rails are positioned per 500-unit chunk and only reloaded when the chunk
			// index changes; levelPosition 1250 is chunk 2.
			if ((int) (levelPosition / 500.0f) != tempLevelPosition)
			{
					if (levelID != 2 && levelID != 6)
					{
						mRenderer.ramps.setPos((int) (levelPosition / 500.0f));
						mRenderer.rails.setPos((int) (levelPosition / 500.0f));
					}
					else
					{
						mRenderer.ramps.setPos2((int) (levelPosition / 500.0f));
						mRenderer.rails.setPos2((int) (levelPosition / 500.0f));
					}
			}
			tempLevelPosition = (int) levelPosition / 500;
			mRenderer.skater.setAllX(levelPosition / 100.0f);
			mRenderer.skateboard.setAllX(levelPosition / 100.0f + bhTempX);
			
			mRenderer.skater.setAllY(mRenderer.skater.get(0).origY + boardHeight / 100.0f);
			mRenderer.skateboard.setAllY(mRenderer.skateboard.get(0).origY + boardHeight / 100.0f + bhTemp);
			if (camera == 1 || camera == 2)
			{
				// Camera tilt follows speed/15 below 400 and is fixed at ±26 above it.
				if (Math.abs(speed) < 400.0f)
					viewRotateX = speed / 15.0f;
				else if (speed > 0.0f)
					viewRotateX = 26.0f;
				else
					viewRotateX = -26.0f;
				if (actualViewRotateX != viewRotateX)
				{
					if (actualViewRotateX < viewRotateX)
					{
						// Eases toward viewRotateX by 0.25 per call at fpsQ 67, then clamps so it
						// never passes the target.
						actualViewRotateX += 0.25f * (67.0f / fpsQ);
						if (actualViewRotateX > viewRotateX)
							actualViewRotateX = viewRotateX;
					}
					else
					{
						actualViewRotateX -= 0.25f * (67.0f / fpsQ);
						if (actualViewRotateX < viewRotateX)
							actualViewRotateX = viewRotateX;
					}
				}
				
				float spTemp;
				if (Math.abs(speed) > 100.0f)
				{
					// Extra zoom from speed: 250 gives 0.2, and it reaches the 0.4 cap at speed
					// 400.
					spTemp = (Math.abs(speed) - 100.0f) / 750.0f;
					if (spTemp > 0.4f)
						spTemp = 0.4f;
				}
				else
					spTemp = 0.0f;
				
				if (mRenderer.speedZoom != spTemp)
				{
					if (mRenderer.speedZoom < spTemp)
					{
						mRenderer.speedZoom = mRenderer.speedZoom + 0.01f * (67.0f / fpsQ);
						if (mRenderer.speedZoom > spTemp)
							mRenderer.speedZoom = spTemp;
					}
					else
					{
						mRenderer.speedZoom = mRenderer.speedZoom - 0.01f * (67.0f / fpsQ);
						if (mRenderer.speedZoom < spTemp)
							mRenderer.speedZoom = spTemp;
					}
				}
			}
			else
			{
				viewRotateX = 0.0f;
				actualViewRotateX = 0.0f;
				mRenderer.speedZoom = 0.0f;
			}
			mRenderer.skater.setAllRZ(slopeAngle - tiltAngle);
			mRenderer.skateboard.setAllRZ(slopeAngle - tiltAngle - boardAngle);
			// Shifting by position/6 moves the view ahead in the direction of travel; camMode
			// keeps it centred on the skater.
			if (!camMode)
				mRenderer.location = (levelPosition / 100.0f - position / 6.0f);
			else
				mRenderer.location = levelPosition / 100.0f;
			if (state == 4)
			{
				if (showControls && !jumping)
				{
					
					
					// Control layout mirrors with stance.
					if (regular)
					{
						mRenderer.controls.get(0).x = -0.12f;
						mRenderer.controls.get(1).x = 0.12f;
						mRenderer.controls.get(2).x = -0.04f;
						mRenderer.controls.get(3).x = 0.04f;
					}
					else
					{
						mRenderer.controls.get(0).x = 0.12f;
						mRenderer.controls.get(1).x = -0.12f;
						mRenderer.controls.get(2).x = 0.04f;
						mRenderer.controls.get(3).x = -0.04f;
					}
				}
				if (!gameOver)
					funkyColors();
				if (camera == 0 || camera == 1)
				{
					if (!jumping)
					{
						// Zoom target follows displayHeight/140 with a floor of -1. It is held
						// while jumping so the view does not chase the jump.
						optimalZoom = displayHeight / 140.0f;
						if (optimalZoom < -1.0f)
							optimalZoom = -1.0f;
					}
					
					if (mRenderer.zoom > optimalZoom)
					{
						mRenderer.zoom -= 0.025f * (67.0f / fpsQ);
						if ((optimalZoom - mRenderer.zoom) > 0.0f)
							mRenderer.zoom = optimalZoom;
					}
					else if (mRenderer.zoom < optimalZoom)
					{
						mRenderer.zoom += 0.025f * (67.0f / fpsQ);
						if ((mRenderer.zoom - optimalZoom) > 0.0f)
							mRenderer.zoom = optimalZoom;
					}	
				}
				else
				{
					optimalZoom = 0.0f;
					mRenderer.zoom = 0.0f;
				}
				
				// Above zero minZoom, height changes by a third of minZoom rather than a quarter.
				if (mRenderer.minZoom <= 0.0f)
					mRenderer.height = -mRenderer.minZoom / 4.0f - displayHeight / 100.0f;
				else
					mRenderer.height = -mRenderer.minZoom / 3.0f - displayHeight / 100.0f;
				
				mRenderer.ground.setAllX(levelPosition / 100.0f);
				mRenderer.sky.setAllX(-10.0f + levelPosition / 100.0f);
				mRenderer.sun.setAllX(levelPosition / 100.0f);
				if (mRenderer.back1.size() > 0)
					mRenderer.back1.get(0).x = ((int) ((int) (levelPosition / 2000.0f) * 20) - 10);
				if (mRenderer.back2.size() > 0)
					mRenderer.back2.get(0).x = ((int) ((int) (levelPosition / 2000.0f) * 20) - 10);
				if (mRenderer.back3.size() > 0)
					mRenderer.back3.get(0).x = ((int) (levelPosition / 100.0f) - 10);
				// A timeLimit of 0 or less means no limit. The !gameOver check records the score
				// only once.
				if (timeLimit > 0 && gameTime >= timeLimit && !gameOver)
				{
					highscore.addScore("Player", score, levelID);
					gameOver = true;
					braking = true;
					if (mRenderer.minZoom > -1.0f)
						mRenderer.minZoom = -1.0f;
					position = 0.0f;
					mRenderer.gradient.get(0).d = 0;
					mRenderer.gradient.get(1).d = 1;
				}
			}
			else if (state == 3)
			{
				// Intro zoom step is proportional to the remaining distance plus 0.15. The extra
				// 0.15 lets it reach getMinZ in finite time instead of approaching it forever;
				// then state 4 starts and music restarts from the beginning.
				mRenderer.minZoom -= 0.025f * (mRenderer.minZoom - highscore.getMinZ() + 0.15f) * (70.0f / fpsQ);
				
				if (mRenderer.minZoom <= highscore.getMinZ())
				{
					mRenderer.minZoom = highscore.getMinZ();
					state = 4;
					beginTime = timeP;
					if (music)
					{
						track1.seekTo(0);
						track1.start();
					}
					
				}
				// While still zoomed far out, height goes straight to the final target (never
				// below 0.05); after that it eases.
				if (mRenderer.minZoom > 1.0f)
				{
					float temp;
					if (highscore.getMinZ() <= 0.0f)
						temp = -highscore.getMinZ() / 4.0f - displayHeight / 100.0f;
					else
						temp = -highscore.getMinZ() / 3.0f - displayHeight / 100.0f;
					if (temp < 0.05f)
						mRenderer.height = 0.05f;
					else
						mRenderer.height = temp;
				}
				else if (highscore.getMinZ() <= 0.0f)
				{
					float target = -highscore.getMinZ() / 4.0f - displayHeight / 100.0f;
					if (mRenderer.height < target)
					{
						mRenderer.height += 0.01f * (gameSpeed / fpsQ);
						if (mRenderer.height > target)
							mRenderer.height = target;
					}
					else if (mRenderer.height > target)
					{
						mRenderer.height -= 0.01f * (gameSpeed / fpsQ);
						if (mRenderer.height < target)
							mRenderer.height = target;
					}
				}
				else
				{
					float target = -highscore.getMinZ() / 3.0f - displayHeight / 100.0f;
					if (mRenderer.height < target)
					{
						mRenderer.height += 0.01f * (gameSpeed / fpsQ);
						if (mRenderer.height > target)
							mRenderer.height = target;
					}
					else if (mRenderer.height > target)
					{
						mRenderer.height -= 0.01f * (gameSpeed / fpsQ);
						if (mRenderer.height < target)
							mRenderer.height = target;
					}
				}	
			}
	}
	
	// cycles the scene colours over a two minute day
	public void funkyColors()
	{
		// temp1 runs through 0..120000 ms. The first half brightens and the second half darkens
		// symmetrically: scene colour goes from 0.10 at 0 to about 0.645 at 60000, and sky from
		// -0.25 to 0.75. The sun turns a full 360 each cycle.
		float temp1 = (timeOfDay + gameTime) % 120000;
		if (temp1 < 60000)
		{
			mRenderer.setColor(0.10f + (temp1 / 110000.0f), 0.10f + (temp1 / 110000.0f), (temp1 / 110000.0f) + 0.25f);
			mRenderer.back2.setAllColor((temp1 / 240000.0f) + 0.75f, (temp1 / 240000.0f) + 0.75f, (temp1 / 240000.0f) + 0.75f, 1.0f);
			mRenderer.sky.setAllColor((temp1 / 60000.0f) - 0.25f, (temp1 / 60000.0f) - 0.25f, (temp1 / 60000.0f) - 0.25f, (temp1 / 60000.0f) - 0.25f);
		} 
		else 
		{
			mRenderer.setColor(0.10f + ((120000.0f - temp1) / 110000.0f), 0.10f + ((120000.0f - temp1) / 110000.0f), ((120000.0f - temp1) / 110000.0f) + 0.25f);
			mRenderer.back2.setAllColor(((120000.0f - temp1) / 240000.0f) + 0.75f, ((120000.0f - temp1) / 240000.0f) + 0.75f, ((120000.0f - temp1) / 240000.0f) + 0.75f, 1.0f);
			mRenderer.sky.setAllColor(((120000.0f - temp1) / 60000.0f) - 0.25f, ((120000.0f - temp1) / 60000.0f) - 0.25f, ((120000.0f - temp1) / 60000.0f) - 0.25f, ((120000.0f - temp1) / 60000.0f) - 0.25f);
		} 
		
		mRenderer.sun.setAllRZ(45.0f + (temp1 / 120000.0f) * 360.0f); 
	}
	
	/**
	 * Speed is positive when regular and negative otherwise, so each rule has a mirrored branch
	 * per stance.
	 */
	public void slowingSpeed()
	{
		if (!paused)
		{
			// A crash ends only once the skater has stopped and 1500*(60/gSpeed) has passed since
			// landTime.
			if (crashed && (gameTime - landTime) > 1500.0f * (60.0f / gSpeed) && speed == 0.0f)
			{
				crashed = false;
			}
			// Pushing accelerates toward tempSpeed. With tempSpeed 225 and gSpeed equal to fpsQ,
			// that is +8 per call; a negative tempSpeed drives the non-regular branch the same
			// way.
			if (accelerating && regular && speed < tempSpeed)
			{
				speed += 8.0f * (tempSpeed / 225.0f) * (gSpeed / fpsQ);
				rolling = true;
			}
			else if (accelerating && !regular && speed > tempSpeed)
			{
				speed += 8.0f * (tempSpeed / 225.0f) * (gSpeed / fpsQ);
				rolling = true;
			}
			else if (accelerating)
			{
				accelerating = false;
			}
			else if (!braking)
			{
				if (!jumping && !crashed)
				{
					if (speed > 0 && regular)
					{
						speed -= 0.1f * (gSpeed / fpsQ);
						if (!underRamp)
							speed -= slopeEffectD * 0.05f * (gSpeed / fpsQ);
					}
					else if (speed < 0 && !regular)
					{
						speed += 0.1f * (gSpeed / fpsQ);
						if (!underRamp)
							speed -= slopeEffectD * 0.05f * (gSpeed / fpsQ);
					}
					
					if (speed <= 0 && regular)
					{
						speed = 0.0f;
						rolling = false;
					}
					else if (speed >= 0 && !regular)
					{
						speed = 0.0f;
						rolling = false;
					}
					else
					{
						rolling = true;
					}
					
						// A pump adds speed only within 200*(60/gSpeed) of pumpTime, scaled by
						// slope steepness, and not on a rail.
						if (!onRail && pumping && (gameTime - pumpTime) < 200.0f * (60.0f / gSpeed))
						{
							if (regular)
								speed += 2.0f * (gSpeed / fpsQ) * Math.abs(slopeEffectD / 50.0f);
							else
								speed -= 2.0f * (gSpeed / fpsQ) * Math.abs(slopeEffectD / 50.0f);
						}
						else if (pumping && (gameTime - pumpTime) > 200.0f * (60.0f / gSpeed))
							pumping = false;
				}
				else if (jumping)
				{
					braking = false;
					pumping = false;
					startTrick = false;
					resetFlick = false;
					pushing = false;
					begin360 = false;
					beginHeel360 = false;
					dropHeight = 0.0f;
					if ((boardHeight - bigAir) > maxHeight)
						maxHeight = boardHeight - bigAir;
				}
				if (landed)
				{
					maxHeight = 0.0f;
					landed = false;
					
					// Landing converts drop height into speed along the slope: 1.75 times the
					// slope factor on the ground, 1.25 on an upper rail.
					if (!onUpperRail)
						speed -= slopeEffectD / 50.0f * dropHeight * 1.75f;
					else
						speed -= slopeUpD / 50.0f * dropHeight * 1.25f;
					if (speed != 0.0f)
						rolling = true;
					else
						rolling = false;
					// Landing with speed against the stance switches stance to match the direction
					// of travel.
					if (regular && speed < 0)
					{
						regular = false;
						if (nose)
							fakieDelay = -10001.0f;
						
						leavingUnder = false;
						animateSkater();
					}
					else if (!regular && speed > 0)
					{
						regular = true;
						if (!nose)
							fakieDelay = -10001.0f;
						leavingUnder = false;
						animateSkater();
					}
					
				}	
			}
			else if (braking)
			{
				if (regular)
				{
					speed -= 7.0f * (gSpeed / fpsQ);
					if (!underRamp)
						speed -= slopeEffectD / 50.0f * 3.0f * (gSpeed / fpsQ);
				}
				else
				{
					speed += 7.0f * (gSpeed / fpsQ);
					if (!underRamp)
						speed -= slopeEffectD / 50.0f * 3.0f * (gSpeed / fpsQ);
				}
								
				// Braking stops at zero. A sloped surface then decides the stance, and flat ground
				// keeps it.
				if (speed <= 0 && regular)
				{
					if (finalSlope > 0.0f)
					{
						regular = false;
						leavingUnder = false;
					}
					else if (finalSlope < 0.0f)
					{
						regular = true;
						leavingUnder = false;
					}
					speed = 0.0f;
				}
				else if (speed >= 0 && !regular)
				{
					if (finalSlope > 0.0f)
					{
						regular = false;
						leavingUnder = false;
					}
					else if (finalSlope < 0.0f)
					{
						regular = true;
						leavingUnder = false;
					}
					speed = 0.0f;
				}
			}
			
			if (!jumping && !crashed)
			{
				if (speed <= 0 && regular)
				{	
					// At rest on a slope and not braking, the skater starts rolling downhill. A
					// positive slope switches to non-regular.
					if (finalSlope != 0.0f && !braking)
					{
						if (finalSlope > 0.0f)
						{
							regular = false;
							leavingUnder = false;
							speed -= slopeEffectD / 50.0f * (gSpeed / fpsQ);
							rolling = true;
							pushing = false;
						}
						else if (finalSlope < 0.0f)
						{
							speed -= slopeEffectD / 50.0f * (gSpeed / fpsQ);
							rolling = true;
						}
					}
				}
				else if (speed >= 0 && !regular)
				{	
					if (finalSlope != 0.0f && !braking)
					{
						if (finalSlope > 0.0f)
						{
							speed -= slopeEffectD / 50.0f * (gSpeed / fpsQ);
							rolling = true;
						}
						else if (finalSlope < 0.0f)
						{
							regular = true;
							leavingUnder = false;
							speed -= slopeEffectD / 50.0f * (gSpeed / fpsQ);
							rolling = true;
							pushing = false;
						}
					}
				}
				else
					rolling = true;
			}	
			else if (crashed)
			{
				if (regular)
				{
					if (speed > 0.0f)
					{
						speed -= 10.0f * (gSpeed / fpsQ);
						if (!underRamp)
							speed -= slopeEffectD / 50.0f * 3.0f * (gSpeed / fpsQ);
						if (speed < 0.0f)
							speed = 0.0f;
					}
					else
						speed = 0.0f;
				}
				else
				{
					if (speed < 0.0f)
					{
						speed += 10.0f * (gSpeed / fpsQ);
						if (!underRamp)
							speed -= slopeEffectD / 50.0f * 3.0f * (gSpeed / fpsQ);
						if (speed > 0.0f)
							speed = 0.0f;
					}
					else
						speed = 0.0f;			}
					
				if (speed == 0.0f)																
					rolling = false;
			}
			// Sliding down rail
			if (onRail)
			{
				if (regular)
				{
					if (speed > 1.0f)
						speed -= 0.4f * (gSpeed / fpsQ);
				}
				else
				{
					if (speed < -1.0f)
						speed += 0.4f * (gSpeed / fpsQ);
				}
			}

			// On level 2 the speed cap inside the pipe is maxSpeed-150, which is 350 with the
			// default 500.
			if (levelID == 2)
			{
					if (levelPosition > pipeStart && levelPosition < pipeEnd)
					{
						if (speed > (maxSpeed - 150) && regular)
							speed = (maxSpeed - 150);
						else if (speed < -(maxSpeed - 150) && !regular)
							speed = -(maxSpeed - 150);
					}
					else
					{
						if (speed > maxSpeed && regular)
							speed = maxSpeed;
						else if (speed < -maxSpeed && !regular)
							speed = -maxSpeed;
					}
			}
			else
			{
				if (speed > maxSpeed && regular)
					speed = maxSpeed;
				else if (speed < -maxSpeed && !regular)
					speed = -maxSpeed;
			}
			
					 
			// Horizontal speed is only recomputed on the ground, so a jump keeps its take-off
			// xSpeed. prevXSpeed keeps the last value.
			if (!jumping)
			{
				prevXSpeed = xSpeed;
				if (!onUpperRail)
				{
					if (finalSlopeD > 0)
						xSpeed = (float) (speed * Math.cos(Math.toRadians(finalSlopeD)));
					else if (finalSlopeD < 0)
						xSpeed = (float) (speed * Math.cos(Math.toRadians(finalSlopeD)));
					else
						xSpeed = speed;
					if (slopeD > 0)
						xSpeed2 = (float) (speed * Math.cos(Math.toRadians(slopeD)));
					else if (slopeD < 0)
						xSpeed2 = (float) (speed * Math.cos(Math.toRadians(slopeD)));
					else
						xSpeed2 = speed;
					prevXSpeed2 = xSpeed2;
				}
				else
				{
					if (finalSlopeUpD > 0)
						xSpeed = (float) (speed * Math.cos(Math.toRadians(finalSlopeUpD)));
					else if (finalSlopeUpD < 0)
						xSpeed = (float) (speed * Math.cos(Math.toRadians(finalSlopeUpD)));
					else
						xSpeed = speed;
					if (slopeUpD > 0)
						xSpeed2 = (float) (speed * Math.cos(Math.toRadians(slopeUpD)));
					else if (slopeUpD < 0)
						xSpeed2 = (float) (speed * Math.cos(Math.toRadians(slopeUpD)));
					else
						xSpeed2 = speed;
					prevXSpeed2 = xSpeed2;
				}
			}
				// Camera lead is -1.8 times speed/250 and saturates at ±1.8: speed 125 gives -0.9.
				// Inside the pipe xSpeed is used instead.
				if (levelPosition > pipeStart && levelPosition < pipeEnd)
				{
					if (xSpeed < 250.0f && xSpeed > -250.0f)
						position = 1.8f * (0.0f - (xSpeed / 250.0f));
					else if (xSpeed <= -250.0f)
						position = 1.8f;
					else
						position = -1.8f;
				}
				else
				{
					if (speed < 250.0f && speed > -250.0f)
						position = 1.8f * (0.0f - (speed / 250.0f));
					else if (speed <= -250.0f)
						position = 1.8f;
					else
						position = -1.8f;
				}
			// While the player is fading, the lead shrinks linearly to 0 at minZoom 0.5; 0.25
			// halves it.
			if (mRenderer.minZoom > 0.0f)
				position *= (0.5f - mRenderer.minZoom) * 2.0f;
		}
	}

}
