package com.pellalix.smslite;

import android.hardware.SensorListener;
import android.media.SoundPool;
import android.opengl.GLSurfaceView;

/**
 * Holds the skater's per-frame state: jump physics, landing checks, trick scoring and sounds.
 */
public class ClearGLSurfaceView extends GLSurfaceView implements SensorListener{

	public SoundPool _soundPool;
	public float bhTemp;
	public float bhTempX;
	public float bigAir;
	public float boardAngle;
	public float boomFactor;
	public boolean crashed;
	public float fakieDelay;
	public boolean fall;
	public boolean flyOff;
	public float fpsQ;
	public int grabTime;
	public float groundLevel;
	public float groundLevel3;
	public float landAngle;
	public boolean landed;
	public int lastTrick;
	public ArraySortedList level2;
	public boolean onRail;
	public int railTime;
	public float slopeAngle;
	public float slopeGround;
	public float startGrab;
	public float stompVolume;
	public float tiltAngle;
	public float ttime;
	public boolean underRail;
	public int why2;
	public int whyCrash = 0;
	public int score = 0;
	public int tempScore2=0;
	public int flips = 0;
	public int space=0;
	public int grab=0;
	public int grabScore = 0;
	public int sound =1;
	public int dblKick = 0;
	public int dblShove = 0;
	public int kickFlips = 0;
	public int shoveIts = 0;
	public String trick=" ";
	public long timeSinceP= -2001;
	public long startRail= -10001;
	public float finishFlick = -5001f;
	public float landTime = -5001f;
	public float initialVelocity=0;
	public float displayHeight=0;
	public float boardHeight =0;
	public float jumpStart=0;
	public float maxHeight=0;
	public float dropHeight=0;
	public boolean regular=true;
	public boolean takeoffRegular = true;
	public boolean nose=false;
	public boolean unplayed1=true;
	public boolean tricking=false;
	public boolean jumping=false;
	public boolean underRamp=false;
	public boolean underRamp2=false;
	public boolean onUpperRail=false;
	public boolean tempLanded=false;
	public boolean inAir=false;
	public boolean gameOver=false;
	public boolean flipping=false;
	public float gSpeed=60;
	public long gameTime = 0;
	public int _land1 = 0;
	public int _land2 = 0;
	public int _crash2 = 0;
	public int _squeel = 0;
	public int[] tricks;
	StaticTriangleRenderer mRenderer;

/**
 * Called once per frame. It advances the jump arc and detects touchdown on the ground, a rail, the
 * upper rail or the floor. It then scores and resets the landing, and finally settles the board
 * height and the under-ramp and under-rail flags.
 */
public void updateBoardHeight(){

	if (jumping == true){
		// The step per frame is 0.165 scaled by gSpeed/fpsQ, so a higher frame rate gives smaller
		// steps and the same arc. With gSpeed 60 and fpsQ 30 each frame adds 0.33. If fpsQ is 0
		// the float division gives Infinity.
		ttime = ttime + 0.165f * (gSpeed/fpsQ);
		// Height follows a parabola in ttime: -1.6·t² + initialVelocity·t + jumpStart. With
		// initialVelocity 16 the peak comes at t = 16/3.2 = 5 and sits 16²/6.4 = 40 above
		// jumpStart; the board falls back to jumpStart at t = 10.
		boardHeight = ttime * ttime * -1.6f + ttime * initialVelocity + jumpStart;
		if (groundLevel != 0) {
			if (underRamp == false && underRail == false && boardHeight <= groundLevel) {
				if (level2.getType(space) != 1) {
					// landing on the ground level
					dropHeight =  maxHeight + (bigAir - groundLevel);
					// This default also covers a NaN dropHeight, which fails every comparison
					// below.
					stompVolume = 0.6f;

					// Below 40 the volume is 0.6, from 40 to 100 it ramps linearly, and above that
					// it is 1.0. For example, a dropHeight of 70 gives 30/150 + 0.6 = 0.8.
					if (dropHeight < 40) stompVolume = 0.6f;
					else if (dropHeight < 100) stompVolume = ((dropHeight -40)/150) + 0.6f;
					else if (dropHeight >= 100) stompVolume = 1.0f;

					landAngle = (-slopeAngle + slopeGround + tiltAngle)%360;
					// The landing crashes when boomFactor exceeds 200. For regular on flat ground
					// (slopeGround 0) this is (dropHeight-150)/2 + 90, so a dropHeight above 370
					// crashes. For goofy the slope term changes sign.
					if (regular == true)
						boomFactor = ((dropHeight -150)/2) + (slopeGround-(-90)); else
							boomFactor = ((dropHeight -150)/2) - (slopeGround-(90));
					if (boomFactor > 200) {crashed=true; {if ( sound ==1) {_soundPool.play(_crash2, 1f, 1f, 0, 0, 1);}}
					}
					// Java's % keeps the sign of the dividend, so landAngle lies in (-360, 360). A
					// landing is level enough within 45 degrees either way: -350 and 20 pass, 200
					// crashes.
					if (Math.abs(landAngle) < 45); else if (Math.abs(landAngle) > 315); else {crashed=true; {if ( sound ==1) {_soundPool.play(_crash2, 1f, 1f, 0, 0, 1);}}
					}
					// Touching down while neither inAir nor fall is set also counts as a crash.
					if (inAir == true || fall == true); else {crashed=true; {if ( sound ==1) {_soundPool.play(_crash2, 1f, 1f, 0, 0, 1);}}
					}
					if (crashed == true) {

						{if ( sound ==1) {_soundPool.play(_squeel, 1f, 1f, 0, 0, 1);}}
						// tiltAngle is cleared before flips are counted, so a crashed landing
						// always yields flips = 0.
						tiltAngle = 0;
						trick = "crashed"; whyCrash=1;}
					// More than 180 degrees of tilt is one flip, more than 540 two, more than 900
					// three. The sign flips when takeoffRegular is false. For example, tilt 600
					// from a regular takeoff gives flips = 2 and adds 600 points.
					if (tiltAngle >  900) {if (takeoffRegular== true) flips = 3;	else flips = -3;}
					else if (tiltAngle >  540) {if (takeoffRegular== true) flips = 2;	else flips = -2;}
					else if (tiltAngle > 180) {if (takeoffRegular== true) flips = 1;else flips = -1;}
					else if (tiltAngle < -900) {if (takeoffRegular== true) flips = -3;	else flips = 3;}
					else if (tiltAngle < -540) {if (takeoffRegular== true) flips = -2;else flips = 2;}
					else if (tiltAngle < -180) {if (takeoffRegular== true) flips = -1;else flips = 1;}
					else flips = 0;
					if (flips==0 || crashed == true || gameOver == true); else tempScore2 = tempScore2+Math.abs(flips)*300;
					updateSlope();
					boardAngle = 0;
					tiltAngle = 0;
					boardHeight = groundLevel;
					jumping = false;
					flipping=false;
					{if (trick == "kickflip"){
							if ( sound ==1) {_soundPool.play(_land1, stompVolume, stompVolume, 0, 0, 1);}
							if (crashed == true || gameOver == true); else tempScore2 = tempScore2+((kickFlips+1)*200);}
						else if (trick == "ollie"){
							if ( sound ==1) {_soundPool.play(_land1, stompVolume, stompVolume, 0, 0, 1);}
							if (fall == true || crashed == true || gameOver == true); else tempScore2 = tempScore2+100;}
						else if (trick == "shove"){
							if ( sound ==1) {_soundPool.play(_land2, stompVolume, stompVolume, 0, 0, 1);}
							if (crashed == true || gameOver == true); else tempScore2 = tempScore2+((shoveIts+1)*150);}
						else if (trick == "360flip"){
							if ( sound ==1) {_soundPool.play(_land2, stompVolume, stompVolume, 0, 0, 1);}
							if (crashed == true || gameOver == true); else tempScore2 = tempScore2+(300);}
						else if (trick == "180flip"){
							if ( sound ==1) {_soundPool.play(_land2, stompVolume, stompVolume, 0, 0, 1);}
							if (crashed == true || gameOver == true); else tempScore2 = tempScore2+(250);}}

					{if (startGrab-finishFlick > 10) {grabScore = grabTime; if (crashed == true || gameOver == true); else tempScore2 = tempScore2 + grabScore;}}
					if (railTime > 0) tempScore2 = tempScore2 + (railTime);
					// Points reach score only on a clean landing. On a crash the pending
					// tempScore2 is dropped just below, so lastTrick ends up 0.
					if (crashed == true || gameOver == true); else score = score + tempScore2;
					// Clearing indexes 0 to 3 requires tricks to hold at least four entries.
					if (crashed == true) {tempScore2=0;tricking=false;tempScore2=0;for (int i=0; i<4; i++) tricks[i]=0;
						}
					lastTrick = tempScore2;
					landed = true;
					inAir = false;
					grab=0;
					landTime = gameTime;
					unplayed1 = true;
					timeSinceP = gameTime;
					onRail = false;
					fall = false;
					flyOff = false;

				} else if (underRail == false) {
					// landing on a rail
					dropHeight =  maxHeight + (bigAir - groundLevel);
					stompVolume = 0.6f;

					if (dropHeight < 40) stompVolume = 0.6f;
					else if (dropHeight < 100) stompVolume = ((dropHeight -40)/150) + 0.6f;
					else if (dropHeight >= 100) stompVolume = 1.0f;

					landAngle = (-slopeAngle + slopeGround + tiltAngle)%360;
					if (regular == true)
						boomFactor = ((dropHeight -150)/2) + (slopeGround-(-90)); else
							boomFactor = ((dropHeight -150)/2) - (slopeGround-(90));
					if (boomFactor > 200) {crashed=true; {if ( sound ==1) {_soundPool.play(_crash2, 1f, 1f, 0, 0, 1);}}
					}
					if (Math.abs(landAngle) < 45); else if (Math.abs(landAngle) > 315); else {crashed=true; {if ( sound ==1) {_soundPool.play(_crash2, 1f, 1f, 0, 0, 1);}}
					}
					if (inAir == true || fall == true); else {crashed=true; {if ( sound ==1) {_soundPool.play(_crash2, 1f, 1f, 0, 0, 1);}}
					}
					if (crashed == true) {

						{if ( sound ==1) {_soundPool.play(_squeel, 1f, 1f, 0, 0, 1);}}
						tiltAngle = 0;
						trick = "crashed";whyCrash=2;}
					if (tiltAngle >  900) {if (takeoffRegular== true) flips = 3;	else flips = -3;}
					else if (tiltAngle >  540) {if (takeoffRegular== true) flips = 2;	else flips = -2;}
					else if (tiltAngle > 180) {if (takeoffRegular== true) flips = 1;else flips = -1;}
					else if (tiltAngle < -900) {if (takeoffRegular== true) flips = -3;	else flips = 3;}
					else if (tiltAngle < -540) {if (takeoffRegular== true) flips = -2;else flips = 2;}
					else if (tiltAngle < -180) {if (takeoffRegular== true) flips = -1;else flips = 1;}
					else flips = 0;
					if (flips==0 || crashed == true); else tempScore2 = tempScore2+Math.abs(flips)*300;
					updateSlope();
					startRail = gameTime;
					boardAngle = 0;
					tiltAngle = 0;
					// railTime restarts here, with startRail set to the current gameTime. The
					// upper-rail landing below does not reset railTime.
					railTime = 0;
					onRail = true;
					boardHeight = groundLevel;
					jumping = false;
					flipping=false;
					{if (trick == "kickflip"){
							if ( sound ==1) {_soundPool.play(_land1, stompVolume, stompVolume, 0, 0, 1);}
							if (crashed == true); else tempScore2 = tempScore2+((kickFlips+1)*200);}
						else if (trick == "ollie"){
							if ( sound ==1) {_soundPool.play(_land1, stompVolume, stompVolume, 0, 0, 1);}
							if (fall == true); else tempScore2 = tempScore2+100;}
						else if (trick == "shove"){
							if ( sound ==1) {_soundPool.play(_land2, stompVolume, stompVolume, 0, 0, 1);}
							if (crashed == true); else tempScore2 = tempScore2+((shoveIts+1)*150);}
						else if (trick == "360flip"){
							if ( sound ==1) {_soundPool.play(_land2, stompVolume, stompVolume, 0, 0, 1);}
							if (crashed == true); else tempScore2 = tempScore2+(300);}
						else if (trick == "180flip"){
							if ( sound ==1) {_soundPool.play(_land2, stompVolume, stompVolume, 0, 0, 1);}
							if (crashed == true || gameOver == true); else tempScore2 = tempScore2+(250);}}

					{if (startGrab-finishFlick > 10) {grabScore = grabTime; if (crashed == true); else tempScore2 = tempScore2 + grabScore;}}
					if (crashed == true) {tempScore2=0;tricking=false;tempScore2=0;for (int i=0; i<4; i++) tricks[i]=0;
						}
					landed = true;
					inAir = false;
					grab=0;
					landTime = gameTime;
					unplayed1 = true;
					timeSinceP = gameTime;
					fall = false;
					flyOff = false;
				}
			} else if (underRamp == false && underRail ==false) {
				if (underRamp2 == false && boardHeight <= groundLevel3){
					// landing on the upper rail
					dropHeight =  maxHeight + (bigAir - groundLevel3);
					stompVolume = 0.6f;

					if (dropHeight < 40) stompVolume = 0.6f;
					else if (dropHeight < 100) stompVolume = ((dropHeight -40)/150) + 0.6f;
					else if (dropHeight >= 100) stompVolume = 1.0f;

					landAngle = (-slopeAngle + slopeGround + tiltAngle)%360;
					if (regular == true)
						boomFactor = ((dropHeight -150)/2) + (slopeGround-(-90)); else
							boomFactor = ((dropHeight -150)/2) - (slopeGround-(90));
					if (boomFactor > 200) {crashed=true; {if ( sound ==1) {_soundPool.play(_crash2, 1f, 1f, 0, 0, 1);}}
					}
					if (Math.abs(landAngle) < 45); else if (Math.abs(landAngle) > 315); else {crashed=true; {if ( sound ==1) {_soundPool.play(_crash2, 1f, 1f, 0, 0, 1);}}
					}
					if (inAir == true || fall == true); else {crashed=true; {if ( sound ==1) {_soundPool.play(_crash2, 1f, 1f, 0, 0, 1);}}
					}
					if (crashed == true) {

						{if ( sound ==1) {_soundPool.play(_squeel, 1f, 1f, 0, 0, 1);}}
						tiltAngle = 0;
						trick = "crashed";whyCrash=4;}
					if (tiltAngle >  900) {if (takeoffRegular== true) flips = 3;	else flips = -3;}
					else if (tiltAngle >  540) {if (takeoffRegular== true) flips = 2;	else flips = -2;}
					else if (tiltAngle > 180) {if (takeoffRegular== true) flips = 1;else flips = -1;}
					else if (tiltAngle < -900) {if (takeoffRegular== true) flips = -3;	else flips = 3;}
					else if (tiltAngle < -540) {if (takeoffRegular== true) flips = -2;else flips = 2;}
					else if (tiltAngle < -180) {if (takeoffRegular== true) flips = -1;else flips = 1;}
					else flips = 0;
					if (flips==0 || crashed == true); else tempScore2 = tempScore2+Math.abs(flips)*300;
					updateSlope();
					startRail = gameTime;
					boardAngle = 0;
					tiltAngle = 0;

					onRail = true;
					boardHeight = groundLevel3;
					jumping = false;
					flipping=false;
					onUpperRail = true;
					{if (trick == "kickflip"){
							if ( sound ==1) {_soundPool.play(_land1, stompVolume, stompVolume, 0, 0, 1);}
							if (crashed == true); else tempScore2 = tempScore2+((kickFlips+1)*200);}
						else if (trick == "ollie"){
							if ( sound ==1) {_soundPool.play(_land1, stompVolume, stompVolume, 0, 0, 1);}
							if (fall == true); else tempScore2 = tempScore2+100;}
						else if (trick == "shove"){
							if ( sound ==1) {_soundPool.play(_land2, stompVolume, stompVolume, 0, 0, 1);}
							if (crashed == true); else tempScore2 = tempScore2+((shoveIts+1)*150);}
						else if (trick == "360flip"){
							if ( sound ==1) {_soundPool.play(_land2, stompVolume, stompVolume, 0, 0, 1);}
							if (crashed == true); else tempScore2 = tempScore2+(300);}
						else if (trick == "180flip"){
							if ( sound ==1) {_soundPool.play(_land2, stompVolume, stompVolume, 0, 0, 1);}
							if (crashed == true || gameOver == true); else tempScore2 = tempScore2+(250);}}

					{if (startGrab-finishFlick > 10) {grabScore = grabTime; if (crashed == true); else tempScore2 = tempScore2 + grabScore;}}
					if (crashed == true) {tempScore2=0;tricking=false;tempScore2=0;for (int i=0; i<4; i++) tricks[i]=0;
						}
					landed = true;
					inAir = false;
					grab=0;
					landTime = gameTime;
					unplayed1 = true;
					timeSinceP = gameTime;

					fall = false;
					flyOff = false;

				}
			} else if (boardHeight <= 0) {
				// landing on the floor while under a ramp or rail
				dropHeight =  maxHeight + (bigAir - groundLevel);
				stompVolume = 0.6f;
				if (dropHeight < 40) stompVolume = 0.6f;
				else if (dropHeight < 100) stompVolume = ((dropHeight -40)/150) + 0.6f;
				else if (dropHeight >= 100) stompVolume = 1.0f;

				landAngle = (-slopeAngle + slopeGround + tiltAngle)%360;
				if (regular == true)
					boomFactor = ((dropHeight -150)/2) + (slopeGround-(-90)); else
						boomFactor = ((dropHeight -150)/2) - (slopeGround-(90));
				if (boomFactor > 200) {crashed=true; {if ( sound ==1) {_soundPool.play(_crash2, 1f, 1f, 0, 0, 1);}}
				}
				if (Math.abs(landAngle) < 45); else if (Math.abs(landAngle) > 315); else {crashed=true; {if ( sound ==1) {_soundPool.play(_crash2, 1f, 1f, 0, 0, 1);}}
				}
				if (inAir == true || fall == true); else {crashed=true; {if ( sound ==1) {_soundPool.play(_crash2, 1f, 1f, 0, 0, 1);}}
				}
				if (crashed == true) {

					{if ( sound ==1) {_soundPool.play(_squeel, 1f, 1f, 0, 0, 1);}}
					tiltAngle = 0;
					trick = "crashed";whyCrash=3;}
				if (tiltAngle >  900) {if (takeoffRegular== true) flips = 3;	else flips = -3;}
				else if (tiltAngle >  540) {if (takeoffRegular== true) flips = 2;	else flips = -2;}
				else if (tiltAngle > 180) {if (takeoffRegular== true) flips = 1;else flips = -1;}
				else if (tiltAngle < -900) {if (takeoffRegular== true) flips = -3;	else flips = 3;}
				else if (tiltAngle < -540) {if (takeoffRegular== true) flips = -2;else flips = 2;}
				else if (tiltAngle < -180) {if (takeoffRegular== true) flips = -1;else flips = 1;}
				else flips = 0;
				if (flips==0 || crashed == true || gameOver == true); else tempScore2 = tempScore2+Math.abs(flips)*300;
				updateSlope();
				boardAngle = 0;
				tiltAngle = 0;
				boardHeight = 0;
				jumping = false;
				flipping=false;
				{if (trick == "kickflip"){
						if ( sound ==1) {_soundPool.play(_land1, stompVolume, stompVolume, 0, 0, 1);}
						if (crashed == true || gameOver == true); else tempScore2 = tempScore2+((kickFlips+1)*200);}
					else if (trick == "ollie"){
						if ( sound ==1) {_soundPool.play(_land1, stompVolume, stompVolume, 0, 0, 1);}
						if (fall == true || crashed == true || gameOver == true); else tempScore2 = tempScore2+100;}
					else if (trick == "shove"){
						if ( sound ==1) {_soundPool.play(_land2, stompVolume, stompVolume, 0, 0, 1);}
						if (crashed == true || gameOver == true); else tempScore2 = tempScore2+((shoveIts+1)*150);}
					else if (trick == "360flip"){
						if ( sound ==1) {_soundPool.play(_land2, stompVolume, stompVolume, 0, 0, 1);}
						if (crashed == true || gameOver == true); else tempScore2 = tempScore2+(300);}
					else if (trick == "180flip"){
						if ( sound ==1) {_soundPool.play(_land2, stompVolume, stompVolume, 0, 0, 1);}
						if (crashed == true || gameOver == true); else tempScore2 = tempScore2+(250);}}

				{if (startGrab-finishFlick > 10) {grabScore = grabTime; if (crashed == true || gameOver == true); else tempScore2 = tempScore2 + grabScore;}}
				if (railTime <= 0 || crashed == true || gameOver == true); else tempScore2 = tempScore2 + (railTime);
				onRail = false;
				if (crashed == true || gameOver == true); else score = score + tempScore2;
				if (crashed == true) {tempScore2=0;tricking=false;tempScore2=0;for (int i=0; i<4; i++) tricks[i]=0;
					}
				lastTrick = tempScore2;
				landed = true;
				inAir = false;
				grab=0;
				landTime = gameTime;
				unplayed1 = true;
				timeSinceP = gameTime;
				fall = false;
				flyOff = false;
			}
		} else if (boardHeight <= 0 ){
			// landing on the floor without a ground level
			dropHeight =  maxHeight + (bigAir - groundLevel);
			stompVolume = 0.6f;

			if (dropHeight < 40) stompVolume = 0.6f;
			else if (dropHeight < 100) stompVolume = ((dropHeight -40)/150) + 0.6f;
			else if (dropHeight >= 100) stompVolume = 1.0f;

			landAngle = (-slopeAngle + slopeGround + tiltAngle)%360;
			if (regular == true)
				boomFactor = ((dropHeight -150)/2) + (slopeGround-(-90)); else
					boomFactor = ((dropHeight -150)/2) - (slopeGround-(90));
			if (boomFactor > 200) {crashed=true; {if ( sound ==1) {_soundPool.play(_crash2, 1f, 1f, 0, 0, 1);}}
			}
			if (Math.abs(landAngle) < 45); else if (Math.abs(landAngle) > 315); else {crashed=true; {if ( sound ==1) {_soundPool.play(_crash2, 1f, 1f, 0, 0, 1);}}
			}
			if (inAir == true || fall == true); else {crashed=true; {if ( sound ==1) {_soundPool.play(_crash2, 1f, 1f, 0, 0, 1);}}
			}
			if (crashed == true) {

				{if ( sound ==1) {_soundPool.play(_squeel, 1f, 1f, 0, 0, 1);}}
				tiltAngle = 0;
				trick = "crashed"; whyCrash=5;}
			if (tiltAngle >  900) {if (takeoffRegular== true) flips = 3;	else flips = -3;}
			else if (tiltAngle >  540) {if (takeoffRegular== true) flips = 2;	else flips = -2;}
			else if (tiltAngle > 180) {if (takeoffRegular== true) flips = 1;else flips = -1;}
			else if (tiltAngle < -900) {if (takeoffRegular== true) flips = -3;	else flips = 3;}
			else if (tiltAngle < -540) {if (takeoffRegular== true) flips = -2;else flips = 2;}
			else if (tiltAngle < -180) {if (takeoffRegular== true) flips = -1;else flips = 1;}
			else flips = 0;
			if (flips==0 || crashed == true || gameOver == true); else tempScore2 = tempScore2+Math.abs(flips)*300;
			updateSlope();
			boardAngle = 0;
			tiltAngle = 0;
			boardHeight = 0;
			jumping = false;
			flipping=false;
			{if (trick == "kickflip"){
					if ( sound ==1) {_soundPool.play(_land1, stompVolume, stompVolume, 0, 0, 1);}
					if (crashed == true || gameOver == true); else tempScore2 = tempScore2+((kickFlips+1)*200);}
				else if (trick == "ollie"){
					if ( sound ==1) {_soundPool.play(_land1, stompVolume, stompVolume, 0, 0, 1);}
					if (fall == true || crashed == true || gameOver == true); else tempScore2 = tempScore2+100;}
				else if (trick == "shove"){
					if ( sound ==1) {_soundPool.play(_land2, stompVolume, stompVolume, 0, 0, 1);}
					if (crashed == true || gameOver == true); else tempScore2 = tempScore2+((shoveIts+1)*150);}
				else if (trick == "360flip"){
					if ( sound ==1) {_soundPool.play(_land2, stompVolume, stompVolume, 0, 0, 1);}
					if (crashed == true || gameOver == true); else tempScore2 = tempScore2+(300);}
				else if (trick == "180flip"){
					if ( sound ==1) {_soundPool.play(_land2, stompVolume, stompVolume, 0, 0, 1);}
					if (crashed == true || gameOver == true); else tempScore2 = tempScore2+(250);}}

			{if (startGrab-finishFlick > 10) {grabScore = grabTime; if (crashed == true || gameOver == true); else tempScore2 = tempScore2 + grabScore;}}
			if (railTime <= 0 || crashed == true || gameOver == true); else tempScore2 = tempScore2 + (railTime);
			onRail = false;
			if (crashed == true || gameOver == true); else score = score + tempScore2;
			if (crashed == true) {tempScore2=0;tricking=false;tempScore2=0;for (int i=0; i<4; i++) tricks[i]=0;
				}
			lastTrick = tempScore2;
			landed = true;
			inAir = false;
			grab=0;
			landTime = gameTime;
			unplayed1 = true;
			timeSinceP = gameTime;

			fall = false;
			flyOff = false;

		}
		if (landed == true){
			if (onRail == false) {
				// tempLanded is set only for landings that are not on a rail.
				tempLanded=true;
			}

			mRenderer.controls.get(0).d=1;
			mRenderer.controls.get(1).d=1;
			mRenderer.controls.get(2).d=1;
			mRenderer.controls.get(3).d=1;
			mRenderer.controls.get(4).d=0;
			bhTemp = 0;
			bhTempX = 0;
			dblKick = 0;
			dblShove = 0;
			// Resetting ttime makes the next jump start its arc at t = 0.
			ttime = 0;
			// fakieDelay gets the current time when regular and nose agree (both true or both
			// false); otherwise it gets -10001.
			if (regular == true && nose == true)
				fakieDelay= gameTime; else if (regular == false && nose == false)
					fakieDelay= gameTime; else fakieDelay = -10001;
			if (crashed == true); else {

				// 13 marks a rail trick, 15-20 the flip count
				if (onRail == true){
					// The rail marker goes into the first free slot of 1 or 2. It is not written
					// into slot 2 when slot 1 already holds it.
					if (tricks[1]==0 ){
						tricks[1]=13;
					} else if (tricks[2]==0 && tricks[1]!= 13){
						tricks[2]=13;
					}
				}

				if (flips != 0 ) {
					tricking=true;
					// A flip code fills the first free slot of 1 or 2. Once both are taken, slot 3
					// is overwritten on every further flip. Slot 0 is only ever cleared here.
					if (tricks[1]==0){
						if (flips == 1) {
							tricks[1]=15;
						}
						else if (flips == 2) {
							tricks[1]=16;
						}
						else if (flips == 3) {
							tricks[1]=17;
						}
						else if (flips == -1) {
							tricks[1]=18;
						}
						else if (flips == -2){
							tricks[1]=19;
						}
						else if (flips == -3) {
							tricks[1]=20;
						}
					}else if (tricks[2]==0){
						if (flips == 1) {
							tricks[2]=15;
						}
						else if (flips == 2) {
							tricks[2]=16;
						}
						else if (flips == 3) {
							tricks[2]=17;
						}
						else if (flips == -1) {
							tricks[2]=18;
						}
						else if (flips == -2){
							tricks[2]=19;
						}
						else if (flips == -3) {
							tricks[2]=20;
						}
					}else
					{
						if (flips == 1) {
							tricks[3]=15;
						}
						else if (flips == 2) {
							tricks[3]=16;
						}
						else if (flips == 3) {
							tricks[3]=17;
						}
						else if (flips == -1) {
							tricks[3]=18;
						}
						else if (flips == -2){
							tricks[3]=19;
						}
						else if (flips == -3) {
							tricks[3]=20;
						}
					}

				}
			}
		}
	} else if (groundLevel == 0) {
		// When not jumping, the board is held on the surface it is over, and why2 records which
		// case applied. A groundLevel of 0 means there is only the floor.
		why2 = 1;
		boardHeight= 0;
	} else if (groundLevel3 == 0) {
		if (underRamp == false && underRail == false) {
			why2 = 2;
			boardHeight= groundLevel;
		} else {
			why2 = 3;
			boardHeight= 0;
		}
	} else if (onUpperRail == true) {
		why2 = 4;
		boardHeight= groundLevel3;
	} else if (underRamp == true){
		why2 = 5;
		boardHeight= 0;
	} else if (underRamp == false) {
		why2 = 6;
		boardHeight= groundLevel;
	}

	// These flags are recomputed every frame from the height. A type-1 space sets only underRail
	// and any other space sets only underRamp, so at most one is true afterwards.
	if (level2.getType(space) == 1){
		if (boardHeight >= groundLevel) underRail =false;
		else if (boardHeight < groundLevel) underRail=true;
		underRamp = false;
	} else{
		if (boardHeight >= groundLevel) underRamp = false;
		else if (boardHeight < groundLevel) underRamp=true;
		underRail = false;
	}
	// whyCrash is overwritten with 7, 8 or 9 on every call, so after this method it never holds
	// the 1 to 5 set at a landing.
	if (groundLevel3 != 0)
		if (boardHeight < groundLevel3){
			whyCrash = 7;
			underRamp2=true;
		} else {whyCrash = 8;
		underRamp2=false;
		}
	else
		{whyCrash = 9;
		underRamp2=false;
	}

	// displayHeight goes negative once the board rises past a threshold of 35, minus minZoom·30
	// when minZoom is positive. For example, minZoom 0.5 gives a threshold of 20, and boardHeight
	// 50 then yields -30.
	if (mRenderer.minZoom <= 0)
		if (boardHeight > 35)
			displayHeight = 35-boardHeight;
		else
			displayHeight = 0;
	else
		if (boardHeight > 35-mRenderer.minZoom * 30)
			displayHeight = 35 -mRenderer.minZoom * 30 - boardHeight;
		else
			displayHeight = 0;

	}
}
