package com.pellalix.smslite;
import android.hardware.SensorListener;
import android.opengl.GLSurfaceView;

/**
 * View that picks the skateboard's frame and tilt each tick from the jump and trick state fields
 * below; the renderer reads both.
 */
public class ClearGLSurfaceView extends GLSurfaceView implements
		SensorListener {

	StaticTriangleRenderer mRenderer;
	public float bhTemp,bhTempX,slopeAngle,tiltAngle,boardAngle,jumpTime;
	public int extra,grab=0,dblKick=0,dblShove=0,kickFlips=0,shoveIts=0;
	public String trick=" ";
	public float finishFlick=-5001;
	public boolean regular=true,nose=false,startTrick=false,jumping=false,inAir=false,heel360=false;
	public long gameTime=0;
	
	/**
	 * The ground and airborne states only pick a still frame. The trick frames run only while
	 * jumping and not yet inAir.
	 */
	public void animateBoard()
	{
		if(jumping==false)
		{
			if(startTrick==false)
			{
				mRenderer.skateboard.what=1;
			}
			else {
				mRenderer.skateboard.what=0;
			}
		}
		else if(inAir){
			if(grab==0)
				{
					mRenderer.skateboard.what=1;
				}
				else
					mRenderer.skateboard.what=0;
		}
		else if(jumping==true&&inAir==false)
		{
			// The == compares String references, so trick must hold these same literal instances
			// or no branch matches.
			if(trick=="kickflip")
			{
				// Progress is elapsed time over jumpTime in 20 steps, then times 10. For example,
				// 150 elapsed of a 1000 jumpTime gives 0.15*20 = 3, so extra is 30. Values with no
				// case below keep the previous frame.
				extra=(int) (((gameTime-finishFlick)/jumpTime)*20);
				extra=extra*10;
				switch(extra)
				{
				// Frames 2 to 14 and 15 to 27 are swept in opposite order depending on nose. Past
				// 130 the order reverses for the second half-turn.
				case 10:if(nose==true)mRenderer.skateboard.what=2;
						else mRenderer.skateboard.what=5;break;
				case 20:if(nose==true)mRenderer.skateboard.what=3;
						else mRenderer.skateboard.what=16;break;
				case 30:if(nose==true)mRenderer.skateboard.what=4;
						else mRenderer.skateboard.what=17;break;
				case 40:if(nose==true)mRenderer.skateboard.what=5;
						else mRenderer.skateboard.what=18;break;
				case 50:if(nose==true)mRenderer.skateboard.what=6;
						else mRenderer.skateboard.what=19;break;
				case 60:if(nose==true)mRenderer.skateboard.what=7;
						else mRenderer.skateboard.what=20;break;
				case 70:if(nose==true)mRenderer.skateboard.what=8;
						else mRenderer.skateboard.what=21;break;
				case 80:if(nose==true)mRenderer.skateboard.what=9;
						else mRenderer.skateboard.what=22;break;
				case 90:if(nose==true)mRenderer.skateboard.what=10;
						else mRenderer.skateboard.what=23;break;
				case 100:if(nose==true)mRenderer.skateboard.what=11;
						else mRenderer.skateboard.what=24;break;
				case 110:if(nose==true)mRenderer.skateboard.what=12;
						else mRenderer.skateboard.what=25;break;
				case 120:if(nose==true)mRenderer.skateboard.what=13;
						else mRenderer.skateboard.what=26;break;
				case 130:if(nose==true)mRenderer.skateboard.what=14;
						else mRenderer.skateboard.what=27;break;
				//180
				case 140:if(nose==true)mRenderer.skateboard.what=27;
						else mRenderer.skateboard.what=14;break;
				case 150:if(nose==true)mRenderer.skateboard.what=26;
						else mRenderer.skateboard.what=13;break;
				case 160:if(nose==true)mRenderer.skateboard.what=25;
						else mRenderer.skateboard.what=12;break;
				case 170:if(nose==true)mRenderer.skateboard.what=24;
						else mRenderer.skateboard.what=11;break;
				case 180:if(nose==true)mRenderer.skateboard.what=23;
						else mRenderer.skateboard.what=10;break;
				case 190:if(nose==true)mRenderer.skateboard.what=22;
						else mRenderer.skateboard.what=9;break;
				case 200:if(nose==true)mRenderer.skateboard.what=21;
						else mRenderer.skateboard.what=8;break;
				case 210:if(nose==true)mRenderer.skateboard.what=20;
						else mRenderer.skateboard.what=7;break;
				case 220:if(nose==true)mRenderer.skateboard.what=19;
						else mRenderer.skateboard.what=6;break;
				case 230:if(nose==true)mRenderer.skateboard.what=18;
						else mRenderer.skateboard.what=5;break;
				case 240:if(nose==true)mRenderer.skateboard.what=17;
						else mRenderer.skateboard.what=4;break;
				case 250:if(nose==true)mRenderer.skateboard.what=16;
						else mRenderer.skateboard.what=3;break;
				case 260:if(nose==true)mRenderer.skateboard.what=15;
						else mRenderer.skateboard.what=2;break;
					
				}
				// Only the first flip tilts the board; repeats from a double kick stay flat.
				if(kickFlips==0)
				{
				if(extra<10)
				{
					boardAngle=0;
				}
				else if(extra<20)
				{
					if(regular==true&&nose==true) boardAngle=25;
					else if(regular==true&&nose==false) boardAngle=-25;
					else if(regular==false&&nose==false) boardAngle=-25;
					else boardAngle=25;
				}
				else if(extra<=260)
				{
					// Integer division steps the tilt down. At extra 100, (100-25)/10 = 7, giving
					// 18; at 260 it gives 2. In every branch the sign depends only on nose, not on
					// regular.
					if(regular==true&&nose==true) boardAngle=25-(((extra-25)/10));
					else if(regular==true&&nose==false) boardAngle=((extra-25)/10)-25;
					else if(regular==false&&nose==false) boardAngle=((extra-25)/10)-25;
					else boardAngle=25-(((extra-25)/10));
				}
				}
				else boardAngle=0;
			}
			else if(trick=="ollie")
			{
				// A zero jumpTime skips the division and gives extra 90, which is already above
				// 80, so the board lands this tick.
				if(jumpTime!=0)
					extra=(int) (((gameTime-finishFlick)/jumpTime)*20);
				else extra=9;
				extra=extra*10;
				switch(extra)
				{
				case 0:mRenderer.skateboard.what=1;break;
				case 30:mRenderer.skateboard.what=0;break;
				case 60:mRenderer.skateboard.what=2;break;
				}
				if(extra<10)
				{
					boardAngle=0;
				}
				else if(extra<20)
				{
					if(regular==true&&nose==true) boardAngle=25;
					else if(regular==true&&nose==false) boardAngle=-25;
					else if(regular==false&&nose==false) boardAngle=-25;
					else boardAngle=25;
				}
				else if(extra>=20)
				{
					// At extra 80, (80-20)/2 = 30, so the tilt has gone 5 past level just before
					// landing.
					if(regular==true&&nose==true) boardAngle=25-((extra-20)/2);
					else if(regular==true&&nose==false) boardAngle=((extra-20)/2)-25;
					else if(regular==false&&nose==false) boardAngle=((extra-20)/2)-25;
					else boardAngle=25-((extra-20)/2);
				}
			}
			else if(trick=="shove")
			{
				// A shove uses 14 steps instead of 20, so it lasts 130 rather than 260.
				extra=(int) (((gameTime-finishFlick)/jumpTime)*14);
				extra=extra*10;
				switch(extra)
				{
				case 10:if(nose==false)mRenderer.skateboard.what=28;
						else mRenderer.skateboard.what=40;break;
				case 20:if(nose==false)mRenderer.skateboard.what=29;
						else mRenderer.skateboard.what=39;break;
				case 30:if(nose==false)mRenderer.skateboard.what=30;
						else mRenderer.skateboard.what=38;break;
				case 40:if(nose==false)mRenderer.skateboard.what=31;
						else mRenderer.skateboard.what=37;break;
				case 50:if(nose==false)mRenderer.skateboard.what=32;
						else mRenderer.skateboard.what=36;break;
				case 60:if(nose==false)mRenderer.skateboard.what=33;
						else mRenderer.skateboard.what=35;break;
				case 70:if(nose==false)mRenderer.skateboard.what=34;
						else mRenderer.skateboard.what=34;break;
				case 80:if(nose==false)mRenderer.skateboard.what=35;
						else mRenderer.skateboard.what=33;break;
				case 90:if(nose==false)mRenderer.skateboard.what=36;
						else mRenderer.skateboard.what=32;break;
				case 100:if(nose==false)mRenderer.skateboard.what=37;
						else mRenderer.skateboard.what=31;break;
				case 110:if(nose==false)mRenderer.skateboard.what=38;
						else mRenderer.skateboard.what=30;break;
				case 120:if(nose==false)mRenderer.skateboard.what=39;
						else mRenderer.skateboard.what=29;break;
				case 130:if(nose==false)mRenderer.skateboard.what=40;
						else mRenderer.skateboard.what=28;break;
				}
				
				if(shoveIts==0)
				{
				if(extra<10)
				{
					boardAngle=0;
				}
				else if(extra<20)
				{
					if(regular==true&&nose==true) boardAngle=20;
					else if(regular==true&&nose==false) boardAngle=-20;
					else if(regular==false&&nose==false) boardAngle=-20;
					else boardAngle=20;
				}
				else if(extra<=130)
				{
					// At extra 130, (130-20)/5 = 22, so the tilt ends at -2 or 2.
					if(regular==true&&nose==true) boardAngle=20-((extra-20)/5);
					else if(regular==true&&nose==false) boardAngle=((extra-20)/5)-20;
					else if(regular==false&&nose==false) boardAngle=((extra-20)/5)-20;
					else boardAngle=20-((extra-20)/5);
				}
				}
				else boardAngle=0;
				
			}
			else if(trick=="180flip")
			{
				extra=(int) (((gameTime-finishFlick)/jumpTime)*20);
				extra=extra*10;
				switch(extra)
				{
				case 10:if(heel360==true)mRenderer.skateboard.what=2;
						else mRenderer.skateboard.what=15;break;
				case 20:if(heel360==true)mRenderer.skateboard.what=3;
						else mRenderer.skateboard.what=16;break;
				case 30:if(heel360==true)mRenderer.skateboard.what=4;
						else mRenderer.skateboard.what=17;break;
				case 40:if(heel360==true)mRenderer.skateboard.what=5;
						else mRenderer.skateboard.what=18;break;
				case 50:if(heel360==true)mRenderer.skateboard.what=6;
						else mRenderer.skateboard.what=19;break;
				case 60:if(heel360==true)mRenderer.skateboard.what=7;
						else mRenderer.skateboard.what=20;break;
				case 70:if(heel360==true)mRenderer.skateboard.what=8;
						else mRenderer.skateboard.what=21;break;
				case 80:if(heel360==true)mRenderer.skateboard.what=9;
						else mRenderer.skateboard.what=22;break;
				case 90:if(heel360==true)mRenderer.skateboard.what=10;
						else mRenderer.skateboard.what=23;break;
				case 100:if(heel360==true)mRenderer.skateboard.what=11;
						else mRenderer.skateboard.what=24;break;
				case 110:if(heel360==true)mRenderer.skateboard.what=12;
						else mRenderer.skateboard.what=25;break;
				case 120:if(heel360==true)mRenderer.skateboard.what=13;
						else mRenderer.skateboard.what=26;break;
				case 130:if(heel360==true)mRenderer.skateboard.what=14;
						else mRenderer.skateboard.what=27;break;
				}
				// temp is a magnitude in [0, 360). temp2 keeps its sign because Java's % takes the
				// sign of the dividend, so temp2 needs the negative branches below.
				float temp=Math.abs(slopeAngle-tiltAngle)%360;
				float temp2=(slopeAngle-tiltAngle)%360;
				if(temp<90)
				{
					// The offset grows with progress: at extra 130 the scale is 130/1100, about
					// 0.118, weighted by where temp falls within its quarter turn.
					bhTemp=(extra/1100f)*((90-temp)/90);
				}
				else if(temp<180)
				{
					temp=temp-90;
					bhTemp=(extra/1100f)*(temp/-90);
				}
				else if(temp<270)
				{
					temp=temp-180;
					bhTemp=(extra/1100f)*((90-temp)/-90);
				}
				else if(temp<360)
				{
					temp=temp-270;
					bhTemp=(extra/1100f)*(temp/90);
				}
				// The sideways offset uses the signed difference, so the two directions mirror
				// each other.
				if(temp2>=0)
				{
					if(temp2<90)
					{
						bhTempX=-(extra/1100f)*((temp2)/90);
					}
					else if(temp2<180)
					{
						temp2=temp2-90;
						bhTempX=-(extra/1100f)*((90-temp2)/90);
					}
					else if(temp2<270)
					{
						temp2=temp2-180;
						bhTempX=-(extra/1100f)*((temp2)/-90);
					}			
					else if(temp2<360)
					{
						temp2=temp2-270;
						bhTempX=-(extra/1100f)*((90-temp2)/-90);
					}			
				}
				else
				{
					if(temp2>-90)
					{
						bhTempX=-(extra/1100f)*((temp2)/90);
					}
					else if(temp2>-180)
					{
						bhTempX=-(extra/1100f)*((180+temp2)/-90);
	
					}
					else if(temp2>-270)
					{
						bhTempX=-(extra/1100f)*((180+temp2)/-90);
	
					}			
					else if(temp2>-360)
					{
						bhTempX=-(extra/1100f)*((360+temp2)/90);
					}			
				}
				
				if(heel360==false)
				{
					// Each step of 10 adds 13.8 degrees, so extra 130 gives about 179 for a half
					// turn and 260 gives about 359 for a full one.
					if(nose==false)boardAngle=extra*1.38f;
					else boardAngle=extra*-1.38f;
				}
				else
				{
					if(nose==false)boardAngle=extra*-1.38f;
					else boardAngle=extra*1.38f;
				}
			}
			else if(trick=="360flip")
			{
				extra=(int) (((gameTime-finishFlick)/jumpTime)*20);
				extra=extra*10;
				switch(extra)
				{
				case 10:if(heel360==true)mRenderer.skateboard.what=2;
						else mRenderer.skateboard.what=15;break;
				case 20:if(heel360==true)mRenderer.skateboard.what=3;
						else mRenderer.skateboard.what=16;break;
				case 30:if(heel360==true)mRenderer.skateboard.what=4;
						else mRenderer.skateboard.what=17;break;
				case 40:if(heel360==true)mRenderer.skateboard.what=5;
						else mRenderer.skateboard.what=18;break;
				case 50:if(heel360==true)mRenderer.skateboard.what=6;
						else mRenderer.skateboard.what=19;break;
				case 60:if(heel360==true)mRenderer.skateboard.what=7;
						else mRenderer.skateboard.what=20;break;
				case 70:if(heel360==true)mRenderer.skateboard.what=8;
						else mRenderer.skateboard.what=21;break;
				case 80:if(heel360==true)mRenderer.skateboard.what=9;
						else mRenderer.skateboard.what=22;break;
				case 90:if(heel360==true)mRenderer.skateboard.what=10;
						else mRenderer.skateboard.what=23;break;
				case 100:if(heel360==true)mRenderer.skateboard.what=11;
						else mRenderer.skateboard.what=24;break;
				case 110:if(heel360==true)mRenderer.skateboard.what=12;
						else mRenderer.skateboard.what=25;break;
				case 120:if(heel360==true)mRenderer.skateboard.what=13;
						else mRenderer.skateboard.what=26;break;
				case 130:if(heel360==true)mRenderer.skateboard.what=14;
						else mRenderer.skateboard.what=27;break;
				//180
				case 140:if(heel360==true)mRenderer.skateboard.what=27;
						else mRenderer.skateboard.what=14;break;
				case 150:if(heel360==true)mRenderer.skateboard.what=26;
						else mRenderer.skateboard.what=13;break;
				case 160:if(heel360==true)mRenderer.skateboard.what=25;
						else mRenderer.skateboard.what=12;break;
				case 170:if(heel360==true)mRenderer.skateboard.what=24;
						else mRenderer.skateboard.what=11;break;
				case 180:if(heel360==true)mRenderer.skateboard.what=23;
						else mRenderer.skateboard.what=10;break;
				case 190:if(heel360==true)mRenderer.skateboard.what=22;
						else mRenderer.skateboard.what=9;break;
				case 200:if(heel360==true)mRenderer.skateboard.what=21;
						else mRenderer.skateboard.what=8;break;
				case 210:if(heel360==true)mRenderer.skateboard.what=20;
						else mRenderer.skateboard.what=7;break;
				case 220:if(heel360==true)mRenderer.skateboard.what=19;
						else mRenderer.skateboard.what=6;break;
				case 230:if(heel360==true)mRenderer.skateboard.what=18;
						else mRenderer.skateboard.what=5;break;
				case 240:if(heel360==true)mRenderer.skateboard.what=17;
						else mRenderer.skateboard.what=4;break;
				case 250:if(heel360==true)mRenderer.skateboard.what=16;
						else mRenderer.skateboard.what=3;break;
				case 260:if(heel360==true)mRenderer.skateboard.what=15;
						else mRenderer.skateboard.what=2;break;
				}
				if(heel360==false)
				{
					if(nose==false)boardAngle=extra*1.38f;
					else boardAngle=extra*-1.38f;
				}
				else
				{
					if(nose==false)boardAngle=extra*-1.38f;
					else boardAngle=extra*1.38f;
				}
			}
			else if(trick=="rail")
			{
				boardAngle=0;
			}
			
			//if ready to fall
			if(trick=="ollie"&&extra>80)
			{
				inAir=true;
				boardAngle=0;
			}
			else if(trick=="shove"&&extra>130)
			{
				if(dblShove==0)
				{
					inAir=true;
					boardAngle=0;
				}
				else
				{
					shoveIts++;
					finishFlick=(gameTime-50);
				}
			}
			else if(trick=="kickflip"&&extra>260)
			{
				if(dblKick==0)
				{
					inAir=true;
					boardAngle=0;
				}
				else
				{
					kickFlips++;
					finishFlick=(gameTime-50);
				}
			}
			else if(trick=="360flip"&&extra>260)
			{
				inAir=true;
				boardAngle=0;
			}
			else if(trick=="180flip"&&extra>130)
			{
				inAir=true;
				boardAngle=0;
				bhTemp=0;
				bhTempX=0;
			}
			// Controls element 4 is set on every tick that reaches here while inAir.
			if(inAir==true)
			{
				//update controls touch
				mRenderer.controls.get(4).d=1;
			}
			
		}
	}
}
