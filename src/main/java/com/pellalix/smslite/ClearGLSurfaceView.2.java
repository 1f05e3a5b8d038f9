package com.pellalix.smslite;

import android.app.Activity;
import android.hardware.SensorListener;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.opengl.GLSurfaceView;

public class ClearGLSurfaceView extends GLSurfaceView implements SensorListener {
    
    public boolean HUDSave;
    public SoundPool _soundPool;
    public float camAngleX;
    public float camAngleXStart;
    public float camAngleY;
    public float camAngleYStart;
    public float camZoom;
    public float cameraX;
    public float cameraXStart;
    public float cameraY;
    public float cameraYStart;
    public MediaPlayer mp2;
    public MediaPlayer mp4;
    public long picTime;
    public MediaPlayer track1;
    public int state = 0;
    public int helpState = 0;
    public int panMode=0;
    public int sound = 1;
    public boolean loading=true;
    public boolean startCam = false;
    public long pauseTime = 0;
    public long totalPauseTime = 0;
    public long realTime=0;
    public long cameraDelay=0;
    public float minZTemp = 0.0f;
    public float displayHeight = 0.0f;
    public boolean music = false;
    public boolean marketLink = false;
    public boolean HUD = false;
    public boolean camMode = false;
    public boolean paused=false;
    public boolean showControls = false;
    public boolean showAd = false;
    public float optimalZoom = 0.0f;
    public int camera=0;
    public long gameTime=0;
    public float viewRotateX = 0.0f;
    public float actualViewRotateX = 0.0f;
    public int _pic=0;
    public int version;
    public SMSLiteActivity activ;
    public int levelID;
    public long timeLimit;
    public HighScore highscore;
    StaticTriangleRenderer mRenderer;
    
    public void placeLabels(int mode, int level){
    	synchronized(mRenderer.mDrawLock) {
	    	if(timeLimit==0){
		    	// The d flag of menu2 item 9 follows whether a time limit is set.
		    	mRenderer.menu2.get(9).d = 0;
	    	}
	    	else{
		    	mRenderer.menu2.get(9).d = 1;
	    	}
	    	// Levels 1 to 6 form a two-column, three-row grid. Any other level leaves the marker
	    	// and levelID unchanged.
	    	if(level==1){
	    		mRenderer.menu2.get(0).x = -.505f;
	    		mRenderer.menu2.get(0).y = .245f;
	    		levelID = 1;
	    	}
	    	else if(level==2){
	    		mRenderer.menu2.get(0).x = .0475f;
	    		mRenderer.menu2.get(0).y = .245f;
	    		levelID = 2;
	    	}
	    	else if(level==3){
	    		mRenderer.menu2.get(0).x = -.505f;
	    		mRenderer.menu2.get(0).y = .045f;
	    		levelID = 3;
	    	}
	    	else if(level==4){
	    		mRenderer.menu2.get(0).x = .0475f;
	    		mRenderer.menu2.get(0).y = .045f;
	    		levelID = 4;
	    	}
	    	else if(level==5){
	    		mRenderer.menu2.get(0).x = -.505f;
	    		mRenderer.menu2.get(0).y = -.155f;
	    		levelID = 5;
	    	}
	    	else if(level==6){
	    		mRenderer.menu2.get(0).x = .0475f;
	    		mRenderer.menu2.get(0).y = -.155f;
	    		levelID = 6;
	    	}
	}
    }
    
    public void picSuccess(){
    	picTime = realTime;
   		if(sound==1)_soundPool.play(_pic,1,1,0,0,1f);
    }
    
    public void setLoading(boolean in){
    	loading = in;
    	mRenderer.loading = in;
    }
    
    public void toggleHUD(){
    	synchronized(mRenderer.mDrawLock) {
	    if(HUD){
	    	HUD = false;
	    	// The first addSetting argument selects the setting: 0 HUD, 1 controls, 2 music, 3
	    	// camera.
	    	highscore.addSetting(0,0);
	    }
	    else{
	    	HUD = true;
	    	highscore.addSetting(0,1);
	    }
    	}
    }
    
    public void toggleCamAngle(){
    	synchronized(mRenderer.mDrawLock) {
    		if(panMode==0){
    			panMode = 1;
    		}
    		else{
    			panMode = 0;
    		}
    	}
    }
    
    public void toggleCamMode(){
    	synchronized(mRenderer.mDrawLock) {
    		if(camMode){
    			camMode = false;
    			optimalZoom = 0.0f;
		    	mRenderer.zoom = optimalZoom - 0.5f;
	    	    
		    	// With optimalZoom 0, minZoom 4 and displayHeight 100, height is -(1 + 1 + 0.1) =
		    	// -2.1.
		    	mRenderer.height = -((mRenderer.minZoom/4 + this.displayHeight/100)+0.1f) + optimalZoom/5;
    			// Leaving camera mode swaps zoom limits: the camera-mode minZoom is kept in
    			// camZoom and the gameplay value is restored from minZTemp.
    			camZoom=mRenderer.minZoom;
    			mRenderer.minZoom = minZTemp;
    		}
    		else{
    			camMode = true;
    			optimalZoom = 0.0f;
    			panMode = 0;
		    	mRenderer.zoom = optimalZoom + .25f;
    			// Entering camera mode reuses the zoom limit saved on the last exit. cameraDelay
    			// marks when this switch happened.
    			mRenderer.minZoom = camZoom;
    			cameraDelay=realTime;
    		}
    	}
    }
    public void toggleMusic(){
    	synchronized(mRenderer.mDrawLock) {
 		   if(!music){
   				track1.start();
 				music = true;
 					
 				highscore.addSetting(2,1);
 			}
 			else{
 				track1.pause();
 				music=false;
 				highscore.addSetting(2,0);
 			}
		}
    }
    
    public void toggleControls(){
    	synchronized(mRenderer.mDrawLock) {
	    if(!showControls){
	    	showControls = true;
	    	highscore.addSetting(1,1);
	    	
	    }
	    else{
	    	showControls = false;
	    	highscore.addSetting(1,0);
	    }
    	}
    }
    
    public void changeCamera(){
    	synchronized(mRenderer.mDrawLock) {
	    // Cycles 0, 1, 2, 3, then back to 0. Any other value resets to 0.
	    if(camera == 0){
	    	camera = 1;
	    }
	    else if(camera == 1){
	    	camera = 2;
	    }
	    else if(camera == 2){
	    	camera = 3;
	    }
	    else if(camera == 3){
	    	camera = 0;
	    }
	    else{
	    	camera = 0;
	    }
	    
	    highscore.addSetting(3,camera);
    	}
    }
    
    public void changeSound(int doWhat){
    	
	    // Only doWhat 1 does anything. This method does not take mDrawLock.
	    if(doWhat==1){
	    	if(sound==1){
	    		sound = 0;
	    		mRenderer.menu.get(2).d = 1;
	    		mp2.setVolume(0.0f,0.0f);
	    		mp4.setVolume(0.0f,0.0f);
	    		mp2.setLooping(false);
	    		mp4.setLooping(false);
	    	}
	    	else if(sound==0){
	    		sound = 1;
	    		mRenderer.menu.get(2).d = 0;
	    		mp2.setLooping(true);
	    		mp4.setLooping(true);
	    	}
	    }
	    
    }
    
    public void backup(){
    	synchronized(mRenderer.mDrawLock) {
	    if(state == 10){
	    	state = 1;
	    }
	    else if(state == 9){
	    	state = 1;
	    	helpState = 1;
	    	levelID=1;
	    	placeLabels(1,1);
	    	mRenderer.help.get(0).d = 1;
	    	mRenderer.help.get(1).d = 0;
	    	mRenderer.help.get(2).d = 0;
	    }
	    else if(state==4){
	    	
	    	if(!camMode){
    			if(version == 0){
					loadAds();
    			}
	    	}
	    	
	    	if(!camMode){
	    		state = 2;
	    		
		    	highscore.setMinZ(mRenderer.minZoom);
		    	
		    	mRenderer.clearRamps();
		    	
	    	}else{
	    		// In camera mode, backing out of state 4 only leaves camera mode and stays in
	    		// state 4.
	    		toggleCamMode();
	    	}
	    }
	    else if(state == 3){
    			if(version == 0){
					loadAds();
    			}
	    		state = 2;
		    	
		    	mRenderer.clearRamps();
		    	
	    }
	    else if(state == 2 && !marketLink){
	    	state = 1;
	    }
	    else if(state == 1 && !marketLink){
	    	// From the top menu, backing out ends the activity and the process.
	    	super.onPause();
	        ((Activity)getContext()).finish();
	        System.runFinalizersOnExit(true);
	        System.exit(0);
	    }
	    else if(state == 0){
	    	super.onPause();
	        ((Activity)getContext()).finish();
	        System.runFinalizersOnExit(true);
	        System.exit(0);
	    }
	    else if(marketLink){
	    	marketLink = false;
	    	mRenderer.marketL.get(0).d = 0;
	    }
	    // This runs after the state change for any result below 3. It resets labels, locks, music
	    // position and zoom back to the menu defaults.
	    if(state<3){
	    	placeLabels(0,0);
	    	placeLocks();
	    	if(music){
	    		
	    		track1.pause();
		    	track1.seekTo(0);
	    	}
	    	pause();
	    	mRenderer.minZoom = 49.9f;
	    	mRenderer.zoom = 0.0f;
	    	mRenderer.levelZoom = 0.0f;
	    	
	    	viewRotateX = 0.0f;
	    	actualViewRotateX = 0.0f;
	    	
	    	mRenderer.speedZoom = 0.0f;
	    	init(1);
	    }
    	}
    }
    
    public void pause(){
    	synchronized(mRenderer.mDrawLock) {
	    // The guard keeps a second pause from overwriting pauseTime, which would lose paused time
	    // from totalPauseTime.
	    if(!paused ){
	    	paused = true;
	    	
	    	this.pauseTime = this.realTime;
	    	
	    	// camera
	    	HUDSave = HUD;
	    	mRenderer.camX = 0;
	    	mRenderer.camY = 0;
	    	cameraX=0;
	    	cameraY=0;
	    	cameraXStart=0;
	    	cameraYStart=0;
	    	camAngleX = 0;
	    	camAngleY = 0;
	    	camAngleXStart=0;
	    	camAngleYStart=0;
	    	
	    	camZoom=mRenderer.minZoom;
	    	
		    panMode = 0;
		    optimalZoom = 0.0f;
	    	mRenderer.zoom = optimalZoom - 0.5f;
		    
		    mRenderer.height = -((mRenderer.minZoom/4 + this.displayHeight/100)+0.1f) + optimalZoom/5;
		    
	    	// minZTemp is saved only after play has started. unPause restores minZoom from it
	    	// under the same gameTime condition.
	    	if(this.gameTime>0){
	    		
	    		minZTemp = mRenderer.minZoom;
	    		
	    	}
	    	
	        if(version==0&&showAd){
	        	hideAds();
	    	}
	    	
	    }
    	}
    }
    
    public void unPause(){
    	synchronized(mRenderer.mDrawLock) {
	    // Resuming only happens in states above 2. In menu states the view stays paused.
	    if(paused&&state>2){
	    	paused = false;
	    	
	    	// Accumulates paused time. This only works because pause() records pauseTime once and
	    	// ignores repeat calls while already paused.
	    	this.totalPauseTime += this.realTime - this.pauseTime;
	    	
	    	pauseTime = 0;
	    	
	    	startCam = false;
	    	
	    	// camera
	    	mRenderer.camX = 0;
	    	mRenderer.camY = 0;
	    	cameraX=0;
	    	cameraY=0;
	    	cameraXStart=0;
	    	cameraYStart=0;
	    	
	    	if(this.camMode)this.toggleCamMode();
		    
		    if(camera == 0 || camera == 1){
		    	// For example, displayHeight 280 gives optimalZoom 2. The lower bound is -1.
		    	optimalZoom = this.displayHeight/140;
		    	if(optimalZoom<-1){
		    		optimalZoom = -1;
		    	}
		    	mRenderer.zoom = optimalZoom;
		    	
		    	if(this.gameTime>0){
		    		if(mRenderer.minZoom>0){
		    			// Fades the skater as minZoom rises. minZoom 0.25 gives 0.5 on every
		    			// channel, and 0.5 or more gives 0 or less.
		    			mRenderer.skater.setAllColor(1-mRenderer.minZoom*2, 1-mRenderer.minZoom*2, 1-mRenderer.minZoom*2, 1-mRenderer.minZoom*2);
		    		}
		    		else{
		    			mRenderer.skater.setAllColor(1, 1, 1, 1);
		    		}
	    			
		    	}
		    }
		    else{
		    	optimalZoom = 0.0f;
		    	mRenderer.zoom = optimalZoom;
		    }
		    
	    	if(this.gameTime>0){
	    		
	    		mRenderer.minZoom = minZTemp;
	    		camZoom=mRenderer.minZoom;
	    		
	    	}
	    	// minZoom is never left below -2 after resuming.
	    	if(mRenderer.minZoom<-2){
				mRenderer.minZoom = -2;
			}
	    	
	    	// Ads are shown only when 15000 < gameTime < 90000 and the ad view reports ready.
	    	if(version==0&&!showAd&&this.gameTime>15000&&this.gameTime<90000){
	        	if(activ.adView.isReady()){
	        		showAds();
	        	}
	    	}
	    }
    	}	
    }
}
