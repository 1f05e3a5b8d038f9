package com.pellalix.smslite;
import android.content.Intent;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.util.DisplayMetrics;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Random;

/**
 * Game view that holds the whole play state as public fields, which StaticTriangleRenderer and
 * BThread read and write directly. Bulk resets and lock changes happen inside mRenderer.mDrawLock,
 * so a frame never draws a half-changed state.
 */
public class ClearGLSurfaceView extends GLSurfaceView implements SensorListener {

  public int screenHeight;
  public int screenWidth;
  public DisplayMetrics dm;
  public HighScore highscore;
  public int whyCrash = 0;
  public int state = 0;
  public int helpState = 0;
  public int levelStart;
  public int tempLevelPosition = 0;
  public int maxSpeed = 500;
  public int count1 = 0;
  public int score = 0;
  public int tempScore2 = 0;
  public int flips = 0;
  public int actionPointer = 0;
  public int hangTime = 0;
  public int keepFalling = 0;
  public int panMode = 0;
  public int space = 0;
  public int spaceUp = 0;
  public int prevSpace = 0;
  public int prevSpaceUp = -1;
  public int grab = 0;
  public int lastGrab = 0;
  public int grabScore = 0;
  public SMSLiteActivity activ;
  public int sound = 1;
  public int dblKick = 0;
  public int dblShove = 0;
  public int kickFlips = 0;
  public int shoveIts = 0;
  BThread _thread;
  public boolean loading = true;
  public boolean loading2 = true;
  public boolean loading3 = true;
  public boolean startCam = false;
  public float initialDistance = 0;
  public float currentDistance = 0;
  public String trick = " ";
  public float rampR = 0.2f;
  public float rampG = 0.5f;
  public float rampB = 0.2f;
  public String push;
  public MediaPlayer track1;
  public MediaPlayer mp2;
  public MediaPlayer mp4;
  public long timeP = 0;
  public long firstRun = 0;
  public long menuTime = 0;
  public int version;
  public long beginTime = 0;
  public long firstRun2 = 0;
  public long pauseTime = 0;
  public long totalPauseTime = 0;
  public long realTime = 0;
  public long gameStartTime;
  public long loadingTime;
  public long startRail = -10001;
  public long frames = 0;
  public long timeOfDay = 0;
  public long cameraDelay = 0;
  public float position = 0;
  public float position2 = 0;
  public float place = 0;
  public float placeUp = 0;
  public float minZTemp = 0;
  public float finishFlick = -5001;
  public float landTime = -5001;
  public float lagDelay = 0;
  public float pumpTime = 0;
  public float initialVelocity = 0;
  public float initialJumpXSpeed = 0;
  public float gameSpeed = 400;
  public float levelPosition = 0;
  public SensorManager mSensorManager;
  public float displayHeight = 0;
  public float tempTilt = 0;
  public float boardHeight = 0;
  public float jumpStart = 0;
  public float maxHeight = 0;
  public float dropHeight = 0;
  public float initFly = 0;
  public int levelID;
  public long timeLimit;
  public int careerPos;
  public int nextUnlock;
  public int[] tricks;
  public boolean music = false;
  public boolean fallThru = false;
  public boolean pumping = false;
  public boolean accelerating = false;
  public boolean pushing = false;
  public boolean resetFlick = false;
  public boolean regular = true;
  public boolean takeoffRegular = true;
  public boolean nose = false;
  public boolean nollie = false;
  public boolean rolling = false;
  public boolean braking = false;
  public boolean marketLink = false;
  public boolean unplayed1 = true;
  public boolean tricking = false;
  public boolean startTrick = false;
  public boolean jumping = false;
  public boolean underRamp = false;
  public boolean underRamp2 = false;
  public boolean onUpperRail = false;
  public boolean tempLanded = false;
  public boolean wall = false;
  public boolean leavingUnder = false;
  public boolean inAir = false;
  public boolean begin360 = false;
  public boolean beginHeel360 = false;
  public boolean heel360 = false;
  public boolean HUD = false;
  public boolean startPause = false;
  public boolean startCamMode = false;
  public boolean camMode = false;
  public boolean startAngle = false;
  public boolean paused = false;
  public boolean gameOver = false;
  public boolean flipping = false;
  public boolean lingerFinger = false;
  public boolean showControls = false;
  public boolean fallFromRail = false;
  public boolean showAd = false;
  StaticTriangleRenderer mRenderer;
  public float optimalZoom = 0;
  public float gSpeed = 60;
  public ArraySortedList level2;
  public ArraySortedList level2Up;
  public ArraySortedList objects2;
  public int loadTimer = 0;
  public int camera = 0;
  public float startPinch = 0;
  public long gameTime = 0;
  public float viewRotateX = 0;
  public float actualViewRotateX = 0;

  public int _flip1 = 0;
  public int _flip2 = 0;
  public int _flip3 = 0;
  public int _land1 = 0;
  public int _land2 = 0;
  public int _crash1 = 0;
  public int _crash2 = 0;
  public int _crash3 = 0;
  public int _squeel = 0;
  public int _click = 0;
  public int _pic = 0;
  public SoundPool _soundPool;
  /**
   * Pads to two digits, so 5 formats as "05" and 12 stays "12".
   */
  public DecimalFormat df2 = new DecimalFormat("00");
  public Random rand = new Random();
  public int tempRand;
  public float bigAir;
  public float speedStartTime;
  public float speedEndTime;
  public float fakieDelay;
  public long timeSinceP = -2001;

  public boolean HUDSave;
  public Graphic.Coordinates _lastCoords;
  public float accelValues0;
  public float accelValues1;
  public float bhTemp;
  public float bhTempX;
  public float boardAngle;
  public float boomFactor;
  public float camAngleX;
  public float camAngleXStart;
  public float camAngleY;
  public float camAngleYStart;
  public float camZoom;
  public float cameraX;
  public float cameraXStart;
  public float cameraY;
  public float cameraYStart;
  public boolean crashed;
  public int extra;
  public float fSlopeUp;
  public boolean fall;
  public float finalSlope;
  public float finalSlopeD;
  public float finalSlopeUpD;
  public int flickDirection;
  public boolean flyOff;
  public float fpsQ;
  public float fpsQ1;
  public float fpsQ2;
  public float gDifferenceUp;
  public int grabTime;
  public float groundAngle;
  public float groundAngleD;
  public float groundDifference;
  public float groundLevel;
  public float groundLevel2;
  public float groundLevel3;
  public float howMuchX;
  public float howMuchY;
  public float initAccel;
  public float jumpHeight;
  public float jumpTime;
  public float lSlope;
  public float lSlopeUp;
  public float landAngle;
  public float landAngleD;
  public boolean landed;
  public float landingSlope;
  public int lastTrick;
  public float lastX;
  public float lastY;
  public boolean menu;
  public int nextItem;
  public boolean onRail;
  public long picTime;
  public int pipeEnd;
  public int pipeStart;
  public float prevGround;
  public float prevGround3;
  public float prevSlopeD;
  public float prevSlopeEffectD;
  public float prevSlopeUpD;
  public float prevXSpeed;
  public float prevXSpeed2;
  public float rSlope;
  public float rSlopeUp;
  public int railTime;
  public float slope;
  public float slopeAngle;
  public float slopeChange;
  public float slopeChangeD;
  public float slopeD;
  public float slopeEffectD;
  public float slopeGround;
  public float slopeGroundD;
  public float slopeUp;
  public float slopeUpD;
  public float speed;
  public float startFlick;
  public float startGrab;
  public float stompVolume;
  public float takeoffAngle;
  public float takeoffSlope;
  public float tempSpeed;
  public float tiltAngle;
  public int totalDistance;
  public int totalDistance2;
  public int totalTime;
  public int totalTime2;
  public float ttime;
  public boolean underRail;
  public int why;
  public int why2;
  public float xSpeed;
  public float xSpeed2;

  public ClearGLSurfaceView(SMSLiteActivity context, DisplayMetrics dmIn, SensorManager smIn, int ver) {
    super(context);

    version = ver;
    activ = context;
    dm = dmIn;
    mSensorManager = smIn;

    levelID = 1;
    timeLimit = 120999; // about 2min

    tricks = new int[4];
    // Readings start arriving from construction on, before onResume has run.
    mSensorManager.registerListener(this, SensorManager.SENSOR_ACCELEROMETER,
      SensorManager.SENSOR_DELAY_FASTEST);

    screenHeight = dm.heightPixels;
    screenWidth = dm.widthPixels;
    highscore = new HighScore(context);
    // hour of the day scaled by 5000
    timeOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * 5000;

    // Settings slots 0 to 3 hold HUD, controls, music and camera; any nonzero flag counts as on.
    if (highscore.getSetting(0) == 0) {
      HUD = false;
    } else {
      HUD = true;
    }
    if (highscore.getSetting(1) == 0) {
      showControls = false;
    } else {
      showControls = true;
    }
    if (highscore.getSetting(2) == 0) {
      music = false;
    } else {
      music = true;
    }
    camera = highscore.getSetting(3);

    // The renderer must exist before init(0) below, since init locks on mRenderer.mDrawLock and
    // writes renderer fields.
    mRenderer = new StaticTriangleRenderer(this);
    // Set the Renderer for drawing on the GLSurfaceView
    setRenderer(mRenderer);

    // The thread is only created here; onResume starts it.
    _thread = new BThread(this);
    // Reason 0 builds the level, so the view is never left without level data.
    init(0);
  }

  public void goToMarket() {
    activ.startActivity(new Intent(Intent.ACTION_VIEW, Uri
      .parse("market://details?id=com.pellalix.sms")));
    state = 0;
    backup();
  }

  public void loadAds() {
    // Ad work is posted to the activity's handler and runs on that handler's thread, not this one.
    activ.adsHandler.post(activ.loadAdsRunnable);
  }

  public void hideAds() {
    // The flag changes before the post, so game code that checks showAd sees the new value at
    // once.
    showAd = false;
    activ.adsHandler.post(activ.unshowAdsRunnable);
  }

  public void showAds() {
    showAd = true;
    activ.adsHandler.post(activ.showAdsRunnable);
  }

  public void showFreshAd() {
    showAd = true;
    activ.adsHandler.post(activ.showFreshAdsRunnable);
  }

  @Override
  public void onPause() {
    // Expects onResume to have run first: track1, mp2 and mp4 are created there and in setMusic.
    super.onPause();
    track1.stop();
    track1.reset();
    mp2.stop();
    mp4.stop();
    mp2.reset();
    mp4.reset();
    music = false;
    // The game thread is told to stop here; onResume sets it running again and starts it.
    _thread.setRunning(false);
  }

  @Override
  public void onResume() {
    super.onResume();

    // Up to 32 effects can overlap on the music stream, so they follow the media volume.
    _soundPool = new SoundPool(32, AudioManager.STREAM_MUSIC, 100);

    // The IDs SoundPool returns are kept in these fields; later playback goes through them, not
    // through the R.raw values.
    _flip1 = _soundPool.load(getContext(), R.raw.flip1, 0);
    _flip2 = _soundPool.load(getContext(), R.raw.flip2, 0);
    _flip3 = _soundPool.load(getContext(), R.raw.flip3, 0);
    _land1 = _soundPool.load(getContext(), R.raw.land1, 0);
    _land2 = _soundPool.load(getContext(), R.raw.land2, 0);
    _crash1 = _soundPool.load(getContext(), R.raw.crash1, 0);
    _crash2 = _soundPool.load(getContext(), R.raw.crash2, 0);
    _crash3 = _soundPool.load(getContext(), R.raw.crash3, 0);
    _squeel = _soundPool.load(getContext(), R.raw.squeel, 0);
    _click = _soundPool.load(getContext(), R.raw.click, 0);
    _pic = _soundPool.load(getContext(), R.raw.pic, 0);
    // Fresh players are made on every resume because onPause stops and resets the old ones.
    mp2 = MediaPlayer.create(getContext(), R.raw.rolling);
    mp4 = MediaPlayer.create(getContext(), R.raw.grind);
    setMusic();

    mp2.setLooping(true);
    mp4.setLooping(true);

    _thread.setRunning(true);
    _thread.start();
  }

  /**
   * Only when sound is 1 is a new track1 made; otherwise the existing track1 is silenced, paused
   * and rewound.
   */
  public void setMusic() {
    if (sound == 1) {
      // nextInt(4) gives 0 to 3. Value 2 plays track4, and 3 falls to the else branch and plays
      // track3.
      tempRand = rand.nextInt(4);

      if (tempRand == 0) {
        track1 = MediaPlayer.create(getContext(), R.raw.track1);
        // Each track has its own volume.
        track1.setVolume(0.75f, 0.75f);
        track1.setLooping(true);
      } else if (tempRand == 1) {
        track1 = MediaPlayer.create(getContext(), R.raw.track2);
        track1.setVolume(0.6f, 0.6f);
        track1.setLooping(true);
      } else if (tempRand == 2) {
        track1 = MediaPlayer.create(getContext(), R.raw.track4);
        track1.setVolume(0.9f, 0.9f);
        track1.setLooping(true);
      } else {
        track1 = MediaPlayer.create(getContext(), R.raw.track3);
        track1.setVolume(0.9f, 0.9f);
        track1.setLooping(true);
      }
    } else {
      track1.setVolume(0, 0);
      track1.setLooping(false);
      track1.pause();
      track1.seekTo(0);
    }
  }

  public void init(int why) {
    // Holding the draw lock keeps the renderer from drawing while the level lists are swapped and
    // the fields reset.
    synchronized (mRenderer.mDrawLock) {
      // Only reason 0 rebuilds the level lists, objects and music for levelID; any other reason
      // resets the run on the current level.
      if (why == 0) {
        level2 = new ArraySortedList();
        level2Up = new ArraySortedList();
        objects2 = new ArraySortedList();
        createLevel(levelID);
        buildObjects();
        setMusic();
      }

      // reset the main variables.
      slope = 0;
      slopeUp = 0;
      slopeUpD = 0;
      prevSlopeUpD = 0;
      finalSlope = 0;
      fSlopeUp = 0;
      slopeD = 0;
      finalSlopeD = 0;
      slopeChange = 0;
      slopeUpD = 0;
      finalSlopeUpD = 0;
      slopeEffectD = 0;
      slopeGround = 0;
      slopeGroundD = 0;
      groundAngle = 0;
      groundAngleD = 0;
      prevSlopeD = 0;
      prevSlopeD = 0;
      boardAngle = 0;
      slopeAngle = 0;
      tiltAngle = 0;
      place = 0;
      begin360 = false;
      beginHeel360 = false;
      speed = 0;
      xSpeed = 0;
      xSpeed2 = 0;
      prevXSpeed = 0;
      prevXSpeed2 = 0;
      initialJumpXSpeed = 0;
      tempSpeed = 0;
      position = 0;
      levelPosition = 0;

      hangTime = 0;
      lSlope = 0;
      rSlope = 0;
      lSlopeUp = 0;
      rSlopeUp = 0;
      score = 0;
      tricking = false;
      railTime = 0;
      grabTime = 0;
      tempScore2 = 0;
      trick = " ";
      bhTemp = 0;
      bhTempX = 0;
      flickDirection = 0;
      minZTemp = 0;
      // Start times get large negative values. Since gameTime restarts at 0, any time measured
      // since one of them starts out large.
      finishFlick = -10001;
      startGrab = -10001;
      timeSinceP = -10001;
      landTime = -10001;
      startRail = -10001;
      speedEndTime = -100001;
      totalTime2 = 0;
      totalDistance2 = 0;
      gameTime = 0;
      fakieDelay = -10001;
      ttime = 0;
      lagDelay = 0;
      lastX = 0;
      lastY = 0;
      crashed = false;
      accelerating = false;
      resetFlick = false;
      pushing = false;
      regular = true;
      rolling = false;
      braking = false;
      unplayed1 = true;
      startTrick = false;
      jumping = false;
      onRail = false;
      onUpperRail = false;
      gameOver = false;
      dblKick = 0;
      dblShove = 0;
      kickFlips = 0;
      shoveIts = 0;
      space = 0;
      // spaceUp starts at -1 and prevSpaceUp at 0, so the two start out unequal.
      spaceUp = -1;
      nose = false;
      nollie = false;
      menu = true;
      underRamp = false;
      underRamp2 = false;
      underRail = false;
      landed = true;
      inAir = false;

      grab = 0;
      camZoom = 0;
      fall = false;
      groundLevel3 = 0;
      prevGround3 = 0;
      underRamp2 = false;
      onUpperRail = false;
      slopeGround = 0;
      fSlopeUp = 0;
      prevSpace = 0;
      prevSpaceUp = 0;

      startPause = false;
      startCamMode = false;
      camMode = false;

      mRenderer.camX = 0;
      mRenderer.camY = 0;

      cameraX = 0;
      cameraY = 0;
      cameraXStart = 0;
      cameraYStart = 0;
      camAngleX = 0;
      camAngleY = 0;
      camAngleXStart = 0;
      camAngleYStart = 0;
      // This overrides the camZoom = 0 set earlier in this method; the last write wins.
      camZoom = mRenderer.minZoom;
      panMode = 0;

      mRenderer.camAX = 0;
      mRenderer.camAY = 0;

      mRenderer.camX = 0;
      mRenderer.camY = 0;

      if (mRenderer.camAX > 25) {
        mRenderer.camAX = 25;
      } else if (mRenderer.camAX < -25) {
        mRenderer.camAX = -25;
      }

      if (mRenderer.camAY > 25) {
        mRenderer.camAY = 25;
      }
      if (mRenderer.camAY < -25) {
        mRenderer.camAY = -25;
      }
      cameraDelay = realTime;

      mRenderer.ground.setAllX(0);

      mRenderer.sky.setAllX(-10);
      mRenderer.sun.setAllX(0);
      mRenderer.back2.setAllX(-10);
      mRenderer.back3.setAllX(-10);

      cameraDelay = 0;

      // Tints the skater by the stored minZ, alpha included: minZ 0.1 gives 1 - 0.2 = 0.8 on every
      // channel. Zero or below leaves it white.
      if (mRenderer.skater.size() > 0) {
        if (highscore.getMinZ() > 0) {
          mRenderer.skater.setAllColor(1f - highscore.getMinZ() * 2,
            1f - highscore.getMinZ() * 2, 1f - highscore.getMinZ() * 2,
            1f - highscore.getMinZ() * 2);
        } else {
          mRenderer.skater.setAllColor(1, 1, 1, 1);
        }
      }

      // Indices 0 to 4 are written, so at least five controls must be loaded; before that the step
      // is skipped.
      if (mRenderer.controls.size() > 4) {
        mRenderer.controls.get(0).d = 1;
        mRenderer.controls.get(1).d = 1;
        mRenderer.controls.get(2).d = 1;
        mRenderer.controls.get(3).d = 1;
        mRenderer.controls.get(4).d = 0;
      }

      // Needs both gradient entries; with fewer it is skipped.
      if (mRenderer.gradient.size() > 1) {
        mRenderer.gradient.get(0).d = 1;
        mRenderer.gradient.get(1).d = 0;
      }

      // Height of the first level point; level2 must hold at least one entry, which reason 0
      // supplies.
      boardHeight = level2.getY1(0);

      // Only heights above 35 shift the view: a start at 50 gives displayHeight -15.
      if (boardHeight > 35) {
        displayHeight = 35 - boardHeight;
      } else {
        displayHeight = 0;
      }

      // Other camera modes keep their previous optimalZoom. With displayHeight -15, this gives
      // about -0.107.
      if (camera == 0 || camera == 1) {
        optimalZoom = displayHeight / 140;
      }
      mRenderer.location = 0;
      // A negative displayHeight raises this value: -15 adds 0.15 on top of -minZoom / 4.
      mRenderer.height = -mRenderer.minZoom / 4 - displayHeight / 100;
    }
  }

  /**
   * Shows or hides the six level locks for the current menu state. Lock d = 1 shows a lock and 0
   * hides it. At least six locks must be loaded, since nothing checks the size.
   */
  public void placeLocks() {
    synchronized (mRenderer.mDrawLock) {
      // Clearing the renderer's loading flag comes first, inside the same lock as the lock
      // changes.
      mRenderer.loading = false;

      if (version == 1) {
        // State 1 opens every level here. Career (state 2) unlocks one more level per 20000 total
        // points and leaves lock 0 as it is.
        if (state == 1) {
          mRenderer.locks.get(0).d = 0;
          mRenderer.locks.get(1).d = 0;
          mRenderer.locks.get(2).d = 0;
          mRenderer.locks.get(3).d = 0;
          mRenderer.locks.get(4).d = 0;
          mRenderer.locks.get(5).d = 0;
        } else if (state == 2) { // career
          // nextUnlock is the next threshold. A total of 45000 gives careerPos 2 and nextUnlock
          // 60000, with levels 1 and 2 open.
          if (highscore.getTotal() < 20000) {
            nextUnlock = 20000;
            careerPos = 0;
            mRenderer.locks.get(1).d = 1;
            mRenderer.locks.get(2).d = 1;
            mRenderer.locks.get(3).d = 1;
            mRenderer.locks.get(4).d = 1;
            mRenderer.locks.get(5).d = 1;
          } else if (highscore.getTotal() < 40000) {
            nextUnlock = 40000;
            careerPos = 1;
            mRenderer.locks.get(1).d = 0;
            mRenderer.locks.get(2).d = 1;
            mRenderer.locks.get(3).d = 1;
            mRenderer.locks.get(4).d = 1;
            mRenderer.locks.get(5).d = 1;
          } else if (highscore.getTotal() < 60000) {
            nextUnlock = 60000;
            careerPos = 2;
            mRenderer.locks.get(1).d = 0;
            mRenderer.locks.get(2).d = 0;
            mRenderer.locks.get(3).d = 1;
            mRenderer.locks.get(4).d = 1;
            mRenderer.locks.get(5).d = 1;
          } else if (highscore.getTotal() < 80000) {
            nextUnlock = 80000;
            careerPos = 3;
            mRenderer.locks.get(1).d = 0;
            mRenderer.locks.get(2).d = 0;
            mRenderer.locks.get(3).d = 0;
            mRenderer.locks.get(4).d = 1;
            mRenderer.locks.get(5).d = 1;
          } else if (highscore.getTotal() < 100000) {
            nextUnlock = 100000;
            careerPos = 4;
            mRenderer.locks.get(1).d = 0;
            mRenderer.locks.get(2).d = 0;
            mRenderer.locks.get(3).d = 0;
            mRenderer.locks.get(4).d = 0;
            mRenderer.locks.get(5).d = 1;
          } else if (highscore.getTotal() < 120000) {
            // From 100000 up nothing is left to unlock, so nextUnlock is the current total.
            // careerPos 5 and 6 differ only in the number.
            nextUnlock = highscore.getTotal();
            careerPos = 5;
            mRenderer.locks.get(1).d = 0;
            mRenderer.locks.get(2).d = 0;
            mRenderer.locks.get(3).d = 0;
            mRenderer.locks.get(4).d = 0;
            mRenderer.locks.get(5).d = 0;
          } else {
            nextUnlock = highscore.getTotal();
            careerPos = 6;
            mRenderer.locks.get(1).d = 0;
            mRenderer.locks.get(2).d = 0;
            mRenderer.locks.get(3).d = 0;
            mRenderer.locks.get(4).d = 0;
            mRenderer.locks.get(5).d = 0;
          }
        }
      } else if (version == 0) {
        if (state == 1) {
          // State 1 here shows only lock 0 and hides the rest.
          mRenderer.locks.get(0).d = 1;
          mRenderer.locks.get(1).d = 0;
          mRenderer.locks.get(2).d = 0;
          mRenderer.locks.get(3).d = 0;
          mRenderer.locks.get(4).d = 0;
          mRenderer.locks.get(5).d = 0;
        } else if (state == 2) { // career
          // Career hides lock 0. Tiers stop at 40000, so locks 3 to 5 always stay shown and
          // careerPos is at most 2.
          mRenderer.locks.get(0).d = 0;

          if (highscore.getTotal() < 20000) {
            nextUnlock = 20000;
            careerPos = 0;
            mRenderer.locks.get(1).d = 1;
            mRenderer.locks.get(2).d = 1;
            mRenderer.locks.get(3).d = 1;
            mRenderer.locks.get(4).d = 1;
            mRenderer.locks.get(5).d = 1;
          } else if (highscore.getTotal() < 40000) {
            nextUnlock = 40000;
            careerPos = 1;
            mRenderer.locks.get(1).d = 0;
            mRenderer.locks.get(2).d = 1;
            mRenderer.locks.get(3).d = 1;
            mRenderer.locks.get(4).d = 1;
            mRenderer.locks.get(5).d = 1;
          } else {
            nextUnlock = highscore.getTotal();
            careerPos = 2;
            mRenderer.locks.get(1).d = 0;
            mRenderer.locks.get(2).d = 0;
            mRenderer.locks.get(3).d = 1;
            mRenderer.locks.get(4).d = 1;
            mRenderer.locks.get(5).d = 1;
          }
        }
      }
    }
  }
}
