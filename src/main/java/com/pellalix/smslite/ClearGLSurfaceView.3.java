package com.pellalix.smslite;
import android.hardware.SensorListener;
import android.media.SoundPool;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

/**
 * Routes touches by state: 0 title, 1 menu, 2 level menu, 3 set when a level launches, 4 in-game
 * HUD, 9 help and 10. The market overlay sits on top of states 1 and 2.
 */
public class ClearGLSurfaceView extends GLSurfaceView implements SensorListener {

	
	public SoundPool _soundPool;
	
	StaticTriangleRenderer mRenderer;

	public Graphic.Coordinates _lastCoords; 	

	public float lastX;
	public float lastY;
	public int state = 0;
	public int helpState = 0;
	public int careerPos;
	public int actionPointer = 0;
	public int panMode = 0;
	public int grab = 0;
	public int sound = 1;
	public int dblKick = 0;
	public int dblShove = 0;
	public int flickDirection;
	public String push;
	public boolean loading = true;
	public boolean loading2 = true;
	public boolean loading3 = true;
	public float accelValues0;
	public float accelValues1;
	public float initAccel;
	public float initialDistance = 0;
	public float currentDistance = 0;
	public long timeLimit;
	public String trick = " ";
	public long timeP = 0;
	public long menuTime = 0;
	/**
	 * Starting below -2000 keeps the 50-unit gate on single-finger input open from the first
	 * frame.
	 */
	public long timeSinceP = -2001;
	public long realTime = 0;
	public long cameraDelay = 0;
	public float position2 = 0;
	public float speed;
	public float finishFlick = -5001;
	public float startFlick;
	public int totalTime;
	public int totalTime2;
	public float speedEndTime;
	public float speedStartTime;
	public float landTime = -5001;
	public int totalDistance;
	public int totalDistance2;
	public float pumpTime = 0;
	/**
	 * Baseline speed. The crash get-up delay is 500 units at exactly this value.
	 */
	public float gameSpeed = 400;
	public float displayHeight =   0;
	public float boardHeight = 0;
	
	public float fakieDelay;
	public boolean pumping = false;
	public boolean pushing = false;
	public boolean resetFlick = false;
	public boolean regular = true;
	public boolean nose = false;
	public boolean rolling = false;
	public boolean braking = false;
	public boolean marketLink = false;

	public boolean startTrick = false;

	public boolean jumping = false;
	public boolean crashed;
	public boolean leavingUnder = false;
	public boolean inAir = false;
	public boolean begin360 = false;
	public boolean beginHeel360 = false;
	public boolean startPause = false;
	public boolean startCamMode = false;
	public boolean camMode = false;
	public boolean startAngle = false;
	public boolean onRail;
	public boolean paused = false;
	public boolean gameOver = false;
	
	
	public float cameraX; // Used in the onTouchEvent action down and move events
	public float cameraY;
	public float cameraXStart;
	public float cameraYStart;

	
	public float camAngleX; // Used in the onTouchEvent action down and move events
	public float camAngleY;
	public float camAngleXStart;
	public float camAngleYStart;
	
	
	
	public boolean lingerFinger = false;
	public float startPinch = 0;

	public long gameTime = 0;

	public int _click = 0;
	public int version;
	public int levelID;
	public int screenWidth;
	public int screenHeight;
	
	
	
	@Override
	public boolean onTouchEvent(final MotionEvent motionEvent) { // All x,y coordinates are screen coordinates (0,0 is upper left, x increases to the right and y increases down).

	if(loading == false)  // Touches are ignored until loading completes		
	{	
	// Every state change below happens while holding the renderer's mDrawLock. Any other code that
	// writes these fields should take the same lock.
	synchronized (mRenderer.mDrawLock){

		WrapMotionEvent event = WrapMotionEvent.wrap(motionEvent);
		
		// ************************ MAIN MENU *************************************
		if(state == 0 && !loading3){   // Touches of the main menu

			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			
			case MotionEvent.ACTION_DOWN:
		
			state = 1;  // Menu
			menuTime = timeP;
			placeLabels(1, 1);
			placeLocks();
			mRenderer.clearRamps();
			
			break;
			
			}
			
		}		
		
		else if (state == 1 && loading2 == false && marketLink == false) {				// Menu
			// _lastCoords keeps raw pixel coordinates, while lastX and lastY are fractions of the
			// screen size from 0 to 1.
			_lastCoords = new Graphic(null).getCoordinates();
			_lastCoords.setX((int) event.getX());
			_lastCoords.setY((int) event.getY());
			lastX = (event.getX() / screenWidth);
			lastY = (event.getY() / screenHeight);

			switch (event.getAction() & MotionEvent.ACTION_MASK) {

			case MotionEvent.ACTION_DOWN:
				// Pressing the bottom-right corner toggles sound on touch-down, not on release.
				if(lastX > 0.85f && lastY > 0.85f){
				changeSound(1);
			}

			break;
			
			
			case MotionEvent.ACTION_UP:
				// Career gets a 120999 time limit, while a single run uses 0. The game-over screen
				// compares gameTime against this.
				if(lastX > 0.05f && lastX < 0.35f && lastY > 0.3f && lastY < 0.55f ){  // Access to CAREER MENU
					if(sound == 1){_soundPool.play(_click, 1f, 1f, 0, 0, 1.0f);}  // Click
								
					state = 2;						
					timeLimit = 120999;
					placeLabels(1, 1);
					placeLocks();
				}

				else if(lastX > 0.4f && lastX < 0.7f && lastY > 0.3f && lastY < 0.55f ){  // *************************  Access to SINGLE RUN menu *******************************************
					// Only version 1 opens single runs. Other versions show the market overlay,
					// and while it is up the state 1 and 2 branches above are skipped.
					if(version == 1){
					if(sound == 1){_soundPool.play(_click, 1f, 1f, 0, 0, 1.0f);}  // Click
					state = 2;				
					timeLimit = 0;
					placeLabels(1, 1);
					placeLocks();
					}
					else{
						marketLink = true;
						mRenderer.marketL.get(0).d = 1;
					}	
				}
				
				else if(lastX > 0.05f && lastX < 0.35f && lastY > 0.6f && lastY < 0.85f ){  //  ******************  Access to HOW TO menu **********************
					if(sound == 1){_soundPool.play(_click, 1f, 1f, 0, 0, 1.0f);}  // Click
					helpState = 1;
					state = 9;					
				}
				
				else if(lastX > 0.4f && lastX < 0.7f && lastY > 0.6f && lastY < 0.85f ){  // Access to state 10 screen
					if(sound == 1){_soundPool.play(_click, 1f, 1f, 0, 0, 1.0f);}  // Click
					state = 10;
				}
				
			} // End of the switch
		}

		
		// *********** LEVEL MENU *************************************************************************************************************************************
		
		else if (state == 2 && marketLink == false){				// Level Menu
			_lastCoords = new Graphic(null).getCoordinates();
			_lastCoords.setX((int) event.getX());
			_lastCoords.setY((int) event.getY());
			lastX = (event.getX() / screenWidth);
			lastY = (event.getY() / screenHeight);

			switch (event.getAction() & MotionEvent.ACTION_MASK) {

			case MotionEvent.ACTION_DOWN:
				if(lastX > 0.85f && lastY > 0.85f){
				changeSound(1);
			}

			break;			
			
		
			case MotionEvent.ACTION_UP:
				// A level unlocks once careerPos is at least levelID - 1. Levels 4 to 6 open the
				// market overlay on any version other than 1.
				if(lastX > 0.05f && lastX < 0.35f && lastY > 0.15f && lastY < 0.35f){  // Level 1, always open
					if(sound == 1){_soundPool.play(_click, 1f, 1f, 0, 0, 1.0f);}  // Click
					levelID = 1;
					placeLabels(0, levelID);
				}
				
// ***************************************** *************************************************************************************** *********************************
				
				else if(lastX > 0.4f && lastX < 0.7f && lastY > 0.15f && lastY < 0.35f){  // Level 2
					if(version == 1){
					if(careerPos > 0){
					if(sound == 1){_soundPool.play(_click, 1f, 1f, 0, 0, 1.0f);}  // Click
					levelID = 2;
					placeLabels(0, levelID);
				} }
					else if(careerPos > 0){
					if(sound == 1){_soundPool.play(_click, 1f, 1f, 0, 0, 1.0f);}  // Click
					levelID = 2;
					placeLabels(0, levelID);
				}
				}
				
// *************************************************************** *************************************************************
				
				else if(lastX > 0.05f && lastX < 0.35f && lastY > 0.35f && lastY < 0.55f){  // Level 3
					if(version == 1){
					if(careerPos > 1){ // unlocked position
					if(sound == 1){_soundPool.play(_click, 1f, 1f, 0, 0, 1.0f);}  // Click
					levelID = 3;
					placeLabels(0, levelID);
				}}
					else if(careerPos > 1){ // unlocked position
					if(sound == 1){_soundPool.play(_click, 1f, 1f, 0, 0, 1.0f);}  // Click
					levelID = 3;
					placeLabels(0, levelID);
				}
				}
				
// ****************************************** ******************************************************************************************************************************************************

				else if(lastX > 0.4f && lastX < 0.7f && lastY > 0.35f && lastY < 0.55f){  // Level 4
					if(version == 1){
					if(careerPos > 2){  // Unlock position
					if(sound == 1){_soundPool.play(_click, 1f, 1f, 0, 0, 1.0f);}  // Click
					levelID = 4;
					placeLabels(0, levelID);	
				} }
					else{
					marketLink = true;
					mRenderer.marketL.get(0).d = 1;
					}
				}
				
// ******************************************* *********************************************************************************************************************************************************
					
				else if(lastX > 0.05f && lastX < 0.35f && lastY > 0.55f && lastY < 0.75f){  // Level 5
					if(version == 1){
					if(careerPos > 3){  // Unlock position
					if(sound == 1){_soundPool.play(_click, 1f, 1f, 0, 0, 1.0f);}  // Click
					levelID = 5;
					placeLabels(0, levelID);	
				} }
					else{
					marketLink = true;
					mRenderer.marketL.get(0).d = 1;
					}
				}
				
// ************************************ ************************************************************************************************************************************************************				
				
				else if(lastX > 0.4f && lastX < 0.7f && lastY > 0.55f && lastY < 0.75f){  // Level 6
					if(version == 1){
					if(careerPos > 4){  // Unlock position
					if(sound == 1){_soundPool.play(_click, 1f, 1f, 0, 0, 1.0f);}  // Click
					levelID = 6;
					placeLabels(0, levelID);	
				} }
					else{
					marketLink = true;
					mRenderer.marketL.get(0).d = 1;
					}
				}
				
// **************************************** ************************************************************************************************************************************************************				
				
				else if(lastY > 0.75f && lastX > 0.2f && lastX < 0.55f){  // ************* Launch the selected level *****************************************
					if(sound == 1){_soundPool.play(_click, 1f, 1f, 0, 0, 1.0f);}  // Click
						// Launches the chosen level. Play resumes unpaused even if the previous
						// run ended while paused.
						init(0);
						funkyColors();
						state = 3;														
						mRenderer.minZoom = 15.9f;
						if(paused){
							unPause();
						}

				}
				
				
				
			}
			}
		

		// ********************************** MARKETPLACE *****************************************
		
		else if((state == 1 || state == 2) && (marketLink == true)){ // Marketplace over the menu (state 1) and the level menu (state 2)		
			lastX = (event.getX() / screenWidth);
			lastY = (event.getY() / screenHeight);
			
			switch (event.getAction() & MotionEvent.ACTION_MASK) {

			case MotionEvent.ACTION_UP:
				// The back button hides the overlay, and menu input resumes on the next event.
				if(lastX > 0.15f && lastX < 0.45f && lastY < 0.8f && lastY > 0.50f){  // BACK BUTTON for MARKETPLACE
				marketLink = false;
				mRenderer.marketL.get(0).d = 0;
				}
				
				else if(lastX > 0.55f && lastX < 0.85f && lastY < 0.8f && lastY > 0.50f){  // Will link to the Marketplace itself
						goToMarket();
				}
			
			}
		}
		
		
				
		

		// ********************************************* STATE 10 SCREEN *************************************************
		
		else if (state == 10) {
			lastX = (event.getX() / screenWidth);
			lastY = (event.getY() / screenHeight);

			switch (event.getAction() & MotionEvent.ACTION_MASK) {

			case MotionEvent.ACTION_DOWN:
				if(lastX > 0.85f && lastY > 0.85f){
				changeSound(1);
			}

			break;
			
				case MotionEvent.ACTION_UP:  // Any touch outside the sound corner goes back
				
				// A release in the bottom-right sound corner is ignored, so toggling sound does
				// not also leave this screen.
				if(lastX > 0.8f && lastY > 0.8f){

				} 
				else {
					if(sound == 1){_soundPool.play(_click, 1f, 1f, 0, 0, 1.0f);}  // Click
					backup();
				}
			}
		}
		
		
		// ******************************************** GAME HELP ****************************************
		
		else if (state == 9) {		// Help Menu Display

			lastX = (event.getX() / screenWidth);
			lastY = (event.getY() / screenHeight);
			
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			
				case MotionEvent.ACTION_UP:
				
				// Help pages cycle 1, 2, 3. Exactly one help graphic is shown at a time, and
				// "next" on page 3 resets to page 1 and leaves help.
				if(lastX > 0.55f && lastY > 0.75f){ // next page
					if(sound == 1){_soundPool.play(_click, 1f, 1f, 0, 0, 1.0f);}  // Click
					if(helpState == 1){
						helpState = 2;
					mRenderer.help.get(0).d = 0;mRenderer.help.get(1).d = 1;mRenderer.help.get(2).d = 0;	}
					else if(helpState == 2){
						helpState = 3;
						mRenderer.help.get(0).d = 0;mRenderer.help.get(1).d = 0;mRenderer.help.get(2).d = 1;	}
					else if(helpState == 3){
						helpState = 1; // reset if user clicks the next button when at the end of help
					mRenderer.help.get(0).d = 1;mRenderer.help.get(1).d = 0;mRenderer.help.get(2).d = 0;	backup();}
				}
				else if(lastX < 0.45f && lastY > 0.75f){ // previous page
					if(sound == 1){_soundPool.play(_click, 1f, 1f, 0, 0, 1.0f);}  // Click
					if(helpState == 1){
					backup();}
					else if(helpState == 2){
						helpState = 1;
						mRenderer.help.get(0).d = 1;mRenderer.help.get(1).d = 0;mRenderer.help.get(2).d = 0;	}
					else if(helpState == 3){
						helpState = 2;
					mRenderer.help.get(0).d = 0;mRenderer.help.get(1).d = 1;mRenderer.help.get(2).d = 0;	}
				}
			}
		}
		
		
			
// ************************* THE IN-GAME HUD **********************************************************************************************************************************
			
		
				
			else if(state == 4){
			
			// moving camera from pinching or dragging with two fingers
			if(event.getMulti() == 2){
			switch(event.getAction() & MotionEvent.ACTION_MASK){
			
			case MotionEvent.ACTION_DOWN:
				if(camMode == true && panMode == 0){ // Moving Camera POSITION
				cameraX = (event.getX(0)) / screenWidth;
				cameraY = (event.getY(0)) / screenHeight;
				cameraXStart = mRenderer.camX;
				cameraYStart = mRenderer.camY;		
				// Each camera interaction stamps realTime into cameraDelay.
				cameraDelay = realTime;				
				
				camAngleX = 0;
				camAngleY = 0;
				
				}				
				else if(camMode == true && panMode == 1){ // Moving Camera ANGLE
					
					camAngleXStart = mRenderer.camAX;
					camAngleYStart = mRenderer.camAY;
					
					camAngleX = (event.getX(0)) / screenWidth;
					camAngleY = (event.getY(0)) / screenHeight;
					
					cameraDelay = realTime;
					cameraX = 0;
					cameraY = 0;
				}
				
				break;
								
			case MotionEvent.ACTION_UP:
				// A drag is committed only if both start coordinates were recorded as non-zero.
				if(cameraX != 0 && cameraY != 0){
					
					cameraXStart = cameraXStart + mRenderer.camX;
					cameraYStart = cameraYStart + mRenderer.camY;
					cameraDelay = realTime;
				}
				else if(camAngleX != 0 && camAngleY != 0){
					
					camAngleXStart = camAngleXStart + mRenderer.camAX;
					camAngleYStart = camAngleYStart + mRenderer.camAY;
					cameraDelay = realTime;
				}
				
				// Zeroed starts mean no drag is active, so the move handler does nothing until the
				// next ACTION_DOWN.
				cameraX = 0; // Allows camera to be reset.
				cameraY = 0;
				
				camAngleX = 0;  // Same with the camera angles
				camAngleY = 0;
				
				lingerFinger = false;
			break;
			
			
			case MotionEvent.ACTION_MOVE:  // Checks for either two fingers present on the screen simultaneously
																			// or sliding a single finger.
			if(event.getPointerCount() == 2){
				if(paused == true)
				{
					if(camMode == true && panMode == 0){
					// When paused in camera-position mode, a pinch anywhere on screen zooms.
					currentDistance = Math.abs((event.getX(0) - event.getX(1)) / getWidth());
					}
				}
				else if(paused == false){
	
				// A pinch changes zoom only while both fingers are in the upper 60% of the screen.
				// Elsewhere, currentDistance is held at initialDistance so the zoom does not move.
				if(((event.getY(0) / getHeight()) < 0.6f) && ((event.getY(1) / getHeight()) < 0.6f)) // Zooming only with both fingers in the upper part of the screen
				{
				
				currentDistance = Math.abs((event.getX(0) - event.getX(1)) / getWidth());
				}
				else{
					currentDistance = initialDistance; // zoom stays the same
				}
			}
			}
			
			else if(cameraX != 0 && cameraY != 0){
				
				// The pan factor (minZoom - 1.5) / -2 is negative for the zoom levels set in this
				// file. For example, minZoom 15.9 gives -7.2, so a drag of 0.1 screen widths moves
				// camX by -0.72. Vertical panning is scaled by a further 0.75, and both axes are
				// clamped just below.
				mRenderer.camX = cameraXStart + ((event.getX(0) / screenWidth)- cameraX)*((mRenderer.minZoom - 1.5f)/-2.0f);
				mRenderer.camY = cameraYStart - ((event.getY(0) / screenHeight)- cameraY)*0.75f*((mRenderer.minZoom - 1.5f)/-2.0f);
				
				if(mRenderer.camX > 2.0f)
				{mRenderer.camX = 2.0f;}
				else if (mRenderer.camX < -2.0f)
				{mRenderer.camX = -2.0f;}
				if(mRenderer.camY > 1.5f)
				{mRenderer.camY = 1.5f;}
				if(mRenderer.camY < -2.0f)
				{mRenderer.camY = -2.0f;}
				cameraDelay = realTime;
				
			}
			
			else if(camAngleX != 0 || camAngleY != 0){
				
				mRenderer.camAX = camAngleXStart + ((event.getX(0) / screenWidth)- camAngleX)*20*((mRenderer.minZoom - 1.5f)/-2.0f);
				// the angles are limited to 25
				mRenderer.camAY = camAngleYStart + ((event.getY(0) / screenHeight)- camAngleY)*15*((mRenderer.minZoom - 1.5f)/-2.0f);
				if(mRenderer.camAX > 25.0f)
				{mRenderer.camAX = 25.0f;}
				else if(mRenderer.camAX < -25.0f)
				{mRenderer.camAX = -25.0f;}
				if(mRenderer.camAY > 25.0f)
				{mRenderer.camAY = 25.0f;} 
				if(mRenderer.camAY < -25.0f)
				{mRenderer.camAY = -25.0f;} 
				cameraDelay = realTime;
			}

			
			break;
			
			case MotionEvent.ACTION_POINTER_DOWN:  // Used for noting an initial distance between two fingers for zooming purposes.
			
			cameraX = 0;
			cameraY = 0;
			camAngleX = 0;
			camAngleY = 0;
			
			if(paused == false){
			// The start of a pinch accepts fingers in the upper 65%, slightly more than the 60%
			// the move handler requires.
			if(((event.getY(0) / getHeight()) < 0.65f) && ((event.getY(1) / getHeight()) < 0.65f))
			{
				initialDistance = Math.abs((event.getX(0) - event.getX(1)) / getWidth());
				currentDistance = initialDistance;
				startPinch = mRenderer.minZoom;
			}
			}
			
			else if(camMode == true && panMode == 0) {
				initialDistance = Math.abs((event.getX(0) - event.getX(1)) / getWidth());
				currentDistance = initialDistance;
				startPinch = mRenderer.minZoom;
			}
			
			// A second finger landing in the top-left pause corner arms pause only while a grab is
			// held.
			if(((event.getX(1) / screenWidth) < 0.2f) && ((event.getY(1) / screenHeight) < 0.25f) && grab != 0)  // First level of pause alert
					{startPause = true;}
			
			break;
			
			case MotionEvent.ACTION_POINTER_UP:  // This is for either finger.
			lingerFinger = true;
				
			resetFlick = false;
			startTrick = false;
			braking = false;
			pushing = false;
			initialDistance = 0;
			currentDistance = 0;
			startPinch = 0;
			
			// The pointer index sits in bits 8 to 15 of the raw action, so shifting by 8 gives it.
			// For example, 0x0106 is ACTION_POINTER_UP for pointer index 1. Only the POINTER_UP
			// bits remain above the index, so no mask is needed here.
			actionPointer = event.getAction() >> 8;  // index of the lifted pointer
			
			// Lifting either finger inside the pause corner toggles pause, but only if it was
			// armed and camera mode is off. Lifting it anywhere else disarms pause.
			if(((event.getX(actionPointer) / screenWidth) < 0.2f) && ((event.getY(actionPointer) / screenHeight) < 0.25f) && grab != 0){
				if(startPause == true){ // Allows the triggering of pause with the remaining finger
				if(!camMode){
				if(paused == false)
				{
					pause();
				}
				else if(paused == true)
					unPause();
				}}
			}
			else{startPause = false;}
			
			break;
			
			}
			
			}
		
			
			// *********************************************** SINGLE FINGER INPUTS *********************************
		
				if(gameTime - timeSinceP > 50 && gameOver == false && !lingerFinger){
				if(event.getX() / screenWidth < 0.2f && event.getY() / screenHeight < 0.25f)  // Pause corner
				{
				switch(event.getAction() & MotionEvent.ACTION_MASK){
				
				case MotionEvent.ACTION_DOWN:
				startPause = true;
				break;
				
				case MotionEvent.ACTION_UP:
				
				// Pause toggles only when both press and release landed in the corner.
				if(startPause == true && !camMode)
				{
					if(paused == false)
					{
						pause();
					}
					else{
						unPause();
					}
				}
				else if(camMode && event.getY() / screenHeight < 0.2f)
				{
					// In camera mode, a tap on the very top of the pause corner requests a picture
					// instead of toggling pause.
					mRenderer.savePic = true;
				}
				
				startPause = false;
				break;
				}
				}
				
				else if(event.getX() / screenWidth > 0.8f && event.getY() / screenHeight < 0.25f && paused == true) // Toggles camera mode
				{
				switch(event.getAction() & MotionEvent.ACTION_MASK) {
				
				case MotionEvent.ACTION_DOWN:
				startCamMode = true;
				break;
				
				case MotionEvent.ACTION_UP:
				
				if(startCamMode == true){
				// Camera mode toggles only when press and release both fall in the top-right
				// corner while paused.
				toggleCamMode();}
					
				startCamMode = false;	
				break;
				}
				}
				
				else if(event.getX() / screenWidth < 0.2f && event.getY() / screenHeight > 0.8f && paused == true){ // Toggles camera position or angle mode
				switch(event.getAction() & MotionEvent.ACTION_MASK) {
				
				case MotionEvent.ACTION_DOWN:
				startAngle = true;
				break;
				
				case MotionEvent.ACTION_UP:
				if(startAngle == true){
				// Position/angle mode toggles only when press and release both fall in the
				// bottom-left corner while paused.
				toggleCamAngle();}
					
				startAngle = false;		
				break;
				}
				}
		
				else{
				switch(event.getAction() & MotionEvent.ACTION_MASK) {
				
				// A touch outside the corner buttons disarms all three pending toggles.
				case MotionEvent.ACTION_DOWN:		
				startPause = false;
				startCamMode = false;
				startAngle = false;
				break;
				
				case MotionEvent.ACTION_UP:
				
				startPause = false;
				startCamMode = false;
				startAngle = false;
					
				break;
				}
				}	
				
					// ********************** MAIN GAME INPUTS ***********************************************************************************************
												
					if(inAir == true && paused == false){   // ************* INPUTS FOR INAIR ONLY *********************************************

					
					// Compared without ACTION_MASK, so only the primary pointer's DOWN and UP
					// match here.
					if(event.getAction() == MotionEvent.ACTION_DOWN){ // Grab zones
					// Grab zones slide right by position2/14 of the screen width, for example 0.1
					// when position2 is 1.4. The vertical cut-off moves with boardHeight +
					// displayHeight. In goofy stance mute/indy and nose/tail swap, so the grab
					// stays under the same foot.
					if(event.getX() / screenWidth < (0.7f + (position2/14.0f)) && event.getX() / screenWidth > (0.5f + (position2/14.0f)) && event.getY() / screenHeight + ((boardHeight + displayHeight)/110.0f) > 0.65f){
					if(regular){
					mute();
					}
					else{
					indy();	
					}}
					else if(event.getX() / screenWidth > (0.7f + (position2/14.0f)) && event.getX() / screenWidth < (0.9f + (position2/14.0f)) && event.getY() / screenHeight + ((boardHeight + displayHeight)/110.0f) > 0.65f){
					if(regular){
					nose();
					}
					else{
					tail();	
					}}
					else if(event.getX() / screenWidth < (0.5f + (position2/14.0f)) && event.getX() / screenWidth > (0.3f + (position2/14.0f)) && event.getY() / screenHeight + ((boardHeight + displayHeight)/110.0f) > 0.65f){
					if(regular){
					indy();
					}
					else{
					mute();	
					}}
					else if(event.getX() / screenWidth < (0.3f + (position2/14.0f)) && event.getX() / screenWidth > (0.1f + (position2/14.0f)) && event.getY() / screenHeight + ((boardHeight + displayHeight)/110.0f) > 0.65f){
					if(regular){
					tail();
					}
					else{
					nose();	
					}}	
					
					}
					else if(event.getAction() == MotionEvent.ACTION_UP)
					{
					// Releasing in the air drops any grab and resets the double-kick and
					// double-shove flags.
					push = " ";
					grab = 0;
					animateSkater();
					dblKick = 0;
					dblShove = 0;
					resetFlick = false;
					startTrick = false;
					braking = false;

					}
					}
					
					// ************************ Jumping but not yet in the air *************************
					else if(jumping == true && inAir == false && paused == false){

					switch(event.getAction() & MotionEvent.ACTION_MASK) {
					
					case MotionEvent.ACTION_DOWN:
				
					// A second tap before leaving the ground marks a double version of the pending
					// kickflip or shove.
					if(trick  == "kickflip"){
						dblKick = 1;
						dblShove = 0;
					}
					else if(trick == "shove"){
						dblShove = 1;
						dblKick = 0;
					}
				
					break;
					
					case MotionEvent.ACTION_UP:
						dblKick = 0;
						dblShove = 0;
					break;}
					
					}
					
					// ********************* FLICKING AND PUSHING INPUTS ***************************************************************************************************************
					else if(jumping == false && crashed == false && paused == false){  // main inputs for in game HUD

					if(event.getAction() == MotionEvent.ACTION_DOWN)
					{
						_lastCoords = new Graphic(null).getCoordinates();
						_lastCoords.setX((int) event.getX());
						_lastCoords.setY((int) event.getY());
						lastX = (event.getX() / screenWidth);
						lastY = (event.getY() / screenHeight);

				// Flick zones follow the board with position2/12, a different divisor from the
				// grab zones' 14. The nose zone is the quarter of the width just right of centre,
				// and the tail zone is the quarter just left.
				if((event.getX() / screenWidth) < (0.75f + (position2/12.0f)) && (event.getX() / screenWidth) > (0.5f + (position2/12.0f)) && ((event.getY() / screenHeight) + ((boardHeight + displayHeight)/110.0f)) > 0.75f){  // nose flick zone
				
				nose = true;
				if(regular){
				// fakieDelay gets the current time only when the flick is on the front of the
				// board for the current stance. Otherwise -10001 puts it far below any gameTime.
				fakieDelay = gameTime;}
				else{
					fakieDelay = -10001;
				}
				
						startFlick = gameTime;
						startTrick = true;

						pushing = false;
						
						float initAccelX = (accelValues0);
						float initAccelY = (accelValues1);
						// Accelerometer baseline at the start of the flick: the mean of the two
						// stored axis readings.
						initAccel = (initAccelX + initAccelY)/2.0f;
					}
				
					
				else if((event.getX() / screenWidth) < (0.5f + (position2/12.0f)) && (event.getX() / screenWidth) > (0.25f + (position2/12.0f)) && ((event.getY() / screenHeight) + ((boardHeight + displayHeight)/110.0f)) > 0.75f){   // tail flick zone
					nose = false;
					if(!regular){
					fakieDelay = gameTime;}
					else{
						fakieDelay = -10001;
					}
					
					startFlick = gameTime;
					startTrick = true;
					
					pushing = false;
					
					float initAccelX = (accelValues0);
					float initAccelY = (accelValues1);
					initAccel = (initAccelX + initAccelY)/2.0f;
					
					}	
				
				
				
					else if((event.getX() / screenWidth - (position2/12.0f)) < 0.25f && (event.getY() / screenHeight) > 0.5f && onRail == false){  // Left side push (goofy)
						
					push = "goofy";
					
					if(!jumping){
					
					// A push toward the other stance while already rolling brakes instead of
					// switching stance.
					if(rolling == true && regular == true){
						braking = true;
						}
					else{
					pushing = true;
					regular = false;
					speedStartTime = gameTime;
					startTrick = false;
					braking = false;
					
				}   		
				}}
					
					else if((event.getX() / screenWidth - (position2/12.0f)) > 0.75f && (event.getY() / screenHeight) > 0.5f && onRail == false){  // Right side push (regular)
						
					push = "regular";
						
					if(!jumping){
					
					if(rolling == true && regular == false){ // Brake when reversing direction
						braking = true;
						}
					else{
					pushing = true;
					regular = true;
					braking = false;
					speedStartTime = gameTime;  // pushStart
					startTrick = false;
					}
					}
					}
					
				}
			
				else if(event.getAction() == MotionEvent.ACTION_MOVE)
				{
				
					// While the finger has risen less than 5% of the screen height since
					// ACTION_DOWN, the flick clock keeps restarting. totalTime2 therefore times
					// only the upward part of the swipe.
					if(startTrick && (lastY - (event.getY() / screenHeight) < 0.05f)){
						
						startFlick = gameTime;
						
						resetFlick = true;
						
						
					}
					
					
					if(startTrick == true){

					if(regular == true){
						
						if(nose == false){
							flickDirection = (int) (_lastCoords.getX() - event.getX());
						}
						else{
							flickDirection = (int) (event.getX() - _lastCoords.getX());
						}
				}
					else if(regular == false){
					if(nose == true){
						flickDirection = (int) (event.getX() - _lastCoords.getX());
					}
					else{
						flickDirection = (int) (_lastCoords.getX() - event.getX());
						
					}
					
					}
					
				
					// Normalises the horizontal flick to a 480-pixel-tall screen, so the ±80
					// thresholds below feel the same on every device. For example, a 200 px drag
					// on a 960 px tall screen becomes 100, which starts a 360. The int cast
					// truncates toward zero.
					flickDirection = (int) (flickDirection * (480.0f/screenHeight));
		
					if(flickDirection > 80)
					{
						begin360 = true;
					}
					else if(flickDirection < -80)
					{
						beginHeel360 = true;
					}

					}
					
					// While braking, once speed has reached or crossed zero, sliding the finger to
					// the matching side turns the brake into a new push. The sign of speed checked
					// depends on stance.
					if(braking == true && speed <= 0.0f && regular == true){
						if(push == "regular" && (event.getX() / screenWidth) > 0.6f){
						pushing = true;
						speedStartTime = gameTime;
						startTrick = false;
						}
						else if(push == "goofy" && (event.getX() / screenWidth) < 0.4f){
						pushing = true;
						speedStartTime = gameTime;
						startTrick = false;}
					}
					else if(braking == true && speed >= 0.0f && regular == false){
						if(push == "regular" && ((event.getX() / screenWidth) + (position2/12.0f)) > 0.7f){
						pushing = true;
						speedStartTime = gameTime;
						startTrick = false;
						}
						else if(push == "goofy" && ((event.getX() / screenWidth) + (position2/12.0f)) < 0.3f){
						pushing = true;
						speedStartTime = gameTime;
						startTrick = false;}
					}
				}
				
				else if(event.getAction() == MotionEvent.ACTION_UP)
				{
				
				braking = false;
					
				if(startTrick == true){
				// A trick needs an upward swipe longer than a sixth of the screen height, for
				// example 134 px on an 800 px screen. The release must also be above 0.75 of the
				// height; otherwise the release counts as a pump.
				if((_lastCoords.getY()  > (event.getY()  + screenHeight/6.0f))  ){ // swiped up more than a sixth of the screen
				
					if((event.getY() / screenHeight) < 0.75f && regular == true){
				
					if(nose == false){
						flickDirection = (int) (_lastCoords.getX() - event.getX());
					}
					else{
						flickDirection = (int) (event.getX() - _lastCoords.getX());
					}
					flickDirection = (int) (flickDirection * (480.0f/screenHeight));
					}
					
					else if((event.getY() / screenHeight) < 0.75f && regular == false){
						
						
						if(nose == true){
						flickDirection = (int) (event.getX() - _lastCoords.getX());}
						else{
							flickDirection = (int) (_lastCoords.getX() - event.getX());}
						flickDirection = (int) (flickDirection * (480.0f/screenHeight));
					}
					else{   
					startTrick = false;
					}
					
				}
				else{ 
				startTrick = false;  // a short swipe doesn't do a trick
					}
				
			
				if(startTrick == true){
				timeSinceP = gameTime;
				finishFlick = gameTime;
				totalTime2 = (int) (finishFlick - startFlick);
				// Upward travel as a percentage of screen height. For example, 400 px on an 800 px
				// screen gives 50.
				totalDistance2 = (int) (((_lastCoords.getY()  - event.getY()) * 100)/screenHeight);
				doTrick(flickDirection, begin360, beginHeel360, totalTime2, totalDistance2);
				
				}
				else{
					// Any release that did not qualify as a trick becomes a pump. fakieDelay is
					// then set under the same front-of-board rule used at flick start.
					pumping = true;
					pumpTime = gameTime; 
					startTrick = false;
					if(regular == true){
					if(nose == true){
					fakieDelay = gameTime;}
					else{
						fakieDelay = -10001;
					}
					
					}
					else if(regular == false){
						if(nose == false){
							fakieDelay = gameTime;}
							else{
								fakieDelay = -10001;
							}
					}
				}
				}
				else if(pushing == true){
					// The side that started the push fixes the stance on release.
					if(push == "regular")
					{regular = true;
					leavingUnder = false;
					}
					else
					{regular = false;
					leavingUnder = false;
					}
					
				// Only a release that passes 0.7 (regular) or 0.3 (fakie) of the width counts as a
				// push. A shorter push leaves speed untouched.
				if(regular == true && (event.getX() / screenWidth) < 0.7f){  // Normal stance push
					speedEndTime = gameTime;
					
					totalTime = (int) (speedEndTime - speedStartTime);
					// Push length is measured from the right edge as a percentage of screen width.
					// For example, a release at x = 240 on a 480 px screen gives 50.
					totalDistance = (int)((screenWidth - event.getX()) /  (float) screenWidth * 100);  // Distance scaled to 100 across the screen width
					calculatingSpeed(totalTime, totalDistance);
				}
				else if(regular == false && (event.getX() / screenWidth) > 0.3f){  // Fakie stance	
					speedEndTime = gameTime;
				
					totalTime = (int) (speedEndTime - speedStartTime);
					// In fakie the push runs the other way, so its length is measured from the
					// left edge. For example, x = 360 on 480 gives 75.
					totalDistance = (int) (((event.getX())/(float) screenWidth)*100);
					calculatingSpeed(totalTime, totalDistance);
				
				} 
				pushing = false;
				}	
				// Cleared on every release, so the next touch starts with no push, grab or pending
				// flick.
				push = " ";
				grab = 0;
				resetFlick = false;
				startTrick = false;
				begin360 = false;
				beginHeel360 = false;

				}
				}
				
// *******************************    GETTING UP AFTER A CRASH *******************************************************
			
			else if(crashed == true && (gameTime - landTime) > (500.0f*(400.0f/gameSpeed)) && speed == 0f && event.getAction() == MotionEvent.ACTION_DOWN){ // get up command
				crashed = false;	
			}
				
				}
				
			else if(gameOver == true && (gameTime - timeLimit) > 2000 && event.getAction() == MotionEvent.ACTION_UP)
			{					
				backup();
			}

		}
		
		
}
}
		
		// Always returning true keeps the MOVE and UP events of the gesture coming to this view,
		// even when a touch is ignored.
		return true;	
	}


}
