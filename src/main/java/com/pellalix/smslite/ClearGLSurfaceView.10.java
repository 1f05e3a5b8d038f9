package com.pellalix.smslite;
import android.graphics.BitmapFactory;
import android.hardware.SensorListener;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;

/**
 * Builds the menu and scene planes into mRenderer and drives the two sound players from the
 * rolling, jumping and rail state.
 */
public class ClearGLSurfaceView extends GLSurfaceView implements SensorListener {

	// V0 vars --------------------------------------------------------
	public int version = 0;			// switch between paid / free version

	// control vars
	public boolean regular = true;			// reverse directions
	public boolean rolling = false;
	public boolean jumping = false;
	
	public boolean paused = false;
	
	// graphics vars
	public int levelID;
	/**
	 * Must be set before any build method runs, since each one adds meshes to it.
	 */
	StaticTriangleRenderer mRenderer;
		
	// sound vars
	public int sound = 1;
	/**
	 * mp2 carries the skate sound, mp4 the rail sound; updateSounds keeps at most one of them
	 * audible.
	 */
	public MediaPlayer mp2;
	public MediaPlayer mp4;
	public boolean onRail;
	/**
	 * Read as positive when regular and negative when reversed; volume reaches full at a magnitude
	 * of 300.
	 */
	public float speed;

	/**
	 * Does nothing unless sound is 1, so the players keep whatever volume and looping they last
	 * had.
	 */
	public void updateSounds() {
		
		// music
		if (sound == 1) {
			
			// While paused both players are muted but not stopped, so playback resumes in place.
			if (!paused) {
				
				// main state
		   		if (rolling && !jumping) {
		   		
		   			// On a rail mp4 loops and mp2 is muted, so the two sounds never overlap.
		   			if (onRail) {
		   				mp2.setLooping(false);
		   				mp4.setLooping(true);
		   				if (!mp4.isPlaying()) mp4.start();
		   				// Volume scales linearly below 300, e.g. speed 150 gives 0.5; at 300 or
		   				// more it is held at 1.
		   				if (speed < 300 && speed > -300) {
		   					if (regular) mp4.setVolume(speed / 300, speed / 300);
		   					else mp4.setVolume(-speed / 300, -speed / 300);
		   				}
		   				else mp4.setVolume(1, 1);
		   				mp2.setVolume(0, 0);
		   			}
		   			else {
			   			// skate sound
			   			if (regular) {
			   				// Same scaling as the rail sound: speed 150 gives 0.5, 300 and above
			   				// gives 1.
			   				if (speed < 300) mp2.setVolume(speed / 300, speed / 300);
			   				else if (speed >= 300) mp2.setVolume(1, 1);
			   			}
			   			if (!regular) {
			   				if (speed > -300) mp2.setVolume(-speed / 300, -speed / 300);
			   				else if (speed <= 300) mp2.setVolume(1, 1);
			   			}
			   			// Looping is switched before start so a fresh start already loops.
			   			mp2.setLooping(true);	
			   			mp4.setLooping(false);
			   			mp4.setVolume(0, 0);
			   			if (!mp2.isPlaying()) mp2.start();
		   			}
			   				
		   		} 
		   		else if (rolling && jumping) {
		   			
		   			// skate sound
		   			mp4.setVolume(0, 0);
		   			mp4.setLooping(false);
		   			mp2.setLooping(true);
		   			// Jumping halves the skate volume: speed 150 gives 0.25, and it is capped at
		   			// 0.5 from 300 up.
		   			if (regular && speed < 300) mp2.setVolume(speed / 600, speed / 600);
		   			else if (!regular && speed > -300) mp2.setVolume(-speed / 600, -speed / 600);
		   			else mp2.setVolume(0.5f, 0.5f);
		   			if (!mp2.isPlaying()) mp2.start();
		   			
		   		} 
		   		else if (!rolling) {
		   			
		   			// Not rolling mutes both and ends looping, so the current pass runs out
		   			// silently instead of being stopped.
		   			mp2.setVolume(0, 0);	
		   			mp4.setVolume(0, 0);
		   			mp4.setLooping(false);
		   			mp2.setLooping(false);
		   			
		   		}
	   		
			} 
			else {
				mp2.setVolume(0, 0);
				mp4.setVolume(0, 0);
			}
				
		} 
		
	}

	public void buildLoading() {
		
		SimplePlane s1 = new SimplePlane(1.675f, 1, 0.0f, 0.0f, 0.972f, 0.6464f);
		// Less negative z puts a plane nearer the camera, so the plane at -49.97 below is drawn in
		// front of this one.
		s1.z = -49.98f;
		s1.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.splash), 13);
		mRenderer.addMesh(s1, 10);
		
		mRenderer.loadingG.what = 0;
		mRenderer.loadingG.setAllColor(0, 0, 0, 0);
		
		// BUY NOW
		if (version == 0) {
			SimplePlane s7 = new SimplePlane(1.45f, 0.8f, 0.0f, 0.0f, 1, 0.5f);
			s7.z = -49.97f;
			s7.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.marketl), 13);
			mRenderer.addMesh(s7, 24);
			// marketL must already hold an entry here, since index 0 is read without a check.
			mRenderer.marketL.get(0).d = 0;
		}
		
	}
	
	public void buildCredits() {
		
		SimplePlane sa = new SimplePlane(1f, 0.8f, 0.0f, 0.0f, 1, 1);
		sa.x = -0.2f;
		sa.y = -0.15f;
		// Every menu plane keeps origY equal to y; change both together when moving one.
		sa.origY = -0.15f;
		sa.z = -49.995f;
		sa.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.menu3a), 13);
		mRenderer.addMesh(sa, 17);

		SimplePlane s1 = new SimplePlane(0.85f, 1f, 0.0f, 0.0f, 1, 1);
		s1.x = -0.45f;
		s1.y = 0.375f;
		s1.origY = 0.375f;
		s1.z = -49.995f;
		s1.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.menu1a), 13);
		mRenderer.addMesh(s1, 17);
		
		SimplePlane s2 = new SimplePlane(0.85f, 1f, 0.0f, 0.0f, 1, 1);
		s2.x = 0.1f;
		s2.y = 0.225f;
		s2.origY = 0.225f;
		s2.z = -49.995f;
		s2.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.menu1b), 13);
		mRenderer.addMesh(s2, 17);		
		
	}
	
	public void buildMenu1() {
    			
    	SimplePlane s2 = new SimplePlane(1.675f, 1, 0.0f, 0.0f, 0.87f, 0.58f);
		s2.z = -50.0f;
        s2.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.menu), 13);
    	mRenderer.addMesh(s2, 14);
    	
    	SimplePlane s3 = new SimplePlane(0.15f, 0.15f, 0.0f, 0.0f, 1, 1);
		s3.x = 0.7f;
		s3.y = -0.4f;
		s3.origY = -0.4f;
		s3.z = -49.995f;
		s3.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.speaker), 13);
		mRenderer.addMesh(s3, 14);
		
		// s3 and s5 share one position and differ only in z, so the flags below decide which one
		// shows.
		SimplePlane s5 = new SimplePlane(0.15f, 0.15f, 0.0f, 0.0f, 1, 1);
		s5.x = 0.7f;
		s5.y = -0.4f;
		s5.origY = -0.4f;
		s5.z = -49.99f;
		s5.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.speakerno), 13);
		mRenderer.addMesh(s5, 14);
		
		mRenderer.menu.get(0).d = 1;
		mRenderer.menu.get(1).d = 1;
		mRenderer.menu.get(2).d = 0;
		
		SimplePlane tT1 = new SimplePlane(0.5f, 0.2f, 0.0f, 0.0f, 0.609f, 0.195f);
		tT1.x = -0.5f;
		tT1.y = 0.0f;
		tT1.origY = 0.0f;
		tT1.z = -49.99f;
		tT1.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.menucareer), 13);
		mRenderer.addMesh(tT1, 15);
		
		SimplePlane tT2 = new SimplePlane(0.5f, 0.2f, 0.0f, 0.0f, 0.609f, 0.195f);
		tT2.x = 0.05f;
		tT2.y = 0.0f;
		tT2.origY = 0.0f;
		tT2.z = -49.99f;
		tT2.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.menufree), 13);
		mRenderer.addMesh(tT2, 15);
		
		// This lock sits over tT2 at the same x and y but nearer in z, so it covers that button.
		SimplePlane t2L = new SimplePlane(0.2f, 0.2f, 0.0f, 0.0f, 0.32f, 0.32f);
		t2L.x = 0.05f;
		t2L.y = 0.0f;
		t2L.origY = 0.0f;
		t2L.z = -49.985f;
		t2L.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.menulock), 13);
		mRenderer.addMesh(t2L, 21);
		
		SimplePlane tT3 = new SimplePlane(0.5f, 0.2f, 0.0f, 0.0f, 0.609f, 0.195f);
		tT3.x = -0.5f;
		tT3.y = -0.25f;
		tT3.origY = -0.25f;
		tT3.z = -49.99f;
		tT3.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.menutut), 13);
		mRenderer.addMesh(tT3, 15);

		SimplePlane tT4 = new SimplePlane(0.5f, 0.2f, 0.0f, 0.0f, 0.609f, 0.195f);
		tT4.x = 0.05f;
		tT4.y = -0.25f;
		tT4.origY = -0.25f;
		tT4.z = -49.99f;
		tT4.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.menucredits), 13);
		mRenderer.addMesh(tT4, 15);
		
		SimplePlane s9 = new SimplePlane(0.85f, 1f, 0.0f, 0.0f, 1, 1);
		s9.x = -0.45f;
		s9.y = 0.375f;
		s9.origY = 0.375f;
		s9.z = -49.995f;
		s9.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.menu1a), 13);
		mRenderer.addMesh(s9, 15);
		
		SimplePlane s10 = new SimplePlane(0.85f, 1f, 0.0f, 0.0f, 1, 1);
		s10.x = 0.1f;
		s10.y = 0.225f;
		s10.origY = 0.225f;
		s10.z = -49.995f;
		s10.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.menu1b), 13);
		mRenderer.addMesh(s10, 15);
		
    }
    
    public void buildMenu2() {

		SimplePlane t0c1 = new SimplePlane(0.53f, 0.175f, 0.0f, 0.0f, 0.609f, 0.195f);
		t0c1.x = -0.505f;
		t0c1.y = 0.245f;
		t0c1.origY = 0.245f;
		t0c1.z = -49.995f;
		t0c1.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.menuselect), 13);
		mRenderer.addMesh(t0c1, 16);

    	SimplePlane t2c1 = new SimplePlane(0.5f, 0.15f, 0.0f, 0.0f, 0.609f, 0.195f);
		t2c1.x = -0.5f;
		t2c1.y = 0.25f;
		t2c1.origY = 0.25f;
		t2c1.z = -49.99f;
		t2c1.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.menul1), 13);
		mRenderer.addMesh(t2c1, 16);
		
		SimplePlane t2c2 = new SimplePlane(0.5f, 0.15f, 0.0f, 0.0f, 0.609f, 0.195f);
		t2c2.x = 0.05f;
		t2c2.y = 0.25f;
		t2c2.origY = 0.25f;
		t2c2.z = -49.99f;
		t2c2.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.menul2), 13);
		mRenderer.addMesh(t2c2, 16);
		
		// Each lock plane overlays one level button at its x and y: L1 on c2, L2 on c3, L3 on c4,
		// L4 on c5, L5 on c6.
		SimplePlane t2cL1 = new SimplePlane(0.175f, 0.175f, 0.0f, 0.0f, 0.32f, 0.32f);
		t2cL1.x = 0.05f;
		t2cL1.y = 0.25f;
		t2cL1.origY = 0.25f;
		t2cL1.z = -49.985f;
		t2cL1.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.menulock), 13);
		mRenderer.addMesh(t2cL1, 21);
		
		SimplePlane t2c3 = new SimplePlane(0.5f, 0.15f, 0.0f, 0.0f, 0.609f, 0.195f);
		t2c3.x = -0.5f;		
		t2c3.y = 0.05f;
		t2c3.origY = 0.05f;
		t2c3.z = -49.99f;
		t2c3.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.menul3), 13);
		mRenderer.addMesh(t2c3, 16);
		
		SimplePlane t2cL2 = new SimplePlane(0.175f, 0.175f, 0.0f, 0.0f, 0.32f, 0.32f);
		t2cL2.x = -0.5f;
		t2cL2.y = 0.05f;
		t2cL2.origY = 0.05f;
		t2cL2.z = -49.985f;
		t2cL2.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.menulock), 13);
		mRenderer.addMesh(t2cL2, 21);
		
		SimplePlane t2c4 = new SimplePlane(0.5f, 0.15f, 0.0f, 0.0f, 0.609f, 0.195f);
		t2c4.x = 0.05f;		
		t2c4.y = 0.05f;
		t2c4.origY = 0.05f;
		t2c4.z = -49.99f;
		t2c4.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.menul4), 13);
		mRenderer.addMesh(t2c4, 16);
		
		SimplePlane t2cL3 = new SimplePlane(0.175f, 0.175f, 0.0f, 0.0f, 0.32f, 0.32f);
		t2cL3.x = 0.05f;
		t2cL3.y = 0.05f;
		t2cL3.origY = 0.05f;
		t2cL3.z = -49.985f;
		t2cL3.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.menulock), 13);
		mRenderer.addMesh(t2cL3, 21);
		
		SimplePlane t2c5 = new SimplePlane(0.5f, 0.15f, 0.0f, 0.0f, 0.609f, 0.195f);
		t2c5.x = -0.5f;		
		t2c5.y = -0.15f;
		t2c5.origY = -0.15f;
		t2c5.z = -49.99f;
		t2c5.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.menul5), 13);
		mRenderer.addMesh(t2c5, 16);
		
		SimplePlane t2cL4 = new SimplePlane(0.175f, 0.175f, 0.0f, 0.0f, 0.32f, 0.32f);
		t2cL4.x = -0.5f;
		t2cL4.y = -0.15f;
		t2cL4.origY = -0.15f;
		t2cL4.z = -49.985f;
		t2cL4.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.menulock), 13);
		mRenderer.addMesh(t2cL4, 21);
		
		SimplePlane t2c6 = new SimplePlane(0.5f, 0.15f, 0.0f, 0.0f, 0.609f, 0.195f);
		t2c6.x = 0.05f;		
		t2c6.y = -0.15f;
		t2c6.origY = -0.15f;
		t2c6.z = -49.99f;
		t2c6.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.menul6), 13);
		mRenderer.addMesh(t2c6, 16);
		
		SimplePlane t2cL5 = new SimplePlane(0.175f, 0.175f, 0.0f, 0.0f, 0.32f, 0.32f);
		t2cL5.x = 0.05f;
		t2cL5.y = -0.15f;
		t2cL5.origY = -0.15f;
		t2cL5.z = -49.985f;
		t2cL5.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.menulock), 13);
		mRenderer.addMesh(t2cL5, 21);
		
		// EXTRA SKATE
		SimplePlane t3c1 = new SimplePlane(0.6f, 0.2f, 0.0f, 0.0f, 0.609f, 0.195f);
		t3c1.x = -0.225f;
		t3c1.y = -0.36f;
		t3c1.origY = -0.36f;
		t3c1.z = -49.99f;
		t3c1.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.menuskate), 13);
		mRenderer.addMesh(t3c1, 16);
		
		
		// OVR
		SimplePlane oc1 = new SimplePlane(0.75f, 0.85f, 0.0f, 0.0f, 1, 1);
		oc1.x = -0.2f;
		oc1.y = 0.41f;
		oc1.origY = 0.41f;
		oc1.z = -49.995f;
		oc1.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.menulevel), 13);
		mRenderer.addMesh(oc1, 16);
		
		SimplePlane oc2 = new SimplePlane(0.525f, 0.6f, 0.0f, 0.0f, 1, 1);
		oc2.x = 0.56f;
		oc2.y = 0.05f;
		oc2.origY = 0.05f;
		oc2.z = -49.995f;
		oc2.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gradient3), 13);
		mRenderer.addMesh(oc2, 16);
		
    	// menu2 must hold at least ten entries here; every one starts with d set to 1.
    	mRenderer.menu2.get(0).d = 1;
		mRenderer.menu2.get(1).d = 1;
		mRenderer.menu2.get(2).d = 1;
		mRenderer.menu2.get(3).d = 1;
		mRenderer.menu2.get(4).d = 1;
		mRenderer.menu2.get(5).d = 1;
		mRenderer.menu2.get(6).d = 1;
		mRenderer.menu2.get(7).d = 1;
		mRenderer.menu2.get(8).d = 1;
		mRenderer.menu2.get(9).d = 1;

    }
 
	public void buildHelp() {

		SimplePlane h1 = new SimplePlane(1.675f, 1, 0.0f, 0.07f, 1.0f, 0.89f);
		h1.x = 0.0f;
		h1.y = 0.0f;
		h1.origY = 0.0f;
		h1.z = -50.0f;
		h1.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.tut1), 13);
		mRenderer.addMesh(h1, 20);

		// All three help pages share one position, so only the page flagged with d = 1 below is
		// seen first.
		SimplePlane h2 = new SimplePlane(1.675f, 1, 0.0f, 0.07f, 1.0f, 0.89f);
		h2.x = 0.0f;
		h2.y = 0.0f;
		h2.origY = 0.0f;
		h2.z = -50.0f;
		h2.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.tut2), 13);
		mRenderer.addMesh(h2, 20);
		
		SimplePlane h3 = new SimplePlane(1.675f, 1, 0.0f, 0.07f, 1.0f, 0.89f);
		h3.x = 0.0f;
		h3.y = 0.0f;
		h3.origY = 0.0f;
		h3.z = -50.0f;
		h3.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.tut3), 13);
		mRenderer.addMesh(h3, 20);
		
		mRenderer.help.get(0).d = 1;
		mRenderer.help.get(1).d = 0;
		mRenderer.help.get(2).d = 0;

	}
    
	public void buildScreen() {
    	
    }
    
	public void buildGround() {

		
		for (int i = 0 ; i < 1 ; i++){
	
		SimplePlane w2 = new SimplePlane(40f, 8f);
		w2.x = 0.0f;
		w2.y = 0.0f;
		w2.z = -4.0f;
		// rx = -90 lays this plane flat as the floor.
		w2.rx = -90f;
		w2.ry = 0;
		w2.rz = 0.0f;
		w2.setColor(0.25f, 0.25f, 0.25f, 1);
		mRenderer.addMesh(w2, 1);

		SimplePlane w2a = new SimplePlane(15f, 4f);
		w2a.x = 0.0f;
		w2a.y = -2.0f;
		w2a.setColor(0.18f, 0.18f, 0.18f, 1);
		mRenderer.addMesh(w2a, 1);
		
		}
		
	    if (levelID != 1) {

	    }
		
		///////PARALLAX CLOUDS////////

		SimplePlane s1 = new SimplePlane(50, 5, 0.0f, 0.0f, 1.0f, 0.15f);
		s1.x = -10;
		s1.y = 12.5f;
		s1.z = -28;
        s1.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rclouds), 3);
    	mRenderer.addMesh(s1, 2);
		
		SimplePlane sun = new SimplePlane(30, 30, 0.0f, 0.0f, 1, 1);
		sun.x = 0;
		sun.y = -3f;
		sun.z = -29;
		// The mesh and the whole sun group are both set to 45 so their rotation agrees.
		sun.rz = 45.0f;
        sun.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.sun), 3);
    	mRenderer.addMesh(sun, 22);
    	mRenderer.sun.setAllRZ(45.0f);

		// An alpha of zero makes the sky planes transparent.
		mRenderer.sky.setAllColor(0.0f, 0.0f, 0.0f, 0.0f);

		SimplePlane ca = new SimplePlane(0.04f, 0.04f, 0.0f, 0.0f, 1, 1);
		ca.x = 0.1425f;
		ca.y = 0.0775f;
		// At z -0.25 this 0.04 plane sits just in front of the camera.
		ca.z = -0.25f;
		ca.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.cam), 3);
		mRenderer.addMesh(ca, 23);
		
	}

	public void buildBack1() {
		
	}
	
	public void buildBack2() {

		SimplePlane b2 = new SimplePlane(20, 8, 0.0f, 0.0f, 1, 0.39f);
		b2.x = -10;
		b2.y = 2.0f;
		b2.z = -8;
        b2.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.back2), 5);
    	mRenderer.addMesh(b2, 4);
    	mRenderer.back2.setAllColor(0.75f, 0.75f, 0.75f, 1);

	}
	
	public void buildBack3() {
	
		SimplePlaneL w3 = new SimplePlaneL(1, 0.4f, 0.0f, 0.0f, 1.0f, 0.4922f);
		w3.x = -6;
		w3.y = 0.2f;
		w3.z = -0.5f;
        w3.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.wall), 6);
    	// SimplePlaneL meshes go through addMeshL, not addMesh.
    	mRenderer.addMeshL(w3, 5);
    	
	}
    
}
