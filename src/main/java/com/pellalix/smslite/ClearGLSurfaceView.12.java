package com.pellalix.smslite;

import android.hardware.SensorListener;
import android.opengl.GLSurfaceView;

public class ClearGLSurfaceView extends GLSurfaceView implements SensorListener{
    public float prevGround;
    
    StaticTriangleRenderer mRenderer;
    
    public float groundLevel;
    public float groundLevel2;
    public float groundLevel3;

    public ArraySortedList level2;
    public ArraySortedList level2Up;
    public int levelStart;
    public int pipeEnd;
    public int pipeStart;
    /**
     * These defaults equal stage 1's values, and createLevel(1) assigns the same numbers again.
     */
    public int maxSpeed = 500;
    public float rampR = 0.2f;
    public float rampG = 0.5f;
    public float rampB = 0.2f;

    /**
     * Builds the ground segments of the given stage and sets the renderer,
     * speed, ramp colour and ground values that belong to it.
     */
    public void createLevel(int levelIN) {
    	// Each branch adds segments to level2 and level2Up without emptying them first, so a
    	// second call appends to whatever is already there. A levelIN outside 1 to 7 changes
    	// nothing. Every x is absolute, built as startX plus an offset, so startX must be correct
    	// before each group is added.
    	if (levelIN==1) {
		    mRenderer.levelZoom=0;
		    maxSpeed=500;
		    rampR=0.2f; rampG=0.5f; rampB=0.2f;
			// groundLevel and prevGround always equal the height of the stage's first segment: 0,
			// 400, 50, 200, 0, 750 and 750 for stages 1 to 7. If the opening segment's height
			// changes, change these with it.
			groundLevel=0;
			groundLevel2=0;
			groundLevel3=0;
			prevGround=0;
			
			//first little hills for warm-up
		    mRenderer.drawBuildings = 0;
		    level2.add(0,0,50,0, 0);
			level2.add(50,0,150,0, 0);
			level2.add(150,0,190,25, 3);
			level2.add(190,25,235,25, 3);
			level2.add(235,25,275,0, 3);
			level2.add(275,0,350,0, 0);
			level2.add(350,0,500,0, 0);
					
			level2.add(500,0,520,7, 3);
			level2.add(520,7,540,17, 3);
			level2.add(540,17,560,30, 3);
			// Heights need not meet at a join. At x 560 the previous piece ends at 30 and this one
			// starts at 0, and at 600 the next piece starts at 30 again.
			level2.add(560,0,600,0, 0);
			level2.add(600,30,620,17, 3);
			level2.add(620,17,640,7, 3);
			level2.add(640,7,660,0, 3);
			level2.add(660,0,700,0, 0);
			level2.add(700,0,900,0, 0);
			
			//flat - first jump
			level2.add(900,20,1100,20, 1);
			level2.add(1100,0,1200,0, 0);
			level2.add(1200,0,1350,0, 0);
			
			level2.add(1350,0,1370,5, 3);
			level2.add(1370,5,1390,13, 3);
			level2.add(1390,13,1410,25, 3);
			level2.add(1410,0,1420,0, 0);

			level2.add(1420,0,1435,0, 0);
			// Upper piece 20 above the lower segment at 25, over the same x range from 1435 to
			// 1635.
			level2Up.add(1435,45,1435+200,45,1);
			level2.add(1435,25,1635,25, 3);
			
			//little hills 2
			level2.add(1635,0,1645,0, 0);
			level2.add(1645,0,1660,0, 0);
			
			level2.add(1660,25,1680,13, 3);
			level2.add(1680,13,1700,5, 3);
			level2.add(1700,5,1720,0, 3);
			
			level2.add(1720,0,1860,0, 0);
			level2.add(1860,0,1960,0, 0);

			//steep hill
			level2.add(1960,0,2110,60, 3);
			level2.add(2110,60,2260,60, 3);
			//ramp
			level2.add(2260,60,2285,60, 3);			
			level2.add(2285,50,2310,50, 3);
			level2.add(2310,40,2335,40, 3);
			level2.add(2335,30,2360,30, 3);
			level2.add(2360,20,2385,20, 3);
			level2.add(2385,10,2410,10, 3);
			level2.add(2410,0,2435,0, 0);
			
			level2.add(2435,0,2460,0, 0);
			level2.add(2460,0,2660,0, 0);
			// Upper piece over the stepped ramp from 2285 to 2410. It goes from 80 down to 20
			// while the steps below go from 50 down to 10.
			level2Up.add(2285,80,2410,20, 2);
			
			level2.add(2660,0,2810,100, 3);
			level2.add(2810,100,2960,100, 3);
			level2.add(2960,100,2975,97, 3);
			level2.add(2975,97,2995,85, 3);
			level2.add(2995,85,3010,70, 3);
			level2.add(3010,70,3025,50, 3);
			level2.add(3025,50,3040,35, 3);
			level2.add(3040,35,3055,25, 3);
			level2.add(3055,25,3075,15, 3);
			level2.add(3075,15,3110,7, 3);
			level2.add(3110,7,3150,5, 3);
			level2.add(3150,5,3160,5, 3);
			level2.add(3160,5,3185,7, 3);
			level2.add(3185,7,3200,10, 3);
			level2.add(3200,10,3225,20, 3);
			level2.add(3225,20,3250,39, 3);
			level2.add(3250,0,3295,0, 0);
			level2.add(3295,55,3345,55, 3);
			level2.add(3345,55,3370,53, 3);
			level2.add(3370,53,3395,50, 3);
			level2.add(3395,50,3420,45, 3);
			level2.add(3420,45,3445,38, 3);
			level2.add(3445,38,3470,27.5f, 3);
			level2.add(3470,27.5f,3495,17, 3);
			level2.add(3495,17,3520,10, 3);
			level2.add(3520,10,3545,5, 3);
			level2.add(3545,5,3570,2, 3);
			level2.add(3570,2,3595,0, 3);
			level2.add(3595,0,3795,0, 0);
			
			//hill 3
			level2.add(3795,0,3815,4, 3);
			level2.add(3815,4,3830,10, 3);
			level2.add(3830,10,3845,20, 3);
			level2.add(3845,20,3860,34, 3);
			level2.add(3860,34,3875,48, 3);
			level2.add(3875,48,3890,58, 3);
			level2.add(3890,58,3905,64, 3);
			level2.add(3905,64,3920,68, 3);
			level2.add(3920,68,3935,68, 3);
			level2.add(3935,68,3950,64, 3);
			level2.add(3950,64,3965,58, 3);
			level2.add(3965,58,3980,48, 3);
			level2.add(3980,48,3995,34, 3);
			level2.add(3995,34,4010,20, 3);
			level2.add(4010,20,4025,10, 3);
			level2.add(4025,10,4040,4, 3);
			level2.add(4040,4,4060,0, 3);
			level2.add(4060,0,4195,0, 0);

			level2.add(4195,0,4395,0, 0);
			level2.add(4395,0,4545,80, 3);
			level2.add(4545,80,4645,80, 3);
			level2.add(4645,80,4795,80, 3);
			//dip from below
			level2.add(4795,80,4895,40, 3);
			level2.add(4895,40,4945,40, 3);
			level2.add(4945,40,5045,0, 3);
			level2.add(5045,0,5445,0, 0);
			//jump above
			level2Up.add(4795,105,4895,60,1);
			level2Up.add(4895,60,4945,60,1);
			level2Up.add(4945,60,5045,15,1);
			
			//jump up, then down, repeat
			
			int s = 0;
			// The body runs once, so these six pieces are added a single time. Their x values are
			// absolute, so a higher bound would add the same ranges again instead of extending the
			// track.
			while(s<1) {
				level2.add(5445,20,5645,20, 3);
				level2.add(5645,0,5655,0, 0);
				level2.add(5655,0,5660,0, 0);
				
				level2.add(5660,40,5810,10, 1);
				level2.add(5810,0,5910,0, 0);
				level2.add(5910,0,5960,0, 0);
				
				s++;
			}
			
			//straightaway
			levelStart=5960;
			int levelEnd2 = 5960;
			// Rounds the end up to the next multiple of 2000 and covers the gap with one flat
			// segment. Here 5960 % 2000 = 1960, so 40 is added and the filler runs from 5960 to
			// 6000. An end that is already a multiple of 2000 gets no filler and is used as the
			// length unchanged.
			if (levelEnd2%2000 > 0) {
				levelEnd2 += 2000-levelEnd2%2000;
				level2.add(levelStart,0,levelEnd2,0,0);
			}
			// Both lists get the same length, so the upper pieces end where the lower track ends.
			level2.setLevelLength(levelEnd2);
			level2Up.setLevelLength(levelEnd2);
		} else if (levelIN==2) {
		    mRenderer.levelZoom=-0.5f;
			maxSpeed=650;
		    rampR=1.0f; rampG=0.45f; rampB=0.05f;

			mRenderer.drawBuildings = 0;
			groundLevel=400;
			groundLevel2=0;
			groundLevel3=0;
			prevGround=400;
			
			//ease into
			int startX = 0;
			level2.add(startX,400,startX+100,400, 3);
			level2.add(startX+100,400,startX+150,400, 3);//flat
			startX += 50;
			
			level2.add(startX+100,400,startX+125,395, 3);
			level2.add(startX+125,395,startX+150,385, 3);
			level2.add(startX+150,385,startX+175,370, 3);
			level2.add(startX+175,370,startX+200,350, 3);
			level2.add(startX+200,350,startX+225,320, 3);
			level2.add(startX+225,320,startX+250,280, 3);
			level2.add(startX+250,280,startX+275,230, 3);
			level2.add(startX+275,230,startX+300,185, 3);
			startX += 150;
			level2.add(startX+150,185,startX+175,140, 3);
			
			level2.add(startX+175,140,startX+200,100, 3);
			level2.add(startX+200,100,startX+225,74, 3);
			level2.add(startX+225,74,startX+250,55, 3);
			level2.add(startX+250,55,startX+275,44, 3);
			level2.add(startX+275,44,startX+300,40, 3);
			level2.add(startX+300,40,startX+325,40, 3);
			
			//weird hump
			startX -= 25;
			
			// startX is shifted between groups so that the next offset lands where the last piece
			// ended. Before the shift startX was 200 and the last piece ended at startX+325, which
			// is x 525. After dropping by 25 to 175, startX+350 is again 525. If an offset is
			// edited, the matching shift must change too.
			level2.add(startX+350,40,startX+375,45, 3);
			level2.add(startX+375,45,startX+400,55, 3);
			level2.add(startX+400,55,startX+425,70, 3);
			level2.add(startX+425,70,startX+450,90, 3);
			level2.add(startX+450,90,startX+475,118, 3);
			level2.add(startX+475,118,startX+500,150, 3);
			level2.add(startX+500,150,startX+525,150, 3);
			level2.add(startX+525,150,startX+550,150, 3);//peak
			level2.add(startX+550,150,startX+575,150, 3);
			
			level2.add(startX+575,190,startX+600,190, 3);
			level2.add(startX+600,190,startX+625,190, 3);//flat

			//big drop
			level2.add(startX+625,190,startX+650,185, 3);
			level2.add(startX+650,185,startX+675,175, 3);
			level2.add(startX+675,175,startX+700,160, 3);
			level2.add(startX+700,160,startX+725,140, 3);
			level2.add(startX+725,140,startX+750,115, 3);
			level2.add(startX+750,115,startX+775,90, 3);
			level2.add(startX+775,90,startX+800,70, 3);
			level2.add(startX+800,70,startX+825,55, 3);
			level2.add(startX+825,55,startX+850,47, 3);
			level2.add(startX+850,47,startX+875,43, 3);
			
			level2.add(startX+875,43,startX+900,40, 3);//BOTTOM
			level2.add(startX+900,40,startX+925,40, 3);//flat
			level2.add(startX+925,40,startX+1050,40, 3);//flat
			
			startX += 1050;
			
			//resistance hump
			level2.add(startX+0,40,startX+20,41, 3);
			level2.add(startX+20,41,startX+40,44, 3);
			// The shift of 20 moves startX from 1225 to 1245, so startX+20 meets the previous end
			// at x 1265.
			startX += 20;
			level2.add(startX+20,44,startX+40,50, 3);
			level2.add(startX+40,50,startX+60,58, 3);
			level2.add(startX+60,58,startX+80,68, 3);
			level2.add(startX+80,68,startX+100,82, 3);
			level2.add(startX+100,82,startX+120,98, 3);
			level2.add(startX+120,98,startX+140,116, 3);
			level2.add(startX+140,116,startX+160,136, 3);//peak

			startX -= 15;
			
			level2.add(startX+175,136,startX+200,136, 3);
			level2.add(startX+200,136,startX+225,136, 3);
			
			level2.add(startX+225,116,startX+250,116, 3);
			level2.add(startX+250,116,startX+275,116, 3);
			level2.add(startX+275,116,startX+300,116, 3);//slight dip
			
			startX += 25;
			level2.add(startX+275,116,startX+300,116, 3);
			
			level2.add(startX+300,116,startX+325,113, 3);
			level2.add(startX+325,113,startX+350,107, 3);
			level2.add(startX+350,107,startX+375,97, 3);
			level2.add(startX+375,97,startX+400,80, 3);//BIG DROP
			level2.add(startX+400,80,startX+430,55, 3);//right before bottom (in 2nd part of big drop)
			
			startX +=5;
			
			level2.add(startX+425,55,startX+450,38, 3);
			level2.add(startX+450,38,startX+480,25, 3);
			level2.add(startX+480,25,startX+510,15, 3);
			level2.add(startX+510,15,startX+540,8, 3);
			level2.add(startX+540,8,startX+570,3, 3);
			level2.add(startX+570,3,startX+600,0, 3);
			level2.add(startX+600,0,startX+650,0, 0);
			level2.add(startX+650,0,startX+700,0, 0);
			level2.add(startX+700,0,startX+900,0, 0);//mega flat			
			
			startX += 900;
			
			//tall peak
			level2.add(startX,0,startX+20,2, 3);
			level2.add(startX+20,2,startX+40,5, 3);
			startX -= 10;
			level2.add(startX+50,5,startX+67.5f,9.5f, 3);
			level2.add(startX+67.5f,9.5f,startX+85,15, 3);
			startX -= 5;
			level2.add(startX+90,15,startX+120,31, 3);
			level2.add(startX+120,31,startX+145,51, 3);
			level2.add(startX+145,51,startX+170,77, 3);
			level2.add(startX+170,77,startX+190,103, 3);
			level2.add(startX+190,103,startX+205,133, 3);
			level2.add(startX+205,133,startX+215,173, 3);
			level2.add(startX+215,173,startX+220,218, 3);
			// Apex of the peak: 228 at startX+232.5, which is x 2377.5 here. The pieces on both
			// sides sit at 218, so the top is symmetric.
			level2.add(startX+220,218,startX+232.5f,228, 3);
			level2.add(startX+232.5f,228,startX+245,218, 3);
			startX += 10;
			level2.add(startX+235,218,startX+240,173, 3);
			level2.add(startX+240,173,startX+250,133, 3);
			level2.add(startX+250,133,startX+265,103, 3);
			level2.add(startX+265,103,startX+285,77, 3);
			level2.add(startX+285,77,startX+310,51, 3);
			level2.add(startX+310,51,startX+335,31, 3);
			level2.add(startX+335,31,startX+365,15, 3);
			level2.add(startX+365,15,startX+382.5f,9.5f, 3);
			level2.add(startX+382.5f,9.5f,startX+400,5, 3);
			startX -= 5;
			level2.add(startX+405,5,startX+425,2, 3);
			level2.add(startX+425,2,startX+445,0, 3);
			level2.add(startX+445,0,startX+700,0, 0);
			
			startX += 700;
			
			// Two passes, each adding one hill 850 wide and advancing startX by 850, so the copies
			// start at x 2850 and 3700.
			int k = 0;
			while (k<2) {

				level2.add(startX,0,startX+25,5, 3);	//start of bad hill
				level2.add(startX+25,5,startX+50,12, 3);
				level2.add(startX+50,12,startX+75,22, 3);
				level2.add(startX+75,22,startX+100,35, 3);
				level2.add(startX+100,35,startX+125,50, 3);
				level2.add(startX+125,50,startX+150,68, 3);
				level2.add(startX+150,68,startX+175,90, 3);
				level2.add(startX+175,90,startX+200,117, 3);//end of bad hill
				
				level2.add(startX+200,117,startX+375,117, 3);
				level2.add(startX+375,117,startX+575,0, 3);
				level2.add(startX+575,0,startX+850,0, 3);
				
				startX+=850;
				k++;
				
			}
			level2.add(startX,0,startX+100,0, 3);
			startX += 100;
			
			//weird part (waves)
			level2.add(startX,0,startX+200,200, 3);
			level2.add(startX+200,200,startX+400,400, 3);
			level2.add(startX+400,400,startX+500,400, 3);
			startX += 400;
			
			level2.add(startX+100,400,startX+270,400, 3);
			
			// With startX at 5050, pipeStart is 5335, which is 5 inside the flat ground before the
			// curve starts at startX+290. The curve drops from 400 to 250 and comes back up
			// through the same heights in reverse order.
			pipeStart = startX+285;
			//GROUND
			level2.add(startX+270,400,startX+290,400, 3);
			
			//pipe
			level2.add(startX+290,400,startX+292,368, 3);
			level2.add(startX+292,368,startX+295,344, 3);
			level2.add(startX+295,344,startX+299,326, 3);
			level2.add(startX+299,326,startX+304,313, 3);
			level2.add(startX+304,313,startX+310,301, 3);
			level2.add(startX+310,301,startX+318,290, 3);
			level2.add(startX+318,290,startX+328,280, 3);
			level2.add(startX+328,280,startX+340,271, 3);
			level2.add(startX+340,271,startX+355,263, 3);
			level2.add(startX+355,263,startX+375,256, 3);
			level2.add(startX+375,256,startX+400,252, 3);
			level2.add(startX+400,252,startX+425,250, 3);
			level2.add(startX+425,250,startX+450,250, 3);
			level2.add(startX+450,250,startX+550,250, 3);
			level2.add(startX+550,250,startX+575,250, 3);
			
			level2.add(startX+575,250,startX+600,252, 3);			
			
			level2.add(startX+600,252,startX+625,256, 3);
			level2.add(startX+625,256,startX+645,263, 3);
			level2.add(startX+645,263,startX+660,271, 3);
			level2.add(startX+660,271,startX+672,280, 3);
			level2.add(startX+672,280,startX+682,290, 3);
			level2.add(startX+682,290,startX+690,301, 3);
			level2.add(startX+690,301,startX+696,313, 3);
			level2.add(startX+696,313,startX+701,326, 3);
			level2.add(startX+701,326,startX+705,344, 3);
			level2.add(startX+705,344,startX+708,368, 3);
			level2.add(startX+708,368,startX+710,400, 3);
			
			//GROUND
			level2.add(startX+710,400,startX+730,400, 3);
			// pipeEnd is 5765, 5 past the point where the curve returns to 400 at startX+710.
			// Together with pipeStart it brackets the whole curve.
			pipeEnd=startX+715;
			level2.add(startX+730,400,startX+835,400, 3);	//vertical landing
			// The shift of 35 makes startX+800 meet the previous end at startX+835, which is x
			// 5885.
			startX+=35;
			level2.add(startX+800,400,startX+850,400, 3);
			level2.add(startX+850,400,startX+900,400, 3);
			
			startX+=900;
			
			int tempEndX = startX;
			
			levelStart=startX;
			// This stage ends at 5985, so 15 is added and the filler at height 400 reaches 6000.
			if (tempEndX%2000 > 0) {
				tempEndX += 2000-tempEndX%2000;
				level2.add(levelStart,400,tempEndX,400,3);
			}
			level2.setLevelLength(tempEndX);
			level2Up.setLevelLength(tempEndX);
		} else if (levelIN==3) {
		    mRenderer.levelZoom=0;
			maxSpeed=400;
		    mRenderer.drawBuildings = 0;
		    // Every stage from 3 on zeroes pipeStart and pipeEnd, so stage 2's pipe range does not
		    // remain set.
		    pipeStart=0;pipeEnd=0;
		    rampR=0.3f; rampG=0.5f; rampB=1.0f;
			groundLevel=50;
			groundLevel2=0;
			prevGround=50;
			
			int startX = 0;
			level2.add(startX,50,startX+50,50, 3);
			level2.add(startX+50,50,startX+100,50, 3);//flat
			// This is a plain assignment. It equals 0 + 100, the end of the opening flat.
			startX=100;
			//down hill
			level2.add(startX+0,50,startX+25,47, 3);
			level2.add(startX+25,47,startX+50,40, 3);
			level2.add(startX+50,40,startX+75,30, 3);
			level2.add(startX+75,30,startX+100,20, 3);
			level2.add(startX+100,20,startX+125,13, 3);
			level2.add(startX+125,13,startX+150,10, 3);
			level2.add(startX+150,10,startX+250,10, 3);
			startX += 250;
			
			int i = 0;
			// Five identical bumps, each 250 wide, covering x 350 to 1600.
			while (i<5) {
				level2.add(startX+0,10,startX+25,15, 3);
				level2.add(startX+25,15,startX+45,25, 3);
				level2.add(startX+45,25,startX+65,40, 3);
				level2.add(startX+65,40,startX+135,40, 3);
				level2.add(startX+135,40,startX+155,25, 3);
				level2.add(startX+155,25,startX+175,15, 3);
				level2.add(startX+175,15,startX+200,10, 3);
				level2.add(startX+200,10,startX+250,10, 3);
				
				startX += 250;
			
				i++;
			}
			level2.add(startX,10,startX+100,10, 3);
			startX += 100;
			
			//hill
			level2.add(startX+0,10,startX+25,13, 3);
			level2.add(startX+25,13,startX+50,20, 3);
			level2.add(startX+50,20,startX+75,35, 3);
			level2.add(startX+75,35,startX+100,55, 3);
			level2.add(startX+100,55,startX+125,75, 3);
			level2.add(startX+125,75,startX+150,90, 3);
			level2.add(startX+150,90,startX+175,100, 3);
			level2.add(startX+175,100,startX+200,105, 3);
			level2.add(startX+200,105,startX+225,105, 3);
			startX += 225;
			
			level2.add(startX+0,105,startX+25,100, 3);
			level2.add(startX+25,100,startX+50,90, 3);
			level2.add(startX+50,90,startX+75,75, 3);
			level2.add(startX+75,75,startX+100,55, 3);
			level2.add(startX+100,55,startX+125,35, 3);
			level2.add(startX+125,35,startX+150,20, 3);
			level2.add(startX+150,20,startX+175,13, 3);
			level2.add(startX+175,13,startX+200,10, 3);
			level2.add(startX+200,10,startX+250,10, 3);
					
			startX += 250;

			i = 0;
			// Five taller bumps, each 300 wide, covering x 2175 to 3675.
			while (i<5) {

				level2.add(startX+0,10,startX+25,15, 3);
				level2.add(startX+25,15,startX+45,23, 3);
				level2.add(startX+45,23,startX+65,37, 3);
				level2.add(startX+65,37,startX+80,54, 3);
				level2.add(startX+80,54,startX+150,54, 3);
				level2.add(startX+150,54,startX+165,37, 3);
				level2.add(startX+165,37,startX+185,23, 3);
				level2.add(startX+185,23,startX+205,15, 3);
				level2.add(startX+205,15,startX+230,10, 3);
				level2.add(startX+230,10,startX+300,10, 3);
				
				startX += 300;
			
				i++;
			}
			level2.add(startX,10,startX+100,10, 3);
			startX += 100;
			
			//up hill
			level2.add(startX+0,10,startX+25,13, 3);
			level2.add(startX+25,13,startX+50,20, 3);
			level2.add(startX+50,20,startX+75,30, 3);
			level2.add(startX+75,30,startX+100,40, 3);
			level2.add(startX+100,40,startX+125,47, 3);
			level2.add(startX+125,47,startX+150,50, 3);
			startX += 150;
			
			levelStart=startX;
			int tempEndX = startX;
			// This stage ends at 3925, so 75 is added and the filler at height 50 runs to 4000.
			// Unlike the other stages, level2Up gets no pieces and no length here.
			if (tempEndX%2000 > 0) {
				tempEndX += 2000-tempEndX%2000;
				level2.add(levelStart,50,tempEndX,50, 3);
			}
			level2.setLevelLength(tempEndX);
			
		} else if (levelIN==4) {
		    mRenderer.levelZoom=-0.25f;
			maxSpeed=500;
			pipeStart=0;pipeEnd=0;
		    mRenderer.drawBuildings = 0;
		    rampR=0.6f; rampG=0.5f; rampB=0.2f;
			groundLevel=200;
			groundLevel2=0;
			prevGround=200;
			
			//LEVEL 4 START		
			int startX = 0;
			level2.add(startX,200,startX+50,200, 3);
			level2.add(startX+50,200,startX+150,200, 3);
			startX += 150;
			// A stretch at height 0 from x 150 to 220 sits between the opening platform at 200 and
			// the descent that starts at 150.
			level2.add(startX,0,startX+70,0, 3);
			
			//fast track plus dive
			level2.add(startX+70,150,startX+200,50, 3);
			level2.add(startX+200,50,startX+225,35, 3);
			level2.add(startX+225,35,startX+250,23, 3);
			level2.add(startX+250,23,startX+275,14, 3);
			level2.add(startX+275,14,startX+300,7, 3);
			level2.add(startX+300,7,startX+325,3, 3);
			level2.add(startX+325,3,startX+350,0, 3);
			level2.add(startX+350,0,startX+375,0, 3);
			level2.add(startX+375,0,startX+400,0, 3);
			level2.add(startX+400,0,startX+450,0, 0);
			level2.add(startX+450,0,startX+500,0, 0);
			
			startX += 500;
			level2.add(startX,0,startX+25,4, 3);
			level2.add(startX+25,4,startX+50,12, 3);
			// The shift of 15 takes startX to 665, so startX+35 meets the previous end at x 700.
			startX += 15;
			level2.add(startX+35,12,startX+60,27, 3);
			level2.add(startX+60,27,startX+85,51, 3);

			level2.add(startX+85,0,startX+125,0, 0);
			
			//JUMP 1
			level2.add(startX+125,80,startX+250,80, 3);
			startX += 250;
			level2.add(startX,80,startX+25,83, 3);
			level2.add(startX+25,83,startX+50,90, 3);
			startX += 15;
			level2.add(startX+35,90,startX+60,105, 3);
			level2.add(startX+60,105,startX+85,130, 3);
			
			//FLIGHT 1
			level2.add(startX+85,0,startX+120,0, 0);
			level2.add(startX+120,145,startX+140,145, 3);
			level2.add(startX+140,145,startX+250,145, 3);
			level2.add(startX+250,145,startX+275,148, 3);
			level2.add(startX+275,148,startX+300,155, 3);
			level2.add(startX+300,155,startX+325,167, 3);
			level2.add(startX+325,167,startX+350,185, 3);
			level2.add(startX+350,0,startX+385,0, 0);
			
			//LANDING 1
			startX += 385;
			
			level2.add(startX+0,200,startX+25,200, 3);
			level2.add(startX+25,200,startX+50,195, 3);
			level2.add(startX+50,195,startX+75,185, 3);
			level2.add(startX+75,185,startX+100,165, 3);
			level2.add(startX+100,165,startX+125,135, 3);
			level2.add(startX+125,135,startX+150,105, 3);
			startX += 25;
			level2.add(startX+125,105,startX+150,75, 3);
			level2.add(startX+150,75,startX+175,45, 3);
			level2.add(startX+175,45,startX+200,25, 3);
			level2.add(startX+200,25,startX+225,12, 3);
			level2.add(startX+225,12,startX+250,4, 3);
			level2.add(startX+250,4,startX+275,0, 3);
			level2.add(startX+275,0,startX+300,0, 3);
			level2.add(startX+300,0,startX+400,0, 0);
			
			startX += 400;
			//street (or bounce)
			level2.add(startX,0,startX+200,200, 3);
			level2.add(startX+200,200,startX+225,225, 3);
			level2.add(startX+225,225,startX+300,225, 3);
			level2.add(startX+300,225,startX+400,225, 3);
			level2.add(startX+400,225,startX+450,225, 3);
			
			startX += 450;
			//hole
			level2.add(startX,0,startX+15,0, 0);
			startX += 15;
			level2.add(startX,0,startX+50,0, 0);
			
			level2.add(startX+50,180,startX+75,157, 3);
			level2.add(startX+75,157,startX+100,143, 3);
			level2.add(startX+100,143,startX+125,135, 3);
			level2.add(startX+125,135,startX+150,131, 3);
			level2.add(startX+150,131,startX+225,131, 3);
			level2.add(startX+225,131,startX+250,135, 3);
			level2.add(startX+250,135,startX+275,143, 3);
			level2.add(startX+275,143,startX+300,157, 3);
			level2.add(startX+300,157,startX+325,180, 3);
			level2.add(startX+325,0,startX+400,0, 0);
			
			startX += 400;
			//during hole
			level2.add(startX,155,startX+25,132, 3);
			level2.add(startX+25,132,startX+50,118, 3);
			level2.add(startX+50,118,startX+75,110, 3);
			level2.add(startX+75,110,startX+100,106, 3);
			level2.add(startX+100,106,startX+125,106, 3);
			level2.add(startX+125,106,startX+150,106, 3);
			// startX goes back by 50, from 2605 to 2555, so startX+200 meets the previous end at x
			// 2755.
			startX -= 50;
			level2.add(startX+200,106,startX+225,110, 3);
			level2.add(startX+225,110,startX+250,118, 3);
			level2.add(startX+250,118,startX+275,132, 3);
			level2.add(startX+275,132,startX+300,155, 3);
			level2.add(startX+300,0,startX+350,0, 3);
			
			startX += 350;
			//end of hole
			level2.add(startX,180,startX+50,180, 3);
			level2.add(startX+50,180,startX+75,175, 3);
			level2.add(startX+75,175,startX+100,165, 3);
			level2.add(startX+100,165,startX+125,150, 3);
			level2.add(startX+125,150,startX+150,140, 3);
			level2.add(startX+150,140,startX+175,135, 3);
			level2.add(startX+175,135,startX+275,135, 3);
			level2.add(startX+275,135,startX+300,141, 3);
			level2.add(startX+300,141,startX+325,155, 3);
			level2.add(startX+325,155,startX+350,177, 3);
			level2.add(startX+350,0,startX+385,0, 0);
			
			//LANDING 1
			startX += 385;
			
			level2.add(startX+0,200,startX+25,200, 3);
			level2.add(startX+25,200,startX+50,195, 3);
			level2.add(startX+50,195,startX+75,185, 3);
			level2.add(startX+75,185,startX+100,165, 3);
			level2.add(startX+100,165,startX+125,135, 3);
			level2.add(startX+125,135,startX+150,105, 3);
			startX += 25;
			level2.add(startX+125,105,startX+150,75, 3);
			level2.add(startX+150,75,startX+175,45, 3);
			level2.add(startX+175,45,startX+200,25, 3);
			level2.add(startX+200,25,startX+225,12, 3);
			level2.add(startX+225,12,startX+250,4, 3);
			level2.add(startX+250,4,startX+275,0, 3);
			level2.add(startX+275,0,startX+300,0, 3);
			level2.add(startX+300,0,startX+400,0, 0);
			
			startX += 400;
			//medium hill 5
			level2.add(startX,0,startX+200,200, 3);
			level2.add(startX+200,200,startX+300,200, 3);
			level2.add(startX+300,200,startX+400,200, 3);
			level2.add(startX+400,200,startX+450,200, 3);
			level2.add(startX+450,200,startX+500,200, 3);
			level2.add(startX+500,200,startX+600,200, 3);

			// The shift of 100 takes startX to 3815, so startX+500 meets the previous end at x
			// 4315.
			startX += 100;
			
			//Jump2
			level2.add(startX+500,200,startX+550,170, 3);
			level2.add(startX+550,170,startX+575,155, 3);
			level2.add(startX+575,155,startX+600,140, 3);
			level2.add(startX+600,140,startX+650,110, 3);
			level2.add(startX+650,110,startX+700,80, 3);
			level2.add(startX+700,80,startX+750,50, 3);
			level2.add(startX+750,50,startX+800,20, 3);
			level2.add(startX+800,20,startX+850,0, 3);
			
			//flight
			level2Up.add(startX+350,220,startX+500,220,1);
			level2Up.add(startX+500,220,startX+575,175,1);
			level2Up.add(startX+575,175,startX+650,130,1);
			
			//landing
			level2.add(startX+850,0,startX+900,0, 0);
			level2.add(startX+900,0,startX+1100,0, 0);
		
			//medium hill 6
			startX += 1100;
			level2.add(startX+0,0,startX+200,200, 3);
			level2.add(startX+200,200,startX+300,200, 3);
			level2.add(startX+300,200,startX+400,200, 3);
			level2.add(startX+400,200,startX+500,200, 3);
			level2.add(startX+500,200,startX+550,200, 3);
			level2.add(startX+550,200,startX+575,200, 3);
			level2.add(startX+575,200,startX+725,200, 3);
			level2.add(startX+725,200,startX+750,200, 3);
			level2.add(startX+750,200,startX+900,200, 3);
			level2.add(startX+900,200,startX+1000,200, 3);
			
			//flight 2
			level2Up.add(startX+400,220,startX+550,220,1);
			level2Up.add(startX+575,240,startX+725,240,1);
			level2Up.add(startX+750,220,startX+900,220,1);
				
			startX += 1000;
			levelStart=startX;
			
			int tempEndX = startX;
			// This stage ends at 5915, so 85 is added and the filler at height 200 reaches 6000.
			if (tempEndX%2000 > 0) {
				tempEndX += 2000-tempEndX%2000;
				level2.add(levelStart,200,tempEndX,200,3);
			}
			level2.setLevelLength(tempEndX);
			level2Up.setLevelLength(tempEndX);
		} else if (levelIN==5) {
		    mRenderer.levelZoom=0;
			maxSpeed=500;
		    mRenderer.drawBuildings = 0;
		    pipeStart=0;pipeEnd=0;
		    rampR=0.6f; rampG=0.2f; rampB=0.1f;
			groundLevel=0;
			groundLevel2=0;
			prevGround=0;
			
			int startX = 0;
			level2.add(startX,0,startX+50,0, 0);
			level2.add(startX+50,0,startX+150,0, 0);
			
			startX+=150;
			//small hill
			level2.add(startX+0,0,startX+25,10, 3);
			level2.add(startX+25,10,startX+50,25, 3);
			level2.add(startX+50,25,startX+75,45, 3);
			
			//down
			level2.add(startX+75,0,startX+125,0, 0);
			level2.add(startX+125,30,startX+150,18, 3);
			level2.add(startX+150,18,startX+175,8, 3);
			level2.add(startX+175,8,startX+200,0, 3);
			
			level2.add(startX+200,0,startX+300,0, 0);
			level2.add(startX+300,0,startX+400,0, 0);
			
			//small hill 2
			startX+=400;
			level2.add(startX,0,startX+25,5, 3);
			level2.add(startX+25,5,startX+50,15, 3);
			level2.add(startX+50,15,startX+75,30, 3);
			level2.add(startX+75,30,startX+100,50, 3);

			level2.add(startX+100,0,startX+125,0, 0);

			// The shifts in this stretch keep offsets aligned with the previous end. Here startX
			// becomes 575, so startX+100 is x 675, where the last piece ended.
			startX+=25;
			
			//triangle ledge
			level2.add(startX+100,55,startX+120,55, 3);
			startX+=10;
			level2.add(startX+110,55,startX+130,50, 3);
			level2.add(startX+130,50,startX+150,42, 3);
			level2.add(startX+150,42,startX+170,35, 3);
			level2.add(startX+170,35,startX+190,30, 3);
			level2.add(startX+190,30,startX+230,30, 3);
			
			level2.add(startX+230,30,startX+250,30, 3);//flat between both ledges
			
			startX+=20;
			level2.add(startX+230,30,startX+245,32, 3);
			level2.add(startX+245,32,startX+260,37, 3);
			level2.add(startX+260,37,startX+275,44, 3);
			level2.add(startX+275,44,startX+290,53, 3);
			
			//triangle ledge 2
			
			startX+=20;
			level2.add(startX+270,0,startX+325,0, 0);
			
			//down hill
			level2.add(startX+325,45,startX+350,25, 3);
			level2.add(startX+350,25,startX+375,12, 3);
			level2.add(startX+375,12,startX+400,5, 3);
			level2.add(startX+400,5,startX+425,0, 3);
			level2.add(startX+425,0,startX+500,0, 0);
			level2.add(startX+500,0,startX+600,0, 0);
			
			startX += 600;
			
			//barrel hill
			level2.add(startX,0,startX+15,10, 3);
			level2.add(startX+15,10,startX+30,25, 3);
			level2.add(startX+30,25,startX+100,95, 3);
			level2.add(startX+100,95,startX+110,102, 3);
			level2.add(startX+110,102,startX+120,105, 3);
			startX += 10;
			level2.add(startX+110,105,startX+250,105, 3);
			startX += 140;
			
			level2.add(startX+110,105,startX+120,102, 3);
			level2.add(startX+120,102,startX+130,95, 3);
			
			startX += 10;
			level2.add(startX+120,95,startX+200,20, 3);
			level2.add(startX+200,20,startX+215,13, 3);
			level2.add(startX+215,13,startX+230,10, 3);
			level2.add(startX+230,10,startX+270,10, 3);
			
			//pit
			startX += 20;
			level2.add(startX+250,10,startX+270,14, 3);
			level2.add(startX+270,14,startX+290,22, 3);
			level2.add(startX+290,22,startX+310,34, 3);
			level2.add(startX+310,34,startX+330,50, 3);
			level2.add(startX+330,0,startX+350,0, 0);
			
			startX += 350;
			
			//triangle ledge 3
			level2.add(startX,40,startX+100,40, 3);
			level2.add(startX+100,0,startX+115,0, 0);
			level2.add(startX+115,55,startX+225,55, 3);
			level2.add(startX+225,55,startX+240,52, 3);
			level2.add(startX+240,52,startX+265,40, 3);
			level2.add(startX+265,40,startX+290,25, 3);
			level2.add(startX+290,25,startX+315,15, 3);
			level2.add(startX+315,15,startX+340,8, 3);
			level2.add(startX+340,8,startX+370,3, 3);
			level2.add(startX+370,3,startX+400,0, 3);
			level2.add(startX+400,0,startX+500,0, 0);
			level2.add(startX+500,0,startX+600,0, 0);
			
			// Upper pieces over triangle ledge 3, starting at x 1755. A ramp rises from 55 to 100
			// over the first 100, then a flat at 75 runs from 1880 to 1980.
			level2Up.add(startX,55,startX+100,100,1);//ramp up
			level2Up.add(startX+125,75,startX+225,75,1);//ledge
			
			startX += 600;
			//small hill 3
			level2.add(startX,0,startX+25,8, 3);
			level2.add(startX+25,8,startX+50,18, 3);
			level2.add(startX+50,18,startX+75,30, 3);
			level2.add(startX+75,0,startX+100,0, 0);
			
			level2.add(startX+100,30,startX+200,30, 3);	//ledge, then jump
			level2Up.add(startX+100,50,startX+300,50,1);
			
			level2.add(startX+200,30,startX+300,30, 3);
			level2.add(startX+300,0,startX+325,0, 0);
			level2.add(startX+325,30,startX+350,18, 3);
			level2.add(startX+350,18,startX+375,8, 3);
			level2.add(startX+375,8,startX+400,0, 3);
			level2.add(startX+400,0,startX+500,0, 0);
			level2.add(startX+500,0,startX+600,0, 0);
			startX += 600;
			
			//fast drop
			level2.add(startX,0,startX+15,10, 3);
			level2.add(startX+15,10,startX+30,25, 3);
			level2.add(startX+30,25,startX+140,140, 3);
			level2.add(startX+140,140,startX+150,147, 3);
			level2.add(startX+150,147,startX+160,150, 3);
			level2.add(startX+160,150,startX+290,150, 3);
			level2.add(startX+290,150,startX+300,147, 3);
			level2.add(startX+300,147,startX+310,140, 3);
			level2.add(startX+310,140,startX+350,100, 3);
			level2.add(startX+350,100,startX+400,50, 3);
			level2.add(startX+400,50,startX+425,40, 3);
			level2.add(startX+425,40,startX+450,35, 3);
			level2.add(startX+450,35,startX+550,35, 3);
			level2.add(startX+550,35,startX+600,35, 3);
			startX+=50;
			level2.add(startX+550,35,startX+600,35, 3);
			level2.add(startX+600,35,startX+700,35, 3);
			level2.add(startX+700,35,startX+710,40, 3);
			level2.add(startX+710,40,startX+730,50, 3);
			level2.add(startX+730,50,startX+750,40, 3);
			level2.add(startX+750,40,startX+760,35, 3);
			level2.add(startX+760,35,startX+860,35, 3);
			level2.add(startX+860,35,startX+890,35, 3);
			level2.add(startX+890,35,startX+1000,0, 3);
			level2.add(startX+1000,0,startX+1100,0, 0);
			level2.add(startX+1100,0,startX+1200,0, 0);
			
			//jump 2
			level2Up.add(startX+600,55,startX+700,55,1);
			level2Up.add(startX+760,55,startX+860,55,1);
			
			startX += 1200;
			level2.add(startX,0,startX+25,10, 3);
			level2.add(startX+25,10,startX+50,25, 3);
			level2.add(startX+50,25,startX+75,45, 3);
			level2.add(startX+75,0,startX+125,0, 0);
			level2.add(startX+125,60,startX+225,15, 1);
			level2.add(startX+225,0,startX+425,0, 0);
			
			startX += 425;
			//steps down
			level2.add(startX,0,startX+200,130, 3);
			level2.add(startX+200,130,startX+350,130, 3);
			level2.add(startX+350,130,startX+400,130, 3);
			startX += 50;
			level2.add(startX+350,130,startX+400,130, 3);
			level2.add(startX+400,130,startX+450,130, 3);
			level2.add(startX+450,130,startX+550,85, 3);
			level2.add(startX+550,85,startX+650,85, 3);
			level2.add(startX+650,85,startX+750,40, 3);
			level2.add(startX+750,40,startX+850,40, 3);
			level2.add(startX+850,40,startX+950,0, 3);
			level2.add(startX+950,0,startX+1050,0, 0);
			level2.add(startX+1050,0,startX+1200,0, 0);
			
			level2Up.add(startX+350,150,startX+450,150,1);
			level2Up.add(startX+450,150,startX+550,105,1);
			level2Up.add(startX+550,105,startX+650,105,1);
			level2Up.add(startX+650,105,startX+750,60,1);
			level2Up.add(startX+750,60,startX+850,60,1);
			level2Up.add(startX+850,60,startX+950,15,1);
			
			startX += 1200;
			levelStart=startX;
			
			int tempEndX = startX;
			// This stage ends at 5880, so 120 is added and the filler at height 0 reaches 6000.
			if (tempEndX%2000 > 0) {
				tempEndX += 2000-tempEndX%2000;
				level2.add(levelStart,0,tempEndX,0,0);
			}
			level2.setLevelLength(tempEndX);
			level2Up.setLevelLength(tempEndX);
		} else if (levelIN==6) {
		    mRenderer.levelZoom=-1;
			maxSpeed=750;
		    mRenderer.drawBuildings = 0;
		    pipeStart=0;pipeEnd=0;
		    rampR=1.0f; rampG=0.7f; rampB=0.2f;
			groundLevel=750;
			groundLevel2=0;
			prevGround=750;
			
			//intro hill
			int startX = 0;
			
			level2.add(startX+0,750,startX+180,750, 3);
			level2.add(startX+180,750,startX+205,747, 3);
			level2.add(startX+205,747,startX+225,735, 3);
			level2.add(startX+225,735,startX+475,460, 3);
			level2.add(startX+475,460,startX+680,235, 3);
			level2.add(startX+680,235,startX+705,220, 3);
			level2.add(startX+705,220,startX+730,210, 3);
			startX += 730;
			
			//small jump
			level2.add(startX+0,210,startX+225,210, 3);
			level2.add(startX+225,210,startX+250,220, 3);
			level2.add(startX+250,220,startX+275,235, 3);
			level2.add(startX+275,235,startX+390,363, 3);
			
			//flat hill
			level2.add(startX+390,363,startX+410,363, 3);

			// These upper pieces follow the flat at 363 from x 1140 to 1370. They rise from 378 to
			// 423, stay flat, then fall back to 378.
			level2Up.add(startX+410,363+15,startX+500,363+60,1);
			level2Up.add(startX+500,363+60,startX+550,363+60,1);
			level2Up.add(startX+550,363+60,startX+640,363+15,1);

			level2.add(startX+410,363,startX+500,363, 3);
			level2.add(startX+500,363,startX+550,363, 3);
			level2.add(startX+550,363,startX+640,363, 3);
			
			level2.add(startX+640,363,startX+660,363, 3);
			
			startX += 660;
			//slightly forward jump
			level2.add(startX+0,363,startX+250,113, 3);
			level2.add(startX+250,113,startX+350,55, 3);
			level2.add(startX+350,55,startX+375,50, 3);
			level2.add(startX+375,50,startX+550,50, 3);
			
			startX += 550;
			level2.add(startX+0,50,startX+25,55, 3);
			level2.add(startX+25,55,startX+125,113, 3);
			level2.add(startX+125,113,startX+250,250, 3);
			level2.add(startX+250,250,startX+500,500, 3);
			
			level2.add(startX+500,500,startX+600,500, 3);
			
			startX += 600;
			level2.add(startX+0,500,startX+200,263, 3);
			level2.add(startX+200,263,startX+210,254, 3);
			level2.add(startX+210,254,startX+220,250, 3);
			level2.add(startX+220,250,startX+270,250, 3);
			
			level2.add(startX+270,250,startX+400,250, 3);
			
			startX += 400;
			level2.add(startX+0,250,startX+10,254, 3);
			level2.add(startX+10,254,startX+20,263, 3);
			level2.add(startX+20,263,startX+250,500, 3);
			level2.add(startX+250,500,startX+275,500, 3);
			
			level2.add(startX+275,500,startX+350,500, 3);
					
			level2Up.add(startX+275,500+15,startX+350,500+60,1);
			level2Up.add(startX+350,500+60,startX+425,500+105,1);
			
			level2.add(startX+350,500,startX+425,500, 3);
			level2.add(startX+425,500,startX+575,500, 3);
			startX += 575;
			
			level2.add(startX,500,startX+250,250, 3);
			level2.add(startX+250,250,startX+500,100, 3);
			level2.add(startX+500,100,startX+750,100, 3);
			level2.add(startX+750,100,startX+1000,250, 3);
			level2.add(startX+1000,250,startX+1150,400, 3);
			
			level2.add(startX+1150,400,startX+1250,500, 3);
			level2.add(startX+1250,500,startX+1350,500, 3);
			level2.add(startX+1350,500,startX+1450,500, 3);
			
			level2Up.add(startX+1350,500+20,startX+1550,500+20,1);
			
			level2.add(startX+1450,500,startX+1550,500, 3);
			level2.add(startX+1550,500,startX+1625,500, 3);
			startX += 1625;
			
			level2.add(startX,500,startX+200,400, 3);
			level2.add(startX+200,400,startX+500,250, 3);
			level2.add(startX+500,250,startX+750,250, 3);
			level2.add(startX+750,250,startX+1000,500, 3);
			level2.add(startX+1000,500,startX+1150,650, 3);
			startX += 1150;
			
			level2.add(startX+0,650,startX+50,650, 3);
			level2.add(startX+50,650,startX+100,600, 3);
			level2.add(startX+100,600,startX+225,600, 3);
			startX += 225;
			level2.add(startX+0,600,startX+50,650, 3);
			level2.add(startX+50,650,startX+100,650, 3);
			level2.add(startX+100,650,startX+250,500, 3);
			level2.add(startX+250,500,startX+350,400, 3);
			level2.add(startX+350,400,startX+550,200, 3);
			level2.add(startX+550,200,startX+650,   200, 3);
			level2.add(startX+650,200,startX+800,200, 3);
			level2.add(startX+800,200,startX+900,300, 3);
			level2.add(startX+900,300,startX+950,300, 3);
			level2.add(startX+950,300,startX+1000,300, 3);
			level2.add(startX+1000,300,startX+1025,300, 3);
			level2.add(startX+1025,300,startX+1050,300, 3);
			level2.add(startX+1050,300,startX+1100,300, 3);
			level2.add(startX+1100,300,startX+1150,300, 3);
			level2.add(startX+1150,300,startX+1175,300, 3);
			level2.add(startX+1175,300,startX+1200,300, 3);
			level2.add(startX+1200,300,startX+1225,300, 3);
			level2.add(startX+1225,300,startX+1250,300, 3);
			level2.add(startX+1250,300,startX+1300,300, 3);
			level2.add(startX+1300,300,startX+1350,300, 3);
			level2.add(startX+1350,300,startX+1400,300, 3);
			level2.add(startX+1400,300,startX+1475,300, 3);
			level2.add(startX+1475,300,startX+1500,300, 3);
			level2.add(startX+1500,300,startX+1525,300, 3);
			level2.add(startX+1525,300,startX+1600,300, 3);
			level2.add(startX+1600,300,startX+1650,300, 3);
			level2.add(startX+1650,300,startX+1675,300, 3);
			level2.add(startX+1675,300,startX+1750,300, 3);
			level2.add(startX+1750,300,startX+1800,300, 3);
			level2.add(startX+1800,300,startX+1900,200, 3);
			level2.add(startX+1900,200,startX+2000,100, 3);
			level2.add(startX+2000,100,startX+2100,100, 3);
			level2.add(startX+2100,100,startX+2200,100, 3);
			
			// With startX at 6515, the upper pieces rise from 340 to 475 over x 7465 to 7690. They
			// sit at 480 from 7740 to 7990 and fall back to 340 by 8265, all at least 40 above the
			// flat at 300.
			level2Up.add(startX+950,340,startX+1025,385,1);
			level2Up.add(startX+1025,385,startX+1100,430,1);
			level2Up.add(startX+1100,430,startX+1175,475,1);

			level2Up.add(startX+1225,480,startX+1350,480,1);
			level2Up.add(startX+1350,480,startX+1475,480,1);

			level2Up.add(startX+1525,475,startX+1600,430,1);
			level2Up.add(startX+1600,430,startX+1675,385,1);
			level2Up.add(startX+1675,385,startX+1750,340,1);
			
			startX += 2200;
			level2.add(startX,100,startX+100,200, 3);
			level2.add(startX+100,200,startX+200,300, 3);
			level2.add(startX+200,300,startX+300,400, 3);
			level2.add(startX+300,400,startX+400,500, 3);
			level2.add(startX+400,500,startX+500,600, 3);
			level2.add(startX+500,600,startX+600,700, 3);
			level2.add(startX+600,700,startX+700,750, 3);
			level2.add(startX+700,750,startX+800,750, 3);
			level2.add(startX+800,750,startX+900,750, 3);
			level2.add(startX+900,750,startX+1000,750, 3);
			level2.add(startX+1000,750,startX+1100,750, 3);
			level2.add(startX+1100,750,startX+1200,750, 3);
			
			startX += 1200;
			levelStart=startX;
			
			int tempEndX = startX;
			// This stage ends at 9915, so 85 is added and the filler at height 750 reaches 10000.
			if (tempEndX%2000 > 0) {
				tempEndX += 2000-tempEndX%2000;
				level2.add(levelStart,750,tempEndX,750,3);
			}
			level2.setLevelLength(tempEndX);
			level2Up.setLevelLength(tempEndX);
		} else if (levelIN==7) {
			mRenderer.levelZoom=-1;
			maxSpeed=750;
		    pipeStart=0;pipeEnd=0;
		    rampR=1.0f; rampG=1.0f; rampB=0.0f;
			groundLevel=750;
			groundLevel2=0;
			prevGround=750;
			
			int startX = 0;
			
			int k = 0;
			// Two passes of 3000 each. The track ends at x 6000, back at height 750 where the
			// stage starts.
			while(k<2) {
				level2.add(startX+0,750,startX+250,750, 3);
				level2.add(startX+250,750,startX+500,500, 3);
				level2.add(startX+500,500,startX+750,250, 3);
				level2.add(startX+750,250,startX+1000,250, 3);
				startX += 1000;
				
				//ledge 1
				level2.add(startX+0,250,startX+100,350, 3);
				level2.add(startX+100,350,startX+125,350, 3);
				level2Up.add(startX+125,350+15,startX+225,350+60,1);
				level2.add(startX+125,350,startX+225,350, 3);
				level2.add(startX+225,350,startX+275,350, 3);
				level2Up.add(startX+275,350+60,startX+375,350+15,1);
				level2.add(startX+275,350,startX+375,350, 3);
				level2.add(startX+375,350,startX+400,350, 3);
				
				level2.add(startX+400,350,startX+650,100, 3);
				level2.add(startX+650,100,startX+1000,100, 3);
				
				startX += 1000;
				//big drop 
				level2.add(startX,100,startX+750,750, 3);
				level2.add(startX+750,750,startX+1000,750, 3);
				startX += 1000;
				
				k++;
			}
			
			levelStart=startX;
			
			int tempEndX = startX;
			// 6000 % 2000 is 0, so no filler segment is added and both lengths are 6000.
			if (tempEndX%2000 > 0) {
				tempEndX += 2000-tempEndX%2000;
				level2.add(levelStart,750,tempEndX,750,3);
			}
			level2.setLevelLength(tempEndX);
			level2Up.setLevelLength(tempEndX);
		}
    }
	
}
