package com.pellalix.smslite;
import android.hardware.SensorListener;
import android.opengl.GLSurfaceView;

/**
 * Holds the board's state along a looping level of spaces: level2 is the lower track and level2Up
 * the upper one, whose spaces may have gaps between them.
 */
public class ClearGLSurfaceView extends GLSurfaceView implements SensorListener{

	public int prevSpace = 0;
	public int prevSpaceUp = -1;

	public float speed;
	public float xSpeed=0.0f;
	public float xSpeed2=xSpeed;
	public float prevXSpeed2=xSpeed2;

	public float boardHeight = 0.0f;

	public float slope;
	public float slopeD;
	public float slopeUp;
	public float slopeUpD;
	public float slopeEffectD;
	public float finalSlope;
	public float finalSlopeD;
	public float finalSlopeUpD;
	public float fSlopeUp;
	public float prevSlopeD;
	public float prevSlopeUpD;
	public float prevSlopeEffectD;
	public float slopeGround;
	public float slopeGroundD;
	public float groundLevel2;
	public boolean underRamp2=false;

	public float gSpeed=60;

	public float boardAngle;
	public boolean jumping=false;
	public boolean underRamp=false;
	public boolean wall=false;
	public boolean leavingUnder=false;
	public float groundLevel=0.0f;
	public float prevGround=groundLevel;

	public float groundLevel3=0.0f;
	public float prevGround3=groundLevel3;

	public float groundDifference;
	public boolean fall;
	public int pipeStart;
	public int pipeEnd;

	public float levelPosition=0.0f;
	public float groundAngle;
	public float tiltAngle;
	public float tempTilt=0.0f;
	public boolean flipping=false;
	public float slopeAngle;
	public ArraySortedList level2;
	public ArraySortedList level2Up;
	public boolean fallThru=false;
	public int whyCrash=0;
	public int why;
	public boolean flyOff;
	public boolean regular=true;
	public boolean nose=false;
	public boolean onRail=false;
	public boolean underRail=false;
	public boolean onUpperRail=false;
	public boolean crashed;
	public boolean fallFromRail=false;
	public int space=0;
	public int spaceUp=0;
	public float place=0.0f;
	public float placeUp=0.0f;

	public int grab=0;
	public int grabTime;

	public int grabScore=0;
	public int railTime;

	public String trick=" ";
	public long timeSinceP=-2001;
	public float finishFlick=-5001;
	public float landTime=-5001;
	public float slopeChange;
	public float initAccel;

	public float accelValues0;
	public float accelValues1;
	public float initialJumpXSpeed=0.0f;
	public float fpsQ;

	public long gameTime=0;

	public float lSlope;
	public float rSlope;
	public float lSlopeUp;
	public float rSlopeUp;

	public void updatePosition()
	{
		if(jumping)//in the air
		{
			// Movement is scaled by gSpeed/fpsQ so it keeps pace with frame rate. At gSpeed 60 and
			// fpsQ 60 the factor is 1, so a speed of 120 moves one unit per frame.
			levelPosition+=(initialJumpXSpeed/120)*(gSpeed/fpsQ);
			// The level loops, so position wraps once here. A step longer than the whole level
			// would still be out of range.
			if(levelPosition>level2.getLevelLength())levelPosition=levelPosition-level2.getLevelLength();
			else if(levelPosition<0){levelPosition=levelPosition+level2.getLevelLength();}
			if(grab!=0)
			{
				grabTime+=(int)(4*(gSpeed/fpsQ));
				grabScore=grabTime;
			}
		}
		else
		{
			levelPosition+=(xSpeed/120)*(gSpeed/fpsQ);
			if(levelPosition>level2.getLevelLength())levelPosition=levelPosition-level2.getLevelLength();
			else if(levelPosition<0){levelPosition=levelPosition+level2.getLevelLength();}

			if(onRail)
			{
				railTime+=(int)(4*(gSpeed/fpsQ)*(Math.abs(speed)/250));
				// If the board has nearly stopped on a rail, it drops off once the time since
				// landing passes 500*(60/gSpeed).
				if(speed<1&&speed>-1&&gameTime-landTime>500*(60/gSpeed))
				{
					if(!onUpperRail){underRail=true;}else{underRamp2=true;}
					fall=true;fallThru=true;
					whyCrash=1;
					if(regular){nose=false;}else{nose=true;}
					trick="ollie";
					timeSinceP=gameTime;
					finishFlick=gameTime;
					// The board is lowered by 2 so it starts below the rail it is falling from.
					boardHeight=boardHeight-2;
					calculatingSpeedY(100,100);
					initAccel=(accelValues0+accelValues1)/2;
					jumping=true;

				}
				if(crashed&&gameTime-landTime>500*(60/gSpeed))
				{
					if(!onUpperRail){underRail=true;}else{underRamp2=true;}
					fall=true;fallThru=true;
					whyCrash=2;
					if(regular){nose=false;}else{nose=true;}
					trick="ollie";
					timeSinceP=gameTime;
					finishFlick=gameTime;
					boardHeight=boardHeight-2;
					calculatingSpeedY(100,100);
					initAccel=(accelValues0+accelValues1)/2;
					jumping=true;

				}
			}


		}

		// prevSpace takes the old space before space is searched again, so space!=prevSpace below
		// means a boundary was crossed this frame.
		if(prevSpace!=space){prevSpace=space;
		}

		if(prevSpaceUp!=spaceUp){prevSpaceUp=spaceUp;
		}
		// Takes the first space with x1 <= position < x2. If nothing matches, space keeps its old
		// value.
		for(int k=0;k<level2.size();k++)
		{
			if(levelPosition>=level2.getX1(k)&&levelPosition<level2.getX2(k))
			{
				space=k;k=level2.size();
			}
		}                    
		// A miss sets -1 and a hit ends the loop, so spaceUp is the matching index or -1. If
		// level2Up is empty, spaceUp is left unchanged.
		for(int k=0;k<level2Up.size();k++)
		{
			if(levelPosition>=level2Up.getX1(k)&&levelPosition<level2Up.getX2(k))
			{
				spaceUp=k;k=level2Up.size();
			}
			else{spaceUp=-1;}
		}                    
		// This is the fraction of the way across the space. With x1 100, x2 200 and position 150
		// it is 0.5. A space of zero width divides by zero.
		place=(levelPosition-level2.getX1(space))/(level2.getX2(space)-level2.getX1(space));
		if(spaceUp==-1){placeUp=0;}else{
			placeUp=(levelPosition-level2Up.getX1(spaceUp))/(level2Up.getX2(spaceUp)-level2Up.getX1(spaceUp));}

		if(leavingUnder){
			if(place>.2f&&place<.8f){leavingUnder=false;}
		}
		// The old slope is saved before slopeD is replaced, so slopeChange compares the two
		// spaces.
		prevSlopeD=slopeD;

		slopeUp=0f;
		slope=level2.getSlope(space);//value of slope of that space in the array
		slopeD=toDegrees(slope);

		if(space!=prevSpace&&!jumping&&!underRamp&&!underRail&&!wall){
		
			// When not regular the board travels the other way, so the sign of the change is
			// flipped.
			if(regular){slopeChange=slopeD-prevSlopeD;}
			else{slopeChange=-(slopeD-prevSlopeD);}
			float what;
			if(levelPosition>pipeStart&&levelPosition<pipeEnd){what=xSpeed;}else{what=speed;}
			// a sharp drop in slope at speed throws the board off the lip
			if(slopeChange<-20&&(slopeChange*Math.abs(what))<-5000)
			{
				// There is no launch within 300*(60/gSpeed) of landing, which is 300 at gSpeed 60.
				if(gameTime-landTime>300*(60/gSpeed)){doThis();}
				else{doThat();}
			}
			else{doThat();}

		}else{doThat();}
	}

	/**
	 * Launches the board off the lip. Horizontal speed is speed*cos of the previous slope, and the
	 * height is the exit edge of the previous space (Y2 when regular, Y1 otherwise). It then runs
	 * doThat so the ground is still recomputed this frame.
	 */
	public void doThis(){
		slopeAngle=finalSlopeD;
		xSpeed2=(float) (speed*Math.cos(Math.toRadians(prevSlopeD)));
		prevXSpeed2=xSpeed2;
		if(!onUpperRail)
		{
			if(regular){boardHeight=level2.getY2(prevSpace);}
			else{boardHeight=level2.getY1(prevSpace);}
		}
		else
		{
			if(regular){boardHeight=level2Up.getY2(prevSpaceUp);}
			else{boardHeight=level2Up.getY1(prevSpaceUp);}
		}
		groundLevel2=0.0f;
		fall=true;whyCrash=3; flyOff=true;
		if(onUpperRail){fallFromRail=true;}else if(level2.getType(prevSpace)==1){fallFromRail=true;}else{fallFromRail=false;}
		trick="ollie";
		timeSinceP=gameTime;
		finishFlick=gameTime;
		jumping=true;
		calculatingSpeedY(100,100);
		initAccel=(accelValues0+accelValues1)/2;

		doThat();
	}

	public void doThat(){

		prevGround3=groundLevel3;

		if(spaceUp!=-1)
		{
			prevSlopeUpD=slopeUpD;
			slopeUp=level2Up.getSlope(spaceUp);//value of slope of that space in the array
			slopeUpD=toDegrees(level2Up.getSlope(spaceUp));
			// All three cases give the height at place along the upper space. With Y1 0, Y2 20 and
			// placeUp .25 the height is 5.
			if(slopeUpD>0){groundLevel3=level2Up.getMinY(spaceUp)+(placeUp*(level2Up.getY2(spaceUp)-level2Up.getY1(spaceUp)));}
			else if(slopeUpD<0){groundLevel3=level2Up.getMaxY(spaceUp)-(placeUp*(level2Up.getY1(spaceUp)-level2Up.getY2(spaceUp)));}
			else{groundLevel3=level2Up.getMaxY(spaceUp)-(placeUp*(level2Up.getY1(spaceUp)-level2Up.getY2(spaceUp)));}
		}else{groundLevel3=0;}

		//get the slopes of the spaces on either side
		//don't use a neighbouring upper slope if there is a gap
		if(space<level2.size()-1){rSlope=level2.getSlope(space+1);}
		else{rSlope=level2.getSlope(0);}
		// The level loops, so the left neighbour of space 0 is the last space.
		if(space>0){lSlope=level2.getSlope(space-1);}
		else{lSlope=level2.getSlope(level2.size()-1);}

		if(spaceUp!=-1)
		{
			// An upper neighbour's slope is used only if it touches this space (x2 equals the next
			// x1). Otherwise the lower slope stands in.
			if(spaceUp<level2Up.size()-1){if(level2Up.getX2(spaceUp)==level2Up.getX1(spaceUp+1)){rSlopeUp=level2Up.getSlope(spaceUp+1);}else{rSlopeUp=rSlope;}}
			else
			{
				if(level2Up.getX2(spaceUp)==level2Up.getX1(0)){rSlopeUp=level2Up.getSlope(0);}
				else{rSlopeUp=rSlope;}
			}
			if(spaceUp>0){if(level2Up.getX1(spaceUp)==level2Up.getX2(spaceUp-1)){lSlopeUp=level2Up.getSlope(spaceUp-1);}else{lSlopeUp=lSlope;}}
			else
			{
				if(level2Up.getX1(spaceUp)==level2Up.getX2(level2Up.size()-1)){lSlopeUp=level2Up.getSlope(level2Up.size()-1);}
				else{lSlopeUp=lSlope;}
			}
		}
		prevGround=groundLevel;
		// On entering a new upper space, underRamp2 records whether the board is below its
		// surface.
		if(prevSpaceUp!=spaceUp)
		{
			if(groundLevel3!=0)
			{
				if(boardHeight<groundLevel3)
				{why=1;underRamp2=true;}
				else{why=2;underRamp2=false;}
			}
			else{why=3;underRamp2=false;}

		}

		// While grounded this holds the board height. Sloped spaces reset it to 0, so only a flat
		// space can yield the more-than-8 drop checked below.
		if(!jumping){groundDifference=boardHeight;}

		if(slope>0)
		{
			groundLevel=level2.getMinY(space)+(place*(level2.getY2(space)-level2.getY1(space)));
			groundDifference=0;
		}
		else if(slope<0)
		{
			groundLevel=level2.getMaxY(space)-(place*(level2.getY1(space)-level2.getY2(space)));
			groundDifference=0;
		}
		else
		{
			groundLevel=level2.getMaxY(space)-(place*(level2.getY1(space)-level2.getY2(space)));
			if(!underRamp){groundDifference=groundDifference-groundLevel;}
			else{groundDifference=0;}
		}

		if(wall)
		{
			if(boardHeight<groundLevel){underRamp=true;}
		}
		// A wall means the next space's entry edge, in the direction of travel, is higher than
		// this space's exit edge.
		if(regular)
		{
			if(space<level2.numElements-1)
			{
				if(level2.getY2(space)<level2.getY1(space+1)){wall=true;}
				else{wall=false;}
			}
			else
			{
				if(level2.getY2(space)<level2.getY1(0)){wall=true;}
				else{wall=false;}
			}
		}
		else
		{
			if(space>0)
			{
				if(level2.getY1(space)<level2.getY2(space-1)){wall=true;}
				else{wall=false;}
			}
			else
			{
				if(level2.getY1(space)<level2.getY2(level2.numElements-1)){wall=true;}
				else{wall=false;}
			}
		}
		if(spaceUp!=-1)
		{
			if(boardHeight>=groundLevel)
			{
				wall=false;underRamp=false;leavingUnder=false;
				if(boardHeight<prevGround3){}
			}
		}

		if(underRamp&&groundLevel==0){underRamp=false;leavingUnder=true;}
		// Type 1 spaces are handled as rails: they never count as under a ramp or as a drop.
		if(level2.getType(space)==1){underRamp=false;groundDifference=0.0f;
		if(!jumping&&boardHeight==0){underRail=true;}
		else if(jumping){if(boardHeight<groundLevel){if(prevSpace!=space){underRail=true;}}else{underRail=false;}}
		if(underRail){leavingUnder=true;}else{leavingUnder=false;}}
		else{if(groundLevel3==0){onRail=false;underRail=false;}}

		if(!jumping&&prevSpace!=space&&!onUpperRail)
		{
			// A height difference beyond 8 either way throws the board into a jump from the
			// previous space's exit edge.
			if(groundDifference>8){fall=true;whyCrash=4;
			trick="ollie";timeSinceP=gameTime;
			if(level2.getType(prevSpace)==1){fallFromRail=true;}else{fallFromRail=false;}
			if(level2.getSlope(prevSpace)!=0.0f){flyOff=true;}
			finishFlick=gameTime;
			if(regular){boardHeight=level2.getY2(prevSpace);}
			else{boardHeight=level2.getY1(prevSpace);}
			calculatingSpeedY(100,100);
			initAccel=(accelValues0+accelValues1)/2;
			jumping=true;
			}
			else if(groundDifference<-8)
			{if(regular&&level2.getY2(prevSpace)!=0.0f){fall=true;whyCrash=4;
			trick="ollie";timeSinceP=gameTime;
			if(level2.getSlope(prevSpace)!=0.0f){flyOff=true;}
			finishFlick=gameTime;
			if(regular){boardHeight=level2.getY2(prevSpace);}
			else{boardHeight=level2.getY1(prevSpace);}
			calculatingSpeedY(100,100);
			initAccel=(accelValues0+accelValues1)/2;
			jumping=true;}
			else if(!regular&&level2.getY1(prevSpace)!=0.0f){fall=true;whyCrash=4;
			trick="ollie";timeSinceP=gameTime;
			if(level2.getSlope(prevSpace)!=0.0f){flyOff=true;}
			finishFlick=gameTime;
			if(regular){boardHeight=level2.getY2(prevSpace);}
			else{boardHeight=level2.getY1(prevSpace);}
			calculatingSpeedY(100,100);
			initAccel=(accelValues0+accelValues1)/2;
			jumping=true;}
			}
		}

		// This test needs onUpperRail, so it must run before onUpperRail is cleared below.
		if(onUpperRail&&groundLevel3==0)
		{
			fall=true;fallFromRail=true;whyCrash=5;
			trick="ollie";timeSinceP=gameTime;
			if(prevSlopeUpD!=0.0f){flyOff=true;}
			finishFlick=gameTime;
			if(regular){boardHeight=level2Up.getY2(prevSpaceUp);}
			else{boardHeight=level2Up.getY1(prevSpaceUp);}
			calculatingSpeedY(100,100);
			initAccel=(accelValues0+accelValues1)/2;
			jumping=true;
		}

		if(onUpperRail&&groundLevel3==0){onUpperRail=false;}

		if(!wall&&!underRamp&&!leavingUnder&&!underRail)
		{
			if(spaceUp==-1)
			{
				//near the edges of a space, blend the slope towards the neighbouring slope
				if(level2.getX2(space)-level2.getX1(space)>75)
				{
					//Large curves
					if(place<.10f)
					{finalSlope=slope+(1f-place*10)*(lSlope-slope)/2;}
					else if(place>.90f)
					{finalSlope=slope+(place*10-9)*(rSlope-slope)/2;}
					else{finalSlope=slope;}
				}
				else if(level2.getX2(space)-level2.getX1(space)>30)
				{
					//Medium curves
					if(place<.20f)
					{finalSlope=slope+(1f-place*5)*(lSlope-slope)/2;}
					else if(place>.80f)
					{finalSlope=slope+(place*5-4)*(rSlope-slope)/2;}
					else{finalSlope=slope;}
				}else
				{
					//Small curves
					if(place<.50f)
					{
						// In short spaces the blend covers the whole space, and the weight is 0
						// only at the centre.
						finalSlope=slope+(1f-place*2)*(lSlope-slope)/2;
					}
					else if(place>=.50f)
					{
						finalSlope=slope+(place*2-1)*(rSlope-slope)/2;
					}
					else{finalSlope=slope;}
				}

				finalSlopeD=toDegrees(finalSlope);
			}
			else
			{// same blending for the lower ramp, then for the upper one
				if(level2.getX2(space)-level2.getX1(space)>75)
				{
					//Large curves
					if(place<.10f)
					{finalSlope=slope+(1f-place*10)*(lSlope-slope)/2;}
					else if(place>.90f)
					{finalSlope=slope+(place*10-9)*(rSlope-slope)/2;}
					else{finalSlope=slope;}
				}
				else if(level2.getX2(space)-level2.getX1(space)>30)
				{
					//Medium curves
					if(place<.20f)
					{finalSlope=slope+(1f-place*5)*(lSlope-slope)/2;}
					else if(place>.80f)
					{finalSlope=slope+(place*5-4)*(rSlope-slope)/2;}
					else{finalSlope=slope;}
				}else
				{
					//Small curves
					if(place<.50f)
					{
						finalSlope=slope+(1f-place*2)*(lSlope-slope)/2;
					}
					else if(place>=.50f)
					{
						finalSlope=slope+(place*2-1)*(rSlope-slope)/2;
					}
					else{finalSlope=slope;}
				}

				finalSlopeD=toDegrees(finalSlope);

				if(level2Up.getX2(spaceUp)-level2Up.getX1(spaceUp)>75)
				{
					//Large curves
					if(placeUp<.10f)
					{fSlopeUp=slopeUp+(1f-placeUp*10)*(lSlopeUp-slopeUp)/2;}
					else if(placeUp>.90f)
					{fSlopeUp=slopeUp+(placeUp*10-9)*(rSlopeUp-slopeUp)/2;}
					else{fSlopeUp=slopeUp;}
				}
				else if(level2Up.getX2(spaceUp)-level2Up.getX1(spaceUp)>30)
				{
					//Medium curves
					if(placeUp<.20f)
					{fSlopeUp=slopeUp+(1f-placeUp*5)*(lSlopeUp-slopeUp)/2;}
					else if(placeUp>.80f)
					{fSlopeUp=slopeUp+(placeUp*5-4)*(rSlopeUp-slopeUp)/2;}
					else{fSlopeUp=slopeUp;}
				}else
				{
					//Small curves
					if(placeUp<.50f)
					{
						fSlopeUp=slopeUp+(1f-placeUp*2)*(lSlopeUp-slopeUp)/2;
					}
					else if(placeUp>=.50f)
					{
						fSlopeUp=slopeUp+(placeUp*2-1)*(rSlopeUp-slopeUp)/2;
					}
					else{fSlopeUp=slopeUp;}
				}

				finalSlopeUpD=toDegrees(fSlopeUp);
			}
		}
		else if(underRamp||leavingUnder||wall){finalSlope=0;finalSlopeD=0;fSlopeUp=0;finalSlopeUpD=0;}


		prevSlopeEffectD=slopeEffectD;

		if(groundLevel3==0||underRamp2)
		{
			// set slopeEffectD here based on slope and/or finalSlope
			if(finalSlopeD<50){slopeEffectD=finalSlopeD;}
			else{slopeEffectD=finalSlopeD*(finalSlopeD/50);}
			slopeEffectD=finalSlopeD;
		}
		else
		{
			// On the upper surface the upper slope replaces finalSlopeD.
			finalSlopeD=finalSlopeUpD;
			// set slopeEffectD here based on slope and/or finalSlope
			if(finalSlopeUpD<50){slopeEffectD=finalSlopeUpD;}
			else{slopeEffectD=finalSlopeUpD*(finalSlopeUpD/50);}
		}

		if(!jumping)
		{
				if(groundLevel3!=0&&boardHeight>=groundLevel3){slopeAngle=finalSlopeUpD;}
				else{slopeAngle=finalSlopeD;}

				tiltAngle=0;
				boardAngle=0;
				updateSlope();
			

	}
	else
	{
		// Tilt is read as the two accelerometer values averaged and compared with the reading
		// taken at launch. With tempTilt 5 and initAccel 1 the step is 16*.15 = 2.4. Its sign
		// follows tempTilt, and it is clamped to ±10.
		tempTilt=(accelValues0+accelValues1)/2;

		float temp;
		if(tempTilt>0){temp=((float) (Math.pow((tempTilt-initAccel),2)))*.15f;}
		else{temp=((float) (Math.pow((tempTilt-initAccel),2)))*-.15f;}
		if(temp>10){temp=10;}
		else if(temp<-10){temp=-10;}

		// tilts within one unit of the take-off reading are ignored
		if(tempTilt>initAccel+1){tiltAngle+=.7f*temp*(gSpeed/fpsQ);}
		else if(tempTilt<initAccel-1){tiltAngle+=.7f*temp*(gSpeed/fpsQ);}

		// Past ±45 the board counts as flipping, which stops it easing back to the ground angle.
		if(tiltAngle>=45||tiltAngle<=-45){flipping=true;}

		if(groundLevel3!=0&&boardHeight>=groundLevel3){slopeGround=finalSlopeUpD;slopeGroundD=slopeGround;groundAngle=finalSlopeUpD;}
		else{slopeGround=finalSlopeD;slopeGroundD=slopeGround;groundAngle=finalSlopeD;}

		//return to the ground angle faster at larger differences
		if(!flipping){if(slopeAngle<slopeGround)
		{
			// Closes 7.5% of the gap per frame at fpsQ 67. A 20-degree gap gives 1.5 degrees. The
			// clamp stops it overshooting the ground angle.
			slopeAngle+=(.75f*(67/fpsQ))*((slopeGround-slopeAngle)/10f);
			if(slopeAngle>slopeGround){slopeAngle=slopeGround;}
		}
		else if (slopeAngle>slopeGround)
		{
			slopeAngle-=(.75f*(67/fpsQ))*((slopeAngle-slopeGround)/10f);
			if(slopeAngle<slopeGround){slopeAngle=slopeGround;}
		}}
	}
	}
}
