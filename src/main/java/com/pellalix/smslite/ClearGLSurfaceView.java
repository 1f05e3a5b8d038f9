/*
 * Runs a side-scrolling skateboard game on a GLSurfaceView. Touch input, accelerometer tilt and a
 * per-frame engine update share the public fields that a StaticTriangleRenderer draws. runEngine
 * takes the current and previous frame times and works in this order while holding
 * mRenderer.mDrawLock: time, speed, position and ground contact, board height, mesh and camera
 * placement, animation, then sound. onTouchEvent and most menu methods take the same lock. The
 * field state steers both the engine and touch handling through the menus, a zoom-in, play and the
 * help pages. createLevel fills level2 and level2Up with segments, buildObjects turns those
 * segments into meshes, and init resets play state before each run.
 */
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
import android.app.Activity;
import android.view.MotionEvent;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.SurfaceHolder;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Random;

public class ClearGLSurfaceView extends GLSurfaceView implements SensorListener {

  /**
   * Pixel size of the display. onTouchEvent divides touch positions by these values to get the 0
   * to 1 fractions that all of its button boxes are tested against.
   */
  public int screenHeight;
  public int screenWidth;
  public DisplayMetrics dm;
  public HighScore highscore;
  /**
   * Set to a code for the path that started the latest fall or crash: rail stalls, lips, edges and
   * the landing cases. updateBoardHeight also writes 7, 8 or 9 here on every call.
   */
  public int whyCrash = 0;
  /**
   * Screen state: 0 loading splash, 1 main menu, 2 level menu, 3 zoom-in before play, 4 playing, 9
   * help pages, 10 the screen opened from the main menu's lower right box. onTouchEvent,
   * runEngine, afterSpeed and backup all branch on it.
   */
  public int state = 0;
  /**
   * Help page shown, 1 to 3. onTouchEvent pages through it and backup resets it to 1.
   */
  public int helpState = 0;
  /**
   * x where the level's last filler segment starts; createLevel sets it.
   */
  public int levelStart;
  /**
   * Index of the 500-unit block that levelPosition was last in. afterSpeed repositions ramps and
   * rails when the index changes.
   */
  public int tempLevelPosition = 0;
  /**
   * Speed cap, set per level by createLevel to a value from 400 to 750. slowingSpeed clamps speed
   * to it in both directions.
   */
  public int maxSpeed = 500;
  public int count1 = 0;
  /**
   * score holds banked points. tempScore2 holds the points of the combo in progress; they are
   * banked on a clean ground landing and dropped on a crash.
   */
  public int score = 0;
  public int tempScore2 = 0;
  public int flips = 0;
  /**
   * Index of the pointer that last lifted, read from the action bits on ACTION_POINTER_UP.
   */
  public int actionPointer = 0;
  /**
   * Jump duration basis from calculatingSpeedY, from 400 to 600, which jumpTime scales per trick.
   */
  public int hangTime = 0;
  public int keepFalling = 0;
  /**
   * 0 makes one-finger drags in camera mode move the camera position, 1 makes them turn it;
   * toggleCamAngle switches it.
   */
  public int panMode = 0;
  /**
   * Indices of the lower and upper segments under levelPosition. spaceUp is -1 when no upper
   * segment covers the position. The prev copies let updatePosition and updateGround notice a
   * change of segment.
   */
  public int space = 0;
  public int spaceUp = 0;
  public int prevSpace = 0;
  public int prevSpaceUp = -1;
  /**
   * Current grab: 0 none, 1 set by indy, 2 by mute, 3 by tail, 4 by nose. animateSkater and
   * animateBoard pick poses from it, and updatePosition times it while in the air.
   */
  public int grab = 0;
  public int lastGrab = 0;
  public int grabScore = 0;
  public SMSLiteActivity activ;
  /**
   * 1 plays sound effects and the rolling and grind loops, 0 mutes them; changeSound toggles it.
   */
  public int sound = 1;
  /**
   * Set while a finger is held during a kickflip or shove; animateBoard adds one more rotation
   * when the current one ends.
   */
  public int dblKick = 0;
  public int dblShove = 0;
  /**
   * Extra rotations added by the held finger. At landing each kickflip rotation adds 200 and each
   * shove rotation adds 150.
   */
  public int kickFlips = 0;
  public int shoveIts = 0;
  BThread _thread;
  /**
   * Touch gates. loading blocks every touch until setLoading(false). loading2 blocks menu touches
   * until the loading graphic has slid away. loading3 blocks the title tap until the splash has
   * faded in.
   */
  public boolean loading = true;
  public boolean loading2 = true;
  public boolean loading3 = true;
  public boolean startCam = false;
  /**
   * Horizontal finger spacing, as a fraction of view width, when the pinch started and now.
   * zoomFingers turns their difference into minZoom.
   */
  public float initialDistance = 0;
  public float currentDistance = 0;
  /**
   * Name of the current trick: "ollie", "kickflip", "shove", "360flip", "180flip", "crashed" or a
   * blank. Falls are given "ollie".
   */
  public String trick = " ";
  /**
   * Ramp colour for the current level; buildObjects paints type 3 segments and the posts under
   * rails with it.
   */
  public float rampR = 0.2f;
  public float rampG = 0.5f;
  public float rampB = 0.2f;
  /**
   * Side of the last push press, "regular" or "goofy". It is reset to a blank on release.
   */
  public String push;
  /**
   * Music, rolling loop and grind loop players. onResume and setMusic create them and onPause
   * stops and resets them.
   */
  public MediaPlayer musicPlayer;
  public MediaPlayer rollingPlayer;
  public MediaPlayer grindPlayer;
  /**
   * Clock that stops while paused: realTime minus totalPauseTime. gameTime is derived from it.
   */
  public long timeP = 0;
  public long firstRun = 0;
  public long menuTime = 0;
  /**
   * 0 shows ads, opens the store overlay for locked choices and limits the career to three levels.
   * 1 opens levels according to careerPos.
   */
  public int version;
  public long beginTime = 0;
  public long firstRun2 = 0;
  public long pauseTime = 0;
  public long totalPauseTime = 0;
  /**
   * Last frame time passed to runEngine. It keeps advancing while paused, so pause and unPause can
   * measure the gap.
   */
  public long realTime = 0;
  public long gameStartTime;
  public long loadingTime;
  /**
   * Game time of the last rail landing. Like the other time stamps it starts far in the past.
   */
  public long startRail = -10001;
  /**
   * Frames counted by runEngine. The splash fade-in is timed on frames 150 to 200.
   */
  public long frames = 0;
  /**
   * Real hour times 5000, added to gameTime by funkyColors so the colour cycle starts at the time
   * of day.
   */
  public long timeOfDay = 0;
  public long cameraDelay = 0;
  /**
   * Camera lead from slowingSpeed, from -1.8 to 1.8 against the direction of speed. afterSpeed
   * shifts the view by position/6.
   */
  public float position = 0;
  public float position2 = 0;
  /**
   * Fraction along the current lower and upper segment, 0 at X1 and 1 at X2.
   */
  public float place = 0;
  public float placeUp = 0;
  /**
   * Play zoom saved by pause once a run has started. unPause and toggleCamMode restore it.
   */
  public float minZTemp = 0;
  /**
   * finishFlick is the game time of the last flick release or fall start, the zero point for
   * animateBoard's flip steps. landTime is the last landing. Both start far in the past so that
   * elapsed-time checks pass at once.
   */
  public float finishFlick = -5001;
  public float landTime = -5001;
  public float lagDelay = 0;
  /**
   * Game time of the last pump tap; slowingSpeed adds slope speed for 200 ms after it.
   */
  public float pumpTime = 0;
  /**
   * Upward launch speed of the jump parabola in updateBoardHeight.
   */
  public float initialVelocity = 0;
  /**
   * Horizontal speed fixed at take-off; updatePosition moves by it for the whole arc.
   */
  public float initialJumpXSpeed = 0;
  /**
   * gameSpeed, 400, scales crash recovery and the state 3 height easing. gSpeed, 60, is the
   * reference frame rate in the gSpeed/fpsQ step scaling.
   */
  public float gameSpeed = 400;
  /**
   * Position along the level in level units. updatePosition wraps it into 0 to the level length.
   */
  public float levelPosition = 0;
  public SensorManager mSensorManager;
  /**
   * 0 until the board rises past a ceiling of 35 units (lower when zoomed in), then negative by
   * the excess. Cameras 0 and 1 zoom out from it.
   */
  public float displayHeight = 0;
  /**
   * Averaged accelerometer reading in the air, compared with initAccel.
   */
  public float tempTilt = 0;
  /**
   * Board height in level units; 100 units are one scene unit.
   */
  public float boardHeight = 0;
  /**
   * jumpStart is the parabola's starting height. maxHeight is the peak above the take-off height.
   * dropHeight is the fall used for the landing volume, the crash test and the landing speed.
   */
  public float jumpStart = 0;
  public float maxHeight = 0;
  public float dropHeight = 0;
  public float initFly = 0;
  /**
   * Level picked in the level menu, 1 to 6; createLevel builds from it.
   */
  public int levelID;
  /**
   * Run length in ms: 120999 for career runs and 0, meaning no limit, for single runs.
   */
  public long timeLimit;
  /**
   * careerPos, 0 to 6, gates the level buttons. nextUnlock is the total needed for the next level.
   * placeLocks sets both, in state 2 only.
   */
  public int careerPos;
  public int nextUnlock;
  public int[] tricks;
  public boolean music = false;
  public boolean fallThru = false;
  /**
   * Set by a flick-zone tap that did not become a trick; slowingSpeed clears it 200 ms later.
   */
  public boolean pumping = false;
  public boolean accelerating = false;
  public boolean pushing = false;
  public boolean resetFlick = false;
  /**
   * Stance. True travels with positive speed, false with negative; most speed steps sync it to the
   * sign of speed.
   */
  public boolean regular = true;
  /**
   * Stance at take-off; the flip count's sign is mirrored when it is false.
   */
  public boolean takeoffRegular = true;
  /**
   * Whether the nose (true) or the tail was pressed; animateSkater also resets it when the
   * fakieDelay window ends.
   */
  public boolean nose = false;
  public boolean nollie = false;
  /**
   * True while the board moves on the ground; it drives the rolling and grind loops.
   */
  public boolean rolling = false;
  public boolean braking = false;
  /**
   * True while the store overlay is open over state 1 or 2; touches then go only to its two
   * buttons.
   */
  public boolean marketLink = false;
  /**
   * Allows the take-off sound once per jump; landing re-arms it.
   */
  public boolean unplayed1 = true;
  public boolean tricking = false;
  public boolean startTrick = false;
  /**
   * jumping covers take-off to landing. inAir becomes true once the flip animation ends, or at
   * once for falls, and enables grabs.
   */
  public boolean jumping = false;
  /**
   * underRamp means the board is below the lower ground it faces. underRamp2 means it is below the
   * upper surface.
   */
  public boolean underRamp = false;
  public boolean underRamp2 = false;
  /**
   * True while riding a level2Up surface; updateGround then uses its slopes.
   */
  public boolean onUpperRail = false;
  public boolean tempLanded = false;
  /**
   * True when the next segment in the travel direction starts above the end of this one.
   */
  public boolean wall = false;
  /**
   * Set after coming out from under a ramp or rail; it keeps the slope at 0 until the board
   * reaches the middle 60% of a segment.
   */
  public boolean leavingUnder = false;
  public boolean inAir = false;
  public boolean begin360 = false;
  public boolean beginHeel360 = false;
  public boolean heel360 = false;
  public boolean HUD = false;
  public boolean startPause = false;
  public boolean startCamMode = false;
  /**
   * Free camera mode, entered while paused; one-finger drags move or turn the camera.
   */
  public boolean camMode = false;
  public boolean startAngle = false;
  /**
   * While true, runEngine freezes game time and skips the physics.
   */
  public boolean paused = false;
  /**
   * Set when a timed run reaches its limit; single-finger game input then stops.
   */
  public boolean gameOver = false;
  /**
   * Latched once in-air tilt reaches ±45 degrees; it stops slopeAngle from easing back to the
   * ground until landing.
   */
  public boolean flipping = false;
  /**
   * Set when one of two fingers lifts; it blocks single-finger game input until the two-finger
   * ACTION_UP clears it.
   */
  public boolean lingerFinger = false;
  /**
   * Stored in setting 1; afterSpeed places the control hints only when it is set.
   */
  public boolean showControls = false;
  /**
   * Keeps the pending combo through a fall that starts from a rail or an upper surface.
   */
  public boolean fallFromRail = false;
  /**
   * Mirrors whether an ad was last shown or hidden; runEngine and unPause test it to avoid
   * repeated posts.
   */
  public boolean showAd = false;
  StaticTriangleRenderer mRenderer;
  /**
   * Zoom target that the renderer's zoom eases toward, from displayHeight/140 for cameras 0 and 1.
   */
  public float optimalZoom = 0;
  public float gSpeed = 60;
  /**
   * level2 holds the lower ground segments and level2Up the raised surfaces, filled by
   * createLevel.
   */
  public ArraySortedList level2;
  public ArraySortedList level2Up;
  public ArraySortedList objects2;
  public int loadTimer = 0;
  /**
   * Camera style 0 to 3, stored in setting 3 and cycled by changeCamera.
   */
  public int camera = 0;
  /**
   * minZoom when the pinch began.
   */
  public float startPinch = 0;
  /**
   * ms of play since state 4 began, excluding pauses.
   */
  public long gameTime = 0;
  /**
   * Target and eased view roll for cameras 1 and 2.
   */
  public float viewRotateX = 0;
  public float actualViewRotateX = 0;

  /**
   * Sample IDs returned by SoundPool.load in onResume; play takes them.
   */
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
  public DecimalFormat df2 = new DecimalFormat("00");
  public Random rand = new Random();
  /**
   * Random pick 0 to 3 for the music track.
   */
  public int tempRand;
  /**
   * Board height at take-off; landing compares it with the landing height.
   */
  public float bigAir;
  /**
   * Start and end of the last push in game time; animateSkater shows the follow-through pose for
   * 350 ms after the end.
   */
  public float speedStartTime;
  public float speedEndTime;
  /**
   * Game time when the switched-stance pose window opened; animateSkater shows that pose for 750
   * ms after it.
   */
  public float fakieDelay;
  /**
   * Game time of the last flick release or landing; single-finger input waits 50 ms after it.
   */
  public long timeSinceP = -2001;

  public boolean HUDSave;
  public Graphic.Coordinates _lastCoords;
  /**
   * The two latest accelerometer X readings; onSensorChanged shifts them and readers average them.
   */
  public float accelValues0;
  public float accelValues1;
  /**
   * Board offset from the skater during a 180flip.
   */
  public float boardOffsetY;
  public float boardOffsetX;
  /**
   * Board spin added during flips, on top of the skater's rotation.
   */
  public float boardAngle;
  /**
   * Hardness of a landing from drop height and ground angle; above 200 is a crash.
   */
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
  /**
   * Set by a bad landing; it stops input and speed until the skater gets up.
   */
  public boolean crashed;
  public int extra;
  public float fSlopeUp;
  /**
   * fall marks an unplanned air phase, from an edge, lip or rail. flyOff marks that the surface
   * left was sloped.
   */
  public boolean fall;
  public float finalSlope;
  public float finalSlopeD;
  public float finalSlopeUpD;
  /**
   * Sideways drift of the flick, scaled to a 480-pixel-high screen; doTrick classifies it.
   */
  public int flickDirection;
  public boolean flyOff;
  /**
   * Instantaneous frame rate from runEngine, at least 5. Per-frame steps scale by gSpeed/fpsQ or
   * 67/fpsQ.
   */
  public float fpsQ;
  public float fpsQ1;
  public float fpsQ2;
  public float gDifferenceUp;
  /**
   * Grab duration points, built in updatePosition while grabbing.
   */
  public int grabTime;
  public float groundAngle;
  public float groundAngleD;
  public float groundDifference;
  /**
   * groundLevel is the lower ground height under the board. groundLevel3 is the upper surface
   * height, 0 when there is none.
   */
  public float groundLevel;
  public float groundLevel2;
  public float groundLevel3;
  public float howMuchX;
  public float howMuchY;
  /**
   * Averaged tilt at the flick press, the baseline for in-air tilt.
   */
  public float initAccel;
  /**
   * Jump height score from the flick, 50 to 100 (up to 150 for falls).
   */
  public float jumpHeight;
  /**
   * Flip animation length in ms; animateBoard divides elapsed time by it.
   */
  public float jumpTime;
  /**
   * Slopes of the neighbouring segments, used to blend the slope near segment edges.
   */
  public float lSlope;
  public float lSlopeUp;
  /**
   * Board angle against the ground at landing; more than 45 degrees off is a crash.
   */
  public float landAngle;
  public float landAngleD;
  /**
   * Set on the landing frame so that slowingSpeed applies the landing speed once.
   */
  public boolean landed;
  public float landingSlope;
  public int lastTrick;
  public float lastX;
  public float lastY;
  public boolean menu;
  public int nextItem;
  /**
   * True while riding a rail; it enables rail time and rail friction.
   */
  public boolean onRail;
  public long picTime;
  /**
   * Level 2's pipe range in level units; speed caps and jump launch differ inside it.
   */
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
  /**
   * slope is the raw segment slope and slopeD its angle. finalSlope and finalSlopeD are blended
   * near the edges. slopeEffectD is the angle that speed responds to.
   */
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
  /**
   * Signed speed along the ground; positive goes with regular stance.
   */
  public float speed;
  /**
   * Game time the upward flick began; ACTION_MOVE keeps restarting it until the finger rises.
   */
  public float startFlick;
  public float startGrab;
  /**
   * Landing sound volume, 0.6 to 1 from dropHeight.
   */
  public float stompVolume;
  public float takeoffAngle;
  public float takeoffSlope;
  /**
   * Target push speed from calculatingSpeed, signed by stance.
   */
  public float tempSpeed;
  /**
   * Accumulated in-air tilt in degrees; its size at landing gives the flip count.
   */
  public float tiltAngle;
  /**
   * Push length in percent of width and push duration, fed to calculatingSpeed.
   */
  public int totalDistance;
  public int flickDistance;
  public int totalTime;
  public int flickTime;
  /**
   * Time parameter of the jump parabola, advanced 0.165 per frame at 60 fps.
   */
  public float ttime;
  /**
   * True while the board is below a rail segment.
   */
  public boolean underRail;
  public int why;
  public int why2;
  /**
   * xSpeed is speed times the cosine of the blended slope. xSpeed2 uses the segment's own slope.
   */
  public float xSpeed;
  public float xSpeed2;

  /**
   * Takes the activity, the screen metrics, the sensor manager and the version flag. The
   * accelerometer listener is registered here, so onSensorChanged fills accelValues0/1 before any
   * run starts.
   */
  public ClearGLSurfaceView(SMSLiteActivity context, DisplayMetrics dmIn, SensorManager smIn, int ver) {
    super(context);

    version = ver;
    activ = context;
    dm = dmIn;
    mSensorManager = smIn;

    levelID = 1;
    timeLimit = 120999; // about 2min

    // Slot 0 holds the take-off trick code from doTrick. Slots 1 to 3 hold grab, rail and flip
    // codes added during a combo; they are cleared on a crash or 1.5 s after landing off a rail.
    tricks = new int[4];
    mSensorManager.registerListener(this, SensorManager.SENSOR_ACCELEROMETER,
      SensorManager.SENSOR_DELAY_FASTEST);

    screenHeight = dm.heightPixels;
    screenWidth = dm.widthPixels;
    highscore = new HighScore(context);
    // hour of the day scaled by 5000
    timeOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * 5000;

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

    mRenderer = new StaticTriangleRenderer(this);
    // Set the Renderer for drawing on the GLSurfaceView
    setRenderer(mRenderer);

    // onResume makes and starts a fresh thread each time.
    _thread = new BThread(this);
    init(0);
  }

  public void goToMarket() {
    activ.startActivity(new Intent(Intent.ACTION_VIEW, Uri
      .parse("market://details?id=com.pellalix.sms")));
    state = 0;
    backup();
  }

  public void loadAds() {
    activ.adsHandler.post(activ.loadAdsRunnable);
  }

  public void hideAds() {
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
    // Expects onResume to have run first: musicPlayer, rollingPlayer and grindPlayer are created
    // there and in setMusic.
    super.onPause();
    musicPlayer.stop();
    musicPlayer.reset();
    rollingPlayer.stop();
    grindPlayer.stop();
    rollingPlayer.reset();
    grindPlayer.reset();
    music = false;
    // The game thread is told to stop here; onResume starts a new one.
    _thread.setRunning(false);
  }

  @Override
  public void onResume() {
    super.onResume();

    // The pool and players of the last resume, stopped by onPause, are released before fresh ones
    // replace them.
    if (_soundPool != null) {
      _soundPool.release();
      rollingPlayer.release();
      grindPlayer.release();
    }
    _soundPool = new SoundPool(32, AudioManager.STREAM_MUSIC, 100);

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
    rollingPlayer = MediaPlayer.create(getContext(), R.raw.rolling);
    grindPlayer = MediaPlayer.create(getContext(), R.raw.grind);
    setMusic();

    rollingPlayer.setLooping(true);
    grindPlayer.setLooping(true);

    // A thread runs once, so every resume starts a fresh one.
    _thread = new BThread(this);
    _thread.setRunning(true);
    _thread.start();
  }

  /**
   * Only when sound is 1 is a new musicPlayer made; otherwise the existing musicPlayer is
   * silenced, paused and rewound.
   */
  public void setMusic() {
    if (sound == 1) {
      tempRand = rand.nextInt(4);
      // The track being replaced is released, so it can't play on unseen beside the new one.
      if (musicPlayer != null) musicPlayer.release();

      if (tempRand == 0) {
        musicPlayer = MediaPlayer.create(getContext(), R.raw.track1);
        musicPlayer.setVolume(0.75f, 0.75f);
        musicPlayer.setLooping(true);
      } else if (tempRand == 1) {
        musicPlayer = MediaPlayer.create(getContext(), R.raw.track2);
        musicPlayer.setVolume(0.6f, 0.6f);
        musicPlayer.setLooping(true);
      } else if (tempRand == 2) {
        musicPlayer = MediaPlayer.create(getContext(), R.raw.track4);
        musicPlayer.setVolume(0.9f, 0.9f);
        musicPlayer.setLooping(true);
      } else {
        musicPlayer = MediaPlayer.create(getContext(), R.raw.track3);
        musicPlayer.setVolume(0.9f, 0.9f);
        musicPlayer.setLooping(true);
      }
    } else {
      musicPlayer.setVolume(0, 0);
      musicPlayer.setLooping(false);
      musicPlayer.pause();
      musicPlayer.seekTo(0);
    }
  }

  public void init(int reason) {
    synchronized (mRenderer.mDrawLock) {
      if (reason == 0) {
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
      boardOffsetY = 0;
      boardOffsetX = 0;
      flickDirection = 0;
      minZTemp = 0;
      finishFlick = -10001;
      startGrab = -10001;
      timeSinceP = -10001;
      landTime = -10001;
      startRail = -10001;
      speedEndTime = -100001;
      flickTime = 0;
      flickDistance = 0;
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

      if (mRenderer.skater.size() > 0) {
        if (highscore.getMinZ() > 0) {
          mRenderer.skater.setAllColor(1f - highscore.getMinZ() * 2,
            1f - highscore.getMinZ() * 2, 1f - highscore.getMinZ() * 2,
            1f - highscore.getMinZ() * 2);
        } else {
          mRenderer.skater.setAllColor(1, 1, 1, 1);
        }
      }

      if (mRenderer.controls.size() > 4) {
        mRenderer.controls.get(0).d = 1;
        mRenderer.controls.get(1).d = 1;
        mRenderer.controls.get(2).d = 1;
        mRenderer.controls.get(3).d = 1;
        mRenderer.controls.get(4).d = 0;
      }

      if (mRenderer.gradient.size() > 1) {
        mRenderer.gradient.get(0).d = 1;
        mRenderer.gradient.get(1).d = 0;
      }

      boardHeight = level2.getY1(0);

      if (boardHeight > 35) {
        displayHeight = 35 - boardHeight;
      } else {
        displayHeight = 0;
      }

      if (camera == 0 || camera == 1) {
        optimalZoom = displayHeight / 140;
      }
      mRenderer.location = 0;
      mRenderer.height = -mRenderer.minZoom / 4 - displayHeight / 100;
    }
  }

  public void placeLocks() {
    synchronized (mRenderer.mDrawLock) {
      mRenderer.loading = false;

      if (version == 1) {
        if (state == 1) {
          mRenderer.locks.get(0).d = 0;
          mRenderer.locks.get(1).d = 0;
          mRenderer.locks.get(2).d = 0;
          mRenderer.locks.get(3).d = 0;
          mRenderer.locks.get(4).d = 0;
          mRenderer.locks.get(5).d = 0;
        } else if (state == 2) { // career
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
          mRenderer.locks.get(0).d = 1;
          mRenderer.locks.get(1).d = 0;
          mRenderer.locks.get(2).d = 0;
          mRenderer.locks.get(3).d = 0;
          mRenderer.locks.get(4).d = 0;
          mRenderer.locks.get(5).d = 0;
        } else if (state == 2) { // career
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
    
    public void placeLabels(int mode, int level){
    	synchronized(mRenderer.mDrawLock) {
	    	if(timeLimit==0){
		    	mRenderer.menu2.get(9).d = 0;
	    	}
	    	else{
		    	mRenderer.menu2.get(9).d = 1;
	    	}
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
	    	    
		    	mRenderer.height = -((mRenderer.minZoom/4 + this.displayHeight/100)+0.1f) + optimalZoom/5;
    			camZoom=mRenderer.minZoom;
    			mRenderer.minZoom = minZTemp;
    		}
    		else{
    			camMode = true;
    			optimalZoom = 0.0f;
    			panMode = 0;
		    	mRenderer.zoom = optimalZoom + .25f;
    			mRenderer.minZoom = camZoom;
    			cameraDelay=realTime;
    		}
    	}
    }
    public void toggleMusic(){
    	synchronized(mRenderer.mDrawLock) {
 		   if(!music){
   				musicPlayer.start();
 				music = true;
 					
 				highscore.addSetting(2,1);
 			}
 			else{
 				musicPlayer.pause();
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
    	
	    if(doWhat==1){
	    	if(sound==1){
	    		sound = 0;
	    		mRenderer.menu.get(2).d = 1;
	    		rollingPlayer.setVolume(0.0f,0.0f);
	    		grindPlayer.setVolume(0.0f,0.0f);
	    		rollingPlayer.setLooping(false);
	    		grindPlayer.setLooping(false);
	    	}
	    	else if(sound==0){
	    		sound = 1;
	    		mRenderer.menu.get(2).d = 0;
	    		rollingPlayer.setLooping(true);
	    		grindPlayer.setLooping(true);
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
	    	super.onPause();
	        ((Activity)getContext()).finish();
	        System.exit(0);
	    }
	    else if(state == 0){
	    	super.onPause();
	        ((Activity)getContext()).finish();
	        System.exit(0);
	    }
	    else if(marketLink){
	    	marketLink = false;
	    	mRenderer.marketL.get(0).d = 0;
	    }
	    if(state<3){
	    	placeLabels(0,0);
	    	placeLocks();
	    	if(music){
	    		
	    		musicPlayer.pause();
		    	musicPlayer.seekTo(0);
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
	    if(paused&&state>2){
	    	paused = false;
	    	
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
		    	optimalZoom = this.displayHeight/140;
		    	if(optimalZoom<-1){
		    		optimalZoom = -1;
		    	}
		    	mRenderer.zoom = optimalZoom;
		    	
		    	if(this.gameTime>0){
		    		if(mRenderer.minZoom>0){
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
	    	if(mRenderer.minZoom<-2){
				mRenderer.minZoom = -2;
			}
	    	
	    	if(version==0&&!showAd&&this.gameTime>15000&&this.gameTime<90000){
	        	if(activ.adView.isReady()){
	        		showAds();
	        	}
	    	}
	    }
    	}	
    }
	
	
	
	@Override
	public boolean onTouchEvent(final MotionEvent motionEvent) { // All x,y coordinates are screen coordinates (0,0 is upper left, x increases to the right and y increases down).

	if(loading == false)  // Touches are ignored until loading completes		
	{	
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
				if(lastX > 0.05f && lastX < 0.35f && lastY > 0.3f && lastY < 0.55f ){  // Access to CAREER MENU
					if(sound == 1){_soundPool.play(_click, 1f, 1f, 0, 0, 1.0f);}  // Click
								
					state = 2;						
					timeLimit = 120999;
					placeLabels(1, 1);
					placeLocks();
				}

				else if(lastX > 0.4f && lastX < 0.7f && lastY > 0.3f && lastY < 0.55f ){  // *************************  Access to SINGLE RUN menu *******************************************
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
					currentDistance = Math.abs((event.getX(0) - event.getX(1)) / getWidth());
					}
				}
				else if(paused == false){
	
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
			
			actionPointer = event.getAction() >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;  // index of the lifted pointer
			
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
				toggleCamAngle();}
					
				startAngle = false;		
				break;
				}
				}
		
				else{
				switch(event.getAction() & MotionEvent.ACTION_MASK) {
				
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

					
					if(event.getAction() == MotionEvent.ACTION_DOWN){ // Grab zones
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

				if((event.getX() / screenWidth) < (0.75f + (position2/12.0f)) && (event.getX() / screenWidth) > (0.5f + (position2/12.0f)) && ((event.getY() / screenHeight) + ((boardHeight + displayHeight)/110.0f)) > 0.75f){  // nose flick zone
				
				nose = true;
				if(regular){
				fakieDelay = gameTime;}
				else{
					fakieDelay = -10001;
				}
				
						startFlick = gameTime;
						startTrick = true;

						pushing = false;
						
						initAccel = (accelValues0 + accelValues1)/2.0f;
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
					
					initAccel = (accelValues0 + accelValues1)/2.0f;
					
					}	
				
				
				
					else if((event.getX() / screenWidth - (position2/12.0f)) < 0.25f && (event.getY() / screenHeight) > 0.5f && onRail == false){  // Left side push (goofy)
						
					push = "goofy";
					
					if(!jumping){
					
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
					// ACTION_DOWN, the flick clock keeps restarting. flickTime therefore times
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
				flickTime = (int) (finishFlick - startFlick);
				flickDistance = (int) (((_lastCoords.getY()  - event.getY()) * 100)/screenHeight);
				doTrick(flickDirection, begin360, beginHeel360, flickTime, flickDistance);
				
				}
				else{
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
					if(push == "regular")
					{regular = true;
					leavingUnder = false;
					}
					else
					{regular = false;
					leavingUnder = false;
					}
					
				if(regular == true && (event.getX() / screenWidth) < 0.7f){  // Normal stance push
					speedEndTime = gameTime;
					
					totalTime = (int) (speedEndTime - speedStartTime);
					totalDistance = (int)((screenWidth - event.getX()) / screenWidth * 100);  // Distance scaled to 100 across the screen width
					calculatingSpeed(totalTime, totalDistance);
				}
				else if(regular == false && (event.getX() / screenWidth) > 0.3f){  // Fakie stance	
					speedEndTime = gameTime;
				
					totalTime = (int) (speedEndTime - speedStartTime);
					totalDistance = (int) ((event.getX() / screenWidth) * 100);
					calculatingSpeed(totalTime, totalDistance);
				
				} 
				pushing = false;
				}	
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
		
		return true;	
	}

	public void mute()

	{

		grab = 2;
		lastGrab = 2;
		startGrab = gameTime;
		if (!tricking)
			tricking = true;
		if (tricks[1] == 0)
			tricks[1] = 12;
		else if (tricks[2] == 0) {
			if (tricks[1] == 11 || tricks[1] == 23 || tricks[1] == 24)
				tricks[1] = 12;
			else if (tricks[1] != 12 && tricks[1] != 11 && tricks[1] != 23
					&& tricks[1] != 24)
				tricks[2] = 12;
		}

	}

	public void indy()

	{

		grab = 1;
		lastGrab = 1;
		startGrab = gameTime;
		if (!tricking)
			tricking = true;
		if (tricks[1] == 0)
			tricks[1] = 11;
		else if (tricks[2] == 0) {
			if (tricks[1] == 12 || tricks[1] == 23 || tricks[1] == 24)
				tricks[1] = 11;
			else if (tricks[1] != 11 && tricks[1] != 12 && tricks[1] != 23
					&& tricks[1] != 24)
				tricks[2] = 11;
		}
	}

	public void nose()

	{

		grab = 4;
		lastGrab = 4;
		startGrab = gameTime;
		if (!tricking)
			tricking = true;
		if (tricks[1] == 0)
			tricks[1] = 23;
		else if (tricks[2] == 0) {
			if (tricks[1] == 11 || tricks[1] == 12 || tricks[1] == 24)
				tricks[1] = 23;
			else if (tricks[1] != 12 && tricks[1] != 11 && tricks[1] != 23
					&& tricks[1] != 24)
				tricks[2] = 23;
		}
	}

	public void tail()

	{

		grab = 3;
		lastGrab = 3;
		startGrab = gameTime;
		if (!tricking)
			tricking = true;
		if (tricks[1] == 0)
			tricks[1] = 24;
		else if (tricks[2] == 0) {
			if (tricks[1] == 12 || tricks[1] == 11 || tricks[1] == 23)
				tricks[1] = 24;
			else if (tricks[1] != 11 && tricks[1] != 12 && tricks[1] != 23
					&& tricks[1] != 24)
				tricks[2] = 24;
		}
	}

	public void runEngine(long t, long last) {

		synchronized (mRenderer.mDrawLock) {

			frames++;

			if (timeP - firstRun2 > 3000 && !loading3 && state == 0) {

				state = 1;
				menuTime = timeP;
				placeLabels(1, 1);
				placeLocks();
				mRenderer.clearRamps();

			}

			else if (state == 1 && mRenderer.loadingG.size() > 0)
				if (mRenderer.loadingG.get(0).y > -1)
					mRenderer.loadingG.setAllY(mRenderer.loadingG.get(0).y-0.025f*(60/fpsQ));
				else {
					loading2 = false;
					mRenderer.loadingG.clear();
				}

			// Time
			realTime = t;
			if (!paused) {
				timeP = realTime - totalPauseTime;
				if (state == 4)
					gameTime = timeP - beginTime;
				if (firstRun == 0)
					firstRun = timeP;
			}

			// FPS
			fpsQ1 = fpsQ;
			fpsQ = 1000 / ((float) (t - last));
			if (fpsQ < 5)
				fpsQ = 5;

			if (state == 4)
			zoomFingers();

			if (!paused) {

				if (state == 4) {
					slowingSpeed();
					updatePosition();
					updateBoardHeight();

					if (version == 0)

						if (!showAd && gameTime > 15 * 1000
								&& gameTime < 90 * 1000
								&& activ.adView.isReady()) {
							showAds();
						} else if (showAd && gameTime > 90 * 1000) {
							hideAds();

						}
				}
				afterSpeed();

				animateSkater();
				animateBoard();
			}

			updateSounds();
			if (state == 0) {
				if (!loading && frames > 150)
					if (frames - 150 <= 50) {
						float opa = (frames - 150) / 50f;
						mRenderer.loadingG.setAllColor(opa, opa, opa, opa);

					} else {

						mRenderer.loadingG.setAllColor(1, 1, 1, 1);
						loading3 = false;
						if (firstRun2 == 0)
							firstRun2 = timeP;
					}

			} else if (state == 1 && !loading2 && highscore.getFirstTime() == 0) {
				state = 9;
				helpState = 1;

				highscore.setFirstTime(1);
			}

		}

	}

	private void updateSlope() {
		slopeAngle = finalSlopeD;

	}

	private float toDegrees(float slope) {
		return ((float) Math.toDegrees(Math.atan(slope)));
	}

	private void calculatingSpeed(int timeIn, int distanceIn) {
		tempSpeed = 280 - (timeIn - 100) / 5 - (60 - distanceIn) * 2;

		if (tempSpeed < 0)
			tempSpeed = 0;
		else if (tempSpeed > 280)
			tempSpeed = 280;
		accelerating = true;
		if (!regular)
			tempSpeed = -tempSpeed;
	}

	private void doTrick(int flick, boolean pushDown, boolean pushUp, int t, int dist) {

		if (regular && nose)
			nollie = true;
		else if (regular && !nose)
			nollie = false;
		else if (!regular && !nose)
			nollie = true;
		else
			nollie = false;

		if (flick <= 80 && pushDown) {

			if (flick < -80) {

				trick = "360flip";
				heel360 = false;
				if (!nollie)
					tricks[0] = 7;
				else
					tricks[0] = 8;

			} else {

				trick = "180flip";
				heel360 = false;
				if (!nollie)
					tricks[0] = 11;
				else
					tricks[0] = 12;

			}

		} else if (pushUp && flick >= -80) {
			if (flick > 80) {
				trick = "360flip";
				heel360 = true;
				if (!nollie)
					tricks[0] = 9;// heelflip
				else
					tricks[0] = 10;
			} else {
				trick = "180flip";
				heel360 = true;
				if (!nollie)
					tricks[0] = 13;// heelflip
				else
					tricks[0] = 14;
			}

		}

		else if (flick < -100) {
			trick = "kickflip";
			if (!nollie)
				tricks[0] = 5;
			else
				tricks[0] = 6;
		} else if (flick >= -100 && flick <= 100) {
			trick = "ollie";
			if (!nollie)
				tricks[0] = 1;
			else
				tricks[0] = 2;
		} else if (flick > 100) {
			trick = "shove";
			if (!nollie)
				tricks[0] = 3;
			else
				tricks[0] = 4;
		}

		if (!onRail) {
			tricks[1] = 0;
			tricks[2] = 0;
			tricks[3] = 0;

		}

		calculatingSpeedY(t, dist);
		jumping = true;

		kickFlips = 0;
		shoveIts = 0;
		dblKick = 0;
		dblShove = 0;
	}

	private void calculatingSpeedY(int timeIn, int distanceIn) {
		flips = 0;
		tempLanded = false;
		braking = false;
		pushing = false;
		accelerating = false;

		ttime = 0;
		if (!fall) {

			grabTime = 0;
			if (!onRail) {
				railTime = 0;
				tempScore2 = 0;
			}
			tricking = true;
			keepFalling = 0;
			int tempHeight = 100 - (timeIn - 150) / 4 - (60 - distanceIn);

			if (tempHeight < 0)
				jumpHeight = 0;
			else if (tempHeight > 100)
				jumpHeight = 100;
			else
				jumpHeight = tempHeight;
			jumpHeight = jumpHeight / 2f + 50;
			jumpStart = boardHeight + 2 + Math.abs(slopeEffectD / 50);
			hangTime = (int) (200 + jumpHeight * 4);

			if (trick == "shove")
				jumpTime = ((hangTime * (60 / gSpeed))) * 0.7f;
			else if (trick == "kickflip")
				jumpTime = ((hangTime * (60 / gSpeed))) * 0.65f;
			else if (trick == "360flip")
				jumpTime = ((hangTime * (60 / gSpeed))) * 0.7f;
			else if (trick == "180flip")
				jumpTime = ((hangTime * (60 / gSpeed))) * 1.2f;
			else
				jumpTime = ((hangTime * (60 / gSpeed))) * 0.7f;

			if (levelPosition > pipeStart - 5
					&& levelPosition < pipeEnd + 5) {

				if (Math.abs(slopeEffectD) < 50)
					initialVelocity = ((hangTime / 45f) + (speed
							* ((slopeD + slopeEffectD) / 2) / 3000));
				else
					initialVelocity = ((hangTime / 45f) + (speed
							* ((slopeD + slopeEffectD) / 2) / 1700));

				if (initialVelocity > 42)
					initialVelocity = 42;

				if (slopeEffectD != 0) {

					if (regular)
						speed -= (speed * ((slopeD + slopeEffectD) / 2) / 250);
					else
						speed += (speed * ((slopeD + slopeEffectD) / 2) / 250);

				}

				if (slopeEffectD * speed > 0 && Math.abs(slopeEffectD) > 75)
					speed = 0;

			} else {

				if (underRamp) {
					if (Math.abs(slopeEffectD) < 50)
						initialVelocity = (hangTime / 45f);
					else
						initialVelocity = (hangTime / 45f);

				} else {

					if (Math.abs(slopeEffectD) < 50)
						initialVelocity = ((hangTime / 45f) + (speed * slopeD / 2800));
					else
						initialVelocity = ((hangTime / 45f) + (speed * slopeD / 2200));

					if (slopeEffectD != 0) {

						if (regular)
							speed -= (speed * slopeD / 250);
						else
							speed += (speed * slopeD / 250);

					}

				}

			}

			takeoffRegular = regular;
			// play trick sound
			if (sound == 1 && unplayed1) {
				if (trick == "ollie")
					_soundPool.play(_flip1, 1, 1, 0, 0, 1);
				else if (trick == "kickflip" || trick == "360flip")
					_soundPool.play(_flip2, 1, 1, 0, 0, 1);
				else if (trick == "shove")
					_soundPool.play(_flip3, 1, 1, 0, 0, 1);
				else
					_soundPool.play(_flip2, 1, 1, 0, 0, 1);

				unplayed1 = false;
			}

			// Turn around

			if (regular && speed < 0)
				regular = false;
			else if (!regular && speed > 0)
				regular = true;

			takeoffSlope = finalSlope;
			bigAir = boardHeight;

			if (!onUpperRail) {

				if (finalSlopeD > 0)
					xSpeed = (float) (speed * Math.cos(Math
							.toRadians(finalSlopeD)));
				else if (finalSlopeD < 0)
					xSpeed = (float) (speed * Math.cos(Math
							.toRadians(finalSlopeD)));
				else
					xSpeed = speed;

				if (slopeD > 0)
					xSpeed2 = (float) (speed * Math
							.cos(Math.toRadians(slopeD)));
				else if (slopeD < 0)
					xSpeed2 = (float) (speed * Math
							.cos(Math.toRadians(slopeD)));
				else
					xSpeed2 = speed;

				prevXSpeed2 = xSpeed2;

			} else {

				if (finalSlopeUpD > 0)
					xSpeed = (float) (speed * Math.cos(Math
							.toRadians(finalSlopeUpD)));
				else if (finalSlopeUpD < 0)
					xSpeed = (float) (speed * Math.cos(Math
							.toRadians(finalSlopeUpD)));
				else
					xSpeed = speed;

				if (slopeUpD > 0)
					xSpeed2 = (float) (speed * Math.cos(Math
							.toRadians(slopeUpD)));
				else if (slopeUpD < 0)
					xSpeed2 = (float) (speed * Math.cos(Math
							.toRadians(slopeUpD)));
				else
					xSpeed2 = speed;

			}

			initialJumpXSpeed = xSpeed;

		} else if (fall) {

			if (!fallFromRail) {
				tricking = false;
				tempScore2 = 0;
				railTime = 0;
				grabTime = 0;

				tricks[0] = 0;
				tricks[1] = 0;
				tricks[2] = 0;
				tricks[3] = 0;
			}

			if (!fallThru) {
				if (!onUpperRail) {
					if (regular)
						jumpStart = level2.getY2(prevSpace);
					else
						jumpStart = level2.getY1(prevSpace);
				} else {
					if (regular)
						jumpStart = level2Up.getY2(prevSpaceUp);
					else
						jumpStart = level2Up.getY1(prevSpaceUp);

				}

				if (jumpStart < boardHeight)
					jumpStart = boardHeight + 1;
			} else {
				jumpStart = boardHeight - 1;
				fallThru = false;
			}
			keepFalling = 1;
			int tempHeight = (int) boardHeight;

			if (tempHeight < 0)
				jumpHeight = 0;
			else if (tempHeight > 200)
				jumpHeight = 200;
			else
				jumpHeight = tempHeight;
			jumpHeight = jumpHeight / 2f + 50;
			jumpTime = 0;

			if (!flyOff) {
				if (!onUpperRail) {
					if (regular)
						initFly = prevSlopeD;
					else
						initFly = -prevSlopeD;
				} else {
					if (regular)
						initFly = prevSlopeUpD;
					else
						initFly = -prevSlopeUpD;
				}

				initFly *= ((Math.abs(speed) / 400f));
				initialVelocity = initFly / 3.5f;

				if (!onUpperRail) {
					if (slopeEffectD != 0) {
						if (regular)
							speed -= (speed * prevSlopeD / 400);
						else
							speed += (speed * prevSlopeD / 400);

					}

					if (prevSlopeD > 0)
						xSpeed2 = (float) (speed * Math.cos(Math
								.toRadians(prevSlopeD)));
					else if (prevSlopeD < 0)
						xSpeed2 = (float) (speed * Math.cos(Math
								.toRadians(prevSlopeD)));
					else
						xSpeed2 = speed;
				} else {
					if (prevSlopeUpD != 0) {
						if (regular)
							speed -= (speed * prevSlopeUpD / 400);
						else
							speed += (speed * prevSlopeUpD / 400);

					}

					if (prevSlopeUpD > 0)
						xSpeed2 = (float) (speed * Math.cos(Math
								.toRadians(prevSlopeUpD)));
					else if (prevSlopeUpD < 0)
						xSpeed2 = (float) (speed * Math.cos(Math
								.toRadians(prevSlopeUpD)));
					else
						xSpeed2 = speed;
				}

				initialJumpXSpeed = xSpeed2;

				if (initialVelocity > 0)
					jumpStart += 1;
			} else if (flyOff) {

				if (!onUpperRail) {
					if (regular)
						initFly = prevSlopeD;
					else
						initFly = -prevSlopeD;
				} else {
					if (regular)
						initFly = prevSlopeUpD;
					else
						initFly = -prevSlopeUpD;
				}
				initialVelocity = (initFly * (Math.abs(speed) / 400f)) / 3.5f;
				if (!onUpperRail) {
					if (slopeEffectD != 0) {
						if (regular)
							speed -= (speed * prevSlopeD / 350);
						else
							speed += (speed * prevSlopeD / 350);
					}

					if (prevSlopeD > 0)
						xSpeed2 = (float) (speed * Math.cos(Math
								.toRadians(prevSlopeD)));
					else if (prevSlopeD < 0)
						xSpeed2 = (float) (speed * Math.cos(Math
								.toRadians(prevSlopeD)));
					else
						xSpeed2 = speed;
				} else {
					if (prevSlopeUpD != 0) {
						if (regular)
							speed -= (speed * prevSlopeUpD / 400);
						else
							speed += (speed * prevSlopeUpD / 400);

					}

					if (prevSlopeUpD > 0)
						xSpeed2 = (float) (speed * Math.cos(Math
								.toRadians(prevSlopeUpD)));
					else if (prevSlopeUpD < 0)
						xSpeed2 = (float) (speed * Math.cos(Math
								.toRadians(prevSlopeUpD)));
					else
						xSpeed2 = speed;
				}

				initialJumpXSpeed = xSpeed2;

				if (!onUpperRail) {
					if (regular)
						jumpStart = level2.getY2(prevSpace);
					else
						jumpStart = level2.getY1(prevSpace);
				} else {
					if (regular)
						jumpStart = level2Up.getY2(prevSpaceUp);
					else
						jumpStart = level2Up.getY1(prevSpaceUp);

				}

				if (jumpStart < boardHeight)
					jumpStart = boardHeight + 1;
				if (initialVelocity > 0)
					jumpStart += 1;

			}

			inAir = true;

			takeoffSlope = finalSlope;

			bigAir = boardHeight;

			if (groundLevel3 != 0)
				if (boardHeight < groundLevel3)
					underRamp2 = true;
				else
					underRamp2 = false;

		}

		onRail = false;
		onUpperRail = false;
		slopeGround = finalSlopeD;
		groundAngle = finalSlopeD;
		takeoffAngle = slopeGround;
		mRenderer.controls.get(0).d = 0;
		mRenderer.controls.get(1).d = 0;
		mRenderer.controls.get(2).d = 0;
		mRenderer.controls.get(3).d = 0;
		if (inAir)
			mRenderer.controls.get(4).d = 1;

	}
	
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
		
				if (mRenderer.minZoom > 0.5f)
					mRenderer.minZoom = 0.5f;
				
				if (!paused)
				{
					if (mRenderer.minZoom < -2.0f)
						mRenderer.minZoom = -2.0f;
				}
				else if (paused && mRenderer.minZoom < mRenderer.levelZoom + -2.5f)
						mRenderer.minZoom = mRenderer.levelZoom + -2.5f;

				if (mRenderer.minZoom > 0.0f)
					mRenderer.skater.setAllColor(1.0f - mRenderer.minZoom * 2.0f, 1.0f - mRenderer.minZoom * 2.0f, 1.0f - mRenderer.minZoom * 2.0f, 1.0f - mRenderer.minZoom * 2.0f); // fades out player
				else
					mRenderer.skater.setAllColor(1.0f, 1.0f, 1.0f, 1.0f); // sets player solid

				if (paused)
					mRenderer.height = -(mRenderer.minZoom / 4.0f + displayHeight / 100.0f) - 0.1f  + optimalZoom / 5.0f; 
	}
	
	public void afterSpeed()
	{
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
			mRenderer.skateboard.setAllX(levelPosition / 100.0f + boardOffsetX);
			
			mRenderer.skater.setAllY(mRenderer.skater.get(0).origY + boardHeight / 100.0f);
			mRenderer.skateboard.setAllY(mRenderer.skateboard.get(0).origY + boardHeight / 100.0f + boardOffsetY);
			if (camera == 1 || camera == 2)
			{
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
			if (!camMode)
				mRenderer.location = (levelPosition / 100.0f - position / 6.0f);
			else
				mRenderer.location = levelPosition / 100.0f;
			if (state == 4)
			{
				if (showControls && !jumping)
				{
					
					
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
				
				if (mRenderer.minZoom <= 0.0f)
					mRenderer.height = -mRenderer.minZoom / 4.0f - displayHeight / 100.0f;
				else
					mRenderer.height = -mRenderer.minZoom / 3.0f - displayHeight / 100.0f;
				
				mRenderer.ground.setAllX(levelPosition / 100.0f);
				mRenderer.sky.setAllX(-10.0f + levelPosition / 100.0f);
				mRenderer.sun.setAllX(levelPosition / 100.0f);
				if (mRenderer.back1.size() > 0)
					mRenderer.back1.get(0).x = ((int) (levelPosition / 2000.0f) * 20 - 10);
				if (mRenderer.back2.size() > 0)
					mRenderer.back2.get(0).x = ((int) (levelPosition / 2000.0f) * 20 - 10);
				if (mRenderer.back3.size() > 0)
					mRenderer.back3.get(0).x = ((int) (levelPosition / 100.0f) - 10);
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
				mRenderer.minZoom -= 0.025f * (mRenderer.minZoom - highscore.getMinZ() + 0.15f) * (70.0f / fpsQ);
				
				if (mRenderer.minZoom <= highscore.getMinZ())
				{
					mRenderer.minZoom = highscore.getMinZ();
					state = 4;
					beginTime = timeP;
					if (music)
					{
						musicPlayer.seekTo(0);
						musicPlayer.start();
					}
					
				}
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
	
	public void slowingSpeed()
	{
		if (!paused)
		{
			if (crashed && (gameTime - landTime) > 1500.0f * (60.0f / gSpeed) && speed == 0.0f)
			{
				crashed = false;
			}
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
					
					if (!onUpperRail)
						speed -= slopeEffectD / 50.0f * dropHeight * 1.75f;
					else
						speed -= slopeUpD / 50.0f * dropHeight * 1.25f;
					if (speed != 0.0f)
						rolling = true;
					else
						rolling = false;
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
			if (mRenderer.minZoom > 0.0f)
				position *= (0.5f - mRenderer.minZoom) * 2.0f;
		}
	}

	public void updatePosition()
	{
		if(jumping)//in the air
		{
			levelPosition+=(initialJumpXSpeed/120)*(gSpeed/fpsQ);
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
				if(speed<1&&speed>-1&&gameTime-landTime>500*(60/gSpeed))
				{
					if(!onUpperRail){underRail=true;}else{underRamp2=true;}
					fall=true;fallThru=true;
					whyCrash=1;
					if(regular){nose=false;}else{nose=true;}
					trick="ollie";
					timeSinceP=gameTime;
					finishFlick=gameTime;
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

		if(prevSpace!=space){prevSpace=space;
		}

		if(prevSpaceUp!=spaceUp){prevSpaceUp=spaceUp;
		}
		for(int k=0;k<level2.size();k++)
		{
			if(levelPosition>=level2.getX1(k)&&levelPosition<level2.getX2(k))
			{
				space=k;k=level2.size();
			}
		}                    
		for(int k=0;k<level2Up.size();k++)
		{
			if(levelPosition>=level2Up.getX1(k)&&levelPosition<level2Up.getX2(k))
			{
				spaceUp=k;k=level2Up.size();
			}
			else{spaceUp=-1;}
		}                    
		place=(levelPosition-level2.getX1(space))/(level2.getX2(space)-level2.getX1(space));
		if(spaceUp==-1){placeUp=0;}else{
			placeUp=(levelPosition-level2Up.getX1(spaceUp))/(level2Up.getX2(spaceUp)-level2Up.getX1(spaceUp));}

		if(leavingUnder){
			if(place>.2f&&place<.8f){leavingUnder=false;}
		}
		prevSlopeD=slopeD;

		slopeUp=0f;
		slope=level2.getSlope(space);//value of slope of that space in the array
		slopeD=toDegrees(slope);

		if(space!=prevSpace&&!jumping&&!underRamp&&!underRail&&!wall){
		
			if(regular){slopeChange=slopeD-prevSlopeD;}
			else{slopeChange=-(slopeD-prevSlopeD);}
			float travelSpeed;
			if(levelPosition>pipeStart&&levelPosition<pipeEnd){travelSpeed=xSpeed;}else{travelSpeed=speed;}
			// a sharp drop in slope at speed throws the board off the lip
			if(slopeChange<-20&&(slopeChange*Math.abs(travelSpeed))<-5000)
			{
				if(gameTime-landTime>300*(60/gSpeed)){launchOffLip();}
				else{updateGround();}
			}
			else{updateGround();}

		}else{updateGround();}
	}

	/**
	 * Launches the board off the lip. Horizontal speed is speed*cos of the previous slope, and the
	 * height is the exit edge of the previous space (Y2 when regular, Y1 otherwise). It then runs
	 * updateGround so the ground is still recomputed this frame.
	 */
	public void launchOffLip(){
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

		updateGround();
	}

	public void updateGround(){

		prevGround3=groundLevel3;

		if(spaceUp!=-1)
		{
			prevSlopeUpD=slopeUpD;
			slopeUp=level2Up.getSlope(spaceUp);//value of slope of that space in the array
			slopeUpD=toDegrees(level2Up.getSlope(spaceUp));
			if(slopeUpD>0){groundLevel3=level2Up.getMinY(spaceUp)+(placeUp*(level2Up.getY2(spaceUp)-level2Up.getY1(spaceUp)));}
			else if(slopeUpD<0){groundLevel3=level2Up.getMaxY(spaceUp)-(placeUp*(level2Up.getY1(spaceUp)-level2Up.getY2(spaceUp)));}
			else{groundLevel3=level2Up.getMaxY(spaceUp)-(placeUp*(level2Up.getY1(spaceUp)-level2Up.getY2(spaceUp)));}
		}else{groundLevel3=0;}

		//get the slopes of the spaces on either side
		//don't use a neighbouring upper slope if there is a gap
		if(space<level2.size()-1){rSlope=level2.getSlope(space+1);}
		else{rSlope=level2.getSlope(0);}
		if(space>0){lSlope=level2.getSlope(space-1);}
		else{lSlope=level2.getSlope(level2.size()-1);}

		if(spaceUp!=-1)
		{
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
		if(level2.getType(space)==1){underRamp=false;groundDifference=0.0f;
		if(!jumping&&boardHeight==0){underRail=true;}
		else if(jumping){if(boardHeight<groundLevel){if(prevSpace!=space){underRail=true;}}else{underRail=false;}}
		if(underRail){leavingUnder=true;}else{leavingUnder=false;}}
		else{if(groundLevel3==0){onRail=false;underRail=false;}}

		if(!jumping&&prevSpace!=space&&!onUpperRail)
		{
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
		tempTilt=(accelValues0+accelValues1)/2;

		float temp;
		if(tempTilt>0){temp=((float) (Math.pow((tempTilt-initAccel),2)))*.15f;}
		else{temp=((float) (Math.pow((tempTilt-initAccel),2)))*-.15f;}
		if(temp>10){temp=10;}
		else if(temp<-10){temp=-10;}

		// tilts within one unit of the take-off reading are ignored
		if(tempTilt>initAccel+1){tiltAngle+=.7f*temp*(gSpeed/fpsQ);}
		else if(tempTilt<initAccel-1){tiltAngle+=.7f*temp*(gSpeed/fpsQ);}

		if(tiltAngle>=45||tiltAngle<=-45){flipping=true;}

		if(groundLevel3!=0&&boardHeight>=groundLevel3){slopeGround=finalSlopeUpD;slopeGroundD=slopeGround;groundAngle=finalSlopeUpD;}
		else{slopeGround=finalSlopeD;slopeGroundD=slopeGround;groundAngle=finalSlopeD;}

		//return to the ground angle faster at larger differences
		if(!flipping){if(slopeAngle<slopeGround)
		{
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

public void updateBoardHeight(){

	if (jumping == true){
		ttime = ttime + 0.165f * (gSpeed/fpsQ);
		boardHeight = ttime * ttime * -1.6f + ttime * initialVelocity + jumpStart;
		if (groundLevel != 0) {
			if (underRamp == false && underRail == false && boardHeight <= groundLevel) {
				if (level2.getType(space) != 1) {
					// landing on the ground level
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
						trick = "crashed"; whyCrash=1;}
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
				tempLanded=true;
			}

			mRenderer.controls.get(0).d=1;
			mRenderer.controls.get(1).d=1;
			mRenderer.controls.get(2).d=1;
			mRenderer.controls.get(3).d=1;
			mRenderer.controls.get(4).d=0;
			boardOffsetY = 0;
			boardOffsetX = 0;
			dblKick = 0;
			dblShove = 0;
			ttime = 0;
			if (regular == true && nose == true)
				fakieDelay= gameTime; else if (regular == false && nose == false)
					fakieDelay= gameTime; else fakieDelay = -10001;
			if (crashed == true); else {

				// 13 marks a rail trick, 15-20 the flip count
				if (onRail == true){
					if (tricks[1]==0 ){
						tricks[1]=13;
					} else if (tricks[2]==0 && tricks[1]!= 13){
						tricks[2]=13;
					}
				}

				if (flips != 0 ) {
					tricking=true;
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

	if (level2.getType(space) == 1){
		if (boardHeight >= groundLevel) underRail =false;
		else if (boardHeight < groundLevel) underRail=true;
		underRamp = false;
	} else{
		if (boardHeight >= groundLevel) underRamp = false;
		else if (boardHeight < groundLevel) underRamp=true;
		underRail = false;
	}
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

	public void animateSkater() {
		if (!crashed) {
			if (regular) {
				if (startTrick) {
					if (!nose) {
						mRenderer.skater.what = 2;
					} else
						mRenderer.skater.what = 3;
				} else if (jumping || onRail) {
					if (onRail) {
						if (!nose) {
							mRenderer.skater.what = 2;
						} else
							mRenderer.skater.what = 3;
					} else if (inAir) {
						if (grab == 1)
							mRenderer.skater.what = 6;
						else if (grab == 2)
							mRenderer.skater.what = 7;
						else if (grab == 3)
							mRenderer.skater.what = 16;
						else if (grab == 4)
							mRenderer.skater.what = 17;
						else if (!nose) {
							mRenderer.skater.what = 2;
						} else
							mRenderer.skater.what = 3;
					} else
						{if (!nose) {
							mRenderer.skater.what = 4;
						} else
							mRenderer.skater.what = 5;
					}

				} else {
					
					if (braking) {
						mRenderer.skater.what=8;
					} else if (pushing) {
						mRenderer.skater.what = 10;
					} else {
						if (gameTime - speedEndTime < 150 * (60f / gSpeed)) {
							mRenderer.skater.what = 8;
						} else if (gameTime - speedEndTime < 350
								* (60f / gSpeed)) {
							mRenderer.skater.what = 12;
						} else {
							
							if (gameTime - landTime > 250 * (60f / gSpeed)) {
								if (gameTime - fakieDelay < (60 / gSpeed) * 750) {
									mRenderer.skater.what = 1;
								} else {
									nose = false;
									mRenderer.skater.what = 0;
								}
							} else {
								if (gameTime - fakieDelay < (60 / gSpeed) * 750) {
									mRenderer.skater.what = 3;
								} else {
									nose = false;
									mRenderer.skater.what = 2;
								}
							}
						}
					}
				}
			} else { // fakie
				if (startTrick) {
					if (!nose) {
						mRenderer.skater.what = 2;
					} else
						mRenderer.skater.what = 3;
				} else if (jumping || onRail) {
					if (onRail) {
						if (nose) {
							mRenderer.skater.what = 3;
						} else
							mRenderer.skater.what = 2;
					} else if (inAir) {
						if (grab == 1)
							mRenderer.skater.what = 7;
						else if (grab == 2)
							mRenderer.skater.what = 6;
						else if (grab == 3)
							mRenderer.skater.what = 17;
						else if (grab == 4)
							mRenderer.skater.what = 16;
						else if (!nose)
							mRenderer.skater.what = 2;
						else
							mRenderer.skater.what = 3;

					} else

						{
						if (!nose) {
							mRenderer.skater.what = 4;
						} else {
							mRenderer.skater.what = 5;
						}
					}

				} else {
					if (braking) {
						mRenderer.skater.what=9;
					} else if (pushing) {
						mRenderer.skater.what = 11;
					} else {
						if (gameTime - speedEndTime < 150 * (60f / gSpeed)) {
							mRenderer.skater.what = 9;
						} else if (gameTime - speedEndTime < 350
								* (60f / gSpeed)) {
							mRenderer.skater.what = 13;
						} else {
							if (gameTime - landTime > 250 * (60f / gSpeed)) {
								if (gameTime - fakieDelay < (60 / gSpeed) * 750) {
									mRenderer.skater.what = 0;
								} else {
									nose = true;
									mRenderer.skater.what = 1;
								}
							} else {
								if (gameTime - fakieDelay < (60 / gSpeed) * 750) {
									mRenderer.skater.what = 2;
								} else {
									nose = true;
									mRenderer.skater.what = 3;
								}
							}
						}
					}
				}
			}
		} else {
			if (landAngle <= 0) {
				mRenderer.skater.what = 14;
			} else
				mRenderer.skater.what = 15;
		}		
	}
	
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
			if(trick=="kickflip")
			{
				extra=(int) (((gameTime-finishFlick)/jumpTime)*20);
				extra=extra*10;
				switch(extra)
				{
				case 10:if(nose==true)mRenderer.skateboard.what=2;
						else mRenderer.skateboard.what=15;break;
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
					if(regular==true&&nose==true) boardAngle=25-((extra-20)/2);
					else if(regular==true&&nose==false) boardAngle=((extra-20)/2)-25;
					else if(regular==false&&nose==false) boardAngle=((extra-20)/2)-25;
					else boardAngle=25-((extra-20)/2);
				}
			}
			else if(trick=="shove")
			{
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
				float temp=Math.abs(slopeAngle-tiltAngle)%360;
				float temp2=(slopeAngle-tiltAngle)%360;
				if(temp<90)
				{
					boardOffsetY=(extra/1100f)*((90-temp)/90);
				}
				else if(temp<180)
				{
					temp=temp-90;
					boardOffsetY=(extra/1100f)*(temp/-90);
				}
				else if(temp<270)
				{
					temp=temp-180;
					boardOffsetY=(extra/1100f)*((90-temp)/-90);
				}
				else if(temp<360)
				{
					temp=temp-270;
					boardOffsetY=(extra/1100f)*(temp/90);
				}
				if(temp2>=0)
				{
					if(temp2<90)
					{
						boardOffsetX=-(extra/1100f)*((temp2)/90);
					}
					else if(temp2<180)
					{
						temp2=temp2-90;
						boardOffsetX=-(extra/1100f)*((90-temp2)/90);
					}
					else if(temp2<270)
					{
						temp2=temp2-180;
						boardOffsetX=-(extra/1100f)*((temp2)/-90);
					}			
					else if(temp2<360)
					{
						temp2=temp2-270;
						boardOffsetX=-(extra/1100f)*((90-temp2)/-90);
					}			
				}
				else
				{
					if(temp2>-90)
					{
						boardOffsetX=-(extra/1100f)*((temp2)/90);
					}
					else if(temp2>-180)
					{
						boardOffsetX=-(extra/1100f)*((180+temp2)/-90);
	
					}
					else if(temp2>-270)
					{
						boardOffsetX=-(extra/1100f)*((180+temp2)/-90);
	
					}			
					else if(temp2>-360)
					{
						boardOffsetX=-(extra/1100f)*((360+temp2)/90);
					}			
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
				boardOffsetY=0;
				boardOffsetX=0;
			}
			if(inAir==true)
			{
				//update controls touch
				mRenderer.controls.get(4).d=1;
			}
			
		}
	}

	public void updateSounds() {
		
		// music
		if (sound == 1) {
			
			if (!paused) {
				
				// main state
		   		if (rolling && !jumping) {
		   		
		   			// On a rail grindPlayer loops and rollingPlayer is muted, so the two sounds never overlap.
		   			if (onRail) {
		   				rollingPlayer.setLooping(false);
		   				grindPlayer.setLooping(true);
		   				if (!grindPlayer.isPlaying()) grindPlayer.start();
		   				if (speed < 300 && speed > -300) {
		   					if (regular) grindPlayer.setVolume(speed / 300, speed / 300);
		   					else grindPlayer.setVolume(-speed / 300, -speed / 300);
		   				}
		   				else grindPlayer.setVolume(1, 1);
		   				rollingPlayer.setVolume(0, 0);
		   			}
		   			else {
			   			// skate sound
			   			if (regular) {
			   				if (speed < 300) rollingPlayer.setVolume(speed / 300, speed / 300);
			   				else if (speed >= 300) rollingPlayer.setVolume(1, 1);
			   			}
			   			if (!regular) {
			   				if (speed > -300) rollingPlayer.setVolume(-speed / 300, -speed / 300);
			   				else if (speed <= 300) rollingPlayer.setVolume(1, 1);
			   			}
			   			rollingPlayer.setLooping(true);	
			   			grindPlayer.setLooping(false);
			   			grindPlayer.setVolume(0, 0);
			   			if (!rollingPlayer.isPlaying()) rollingPlayer.start();
		   			}
			   				
		   		} 
		   		else if (rolling && jumping) {
		   			
		   			// skate sound
		   			grindPlayer.setVolume(0, 0);
		   			grindPlayer.setLooping(false);
		   			rollingPlayer.setLooping(true);
		   			if (regular && speed < 300) rollingPlayer.setVolume(speed / 600, speed / 600);
		   			else if (!regular && speed > -300) rollingPlayer.setVolume(-speed / 600, -speed / 600);
		   			else rollingPlayer.setVolume(0.5f, 0.5f);
		   			if (!rollingPlayer.isPlaying()) rollingPlayer.start();
		   			
		   		} 
		   		else if (!rolling) {
		   			
		   			rollingPlayer.setVolume(0, 0);	
		   			grindPlayer.setVolume(0, 0);
		   			grindPlayer.setLooping(false);
		   			rollingPlayer.setLooping(false);
		   			
		   		}
	   		
			} 
			else {
				rollingPlayer.setVolume(0, 0);
				grindPlayer.setVolume(0, 0);
			}
				
		} 
		
	}

	public void buildLoading() {
		
		SimplePlane s1 = new SimplePlane(1.675f, 1, 0.0f, 0.0f, 0.972f, 0.6464f);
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
			mRenderer.marketL.get(0).d = 0;
		}
		
	}
	
	public void buildCredits() {
		
		SimplePlane sa = new SimplePlane(1f, 0.8f, 0.0f, 0.0f, 1, 1);
		sa.x = -0.2f;
		sa.y = -0.15f;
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
		sun.rz = 45.0f;
        sun.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.sun), 3);
    	mRenderer.addMesh(sun, 22);
    	mRenderer.sun.setAllRZ(45.0f);

		mRenderer.sky.setAllColor(0.0f, 0.0f, 0.0f, 0.0f);

		SimplePlane ca = new SimplePlane(0.04f, 0.04f, 0.0f, 0.0f, 1, 1);
		ca.x = 0.1425f;
		ca.y = 0.0775f;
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
    	mRenderer.addMeshL(w3, 5);
    	
	}
	
	public void buildControls() {
		// cbrake
		SimplePlane mesh = new SimplePlane(0.075f,0.07f,0,0,1,1);
		mesh.x = -0.12f;
		mesh.y = -0.0925f;
		mesh.origY = mesh.y;
		mesh.z = -0.25f;
		mesh.loadBitmap(BitmapFactory.decodeResource(getResources(),
		R.drawable.cbrake),13);
		mRenderer.addMesh(mesh, 11);
		
		// cpush
		mesh = new SimplePlane(0.075f,0.07f,0,0,1,1);
		mesh.x = 0.12f;
		mesh.y = -0.0925f;
		mesh.origY = mesh.y;
		mesh.z = -0.25f;
		mesh.loadBitmap(BitmapFactory.decodeResource(getResources(),
		R.drawable.cpush),13);
		mRenderer.addMesh(mesh, 11);
		
		// ctail
		mesh = new SimplePlane(0.075f,0.07f,0,0,1,1);
		mesh.x = -0.04f;
		mesh.y = -0.0925f;
		mesh.origY = mesh.y;
		mesh.z = -0.25f;
		mesh.loadBitmap(BitmapFactory.decodeResource(getResources(),
		R.drawable.ctail),13);
		mRenderer.addMesh(mesh, 11);
		
		// cnose
		mesh = new SimplePlane(0.075f,0.07f,0,0,1,1);
		mesh.x = 0.04f;
		mesh.y = -0.0925f;
		mesh.origY = mesh.y;
		mesh.z = -0.25f;
		mesh.loadBitmap(BitmapFactory.decodeResource(getResources(),
		R.drawable.cnose),13);
		mRenderer.addMesh(mesh, 11);
		
		// cgrab
		mesh = new SimplePlane(0.075f,0.07f,0,0,1,1);
		mesh.x = 0.0f;
		mesh.y = -0.0925f;
		mesh.origY = mesh.y;
		mesh.z = -0.25f;
		mesh.loadBitmap(BitmapFactory.decodeResource(getResources(),
		R.drawable.cgrab),13);
		mRenderer.addMesh(mesh, 11);
		
		mRenderer.controls.get(0).d=1;
		mRenderer.controls.get(1).d=1;
		mRenderer.controls.get(2).d=1;
		mRenderer.controls.get(3).d=1;
		mRenderer.controls.get(4).d=0;
		
		
		// gradient planes
		// small gradient, upper left
		SimplePlane a = new SimplePlane(0.11f,0.1f,0,0,1,1);
		a.x=-0.125f;
		a.y=0.1f;
		a.origY = a.y;
		a.z = -0.25f;
		a.loadBitmap(BitmapFactory.decodeResource(getResources(),
		R.drawable.gradient),13);
		mRenderer.addMesh(a, 19);
		
		// large gradient, centered
		a = new SimplePlane(0.5f,0.5f,0,0,1,1);
		a.z = -0.25f;
		a.loadBitmap(BitmapFactory.decodeResource(getResources(),
		R.drawable.gradient),13);
		mRenderer.addMesh(a, 19);
		
		// set the gradient planes' d flags
		mRenderer.gradient.get(0).d=1;
		mRenderer.gradient.get(1).d=0;
		
	}
	
	public void buildSkater() {
		float sx = 0.55f;
		float sy = 0.7f;
		
		// load Skater 1
		SimplePlaneL s = new SimplePlaneL(sx,sy,0,0,0.58f,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater1),8);
		mRenderer.addMeshL(s, 9);
		s = new SimplePlaneL(sx,sy,0.58f,0,0,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater1),8);
		mRenderer.addMeshL(s, 9);
		
		// load Skater 2
		s = new SimplePlaneL(sx,sy,0,0,0.58f,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater2),9);
		mRenderer.addMeshL(s, 9);
		s = new SimplePlaneL(sx,sy,0.58f,0,0,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater2),9);
		mRenderer.addMeshL(s, 9);
		
		// load Skater 3
		s = new SimplePlaneL(sx,sy,0,0,0.58f,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater3),10);
		mRenderer.addMeshL(s, 9);
		s = new SimplePlaneL(sx,sy,0.58f,0,0,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater3),10);
		mRenderer.addMeshL(s, 9);
		
		// load Skater 4
		s = new SimplePlaneL(sx,sy,0,0,0.58f,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater4),11);
		mRenderer.addMeshL(s, 9);
		s = new SimplePlaneL(sx,sy,0.58f,0,0,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater4),11);
		mRenderer.addMeshL(s, 9);
		
		// load Skater 5
		s = new SimplePlaneL(sx,sy,0,0,0.58f,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater5),12);
		mRenderer.addMeshL(s, 9);
		s = new SimplePlaneL(sx,sy,0.58f,0,0,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater5),12);
		mRenderer.addMeshL(s, 9);
		
		// load Skater 6
		s = new SimplePlaneL(sx,sy,0,0,0.58f,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater6),12);
		mRenderer.addMeshL(s, 9);
		s = new SimplePlaneL(sx,sy,0.58f,0,0,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater6),12);
		mRenderer.addMeshL(s, 9);
		
		// load Skater 7
		s = new SimplePlaneL(sx,sy,0,0,0.58f,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater7),12);
		mRenderer.addMeshL(s, 9);
		s = new SimplePlaneL(sx,sy,0.58f,0,0,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater7),12);
		mRenderer.addMeshL(s, 9);
		
		// load Skater 8
		s = new SimplePlaneL(sx,sy,0,0,0.78f,0.8f);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater8),12);
		mRenderer.addMeshL(s, 9);
		s = new SimplePlaneL(sx,sy,0.78f,0,0,0.8f);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater8),12);
		mRenderer.addMeshL(s, 9);
		
		// load Skater 9
		s = new SimplePlaneL(sx,sy,0,0,0.58f,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater9),11);
		mRenderer.addMeshL(s, 9);
		s = new SimplePlaneL(sx,sy,0.58f,0,0,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater9),11);
		mRenderer.addMeshL(s, 9);
	}
	
	public void buildSkateboard() {
		float sx = 0.385f;
		float sy = 0.115f;
		// 200/256 = 0.78125, so only the left 200 pixels of a 256-wide texture are sampled.
		float tx = 200f/256f;
		float ty = 0.236f;
		
		// board frames
		SimplePlaneL b = new SimplePlaneL(sx,sy,0,0,tx,ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.board),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,ty,tx,2*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.board),12);
		mRenderer.addMeshL(b, 8);
		
		// boardk1a frames
		b = new SimplePlaneL(sx,sy,0,0,tx,ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk1a),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,ty,tx,2*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk1a),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,2*ty,tx,3*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk1a),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,3*ty,tx,4*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk1a),12);
		mRenderer.addMeshL(b, 8);
		
		// boardk1b frames
		b = new SimplePlaneL(sx,sy,0,0,tx,ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk1b),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,ty,tx,2*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk1b),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,2*ty,tx,3*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk1b),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,2*ty,tx,ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk1b),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,ty,tx,0, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk1b),12);
		mRenderer.addMeshL(b, 8);
		
		// boardk1a frames, vertically flipped
		b = new SimplePlaneL(sx,sy,0,4*ty,tx,3*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk1a),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,3*ty,tx,2*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk1a),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,2*ty,tx,ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk1a),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,ty,tx,0, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk1a),12);
		mRenderer.addMeshL(b, 8);
		
		// boardk2a frames
		b = new SimplePlaneL(sx,sy,0,0,tx,ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk2a),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,ty,tx,2*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk2a),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,2*ty,tx,3*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk2a),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,3*ty,tx,4*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk2a),12);
		mRenderer.addMeshL(b, 8);
		
		// boardk2b frames
		b = new SimplePlaneL(sx,sy,0,0,tx,ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk2b),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,ty,tx,2*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk2b),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,3*ty,tx,2*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk2b),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,2*ty,tx,ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk2b),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,ty,tx,0, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk2b),12);
		mRenderer.addMeshL(b, 8);
		
		// boardk2a frames, vertically flipped
		b = new SimplePlaneL(sx,sy,0,4*ty,tx,3*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk2a),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,3*ty,tx,2*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk2a),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,2*ty,tx,ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk2a),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,ty,tx,0, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk2a),12);
		mRenderer.addMeshL(b, 8);
		
		// boardsa frames
		b = new SimplePlaneL(sx,sy,0,0,tx,ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardsa),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,ty,tx,2*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardsa),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,2*ty,tx,3*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardsa),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,3*ty,tx,4*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardsa),12);
		mRenderer.addMeshL(b, 8);
		
		// boardsb frames
		b = new SimplePlaneL(sx,sy,0,0,tx,ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardsb),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,ty,tx,2*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardsb),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,2*ty,tx,3*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardsb),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,tx,ty,0,2*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardsb),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,tx,0,0,ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardsb),12);
		mRenderer.addMeshL(b, 8);
		
		// boardsa frames, horizontally flipped
		b = new SimplePlaneL(sx,sy,tx,3*ty,0,4*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardsa),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,tx,2*ty,0,3*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardsa),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,tx,ty,0,2*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardsa),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,tx,0,0,ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardsa),12);
		mRenderer.addMeshL(b, 8);
	}

    /**
     * Builds the ground segments of the given stage and sets the renderer,
     * speed, ramp colour and ground values that belong to it.
     */
    public void createLevel(int levelIN) {
    	if (levelIN==1) {
		    mRenderer.levelZoom=0;
		    maxSpeed=500;
		    rampR=0.2f; rampG=0.5f; rampB=0.2f;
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
			if (levelEnd2%2000 > 0) {
				levelEnd2 += 2000-levelEnd2%2000;
				level2.add(levelStart,0,levelEnd2,0,0);
			}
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
			pipeEnd=startX+715;
			level2.add(startX+730,400,startX+835,400, 3);	//vertical landing
			startX+=35;
			level2.add(startX+800,400,startX+850,400, 3);
			level2.add(startX+850,400,startX+900,400, 3);
			
			startX+=900;
			
			int tempEndX = startX;
			
			levelStart=startX;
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
		    pipeStart=0;pipeEnd=0;
		    rampR=0.3f; rampG=0.5f; rampB=1.0f;
			groundLevel=50;
			groundLevel2=0;
			prevGround=50;
			
			int startX = 0;
			level2.add(startX,50,startX+50,50, 3);
			level2.add(startX+50,50,startX+100,50, 3);//flat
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
			if (tempEndX%2000 > 0) {
				tempEndX += 2000-tempEndX%2000;
				level2.add(levelStart,750,tempEndX,750,3);
			}
			level2.setLevelLength(tempEndX);
			level2Up.setLevelLength(tempEndX);
		}
    }

	/** Creates planes for current level */
	public void buildObjects()
	{
		int i;
		for(i=0; i<level2.numElements; ++i){
			if(level2.getType(i) != 0){
				if(level2.getType(i) == 1){
					if(level2.getY1(i) < level2.getY2(i)){
						if(level2.getMinY(i) <= 15){
							SimplePlaneL plane = new SimplePlaneL((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i))/100, 0.0f, 0.1054f, 0.6777f, 0.628f);
							plane.x = (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
							plane.y = (level2.getMaxY(i))/200;
							plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
							
							mRenderer.addMeshL(plane, 7);
						}
						else{
							SimplePlaneL plane = new SimplePlaneL((level2.getX2(i)-level2.getX1(i))/100, (level2.getMaxY(i)-(level2.getMinY(i)-15))/100, 0.0f, 0.1054f, 0.6777f, 0.628f);
							plane.x = (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
							plane.y = (level2.getMaxY(i)+(level2.getMinY(i)-15))/200;
							plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
							
							mRenderer.addMeshL(plane, 7);
						}
					}
					else if(level2.getY1(i) > level2.getY2(i)){
						if(level2.getMinY(i) <= 18){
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
						SimplePlaneL plane = new SimplePlaneL((level2.getX2(i)-level2.getX1(i))/100, 0.2f, 0.0f, 0.0f, 0.5839f, 0.098f);
						plane.x = (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
						plane.y = (level2.getMaxY(i))/100-0.1f;
						plane.loadBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.rail), 13);
						
						mRenderer.addMeshL(plane, 7);
					}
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
				if(level2.getType(i) != 0){
					if(level2.getType(i) == 3 && level2.getY1(i) != level2.getY2(i)){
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
							SimplePlane plane = new SimplePlane((level2.getX2(i)-level2.getX1(i))/100, (level2.getMinY(i))/100);
							plane.x = (level2.getX1(i) + ((level2.getX2(i)-level2.getX1(i))/2))/100;
							plane.y = (level2.getMinY(i))/200;
							plane.setColor(rampR, rampG, rampB, 1.0f);

							mRenderer.addMesh(plane, 6);
						}
					}
					else if(level2.getType(i) == 1){
						if(level2.getY1(i) == level2.getY2(i)){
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

		if(levelID == 2 || levelID == 6){
			mRenderer.ramps.setPos(0);
			mRenderer.rails.setPos(0);
		}
		else{
			mRenderer.ramps.setPos2(0);
			mRenderer.rails.setPos2(0);
		}
	}
	
	
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		// we have to tell thread to shut down & wait for it to finish, or else
        // it might touch the Surface after we return and explode
        boolean retry = true;
        _thread.setRunning(false);
        while (retry) 
        {
            try 
            {
                _thread.join();
                retry = false;
            } 
            catch (InterruptedException e) {}
        }
        Log.i("thread", "Thread terminated...");
	}

	public void onAccuracyChanged(int sensor, int accuracy){}
	
	public void onSensorChanged(int sensor, float[] values)
	{
		//LEFTRIGHT
		accelValues1 = accelValues0;
		accelValues0 = values[SensorManager.DATA_X];

	}
}
