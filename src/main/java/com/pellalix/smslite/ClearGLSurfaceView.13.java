package com.pellalix.smslite;

import android.graphics.BitmapFactory;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.SurfaceHolder;

/**
 * View that builds the level's plane and triangle meshes from the two level lists, and handles
 * surface teardown and accelerometer input.
 */
public class ClearGLSurfaceView extends GLSurfaceView implements SensorListener
{

	/** Creates planes for current level */
	public void buildObjects()
	{
		// Each pass walks every segment of one list in order and skips type 0. Type 1 and type 2
		// become textured rail planes, and type 3 becomes ramp-coloured triangles or blocks.
		// Positions come from X1, X2, minY and maxY divided by 100.
		int i;
		for(i=0; i<level2.numElements; ++i){
			if(level2.getType(i) != 0){
				if(level2.getType(i) == 1){
					if(level2.getY1(i) < level2.getY2(i)){
						// A rising rail whose low end is at most 15 units up is drawn as one plane
						// from the ground to maxY. Its height is maxY / 100 and its centre is half
						// of that.
						if(level2.getMinY(i) <= 15){
							SimplePlaneL plane = new SimplePlaneL((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i))/100, 0.0f, 0.1054f, 0.6777f, 0.628f);
							// Level units become world units by dividing by 100, and x is the
							// centre of the segment. X1 200 and X2 600 give a width of 4.0 centred
							// at x 4.0.
							plane.x = (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
							plane.y = (level2.getMaxY(i))/200;
							plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
							
							mRenderer.addMeshL(plane, 7);
						}
						else{
							// Above that height the plane starts 15 units below minY instead of at
							// the ground. With minY 100 and maxY 300 the height is (300 - 85) /
							// 100 = 2.15 and the centre is (300 + 85) / 200 = 1.925, so the plane
							// spans 0.85 to 3.0 and its top meets maxY.
							SimplePlaneL plane = new SimplePlaneL((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i)-(level2.getMinY(i)-15))/100, 0.0f, 0.1054f, 0.6777f, 0.628f);
							plane.x = (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
							plane.y = (level2.getMaxY(i)+(level2.getMinY(i)-15))/200;
							plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
							
							mRenderer.addMeshL(plane, 7);
						}
					}
					else if(level2.getY1(i) > level2.getY2(i)){
						// A falling rail uses 18 as its cut-off between a plane from the ground
						// and a plane that starts 15 below minY.
						if(level2.getMinY(i) <= 18){
							// A falling rail swaps the first and third of the four float values
							// used by a rising rail, and passes 14 to loadBitmap instead of 13.
							// Width and placement are worked out the same way.
							SimplePlaneL plane = new SimplePlaneL((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i))/100, 0.6777f, 0.1054f, 0.0f, 0.628f);
							plane.x = (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
							plane.y = (level2.getMaxY(i))/200;
							plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 14);
							
							mRenderer.addMeshL(plane, 7);
						}
						else{
							SimplePlaneL plane = new SimplePlaneL((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i)-(level2.getMinY(i)-15))/100, 0.6777f, 0.1054f, 0.0f, 0.628f);
							plane.x = (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
							plane.y = (level2.getMaxY(i)+(level2.getMinY(i)-15))/200;
							plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 14);
							
							mRenderer.addMeshL(plane, 7);
						}
					}
					else{
						// A level rail is a strip 0.2 high whose top edge sits at maxY / 100. With
						// maxY 250 the centre is 2.4 and the strip spans 2.3 to 2.5.
						SimplePlaneL plane = new SimplePlaneL((level2.getX2(i)-level2.getX1(i))/100, 0.2f, 0.0f, 0.0f, 0.5839f, 0.098f);
						plane.x = (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
						plane.y = (level2.getMaxY(i))/100-0.1f;
						plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
						
						mRenderer.addMeshL(plane, 7);
					}
					// A segment that starts within 400 units of the level start gets a second copy
					// shifted right by one level length, so it is drawn again past the end. With
					// levelLength 5000, X1 100 and X2 300 the copy's centre is at 50 + 2 = 52.
					// Because of the else-if, a segment within 400 units of both ends gets only
					// this right-hand copy.
					if(level2.getX1(i) <= 400){
						if(level2.getY1(i) < level2.getY2(i)){
							if(level2.getMinY(i) <= 18){
								SimplePlaneL plane = new SimplePlaneL((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i))/100, 0.0f, 0.1054f, 0.6777f, 0.628f);
								plane.x = level2.getLevelLength()/100 + (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
								plane.y = (level2.getMaxY(i))/200;
								plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
								
								mRenderer.addMeshL(plane, 7);
							}
							else{
								SimplePlaneL plane = new SimplePlaneL((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i)-(level2.getMinY(i)-15))/100, 0.0f, 0.1054f, 0.6777f, 0.628f);
								plane.x = level2.getLevelLength()/100 + (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
								plane.y = (level2.getMaxY(i)+(level2.getMinY(i)-15))/200;
								plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
								
								mRenderer.addMeshL(plane, 7);
							}
						}
						else if(level2.getY1(i) > level2.getY2(i)){
							if(level2.getMinY(i) <= 18){
								SimplePlaneL plane = new SimplePlaneL((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i))/100, 0.6777f, 0.1054f, 0.0f, 0.628f);
								plane.x = level2.getLevelLength()/100 + (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
								plane.y = (level2.getMaxY(i))/200;
								plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 14);
								
								mRenderer.addMeshL(plane, 7);
							}
							else{
							
								SimplePlaneL plane = new SimplePlaneL((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i)-(level2.getMinY(i)-15))/100, 0.6777f, 0.1054f, 0.0f, 0.628f);
								plane.x = level2.getLevelLength()/100 + (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
								plane.y = (level2.getMaxY(i)+(level2.getMinY(i)-15))/200;
								plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 14);
								
								mRenderer.addMeshL(plane, 7);
							}
						}
						else{
							SimplePlaneL plane = new SimplePlaneL((level2.getX2(i)-level2.getX1(i))/100, 0.2f, 0.0f, 0.0f, 0.5839f, 0.098f);
							plane.x = level2.getLevelLength()/100 + (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
							plane.y = (level2.getMaxY(i))/100-0.1f;
							plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
							
							mRenderer.addMeshL(plane, 7);
						}
					}
					
					else if((level2.getLevelLength() - level2.getX2(i)) <= 400){
						if(level2.getY1(i) < level2.getY2(i)){
							if(level2.getMinY(i) <= 18){
								SimplePlaneL plane = new SimplePlaneL((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i))/100, 0.0f, 0.1054f, 0.6777f, 0.628f);
								plane.x = -level2.getLevelLength()/100 + (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
								plane.y = (level2.getMaxY(i))/200;
								plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
								
								mRenderer.addMeshL(plane, 7);
							}
							else{
								SimplePlaneL plane = new SimplePlaneL((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i)-(level2.getMinY(i)-15))/100, 0.0f, 0.1054f, 0.6777f, 0.628f);
								plane.x = -level2.getLevelLength()/100 + (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
								plane.y = (level2.getMaxY(i)+(level2.getMinY(i)-15))/200;
								plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
								
								mRenderer.addMeshL(plane, 7);
							}
						}
						else if(level2.getY1(i) > level2.getY2(i)){
							if(level2.getMinY(i) <= 18){
								SimplePlaneL plane = new SimplePlaneL((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i))/100, 0.6777f, 0.1054f, 0.0f, 0.628f);
								plane.x = -level2.getLevelLength()/100 + (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
								plane.y = (level2.getMaxY(i))/200;
								plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 14);
								
								mRenderer.addMeshL(plane, 7);
							}
							else{
								SimplePlaneL plane = new SimplePlaneL((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i)-(level2.getMinY(i)-15))/100, 0.6777f, 0.1054f, 0.0f, 0.628f);
								plane.x = -level2.getLevelLength()/100 + (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
								plane.y = (level2.getMaxY(i)+(level2.getMinY(i)-15))/200;
								plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 14);
								
								mRenderer.addMeshL(plane, 7);
							}
						}
						else{
							SimplePlaneL plane = new SimplePlaneL((level2.getX2(i)-level2.getX1(i))/100, 0.2f, 0.0f, 0.0f, 0.5839f, 0.098f);
							plane.x = -level2.getLevelLength()/100 + (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
							plane.y = (level2.getMaxY(i))/100-0.1f;
							plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
							
							mRenderer.addMeshL(plane, 7);
						}
					}
				}
				else if(level2.getType(i) == 2){
					if(level2.getY1(i) < level2.getY2(i)){
						SimplePlaneL plane = new SimplePlaneL((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i))/100, 0.0f, 0.1054f, 0.6777f, 0.628f);
						plane.x = (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
						plane.y = (level2.getMaxY(i))/200;
						plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
						
						mRenderer.addMeshL(plane, 7);
					}
					else if(level2.getY1(i) > level2.getY2(i)){
						SimplePlaneL plane = new SimplePlaneL((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i))/100, 0.6777f, 0.1054f, 0.0f, 0.628f);
						plane.x = (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
						plane.y = (level2.getMaxY(i))/200;
						plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 14);
						
						mRenderer.addMeshL(plane, 7);
					}
					// Type 2 rails are wrapped to the other end by the same 400-unit rule as type
					// 1.
					if(level2.getX1(i) <= 400){
						if(level2.getY1(i) < level2.getY2(i)){
							SimplePlaneL plane = new SimplePlaneL((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i))/100, 0.0f, 0.1054f, 0.6777f, 0.628f);
							plane.x = level2.getLevelLength()/100 + (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
							plane.y = (level2.getMaxY(i))/200;
							plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
							
							mRenderer.addMeshL(plane, 7);
						}
						else if(level2.getY1(i) > level2.getY2(i)){
							SimplePlaneL plane = new SimplePlaneL((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i))/100, 0.6777f, 0.1054f, 0.0f, 0.628f);
							plane.x = level2.getLevelLength()/100 + (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
							plane.y = (level2.getMaxY(i))/200;
							plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 14);
							
							mRenderer.addMeshL(plane, 7);
						}
					}
					
					else if((level2.getLevelLength() - level2.getX2(i)) <= 400){
						if(level2.getY1(i) < level2.getY2(i)){
							SimplePlaneL plane = new SimplePlaneL((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i))/100, 0.0f, 0.1054f, 0.6777f, 0.628f);
							plane.x = -level2.getLevelLength()/100 + (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
							plane.y = (level2.getMaxY(i))/200;
							plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
							
							mRenderer.addMeshL(plane, 7);
						}
						else if(level2.getY1(i) > level2.getY2(i)){
							SimplePlaneL plane = new SimplePlaneL((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i))/100, 0.6777f, 0.1054f, 0.0f, 0.628f);
							plane.x = -level2.getLevelLength()/100 + (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
							plane.y = (level2.getMaxY(i))/200;
							plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 14);
							
							mRenderer.addMeshL(plane, 7);
						}
					}
				}
				else if(level2.getType(i) == 3){
					if(level2.getY2(i) > level2.getY1(i)){
						if(level2.getX1(i) <= 400){
							// The triangle covers only the band between minY and maxY and is
							// centred in that band. minY 100 and maxY 300 give a height of 2.0
							// centred at y 2.0. The part below minY is filled in the step that
							// follows.
							SimpleTriangle plane = new SimpleTriangle((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i)-level2.getMinY(i))/100);
							plane.x = level2.getLevelLength()/100 + (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
							plane.y = (level2.getMaxY(i) - ((level2.getMaxY(i)-level2.getMinY(i))/2))/100;
							plane.setColor(rampR, rampG, rampB, 1.0f);

							mRenderer.addMesh(plane, 6);
						}
						else if((level2.getLevelLength() - level2.getX2(i)) <= 400){
							SimpleTriangle plane = new SimpleTriangle((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i)-level2.getMinY(i))/100);
							plane.x = -level2.getLevelLength()/100 + (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
							plane.y = (level2.getMaxY(i) - ((level2.getMaxY(i)-level2.getMinY(i))/2))/100;
							plane.setColor(rampR, rampG, rampB, 1.0f);

							mRenderer.addMesh(plane, 6);
						}
						// This is the segment at its own position, added after any wrapped copy.
						SimpleTriangle plane = new SimpleTriangle((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i)-level2.getMinY(i))/100);
						plane.x = (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
						plane.y = (level2.getMaxY(i) - ((level2.getMaxY(i)-level2.getMinY(i))/2))/100;
						plane.setColor(rampR, rampG, rampB, 1.0f);

						mRenderer.addMesh(plane, 6);
					}
					else if(level2.getY2(i) == level2.getY1(i)){
						if(level2.getX1(i) <= 400){
							SimplePlane plane = new SimplePlane((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i))/100);
							plane.x = level2.getLevelLength()/100 + (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
							plane.y = (level2.getMaxY(i))/200;
							plane.setColor(rampR, rampG, rampB, 1.0f);

							mRenderer.addMesh(plane, 6);
						}
						else if((level2.getLevelLength() - level2.getX2(i)) <= 400){
							SimplePlane plane = new SimplePlane((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i))/100);
							plane.x = -level2.getLevelLength()/100 + (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
							plane.y = (level2.getMaxY(i))/200;
							plane.setColor(rampR, rampG, rampB, 1.0f);

							mRenderer.addMesh(plane, 6);
						}
						SimplePlane plane = new SimplePlane((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i))/100);
						plane.x = (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
						plane.y = (level2.getMaxY(i))/200;
						plane.setColor(rampR, rampG, rampB, 1.0f);

						mRenderer.addMesh(plane, 6);
					}
					else{
						if(level2.getX1(i) <= 400){
							// The falling case passes 2 as an extra argument to SimpleTriangle.
							// Size and placement match the rising case.
							SimpleTriangle plane = new SimpleTriangle((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i)-level2.getMinY(i))/100, 2);
							plane.x = level2.getLevelLength()/100 + (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
							plane.y = (level2.getMaxY(i) - ((level2.getMaxY(i)-level2.getMinY(i))/2))/100;
							plane.setColor(rampR, rampG, rampB, 1.0f);

							mRenderer.addMesh(plane, 6);
						}
						else if((level2.getLevelLength() - level2.getX2(i)) <= 400){
							SimpleTriangle plane = new SimpleTriangle((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i)-level2.getMinY(i))/100, 2);
							plane.x = -level2.getLevelLength()/100 + (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
							plane.y = (level2.getMaxY(i) - ((level2.getMaxY(i)-level2.getMinY(i))/2))/100;
							plane.setColor(rampR, rampG, rampB, 1.0f);

							mRenderer.addMesh(plane, 6);
						}
						SimpleTriangle plane = new SimpleTriangle((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i)-level2.getMinY(i))/100, 2);
						plane.x = (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
						plane.y = (level2.getMaxY(i) - ((level2.getMaxY(i)-level2.getMinY(i))/2))/100;
						plane.setColor(rampR, rampG, rampB, 1.0f);

						mRenderer.addMesh(plane, 6);

					}
				
				}
				// Second step for the same segment: fill the gap between the ground and the bottom
				// of the shape drawn above. Only types 3 and 1 get this fill.
				if(level2.getType(i) != 0){
					if(level2.getType(i) == 3 && level2.getY1(i) != level2.getY2(i)){
						// A sloped ramp with minY 0 already reaches the ground and gets no fill.
						// With minY 120 the fill is 1.2 high and centred at 0.6. It is wrapped to
						// the other end by the same 400-unit rule as the ramp.
						if(level2.getMinY(i) > 0){
							if(level2.getX1(i) <= 400){
								SimplePlane plane = new SimplePlane((level2.getX2(i)-level2.getX1(i))/100, (level2.getMinY(i))/100);
								plane.x = level2.getLevelLength()/100 + (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
								plane.y = (level2.getMinY(i))/200;
								plane.setColor(rampR, rampG, rampB, 1.0f);

								mRenderer.addMesh(plane, 6);
							}
							else if((level2.getLevelLength() - level2.getX2(i)) <= 400){
								SimplePlane plane = new SimplePlane((level2.getX2(i)-level2.getX1(i))/100, (level2.getMinY(i))/100);
								plane.x = -level2.getLevelLength()/100 + (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
								plane.y = (level2.getMinY(i))/200;
								plane.setColor(rampR, rampG, rampB, 1.0f);

								mRenderer.addMesh(plane, 6);
							}
							// This is the fill under the segment at its own position, added after
							// any wrapped copy.
							SimplePlane plane = new SimplePlane((level2.getX2(i)-level2.getX1(i))/100, (level2.getMinY(i))/100);
							plane.x = (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
							plane.y = (level2.getMinY(i))/200;
							plane.setColor(rampR, rampG, rampB, 1.0f);

							mRenderer.addMesh(plane, 6);
						}
					}
					else if(level2.getType(i) == 1){
						if(level2.getY1(i) == level2.getY2(i)){
							// Each type 1 segment also gets a solid block in the ramp colour,
							// reaching from the ground to 0.2 below minY. It is added only when
							// that leaves a positive height. minY 150 gives a height of 1.3
							// centred at 0.65. This block gets no wrapped copies at the level
							// ends.
							if(level2.getMinY(i)/100 > 0.2f){
								SimplePlane plane = new SimplePlane((level2.getX2(i)-level2.getX1(i))/100, level2.getMinY(i)/100-0.2f);
								plane.x = (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
								plane.y = (level2.getMinY(i)/100 - 0.2f)/2;
								plane.setColor(rampR, rampG, rampB, 1.0f);

								mRenderer.addMesh(plane, 6);
							}
						}
						else{
							if(level2.getMinY(i)/100 > 0.2f){
								SimplePlane plane = new SimplePlane((level2.getX2(i)-level2.getX1(i))/100, level2.getMinY(i)/100-0.2f);
								plane.x = (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
								plane.y = (level2.getMinY(i)/100 - 0.2f)/2;
								plane.setColor(rampR, rampG, rampB, 1.0f);

								mRenderer.addMesh(plane, 6);
							}
						}
					}
				}
			}
		}
		// The upper list goes through the same rules as level2. Only the type 1 ground fill at the
		// end differs.
		for(i=0; i<level2Up.numElements; ++i){
			if(level2Up.getType(i) != 0){
				if(level2Up.getType(i) == 1){
					if(level2Up.getY1(i) < level2Up.getY2(i)){
						if(level2Up.getMinY(i) <= 15){
							SimplePlaneL plane = new SimplePlaneL((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMaxY(i))/100, 0.0f, 0.1054f, 0.6777f, 0.628f);
							plane.x = (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
							plane.y = (level2Up.getMaxY(i))/200;
							plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
							
							mRenderer.addMeshL(plane, 7);
						}
						else{
							SimplePlaneL plane = new SimplePlaneL((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMaxY(i)-(level2Up.getMinY(i)-15))/100, 0.0f, 0.1054f, 0.6777f, 0.628f);
							plane.x = (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
							plane.y = (level2Up.getMaxY(i)+(level2Up.getMinY(i)-15))/200;
							plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
							
							mRenderer.addMeshL(plane, 7);
						}
					}
					else if(level2Up.getY1(i) > level2Up.getY2(i)){
						if(level2Up.getMinY(i) <= 18){
							SimplePlaneL plane = new SimplePlaneL((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMaxY(i))/100, 0.6777f, 0.1054f, 0.0f, 0.628f);
							plane.x = (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
							plane.y = (level2Up.getMaxY(i))/200;
							plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 14);
							
							mRenderer.addMeshL(plane, 7);
						}
						else{
							SimplePlaneL plane = new SimplePlaneL((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMaxY(i)-(level2Up.getMinY(i)-15))/100, 0.6777f, 0.1054f, 0.0f, 0.628f);
							plane.x = (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
							plane.y = (level2Up.getMaxY(i)+(level2Up.getMinY(i)-15))/200;
							plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 14);
							
							mRenderer.addMeshL(plane, 7);
						}
					}
					else{
						SimplePlaneL plane = new SimplePlaneL((level2Up.getX2(i)-level2Up.getX1(i))/100, 0.2f, 0.0f, 0.0f, 0.5839f, 0.098f);
						plane.x = (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
						plane.y = (level2Up.getMaxY(i))/100-0.1f;
						plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
						
						mRenderer.addMeshL(plane, 7);
					}
					// Wrapped copies for the upper list follow the same 400-unit rule as level2.
					if(level2Up.getX1(i) <= 400){
						if(level2Up.getY1(i) < level2Up.getY2(i)){
							if(level2Up.getMinY(i) <= 18){
								SimplePlaneL plane = new SimplePlaneL((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMaxY(i))/100, 0.0f, 0.1054f, 0.6777f, 0.628f);
								plane.x = level2Up.getLevelLength()/100 + (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
								plane.y = (level2Up.getMaxY(i))/200;
								plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
								
								mRenderer.addMeshL(plane, 7);
							}
							else{
								SimplePlaneL plane = new SimplePlaneL((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMaxY(i)-(level2Up.getMinY(i)-15))/100, 0.0f, 0.1054f, 0.6777f, 0.628f);
								plane.x = level2Up.getLevelLength()/100 + (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
								plane.y = (level2Up.getMaxY(i)+(level2Up.getMinY(i)-15))/200;
								plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
								
								mRenderer.addMeshL(plane, 7);
							}
						}
						else if(level2Up.getY1(i) > level2Up.getY2(i)){
							if(level2Up.getMinY(i) <= 18){
								SimplePlaneL plane = new SimplePlaneL((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMaxY(i))/100, 0.6777f, 0.1054f, 0.0f, 0.628f);
								plane.x = level2Up.getLevelLength()/100 + (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
								plane.y = (level2Up.getMaxY(i))/200;
								plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 14);
								
								mRenderer.addMeshL(plane, 7);
							}
							else{
							
								SimplePlaneL plane = new SimplePlaneL((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMaxY(i)-(level2Up.getMinY(i)-15))/100, 0.6777f, 0.1054f, 0.0f, 0.628f);
								plane.x = level2Up.getLevelLength()/100 + (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
								plane.y = (level2Up.getMaxY(i)+(level2Up.getMinY(i)-15))/200;
								plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 14);
								
								mRenderer.addMeshL(plane, 7);
							}
						}
						else{
							SimplePlaneL plane = new SimplePlaneL((level2Up.getX2(i)-level2Up.getX1(i))/100, 0.2f, 0.0f, 0.0f, 0.5839f, 0.098f);
							plane.x = level2Up.getLevelLength()/100 + (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
							plane.y = (level2Up.getMaxY(i))/100-0.1f;
							plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
							
							mRenderer.addMeshL(plane, 7);
						}
					}
					
					else if((level2Up.getLevelLength() - level2Up.getX2(i)) <= 400){
						if(level2Up.getY1(i) < level2Up.getY2(i)){
							if(level2Up.getMinY(i) <= 18){
								SimplePlaneL plane = new SimplePlaneL((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMaxY(i))/100, 0.0f, 0.1054f, 0.6777f, 0.628f);
								plane.x = -level2Up.getLevelLength()/100 + (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
								plane.y = (level2Up.getMaxY(i))/200;
								plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
								
								mRenderer.addMeshL(plane, 7);
							}
							else{
								SimplePlaneL plane = new SimplePlaneL((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMaxY(i)-(level2Up.getMinY(i)-15))/100, 0.0f, 0.1054f, 0.6777f, 0.628f);
								plane.x = -level2Up.getLevelLength()/100 + (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
								plane.y = (level2Up.getMaxY(i)+(level2Up.getMinY(i)-15))/200;
								plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
								
								mRenderer.addMeshL(plane, 7);
							}
						}
						else if(level2Up.getY1(i) > level2Up.getY2(i)){
							if(level2Up.getMinY(i) <= 18){
								SimplePlaneL plane = new SimplePlaneL((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMaxY(i))/100, 0.6777f, 0.1054f, 0.0f, 0.628f);
								plane.x = -level2Up.getLevelLength()/100 + (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
								plane.y = (level2Up.getMaxY(i))/200;
								plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 14);
								
								mRenderer.addMeshL(plane, 7);
							}
							else{
								SimplePlaneL plane = new SimplePlaneL((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMaxY(i)-(level2Up.getMinY(i)-15))/100, 0.6777f, 0.1054f, 0.0f, 0.628f);
								plane.x = -level2Up.getLevelLength()/100 + (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
								plane.y = (level2Up.getMaxY(i)+(level2Up.getMinY(i)-15))/200;
								plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 14);
								
								mRenderer.addMeshL(plane, 7);
							}
						}
						else{
							SimplePlaneL plane = new SimplePlaneL((level2Up.getX2(i)-level2Up.getX1(i))/100, 0.2f, 0.0f, 0.0f, 0.5839f, 0.098f);
							plane.x = -level2Up.getLevelLength()/100 + (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
							plane.y = (level2Up.getMaxY(i))/100-0.1f;
							plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
							
							mRenderer.addMeshL(plane, 7);
						}
					}
				}
				else if(level2Up.getType(i) == 2){
					if(level2Up.getY1(i) < level2Up.getY2(i)){
						SimplePlaneL plane = new SimplePlaneL((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMaxY(i))/100, 0.0f, 0.1054f, 0.6777f, 0.628f);
						plane.x = (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
						plane.y = (level2Up.getMaxY(i))/200;
						plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
						
						mRenderer.addMeshL(plane, 7);
					}
					else if(level2Up.getY1(i) > level2Up.getY2(i)){
						SimplePlaneL plane = new SimplePlaneL((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMaxY(i))/100, 0.6777f, 0.1054f, 0.0f, 0.628f);
						plane.x = (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
						plane.y = (level2Up.getMaxY(i))/200;
						plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 14);
						
						mRenderer.addMeshL(plane, 7);
					}
					if(level2Up.getX1(i) <= 400){
						if(level2Up.getY1(i) < level2Up.getY2(i)){
							SimplePlaneL plane = new SimplePlaneL((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMaxY(i))/100, 0.0f, 0.1054f, 0.6777f, 0.628f);
							plane.x = level2Up.getLevelLength()/100 + (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
							plane.y = (level2Up.getMaxY(i))/200;
							plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
							
							mRenderer.addMeshL(plane, 7);
						}
						else if(level2Up.getY1(i) > level2Up.getY2(i)){
							SimplePlaneL plane = new SimplePlaneL((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMaxY(i))/100, 0.6777f, 0.1054f, 0.0f, 0.628f);
							plane.x = level2Up.getLevelLength()/100 + (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
							plane.y = (level2Up.getMaxY(i))/200;
							plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 14);
							
							mRenderer.addMeshL(plane, 7);
						}
					}
					
					else if((level2Up.getLevelLength() - level2Up.getX2(i)) <= 400){
						if(level2Up.getY1(i) < level2Up.getY2(i)){
							SimplePlaneL plane = new SimplePlaneL((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMaxY(i))/100, 0.0f, 0.1054f, 0.6777f, 0.628f);
							plane.x = -level2Up.getLevelLength()/100 + (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
							plane.y = (level2Up.getMaxY(i))/200;
							plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
							
							mRenderer.addMeshL(plane, 7);
						}
						else if(level2Up.getY1(i) > level2Up.getY2(i)){
							SimplePlaneL plane = new SimplePlaneL((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMaxY(i))/100, 0.6777f, 0.1054f, 0.0f, 0.628f);
							plane.x = -level2Up.getLevelLength()/100 + (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
							plane.y = (level2Up.getMaxY(i))/200;
							plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 14);
							
							mRenderer.addMeshL(plane, 7);
						}
					}
				}
				else if(level2Up.getType(i) == 3){
					if(level2Up.getY2(i) > level2Up.getY1(i)){
						if(level2Up.getX1(i) <= 400){
							SimpleTriangle plane = new SimpleTriangle((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMaxY(i)-level2Up.getMinY(i))/100);
							plane.x = level2Up.getLevelLength()/100 + (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
							plane.y = (level2Up.getMaxY(i) - ((level2Up.getMaxY(i)-level2Up.getMinY(i))/2))/100;
							plane.setColor(rampR, rampG, rampB, 1.0f);

							mRenderer.addMesh(plane, 6);
						}
						else if((level2Up.getLevelLength() - level2Up.getX2(i)) <= 400){
							SimpleTriangle plane = new SimpleTriangle((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMaxY(i)-level2Up.getMinY(i))/100);
							plane.x = -level2Up.getLevelLength()/100 + (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
							plane.y = (level2Up.getMaxY(i) - ((level2Up.getMaxY(i)-level2Up.getMinY(i))/2))/100;
							plane.setColor(rampR, rampG, rampB, 1.0f);

							mRenderer.addMesh(plane, 6);
						}
						SimpleTriangle plane = new SimpleTriangle((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMaxY(i)-level2Up.getMinY(i))/100);
						plane.x = (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
						plane.y = (level2Up.getMaxY(i) - ((level2Up.getMaxY(i)-level2Up.getMinY(i))/2))/100;
						plane.setColor(rampR, rampG, rampB, 1.0f);

						mRenderer.addMesh(plane, 6);
					}
					else if(level2Up.getY2(i) == level2Up.getY1(i)){
						if(level2Up.getX1(i) <= 400){
							SimplePlane plane = new SimplePlane((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMaxY(i))/100);
							plane.x = level2Up.getLevelLength()/100 + (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
							plane.y = (level2Up.getMaxY(i))/200;
							plane.setColor(rampR, rampG, rampB, 1.0f);

							mRenderer.addMesh(plane, 6);
						}
						else if((level2Up.getLevelLength() - level2Up.getX2(i)) <= 400){
							SimplePlane plane = new SimplePlane((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMaxY(i))/100);
							plane.x = -level2Up.getLevelLength()/100 + (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
							plane.y = (level2Up.getMaxY(i))/200;
							plane.setColor(rampR, rampG, rampB, 1.0f);

							mRenderer.addMesh(plane, 6);
						}
						SimplePlane plane = new SimplePlane((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMaxY(i))/100);
						plane.x = (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
						plane.y = (level2Up.getMaxY(i))/200;
						plane.setColor(rampR, rampG, rampB, 1.0f);

						mRenderer.addMesh(plane, 6);
					}
					else{
						if(level2Up.getX1(i) <= 400){
							SimpleTriangle plane = new SimpleTriangle((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMaxY(i)-level2Up.getMinY(i))/100, 2);
							plane.x = level2Up.getLevelLength()/100 + (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
							plane.y = (level2Up.getMaxY(i) - ((level2Up.getMaxY(i)-level2Up.getMinY(i))/2))/100;
							plane.setColor(rampR, rampG, rampB, 1.0f);

							mRenderer.addMesh(plane, 6);
						}
						else if((level2Up.getLevelLength() - level2Up.getX2(i)) <= 400){
							SimpleTriangle plane = new SimpleTriangle((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMaxY(i)-level2Up.getMinY(i))/100, 2);
							plane.x = -level2Up.getLevelLength()/100 + (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
							plane.y = (level2Up.getMaxY(i) - ((level2Up.getMaxY(i)-level2Up.getMinY(i))/2))/100;
							plane.setColor(rampR, rampG, rampB, 1.0f);

							mRenderer.addMesh(plane, 6);
						}
						SimpleTriangle plane = new SimpleTriangle((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMaxY(i)-level2Up.getMinY(i))/100, 2);
						plane.x = (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
						plane.y = (level2Up.getMaxY(i) - ((level2Up.getMaxY(i)-level2Up.getMinY(i))/2))/100;
						plane.setColor(rampR, rampG, rampB, 1.0f);

						mRenderer.addMesh(plane, 6);

					}
				
				}
				if(level2Up.getType(i) != 0){
					if(level2Up.getType(i) == 3 && level2Up.getY1(i) != level2Up.getY2(i)){
						if(level2Up.getMinY(i) > 0){
							if(level2Up.getX1(i) <= 400){
								SimplePlane plane = new SimplePlane((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMinY(i))/100);
								plane.x = level2Up.getLevelLength()/100 + (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
								plane.y = (level2Up.getMinY(i))/200;
								plane.setColor(rampR, rampG, rampB, 1.0f);

								mRenderer.addMesh(plane, 6);
							}
							else if((level2Up.getLevelLength() - level2Up.getX2(i)) <= 400){
								SimplePlane plane = new SimplePlane((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMinY(i))/100);
								plane.x = -level2Up.getLevelLength()/100 + (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
								plane.y = (level2Up.getMinY(i))/200;
								plane.setColor(rampR, rampG, rampB, 1.0f);

								mRenderer.addMesh(plane, 6);
							}
							SimplePlane plane = new SimplePlane((level2Up.getX2(i)-level2Up.getX1(i))/100, (level2Up.getMinY(i))/100);
							plane.x = (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
							plane.y = (level2Up.getMinY(i))/200;
							plane.setColor(rampR, rampG, rampB, 1.0f);

							mRenderer.addMesh(plane, 6);
						}
					}
					else if(level2Up.getType(i) == 1){
						// Unlike level2, the ground fill here is a textured rail plane rather than
						// a plain coloured block. Level segments leave a 0.2 gap below minY.
						if(level2Up.getY1(i) == level2Up.getY2(i)){
							if(level2Up.getMinY(i)/100 > 0.2f){
								SimplePlaneL plane = new SimplePlaneL((level2Up.getX2(i)-level2Up.getX1(i))/100, level2Up.getMinY(i)/100-0.2f, 0.0f, 0.026f, 0.5839f, 0.098f);
								plane.x = (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
								plane.y = (level2Up.getMinY(i)/100 - 0.2f)/2;
							
								plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
								mRenderer.addMeshL(plane, 7);
							}
						}
						else{
							// Sloped segments leave only a 0.15 gap and use different texture
							// values. minY 150 gives a height of 1.35 centred at 0.675.
							if(level2Up.getMinY(i)/100 > 0.15f){
								SimplePlaneL plane = new SimplePlaneL((level2Up.getX2(i)-level2Up.getX1(i))/100, level2Up.getMinY(i)/100-0.15f, 0.0f, 0.55f, 0.6777f, 0.625f);
								plane.x = (level2Up.getX1(i) + ((level2Up.getX2(i)-level2Up.getX1(i))/2))/100;
								plane.y = (level2Up.getMinY(i)/100 - 0.15f)/2;
								
								plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
								mRenderer.addMeshL(plane, 7);
								
							}
						}
					}
				}
			}
		}

		// This runs once, after the meshes of both lists have been added. Levels 2 and 6 call
		// setPos on both ramps and rails, and every other level calls setPos2.
		if(levelID == 2 || levelID == 6){
			mRenderer.ramps.setPos(0);
			mRenderer.rails.setPos(0);
		}
		else{
			mRenderer.ramps.setPos2(0);
			mRenderer.rails.setPos2(0);
		}
	}
	
	
	/**
	 * Stops the game thread and blocks until it has exited, before the surface goes away.
	 */
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		// we have to tell thread to shut down & wait for it to finish, or else
        // it might touch the Surface after we return and explode
        boolean retry = true;
        _thread.setRunning(false);
        while (retry) 
        {
            // An interrupt is caught and the join is retried, so this method returns only after
            // the thread has ended. The interrupt status is not restored.
            try 
            {
                _thread.join();
                retry = false;
            } 
            catch (InterruptedException e) {}
        }
        // Logged only after join has returned.
        Log.i("thread", "Thread terminated...");
	}

	/**
	 * Accuracy changes are ignored.
	 */
	public void onAccuracyChanged(int sensor, int accuracy){}
	
	/**
	 * Keeps the two most recent X-axis readings: accelValues0 is the newest and accelValues1 the
	 * one before it. The copy has to come before the overwrite, or both fields would end up
	 * holding the same value.
	 */
	public void onSensorChanged(int sensor, float[] values)
	{
		//LEFTRIGHT
		accelValues1 = accelValues0;
		accelValues0 = values[SensorManager.DATA_X];

	}


	/**
	 * Newest X-axis accelerometer reading, written by onSensorChanged.
	 */
	public float accelValues0;
	/**
	 * The X-axis reading that came before accelValues0.
	 */
	public float accelValues1;
	StaticTriangleRenderer mRenderer;
	BThread _thread;
	/**
	 * Ramp colour for meshes built from now on. setColor receives these values by value, so
	 * changing them later leaves meshes that already exist unchanged.
	 */
	public float rampR = 0.2f, rampG = 0.5f, rampB = 0.2f;
	/**
	 * Decides whether buildObjects ends with setPos or setPos2.
	 */
	public int levelID;


	/**
	 * The two segment lists read by buildObjects. Both must be set before it runs, because both
	 * are dereferenced unconditionally.
	 */
	public ArraySortedList level2, level2Up;


}
